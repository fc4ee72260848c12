/*
 * Last of three one-second polling steps: ResultRetry3 posts ResultRetry2, which posts this class,
 * so outer.outer.outer leads back to the
 * Gemini$1$6$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1
 * object, whose enclosing chain ends at the object holding the result. Once that result is no
 * longer "Erreur", run clears the message field, writes one row to the gemini table and starts the
 * Gemini activity. Otherwise it wraps itself in a new object of that same class and posts it for
 * one second later.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class ResultRetry implements Runnable {

    /**
     * The ResultRetry2 that posted this step. The path to the data grows by one link per step, so
     * run needs three outer hops here.
     */
    final  ResultRetry2 outer;

    /**
     * Must receive the posting ResultRetry2 so that the three-hop outer path in run lands on the
     * right object.
     */
    ResultRetry(ResultRetry2 data)
    {
        this.outer = data;
    }

    // Saves the answer and reopens the screen, or checks again one second later while the result is "Erreur".
    @Override
    public void run()
    {
        // resultText must be non-null here because equals is called on it, and any other value,
        // including an empty one, counts as done. On "Erreur" the no-argument Handler binds to the
        // calling thread's Looper, so that thread needs one. The next object then runs 1000 ms
        // later, about three seconds after ResultRetry3's first check.
        if (!outer.outer.outer.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.resultText.equals("Erreur")){
            // Cleared first, so the field is already empty even if the insert below throws.
            outer.outer.outer.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.contenuMessage.setText("");

            // Each value passes through Gemini.encodeStringUrl, and String.format quotes it in the
            // order question, response, unique, date, so encoded a, b, c, d give VALUES('a', 'b',
            // 'c', 'd');. maUnique is read two links short of the chain's end, on the object
            // reached by this$2.
            outer.outer.outer.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,"+"Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');",
                    Gemini.encodeStringUrl(outer.outer.outer.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.txt),Gemini.encodeStringUrl(outer.outer.outer.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.saReponse),Gemini.encodeStringUrl(outer.outer.outer.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.val$maUnique),Gemini.encodeStringUrl(outer.outer.outer.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.maDate)));

            // Runs only after the insert returns, using the application context and Gemini as the
            // target.
            outer.outer.outer.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.startActivity(new Intent(outer.outer.outer.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.getApplicationContext(), Gemini.class));
        } else new Handler().postDelayed(new Gemini$1$6$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1(this), 1000);
    }
}
