/*
 * Polls a shared result once per scheduled tick and, once it no longer reads exactly "Erreur",
 * finishes a question-and-answer exchange. Each retry task holds the task that scheduled it, so
 * run() walks back along the outerN links to the root object at outer0. That root owns resultText,
 * the message view, the bd_shop database, the values to store and the activity methods. On success
 * the task clears the message view, inserts one row into the gemini table and starts the Gemini
 * activity, in that order. While the result still equals "Erreur", it posts a GeminiRetryTask89
 * wrapping itself after 1000 ms, so each miss adds one link to the chain.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

/**
 * One step in a chain of Runnables. It is built around a GeminiRetryTask87 and, on a miss, builds
 * the next step around itself, so consecutive checks are one second apart.
 */
class GeminiRetryTask88
        implements Runnable {
    /**
     * Link to the previous step and the only state this task keeps. Every value run() reads or
     * writes is reached through it, so it must be non-null and the chain behind it must lead to
     * the root at outer0.
     */
    final GeminiRetryTask87 outer88;

    /**
     * Stores the previous step without checking it; a null argument is not caught here and only
     * fails when run() dereferences the chain.
     */
    GeminiRetryTask88(GeminiRetryTask87 o) {
        outer88 = o;
    }

    /**
     * Makes one check per call and never blocks. Either it completes the exchange or it schedules
     * exactly one more check, so repeated misses cost one comparison and one post per second.
     */
    @Override
    public void run() {
        // The test is an exact, case-sensitive match on "Erreur", so any other value, for example
        // "erreur" in lower case, counts as a finished result and stops the polling. resultText
        // must be non-null here, or equals throws NullPointerException.
        if (!outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.resultText.equals("Erreur")) {
            // Clears the message view before the database write and the activity launch, so the
            // text is already gone even if the insert below throws.
            outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.contenuMessage.setText("");
            // Builds the INSERT by substituting four values into the '%s' slots, each first passed
            // through Gemini.encodeStringUrl: txt as the question, saReponse as the answer,
            // maUnique and maDate. maUnique is read from the object at outer2, not from the root
            // at outer0. execSQL runs synchronously, so the row is stored before the launch below
            // is requested; an SQL error throws here and skips that launch.
            outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');",
                    new Object[]{Gemini.encodeStringUrl(outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.txt), Gemini.encodeStringUrl(outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.saReponse), Gemini.encodeStringUrl(outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.maUnique), Gemini.encodeStringUrl(outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.maDate)}));
            // Launches the Gemini activity with the root's application context. This ends the
            // chain, since nothing is posted on this branch.
            outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.startActivity(new Intent(outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.getApplicationContext(), Gemini.class));

        } else {
            // Result still marked as an error: check again in one second
            new Handler().postDelayed(new GeminiRetryTask89(this), 1000);

        }
    }
}
