/*
 * Runs one step of a once-a-second polling loop. The step reads resultText from the object at the
 * end of the outer-field chain. Once that text no longer equals "Erreur", it clears
 * contenuMessage, writes one row to the gemini table and opens the Gemini activity. While the text
 * still equals "Erreur", it posts a PollSaveNext that wraps this object. Each retry therefore adds
 * one link to the path that the next step must walk back to reach the shared state. PollSaveA
 * objects are created by PollSaveB's retry branch.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class PollSaveA implements Runnable {

    /**
     * The step that scheduled this one. Every value used in run is reached from here through
     * outer70 down to outer0, so this link must be set before run is called.
     */
    final PollSaveB pollB;

    /**
     * Only stores the previous step; nothing is read or checked until a Handler calls run.
     */
    PollSaveA(PollSaveB o) {
        pollB = o;
    }

    @Override
    public void run() {
        // The test calls equals on the literal "Erreur", so any other text counts as a finished
        // result, even an empty string. A null resultText would throw a NullPointerException here
        // rather than retry.
        if(!pollB.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.resultText.equals("Erreur")) {
            // The text in contenuMessage is cleared first, so it is already empty when the row is
            // written and the next screen opens.
            pollB.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.contenuMessage.setText("");
            // String.format places each of the four values between single quotes in the VALUES
            // list, after it has passed through Gemini.encodeStringUrl. The values go in column
            // order: txt to Question_Gemini, saReponse to Reponse_Gemini, maUnique to
            // Unique_Gemini and maDate to Date_Gemini. Unlike the other three, maUnique is read
            // from the object at outer2, two links before the end of the chain.
            pollB.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');",
                    Gemini.encodeStringUrl(pollB.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.txt),
                    Gemini.encodeStringUrl(pollB.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.saReponse),
                    Gemini.encodeStringUrl(pollB.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.maUnique),
                    Gemini.encodeStringUrl(pollB.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.maDate)));
            // This runs only after execSQL returns, so the Gemini activity starts with the row
            // already stored. If execSQL throws, no activity is started. The Intent takes the root
            // object's application context as its Context, and the new Handler binds to the Looper
            // of the thread running this step.
            pollB.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.startActivity(new Intent(pollB.outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.getApplicationContext(), Gemini.class)); }
        // result still "Erreur": check again in one second
        else  new Handler().postDelayed(new PollSaveNext(this), 1000);
    }

}
