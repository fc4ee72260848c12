/*
 * Tests the Emploi job screen. The @Before hook connects a user in Togo and seeds two other users
 * and three offers: two in Togo, one of them marked Terminer, and one in Bénin. The first test
 * covers the country-filtered list rv3, the dial, mail and map intents from the detail dialog,
 * messaging the poster and opening MaEmploi. The second covers search results in rv4, which reach
 * offers outside the user's country; the third covers the reload panel. verifierMessageAuPosteur
 * is static and takes the test instance, so other AvecServeur tests can reuse it.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Emploi : offres de mon pays, détail (appel, mail, carte), message au posteur, recherche, accès à mes offres. */
@RunWith(RobolectricTestRunner.class)
public class EmploiTest extends AvecServeur {

    /**
     * Seeded rows kept for assertions: kossi posts both Togo offers, beninois posts the Bénin one,
     * and menuisier supplies the Moment_Emploi value the server stored.
     */
    private Map<String, String> kossi, beninois, menuisier;

    @Before
    public void semer() {
        // The connected user's country is Togo, which decides the offers rv3 lists.
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Prenom_Utilisateur", "Ama", "Pays_Utilisateur", "Togo"));
        kossi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Agbo", "Prenom_Utilisateur", "Kossi", "Pays_Utilisateur", "Togo");
        beninois = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Hounkpe", "Pays_Utilisateur", "Bénin");
        // Etat_Emploi "Terminer" closes this offer; it is still listed, but without the write
        // button.
        serveur.ajouter("Emploi", "Utilisateur_Emploi", kossi.get("Id_Utilisateur"), "Titre_Emploi", "Caissier de boutique", "Pays_Emploi", "Togo", "Etat_Emploi", "Terminer");
        menuisier = serveur.ajouter("Emploi", "Utilisateur_Emploi", kossi.get("Id_Utilisateur"), "Domaine_Emploi", "Artisanat", "Type_Emploi", "Stage",
                "Titre_Emploi", "Apprenti menuisier", "Sexe_Emploi", "Indifférent", "Detail_Emploi", "Atelier de menuiserie cherche un apprenti.",
                "Niveau_Emploi", "BEPC", "Pays_Emploi", "Togo", "Ville_Emploi", "Lomé", "Quartier_Emploi", "Bè",
                "LienMap_Emploi", "https://maps.google.com/?q=Lome", "Tel_Emploi", "22890000001", "Email_Emploi", "kossi@exemple.tg");
        serveur.ajouter("Emploi", "Utilisateur_Emploi", beninois.get("Id_Utilisateur"), "Titre_Emploi", "Comptable stagiaire",
                "Domaine_Emploi", "Finance", "Pays_Emploi", "Bénin");
    }

    static String titre(RecyclerView rv, int position) {
        return ((TextView) article(rv, position).findViewById(R.id.idTitre)).getText().toString();
    }

    /** Le message "Emploi" est enregistré pour le posteur, puis InboxChat s'ouvre 3 s plus tard avec lui dans la session. */
    static void verifierMessageAuPosteur(AvecServeur t, android.app.Activity a, Map<String, String> posteur, String titreOffre) {
        attendre(() -> !t.serveur.table("ConversationReponse").isEmpty());
        Map<String, String> reponse = t.serveur.table("ConversationReponse").get(0);
        assertEquals("Emploi", reponse.get("Type_ConversationReponse"));
        assertEquals(titreOffre, Supprimer.decodeStringUrl(reponse.get("Ip_ConversationReponse")));
        assertEquals(posteur.get("Id_Utilisateur"), Supprimer.decodeStringUrl(t.serveur.table("Conversation").get(0).get("Destinataire_Conversation")));
        assertEquals(posteur.get("Id_Utilisateur"), t.shared.getString("IdUtilisateur", null));
        attendre(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent i = ecranOuvert(a);
            return i != null && i.getComponent() != null && InboxChat.class.getName().equals(i.getComponent().getClassName());
        });
    }

    @Test
    public void offresDeMonPaysDetailMessageAuPosteurEtMesOffres() {
        Emploi e = Robolectric.buildActivity(Emploi.class).setup().get();
        RecyclerView rv3 = e.findViewById(R.id.rv3);
        attendre(() -> rv3.getAdapter().getItemCount() > 0);
        // Exactly two offers: the Bénin offer is left out by country.
        assertEquals(2, rv3.getAdapter().getItemCount());
        // Ten seconds of looper time pass the delay after which an empty list shows the reload
        // panel, so GONE here proves the panel stays hidden once offers load.
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);   // liste chargée : pas de panneau « aucune » par-dessus
        assertEquals(View.GONE, e.findViewById(R.id.contenuRecharger).getVisibility());
        // The offer seeded last is at position 0 and the closed one, seeded first, at position 1.
        assertEquals("Apprenti menuisier", titre(rv3, 0));
        assertEquals(View.VISIBLE, article(rv3, 0).findViewById(R.id.idEcrire).getVisibility());
        // L'offre terminée ne propose plus d'écrire
        assertEquals("Caissier de boutique", titre(rv3, 1));
        assertEquals(View.GONE, article(rv3, 1).findViewById(R.id.idEcrire).getVisibility());
        // visibiliteApresReutilisation for rows 1 then 0 must report idEcrire as VISIBLE, so
        // hiding the button for the closed offer must not carry over to the open one.
        assertEquals(View.VISIBLE, visibiliteApresReutilisation(rv3, 1, 0, R.id.idEcrire));

        // Détail : appel, mail et carte
        article(rv3, 0).findViewById(R.id.idDetail).performClick();
        AlertDialog detail = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        assertEquals("Agbo Kossi", texte(detail, R.id.sNom));
        // The address joins country, city and district with " > ".
        assertEquals("Togo > Lomé > Bè", texte(detail, R.id.sAdresse));
        // Called only to empty the started-intent queue, so the next read returns the dial intent.
        ecranOuvert(e);
        detail.findViewById(R.id.sAppel).performClick();
        Intent appel = ecranOuvert(e);
        assertEquals(Intent.ACTION_DIAL, appel.getAction());
        assertEquals("tel:22890000001", appel.getDataString());
        detail.findViewById(R.id.sEmail).performClick();
        // Mail goes through a wrapper intent: the SENDTO intent is carried in the EXTRA_INTENT of
        // the started one.
        Intent mail = ecranOuvert(e).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:kossi@exemple.tg", mail.getDataString());
        detail.findViewById(R.id.sMap).performClick();
        Intent carte = ecranOuvert(e);
        assertEquals(Intent.ACTION_VIEW, carte.getAction());
        assertEquals("https://maps.google.com/?q=Lome", carte.getDataString());
        detail.dismiss();

        article(rv3, 0).findViewById(R.id.idEcrire).performClick();
        verifierMessageAuPosteur(this, e, kossi, "Apprenti menuisier");
        // The message body joins the offer's domain, type, gender, level and the server's
        // Moment_Emploi with " | ".
        assertEquals("Domaine: Artisanat | Type: Stage | Genre: Indifférent | Niveau: BEPC | Date: " + menuisier.get("Moment_Emploi"),
                Supprimer.decodeStringUrl(serveur.table("ConversationReponse").get(0).get("Contenu_ConversationReponse")));

        e.findViewById(R.id.fabListe).performClick();
        assertEquals(MaEmploi.class.getName(), ecranOuvert(e).getComponent().getClassName());
    }

    @Test
    public void rechercheTrouvePuisNeTrouveRienEtEcrireDepuisLesResultats() {
        Emploi e = Robolectric.buildActivity(Emploi.class).setup().get();
        RecyclerView rv3 = e.findViewById(R.id.rv3), rv4 = e.findViewById(R.id.rv4);
        SearchView recherche = e.findViewById(R.id.rechArticle);

        // "menuiserie" appears only in the detail text of the apprentice offer, not its title, so
        // search also matches Detail_Emploi.
        recherche.setQuery("menuiserie", true);
        attendre(() -> rv4.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, rv4.getVisibility());
        // Results replace the country list: rv4 is shown and rv3 hidden.
        assertEquals(View.GONE, rv3.getVisibility());
        assertEquals(1, rv4.getAdapter().getItemCount());
        assertEquals("Apprenti menuisier", titre(rv4, 0));

        // Sans résultat : les résultats précédents disparaissent
        recherche.setQuery("plombier", true);
        // A search with no match must clear rv4 rather than keep the previous hit.
        attendre(() -> rv4.getAdapter().getItemCount() == 0);

        // Lowercase "comptable" finds "Comptable stagiaire" in Bénin, so the search ignores case
        // and is not limited to the user's country.
        recherche.setQuery("comptable", true);
        attendre(() -> rv4.getAdapter().getItemCount() == 1);
        assertEquals("Comptable stagiaire", titre(rv4, 0));
        article(rv4, 0).findViewById(R.id.idEcrire).performClick();
        verifierMessageAuPosteur(this, e, beninois, "Comptable stagiaire");
    }

    @Test
    public void serveurInjoignableOuAucuneOffreMontreLePanneauDeRechargement() {
        // The unreachable loopback port makes the load fail, which must show the reload panel with
        // the "aucune" view.
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        Emploi e = Robolectric.buildActivity(Emploi.class).setup().get();
        attendre(() -> e.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, e.findViewById(R.id.idAucune).getVisibility());
        // Empties the started-intent queue so the next read sees only what the reload click
        // starts.
        ecranOuvert(e);
        e.findViewById(R.id.idRecharger).performClick();
        // Reload starts Emploi again.
        assertEquals(Emploi.class.getName(), ecranOuvert(e).getComponent().getClassName());

        // Aucune offre dans mon pays : le panneau de rechargement paraît après 10 s
        shared.edit().putString("domaine", serveur.url()).putString("monPays_Utilisateur", "Ghana").commit();
        Emploi vide = Robolectric.buildActivity(Emploi.class).setup().get();
        // Right after loading, the panel is still hidden; it appears only once 10 s of looper time
        // have passed.
        attendre(() -> vide.findViewById(R.id.contenuRecharger).getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, vide.findViewById(R.id.contenuRecharger).getVisibility());
        assertEquals(View.VISIBLE, vide.findViewById(R.id.idRecharger).getVisibility());
        assertEquals(0, ((RecyclerView) vide.findViewById(R.id.rv3)).getAdapter().getItemCount());
        ecranOuvert(vide);
        vide.findViewById(R.id.idRecharger).performClick();
        assertEquals(Emploi.class.getName(), ecranOuvert(vide).getComponent().getClassName());
    }
}
