/*
 * Runs InboxChat against the test server with a connected user and a second account placed in the
 * session as the person being talked to. The tests check the header fields and the replies loaded
 * into rv1, the other person's on the left and the user's on the right. They also check that
 * sending text stores a Texte reply and clears the field, and that a blank message is refused. A
 * last test shows the reload panel when the server is unreachable, with the typed text kept after
 * a failed send.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** InboxChat : l'interlocuteur, la conversation avec lui et l'envoi d'un texte, contre le remplaçant du serveur. */
@RunWith(RobolectricTestRunner.class)
public class InboxChatTest extends AvecServeur {

    /**
     * Ids of the connected account and of the other account, set by deuxComptes before each test
     * opens the screen.
     */
    private String moi, lui;

    /** Je suis connecté ; l'écran appelant a mis l'interlocuteur dans la session. */
    private void deuxComptes() {
        moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi")).get("Id_Utilisateur");
        Map<String, String> l = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi", "Situation_Utilisateur", "Marié(e)");
        lui = l.get("Id_Utilisateur");
        SharedPreferences.Editor e = shared.edit();
        // Copies six fields of the other account into session keys by dropping the underscore, so
        // Nom_Utilisateur goes under NomUtilisateur, each value first passed through
        // Supprimer.decodeStringUrl.
        for (String champ : new String[]{"Id", "Unique", "Nom", "Prenom", "Situation", "Photo"}) {
            e.putString(champ + "Utilisateur", Supprimer.decodeStringUrl(l.get(champ + "_Utilisateur")));
        }
        // commit writes synchronously, so the activity built afterwards reads these values.
        e.commit();
    }

    private InboxChat ouvrir() {
        return Robolectric.buildActivity(InboxChat.class).setup().get();
    }

    private static RecyclerView liste(InboxChat a) {
        return a.findViewById(R.id.rv1);
    }

    private static View ligne(InboxChat a, int position) {
        RecyclerView rv = liste(a);
        // Gives the list an exact 1080 by 1920 size and lays it out, so holders exist for the
        // rows; without a layout findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int lignes(InboxChat a) {
        RecyclerView.Adapter<?> ad = liste(a).getAdapter();
        // Gives -1 while no adapter is set, so waiting for 0 tells an empty loaded conversation
        // from one not loaded yet.
        return ad == null ? -1 : ad.getItemCount();
    }

    @Test
    public void afficheLInterlocuteurEtLaConversationDansLOrdre() {
        deuxComptes();
        // The conversation is from the other account to the connected user; its two replies are
        // inserted in order, the other person's first.
        String conv = serveur.ajouter("Conversation", "Expediteur_Conversation", lui, "Destinataire_Conversation", moi).get("Id_Conversation");
        serveur.ajouter("ConversationReponse", "Conversation_ConversationReponse", conv, "Utilisateur_ConversationReponse", lui,
                "Type_ConversationReponse", "Emploi", "Contenu_ConversationReponse", "Domaine: Artisanat | Type: Stage");
        serveur.ajouter("ConversationReponse", "Conversation_ConversationReponse", conv, "Utilisateur_ConversationReponse", moi,
                "Contenu_ConversationReponse", "Je suis intéressé");

        InboxChat a = ouvrir();
        assertEquals("Amegah Afi", texte(a.getWindow().getDecorView(), R.id.sNom));
        assertEquals("Marié(e)", texte(a.getWindow().getDecorView(), R.id.sSituaion));

        // Both replies are loaded and the reload panel stays hidden.
        attendre(() -> lignes(a) == 2);
        assertEquals(View.GONE, a.findViewById(R.id.contenuRecharger).getVisibility());
        View sienne = ligne(a, 0), mienne = ligne(a, 1);
        assertEquals("Domaine: Artisanat | Type: Stage", texte(sienne, R.id.mText));
        // The other person's message uses the left side; the right one is INVISIBLE, so it is not
        // drawn but keeps its space.
        assertEquals(View.VISIBLE, sienne.findViewById(R.id.idGauche).getVisibility());
        assertEquals(View.INVISIBLE, sienne.findViewById(R.id.idDroit).getVisibility());
        assertEquals("Je suis intéressé", texte(mienne, R.id.mText));
        assertEquals(View.VISIBLE, mienne.findViewById(R.id.idDroit).getVisibility());
        // The connected user's own message shows Nom then Prenom in mDe.
        assertEquals("Mensah Kossi", texte(mienne, R.id.mDe));

        // Retour : les conversations (MainActivity)
        a.onBackPressed();
        // Going back starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void envoieUnTexteQuiSAfficheEtVideLeChamp() {
        deuxComptes();
        InboxChat a = ouvrir();
        // An empty conversation loads as zero rows and shows idAucune.
        attendre(() -> lignes(a) == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.idAucune).getVisibility());

        ((EditText) a.findViewById(R.id.contenuMessage)).setText("Bonjour Afi, ça va ?");
        a.findViewById(R.id.idEnvoi).performClick();
        // Waits for both the new row and the cleared input.
        attendre(() -> lignes(a) == 1 && ((EditText) a.findViewById(R.id.contenuMessage)).getText().length() == 0);

        List<Map<String, String>> envoyes = serveur.table("ConversationReponse");
        assertEquals(1, envoyes.size());
        assertEquals("Bonjour Afi, ça va ?", Supprimer.decodeStringUrl(envoyes.get(0).get("Contenu_ConversationReponse")));
        // The reply is typed Texte and authored by the connected user; the conversation row made
        // for it is addressed to the other account.
        assertEquals("Texte", envoyes.get(0).get("Type_ConversationReponse"));
        assertEquals(moi, Supprimer.decodeStringUrl(envoyes.get(0).get("Utilisateur_ConversationReponse")));
        Map<String, String> conv = serveur.table("Conversation").get(0);
        assertEquals(lui, Supprimer.decodeStringUrl(conv.get("Destinataire_Conversation")));
        assertEquals("Bonjour Afi, ça va ?", texte(ligne(a, 0), R.id.mText));
        // After sending, the reload panel stays hidden and the send button is shown again.
        assertEquals(View.GONE, a.findViewById(R.id.contenuRecharger).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.idEnvoi).getVisibility());
    }

    @Test
    public void unMessageVideEstRefuse() {
        deuxComptes();
        InboxChat a = ouvrir();
        ((EditText) a.findViewById(R.id.contenuMessage)).setText("   ");
        // A message of spaces only counts as empty.
        a.findViewById(R.id.idEnvoi).performClick();

        // The refusal comes as an alert dialog, not a toast.
        String message = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("Veuillez écrire votre message"));
        // The list still loads empty and the server receives no reply.
        attendre(() -> lignes(a) == 0);
        assertTrue(serveur.table("ConversationReponse").isEmpty());
    }

    @Test
    public void serveurInjoignableMontreLePanneauRecharger() {
        deuxComptes();
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        InboxChat a = ouvrir();
        attendre(() -> a.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.contenuRecharger).getVisibility());
        // A failed load hides the loading view and shows the reload panel.
        assertEquals(View.GONE, a.findViewById(R.id.idChargement).getVisibility());

        // Un envoi échoué garde le message tapé et le dit
        ((EditText) a.findViewById(R.id.contenuMessage)).setText("Bonjour Afi");
        a.findViewById(R.id.idEnvoi).performClick();
        // The failed send is reported by a toast; the typed text and the send button are kept.
        attendre(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Bonjour Afi", ((EditText) a.findViewById(R.id.contenuMessage)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.idEnvoi).getVisibility());
    }
}
