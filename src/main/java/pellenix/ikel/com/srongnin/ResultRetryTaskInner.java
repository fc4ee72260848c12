/*
 * Second step of the retry chain, run one second after ResultRetryTask found the result text equal
 * to "Erreur". It reads the same state through the ResultRetryTask it was created with, so its
 * check and its success path match those of ResultRetryTask. On success it clears the message
 * field, inserts the question, answer, unique value and date into the gemini table and opens the
 * Gemini activity. On failure it posts ResultRetryTaskNext one second later. For example, if the
 * text stops being "Erreur" after 1.5 s, the first check at 0 s and this check at about 1 s both
 * retry, and the next task at about 2 s succeeds.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class ResultRetryTaskInner implements Runnable {

    /**
     * Link back to the task that scheduled this one; its MyResultRetryTask field is the start of
     * the shared outer chain.
     */
    final ResultRetryTask MyResultRetryTaskInner;

    /**
     * Stores the scheduling task so that run can read the same outer chain without a second copy
     * of the state.
     */
    ResultRetryTaskInner(ResultRetryTask result) {
        MyResultRetryTaskInner = result;
    }

    /**
     * Runs once per post; the Handler that posted it decides the thread, and new Handler() in the
     * else branch binds to that same thread's Looper.
     */
    @Override
    public void run() {
        // Same exact, case-sensitive test as in ResultRetryTask: only the literal "Erreur" keeps
        // the chain going. A null resultText would throw here rather than retry.
        if(!MyResultRetryTaskInner.MyResultRetryTask.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.resultText.equals("Erreur"))
        {
            // Clears the message field first, as in ResultRetryTask, so both paths leave the
            // screen in the same state.
            MyResultRetryTaskInner.MyResultRetryTask.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.contenuMessage.setText("");
            // Builds the same INSERT as ResultRetryTask, with all four values passed through
            // Gemini.encodeStringUrl and placed between single quotes. Any change to the column
            // list or value order has to be made in both tasks, or the two paths will store
            // different rows.
            MyResultRetryTaskInner.MyResultRetryTask.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.bd_shop.execSQL(String.format("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES('%s', '%s', '%s', '%s');", Gemini.encodeStringUrl(MyResultRetryTaskInner.MyResultRetryTask.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.txt), Gemini.encodeStringUrl(MyResultRetryTaskInner.MyResultRetryTask.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.saReponse),Gemini.encodeStringUrl(MyResultRetryTaskInner.MyResultRetryTask.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maUnique), Gemini.encodeStringUrl(MyResultRetryTaskInner.MyResultRetryTask.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.maDate)));
            // Starts the Gemini activity from the application context once the row has been
            // inserted.
            MyResultRetryTaskInner.MyResultRetryTask.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.startActivity(new Intent(MyResultRetryTaskInner.MyResultRetryTask.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.getApplicationContext(), Gemini.class));
        }else
        {
            // Still an error: check again in one second
            new Handler().postDelayed(new ResultRetryTaskNext(this),1000);
        }
    }
}
