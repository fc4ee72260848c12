/*
 * One link in a one-second retry chain that waits for resultText to stop being "Erreur" and then
 * saves the exchange and opens Gemini. It is built by GeminiSaveRunnable3 and, on a failed check,
 * builds GeminiSaveRunnable1 around itself, so each retry nests the previous step one level
 * deeper. All shared state (the result text, the message view, bd_shop, the saved fields, and the
 * context used to start the screen) is read from the object at the end of the outer chain, never
 * held here.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class GeminiSaveRunnable2 implements Runnable {
    /**
     * The GeminiSaveRunnable3 step that created this one. Its own outer chain leads to the root
     * object, so every access below is one hop shorter than the same access in
     * GeminiSaveRunnable1.
     */
    final GeminiSaveRunnable3 outer;

    GeminiSaveRunnable2(GeminiSaveRunnable3 geminisaverunnable3) {
        this.outer = geminisaverunnable3;
    }

    public void run() {
        // The check is repeated on every run because another part of the program can change
        // resultText between posts. A value of exactly "Erreur" means wait again, and anything
        // else means save.
        if (!this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.resultText.equals("Erreur")) {
            // Clears the message view. The question that gets saved comes from txt, so this step
            // does not erase it.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.contenuMessage.setText("");
            // Positional bind arguments fill Question_Gemini, Reponse_Gemini, Unique_Gemini and
            // Date_Gemini from txt, saReponse, maUnique and maDate in that order. Each passes
            // through Gemini.encodeStringUrl, and the row is written through bd_shop.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);", new Object[]{Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.txt), Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.saReponse), Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maUnique), Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maDate)});
            // Starting Gemini comes only after the insert has returned, so the new row is already
            // written when the screen is launched.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.startActivity(new Intent(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
            // Skips the retry post below, so a saved result leads to exactly one insert and one
            // screen start from this step.
            return;
        }
        // Not ready yet: a GeminiSaveRunnable1 is posted to this thread's looper after 1000 ms,
        // wrapped around this step. Run at t = 0 and failing, it checks again at t = 1000 ms.
        new Handler().postDelayed(new GeminiSaveRunnable1(this), 1000);
    }
}
