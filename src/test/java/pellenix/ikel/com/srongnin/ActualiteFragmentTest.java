/*
 * Robolectric tests of the first page of MainActivity's ViewPager, run against the serveur
 * inherited from AvecServeur. Each test first seeds records with serveur.ajouter and image bytes
 * with serveur.deposer, then builds the activity. Because loading is asynchronous, the tests poll
 * with attendre before checking list rows. They then check click results through ecranOuvert and
 * the shared preferences. The second test points "domaine" at an unreachable address before
 * building, so the tab takes its offline path.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Map;

/** Onglet Actualités (Actualite_Fragment) de MainActivity, contre le remplaçant du serveur. */
@RunWith(RobolectricTestRunner.class)
public class ActualiteFragmentTest extends AvecServeur {

    /**
     * Set by onglet, so that later checks query the same activity the tab belongs to.
     */
    private MainActivity a;

    private View onglet() {
        // Each call builds and resumes a fresh MainActivity and returns the root view of the
        // adapter's item 0.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager viewpager = a.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) viewpager.getAdapter()).getItem(0).getView();
    }

    @Test
    public void leFilOuvreLaPublicationLaDiscussionEtMesActualites() {
        // The viewer and the poster are separate accounts, and only the poster has
        // Paiement_Utilisateur set to "Oui", which the certified badge check relies on.
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Prenom_Utilisateur", "Ama", "Pays_Utilisateur", "Togo"));
        String afi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi", "Pays_Utilisateur", "Togo", "Paiement_Utilisateur", "Oui").get("Id_Utilisateur");
        // Ten copies of a 34-character sentence make 340 characters, long enough to be cut with
        // "(Lire plus)".
        String texteLong = "Atelier de couture ouvert à Lomé. ".repeat(10);
        serveur.ajouter("Actualite", "Compte_Actualite", afi, "Texte_Actualite", texteLong);
        // The photo post is added after the text one, and it is expected at index 0, so the feed
        // is newest first.
        String photo = serveur.ajouter("Actualite", "Compte_Actualite", afi, "Type_Actualite", "Photo", "Photo_Actualite", "robe.jpg",
                "Texte_Actualite", "Nouvelle robe", "Total_Commentaire", "2").get("Id_Actualite");

        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A real 60x40 JPEG is encoded so the image loader has something it can decode.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        serveur.deposer("robe.jpg", jpeg.toByteArray());

        View vue = onglet();
        ListView lv = vue.findViewById(R.id.lv);
        attendre(() -> lv.getAdapter() != null);
        // Both seeded publications appear, and no others are expected.
        assertEquals(2, lv.getAdapter().getCount());

        // La photo servie s'affiche dans la ligne posée à l'écran, recadrée par Glide à la taille de la vue
        attendre(() -> lv.getChildCount() > 0);
        ImageView pubPhoto = lv.getChildAt(0).findViewById(R.id.pubPhoto);
        // The wait ends only once Glide has scaled the picture to the view's measured height, not
        // just when a drawable exists.
        attendre(() -> pubPhoto.getDrawable() != null && pubPhoto.getDrawable().getIntrinsicHeight() == pubPhoto.getHeight());

        // La plus récente : la photo, son texte court, ses deux commentaires, le badge certifié
        View ligne = lv.getAdapter().getView(0, null, lv);
        // The displayed name is the last name followed by the first name.
        assertEquals("Amegah Afi", ((TextView) ligne.findViewById(R.id.sonNom)).getText().toString());
        assertEquals(View.VISIBLE, ligne.findViewById(R.id.contentPhoto).getVisibility());
        assertEquals(View.VISIBLE, ligne.findViewById(R.id.sonCertifier).getVisibility());
        assertEquals("Nouvelle robe", ((TextView) ligne.findViewById(R.id.idText2)).getText().toString());

        // Le texte long : coupé avec "(Lire plus)", le texte entier au toucher
        View longue = lv.getAdapter().getView(1, null, lv);
        TextView court = longue.findViewById(R.id.idText), entier = longue.findViewById(R.id.idText2);
        assertEquals(View.GONE, longue.findViewById(R.id.contentPhoto).getVisibility());
        // Only the short text ends with the marker, and the full text shows after the tap.
        assertTrue(court.getText().toString().endsWith("... (Lire plus)"));
        court.performClick();
        assertEquals(View.VISIBLE, entier.getVisibility());
        assertEquals(texteLong, entier.getText().toString());

        // Le compteur de commentaires ouvre Actualite avec la publication
        ligne.findViewById(R.id.pubCommentaire).performClick();
        assertEquals(Actualite.class.getName(), ecranOuvert(a).getComponent().getClassName());
        assertEquals(photo, shared.getString("IdActualite", null));
        assertEquals("Photo", shared.getString("TypeActualite", null));
        assertEquals(afi, shared.getString("IdUtilisateur", null));

        // Le menu "Envoyer un message" et le nom du posteur ouvrent InboxChat avec le posteur
        shared.edit().remove("IdUtilisateur").commit();
        longue.findViewById(R.id.idMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly, since the popup shadow records the menu without any
        // real tap on it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.idInbox));
        assertEquals(InboxChat.class.getName(), ecranOuvert(a).getComponent().getClassName());
        assertEquals(afi, shared.getString("IdUtilisateur", null));
        assertEquals("Amegah", shared.getString("NomUtilisateur", null));

        ligne.findViewById(R.id.sonNom).performClick();
        assertEquals(InboxChat.class.getName(), ecranOuvert(a).getComponent().getClassName());

        vue.findViewById(R.id.addActualite).performClick();
        assertEquals(MesActualite.class.getName(), ecranOuvert(a).getComponent().getClassName());
    }

    @Test
    public void serveurInjoignableMontreLePanneauQuiRecharge() {
        // Port 1 on loopback refuses the connection, so every request fails quickly.
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        View vue = onglet();
        panneauHorsConnexionRecharge(a, vue);
    }
}
