/*
 * Drives the MaEmploi screen through Robolectric against the server object inherited from
 * AvecServeur, whose tables the tests seed and then read back. The @Before step gives the
 * connected user one closed offer and one open offer, and gives another user one offer. The tests
 * then check the user's own list, search, closing an offer, publishing an offer with field checks,
 * and the empty-list reload panel. Several steps depend on MaEmploi reopening itself about 3 s
 * after a server reply, so the tests move the main looper clock forward rather than waiting in
 * real time.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pellenix.ikel.com.srongnin.EmploiTest.titre;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** MaEmploi : mes offres et leur recherche, publication d'une offre (contrôle des champs), clôture d'une offre. */
@RunWith(RobolectricTestRunner.class)
public class MaEmploiTest extends AvecServeur {

    /**
     * Must stay longer than 99 characters, because the refusal test cuts it to its first 99
     * characters to get a detail that is one character too short.
     */
    private static final String DETAIL = "Atelier de couture à Lomé cherche une couturière expérimentée pour la confection de tenues en pagne, du lundi au samedi.";

    /**
     * moi is the account put into the session by connecter; active is the seeded open offer, the
     * fourth row added and so index 2 of the Emploi table.
     */
    private Map<String, String> moi, active;

    @Before
    public void semer() {
        // Rows are added in order: table index 0 is the other user's offer, 1 is the user's closed
        // offer, and 2 is the user's open offer, which the list shows first as the newest.
        moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Pays_Utilisateur", "Togo"));
        Map<String, String> autre = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Agbo", "Pays_Utilisateur", "Togo");
        serveur.ajouter("Emploi", "Utilisateur_Emploi", autre.get("Id_Utilisateur"), "Titre_Emploi", "Apprenti menuisier", "Pays_Emploi", "Togo");
        serveur.ajouter("Emploi", "Utilisateur_Emploi", moi.get("Id_Utilisateur"), "Titre_Emploi", "Vendeuse de pagnes", "Pays_Emploi", "Togo", "Etat_Emploi", "Terminer");
        active = serveur.ajouter("Emploi", "Utilisateur_Emploi", moi.get("Id_Utilisateur"), "Titre_Emploi", "Chauffeur livreur", "Pays_Emploi", "Togo", "Domaine_Emploi", "Transport");
    }

    /**
     * Each call builds a fresh activity, so a reopened screen is checked on a new instance rather
     * than on the old one.
     */
    private static MaEmploi ouvrir() {
        return Robolectric.buildActivity(MaEmploi.class).setup().get();
    }

    /**
     * Returns only after the adapter has items, so it suits only a user who has at least one
     * offer.
     */
    private static RecyclerView liste(MaEmploi m) {
        RecyclerView rv3 = m.findViewById(R.id.rv3);
        attendre(() -> rv3.getAdapter().getItemCount() > 0);
        return rv3;
    }

    /** L'écran reprend 3 s après la réponse : MaEmploi se rouvre. */
    private static void attendreReouverture(MaEmploi m) {
        // The clock moves 100 ms on each try, so the 3 s delayed reopen is reached after about 30
        // tries instead of stalling on a frozen looper.
        attendre(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent i = ecranOuvert(m);
            return i != null && i.getComponent() != null && MaEmploi.class.getName().equals(i.getComponent().getClassName());
        });
    }

    @Test
    public void mesOffresRechercheEtClotureDUneOffre() {
        MaEmploi m = ouvrir();
        RecyclerView rv3 = liste(m), rv4 = m.findViewById(R.id.rv4);
        // Two, not three: the other user's offer is left out of this list.
        assertEquals(2, rv3.getAdapter().getItemCount());
        // Moves the clock past the 10 s after which an empty list would show the reload panel, so
        // seeing GONE proves the panel stays hidden.
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);   // liste chargée : pas de panneau « aucune » par-dessus
        assertEquals(View.GONE, m.findViewById(R.id.contenuRecharger).getVisibility());
        assertEquals("Chauffeur livreur", titre(rv3, 0));
        assertEquals("Vendeuse de pagnes", titre(rv3, 1));
        // The closed offer at position 1 hides its close button, while row 0 for the open offer
        // shows it.
        assertEquals(View.GONE, article(rv3, 1).findViewById(R.id.idEcrire).getVisibility());
        // Checks that a row view shown for the closed offer and then reused for the open offer
        // gets the button back.
        assertEquals(View.VISIBLE, visibiliteApresReutilisation(rv3, 1, 0, R.id.idEcrire));

        SearchView recherche = m.findViewById(R.id.rechArticle);
        // Lowercase "transport" matches neither title, only the domain "Transport", so the search
        // also covers the domain field and ignores case.
        recherche.setQuery("transport", true);
        attendre(() -> rv4.getAdapter().getItemCount() > 0);
        assertEquals(1, rv4.getAdapter().getItemCount());
        assertEquals("Chauffeur livreur", titre(rv4, 0));
        recherche.setQuery("menuisier", true);   // l'offre d'un autre n'est pas dans les miennes
        attendre(() -> rv4.getAdapter().getItemCount() == 0);

        // Clôture : l'offre n'est plus "Activer"
        article(rv3, 0).findViewById(R.id.idEcrire).performClick();
        // Waits until the server row for the clicked offer, index 2, has left the "Activer" state.
        attendre(() -> !"Activer".equals(serveur.table("Emploi").get(2).get("Etat_Emploi")));
        attendreReouverture(m);

        // A fresh MaEmploi now shows the offer at row 0 as closed.
        assertEquals(View.GONE, article(liste(ouvrir()), 0).findViewById(R.id.idEcrire).getVisibility());
        Emploi e = Robolectric.buildActivity(Emploi.class).setup().get();
        RecyclerView rvEmploi = e.findViewById(R.id.rv3);
        // The public Emploi list holds all 3 offers from both users.
        attendre(() -> rvEmploi.getAdapter().getItemCount() == 3);
        assertEquals("Chauffeur livreur", titre(rvEmploi, 0));
        assertEquals(View.GONE, article(rvEmploi, 0).findViewById(R.id.idEcrire).getVisibility());
        // Row 2 is the other user's offer, which is still open, so its button stays visible.
        assertEquals(View.VISIBLE, article(rvEmploi, 2).findViewById(R.id.idEcrire).getVisibility());
    }

    private static void saisir(MaEmploi m, int id, String texte) {
        ((EditText) m.findViewById(id)).setText(texte);
    }

    /**
     * Fills every field with a value that passes the length checks, so a test can spoil one field
     * at a time.
     */
    private static void remplir(MaEmploi m) {
        saisir(m, R.id.titreNouv, "Couturière confirmée");
        saisir(m, R.id.conditionNouv, "Trois ans d'expérience");
        saisir(m, R.id.detailNouv, DETAIL);
        saisir(m, R.id.villeNouv, "Lomé");
        saisir(m, R.id.quartierNouv, "Bè");
        saisir(m, R.id.telNouv, "90112233");
        saisir(m, R.id.mailNouv, "atelier@exemple.tg");
        saisir(m, R.id.mapNouv, "https://maps.google.com/?q=Be");
    }

    @Test
    public void publierUneOffre() {
        MaEmploi m = ouvrir();
        m.findViewById(R.id.fabAjouter).performClick();
        assertEquals(View.VISIBLE, m.findViewById(R.id.contenuNouv).getVisibility());
        remplir(m);
        ((Spinner) m.findViewById(R.id.typeNouv)).setSelection(1);
        ((CountryCodePicker) m.findViewById(R.id.paysNouv)).setCountryForNameCode("TG");
        // Lets the spinner and country picker settle before their selections are read back.
        ShadowLooper.idleMainLooper();
        // The chosen labels are read from the spinners because the test expects the server to
        // receive exactly these strings.
        String type = String.valueOf(((Spinner) m.findViewById(R.id.typeNouv)).getSelectedItem());
        String domaine = String.valueOf(((Spinner) m.findViewById(R.id.domaineNouv)).getSelectedItem());
        m.findViewById(R.id.validerNouv).performClick();

        // Four rows: the 3 seeded ones plus the new offer at index 3.
        attendre(() -> serveur.table("Emploi").size() == 4);
        Map<String, String> offre = serveur.table("Emploi").get(3);
        // Fields arrive URL-encoded and are decoded before comparison, while Etat_Emploi below is
        // compared as stored.
        assertEquals(moi.get("Id_Utilisateur"), Supprimer.decodeStringUrl(offre.get("Utilisateur_Emploi")));
        assertEquals("Couturière confirmée", Supprimer.decodeStringUrl(offre.get("Titre_Emploi")));
        assertEquals(DETAIL, Supprimer.decodeStringUrl(offre.get("Detail_Emploi")));
        // "TG" in the country picker turns into the country name "Togo".
        assertEquals("Togo", Supprimer.decodeStringUrl(offre.get("Pays_Emploi")));
        assertEquals("Bè", Supprimer.decodeStringUrl(offre.get("Quartier_Emploi")));
        assertEquals(type, Supprimer.decodeStringUrl(offre.get("Type_Emploi")));
        assertEquals(domaine, Supprimer.decodeStringUrl(offre.get("Domaine_Emploi")));
        assertEquals("Activer", offre.get("Etat_Emploi"));
        attendreReouverture(m);
        assertEquals("Couturière confirmée", titre(liste(ouvrir()), 0));
    }

    @Test
    public void champsTropCourtsOuServeurInjoignableRefuses() {
        MaEmploi m = ouvrir();
        int[] champs = {R.id.titreNouv, R.id.detailNouv, R.id.villeNouv, R.id.telNouv, R.id.mailNouv};
        // Each bad value lines up with a field in champs: a 7-letter title, a 99-character detail,
        // a 1-letter city, a 7-digit phone and a 6-character mail.
        String[] mauvais = {"Couture", DETAIL.substring(0, 99), "L", "9011223", "a@b.tg"};
        for (int i = 0; i < champs.length; i++) {
            // Refills all fields first, so only the field under test is invalid in each round.
            remplir(m);
            saisir(m, champs[i], mauvais[i]);
            m.findViewById(R.id.validerNouv).performClick();
            AlertDialog refus = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(refus).getMessage().toString().contains("Veuillez renseigner"));
            refus.dismiss();
            // Resets the dialog record so that the next round reads its own refusal rather than
            // the previous one.
            ShadowAlertDialog.reset();
        }
        assertEquals(View.VISIBLE, m.findViewById(R.id.validerNouv).getVisibility());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Still 3 rows after idling: no refused form reached the server.
        assertEquals(3, serveur.table("Emploi").size());

        // Serveur injoignable : l'échec est annoncé, la saisie reste et peut être renvoyée
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        remplir(m);
        m.findViewById(R.id.validerNouv).performClick();
        attendre(() -> dernierMessage().contains("Une erreur est survenue"));
        // Moving the clock 4 s goes past the 3 s reopen delay, so a null next screen shows that a
        // failed send does not reopen MaEmploi.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(ecranOuvert(m));
        assertEquals("Couturière confirmée", texte(m, R.id.titreNouv));
        assertEquals(View.VISIBLE, m.findViewById(R.id.validerNouv).getVisibility());
    }

    @Test
    public void aucuneOffreMontreLePanneauDeRechargementApres10s() {
        // Puts a user with no offers into the session in place of the seeded one.
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Pays_Utilisateur", "Togo"));
        MaEmploi m = ouvrir();
        attendre(() -> m.findViewById(R.id.contenuRecharger).getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, m.findViewById(R.id.idAucune).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.idRecharger).getVisibility());
        assertEquals(0, ((RecyclerView) m.findViewById(R.id.rv3)).getAdapter().getItemCount());
        // Clears the screen started earlier through ecranOuvert, so the check below sees only the
        // screen started by the reload button.
        ecranOuvert(m);
        m.findViewById(R.id.idRecharger).performClick();
        assertEquals(MaEmploi.class.getName(), ecranOuvert(m).getComponent().getClassName());
    }
}
