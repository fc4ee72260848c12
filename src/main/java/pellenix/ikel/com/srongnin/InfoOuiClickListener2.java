/*
 * Stores "Oui" under InfoGeminiDonnee in the activity's shared preferences through an asynchronous
 * apply, whatever dialog or button index is passed.
 */
package pellenix.ikel.com.srongnin;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class InfoOuiClickListener2 implements DialogInterface.OnClickListener { final Gemini gemini;

    InfoOuiClickListener2(Gemini gemini) { this.gemini = gemini; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = gemini.shared.edit();
        editor.putString("InfoGeminiDonnee", "Oui");
        editor.apply();
    } }
