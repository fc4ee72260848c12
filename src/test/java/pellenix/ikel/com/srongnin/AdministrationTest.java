/*
 * Tests the Administration job-offer screen against the test server. The @Before seeds a connected
 * user in Togo and a Togo poster with one ended and one active offer. It also seeds a poster in
 * Benin with one ended offer. Tests build the activity and wait for rv3 (offers of my country) or
 * rv4 (search results) to fill. They then click rows, the detail dialog and the floating button,
 * and read the started intents with ecranOuvert. The message to the poster is checked with
 * EmploiTest.verifierMessageAuPosteur.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pellenix.ikel.com.srongnin.EmploiTest.titre;
import static pellenix.ikel.com.srongnin.EmploiTest.verifierMessageAuPosteur;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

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

/** Administration : offres de mon pays, détail (appel, mail, carte), message au posteur, recherche, accès à mes offres. */
@RunWith(RobolectricTestRunner.class)
public class AdministrationTest extends AvecServeur {

    /**
     * Kept for assertions; kossi is the poster expected to receive the message.
     */
    private Map<String, String> kossi, beninois;

    @Before
    public void semer() {
        // The connected user's country, Togo, decides which offers rv3 lists.
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Pays_Utilisateur", "Togo"));
        kossi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Agbo", "Prenom_Utilisateur", "Kossi", "Pays_Utilisateur", "Togo");
        beninois = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Hounkpe", "Pays_Utilisateur", "Bénin");
        // Etat_Emploi "Terminer" marks an ended offer, whose idEcrire the tests expect hidden.
        serveur.ajouter("Emploi", "Utilisateur_Emploi", kossi.get("Id_Utilisateur"), "Titre_Emploi", "Planton", "Pays_Emploi", "Togo", "Etat_Emploi", "Terminer");
        serveur.ajouter("Emploi", "Utilisateur_Emploi", kossi.get("Id_Utilisateur"), "Titre_Emploi", "Secrétaire de mairie", "Domaine_Emploi", "Administration",
                "Type_Emploi", "Emploi", "Pays_Emploi", "Togo", "Ville_Emploi", "Kara", "Quartier_Emploi", "Tomdè", "LienMap_Emploi", "https://maps.google.com/?q=Kara",
                "Tel_Emploi", "22890000002", "Email_Emploi", "mairie@exemple.tg");
        serveur.ajouter("Emploi", "Utilisateur_Emploi", beninois.get("Id_Utilisateur"), "Titre_Emploi", "Agent de douane", "Pays_Emploi", "Bénin", "Etat_Emploi", "Terminer");
    }

    @Test
    public void offresDeMonPaysDetailMessageAuPosteurEtMesOffres() {
        Administration a = Robolectric.buildActivity(Administration.class).setup().get();
        RecyclerView rv3 = a.findViewById(R.id.rv3);
        attendre(() -> rv3.getAdapter().getItemCount() > 0);
        // Both Togo offers are listed, the ended one included; the Benin offer is left out.
        assertEquals(2, rv3.getAdapter().getItemCount());
        assertEquals("Secrétaire de mairie", titre(rv3, 0));
        assertEquals(View.GONE, article(rv3, 1).findViewById(R.id.idEcrire).getVisibility());
        // Rebinding the ended offer's row to the active offer must show idEcrire again, so the
        // adapter has to restore visibility and not only hide it.
        assertEquals(View.VISIBLE, visibiliteApresReutilisation(rv3, 1, 0, R.id.idEcrire));
        // Moves the clock ten seconds ahead so any delayed task runs before the panel is checked.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);   // liste chargée : pas de panneau « aucune » par-dessus
        assertEquals(View.GONE, a.findViewById(R.id.contenuRecharger).getVisibility());

        article(rv3, 0).findViewById(R.id.idDetail).performClick();
        AlertDialog detail = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        assertEquals("Togo > Kara > Tomdè", texte(detail, R.id.sAdresse));
        // Drains earlier intents, so each following ecranOuvert returns only what the next click
        // started.
        ecranOuvert(a);
        detail.findViewById(R.id.sAppel).performClick();
        assertEquals("tel:22890000002", ecranOuvert(a).getDataString());
        detail.findViewById(R.id.sEmail).performClick();
        // The email intent is wrapped: the started intent carries the mailto one in EXTRA_INTENT.
        assertEquals("mailto:mairie@exemple.tg", ((Intent) ecranOuvert(a).getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        detail.findViewById(R.id.sMap).performClick();
        Intent carte = ecranOuvert(a);
        assertEquals(Intent.ACTION_VIEW, carte.getAction());
        assertEquals("https://maps.google.com/?q=Kara", carte.getDataString());
        detail.dismiss();

        article(rv3, 0).findViewById(R.id.idEcrire).performClick();
        // Clicking idEcrire on the active offer must send a message to kossi about that title.
        verifierMessageAuPosteur(this, a, kossi, "Secrétaire de mairie");

        a.findViewById(R.id.fabListe).performClick();
        assertEquals(MaEmploi.class.getName(), ecranOuvert(a).getComponent().getClassName());
    }

    @Test
    public void rechercheSansResultatOffreTermineeEtServeurInjoignable() {
        Administration a = Robolectric.buildActivity(Administration.class).setup().get();
        RecyclerView rv3 = a.findViewById(R.id.rv3), rv4 = a.findViewById(R.id.rv4);
        SearchView recherche = a.findViewById(R.id.rechArticle);

        // Submitting the query switches the screen from rv3 to rv4, and the search also reaches
        // the Benin offer.
        recherche.setQuery("douane", true);
        attendre(() -> rv4.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, rv3.getVisibility());
        assertEquals("Agent de douane", titre(rv4, 0));
        // A found offer that has ended still hides idEcrire.
        assertEquals(View.GONE, article(rv4, 0).findViewById(R.id.idEcrire).getVisibility());
        // "de" matches "Agent de douane" and "Secrétaire de mairie", but not "Planton".
        recherche.setQuery("de", true);   // l'offre terminée et une active
        attendre(() -> rv4.getAdapter().getItemCount() == 2);
        // Rebinding row 0 to the entry at position 1 shows idEcrire, so the search adapter also
        // restores it on reuse.
        assertEquals(View.VISIBLE, visibiliteApresReutilisation(rv4, 0, 1, R.id.idEcrire));
        recherche.setQuery("plombier", true);
        // A query with no match empties rv4, so earlier results are cleared.
        attendre(() -> rv4.getAdapter().getItemCount() == 0);

        // Only a new activity reads the unreachable domaine, hence b.
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        Administration b = Robolectric.buildActivity(Administration.class).setup().get();
        attendre(() -> b.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.findViewById(R.id.idAucune).getVisibility());
        ecranOuvert(b);
        // Reload restarts Administration itself.
        b.findViewById(R.id.idRecharger).performClick();
        assertEquals(Administration.class.getName(), ecranOuvert(b).getComponent().getClassName());
    }
}
