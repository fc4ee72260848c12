/*
 * Tests the Notification activity, which lists the signed-in user's notifications from the server
 * in rv2. comptes creates the signed-in account first and then two senders, and notification adds
 * rows addressed to that account, so comptes must run first. ouvrir starts the activity and waits
 * for the expected row count, and ligne finds a row by the category at the end of its name. The
 * tests cover how unread and read rows differ, which screen each category opens, the certified and
 * birthday dialogs, and the reload button when the server cannot be reached.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Map;

/** Notification : mes notifications, les non lues marquées, l'ouverture selon la catégorie, les dialogues certifié et anniversaire. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AvecServeur {

    /**
     * Rows returned by serveur.ajouter, read later for generated fields such as Id_Utilisateur.
     */
    private Map<String, String> moi, afi, kossi;

    /** Moi ; Afi, certifiée, née aujourd'hui en 1998 ; Kossi. */
    private void comptes() {
        // Afi's birth month and day come from today's date so that her birthday is today;
        // Calendar.MONTH counts from 0, hence the + 1 (January is 0 + 1 = 1).
        Calendar c = Calendar.getInstance();
        moi = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kodjo"));
        afi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Amegah", "Prenom_Utilisateur", "Afi", "Paiement_Utilisateur", "Oui",
                "AnneeNaiss_Utilisateur", "1998", "MoisNaiss_Utilisateur", String.valueOf(c.get(Calendar.MONTH) + 1), "JourNaiss_Utilisateur", String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
        // Month 13 and day 40 match no date, and Kossi has no Paiement_Utilisateur, so his rows
        // show neither the certified nor the birthday icon.
        kossi = serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Koffi", "Prenom_Utilisateur", "Kossi", "MoisNaiss_Utilisateur", "13", "JourNaiss_Utilisateur", "40");
    }

    private Map<String, String> notification(Map<String, String> de, String categorie, String etat) {
        // The recipient is always moi, so comptes must have run; the title is "<categorie> de
        // <Nom>", for example "Message de Amegah".
        return serveur.ajouter("Notification", "Expediteur_Notification", de.get("Id_Utilisateur"), "Destinataire_Notification", moi.get("Id_Utilisateur"),
                "Categorie_Notification", categorie, "Titre_Notification", categorie + " de " + de.get("Nom_Utilisateur"), "Etat_Notification", etat);
    }

    private Notification ouvrir(int nombre) {
        Notification a = Robolectric.buildActivity(Notification.class).setup().get();
        // The list loads asynchronously, so the wait lasts until an adapter exists and holds
        // exactly nombre items.
        attendre(() -> liste(a, R.id.rv2).getAdapter() != null && liste(a, R.id.rv2).getAdapter().getItemCount() == nombre);
        return a;
    }

    /** La ligne dont le nom se termine par ": categorie". */
    private static View ligne(Notification a, String categorie) {
        RecyclerView rv = liste(a, R.id.rv2);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns only rows that are laid out, so every row
            // must be on screen.
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) v.findViewById(R.id.idNom)).getText().toString().endsWith(": " + categorie)) return v;
        }
        // Fails the test with the missing category's name when no row matches.
        throw new AssertionError("pas de ligne " + categorie);
    }

    @Test
    public void mesNotificationsEtUnMessageNonLuOuvertDansInboxChat() {
        comptes();
        // "Activer" marks an unread notification here and "Lu" a read one.
        Map<String, String> message = notification(afi, "Message", "Activer");
        notification(kossi, "Contact", "Lu");

        Notification a = ouvrir(2);
        View nonLue = ligne(a, "Message"), lue = ligne(a, "Contact");
        // Row names read "<Nom> <Prenom> : <categorie>", which is the suffix that ligne matches.
        assertEquals("Amegah Afi : Message", ((TextView) nonLue.findViewById(R.id.idNom)).getText().toString());
        // Unread rows show idMessage; read rows hide it and show idMessage2, so the clicks below
        // target different views.
        assertEquals(View.VISIBLE, nonLue.findViewById(R.id.idMessage).getVisibility());
        assertEquals("Message de Amegah", ((TextView) nonLue.findViewById(R.id.idMessage)).getText().toString());
        assertEquals(View.GONE, lue.findViewById(R.id.idMessage).getVisibility());
        assertEquals(View.VISIBLE, lue.findViewById(R.id.idMessage2).getVisibility());

        // Ouvrir la non lue : marquée lue sur le serveur, puis InboxChat avec l'expéditeur dans la session
        nonLue.findViewById(R.id.idMessage).performClick();
        Intent[] ouvert = new Intent[1];
        // The result is stored through a one-element array because a lambda may only capture
        // effectively final locals.
        attendre(() -> (ouvert[0] = ecranOuvert(a)) != null);
        assertEquals(InboxChat.class.getName(), ouvert[0].getComponent().getClassName());
        // The server row is already "Lu" by the time the chat has opened.
        assertEquals("Lu", serveur.table("Notification").get(0).get("Etat_Notification"));
        assertEquals(afi.get("Id_Utilisateur"), shared.getString("IdUtilisateur", null));
        assertEquals("Afi", shared.getString("PrenomUtilisateur", null));

        // Une lue s'ouvre tout de suite, sans passer par le serveur
        ligne(a, "Contact").findViewById(R.id.idMessage2).performClick();
        // No wait is needed: a read row opens InboxChat at once.
        assertEquals(InboxChat.class.getName(), ecranOuvert(a).getComponent().getClassName());
        assertEquals(kossi.get("Id_Utilisateur"), shared.getString("IdUtilisateur", null));
        assertEquals("Lu", serveur.table("Notification").get(1).get("Etat_Notification"));
    }

    @Test
    public void uneActualiteOuvreMesActualiteEtUneAdministrationOuvreContact() {
        comptes();
        notification(kossi, "Actualite", "Activer");
        notification(kossi, "Administration", "Activer");

        Notification a = ouvrir(2);
        ligne(a, "Actualite").findViewById(R.id.idMessage).performClick();
        assertEquals(MesActualite.class.getName(), ecranOuvert(a).getComponent().getClassName());
        ligne(a, "Administration").findViewById(R.id.idMessage).performClick();
        assertEquals(Contact.class.getName(), ecranOuvert(a).getComponent().getClassName());
    }

    @Test
    public void lesDialoguesCertifieEtAnniversaire() {
        comptes();
        notification(afi, "Contact", "Lu");
        notification(kossi, "Message", "Lu");

        Notification a = ouvrir(2);
        View deAfi = ligne(a, "Contact"), deKossi = ligne(a, "Message");
        // Kossi has no payment and an impossible birthday, while Afi has Paiement "Oui" and a
        // birthday today.
        assertEquals(View.GONE, deKossi.findViewById(R.id.idCertifier).getVisibility());
        assertEquals(View.GONE, deKossi.findViewById(R.id.idAnniv).getVisibility());
        assertEquals(View.VISIBLE, deAfi.findViewById(R.id.idCertifier).getVisibility());
        assertEquals(View.VISIBLE, deAfi.findViewById(R.id.idAnniv).getVisibility());

        deAfi.findViewById(R.id.idCertifier).performClick();
        assertEquals("Amegah Afi est un compte certifié et digne de confiance.", dernierMessage());
        deAfi.findViewById(R.id.idAnniv).performClick();
        // The age is the current year minus the birth year 1998, so the expected text changes
        // every year.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1998;
        assertEquals("Amegah Afi fête son " + age + "ème anniversaire aujourd'hui.", dernierMessage());
    }

    @Test
    public void serveurInjoignableAfficheLeRechargement() {
        connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah"));
        // Points the domain at an unreachable address so that loading the list fails.
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        Notification a = Robolectric.buildActivity(Notification.class).setup().get();
        attendre(() -> a.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE);
        // The empty-list label appears together with the reload button.
        assertEquals(View.VISIBLE, a.findViewById(R.id.idAucune).getVisibility());
        a.findViewById(R.id.idRecharger).performClick();
        // Reloading restarts the Notification activity itself.
        assertEquals(Notification.class.getName(), ecranOuvert(a).getComponent().getClassName());
    }
}
