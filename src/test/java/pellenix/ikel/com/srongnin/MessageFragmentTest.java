/*
 * Checks the Messages tab, at pager position 1 of MainActivity, against conversations seeded on
 * the server object from AvecServeur. One test builds two conversations with replies and checks
 * their order, last message, unread count and photo label, then checks where a tap leads with a
 * session and without one. The other points the domain at an unreachable port and hands over to
 * the shared reload-panel check. onglet() keeps the built activity in a field so that later checks
 * can read the screens it started.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onglet Messages (Message_Fragment) de MainActivity, contre le remplaçant du serveur. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest extends AvecServeur {

    private MainActivity a;

    /**
     * Moves the pager to page 1 and takes that fragment's view, the Messages tab.
     */
    private View onglet() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager viewpager = a.findViewById(R.id.viewpager);
        viewpager.setCurrentItem(1);
        return ((FragmentPagerAdapter) viewpager.getAdapter()).getItem(1).getView();
    }

    /**
     * Puts the conversation and author pairs first, then appends the extra field/value pairs, and
     * returns the new reply's id.
     */
    private String reponse(String conversation, String auteur, String... autres) {
        String[] champs = new String[4 + autres.length];
        champs[0] = "Conversation_ConversationReponse"; champs[1] = conversation;
        champs[2] = "Utilisateur_ConversationReponse"; champs[3] = auteur;
        System.arraycopy(autres, 0, champs, 4, autres.length);
        return serveur.ajouter("ConversationReponse", champs).get("Id_ConversationReponse");
    }

    @Test
    public void mesDiscussionsOuvrentInboxChatEtSansSessionMainActivity() {
        String moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Prenom_Utilisateur", "Ama")).get("Id_Utilisateur");
        String afi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi").get("Id_Utilisateur");
        String kossi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi").get("Id_Utilisateur");
        String avecKossi = serveur.ajouter("Conversation", "Expediteur_Conversation", kossi, "Destinataire_Conversation", moi).get("Id_Conversation");
        // Kossi's only reply is a photo already marked "Lu", so that row must show no unread
        // count.
        reponse(avecKossi, kossi, "Type_ConversationReponse", "Photo", "Etat_ConversationReponse", "Lu");
        String avecAfi = serveur.ajouter("Conversation", "Expediteur_Conversation", moi, "Destinataire_Conversation", afi).get("Id_Conversation");
        // The user's own reply is not counted as unread; Afi's two later replies are, giving the
        // count of 2.
        reponse(avecAfi, moi, "Contenu_ConversationReponse", "Bonjour Afi");
        reponse(avecAfi, afi, "Contenu_ConversationReponse", "Bonjour !");
        reponse(avecAfi, afi, "Contenu_ConversationReponse", "Tu viens demain ?");

        View vue = onglet();
        ListView lv = vue.findViewById(R.id.lv);
        attendre(() -> lv.getAdapter() != null);
        assertEquals(2, lv.getAdapter().getCount());

        // La plus récente d'abord : Afi, son dernier message et deux non lus
        View ligne = lv.getAdapter().getView(0, null, lv);
        assertEquals("Amegah Afi", texte(ligne, R.id.idNom));
        assertEquals("Tu viens demain ?", texte(ligne, R.id.idMessage));
        assertEquals(View.VISIBLE, ligne.findViewById(R.id.idNombre).getVisibility());
        // Afi's conversation comes first because its replies were added after Kossi's.
        assertEquals("2", texte(ligne, R.id.idNombre));
        View photo = lv.getAdapter().getView(1, null, lv);
        assertEquals("📷 Photo", texte(photo, R.id.idMessage));
        assertEquals(View.GONE, photo.findViewById(R.id.idNombre).getVisibility());

        // Tapping the row saves Afi's id, name and conversation id to the session and opens
        // InboxChat.
        ligne.findViewById(R.id.idContenu).performClick();
        assertEquals(InboxChat.class.getName(), ecranOuvert(a).getComponent().getClassName());
        assertEquals(afi, shared.getString("IdUtilisateur", null));
        assertEquals("Amegah", shared.getString("NomUtilisateur", null));
        assertEquals(avecAfi, shared.getString("IdConversation", null));

        // La session fermée entre-temps : retour à MainActivity
        shared.edit().putString("monId_Utilisateur", ".").commit();
        photo.findViewById(R.id.idContenu).performClick();
        assertEquals(MainActivity.class.getName(), ecranOuvert(a).getComponent().getClassName());
    }

    @Test
    public void serveurInjoignableMontreLePanneauQuiRecharge() {
        // Set before onglet() builds the activity, so the tab's first load already fails.
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        View vue = onglet();
        panneauHorsConnexionRecharge(a, vue);
    }
}
