/*
 * Runs the app end to end and prints the result instead of asserting. ServeurSrongnin starts with
 * demonstration data, Chargement is launched as from the launcher, and its "domaine" session key
 * is repointed at the server URL. The first MainActivity intent it starts is then built. With a
 * compte system property, the test signs in through MainActivity's panel and follows the intent
 * that starts. The visible texts of the final screen are printed, and the finally block stops the
 * server even if a step throws.
 */
package pellenix.ikel.com.srongnin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import srongnin.serveur.ServeurSrongnin;

/**
 * Démarrage de l'application sous Robolectric, son hôte ici (commande du README, hors des tests) :
 * le serveur remplaçant démarre avec les comptes de démonstration, Chargement est lancé comme par le
 * lanceur, "domaine" est pointé sur le serveur, puis MainActivity s'ouvre après 5 s et son écran est
 * affiché. Avec -Dcompte=TELEPHONE:MOTDEPASSE (sans l'indicatif 228), la connexion se fait par le
 * panneau de MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {

    @Test
    public void demarrer() throws Exception {
        ServeurSrongnin serveur = ServeurSrongnin.demarrer();
        serveur.semerDemonstration();
        AvecServeur.installerPicasso();
        try {
            Intent lanceur = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Chargement chargement = Robolectric.buildActivity(Chargement.class, lanceur).setup().get();
            SharedPreferences shared = chargement.getSharedPreferences("maSession", Context.MODE_PRIVATE);
            // Chargement has already written its default "domaine" during setup; overwriting it
            // before the 5 s delay runs sends every later request to this server.
            shared.edit().putString("domaine", serveur.url()).commit();

            // Five seconds of looper time covers Chargement's delay before it starts MainActivity.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Intent suite;
            // Skips permission-request intents and any other starts; the loop ends at the first
            // MainActivity intent or when the queue is empty.
            do {
                suite = shadowOf(chargement).getNextStartedActivity();
            } while (suite != null && !MainActivity.class.getName().equals(suite.getComponent().getClassName()));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, suite).setup().get();
            // Server replies come back on other threads, so the wait runs in real time rather than
            // only idling the looper.
            patienter(2000);

            String compte = System.getProperty("compte");
            // The property is split at the first colon: for "90000001:abc", the phone is
            // "90000001" and the password "abc", while country code 228 is set separately in the
            // picker.
            if (compte != null && compte.contains(":")) {
                main.findViewById(R.id.meConnecter).performClick();
                ((CountryCodePicker) main.findViewById(R.id.indicConn)).setCountryForPhoneCode(228);
                ((EditText) main.findViewById(R.id.telephoneConn)).setText(compte.substring(0, compte.indexOf(':')));
                ((EditText) main.findViewById(R.id.passConn)).setText(compte.substring(compte.indexOf(':') + 1));
                main.findViewById(R.id.validerConn).performClick();
                patienter(3000);
                // A successful sign-in starts a new MainActivity; if nothing was started, the
                // current screen is the one printed.
                Intent accueil = shadowOf(main).getNextStartedActivity();
                if (accueil != null) {
                    main = Robolectric.buildActivity(MainActivity.class, accueil).setup().get();
                    patienter(3000);
                }
                System.out.println("Connecté : " + shared.getString("monPrenom_Utilisateur", "") + " " + shared.getString("monNom_Utilisateur", ""));
            }
            System.out.println("Serveur remplaçant : " + serveur.url());
            System.out.println("Écran " + main.getClass().getSimpleName() + " :");
            afficher(((AppCompatActivity) main).getWindow().getDecorView(), "  ");
        } finally {
            serveur.arreter();
        }
    }

    /**
     * Alternates draining the main looper with 20 ms sleeps until the wall-clock deadline, so
     * callbacks posted from background threads run as they arrive.
     */
    private static void patienter(long ms) throws InterruptedException {
        long fin = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < fin) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Les textes visibles de l'écran, dans l'ordre de l'arbre des vues. */
    private static void afficher(View vue, String retrait) {
        // A hidden view skips its whole subtree; TextViews with empty text print nothing.
        if (vue.getVisibility() != View.VISIBLE) return;
        if (vue instanceof TextView && ((TextView) vue).getText().length() > 0) {
            System.out.println(retrait + ((TextView) vue).getText());
        }
        if (vue instanceof ViewGroup) {
            // Children are visited in index order with the same indent, so the output is flat, in
            // tree order.
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
                afficher(((ViewGroup) vue).getChildAt(i), retrait);
            }
        }
    }
}
