/*
 * Tests the Boutique product screen against the test server. The @Before connects a user in Togo
 * and seeds one product from a Togo seller and one from a Benin seller. The tests cover the
 * country list, keyword search, the preview dialog, contacting the seller and the failure panel.
 * verifierMessageAuVendeur is shared by the buy button of the list and the WhatsApp button of the
 * results. It checks the server rows first, then advances the looper clock until InboxChat is
 * started.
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

/** Boutique : produits de mon pays, recherche, aperçu, contact du vendeur, accès à ma boutique. */
@RunWith(RobolectricTestRunner.class)
public class BoutiqueTest extends AvecServeur {

    /**
     * The seller expected as recipient of every message.
     */
    private Map<String, String> vendeuse;

    @Before
    public void semer() {
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Pays_Utilisateur", "Togo", "Tel_Utilisateur", "22890112233"));
        vendeuse = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi", "Pays_Utilisateur", "Togo");
        Map<String, String> beninois = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Hounkpe", "Pays_Utilisateur", "Bénin");
        // Photo_Produit is later expected as Ip_ConversationReponse of the message.
        serveur.ajouter("Produit", "Utilisateur_Produit", vendeuse.get("Id_Utilisateur"), "Designation_Produit", "Robe en pagne",
                "Prix_Produit", "15000", "Detail_Produit", "Robe cousue main, toutes tailles.", "Photo_Produit", "robe.jpg");
        serveur.ajouter("Produit", "Utilisateur_Produit", beninois.get("Id_Utilisateur"), "Designation_Produit", "Tissu wax",
                "Prix_Produit", "8000", "Detail_Produit", "Wax hollandais, six yards.");
    }

    private static Boutique ouvrir() {
        return Robolectric.buildActivity(Boutique.class).setup().get();
    }

    private static String nom(RecyclerView rv, int position) {
        // Uses article, so the row must already be laid out.
        return ((TextView) article(rv, position).findViewById(R.id.sNom)).getText().toString();
    }

    /** Le message "Produit" est enregistré pour le vendeur, puis InboxChat s'ouvre 3 s plus tard avec lui dans la session. */
    private void verifierMessageAuVendeur(Boutique b, Map<String, String> vendeur, String contenu) {
        // Waits until the server holds the reply row before reading index 0.
        attendre(() -> !serveur.table("ConversationReponse").isEmpty());
        Map<String, String> reponse = serveur.table("ConversationReponse").get(0);
        assertEquals("Produit", reponse.get("Type_ConversationReponse"));
        assertEquals(contenu, Supprimer.decodeStringUrl(reponse.get("Contenu_ConversationReponse")));
        // The recipient is stored encoded and is decoded before comparing.
        assertEquals(vendeur.get("Id_Utilisateur"), Supprimer.decodeStringUrl(serveur.table("Conversation").get(0).get("Destinataire_Conversation")));
        // The screen leaves the seller's id in the session under IdUtilisateur.
        assertEquals(vendeur.get("Id_Utilisateur"), shared.getString("IdUtilisateur", null));
        // Drains intents started before the delayed opening, so the loop below only catches
        // InboxChat.
        ecranOuvert(b);
        Intent[] ouvert = new Intent[1];
        // Each round advances the main looper by one second, so the three-second delay passes
        // after about three rounds; the one-element array lets the lambda hand out the intent it
        // found.
        attendre(() -> {
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            return (ouvert[0] = ecranOuvert(b)) != null;
        });
        assertEquals(InboxChat.class.getName(), ouvert[0].getComponent().getClassName());
    }

    @Test
    public void produitsDeMonPaysApercuContactDuVendeurEtMaBoutique() {
        Boutique b = ouvrir();
        RecyclerView rv3 = b.findViewById(R.id.rv3);
        attendre(() -> rv3.getAdapter().getItemCount() > 0);
        // Only the Togo product is listed; the Benin one is left out.
        assertEquals(1, rv3.getAdapter().getItemCount());
        assertEquals("Robe en pagne", nom(rv3, 0));
        assertEquals(View.GONE, b.findViewById(R.id.contenuRecharger).getVisibility());

        // Aperçu : le détail du produit
        article(rv3, 0).findViewById(R.id.sPhoto).performClick();
        AlertDialog apercu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(apercu.isShowing());
        assertEquals("Robe cousue main, toutes tailles.", ((TextView) apercu.findViewById(R.id.apNom)).getText().toString());
        apercu.dismiss();

        article(rv3, 0).findViewById(R.id.sAcheter).performClick();
        // The content joins designation, price and detail with " | ".
        verifierMessageAuVendeur(b, vendeuse, "Robe en pagne | 15000 | Robe cousue main, toutes tailles.");
        assertEquals("robe.jpg", serveur.table("ConversationReponse").get(0).get("Ip_ConversationReponse"));

        b.findViewById(R.id.fabAjouter).performClick();
        assertEquals(MaBoutique.class.getName(), ecranOuvert(b).getComponent().getClassName());
    }

    @Test
    public void rechercheParMotCleSansResultatEtContactDepuisLesResultats() {
        Boutique b = ouvrir();
        RecyclerView rv3 = b.findViewById(R.id.rv3), rv4 = b.findViewById(R.id.rv4);
        SearchView recherche = b.findViewById(R.id.rechArticle);

        // "hollandais" appears only in the Benin product's detail, so search covers details and
        // other countries.
        recherche.setQuery("hollandais", true);
        attendre(() -> rv4.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, rv4.getVisibility());
        assertEquals(View.GONE, rv3.getVisibility());
        assertEquals("Tissu wax", nom(rv4, 0));

        // Sans résultat : les résultats précédents disparaissent
        recherche.setQuery("frigo", true);
        attendre(() -> rv4.getAdapter().getItemCount() == 0);

        // A lower-case query finds the capitalised product, giving one result.
        recherche.setQuery("robe", true);
        attendre(() -> rv4.getAdapter().getItemCount() == 1);
        // The WhatsApp button in the results takes the same message path as buying from the list.
        article(rv4, 0).findViewById(R.id.sWhatsApp).performClick();
        verifierMessageAuVendeur(b, vendeuse, "Robe en pagne | 15000 | Robe cousue main, toutes tailles.");
    }

    @Test
    public void serveurInjoignableMontreLePanneauDeRechargement() {
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        Boutique b = ouvrir();
        attendre(() -> b.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.findViewById(R.id.contenuRecharger).getVisibility());
        assertEquals(View.VISIBLE, b.findViewById(R.id.idAucune).getVisibility());
        // After the failure the adapter exists but holds no item.
        assertEquals(0, ((RecyclerView) b.findViewById(R.id.rv3)).getAdapter().getItemCount());
        ecranOuvert(b);
        b.findViewById(R.id.idRecharger).performClick();
        // Reload restarts Boutique itself.
        assertEquals(Boutique.class.getName(), ecranOuvert(b).getComponent().getClassName());
    }
}
