/*
 * Covers the Contact screen, which shows the signed-in user's conversation with the
 * administration. Rows are seeded in the MessageAdmin table for that user and the screen's list
 * rv2 shows them. Sending a message adds a row and starts Contact again. Another test points
 * "domaine" at an unreachable local port to reach the connection-error branch.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** Contact : ma conversation avec l'administration, un message envoyé s'y ajoute. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends AvecServeur {

    private Contact ouvrir() {
        return Robolectric.buildActivity(Contact.class).setup().get();
    }

    /**
     * Combines article and the view-based texte from AvecServeur to read one field of one list
     * row.
     */
    private static String texte(RecyclerView rv, int position, int id) {
        return texte(article(rv, position), id);
    }

    @Test
    public void maConversationAvecLAdminEtUnNouveauMessage() {
        Map<String, String> moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Tel_Utilisateur", "22890000001", "Pass_Utilisateur", "kossi123"));
        // The question is linked to the user by the Id_Utilisateur returned from connecter, so it
        // belongs to this user's conversation.
        serveur.ajouter("MessageAdmin", "Utilisateur_ConversationReponse", moi.get("Id_Utilisateur"),
                "Contenu_ConversationReponse", "Comment certifier mon compte ?", "Conversation_ConversationReponse", "Invitez dix personnes.");

        Contact a = ouvrir();
        // The adapter is checked for null first because the list may have no adapter until the
        // server answer has been handled.
        attendre(() -> liste(a, R.id.rv2).getAdapter() != null && liste(a, R.id.rv2).getAdapter().getItemCount() == 1);
        assertEquals("Comment certifier mon compte ?", texte(liste(a, R.id.rv2), 0, R.id.sQuestion));
        assertEquals("Invitez dix personnes.", texte(liste(a, R.id.rv2), 0, R.id.sReponse));
        assertEquals(View.GONE, a.findViewById(R.id.contenuRecharger).getVisibility());

        ((EditText) a.findViewById(R.id.contenuMessage)).setText("Merci, c'est noté !");
        a.findViewById(R.id.idEnvoi).performClick();
        attendre(() -> serveur.table("MessageAdmin").size() == 2);
        // A one-element array lets the lambda keep the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] ouvert = new Intent[1];
        attendre(() -> (ouvert[0] = ecranOuvert(a)) != null);
        // After sending, Contact starts itself again instead of updating the list in place, so a
        // fresh instance is needed to see the new message.
        assertEquals(Contact.class.getName(), ouvert[0].getComponent().getClassName());

        // L'écran rouvert montre le message ajouté
        Contact b = ouvrir();
        attendre(() -> liste(b, R.id.rv2).getAdapter() != null && liste(b, R.id.rv2).getAdapter().getItemCount() == 2);
        // The new message is at position 0, ahead of the seeded one, so the list shows the latest
        // message first.
        assertEquals("Merci, c'est noté !", texte(liste(b, R.id.rv2), 0, R.id.sQuestion));
        // The second row is the one just sent, and the app stores its type as "Administration".
        assertEquals("Administration", Supprimer.decodeStringUrl(serveur.table("MessageAdmin").get(1).get("Type_ConversationReponse")));
    }

    @Test
    public void unMessageVideEstRefuse() {
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah"));
        Contact a = ouvrir();
        ((EditText) a.findViewById(R.id.contenuMessage)).setText("   ");
        a.findViewById(R.id.idEnvoi).performClick();
        assertTrue(dernierMessage().contains("Veuillez écrire votre message"));
        // Blank text is refused before any request, so the table stays empty.
        assertTrue(serveur.table("MessageAdmin").isEmpty());
    }

    @Test
    public void serveurInjoignableAfficheLeRechargementEtRenvoieAMainActivity() {
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah"));
        // Nothing is expected to listen on port 1 of the loopback address, so the load fails and
        // the screen takes its error path.
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        Contact a = ouvrir();
        attendre(() -> a.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE && dernierMessage().contains("Erreur de connexion"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.idAucune).getVisibility());
        // Confirming the error dialog sends the user back to MainActivity.
        dernierDialogue().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), ecranOuvert(a).getComponent().getClassName());
    }
}
