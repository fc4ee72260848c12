/*
 * Does the same job as the previous step, one link further down the chain. It reads the shared
 * result string through its outer references and, unless that string equals "Erreur", clears the
 * message view, inserts the question, answer, unique value and date into the gemini table, then
 * opens the Gemini activity. While the result is still "Erreur" it posts GeminiRetry76 one second
 * later, linking it back to this instance. Any change to the success path has to be made in each
 * numbered step.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

/**
 * Retry step whose only state is the link to the step that scheduled it; run may be called once
 * per posting.
 */
class GeminiRetry75 implements Runnable {
    /**
     * Backward link to GeminiRetry74. The root object is reached through one more outer hop than
     * in that class, because every step adds one level of nesting.
     */
    final GeminiRetry74 outer;

    /**
     * Keeps the creating step. A null value would fail at the first dereference inside run.
     */
    GeminiRetry75(GeminiRetry74 outer) {
        this.outer = outer;
    }

    /**
     * Runs a single check: it saves and navigates, or it schedules exactly one later check. It
     * does not loop on its own.
     */
    public void run() {
        // Only the exact string "Erreur" keeps the chain going. A result of "Réponse prête" or an
        // empty string both count as success here.
        if (!outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.resultText.equals("Erreur")) {
            // Empties the input view before anything is stored, so the cleared field is visible by
            // the time the next activity starts.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.contenuMessage.setText((CharSequence) "");
            // Parameters map by position: txt becomes Question_Gemini, saReponse becomes
            // Reponse_Gemini, maUnique becomes Unique_Gemini and maDate becomes Date_Gemini, each
            // encoded by Gemini.encodeStringUrl. Reordering the array would store values under the
            // wrong columns.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);", new Object[]{Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.txt), Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.saReponse), Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maUnique), Gemini.encodeStringUrl(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maDate)});
            // Opens the Gemini screen from the root object's application context, only after the
            // insert call has completed.
            outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.startActivity(new Intent(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
            // Stops here, so no GeminiRetry76 is posted once a non-error result has been handled.
            return;
        }
        // Still an error: check again in one second.
        new Handler().postDelayed(new GeminiRetry76(this), 1000);
    }
}
