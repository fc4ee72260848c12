/*
 * Waits for a shared result to become something other than "Erreur", then saves the exchange and
 * opens the Gemini screen. All state is reached through outer references: outer leads to a
 * GeminiRunnable2, whose outer holds this$61. From there the this$N chain descends to this$0,
 * which supplies resultText, contenuMessage, bd_shop, txt, saReponse, maDate and the context;
 * this$2 supplies val$maUnique. Each run either commits the result once or posts a new nested
 * runnable, built around this instance, one second later.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class GeminiRunnable1 implements Runnable
{
    /**
     * Set once by the constructor and final; every field the run method reads or writes goes
     * through it, so the object passed in must stay attached to a live chain.
     */
    final GeminiRunnable2 outer;
    
    /**
     * Stores the GeminiRunnable2 that scheduled this retry; no work happens until the Handler
     * calls run.
     */
    GeminiRunnable1(final GeminiRunnable2 o) {
        super();
        this.outer = o;
    }
    
    @Override
    public void run() {
        // resultText is read again on every run, so a value stored by other code between ticks is
        // seen on the next one. The comparison is exact and case-sensitive: "Erreur" takes the
        // retry branch, while "Bonjour", "erreur" or an empty string all count as done. Because
        // equals is called on resultText, a null value throws NullPointerException instead of
        // retrying.
        if (!this.outer.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.resultText.equals("Erreur")) {
            // Empties the message field before any saving happens.
            this.outer.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.contenuMessage.setText("");
            // The four values bind to the ? placeholders by position: txt to Question_Gemini,
            // saReponse to Reponse_Gemini, val$maUnique to Unique_Gemini and maDate to
            // Date_Gemini. Each one is first passed through Gemini.encodeStringUrl, so the columns
            // hold the encoded text. Binding as arguments rather than concatenating keeps quotes
            // in the text from breaking the statement. A failing insert throws SQLException, which
            // stops the step below from running.
            this.outer.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);", new Object[] { Gemini.encodeStringUrl(this.outer.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.txt), Gemini.encodeStringUrl(this.outer.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.saReponse), Gemini.encodeStringUrl(this.outer.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.val$maUnique), Gemini.encodeStringUrl(this.outer.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.maDate) });
            // Runs only after the insert returns, using the application context rather than an
            // activity context. No new post is scheduled on this branch, so the polling loop ends
            // here.
            this.outer.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.startActivity(new Intent(this.outer.outer.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.getApplicationContext(), Gemini.class));
        }
        else {
            // No answer yet: check again in one second
            new Handler().postDelayed(new Gemini$1$6$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1(this), 1000L);
        }
    }
}
