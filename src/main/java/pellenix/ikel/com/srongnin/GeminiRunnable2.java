/*
 * Performs the same check, save and navigate step as GeminiRunnable1, but one hop closer to the
 * shared state. Its outer field is the nested Gemini$1$6… object, whose this$61 chain leads to
 * this$0, which holds the result, the input field, the bd_shop database and the values to store.
 * If resultText still equals "Erreur", it posts a new GeminiRunnable1 wrapping itself one second
 * later. That runnable reaches the same fields through outer.outer, so successive retries
 * alternate between runnable classes while reading and writing one set of data.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class GeminiRunnable2 implements Runnable
{
    /**
     * The nested object whose this$61 link starts the chain to the shared fields. It is final and
     * set only by the constructor; a GeminiRunnable1 created on retry depends on it through this
     * instance.
     */
    final Gemini$1$6$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1 outer;
    
    /**
     * Only stores the enclosing object; checking begins when run is called.
     */
    GeminiRunnable2(final Gemini$1$6$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1 o) {
        super();
        this.outer = o;
    }
    
    @Override
    public void run() {
        // The test is exact and case-sensitive. When resultText is "Erreur" the run schedules a
        // retry; any other value, including "" or "erreur", is treated as finished. A null
        // resultText makes equals throw NullPointerException. The field is read afresh on each
        // run, so a value changed between runs is picked up on the next one.
        if (!this.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.resultText.equals("Erreur")) {
            // Clears the input field first, so it is already empty when the next screen opens.
            this.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.contenuMessage.setText("");
            // The bound arguments follow the column order in the statement: txt, saReponse,
            // val$maUnique (taken from this$2 rather than this$0), then maDate. Every value goes
            // through Gemini.encodeStringUrl, so the stored text is encoded. If the insert throws
            // SQLException, navigation below is skipped and no retry is posted.
            this.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);", new Object[] { Gemini.encodeStringUrl(this.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.txt), Gemini.encodeStringUrl(this.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.saReponse), Gemini.encodeStringUrl(this.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.val$maUnique), Gemini.encodeStringUrl(this.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.maDate) });
            // Reached only after a successful insert. Nothing is scheduled on this path, so the
            // alternating retry chain stops once a result is committed.
            this.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.startActivity(new Intent(this.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.getApplicationContext(), Gemini.class));
        }
        else {
            // No answer yet: check again in one second
            new Handler().postDelayed(new GeminiRunnable1(this), 1000L);
        }
    }
}
