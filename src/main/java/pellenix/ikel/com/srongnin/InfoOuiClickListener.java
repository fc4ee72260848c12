/*
 * Dialog button handler that stores "Oui" under InfoGeminiDonnee in the activity's preferences,
 * applied asynchronously, whichever button index it receives.
 */
package pellenix.ikel.com.srongnin;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class InfoOuiClickListener implements DialogInterface.OnClickListener { final Gemini gemini;

    InfoOuiClickListener(Gemini gemini) { this.gemini = gemini; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = gemini.shared.edit();
        editor.putString("InfoGeminiDonnee", "Oui");
        editor.apply();
    } }
