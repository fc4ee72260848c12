/*
 * Waits until a Gemini screen's result text is no longer "Erreur", then clears the message field,
 * saves the question, answer, unique key and date to the gemini table, and relaunches the Gemini
 * activity.
 */
package pellenix.ikel.com.srongnin;

import android.content.Intent;
import android.os.Handler;

class ResultRunnable implements Runnable {
    final Gemini activity;
    final String maUnique;

    ResultRunnable(final Gemini gemini, final String unique) {
        super();
        activity = gemini;
        maUnique = unique;
    }

    /**
     * Copies the screen and key so that each delayed retry runs as a fresh instance.
     */
    ResultRunnable(final ResultRunnable threadRunnable) {
        this(threadRunnable.activity, threadRunnable.maUnique);
    }

    // Retries every second while the result is still "Erreur"; otherwise saves the exchange and reopens the screen.
    @Override
    public void run() {
    if(!activity.resultText.equals("Erreur")) {
        activity.contenuMessage.setText("");
        // The four bind arguments fill the listed columns in order, each passed through
        // Gemini.encodeStringUrl.
        activity.bd_shop.execSQL("INSERT INTO gemini(Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini) VALUES(?, ?, ?, ?);", new Object[]{Gemini.encodeStringUrl(activity.txt), Gemini.encodeStringUrl(activity.saReponse), Gemini.encodeStringUrl(maUnique), Gemini.encodeStringUrl(activity.maDate)});
        activity.startActivity(new Intent(activity.getApplicationContext(), Gemini.class));
        }
            else
        {
        // A Handler built with no Looper argument binds to the calling thread's looper.
        final Handler handler = new Handler();
        handler.postDelayed(new ResultRunnable(this), 1000);
        }
    }
}
