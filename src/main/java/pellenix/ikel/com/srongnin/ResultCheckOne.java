/*
 * Polls a shared answer once a second and, once it is ready, saves the exchange and reopens the
 * Gemini screen. While the answer still reads "Erreur", run wraps this object in a new
 * ResultCheckZero and posts it one second later, so each retry adds a deeper link to the chain.
 * When the answer is anything else, the input is cleared, a row is inserted and the screen is
 * started. All the state it reads lives on the object at the top of the outer chain: the answer,
 * the input field, the database and the four stored values.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class ResultCheckOne implements Runnable {
    /**
     * The ResultCheckTwo that posted this check. Every field used in run is reached by walking
     * outer links up from here, so a null here makes run throw on its first access.
     */
    final ResultCheckTwo outer;

    ResultCheckOne(ResultCheckTwo outer) {
        super();
        this.outer = outer;
    }

    // Waits until the answer is no longer "Erreur", then saves the exchange and reopens the screen.
    @Override

    public void run() {
        // The number of outer hops is fixed. It reaches the shared object only when this instance
        // sits at the depth where ResultCheckTwo creates it. resultText must be non-null, or
        // equals throws.
        if (!outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.resultText.equals("Erreur")) {
            // Clears the input field. The stored question comes from txt, not from this field, so
            // clearing it first does not change what is saved.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.contenuMessage.setText("");
            // The four values are bind arguments in column order: question, answer, unique, date.
            // Each passes through Gemini.encodeStringUrl, so the row holds the encoded forms, and
            // quotes in the text cannot break the statement.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);",
                    new Object[]{
                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.txt),

                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.saReponse),

                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maUnique),

                    Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maDate)});
            // Runs after the insert on the same thread, so the row already exists when the Gemini
            // screen is started. The intent is built from the application context.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.startActivity(new Intent(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
        } else {
            // A Handler built without a Looper argument binds to the current thread's Looper, so
            // the next check runs on the same thread as this one.
            final Handler handler = new Handler();
            // There is no retry limit. While the answer stays "Erreur", a new link is added every
            // 1000 ms, and each link holds the one before it.
            handler.postDelayed(new ResultCheckZero(ResultCheckOne.this), 1000);
        }
    }
}
