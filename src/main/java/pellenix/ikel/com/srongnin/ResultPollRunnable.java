package pellenix.ikel.com.srongnin;

import android.os.Handler;

// Copies the latest model result into saReponse, then runs again a second later.
class ResultPollRunnable implements Runnable { final Gemini gemini;

    final Handler handler;

    ResultPollRunnable(Gemini gemini, Handler handler) { this.gemini = gemini; this.handler = handler; }

    @Override
    public void run() {
        gemini.saReponse = gemini.resultText;
        // Reposting on the same handler keeps the copy running every second while its looper
        // lives.
        handler.postDelayed(this, 1000L);
    } }
