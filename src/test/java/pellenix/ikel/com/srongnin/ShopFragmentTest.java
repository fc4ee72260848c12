/*
 * Tests the shop tab, at index 6 of MainActivity: the grid of products from the signed-in user's
 * country, the preview dialog, search by keyword, and contacting a seller, which records a
 * "Produit" message and then opens InboxChat. boutique builds a new MainActivity, selects the tab
 * and waits for Shop_Fragment's view; it replaces the stored activity and controller on each call.
 * vendeur creates a seller with one product. The tests also leave the screen before the 3-second
 * delay ends, reopen the tab after a search, and load with an unreachable server.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Onglet boutique (Shop_Fragment) de MainActivity : produits de mon pays, recherche, aperçu, contacter le vendeur. */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest extends AvecServeur {

    private MainActivity activite;
    /**
     * Kept so that a test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controleur;

    private Map<String, String> vendeur(String nom, String pays, String produit, String prix) {
        // Each seller is named Afi, is a woman, and has one product whose detail is "<produit>
        // cousue main" and whose photo is robe.jpg.
        Map<String, String> u = serveur.ajouter("Utilisateur", "Nom_Utilisateur", nom, "Prenom_Utilisateur", "Afi", "Pays_Utilisateur", pays, "Sexe_Utilisateur", "Femme");
        serveur.ajouter("Produit", "Utilisateur_Produit", u.get("Id_Utilisateur"), "Designation_Produit", produit, "Prix_Produit", prix,
                "Detail_Produit", produit + " cousue main", "Photo_Produit", "robe.jpg");
        return u;
    }

    /** L'onglet boutique de MainActivity, une fois affiché. */
    private View boutique() {
        // Each call overwrites activite and controleur, so shop() and ecranOuvert then look at the
        // newest activity.
        controleur = Robolectric.buildActivity(MainActivity.class).setup();
        activite = controleur.get();
        ((TabLayout) activite.findViewById(R.id.mytabs)).getTabAt(6).select();
        // The fragment attaches and inflates asynchronously, so the wait lasts until it exists and
        // has a view.
        attendre(() -> shop() != null && shop().getView() != null);
        return shop().getView();
    }

    private Fragment shop() {
        // Finds the fragment by type among those attached; returns null until it is attached.
        for (Fragment f : activite.getSupportFragmentManager().getFragments()) if (f instanceof Shop_Fragment) return f;
        return null;
    }

    private static View premiereCase(RecyclerView rv) {
        // Waits for laid-out children as well as data, because getChildAt(0) needs an actual child
        // view.
        attendre(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    @Test
    public void produitsDeMonPaysApercuEtContacterLeVendeur() {
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi", "Pays_Utilisateur", "Togo"));
        Map<String, String> afi = vendeur("Amegah", "Togo", "Robe en pagne", "15000");
        vendeur("Houngbo", "Bénin", "Chemise", "8000");
        RecyclerView rv3 = boutique().findViewById(R.id.rv3);
        View produit = premiereCase(rv3);
        // Only the Togo product is listed; the Bénin seller's shirt is left out for a user in
        // Togo.
        assertEquals(1, rv3.getAdapter().getItemCount());
        assertEquals("Robe en pagne", texte(produit, R.id.sNom));

        // Aperçu : le détail du produit
        produit.findViewById(R.id.sPhoto).performClick();
        Dialog apercu = ShadowDialog.getLatestDialog();
        assertTrue(apercu.isShowing());
        assertEquals("Robe en pagne cousue main", ((TextView) apercu.findViewById(R.id.apNom)).getText().toString());
        // Dismissed so that this dialog does not linger over the steps that follow.
        apercu.dismiss();

        // Contacter le vendeur : message "Produit" enregistré, puis InboxChat avec le vendeur dans la session
        produit.findViewById(R.id.sAcheter).performClick();
        attendre(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // peek leaves the Intent in place, so ecranOuvert below can still read it.
            return shadowOf(activite).peekNextStartedActivity() != null;
        });
        assertEquals(InboxChat.class.getName(), ecranOuvert(activite).getComponent().getClassName());
        Map<String, String> message = serveur.table("ConversationReponse").get(0);
        assertEquals("Produit", message.get("Type_ConversationReponse"));
        // The content joins designation, price and detail with " | ", and Ip_ConversationReponse
        // holds the product's photo file name.
        assertEquals("Robe en pagne | 15000 | Robe en pagne cousue main", Supprimer.decodeStringUrl(message.get("Contenu_ConversationReponse")));
        assertEquals("robe.jpg", Supprimer.decodeStringUrl(message.get("Ip_ConversationReponse")));
        assertEquals(afi.get("Id_Utilisateur"), shared.getString("IdUtilisateur", null));
        assertEquals("Amegah", shared.getString("NomUtilisateur", null));
    }

    @Test
    public void quitterLEcranAvantQueLaConversationSOuvre() {
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Pays_Utilisateur", "Togo"));
        vendeur("Amegah", "Togo", "Robe en pagne", "15000");
        premiereCase(boutique().findViewById(R.id.rv3)).findViewById(R.id.sAcheter).performClick();
        controleur.pause().stop().destroy();   // l'utilisateur quitte dans les 3 s : la conversation ne s'ouvre pas, sans plantage
        // Waits until the request has reached the server, which proves the message is sent even
        // though the activity is gone.
        attendre(() -> !serveur.table("ConversationReponse").isEmpty());
        // An extra half second lets the reply come back to the destroyed activity before the
        // delayed step runs.
        long fin = System.currentTimeMillis() + 500;
        attendre(() -> System.currentTimeMillis() > fin);
        // Advances past the 3-second delay; no screen must have been started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(ecranOuvert(activite));
    }

    @Test
    public void rechercheParMotCleEtMaBoutique() {
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Pays_Utilisateur", "Togo"));
        vendeur("Amegah", "Togo", "Robe en pagne", "15000");
        vendeur("Houngbo", "Bénin", "Chemise", "8000");
        View vue = boutique();
        premiereCase(vue.findViewById(R.id.rv3));

        ((SearchView) vue.findViewById(R.id.idRechercher)).setQuery("chemise", true);
        RecyclerView rv2 = vue.findViewById(R.id.rv2);
        // Submitting the query shows results in rv2 and hides the rv3 grid.
        assertEquals(View.VISIBLE, rv2.getVisibility());
        assertEquals("Chemise", texte(premiereCase(rv2), R.id.sNom));
        assertEquals(1, rv2.getAdapter().getItemCount());
        assertEquals(View.GONE, vue.findViewById(R.id.rv3).getVisibility());

        // Recherche effacée : la grille revient ; une nouvelle vue ne relance pas la recherche d'avant
        ((SearchView) vue.findViewById(R.id.idRechercher)).setQuery("", false);
        // Clearing the query without submitting hides rv2 and brings the grid back.
        assertEquals(View.GONE, rv2.getVisibility());
        assertEquals(View.VISIBLE, vue.findViewById(R.id.rv3).getVisibility());
        View nouvelle = boutique();
        premiereCase(nouvelle.findViewById(R.id.rv3));
        long fin = System.currentTimeMillis() + 500;
        attendre(() -> System.currentTimeMillis() > fin);
        // The grid is still visible after 500 ms in the new activity, so the earlier "chemise"
        // query was not run again.
        assertEquals(View.VISIBLE, nouvelle.findViewById(R.id.rv3).getVisibility());
        // Later clicks use the new view, which belongs to the current activite.
        vue = nouvelle;

        // The search button and the share button both open MaBoutique.
        vue.findViewById(R.id.btRechercher).performClick();
        assertEquals(MaBoutique.class.getName(), ecranOuvert(activite).getComponent().getClassName());
        vue.findViewById(R.id.fabShare).performClick();
        assertEquals(MaBoutique.class.getName(), ecranOuvert(activite).getComponent().getClassName());
    }

    @Test
    public void serveurInjoignableMontreLePanneauRecharger() {
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        View vue = boutique();
        View recharger = vue.findViewById(R.id.idRecharger);
        attendre(() -> recharger.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, vue.findViewById(R.id.contenuRecharger).getVisibility());
        assertEquals(View.VISIBLE, vue.findViewById(R.id.idAucune).getVisibility());
        // Recharger relance la liste dans l'onglet, sans ouvrir d'écran
        recharger.performClick();
        // Runs the work posted by the reload before checking that no activity was started.
        ShadowLooper.idleMainLooper();
        assertNull(ecranOuvert(activite));
    }
}
