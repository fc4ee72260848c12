/*
 * Waits for a shared result and saves it once it is ready: while resultText is exactly "Erreur" it
 * retries one second later, and otherwise it clears the message view, writes the question,
 * response, unique value and date as one row of the gemini table, and opens the Gemini screen.
 * Every field and call it uses belongs to the object at the far end of the outer chain, so the
 * steps share that object's state. GeminiSaveRunnable2 schedules this step, and this step
 * schedules GeminiSaveRunnable0.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class GeminiSaveRunnable1 implements Runnable {
    /**
     * The GeminiSaveRunnable2 step that scheduled this one. Every field read and call below walks
     * outward through it, taking one more hop than GeminiSaveRunnable2 needs because this object
     * wraps it one level deeper around the same root.
     */
    final GeminiSaveRunnable2 outer;

    GeminiSaveRunnable1(GeminiSaveRunnable2 geminisaverunnable2) {
        this.outer = geminisaverunnable2;
    }

    public void run() {
        // Only an exact, case-sensitive "Erreur" counts as not ready. Any other text takes the
        // save branch.
        if (!this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.resultText.equals("Erreur")) {
            // Empties the input view before saving. The insert below reads the txt field, not this
            // view, so clearing first does not change the saved question.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.contenuMessage.setText("");
            // The four values are bind arguments for the ? placeholders, in column order:
            // question, response, unique, date. Each value first passes through
            // Gemini.encodeStringUrl, so the table stores that method's output rather than the raw
            // fields. Each successful check adds one row.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);", new Object[]{Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.txt), Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.saReponse), Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maUnique), Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maDate)});
            // Opens Gemini through the application context, after the row is written.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.startActivity(new Intent(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
            // Returning here ends the chain, so nothing more is posted once the row is saved.
            return;
        }
        // Still "Erreur": a new Handler on this thread's looper posts GeminiSaveRunnable0, wrapped
        // around this step, 1000 ms later. For example, if resultText changes 400 ms into the
        // wait, the save happens when that next step runs, 1000 ms after this check.
        new Handler().postDelayed(new GeminiSaveRunnable0(this), 1000);
    }
}
