/*
 * Checks with Robolectric the account-deletion screen Supprimer against the test server provided
 * by AvecServeur. Each test adds an account on the server, passes it to connecter, starts the
 * activity and waits until the validate button is usable. It then fills the dialling code, phone
 * and password fields and clicks validate. The right credentials must mark the account
 * "Desactiver", empty the shared preferences and, after the dialog's positive button, open
 * Chargement. A wrong value must show a new refusal dialog and leave the account and stored id
 * unchanged, and a domain that no server answers must lead to MainActivity.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** Supprimer : les identifiants saisis doivent être ceux du compte, qui est alors désactivé. */
@RunWith(RobolectricTestRunner.class)
public class SupprimerTest extends AvecServeur {

    private Map<String, String> compte;

    private Supprimer ouvrir() {
        // The stored phone 22890112233 is dialling code 228 followed by 90112233, so valider(s,
        // 228, "90112233", "secret") gives exactly the saved credentials.
        compte = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Tel_Utilisateur", "22890112233", "Pass_Utilisateur", "secret"));
        Supprimer s = Robolectric.buildActivity(Supprimer.class).setup().get();
        // Le bouton n'agit qu'une fois le compte relu sur le serveur
        attendre(() -> s.findViewById(R.id.validerConn).hasOnClickListeners());
        return s;
    }

    private static void valider(Supprimer s, int indicatif, String tel, String pass) {
        ((CountryCodePicker) s.findViewById(R.id.indicConn)).setCountryForPhoneCode(indicatif);
        ((EditText) s.findViewById(R.id.telephoneConn)).setText(tel);
        ((EditText) s.findViewById(R.id.passConn)).setText(pass);
        s.findViewById(R.id.validerConn).performClick();
    }

    /** Un nouveau message de refus s'affiche. */
    private static void refuse(Supprimer s, int indicatif, String tel, String pass) {
        // Keeping the previous dialog makes the check require a new one; otherwise the second and
        // third refusals would pass on the dialog left by the first.
        AlertDialog avant = dernierDialogue();
        valider(s, indicatif, tel, pass);
        assertTrue(dernierDialogue() != avant && dernierMessage().contains("Veuillez renseigner correctement"));
    }

    @Test
    public void lesBonsIdentifiantsDesactiventLeCompteVidentLaSessionEtOuvrentChargement() {
        Supprimer s = ouvrir();
        valider(s, 228, "90112233", "secret");
        // The session is cleared only after the server answers, so the test waits for the
        // "domaine" key to go before reading the table and the preferences.
        attendre(() -> !shared.contains("domaine"));
        assertEquals("Desactiver", serveur.table("Utilisateur").get(0).get("Etat_Utilisateur"));
        assertTrue(shared.getAll().isEmpty());
        ecranOuvert(s);
        dernierDialogue().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Chargement.class.getName(), ecranOuvert(s).getComponent().getClassName());
    }

    @Test
    public void unMauvaisNumeroOuMotDePasseEstRefuseEtUnServeurInjoignableRenvoieAMainActivity() {
        Supprimer s = ouvrir();
        refuse(s, 228, "90112233", "faux");
        // Each try changes one value: 229 or 90112234 makes the full number differ from
        // 22890112233, so all three must be refused.
        refuse(s, 229, "90112233", "secret");
        refuse(s, 228, "90112234", "secret");
        assertEquals("Activer", serveur.table("Utilisateur").get(0).get("Etat_Utilisateur"));
        assertEquals(compte.get("Id_Utilisateur"), shared.getString("monId_Utilisateur", null));

        // Later requests go to port 1 on the local machine, where the test server does not listen,
        // so the startup check of the account fails with a connection error.
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        Supprimer b = Robolectric.buildActivity(Supprimer.class).setup().get();
        attendre(() -> dernierMessage().contains("Erreur de connexion"));
        ecranOuvert(b);
        dernierDialogue().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), ecranOuvert(b).getComponent().getClassName());
    }
}
