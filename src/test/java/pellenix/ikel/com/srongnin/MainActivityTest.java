/*
 * Exercises MainActivity through Robolectric: logging in, signing up, the eight tabs, and the side
 * menu with logging out. Login and signup send their data to the server object from AvecServeur
 * and must fill the shared preferences session. The value "." in monId_Utilisateur is read as
 * logged out both before login and after logout. Local form checks are asserted right away, while
 * server-backed outcomes are awaited.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** MainActivity : connexion, inscription, onglets et menu, contre le remplaçant du serveur. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AvecServeur {

    private MainActivity ouvrir() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void saisir(MainActivity a, int id, String texte) {
        ((EditText) a.findViewById(id)).setText(texte);
    }

    /**
     * Opens the login form and sets country code 228, so the local number "90112233" is sent as
     * "22890112233", which matches the stored Tel_Utilisateur.
     */
    private void connexion(MainActivity a, String tel, String pass) {
        a.findViewById(R.id.meConnecter).performClick();
        ((CountryCodePicker) a.findViewById(R.id.indicConn)).setCountryForPhoneCode(228);
        saisir(a, R.id.telephoneConn, tel);
        saisir(a, R.id.passConn, pass);
        a.findViewById(R.id.validerConn).performClick();
    }

    @Test
    public void connexionRemplitLaSessionAvecLeCompteDecode() {
        serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Agbéko", "Prenom_Utilisateur", "Ama", "Tel_Utilisateur", "22890112233", "Pass_Utilisateur", "secret", "Pays_Utilisateur", "Togo", "Sexe_Utilisateur", "Femme");
        MainActivity a = ouvrir();
        connexion(a, "90112233", "secret");
        // Waits until the session id leaves ".", which the tests treat as the logged-out marker.
        attendre(() -> !shared.getString("monId_Utilisateur", ".").equals("."));

        assertEquals("Agbéko", shared.getString("monNom_Utilisateur", null));
        assertEquals("22890112233", shared.getString("monTel_Utilisateur", null));
        assertEquals("Togo", shared.getString("monPays_Utilisateur", null));
        // Each field in CHAMPS_UTILISATEUR must be saved under "mon" + field + "_Utilisateur", the
        // same pattern as monNom_Utilisateur read above.
        for (String champ : MainActivity.CHAMPS_UTILISATEUR) {
            assertTrue(champ, shared.contains("mon" + champ + "_Utilisateur"));
        }
        // After logging in, MainActivity starts itself again.
        assertEquals(MainActivity.class.getName(), ecranOuvert(a).getComponent().getClassName());
        // Connecté : les boutons de connexion et d'inscription disparaissent
        assertEquals(View.GONE, ouvrir().findViewById(R.id.meConnecter).getVisibility());
    }

    @Test
    public void connexionRefuseLesChampsVidesEtUnMauvaisMotDePasse() {
        serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Tel_Utilisateur", "22890112233", "Pass_Utilisateur", "secret");
        MainActivity a = ouvrir();
        // An empty phone number is refused before any request, so the message can be checked at
        // once.
        connexion(a, "", "secret");
        assertTrue(dernierMessage().contains("Veuillez renseigner"));

        connexion(a, "90112233", "faux");
        // The wrong password is refused only after the server replies, so this check waits, and
        // the session stays ".".
        attendre(() -> dernierMessage().contains("incorrect"));
        assertEquals(".", shared.getString("monId_Utilisateur", null));
        assertNull(ecranOuvert(a));
    }

    /**
     * Fills the signup form and submits it; pass2 and accepter are the only inputs that vary, so
     * each refusal case can be triggered on its own.
     */
    private void remplirInscription(MainActivity a, String pass2, boolean accepter) {
        a.findViewById(R.id.minscrire).performClick();
        saisir(a, R.id.nomNouv, "Mensah");
        saisir(a, R.id.prenomNouv, "Kodjo");
        ((CountryCodePicker) a.findViewById(R.id.indicNouv)).setCountryForPhoneCode(228);
        saisir(a, R.id.telephoneNouv, "91002200");
        saisir(a, R.id.pass1Nouv, "Sika#2024");
        saisir(a, R.id.pass2Nouv, pass2);
        saisir(a, R.id.professionNouv, "Menuisier");
        ((DatePicker) a.findViewById(R.id.dateNaissance)).updateDate(1990, 4, 12);
        saisir(a, R.id.naissanceNouv, "05/11/1988");
        ((CheckBox) a.findViewById(R.id.accepterNouv)).setChecked(accepter);
        a.findViewById(R.id.validerNouv).performClick();
    }

    @Test
    public void inscriptionCreeLeCompteEtConnecte() {
        MainActivity a = ouvrir();
        remplirInscription(a, "Sika#2024", true);
        attendre(() -> !shared.getString("monId_Utilisateur", ".").equals("."));

        // Index 0, because the Utilisateur table starts empty in this test.
        Map<String, String> compte = serveur.table("Utilisateur").get(0);
        assertEquals("Mensah", Supprimer.decodeStringUrl(compte.get("Nom_Utilisateur")));
        // Code 228 is prefixed to "91002200", giving "22891002200".
        assertEquals("22891002200", Supprimer.decodeStringUrl(compte.get("Tel_Utilisateur")));
        // La date tapée donne aussi l'année, le mois et le jour
        assertEquals("05/11/1988", Supprimer.decodeStringUrl(compte.get("DateNaiss_Utilisateur")));
        // "05/11/1988" is split as day/month/year into year 1988, month 11 and day 5, with the
        // leading zero dropped.
        assertEquals("1988 11 5", shared.getString("monAnneeNaiss_Utilisateur", null) + " " + shared.getString("monMoisNaiss_Utilisateur", null) + " " + shared.getString("monJourNaiss_Utilisateur", null));
        assertEquals("Kodjo", shared.getString("monPrenom_Utilisateur", null));
        assertEquals("Menuisier", shared.getString("monProfession_Utilisateur", null));

        // Une connexion suivante, avec le mot de passe qui contient #
        shared.edit().putString("monId_Utilisateur", ".").commit();
        connexion(ouvrir(), "91002200", "Sika#2024");
        attendre(() -> !shared.getString("monId_Utilisateur", ".").equals("."));
    }

    @Test
    public void inscriptionRefuseMotsDePasseDifferentsEtConditionsNonAcceptees() {
        MainActivity a = ouvrir();
        remplirInscription(a, "autre", true);
        assertTrue(dernierMessage().contains("pas identiques"));
        // Matching passwords with the box unchecked isolate the terms check; neither case may
        // create an account.
        remplirInscription(a, "Sika#2024", false);
        assertTrue(dernierMessage().contains("conditions"));
        assertTrue(serveur.table("Utilisateur").isEmpty());
    }

    @Test
    public void lesHuitOngletsPortentLesFragments() {
        MainActivity a = ouvrir();
        ViewPager viewpager = a.findViewById(R.id.viewpager);
        TabLayout mytabs = a.findViewById(R.id.mytabs);
        assertEquals(8, viewpager.getAdapter().getCount());
        assertEquals(8, mytabs.getTabCount());
        Class<?>[] attendus = {Actualite_Fragment.class, Message_Fragment.class, Homme_Fragment.class, Femme_Fragment.class, Utilisateur_Fragment.class, Pages_Fragment.class, Shop_Fragment.class, Gemini_Fragment.class};
        for (int i = 0; i < attendus.length; i++) {
            // Each pager position must build the fragment class at the same index in attendus.
            assertEquals(attendus[i], ((androidx.fragment.app.FragmentPagerAdapter) viewpager.getAdapter()).getItem(i).getClass());
        }
        // Selecting the last tab, index 7, must move the pager to the same page.
        mytabs.getTabAt(7).select();
        assertEquals(7, viewpager.getCurrentItem());
    }

    @Test
    public void leMenuOuvreChaqueEcranEtLaDeconnexionVideLaSession() {
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Tel_Utilisateur", "22890112233"));
        MainActivity a = ouvrir();
        // items and ecrans are matched by index, so both arrays must keep the same order and the
        // same length of 13.
        int[] items = {R.id.dActualite, R.id.dAI, R.id.dBoutique, R.id.dMaboutique, R.id.dEmploi, R.id.dAdministration, R.id.dCertification, R.id.dContact, R.id.dNotification, R.id.dRechercher, R.id.dInfo, R.id.dSupprimer, R.id.dProfil};
        Class<?>[] ecrans = {MesActualite.class, Gemini.class, Boutique.class, MaBoutique.class, Emploi.class, Administration.class, Certification.class, Contact.class, Notification.class, Recherche.class, InfoApp.class, Supprimer.class, Page.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(a).clickMenuItem(items[i]));
            assertEquals(ecrans[i].getName(), ecranOuvert(a).getComponent().getClassName());
        }
        // Ma page montre mon propre compte
        assertEquals(shared.getString("monId_Utilisateur", null), shared.getString("IdUtilisateur", null));
        a.findViewById(R.id.fabProfil).performClick();
        assertEquals(Page.class.getName(), ecranOuvert(a).getComponent().getClassName());

        // Logging out resets the session fields to "." and finishes the activity.
        assertTrue(shadowOf(a).clickMenuItem(R.id.dDeconnexion));
        assertEquals(".", shared.getString("monId_Utilisateur", null));
        assertEquals(".", shared.getString("monNom_Utilisateur", null));
        // Le retour ne ramène pas l'écran connecté
        assertTrue(a.isFinishing());
    }
}
