/*
 * Runs the same completion-or-retry check one step further down the polling chain, reaching the
 * root at outer0 through outer89 and the earlier links. If the root's resultText is anything but
 * "Erreur", the task clears the message view, stores the question, answer, unique value and date
 * as one row in the gemini table, and opens the Gemini activity. Otherwise it posts a
 * GeminiRetryTask90 built around itself after 1000 ms. The tasks share no state of their own: all
 * data lives on the root and on the object at outer2, so every step sees the latest values those
 * objects hold.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

/**
 * Step that follows GeminiRetryTask88. It is built from that step and wraps itself in the next
 * step when the result is still an error.
 */
class GeminiRetryTask89
        implements Runnable {
    /**
     * Previous step in the chain. It must be non-null, because run() starts every field access by
     * following it back toward outer0.
     */
    final GeminiRetryTask88 outer89;

    /**
     * Keeps the reference without validation; a null argument only surfaces as a
     * NullPointerException on the first access in run().
     */
    GeminiRetryTask89(GeminiRetryTask88 o) {
        outer89 = o;
    }

    /**
     * Each call either finishes the exchange or reschedules, never both, so at most one follow-up
     * task exists per call.
     */
    @Override
    public void run() {
        // The check reads resultText fresh on each run, so a value set by other code between ticks
        // is picked up at the next check. Only the exact string "Erreur" keeps the polling going,
        // and a null resultText would throw here.
        if (!outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.resultText.equals("Erreur")) {
            // Empties the message view first, so it is cleared even if the insert or the launch
            // that follows fails.
            outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.contenuMessage.setText("");
            // Fills the four quoted '%s' placeholders in column order (question, answer, unique,
            // date) with the encodeStringUrl forms of txt, saReponse, maUnique and maDate. As in
            // the previous step, maUnique comes from the object at outer2 while the other three
            // come from the root. The write completes before the activity is started.
            outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');",
                    new Object[]{Gemini.encodeStringUrl(outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.txt), Gemini.encodeStringUrl(outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.saReponse), Gemini.encodeStringUrl(outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.maUnique), Gemini.encodeStringUrl(outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.maDate)}));
            // Starts the Gemini activity from the root's application context. No further task is
            // scheduled on this path, so the polling ends here.
            outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.startActivity(new Intent(outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.getApplicationContext(), Gemini.class));

        } else {
            // Result still marked as an error: check again in one second
            new Handler().postDelayed(new GeminiRetryTask90(this), 1000);

        }
    }
}
