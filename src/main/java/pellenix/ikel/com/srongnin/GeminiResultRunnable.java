/*
 * Runs one check on a result reached through a long chain of enclosing objects, each held in a
 * field named outerN that leads one level further out, ending at outer0. If the result text is
 * anything other than "Erreur", it clears a text view, stores a row in the gemini table and opens
 * the Gemini activity. Otherwise it posts a GeminiResultRunnable100, built from this instance, to
 * run one second later. All state is read from the enclosing chain, and this class keeps nothing
 * of its own.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

/**
 * Each run reads its values live through outer98, so any change made to the enclosing objects
 * between posting and running is the value that gets used.
 */
class GeminiResultRunnable implements Runnable {

    /**
     * Entry point into the enclosing chain: every value run touches is reached by walking from
     * here down to outer0, or to outer2 for the unique value. It must be non-null, or run throws
     * at its first dereference.
     */
    final GeminiResultRunnable98 outer98;

    /**
     * Only stores the reference and makes no checks, so a null argument shows up later as a
     * NullPointerException in run.
     */
    GeminiResultRunnable ( final GeminiResultRunnable98 outer98 ) {
        this.outer98 = outer98;
    }

    /**
     * Meant to be posted to a Handler. The else branch creates its Handler with no arguments,
     * which binds it to the Looper of the thread running this method, so run must execute on a
     * thread that has a Looper. The setText call below also needs the main thread.
     */
    public void run () {

                // equals is called on resultText, so resultText must be non-null here; a null
                // value throws instead of taking either branch. The match is exact and
                // case-sensitive, so "erreur" or "Erreur " counts as a result and takes the first
                // branch.
                if (!outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.resultText.equals ( "Erreur" ))

{
                    // Empties the message view before the row is written and the next screen is
                    // opened. The insert below does not read this view; it takes its values from
                    // the txt, saReponse, maUnique and maDate fields.
                    outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.contenuMessage.setText ( "" );
                    // Builds the SQL by formatting four values, each passed through
                    // Gemini.encodeStringUrl, into single-quoted slots in column order: question,
                    // answer, unique, date. maUnique is read from outer2 rather than outer0, so it
                    // comes from a different level of the chain than the other three. execSQL runs
                    // on this thread, and an SQL error throws, so the activity below is not
                    // started.
                    outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.bd_shop.execSQL ( String.format ( "INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');", Gemini.encodeStringUrl(outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.txt ), Gemini.encodeStringUrl(outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.saReponse ), Gemini.encodeStringUrl(outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.maUnique ), Gemini.encodeStringUrl(outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.maDate ) ) );
                    // The Intent takes the application context only to name the package that holds
                    // the Gemini class; startActivity itself is called on the outer0 object. This
                    // call comes after the insert, so the row is already in the table when Gemini
                    // is launched.
                    outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.startActivity ( new Intent ( outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.getApplicationContext(), Gemini.class ) );
                }

                else {

                    // No result yet: hand over to the next nested check in one second
                    new Handler().postDelayed ( new GeminiResultRunnable100 ( this ), 1000 );

                }

}

}
