/*
 * Exercises the Homme, Femme and Utilisateur tabs of MainActivity against the test server. Each
 * test seeds user accounts, selects a tab by position, waits for its fragment's view and reads the
 * names its ListView shows. Tapping a row's name or photo opens a profile dialog. The write button
 * adds the user to the connected account's contacts, or opens MainActivity when there is no
 * session. A last test points the domain at an unreachable address and checks the offline panel
 * and its reload in each tab.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;
import java.util.Map;

/** Onglets Homme, Femme et Utilisateur de MainActivity : listes, fiche de profil, ajout de contact. */
@RunWith(RobolectricTestRunner.class)
public class HommeFemmeUtilisateurTest extends AvecServeur {

    /**
     * Replaced on each onglet call; fragment() searches this activity, so onglet must run first.
     */
    private MainActivity activite;

    /**
     * Stores a user with fixed country, status, job and a birth date of 2 January 1995, returning
     * the row with its Id_Utilisateur; the phone ends with the first name's length, so a
     * five-letter first name gives 22890000005.
     */
    private Map<String, String> compte(String nom, String prenom, String sexe) {
        return serveur.ajouter("Utilisateur", "Nom_Utilisateur", nom, "Prenom_Utilisateur", prenom, "Sexe_Utilisateur", sexe,
                "Pays_Utilisateur", "Togo", "Tel_Utilisateur", "2289000000" + prenom.length(), "Situation_Utilisateur", "Célibataire",
                "Profession_Utilisateur", "Menuisier", "AnneeNaiss_Utilisateur", "1995", "MoisNaiss_Utilisateur", "1", "JourNaiss_Utilisateur", "2");
    }

    /**
     * Indexed by tab position; positions 0 and 1 are never opened here, hence null.
     */
    private static final Class<?>[] ONGLETS = {null, null, Homme_Fragment.class, Femme_Fragment.class, Utilisateur_Fragment.class};

    /** L'onglet choisi dans MainActivity (2 Homme, 3 Femme, 4 Utilisateur), une fois son fragment affiché. */
    private View onglet(int position) {
        Class<?> classe = ONGLETS[position];
        activite = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activite.findViewById(R.id.mytabs)).getTabAt(position).select();
        // Waits until the tab's fragment is attached and has a view before that view is returned.
        attendre(() -> fragment(classe) != null && fragment(classe).getView() != null);
        return fragment(classe).getView();
    }

    private Fragment fragment(Class<?> classe) {
        // Matches the exact class, not subclasses, and returns the first match or null.
        for (Fragment f : activite.getSupportFragmentManager().getFragments()) if (f.getClass() == classe) return f;
        return null;
    }

    /** Les noms affichés par la liste, une fois chargée. */
    private static String noms(ListView lv) {
        // Waits until the adapter exists and every item has a child view, then joins the names
        // with ";" after each one, so two rows give "A;B;".
        attendre(() -> lv.getAdapter() != null && lv.getChildCount() == lv.getAdapter().getCount());
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < lv.getChildCount(); i++) s.append(((TextView) lv.getChildAt(i).findViewById(R.id.idNom)).getText()).append(";");
        return s.toString();
    }

    @Test
    public void hommeListeLesHommesMontreLeProfilEtAjouteLeContact() {
        connecter(compte("Moi", "Ama", "Femme"));
        Map<String, String> kossi = compte("Mensah", "Kossi", "Homme");
        // Editing the returned map sets the birth date to 31 December; the age check below expects
        // that date, so it relies on this map being the row the server serves.
        kossi.put("MoisNaiss_Utilisateur", "12");
        kossi.put("JourNaiss_Utilisateur", "31");
        compte("Amegah", "Afi", "Femme");
        ListView lv = onglet(2).findViewById(R.id.lv);
        // Only the male account is listed: the connected woman and the other woman are left out.
        assertEquals("Mensah Kossi;", noms(lv));

        View ligne = lv.getChildAt(0);
        ligne.findViewById(R.id.idNom).performClick();
        Dialog profil = ShadowDialog.getLatestDialog();
        assertTrue(profil.isShowing());
        assertEquals("Mensah Kossi [Togo]", ((TextView) profil.findViewById(R.id.sNom)).getText().toString());
        assertEquals("Menuisier", ((TextView) profil.findViewById(R.id.sProfession)).getText().toString());
        // Né un 31 décembre : un an de moins tant que l'anniversaire de l'année n'est pas passé
        String age = Period.between(LocalDate.of(1995, 12, 31), LocalDate.now()).getYears() + " ";
        // Period.between counts whole years only, so on any day before 31 December the shown age
        // is the year difference minus one.
        String affiche = ((TextView) ligne.findViewById(R.id.idDate)).getText().toString();
        assertTrue(affiche, affiche.startsWith(age));
        profil.findViewById(R.id.sFermer).performClick();

        // Adding a contact shows an alert; the wait polls until the latest alert carries that
        // exact message.
        ligne.findViewById(R.id.idEcrire).performClick();
        attendre(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Contact bien ajouté dans votre liste de contacts"
                .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        List<Map<String, String>> contacts = serveur.table("Contact");
        assertEquals(1, contacts.size());
        assertEquals(kossi.get("Id_Utilisateur"), contacts.get(0).get("Lui_Contact"));
        // The session's IdUtilisateur becomes the added contact's id.
        assertEquals(kossi.get("Id_Utilisateur"), shared.getString("IdUtilisateur", null));
    }

    @Test
    public void femmeEtUtilisateurListentLesFemmesPuisTousLesAutres() {
        connecter(compte("Moi", "Kodjo", "Homme"));
        compte("Mensah", "Kossi", "Homme");
        Map<String, String> afi = compte("Amegah", "Afi", "Femme");
        ListView femmes = onglet(3).findViewById(R.id.lv);
        assertEquals("Amegah Afi;", noms(femmes));
        femmes.getChildAt(0).findViewById(R.id.idEcrire).performClick();
        // The contact is written asynchronously, hence the wait on the table size.
        attendre(() -> serveur.table("Contact").size() == 1);
        assertEquals(afi.get("Id_Utilisateur"), serveur.table("Contact").get(0).get("Lui_Contact"));

        // Tous les membres sauf moi et ceux déjà dans mes contacts
        ListView membres = onglet(4).findViewById(R.id.lv);
        // Only the remaining man is listed: the connected user and the woman just added as a
        // contact are both left out.
        assertEquals("Mensah Kossi;", noms(membres));
        // Tapping the photo opens the same profile dialog as the name.
        membres.getChildAt(0).findViewById(R.id.idPhoto).performClick();
        assertEquals("Mensah Kossi", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sNom)).getText().toString());
        membres.getChildAt(0).findViewById(R.id.idEcrire).performClick();
        attendre(() -> serveur.table("Contact").size() == 2);
    }

    @Test
    public void horsSessionLesListesSAffichentEtLAjoutOuvreMainActivity() {
        compte("Mensah", "Kossi", "Homme");
        compte("Amegah", "Afi", "Femme");
        // Expected names per tab position; with no session the Utilisateur tab lists both
        // accounts.
        String[] attendus = {null, null, "Mensah Kossi;", "Amegah Afi;", "Amegah Afi;Mensah Kossi;"};
        for (int position = 2; position <= 4; position++) {
            ListView lv = onglet(position).findViewById(R.id.lv);
            assertEquals(attendus[position], noms(lv));
            lv.getChildAt(0).findViewById(R.id.idEcrire).performClick();
            // Without a session the write button opens MainActivity instead of adding a contact.
            assertEquals(MainActivity.class.getName(), ecranOuvert(activite).getComponent().getClassName());
        }
        // None of the three taps created a contact row.
        assertTrue(serveur.table("Contact").isEmpty());
    }

    @Test
    public void serveurInjoignableMontreLePanneauHorsConnexionQuiRecharge() {
        // Nothing listens on local port 1, so every request from the tabs fails.
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        for (int position = 2; position <= 4; position++) {
            View vue = onglet(position);
            View panneau = vue.findViewById(R.id.horsConnexion);
            attendre(() -> panneau.getVisibility() == View.VISIBLE);
            assertNull(((ListView) vue.findViewById(R.id.lv)).getAdapter());
            // Toucher le panneau relance le chargement de la liste, dans l'onglet
            panneau.performClick();
            // Right after the tap the panel hides and the loading view shows; once the retry fails
            // the panel comes back.
            assertEquals(View.GONE, panneau.getVisibility());
            assertEquals(View.VISIBLE, vue.findViewById(R.id.idChargement).getVisibility());
            attendre(() -> panneau.getVisibility() == View.VISIBLE);
            // The reload stays inside the tab: no activity is started.
            assertNull(ecranOuvert(activite));
        }
    }
}
