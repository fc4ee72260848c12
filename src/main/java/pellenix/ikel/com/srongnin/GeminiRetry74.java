/*
 * Checks, each time it runs, a result string reached through a long chain of outer links, and
 * finishes the flow once that string is anything other than "Erreur". On success it empties the
 * contenuMessage view, stores the question, answer, unique value and date as one row of the gemini
 * table, and launches the Gemini activity. On "Erreur" it schedules the next step, GeminiRetry75,
 * with this instance as that step's outer link, so each retry sits one link deeper than the one
 * before it. The only state held here is that backward link.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

/**
 * One step of the retry chain; each run call either completes the flow or hands off to the next
 * numbered step.
 */
class GeminiRetry74 implements Runnable {
    /**
     * Link to the step that created this one. Every value used in run (resultText, the view, the
     * database handle, the row fields) is reached by walking outer references from here to the
     * root object; none is copied into this class.
     */
    final GeminiRetry73 outer;

    /**
     * Stores the previous step as given. It must be non-null, because run dereferences it straight
     * away.
     */
    GeminiRetry74(GeminiRetry73 outer) {
        this.outer = outer;
    }

    /**
     * Each branch either finishes or posts exactly one follow-up, so a step leaves at most one
     * pending check. The no-argument Handler binds to the looper of the thread running this
     * callback, so the next check runs on that same thread.
     */
    public void run() {
        // The test is an exact, case-sensitive equals. "Erreur" means keep waiting, while any
        // other text, such as "OK" or even "erreur", counts as a finished answer and takes the
        // save path.
        if (!outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.resultText.equals("Erreur")) {
            // The message field is cleared first, so its text is gone before the row is written
            // and the next screen opens.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.contenuMessage.setText((CharSequence) "");
            // The four placeholders are bound in order: txt to Question_Gemini, saReponse to
            // Reponse_Gemini, maUnique to Unique_Gemini and maDate to Date_Gemini, each passed
            // through Gemini.encodeStringUrl first. Binding with ? keeps the values out of the SQL
            // text itself.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);", new Object[]{Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.txt), Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.saReponse), Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maUnique), Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maDate)});
            // Launched only after execSQL has returned, with the root object's application context
            // and Gemini as the target activity class.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.startActivity(new Intent(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
            // Returning here ends the chain, so no further check is scheduled once the answer is
            // saved.
            return;
        }
        // Still an error: check again in one second.
        new Handler().postDelayed(new GeminiRetry75(this), 1000);
    }
}
