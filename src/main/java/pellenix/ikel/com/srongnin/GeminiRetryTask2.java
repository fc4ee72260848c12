/*
 * Second link of a three-step polling chain. When run, it checks whether the shared resultText has
 * stopped being "Erreur". If it has, it blanks contenuMessage, inserts one gemini row and launches
 * Gemini; if not, it posts a GeminiRetryTask1 wrapping itself after 1000 ms. All state lives on
 * the object at the end of the this$ chain, so the task itself holds only its link to the
 * GeminiRetryTask3 that scheduled it.
 */
package pellenix.ikel.com.srongnin;

class GeminiRetryTask2 implements Runnable {
    /**
     * Two hops (outer, then outer.outer) lead from here to the Gemini$1$6... object. The path
     * below is therefore one hop shorter than in GeminiRetryTask1.
     */
    final GeminiRetryTask3 outer;
    GeminiRetryTask2(GeminiRetryTask3 caller) {
        outer = caller;
    }
    /**
     * Worked timing: if GeminiRetryTask3 runs at time t and sees "Erreur", this run happens near
     * t+1000 ms. If the result still reads "Erreur" here, GeminiRetryTask1 runs near t+2000 ms,
     * and its own retry is posted for about t+3000 ms.
     */
    public void run() {
        // The comparison is exact and case-sensitive, so only "Erreur" means retry. A null
        // resultText would throw here.
        if (!outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.resultText.equals("Erreur")) {
            // The message field is emptied in the same run as the insert and the launch, and only
            // on this non-error path.
            outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.contenuMessage.setText("");
            // Question text, answer, unique value and date fill the four columns in that order.
            // maUnique is read via this$2; the others are read via this$0.
            outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');", Gemini.encodeStringUrl(outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.txt), Gemini.encodeStringUrl(outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.saReponse), Gemini.encodeStringUrl(outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.val$maUnique), Gemini.encodeStringUrl(outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.maDate)));
            // The insert statement is issued before the launch is requested. The Intent names
            // Gemini.class explicitly.
            outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.startActivity(new android.content.Intent(outer.outer.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.getApplicationContext(),Gemini.class));
        } else {
            // Answer still an error: check again in one second
            new android.os.Handler().postDelayed(new GeminiRetryTask1(this), 1000);
        }
    }
}
