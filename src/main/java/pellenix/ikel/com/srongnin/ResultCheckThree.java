/*
 * Checks once a second whether a shared answer has moved past "Erreur". When it has, the exchange
 * is stored in the gemini table and the Gemini screen is started. Otherwise run wraps this object
 * in a new ResultCheckTwo and posts it one second later, which continues the rotation
 * ResultCheckTwo, ResultCheckOne, ResultCheckZero. The answer, input field, database handle and
 * stored values all belong to the object found by following outer links from the held
 * ResultCheckFour.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class ResultCheckThree implements Runnable {
    /**
     * The ResultCheckFour this check hangs from. It is the start of the outer walk every access in
     * run depends on, and it is the object the next retry link will hold indirectly.
     */
    final ResultCheckFour outer;

    ResultCheckThree(ResultCheckFour outer) {
        super();
        this.outer = outer;
    }

    // Waits until the answer is no longer "Erreur", then saves the exchange and reopens the screen.
    @Override

    public void run() {
        // A fixed outer depth ties this class to its position in the chain. A null resultText
        // throws here, and any value other than exactly "Erreur", even an empty one, counts as
        // ready.
        if (!outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.resultText.equals("Erreur")) {
            // Empties the message input. The saved question is read from txt, so this order does
            // not affect the stored row.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.contenuMessage.setText("");
            // Bind arguments keep the values out of the SQL text. Each value is URL-encoded by
            // Gemini.encodeStringUrl before storage, so anything reading the gemini table sees
            // encoded strings.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);",
                    new Object[]{
                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.txt),
                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.saReponse),
                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maUnique),
                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maDate)});
            // Starts the Gemini screen only after the row is written, using the application
            // context of the shared object.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.startActivity(new Intent(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
        } else {
            // The no-argument Handler uses the calling thread's Looper, so the delayed check stays
            // on this thread.
            final Handler handler = new Handler();
            // Retries after 1000 ms, passing this object so the ResultCheckTwo can reach the
            // shared state through one more outer hop.
            handler.postDelayed(new ResultCheckTwo(ResultCheckThree.this), 1000);
        }
    }
}
