/*
 * Tests the Actualite screen with Robolectric against the test server that AvecServeur starts.
 * Each test seeds users, publications and comments on the server first. It then copies the author
 * and publication into the "maSession" preferences, builds the activity and polls until the
 * network results reach the views. ouvrir must come after seeding, because it reads the server
 * rows that ajouter returned. Assertions check both the rendered views and the server tables after
 * a comment is sent.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Actualite : la publication gardée dans la session, son auteur, ses commentaires et l'ajout d'un commentaire. */
@RunWith(RobolectricTestRunner.class)
public class ActualiteTest extends AvecServeur {

    /**
     * Each suffix X is read from the publication row as "X_Actualite" and written to the session
     * as "XActualite", so a field missing from this list is never copied.
     */
    private static final String[] CHAMPS_ACTUALITE = {"Id", "Compte", "Type", "Texte", "Photo", "Jour", "Mois", "Annee", "Pays", "Etat", "Moment"};

    /** Ouvre l'actualité comme le fait le compteur pubCommentaire des listes : l'auteur et la publication dans la session. */
    private Actualite ouvrir(Map<String, String> auteur, Map<String, String> pub) {
        // All keys go through one editor and are committed before the activity is built, so the
        // screen's first onCreate already sees them.
        SharedPreferences.Editor editor = shared.edit();
        for (String champ : MainActivity.CHAMPS_UTILISATEUR) {
            // Server values are URL-encoded, hence the decode; for example "Nom_Utilisateur"
            // becomes the session key "NomUtilisateur".
            editor.putString(champ + "Utilisateur", Supprimer.decodeStringUrl(auteur.get(champ + "_Utilisateur")));
        }
        for (String champ : CHAMPS_ACTUALITE) {
            editor.putString(champ + "Actualite", Supprimer.decodeStringUrl(pub.get(champ + "_Actualite")));
        }
        for (String total : new String[]{"Jaime", "Commentaire", "Partager"}) {
            // The three counters are copied without decoding, from "Total_X" to "TotalX".
            editor.putString("Total" + total, pub.get("Total_" + total));
        }
        editor.commit();
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist and its loading has started when it is returned.
        return Robolectric.buildActivity(Actualite.class).setup().get();
    }

    private static int nombre(Actualite a) {
        RecyclerView rv = a.findViewById(R.id.rv2);
        // -1 stands for "no adapter yet", which lets attendre poll the count without a separate
        // null check.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View commentaire(Actualite a, int position) {
        RecyclerView rv = a.findViewById(R.id.rv2);
        // Scrolling asks the list to create the row, since findViewHolderForAdapterPosition gives
        // null for positions that are not laid out; attendre then idles the looper until the
        // holder exists.
        rv.scrollToPosition(position);
        attendre(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void afficheLaPublicationEtSonAuteur() {
        Map<String, String> afi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi", "Tel_Utilisateur", "22890000002", "Paiement_Utilisateur", "Oui");
        Map<String, String> photo = serveur.ajouter("Actualite", "Compte_Actualite", afi.get("Id_Utilisateur"), "Type_Actualite", "Photo", "Photo_Actualite", "robe.jpg", "Texte_Actualite", "Robe en pagne");
        Actualite a = ouvrir(afi, photo);
        assertEquals("Amegah Afi", texte(a, R.id.sNom));
        assertEquals("22890000002", texte(a, R.id.sTel));
        // The badge shows for this account, which carries Paiement_Utilisateur "Oui"; the account
        // in the second case has no such field.
        assertEquals(View.VISIBLE, a.findViewById(R.id.idCertifier).getVisibility());
        assertEquals("Robe en pagne", texte(a, R.id.pubTitre));
        assertEquals(View.VISIBLE, a.findViewById(R.id.pubPhoto).getVisibility());

        // Une publication texte d'un compte non certifié : ni photo ni badge
        Map<String, String> kossi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi");
        Actualite b = ouvrir(kossi, serveur.ajouter("Actualite", "Compte_Actualite", kossi.get("Id_Utilisateur"), "Texte_Actualite", "Atelier ouvert"));
        assertEquals("Atelier ouvert", texte(b, R.id.pubTitre));
        // No Type_Actualite "Photo" on this publication, so the photo view is expected to stay
        // GONE.
        assertEquals(View.GONE, b.findViewById(R.id.pubPhoto).getVisibility());
        assertEquals(View.GONE, b.findViewById(R.id.idCertifier).getVisibility());
    }

    @Test
    public void listeLesCommentairesEtEnAjouteUn() {
        Map<String, String> afi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi");
        Map<String, String> yao = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Kpodar", "Prenom_Utilisateur", "Yao");
        Map<String, String> pub = serveur.ajouter("Actualite", "Compte_Actualite", afi.get("Id_Utilisateur"), "Texte_Actualite", "Robe en pagne");
        serveur.ajouter("Commentaire", "Compte_Commentaire", yao.get("Id_Utilisateur"), "Actualite_Commentaire", pub.get("Id_Actualite"), "Texte_Commentaire", "Très jolie !");
        // Only Kossi is connected; Afi authored the publication and Yao wrote the seeded comment.
        String moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi")).get("Id_Utilisateur");

        Actualite a = ouvrir(afi, pub);
        // Waits for the seeded comment to arrive from the server before reading its row.
        attendre(() -> nombre(a) == 1);
        assertEquals("Kpodar Yao", texte(commentaire(a, 0), R.id.idNom));
        assertEquals("Très jolie !", texte(commentaire(a, 0), R.id.idMessage));

        ((EditText) a.findViewById(R.id.contenuMessage)).setText("Quel prix ? 5 000 & plus ?");
        a.findViewById(R.id.idEnvoi).performClick();
        attendre(() -> nombre(a) == 2);

        assertEquals("Mensah Kossi", texte(commentaire(a, 1), R.id.idNom));
        assertEquals("Quel prix ? 5 000 & plus ?", texte(commentaire(a, 1), R.id.idMessage));
        // Index 1, because index 0 is Yao's seeded comment.
        Map<String, String> ajoute = serveur.table("Commentaire").get(1);
        assertEquals(moi, ajoute.get("Compte_Commentaire"));
        assertEquals("Quel prix ? 5 000 & plus ?", Supprimer.decodeStringUrl(ajoute.get("Texte_Commentaire")));
        // Only the comment sent through the screen is counted, since the seeded row was added
        // straight to the table.
        assertEquals("1", serveur.table("Actualite").get(0).get("Total_Commentaire"));
        assertEquals("", ((EditText) a.findViewById(R.id.contenuMessage)).getText().toString());
    }

    @Test
    public void refusCommentaireVideEtCompteNonOuvertSansCommentaire() {
        Map<String, String> afi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah");
        Actualite a = ouvrir(afi, serveur.ajouter("Actualite", "Compte_Actualite", afi.get("Id_Utilisateur"), "Texte_Actualite", "Robe"));
        // idAucune becomes visible once the empty list has loaded; waiting avoids racing the
        // fetch.
        attendre(() -> a.findViewById(R.id.idAucune).getVisibility() == View.VISIBLE);   // aucun commentaire encore

        ((EditText) a.findViewById(R.id.contenuMessage)).setText("  ");
        a.findViewById(R.id.idEnvoi).performClick();
        assertTrue(dernierMessage().contains("Veuillez écrire votre commentaire"));

        // Sans compte ouvert, le commentaire renvoie à la connexion
        ((EditText) a.findViewById(R.id.contenuMessage)).setText("Bravo");
        a.findViewById(R.id.idEnvoi).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(serveur.table("Commentaire").isEmpty());
    }

    @Test
    public void serveurInjoignableMontreRecharger() {
        Map<String, String> afi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah");
        Map<String, String> pub = serveur.ajouter("Actualite", "Compte_Actualite", afi.get("Id_Utilisateur"), "Texte_Actualite", "Robe");
        // The publication is already seeded, but the session now points at an address with no test
        // server, so loading fails and the reload panel must appear.
        shared.edit().putString("domaine", "http://127.0.0.1:9").commit();
        Actualite a = ouvrir(afi, pub);
        attendre(() -> a.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.contenuRecharger).getVisibility());
    }
}
