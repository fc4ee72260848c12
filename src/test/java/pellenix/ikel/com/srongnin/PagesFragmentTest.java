/*
 * Tests the Pages tab, at index 5 of MainActivity, which lists other members' news. Each row opens
 * comments on a post through the Actualite screen, or opens a chat with its author from the row's
 * popup menu. onglet builds MainActivity, selects the tab and returns the fragment's view, and it
 * sets the field a that later checks of opened screens use. The second test points the app at an
 * unreachable server and hands the view to the shared reload-panel check.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** Onglet Pages (Pages_Fragment) de MainActivity, contre le remplaçant du serveur. */
@RunWith(RobolectricTestRunner.class)
public class PagesFragmentTest extends AvecServeur {

    /**
     * Set by onglet and read afterwards by ecranOuvert and panneauHorsConnexionRecharge, so onglet
     * must be called first.
     */
    private MainActivity a;

    private View onglet() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.mytabs)).getTabAt(5).select();
        // Runs pending main-thread work so that the tab switch is finished before the fragment's
        // view is read.
        ShadowLooper.idleMainLooper();
        ViewPager viewpager = a.findViewById(R.id.viewpager);
        // The index must match the tab selected above.
        return ((FragmentPagerAdapter) viewpager.getAdapter()).getItem(5).getView();
    }

    @Test
    public void lesPagesOuvrentLaPublicationEtLaDiscussion() {
        String moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Pays_Utilisateur", "Togo")).get("Id_Utilisateur");
        String kossi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi", "Pays_Utilisateur", "Togo").get("Id_Utilisateur");
        String sienne = serveur.ajouter("Actualite", "Compte_Actualite", kossi, "Texte_Actualite", "Mon atelier est ouvert").get("Id_Actualite");
        // The user's own post; only Kossi's post is expected in the list, so the count is 1.
        serveur.ajouter("Actualite", "Compte_Actualite", moi, "Texte_Actualite", "Ma publication");

        View vue = onglet();
        ListView lv = vue.findViewById(R.id.lv);
        attendre(() -> lv.getAdapter() != null);
        assertEquals(1, lv.getAdapter().getCount());
        // Builds the row straight from the adapter instead of waiting for the ListView to lay out
        // its children.
        View ligne = lv.getAdapter().getView(0, null, lv);
        assertEquals("Mensah Kossi", ((TextView) ligne.findViewById(R.id.sonNom)).getText().toString());
        assertEquals("Mon atelier est ouvert", ((TextView) ligne.findViewById(R.id.idText2)).getText().toString());

        ligne.findViewById(R.id.pubCommentaire).performClick();
        assertEquals(Actualite.class.getName(), ecranOuvert(a).getComponent().getClassName());
        // The comment button hands the post's id and text to Actualite through shared preferences.
        assertEquals(sienne, shared.getString("IdActualite", null));
        assertEquals("Mon atelier est ouvert", shared.getString("TexteActualite", null));

        // Removes IdUtilisateur first, so the assertions below prove that the menu action set it.
        shared.edit().remove("IdUtilisateur").commit();
        ligne.findViewById(R.id.idMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu listener directly with the idInbox item instead of clicking through the
        // popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.idInbox));
        assertEquals(InboxChat.class.getName(), ecranOuvert(a).getComponent().getClassName());
        assertEquals(kossi, shared.getString("IdUtilisateur", null));
        assertEquals("Kossi", shared.getString("PrenomUtilisateur", null));
    }

    @Test
    public void serveurInjoignableMontreLePanneauQuiRecharge() {
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        View vue = onglet();
        panneauHorsConnexionRecharge(a, vue);
    }
}
