/*
 * Tests the Recherche activity, where a member search fills rv3, a name opens a profile dialog,
 * and a button adds the member as a contact. membre creates members who differ only in name, first
 * name, sex and profession. The first test follows the signed-in flow: search, profile, an add
 * that fails on an unreachable server and then succeeds. The second covers a query too short to
 * run, an add refused with no session, and the reload panel when the server is down.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Recherche : membres trouvés par mot-clé, fiche de profil, ajout en contact. */
@RunWith(RobolectricTestRunner.class)
public class RechercheTest extends AvecServeur {

    private Map<String, String> membre(String nom, String prenom, String sexe, String profession) {
        // All members share country, situation and birth date 2-1-1995, so only the name, first
        // name, sex and profession can change search results.
        return serveur.ajouter("Utilisateur", "Nom_Utilisateur", nom, "Prenom_Utilisateur", prenom, "Sexe_Utilisateur", sexe,
                "Pays_Utilisateur", "Togo", "Situation_Utilisateur", "Célibataire", "Profession_Utilisateur", profession,
                "AnneeNaiss_Utilisateur", "1995", "MoisNaiss_Utilisateur", "1", "JourNaiss_Utilisateur", "2");
    }

    private static View ligne(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String nom(RecyclerView rv, int position) {
        // Reads the idNom text of the row at that position; the row must be laid out.
        return ((TextView) ligne(rv, position).findViewById(R.id.idNom)).getText().toString();
    }

    @Test
    public void trouveParMotCleMontreLeProfilEtAjouteLeContact() {
        connecter(membre("Mensah", "Kodjo", "Homme", "Menuisier"));
        Map<String, String> afi = membre("Amegah", "Afi", "Femme", "Couturière");
        membre("Koffi", "Ablavi", "Femme", "Infirmière");
        membre("Agbo", "Kossi", "Homme", "Couturier");
        Recherche a = Robolectric.buildActivity(Recherche.class).setup().get();
        SearchView recherche = a.findViewById(R.id.rechArticle);
        RecyclerView rv3 = a.findViewById(R.id.rv3);

        // Un seul caractère suffit à la validation (les femmes dont un nom ou la profession contient "a")
        recherche.setQuery("a", true);
        // Of the four members, the two women Afi and Ablavi are the expected matches.
        attendre(() -> rv3.getAdapter() != null && rv3.getAdapter().getItemCount() == 2);
        // Trois caractères tapés lancent la recherche
        recherche.setQuery("cou", false);
        // "cou" then leaves only Afi, whose profession Couturière contains it; Ablavi is an
        // Infirmière, and Agbo's Couturier belongs to a man.
        attendre(() -> rv3.getAdapter().getItemCount() == 1);
        assertEquals("Amegah Afi", nom(rv3, 0));

        ligne(rv3, 0).findViewById(R.id.idNom).performClick();
        Dialog profil = ShadowDialog.getLatestDialog();
        assertTrue(profil.isShowing());
        assertEquals("Amegah Afi [Togo]", ((TextView) profil.findViewById(R.id.sNom)).getText().toString());
        assertEquals("Couturière", ((TextView) profil.findViewById(R.id.sProfession)).getText().toString());
        // The date is shown as day-month-year without zero padding, from JourNaiss 2, MoisNaiss 1
        // and AnneeNaiss 1995.
        assertEquals("2-1-1995", ((TextView) profil.findViewById(R.id.sAge)).getText().toString());
        profil.findViewById(R.id.sFermer).performClick();
        assertFalse(profil.isShowing());

        View ajouter = ligne(rv3, 0).findViewById(R.id.idEcrire);
        // Serveur injoignable : l'échec est dit, aucun succès annoncé
        String domaine = shared.getString("domaine", null);
        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        ajouter.performClick();
        attendre(() -> dernierMessage() != null && dernierMessage().startsWith("Impossible d'ajouter ce contact"));
        shared.edit().putString("domaine", domaine).commit();
        ajouter.performClick();
        // With the domain restored, the same button succeeds and exactly one Contact row appears.
        attendre(() -> serveur.table("Contact").size() == 1);
        assertEquals(afi.get("Id_Utilisateur"), serveur.table("Contact").get(0).get("Lui_Contact"));
        assertEquals(afi.get("Id_Utilisateur"), shared.getString("IdUtilisateur", null));
        // Le sujet de la notification push du membre ajouté
        assertEquals(afi.get("Unique_Utilisateur"), shared.getString("UniqueUtilisateur", null));
        // Three seconds after the add, the button becomes invisible.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, ajouter.getVisibility());
    }

    @Test
    public void deuxCaracteresNeCherchentRienHorsSessionLAjoutEstRefuseEtServeurInjoignable() {
        membre("Amegah", "Afi", "Femme", "Couturière");
        Recherche a = Robolectric.buildActivity(Recherche.class).setup().get();
        SearchView recherche = a.findViewById(R.id.rechArticle);
        RecyclerView rv3 = a.findViewById(R.id.rv3);
        // Two characters without submitting: after a second, no adapter has been attached, so
        // nothing was searched.
        recherche.setQuery("Af", false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(rv3.getAdapter());

        recherche.setQuery("Afi", false);
        attendre(() -> rv3.getAdapter() != null && rv3.getAdapter().getItemCount() == 1);
        // No one is signed in during this test, so the add is refused with a message and no
        // Contact row is written.
        ligne(rv3, 0).findViewById(R.id.idEcrire).performClick();
        assertTrue(dernierMessage().contains("Vous devez vous connecter"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(serveur.table("Contact").isEmpty());

        shared.edit().putString("domaine", "http://127.0.0.1:1").commit();
        Recherche b = Robolectric.buildActivity(Recherche.class).setup().get();
        ((SearchView) b.findViewById(R.id.rechArticle)).setQuery("Afi", true);
        attendre(() -> b.findViewById(R.id.idRecharger).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.findViewById(R.id.contenuRecharger).getVisibility());
        assertEquals(View.VISIBLE, b.findViewById(R.id.idAucune).getVisibility());
        // Drains earlier started activities so the next read returns only the one started by the
        // reload click.
        while (shadowOf(b).getNextStartedActivity() != null) { }
        b.findViewById(R.id.idRecharger).performClick();
        Intent rechargement = shadowOf(b).getNextStartedActivity();
        // Reloading restarts Recherche itself.
        assertEquals(Recherche.class.getName(), rechargement.getComponent().getClassName());
    }
}
