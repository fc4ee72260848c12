/*
 * Performs the same check, save and launch step as PollSaveA, but one link closer to the root of
 * the chain. It walks outer70 through outer0 to read resultText, contenuMessage, bd_shop and the
 * saved values. When resultText still equals "Erreur", it posts a PollSaveA that wraps this object
 * one second later. That new step reaches the same fields through one extra pollB link, then
 * repeats the test. A PollSaveB is built from the PollSaveC passed to its constructor.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class PollSaveB implements Runnable {

    /**
     * The first link of the chain. All state is read through outer70 at the moment run executes,
     * so changes made to resultText between retries are seen by the next check.
     */
    final PollSaveC outer70;

    /**
     * Only stores the given step; nothing is read or checked until a Handler calls run.
     */
    PollSaveB(PollSaveC o) {
        outer70 = o;
    }

    @Override
    public void run() {
        // equals is called on the literal "Erreur", so any other text counts as done, even an
        // empty string. A null resultText would throw here instead of scheduling a retry.
        if(!outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.resultText.equals("Erreur")) {
            // The message field is emptied before the row is written and the Gemini activity
            // opens.
            outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.contenuMessage.setText("");
            // String.format puts each encoded value inside single quotes, in column order: txt,
            // saReponse, maUnique and maDate. Unlike the other three, maUnique comes from the
            // object at outer2, two links short of the end of the chain. Running this step twice
            // after success would insert a second row, because the statement has no check for an
            // existing entry.
            outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');",
                    Gemini.encodeStringUrl(outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.txt),
                    Gemini.encodeStringUrl(outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.saReponse),
                    Gemini.encodeStringUrl(outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.maUnique),
                    Gemini.encodeStringUrl(outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.maDate)));
            // The Gemini activity is started only after the insert returns. If execSQL throws, the
            // activity is never started. The Intent is built from the root object's application
            // context. The retry below uses a new Handler, which binds to the Looper of the thread
            // running run.
            outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.startActivity(new Intent(outer70.outer69.outer68.outer67.outer66.outer65.outer64.outer63.outer62.outer61.outer60.outer59.outer58.outer57.outer56.outer55.outer54.outer53.outer52.outer51.outer50.outer49.outer48.outer47.outer46.outer45.outer44.outer43.outer42.outer41.outer40.outer39.outer38.outer37.outer36.outer35.outer34.outer33.outer32.outer31.outer30.outer29.outer28.outer27.outer26.outer25.outer24.outer23.outer22.outer21.outer20.outer19.outer18.outer17.outer16.outer15.outer14.outer13.outer12.outer11.outer10.outer9.outer8.outer7.outer6.outer5.outer4.outer3.outer2.outer1.outer0.getApplicationContext(), Gemini.class)); }
        // result still "Erreur": check again in one second
        else new Handler().postDelayed(new PollSaveA(this), 1000);
}
}
