/*
 * Polls a shared result text and, once it is not "Erreur", records the exchange in the gemini
 * table and starts the Gemini activity. run reaches everything it uses through a long chain of
 * outer references that starts at the ResultHolder given to the constructor. The result text,
 * message field, database and context all hang off that chain, mostly at a depth of 85 links. When
 * the text is still "Erreur", run does nothing but post a ResultRunnable wrapping itself one
 * second later, and that ResultRunnable repeats the same check one link further out.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

/**
 * Holds only the link it was created with, and every value run reads or writes is reached by
 * walking outer fields from it. Each written chain length must therefore match the real nesting of
 * the objects it leads to.
 */
class NestedResultRunnable implements Runnable {
    /**
     * Start of every outer chain in run; it is final and set only in the constructor, so each call
     * walks the same path.
     */
    final ResultHolder outer;

    /**
     * Nothing is checked here, so a null holder only fails later, when run dereferences it and
     * throws a NullPointerException.
     */
    NestedResultRunnable(ResultHolder outer) {
        this.outer = outer;
    }

    /**
     * Each call takes exactly one branch: it either finishes by writing the row and opening
     * Gemini, or it schedules one more attempt. It never loops in place or blocks while waiting.
     * equals is called on resultText itself, so a null text throws a NullPointerException before
     * either branch runs.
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
                outer.outer.outer.outer.outer.resultText.equals("Erreur")) {

            // Reached only when the text differs from "Erreur". The message field is emptied
            // first, so it stays cleared even if the insert that follows throws.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.contenuMessage.
                    setText("");

            // String.format fills the four quoted literals in column order: txt goes to
            // Question_Gemini, saReponse to Reponse_Gemini, maUnique to Unique_Gemini and maDate
            // to Date_Gemini. Each value is passed through Gemini.encodeStringUrl before it is
            // placed between single quotes. maUnique is read at 83 links instead of 85, so it
            // comes from an object two levels nearer in the chain than the others.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                    outer.outer.outer.outer.outer.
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
                                    outer.outer.outer.outer.outer.txt),
                            Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.saReponse),
                            Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.maUnique),
                            Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                                    outer.outer.outer.outer.outer.maDate)));

        // Runs only after execSQL returns normally, so an exception from the insert means the
        // activity is never started. The Intent is built from the application context of the same
        // object whose startActivity is called, and it targets Gemini.class.
        this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.startActivity(new Intent(this.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.
                outer.outer.outer.outer.outer.getApplicationContext(),
                Gemini.class));

    } else {
        // For a text equal to "Erreur", no row is written and no activity is started. Instead a
        // ResultRunnable holding this runnable is posted 1000 ms later through a new Handler,
        // which uses the calling thread's Looper. Because that runnable sits one link deeper,
        // every chain in ResultRunnable is one outer longer (86 instead of 85) so that it lands on
        // the same objects. Changing a depth in one class without changing the other breaks that
        // match.
        new Handler()
                .postDelayed(new ResultRunnable(this), 1000);
    }

}
}
