/*
 * Tests the Certification screen, where a connected user sees the people they invited and can save
 * a sponsor's code. Counters and the user's own code are toolbar menu titles, read through menu
 * and titre. The entry panel contenuNouveau shows only while no sponsor is recorded. Each test
 * seeds the server, connects a user and builds the activity with ouvrir. It then waits for the
 * list, the titles or the dialogs before clicking. The server's Certification table is checked to
 * confirm which code was saved and in which direction.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

/** Certification : mes invités, les compteurs du menu, le code de mon parrain, écrire à un invité. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends AvecServeur {

    private Certification ouvrir() {
        // Builds a fresh activity each call, so the second screen in the first test sees the
        // sponsor just saved.
        return Robolectric.buildActivity(Certification.class).setup().get();
    }

    private static Menu menu(Certification a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
    }

    private static String titre(Certification a, int id) {
        // A menu title is a CharSequence; valueOf turns it into a String for endsWith and
        // equality.
        return String.valueOf(menu(a).findItem(id).getTitle());
    }

    private static void saisirCode(Certification a, String code) {
        ((EditText) a.findViewById(R.id.nouvParrain)).setText(code);
        // The code typed into nouvParrain is submitted with nouvValider.
        a.findViewById(R.id.nouvValider).performClick();
    }

    @Test
    public void mesInvitesLesCompteursEtLeCodeDeMonParrain() {
        Map<String, String> moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi"));
        Map<String, String> parrain = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi");
        Map<String, String> invite = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Prenom_Utilisateur", "Élom");
        String monId = moi.get("Id_Utilisateur");
        // A row with me as sponsor, so exactly one invite is expected.
        serveur.ajouter("Certification", "Parrain_Certification", monId, "Inviter_Certification", invite.get("Id_Utilisateur"));

        Certification a = ouvrir();
        attendre(() -> liste(a, R.id.rv2).getAdapter().getItemCount() == 1 && titre(a, R.id.dNombre).endsWith(": 1")
                && a.findViewById(R.id.contenuNouveau).getVisibility() == View.VISIBLE);
        // The code shown is the user's own account id.
        assertEquals("Code parrain: " + monId, titre(a, R.id.dCode));
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);   // liste chargée : pas de panneau « aucune » par-dessus
        assertEquals(View.GONE, a.findViewById(R.id.contenuRecharger).getVisibility());
        View ligne = liste(a, R.id.rv2).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Koffi Élom", ((TextView) ligne.findViewById(R.id.idNom)).getText().toString());

        // Écrire à l'invité : InboxChat, l'invité dans la session
        ligne.findViewById(R.id.idEcrire).performClick();
        assertEquals(InboxChat.class.getName(), ecranOuvert(a).getComponent().getClassName());
        // Clicking idEcrire copies the invite's fields into the session, for example "Koffi" under
        // NomUtilisateur.
        assertEquals(invite.get("Id_Utilisateur"), shared.getString("IdUtilisateur", null));
        assertEquals("Koffi", shared.getString("NomUtilisateur", null));

        // Le code de mon parrain : la réponse du serveur s'affiche, OK rouvre l'écran
        saisirCode(a, parrain.get("Id_Utilisateur"));
        attendre(() -> dernierMessage().startsWith("Réponse: "));
        assertEquals("Réponse: Parrain enregistré avec succès.", dernierMessage());
        List<Map<String, String>> parrainages = serveur.table("Certification");
        assertEquals(2, parrainages.size());
        assertEquals(parrain.get("Id_Utilisateur"), parrainages.get(1).get("Parrain_Certification"));
        assertEquals(monId, parrainages.get(1).get("Inviter_Certification"));
        // OK on the answer dialog restarts Certification.
        dernierDialogue().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Certification.class.getName(), ecranOuvert(a).getComponent().getClassName());

        // J'ai un parrain : le volet de saisie reste caché
        Certification b = ouvrir();
        // Waits until an animation has been started on contenuNouveau, which marks the end of the
        // sponsor check, then expects the panel GONE.
        attendre(() -> !shadowOf((View) b.findViewById(R.id.contenuNouveau)).getAnimations().isEmpty());
        assertEquals(View.GONE, b.findViewById(R.id.contenuNouveau).getVisibility());
    }

    @Test
    public void monCodeOuUnCodeVideSontRefuses() {
        Map<String, String> moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah"));
        Certification a = ouvrir();
        // Blank input is refused with a dialog.
        saisirCode(a, "  ");
        assertTrue(dernierMessage().contains("Veuillez écrire le code de votre parrain"));
        // Clears earlier dialogs, so the next message can only come from the second attempt.
        ShadowAlertDialog.reset();
        // My own id is refused with the same message, and no row is written.
        saisirCode(a, moi.get("Id_Utilisateur"));
        assertTrue(dernierMessage().contains("Veuillez écrire le code de votre parrain"));
        assertTrue(serveur.table("Certification").isEmpty());
    }

    @Test
    public void serveurInjoignableAfficheLeRechargementEtLesCompteursParDefaut() {
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah"));
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        Certification a = ouvrir();
        // When counts cannot be fetched, the counter title ends in "+0".
        attendre(() -> a.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE && titre(a, R.id.dNombre).endsWith("+0"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.idAucune).getVisibility());
        // The code title still comes from monId_Utilisateur in the session, without the server.
        assertEquals("Code parrain: " + shared.getString("monId_Utilisateur", null), titre(a, R.id.dCode));
        // Reload restarts Certification.
        a.findViewById(R.id.idRecharger).performClick();
        assertEquals(Certification.class.getName(), ecranOuvert(a).getComponent().getClassName());
    }
}
