/*
 * Checks a shared result field once per run; when it no longer reads "Erreur", it clears the
 * message view, stores the question, answer, unique value and date as a gemini row, and opens
 * Gemini. If the result still reads "Erreur", it posts a new instance of the long Gemini$1$6...
 * class, built from this task, to run one second later. This task is the third link in a chain:
 * GeminiRetryTask3 posts a GeminiRetryTask2, which posts this task. Every value is reached by
 * walking outer references and then this$49 down to this$0.
 */
package pellenix.ikel.com.srongnin;

class GeminiRetryTask1 implements Runnable {
    /**
     * The GeminiRetryTask2 that posted this task. Three outer hops (Task2, then Task3, then its
     * outer) lead to the Gemini$1$6... instance, and this$49 through this$0 then reach the object
     * holding the shared state.
     */
    final GeminiRetryTask2 outer;
    GeminiRetryTask1(GeminiRetryTask2 caller) {
        outer = caller;
    }
    /**
     * Reads resultText as it is when this run executes. A result that changes between checks is
     * therefore seen on the next run, roughly one second later. The Handler created in the else
     * branch uses the current thread's looper, so the next check runs on this same thread.
     */
    public void run() {
        // Only the exact, case-sensitive string "Erreur" keeps polling. Any other value, for
        // example "erreur" or a real answer, is treated as final. resultText must be non-null,
        // because equals is called on it.
        if (!outer.outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.resultText.equals("Erreur")) {
            outer.outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.contenuMessage.setText("");
            // Each of the four values goes through Gemini.encodeStringUrl before it is placed
            // between single quotes. maUnique comes from the object reached through this$2, not
            // from this$0 like the other three.
            outer.outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');", Gemini.encodeStringUrl(outer.outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.txt), Gemini.encodeStringUrl(outer.outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.saReponse), Gemini.encodeStringUrl(outer.outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.val$maUnique), Gemini.encodeStringUrl(outer.outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.maDate)));
            // The insert is issued before the launch. The application context only supplies the
            // package for the explicit Gemini component; the launch itself goes through this$0's
            // startActivity.
            outer.outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.startActivity(new android.content.Intent(outer.outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.getApplicationContext(),Gemini.class));
        } else {
            // Answer still an error: check again in one second
            new android.os.Handler().postDelayed(new Gemini$1$6$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1$1(this), 1000);
        }
    }
}
