/*
 * Waits for the owning screen's result text to stop being the marker "Erreur", then saves the
 * exchange and opens the Gemini screen. Each run reaches that screen by walking the outer99 chain
 * down to owner and reading its fields. While the text still equals "Erreur" and the screen is not
 * finishing, it posts a NextRetryRunnable that wraps this instance one second later, and that is
 * how the next check happens. Once the text differs, one pass clears the message field, inserts a
 * row into the gemini table and starts Gemini.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

/**
 * Holds no state of its own beyond the link to its owner, so every check reads fresh values
 * through that link rather than values captured when the object was built.
 */
class RetryRunnable
        implements Runnable {
    /**
     * The owner passed here is the only way run() reaches the screen, the database and the values
     * it stores, so it must not be null.
     */
    RetryRunnable(RetryRunnableOwner outer99) {
        this.outer99 = outer99;
    }

    /**
     * Runs on whichever thread executes it, and the Handler built below binds to that thread's
     * looper, so later checks stay on the same thread. The check is a plain string comparison, so
     * resultText must be non-null when this runs or equals throws NullPointerException.
     */
    @Override
    public void run() {
        // Any text other than exactly "Erreur", including an empty string, counts as a result and
        // takes the save-and-open branch, because equals is case-sensitive and compares the whole
        // string.
        if (!outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.owner.resultText.equals("Erreur")) {
            
            // Clearing the message field before leaving means the old input is not still in the
            // field if the user comes back to this screen.
            outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.owner.contenuMessage.setText("");
            // Each of the four values passes through Gemini.encodeStringUrl before String.format
            // places it inside its single-quoted literal. Placeholders map by position to
            // Question_Gemini, Reponse_Gemini, Unique_Gemini and Date_Gemini, so the argument
            // order must match the column list. The third value is read from outer2.maUnique, not
            // from owner like the other three, so changing how that object is built changes what
            // lands in Unique_Gemini.
            outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.owner.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');",

                    Gemini.encodeStringUrl(outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.owner.txt),
                    Gemini.encodeStringUrl(outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.owner.saReponse),
                    Gemini.encodeStringUrl(outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.maUnique),
                    Gemini.encodeStringUrl(outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.owner.maDate)));

            // The insert runs first and the screen opens only after it, so Gemini can read the new
            // row when it starts. Using the application context instead of the activity still
            // starts the screen, but not as part of the calling activity's task flow.
            outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.owner.startActivity(new Intent(outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.owner.getApplicationContext(),
                    Gemini.class));
        }
        else if (!outer99.outer98.outer97.outer96.outer95.outer94.outer93.outer92.outer91.outer90.outer89.outer88.outer87.outer86.outer85.outer84.outer83.outer82.outer81.outer80.outer79.outer78.outer77.outer76.outer75.outer74.outer73.outer72.outer71.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.owner.isFinishing())
            // The result is still an error and the screen is still open: check again after one second.
            new Handler()
                    .postDelayed(new NextRetryRunnable(this), 1000);
    }
    /**
     * Final and set once in the constructor, so every run and every NextRetryRunnable built from
     * this instance reaches the same owner chain. If the result stays "Erreur" until the screen is
     * finishing, neither branch runs and no further check is posted, so the insert and navigation
     * never happen.
     */
    final RetryRunnableOwner outer99;
}
