/*
 * Tests MaBoutique, the connected user's own product list, against the test server. Setup grants
 * camera and storage permissions, connects one account and seeds one product for it and one for a
 * second account, so the list holds only the first. Helpers open the add form, choose a photo
 * through the camera or gallery dialog, and fill and submit the form. Others wait for the screen
 * to reopen, fetch the new server row and check its stored JPEG. The tests add products with
 * gallery and camera photos, then check refused inputs and the reload panel when the server is
 * unreachable.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** MaBoutique : mes produits, ajout d'un produit avec une photo (galerie ou caméra), refus des saisies invalides. */
@RunWith(RobolectricTestRunner.class)
public class MaBoutiqueTest extends AvecServeur {

    /**
     * The connected account's row; its Id_Utilisateur is checked as the owner of each new product.
     */
    private Map<String, String> moi;

    @Before
    public void semer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Pays_Utilisateur", "Togo"));
        Map<String, String> voisine = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Pays_Utilisateur", "Togo");
        // Two seeded products, one per account, so a product added later is the third row, at
        // index 2.
        serveur.ajouter("Produit", "Utilisateur_Produit", moi.get("Id_Utilisateur"), "Designation_Produit", "Table basse",
                "Prix_Produit", "25000", "Detail_Produit", "Table basse en teck massif.");
        serveur.ajouter("Produit", "Utilisateur_Produit", voisine.get("Id_Utilisateur"), "Designation_Produit", "Robe en pagne",
                "Prix_Produit", "15000", "Detail_Produit", "Robe cousue main, toutes tailles.");
    }

    private static MaBoutique ouvrir() {
        return Robolectric.buildActivity(MaBoutique.class).setup().get();
    }

    private static List<String> noms(RecyclerView rv) {
        List<String> noms = new java.util.ArrayList<>();
        // Reads every item by position, so every row must be laid out; the lists here hold at most
        // three.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            noms.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.sNom)).getText().toString());
        }
        return noms;
    }

    private static RecyclerView listeChargee(Activity a) {
        RecyclerView rv3 = a.findViewById(R.id.rv3);
        // Waits for at least one product, the seeded one, before the list is used.
        attendre(() -> rv3.getAdapter().getItemCount() > 0);
        return rv3;
    }

    /** fabAjouter ouvre le formulaire ; choixPhoto propose Caméra / Galerie ; l'application choisie est lancée. */
    private static Intent choisirPhoto(MaBoutique m, int bouton) {
        m.findViewById(R.id.fabAjouter).performClick();
        // Half a second lets the form appear before contenuNouv is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, m.findViewById(R.id.contenuNouv).getVisibility());
        // Drains any activity already started, so the one returned below is the one the chosen
        // button launched.
        ecranOuvert(m);
        // In these tests BUTTON_POSITIVE takes the camera and BUTTON_NEGATIVE the gallery.
        m.findViewById(R.id.choixPhoto).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(bouton).performClick();
        ShadowLooper.idleMainLooper();
        // Null when nothing was started, as when the camera permission is denied.
        return ecranOuvert(m);
    }

    private static void saisir(MaBoutique m, String nom, String prix, String detail) {
        ((EditText) m.findViewById(R.id.nomNouv)).setText(nom);
        ((EditText) m.findViewById(R.id.prixNouv)).setText(prix);
        ((EditText) m.findViewById(R.id.detailNouv)).setText(detail);
        // validerPhoto submits the form; an invalid entry produces a message, read with
        // dernierMessage.
        m.findViewById(R.id.validerPhoto).performClick();
    }

    /** Le produit envoyé : MaBoutique se rouvre 3 s après la réponse du serveur, qui l'a dans sa table Produit. */
    private Map<String, String> produitEnvoye(MaBoutique m) {
        // The screen reopens 3 s after the reply, so the clock moves 3 s once and then 1 s per
        // attempt until an activity starts; the one-element array carries the Intent out of the
        // lambda, which can only capture effectively final variables.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        Intent[] ouvert = new Intent[1];
        attendre(() -> {
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            return (ouvert[0] = ecranOuvert(m)) != null;
        });
        assertEquals(MaBoutique.class.getName(), ouvert[0].getComponent().getClassName());
        // Index 2, since the two seeded products come first.
        Map<String, String> p = serveur.table("Produit").get(2);
        assertEquals(moi.get("Id_Utilisateur"), p.get("Utilisateur_Produit"));
        return p;
    }

    /** La photo du produit est servie sous /fichiers/ : une image JPEG. */
    private void photoServie(Map<String, String> produit) throws Exception {
        // Photo_Produit holds the file name served under /fichiers/ by the test server.
        HttpURLConnection c = (HttpURLConnection) new URL(serveur.url() + "/fichiers/" + produit.get("Photo_Produit")).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            byte[] octets = in.readAllBytes();
            // A JPEG file always starts with the bytes FF D8, so this checks the upload was stored
            // as JPEG.
            assertEquals((byte) 0xFF, octets[0]);
            assertEquals((byte) 0xD8, octets[1]);
        }
    }

    @Test
    public void mesProduitsEtAjoutDUnProduitAvecUnePhotoDeLaGalerie() throws Exception {
        // An 8 by 8 picture placed in the gallery; its width is checked after picking.
        Uri photo = photoDeLaGalerie(8, 8);

        MaBoutique m = ouvrir();
        assertEquals(List.of("Table basse"), noms(listeChargee(m)));

        Intent galerie = choisirPhoto(m, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_PICK, galerie.getAction());
        // Feeds the pick result back as if the gallery had returned this URI.
        shadowOf(m).receiveResult(galerie, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(8, ((BitmapDrawable) ((ImageView) m.findViewById(R.id.idPhoto)).getDrawable()).getBitmap().getWidth());
        ((Spinner) m.findViewById(R.id.categorieNouv)).setSelection(4);
        // Spinner position 4 was selected above; below it arrives as Categorie_Produit "5".
        saisir(m, "Chaise en bambou", "12000", "Chaise tressée à la main, solide.");

        Map<String, String> p = produitEnvoye(m);
        // Text fields are stored URL-encoded and are decoded before comparing.
        assertEquals("Chaise en bambou", Supprimer.decodeStringUrl(p.get("Designation_Produit")));
        assertEquals("12000", Supprimer.decodeStringUrl(p.get("Prix_Produit")));
        assertEquals("Chaise tressée à la main, solide.", Supprimer.decodeStringUrl(p.get("Detail_Produit")));
        assertEquals("5", p.get("Categorie_Produit"));
        photoServie(p);

        RecyclerView mesProduits = listeChargee(ouvrir());
        // The list now holds both of the user's products, the new one first, and nothing from the
        // other account.
        assertEquals(List.of("Chaise en bambou", "Table basse"), noms(mesProduits));
        // La photo servie s'affiche dans sa vignette, recadrée par Glide à la taille de la vue
        ImageView vignette = mesProduits.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sPhoto);
        // Waits until the loaded image's intrinsic height equals the view height, the sign that it
        // was resized to the view.
        attendre(() -> vignette.getDrawable() != null && vignette.getDrawable().getIntrinsicHeight() == vignette.getHeight());
        Boutique b = Robolectric.buildActivity(Boutique.class).setup().get();
        RecyclerView rv3 = b.findViewById(R.id.rv3);
        // Boutique lists products from every account, three in all.
        attendre(() -> rv3.getAdapter().getItemCount() == 3);
        assertTrue(noms(rv3).contains("Chaise en bambou"));
    }

    @Test
    public void ajoutAvecUnePhotoDeLaCameraEtPhotoAReprendre() throws Exception {
        MaBoutique m = ouvrir();
        listeChargee(m);

        // Caméra refusée, stockage accordé : la caméra n'est pas lancée
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // With the camera denied, choosing it starts nothing; the permission is granted again for
        // the next attempt.
        assertNull(choisirPhoto(m, AlertDialog.BUTTON_POSITIVE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        m.findViewById(R.id.choixPhoto).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent camera = ecranOuvert(m);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled capture asks for the photo to be taken again.
        shadowOf(m).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertTrue(dernierMessage().contains("Reprenez la photo"));

        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).dismiss();
        // The message was dismissed first so that getLatestDialog returns the new chooser.
        m.findViewById(R.id.choixPhoto).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        camera = ecranOuvert(m);
        Bitmap prise = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The bitmap from the data extra is shown as the same object.
        shadowOf(m).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", prise));
        assertEquals(prise, ((BitmapDrawable) ((ImageView) m.findViewById(R.id.idPhoto)).getDrawable()).getBitmap());
        saisir(m, "Lampe", "3500", "Lampe de chevet en rotin.");

        Map<String, String> p = produitEnvoye(m);
        assertEquals("Lampe", Supprimer.decodeStringUrl(p.get("Designation_Produit")));
        photoServie(p);
    }

    @Test
    public void prixNomEtDetailInvalidesSontRefuses() {
        MaBoutique m = ouvrir();
        listeChargee(m);
        m.findViewById(R.id.fabAjouter).performClick();

        // Each submission is refused with its own message: empty price, price 0, a one-letter
        // name, a name of spaces only, then a six-character detail.
        saisir(m, "Chaise", "", "Chaise tressée à la main.");
        assertTrue(dernierMessage().contains("renseigner correctement le prix"));
        saisir(m, "Chaise", "0", "Chaise tressée à la main.");
        assertTrue(dernierMessage().contains("supérieur à 1"));
        saisir(m, "C", "12000", "Chaise tressée à la main.");
        assertTrue(dernierMessage().contains("nom du produit"));
        saisir(m, "     ", "12000", "Chaise tressée à la main.");
        assertTrue(dernierMessage().contains("nom du produit"));
        saisir(m, "Chaise", "12000", "Chaise");
        assertTrue(dernierMessage().contains("détail du produit"));

        // After 4 s the table still holds only the two seeded products.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertEquals(2, serveur.table("Produit").size());
    }

    @Test
    public void serveurInjoignableMontreLePanneauDeRechargement() {
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        MaBoutique m = ouvrir();
        attendre(() -> m.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE);
        // With nothing loaded, both the reload control and idAucune are shown.
        assertEquals(View.VISIBLE, m.findViewById(R.id.idAucune).getVisibility());
        ecranOuvert(m);
        // Reload restarts MaBoutique instead of fetching again in place.
        m.findViewById(R.id.idRecharger).performClick();
        assertEquals(MaBoutique.class.getName(), ecranOuvert(m).getComponent().getClassName());
    }
}
