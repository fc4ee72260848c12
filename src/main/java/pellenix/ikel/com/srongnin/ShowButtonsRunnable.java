/*
 * Runs five seconds after a send to hide the progress bar with bottomDown and show the send icon
 * again with bottomUp.
 */
package pellenix.ikel.com.srongnin;

import android.view.View;

class ShowButtonsRunnable implements Runnable { final Gemini gemini;

    ShowButtonsRunnable(Gemini gemini) { this.gemini = gemini; }

    @Override
    public void run() {
        gemini.idEncours.setVisibility(View.GONE);
        gemini.idEncours.startAnimation(gemini.bottomDown);
        gemini.idEnvoi.setVisibility(View.VISIBLE);
        gemini.idEnvoi.startAnimation(gemini.bottomUp);
    } }
