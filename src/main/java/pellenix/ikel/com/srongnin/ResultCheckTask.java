/*
 * Checks a shared result value and, once it is usable, saves it to the database and opens the
 * Gemini activity. When run, ResultCheckTask follows its chain of outerN references from the
 * PreviousResultCheckTask it was built with down to outer0, which holds all the state it uses. Any
 * resultText other than "Erreur" leads to three steps in order: contenuMessage is cleared, one row
 * is inserted into the gemini table, and the Gemini activity is started. On "Erreur" it posts a
 * NextResultCheckTask built around itself, to run one second later, so the check is repeated
 * rather than abandoned.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

/**
 * Has no state of its own besides the link to its predecessor. Everything it reads and writes is
 * reached through that link.
 */
class ResultCheckTask implements Runnable {
    /**
     * Reference to the task that created this one. run reaches every value by walking outer96 down
     * to outer0, except maUnique, which it reads one step higher, from outer2. It is set once in
     * the constructor and never reassigned.
     */
    final PreviousResultCheckTask outer96;

    /**
     * Must receive a non-null task, because run dereferences outer96 immediately without a check.
     */
    ResultCheckTask(PreviousResultCheckTask outer) {
        outer96 = outer;
    }

    /**
     * The else branch builds a Handler with no Looper argument, which binds to the Looper of the
     * thread running this method, so that thread must have one or the Handler constructor throws.
     * Example: if resultText is "Erreur" when this runs, nothing is cleared or saved on this pass.
     * A NextResultCheckTask receiving this task is queued for about 1000 ms later, and this run
     * returns.
     */
    @Override public void run() {
        // The comparison is exact and case-sensitive, so only the literal "Erreur" counts as not
        // ready. Any other text is treated as the final answer and saved. resultText must not be
        // null here, or equals throws a NullPointerException before either branch runs.
        if (!outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.resultText.equals("Erreur")) {
            // After contenuMessage is cleared, the insert binds txt, saReponse, maUnique and
            // maDate, each passed through Gemini.encodeStringUrl. They go to the four placeholders
            // in the same order as the columns Question_Gemini, Reponse_Gemini, Unique_Gemini and
            // Date_Gemini, so reordering either list stores values in the wrong columns. Binding
            // through the Object array keeps the text out of the SQL string itself. The activity
            // starts only after execSQL returns, so if the insert throws, no redirect happens.
            outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.contenuMessage.setText("");
            // Exécuter la requête INSERT INTO avec les données récupérées
            outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);", new Object[]{
                    Gemini.encodeStringUrl(outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.txt),
                    Gemini.encodeStringUrl(outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.saReponse),
                    Gemini.encodeStringUrl(outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.maUnique),
                    Gemini.encodeStringUrl(outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.maDate)});

            // Rediriger vers l'activité Gemini
            outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.startActivity(new Intent(outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.getApplicationContext(),
                    Gemini.class));
        } else {
            // Relancer une vérification après 1 seconde
            new Handler().postDelayed(new NextResultCheckTask(this), 1000);
        }
    }
 }
