/*
 * Polls a result field once per second and, when it no longer reads "Erreur", clears the message
 * field, stores txt, saReponse, maUnique and maDate as one row of the gemini table, and opens the
 * Gemini screen. All of that state lives on an object reached through a long chain of outer links.
 * While the result still reads "Erreur", this runnable schedules a GeminiSaveRunnable0 that wraps
 * itself, so each wait adds one more link between the new runnable and that object.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class GeminiSaveRunnable implements Runnable
{
    /**
     * Link to the runnable that scheduled this one; every field this class reads or writes is
     * reached by walking outer links from here.
     */
    final GeminiSaveRunnable2 outer;

    GeminiSaveRunnable(GeminiSaveRunnable2 outer)
    {
        super();
        this.outer = outer;
    }

    /**
     * Does one check and then either finishes the save or reschedules. Nothing here limits the
     * number of retries; waiting continues only through the runnable posted in the else branch.
     */
    public void run()
    {
        // The walk is one hop longer than in GeminiSaveRunnable2 because this object sits one link
        // further from the object holding resultText. Any change to the nesting must adjust the
        // hop count in every such class. The compare is exact and case-sensitive, so any other
        // value, including an empty string, counts as ready.
        if (!this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.resultText.equals("Erreur"))
        {
            // The message field is emptied first, before the insert and the screen change.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.contenuMessage.setText("");
            // The four values fill the quoted '%s' slots in column order: question, response,
            // unique, date. Each value is passed through Gemini.encodeStringUrl before it is
            // formatted into the statement. execSQL runs synchronously, so the row is written
            // before the next line starts the activity.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');", new Object[] {Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.txt), Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.saReponse), Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maUnique), Gemini.encodeStringUrl(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maDate)}));
            // The Intent is built from the application context, not from the activity itself, and
            // targets Gemini.class.
            this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.startActivity(new Intent(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
        }
        else
        {
            // Result not ready yet: check again in one second
            (new Handler()).postDelayed(new GeminiSaveRunnable0(this), 1000L);
        }
    }
}
