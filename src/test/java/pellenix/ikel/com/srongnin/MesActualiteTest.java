/*
 * Tests MesActualite, the screen listing the logged-in user's own posts, against the server object
 * from AvecServeur: the listing and its comment link, publishing text, publishing a gallery photo
 * sent as multipart, the refusals, and the reload panel. moi() seeds and logs in a paying user
 * from Togo before most tests. Helpers read the list through rv4 and wait for rows to be laid out
 * before looking at them, since loading happens after the activity starts.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** MesActualite : mes publications, publier un texte, publier une photo (multipart). */
@RunWith(RobolectricTestRunner.class)
public class MesActualiteTest extends AvecServeur {

    private MesActualite ouvrir() {
        return Robolectric.buildActivity(MesActualite.class).setup().get();
    }

    private static RecyclerView liste(Activity a) {
        return a.findViewById(R.id.rv4);
    }

    /**
     * Returns -1 while no adapter is set, so a wait on 0 means "loaded and empty" rather than "not
     * loaded yet".
     */
    private static int nombre(Activity a) {
        RecyclerView rv = liste(a);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** La vue d'un élément de la liste, une fois posée. */
    private static View element(Activity a, int position) {
        RecyclerView rv = liste(a);
        rv.scrollToPosition(position);
        attendre(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Map<String, String> moi() {
        // Paiement_Utilisateur "Oui" is what the listing test expects to show the certified badge
        // on the user's posts.
        return connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi", "Pays_Utilisateur", "Togo", "Paiement_Utilisateur", "Oui"));
    }

    @Test
    public void listeMesActualitesEtOuvreSesCommentaires() {
        String id = moi().get("Id_Utilisateur");
        Map<String, String> autre = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah");
        serveur.ajouter("Actualite", "Compte_Actualite", id, "Texte_Actualite", "Mon atelier est ouvert");
        serveur.ajouter("Actualite", "Compte_Actualite", autre.get("Id_Utilisateur"), "Texte_Actualite", "Pas à moi");
        // The third row added; the test later expects its id to be "3".
        serveur.ajouter("Actualite", "Compte_Actualite", id, "Texte_Actualite", "Nouvelle table", "Type_Actualite", "Photo", "Photo_Actualite", "table.jpg");

        MesActualite a = ouvrir();
        // Two rows: the other user's post is left out.
        attendre(() -> nombre(a) == 2);
        assertEquals(View.GONE, a.findViewById(R.id.contenuRecharger).getVisibility());

        // The photo post was added last, so it comes first.
        View premier = element(a, 0);    // la plus récente d'abord
        assertEquals("Nouvelle table", texte(premier, R.id.idText2));
        assertEquals("Mensah Kossi", texte(premier, R.id.sonNom));
        assertEquals(View.VISIBLE, premier.findViewById(R.id.contentPhoto).getVisibility());
        assertEquals(View.VISIBLE, premier.findViewById(R.id.sonCertifier).getVisibility());
        assertEquals("Mon atelier est ouvert", texte(element(a, 1), R.id.idText2));
        assertEquals(View.GONE, element(a, 1).findViewById(R.id.contentPhoto).getVisibility());

        // Le compteur de commentaires ouvre l'actualité, gardée dans la session
        element(a, 0).findViewById(R.id.pubCommentaire).performClick();
        assertEquals(Actualite.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", shared.getString("IdActualite", null));
        assertEquals("Photo", shared.getString("TypeActualite", null));
        assertEquals("Mensah", shared.getString("NomUtilisateur", null));
    }

    @Test
    public void publierUnTexte() {
        String id = moi().get("Id_Utilisateur");
        MesActualite a = ouvrir();
        // Waits for the empty load to finish, so the count of 1 below can only come from the new
        // post.
        attendre(() -> nombre(a) == 0);

        a.findViewById(R.id.fabTexte).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.contenuTexte).getVisibility());
        ((EditText) a.findViewById(R.id.titreTexte)).setText("Bonjour à tous & bonne semaine !");
        a.findViewById(R.id.validerTexte).performClick();
        attendre(() -> nombre(a) == 1);

        Map<String, String> pub = serveur.table("Actualite").get(0);
        assertEquals(id, pub.get("Compte_Actualite"));
        assertEquals("Texte", pub.get("Type_Actualite"));
        assertEquals("Bonjour à tous & bonne semaine !", Supprimer.decodeStringUrl(pub.get("Texte_Actualite")));
        // The post's country comes from the user's Pays_Utilisateur, not from any input on this
        // screen.
        assertEquals("Togo", Supprimer.decodeStringUrl(pub.get("Pays_Actualite")));
        assertEquals("Bonjour à tous & bonne semaine !", texte(element(a, 0), R.id.idText2));
        assertEquals(View.GONE, a.findViewById(R.id.contenuTexte).getVisibility());
    }

    @Test
    public void publierUnePhotoDeLaGalerie() throws Exception {
        moi();
        // A 40 by 30 image; its width of 40 is checked later on the preview.
        Uri photo = photoDeLaGalerie(40, 30);
        MesActualite a = ouvrir();
        attendre(() -> nombre(a) == 0);

        a.findViewById(R.id.fabPhoto).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.contenuPhoto).getVisibility());
        a.findViewById(R.id.choixPhoto).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent galerie = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, galerie.getAction());
        // Feeds the chosen image back as if the gallery had returned it.
        shadowOf(a).receiveResult(galerie, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(40, ((ImageView) a.findViewById(R.id.idPhoto)).getDrawable().getIntrinsicWidth());

        ((EditText) a.findViewById(R.id.titrePhoto)).setText("Ma nouvelle table");
        a.findViewById(R.id.validerPhoto).performClick();
        attendre(() -> nombre(a) == 1);

        Map<String, String> pub = serveur.table("Actualite").get(0);
        assertEquals("Photo", pub.get("Type_Actualite"));
        assertEquals("Ma nouvelle table", Supprimer.decodeStringUrl(pub.get("Texte_Actualite")));
        assertEquals(View.VISIBLE, element(a, 0).findViewById(R.id.contentPhoto).getVisibility());
        // La photo servie s'affiche dans la publication, recadrée par Glide à la taille de la vue
        ImageView pubPhoto = element(a, 0).findViewById(R.id.pubPhoto);
        // Waits until the served image has been loaded and its height matches the view's height.
        attendre(() -> pubPhoto.getDrawable() != null && pubPhoto.getDrawable().getIntrinsicHeight() == pubPhoto.getHeight());
        // Le fichier envoyé est servi sous /fichiers/
        HttpURLConnection c = (HttpURLConnection) new URL(serveur.url() + "/fichiers/" + pub.get("Photo_Actualite")).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void refusTexteVidePhotoNonChoisieEtCompteNonOuvert() {
        moi();
        MesActualite a = ouvrir();
        a.findViewById(R.id.fabTexte).performClick();
        ((EditText) a.findViewById(R.id.titreTexte)).setText("   ");
        a.findViewById(R.id.validerTexte).performClick();
        assertTrue(dernierMessage().contains("Veuillez écrire"));

        a.findViewById(R.id.fabPhoto).performClick();
        // Sends with no photo chosen; neither refusal may add a row.
        a.findViewById(R.id.validerPhoto).performClick();
        assertTrue(dernierMessage().contains("Veuillez choisir une photo"));
        assertTrue(serveur.table("Actualite").isEmpty());

        // Sans compte ouvert, l'écran renvoie à la connexion
        shared.edit().putString("monId_Utilisateur", ".").commit();
        // Only create() is run, because the screen finishes and starts MainActivity as soon as it
        // sees the "." session id.
        MesActualite sansCompte = Robolectric.buildActivity(MesActualite.class).create().get();
        assertTrue(sansCompte.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(sansCompte).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void panneauRechargerListeVideOuServeurInjoignable() {
        moi();
        MesActualite a = ouvrir();
        attendre(() -> a.findViewById(R.id.idAucune).getVisibility() == View.VISIBLE);
        // An empty list shows "none" but no reload button.
        assertEquals(View.GONE, a.findViewById(R.id.idRecharger).getVisibility());

        // Loopback port 9 is expected to refuse the connection, so the load fails.
        shared.edit().putString("domaine", "http://127.0.0.1:9").commit();
        MesActualite b = ouvrir();
        attendre(() -> b.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE);
        // A failed load shows the reload button along with the panel and the "none" label.
        assertEquals(View.VISIBLE, b.findViewById(R.id.contenuRecharger).getVisibility());
        assertEquals(View.VISIBLE, b.findViewById(R.id.idAucune).getVisibility());
    }
}
