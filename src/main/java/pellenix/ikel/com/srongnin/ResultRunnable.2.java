/*
 * Repeats NestedResultRunnable's check of the shared result text one second after that runnable
 * saw "Erreur". Its outer is the NestedResultRunnable that scheduled it, so every chain here is
 * exactly one link longer than there: 86 instead of 85, and 84 instead of 83 for maUnique. The
 * longer chains reach the same objects. When the text is no longer "Erreur", run clears the
 * message field, inserts one row into the gemini table and starts the Gemini activity. Otherwise
 * it posts a NextResultRunnable built around itself, after another second.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

/**
 * Holds only the NestedResultRunnable that posted it, and everything run touches is reached
 * through that link. For that reason this class cannot be used at another nesting depth unless
 * every literal chain is rewritten.
 */
class ResultRunnable implements Runnable {
    /**
     * Final link back to the scheduling NestedResultRunnable. outer.outer is that runnable's
     * ResultHolder, which is why each chain below carries one extra hop.
     */
    final NestedResultRunnable outer;

    /**
     * Called from NestedResultRunnable's retry branch with that runnable as the argument, so on
     * that path the argument is never null.
     */
    ResultRunnable(NestedResultRunnable outer) {
        this.outer = outer;
    }

    /**
     * Runs once per post and takes either the finishing branch or the rescheduling branch; it does
     * not wait or loop itself. As in the first stage, a null resultText makes equals throw a
     * NullPointerException before either branch runs.
     */
    @Override
    public void run() {
        /** Entrer reponse automatique
         */

        if (!this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.resultText.equals("Erreur")) {

            // Keeps the same finishing order as the first stage: clear the message field, write
            // the row, then start the activity. The field is already cleared if the insert throws
            // afterwards.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.contenuMessage.
                    setText("");

            // The format arguments follow the column list: txt to Question_Gemini, saReponse to
            // Reponse_Gemini, maUnique to Unique_Gemini and maDate to Date_Gemini. Each value goes
            // through Gemini.encodeStringUrl before String.format places it inside single quotes.
            // maUnique is read two hops shallower than the rest, 84 against 86, matching the 83
            // against 85 split in NestedResultRunnable.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.
                    bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini," +
                                    "Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');",
                            Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.txt),
                            Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.saReponse),
                            Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.maUnique),
                            Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.maDate)));

            // Reached only when execSQL returns without throwing. The Intent uses the application
            // context of the same object whose startActivity is called and targets Gemini.class,
            // so both stages open the same activity.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.startActivity(new Intent(this.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.getApplicationContext(),
                    Gemini.class));

        } else {
            // A text still equal to "Erreur" leads to another 1000 ms delay, posted through a new
            // Handler bound to the calling thread's Looper. The next stage is given this runnable
            // as its starting link, and this call itself writes no row and starts no activity.
            new Handler()
                    .postDelayed(new NextResultRunnable(this), 1000);
        }

    }
}
