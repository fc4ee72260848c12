/*
 * Tests the Page activity, which shows one member's page with products in rv3, news in rv4 and
 * photos in rv2. ouvrir copies the member's server fields into shared preferences before
 * launching, and the page reads from there whose page to show. The first test opens the signed-in
 * user's own page and checks its owner buttons. The second opens another member's page, where
 * those buttons are hidden, long news text is shortened, and a product's button records a
 * "Produit" message to its seller. ecrireDepuisLeProduit clicks the product button and advances
 * the main looper until a screen opens.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Page : la page d'un membre (la mienne ouverte depuis MainActivity) ; ses produits, actualités et photos. */
@RunWith(RobolectricTestRunner.class)
public class PageTest extends AvecServeur {

    /** La page du compte, ses clés *Utilisateur posées comme MainActivity les pose pour la mienne. */
    private Page ouvrir(Map<String, String> compte) {
        android.content.SharedPreferences.Editor editor = shared.edit();
        // Each server column "<champ>_Utilisateur" becomes the preference key "<champ>Utilisateur"
        // after decoding; for example, Nom_Utilisateur becomes NomUtilisateur.
        for (String champ : MainActivity.CHAMPS_UTILISATEUR) {
            editor.putString(champ + "Utilisateur", Supprimer.decodeStringUrl(compte.get(champ + "_Utilisateur")));
        }
        // commit writes synchronously, so the values are in place before setup runs the activity.
        editor.commit();
        return Robolectric.buildActivity(Page.class).setup().get();
    }

    private static int nombre(Page a, int id) {
        RecyclerView rv = liste(a, id);
        // Returns 0 while no adapter is attached, so waits can compare counts before loading
        // finishes.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View ligne(Page a, int id) {
        // Reads only the first row; each test puts at most one item in a list.
        return liste(a, id).findViewHolderForAdapterPosition(0).itemView;
    }

    /** Le bouton d'un produit : la demande part, InboxChat s'ouvre 3 s après la réponse. */
    private static Intent ecrireDepuisLeProduit(Page a) {
        ligne(a, R.id.rv3).findViewById(R.id.sAcheter).performClick();
        Intent[] ouvert = new Intent[1];
        attendre(() -> {
            // Each poll advances the main looper by one second, so the 3-second delay before
            // InboxChat passes within a few polls once the reply has arrived.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return (ouvert[0] = ecranOuvert(a)) != null;
        });
        return ouvert[0];
    }

    @Test
    public void maPageMesProduitsActualitesPhotosEtMesBoutons() {
        Map<String, String> moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi", "Pays_Utilisateur", "Togo"));
        String monId = moi.get("Id_Utilisateur");
        serveur.ajouter("Produit", "Utilisateur_Produit", monId, "Designation_Produit", "Table en teck", "Prix_Produit", "45000", "Detail_Produit", "Table de six places.");
        serveur.ajouter("Actualite", "Compte_Actualite", monId, "Texte_Actualite", "Mon atelier est ouvert à Lomé.");
        serveur.ajouter("Photo", "Compte_Photo", monId, "Fichier_Photo", "f1.jpg", "Endroit_Photo", "Profil");

        Page a = ouvrir(moi);
        // The three lists load separately, so the wait lasts until each holds its single item.
        attendre(() -> nombre(a, R.id.rv3) == 1 && nombre(a, R.id.rv4) == 1 && nombre(a, R.id.rv2) == 1);
        // The title is built as "Nom Prenom (Pays)".
        assertEquals("Mensah Kossi (Togo)", a.getTitle().toString());
        assertEquals("Table en teck", texte(ligne(a, R.id.rv3), R.id.sNom));
        assertEquals("Mon atelier est ouvert à Lomé.", texte(ligne(a, R.id.rv4), R.id.idText2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btCompte).getVisibility());

        // Parallel arrays: boutons[i] must open ecrans[i].
        int[] boutons = {R.id.btActualite, R.id.btProfil, R.id.btBoutique};
        Class<?>[] ecrans = {MesActualite.class, Compte.class, MaBoutique.class};
        for (int i = 0; i < boutons.length; i++) {
            a.findViewById(boutons[i]).performClick();
            assertEquals(ecrans[i].getName(), ecranOuvert(a).getComponent().getClassName());
        }

        assertEquals(InboxChat.class.getName(), ecrireDepuisLeProduit(a).getComponent().getClassName());
        // Writing from one's own product puts one's own id as the chat partner.
        assertEquals(monId, shared.getString("IdUtilisateur", null));
    }

    @Test
    public void laPageDUnAutreCacheMesBoutonsEtSonProduitLuiEstEcrit() {
        Map<String, String> moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah"));
        Map<String, String> afi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi");
        serveur.ajouter("Produit", "Utilisateur_Produit", afi.get("Id_Utilisateur"), "Designation_Produit", "Robe en pagne", "Prix_Produit", "15000", "Detail_Produit", "Cousue main.");

        // Replacing each of 45 NUL characters with the 12-character "Cousu main. " gives 540
        // characters, above the 400-character limit for shortening.
        String texteLong = new String(new char[45]).replace("\0", "Cousu main. ");
        serveur.ajouter("Actualite", "Compte_Actualite", afi.get("Id_Utilisateur"), "Texte_Actualite", texteLong);

        Page a = ouvrir(afi);
        attendre(() -> nombre(a, R.id.rv3) == 1 && nombre(a, R.id.rv4) == 1);
        assertEquals(View.GONE, a.findViewById(R.id.btCompte).getVisibility());
        // Un texte de 400 caractères ou plus, abrégé ; le toucher l'affiche en entier
        ligne(a, R.id.rv4).findViewById(R.id.idText).performClick();
        assertEquals(View.VISIBLE, ligne(a, R.id.rv4).findViewById(R.id.idText2).getVisibility());
        // After the click, idText2 holds the full 540-character text.
        assertEquals(texteLong, texte(ligne(a, R.id.rv4), R.id.idText2));

        assertEquals(InboxChat.class.getName(), ecrireDepuisLeProduit(a).getComponent().getClassName());
        assertEquals(afi.get("Id_Utilisateur"), shared.getString("IdUtilisateur", null));
        List<Map<String, String>> reponses = serveur.table("ConversationReponse");
        assertEquals(1, reponses.size());
        assertEquals("Produit", reponses.get(0).get("Type_ConversationReponse"));
        // The content is designation, price and detail joined by " | ".
        assertEquals("Robe en pagne | 15000 | Cousue main.", Supprimer.decodeStringUrl(reponses.get(0).get("Contenu_ConversationReponse")));
        // The sender is the signed-in user, not the page owner.
        assertEquals(moi.get("Id_Utilisateur"), Supprimer.decodeStringUrl(reponses.get(0).get("Utilisateur_ConversationReponse")));
    }
}
