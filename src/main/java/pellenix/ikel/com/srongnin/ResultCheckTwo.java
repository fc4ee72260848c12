/*
 * Rechecks a shared answer after each one-second delay and, once it is no longer "Erreur", records
 * the question and answer and opens the Gemini screen. It is the middle link of a retry rotation:
 * ResultCheckThree creates it, and on failure it posts a new ResultCheckOne that holds it. Every
 * link reads the same state by climbing outer references, so each class's fixed hop count matches
 * its place in that rotation. Success ends the polling, because nothing further is posted.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class ResultCheckTwo implements Runnable {
    /**
     * The ResultCheckThree that scheduled this check. The whole outer walk in run starts here.
     */
    final ResultCheckThree outer;

    ResultCheckTwo(ResultCheckThree outer) {
        super();
        this.outer = outer;
    }

    // Waits until the answer is no longer "Erreur", then saves the exchange and reopens the screen.
    @Override

    public void run() {
        // Hops one level deeper than ResultCheckThree's walk, because this object adds one link.
        // For example, if resultText is "Erreur" the else branch runs, and for any other non-null
        // text the save path runs.
        if (!outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.resultText.equals("Erreur")) {
            // Clears the input field. The insert uses txt, so the stored question is unaffected.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.contenuMessage.setText("");
            // Inserts one row with the question, answer, unique value and date, each URL-encoded.
            // Using bind arguments means the text needs no SQL escaping.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);",
                    new Object[]{
                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.txt),
                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.saReponse),
                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maUnique),
                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maDate)});
            // Comes after the insert, so the Gemini screen starts with the row already saved.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.startActivity(new Intent(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
        } else {
            // Bound to the current thread's Looper, so the follow-up check runs on this same
            // thread.
            final Handler handler = new Handler();
            // Posts the next link after 1000 ms, and retries repeat for as long as the answer
            // reads "Erreur".
            handler.postDelayed(new ResultCheckOne(ResultCheckTwo.this), 1000);
        }
    }
}
