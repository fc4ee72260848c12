/*
 * Exercises the Compte screen against the server held by AvecServeur. Each test seeds one user
 * row, signs it in through connecter, builds Compte and drives its widgets by id. It then checks
 * both the session values in shared and the row stored on the server. auServeur reads that row
 * back through Supprimer.decodeStringUrl, because stored values are compared after that decoding.
 * The @After hook resets the global night mode, which the theme test changes for the whole process
 * through AppCompatDelegate.
 */
package pellenix.ikel.com.srongnin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** Compte : profil, mot de passe, photo, carte de membre et thème, contre le remplaçant du serveur. */
@RunWith(RobolectricTestRunner.class)
public class CompteTest extends AvecServeur {

    /**
     * Holds the seeded user as returned by connecter; it is replaced on every ouvrirEcran call.
     */
    private Map<String, String> compte;

    private Compte ouvrir() {
        return ouvrirEcran().get();
    }

    /**
     * Seeding and connecting come before the activity is built, so Compte's setup already sees the
     * signed-in session; the birth date is seeded both whole, as "12/04/1995", and split into year
     * 1995, month 4 and day 12.
     */
    private ActivityController<Compte> ouvrirEcran() {
        compte = connecter(serveur.ajouter("Utilisateur", "Nom_Utilisateur", "Mensah", "Prenom_Utilisateur", "Kossi", "Pays_Utilisateur", "Togo",
                "Tel_Utilisateur", "22890000001", "Pass_Utilisateur", "secret", "Sexe_Utilisateur", "Homme", "Situation_Utilisateur", "Célibataire",
                "Profession_Utilisateur", "Menuisier", "DateNaiss_Utilisateur", "12/04/1995", "AnneeNaiss_Utilisateur", "1995", "MoisNaiss_Utilisateur", "4", "JourNaiss_Utilisateur", "12"));
        return Robolectric.buildActivity(Compte.class).setup();
    }

    private static void saisir(Activity a, int id, String texte) {
        ((EditText) a.findViewById(id)).setText(texte);
    }

    /**
     * Always reads row 0, so it relies on the Utilisateur table holding only the user seeded by
     * ouvrirEcran.
     */
    private String auServeur(String champ) {
        return Supprimer.decodeStringUrl(serveur.table("Utilisateur").get(0).get(champ));
    }

    @After
    public void themeParDefaut() {
        // The default night mode is static AppCompatDelegate state; without this reset, a test run
        // after themeChoisiEstGardeEtAppliqueAuLancement would start in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void profilModifieLeCompteEtLaSession() {
        Compte a = ouvrir();
        assertEquals("Mensah", texte(a, R.id.nouvNom));
        saisir(a, R.id.nouvNom, "Amouzou");
        saisir(a, R.id.nouvProfession, "Maçon");
        // The date is typed as year-month-day; the checks below expect day "7" in the session and
        // year "1992" on the server, so the screen splits this input into its parts.
        saisir(a, R.id.nouvNaissance, "1992-03-07");
        a.findViewById(R.id.nouvSave).performClick();
        // Saving goes through the server; the new last name reaching the session marks the end of
        // that round trip, so the other fields are checked only after it.
        attendre(() -> "Amouzou".equals(shared.getString("monNom_Utilisateur", null)));

        assertEquals("Maçon", shared.getString("monProfession_Utilisateur", null));
        // "07" comes back as "7", so the day is stored without its leading zero.
        assertEquals("7", shared.getString("monJourNaiss_Utilisateur", null));
        assertEquals("Amouzou", auServeur("Nom_Utilisateur"));
        assertEquals("1992", auServeur("AnneeNaiss_Utilisateur"));
        assertEquals("Amouzou", texte(a, R.id.sCarteNom));
    }

    @Test
    public void motDePasseChange() {
        Compte a = ouvrir();
        // The password panel stays hidden until its header is tapped; the VISIBLE check confirms
        // the click opened it before the fields are filled.
        a.findViewById(R.id.dMotdepasse).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.contenuPass).getVisibility());
        saisir(a, R.id.oldPass, "secret");
        saisir(a, R.id.newPass, "nouveau1");
        saisir(a, R.id.newPass2, "nouveau1");
        a.findViewById(R.id.validerPass).performClick();
        attendre(() -> "nouveau1".equals(shared.getString("monPass_Utilisateur", null)));
        assertEquals("nouveau1", auServeur("Pass_Utilisateur"));
    }

    @Test
    public void refusNomVideAncienMotDePasseFauxEtConfirmationDifferente() {
        Compte a = ouvrir();
        // A single space is refused like an empty name, so the name is trimmed before the empty
        // check.
        saisir(a, R.id.nouvNom, " ");
        a.findViewById(R.id.nouvSave).performClick();
        assertTrue(dernierMessage().contains("nom"));

        saisir(a, R.id.oldPass, "faux");
        saisir(a, R.id.newPass, "nouveau1");
        saisir(a, R.id.newPass2, "nouveau1");
        a.findViewById(R.id.validerPass).performClick();
        assertTrue(dernierMessage().contains("incorrect"));

        // Only newPass2 changes; newPass still holds "nouveau1" from the attempt above, so the old
        // password is now right but the two new ones differ, isolating the confirmation check.
        saisir(a, R.id.oldPass, "secret");
        saisir(a, R.id.newPass2, "nouveau2");
        a.findViewById(R.id.validerPass).performClick();
        assertTrue(dernierMessage().contains("pas identiques"));

        // None of the three refused attempts may reach the server or the session, so the seeded
        // values must still be in place.
        assertEquals("Mensah", auServeur("Nom_Utilisateur"));
        assertEquals("secret", auServeur("Pass_Utilisateur"));
        assertEquals("secret", shared.getString("monPass_Utilisateur", null));
    }

    @Test
    public void photoPriseEnvoyeeDevientMaPhotoEtRejointMesPhotos() {
        // Camera permission is granted before the screen opens, so the positive button leads
        // straight to the capture intent instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Compte a = ouvrir();
        a.findViewById(R.id.dPhoto).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.contenuPhoto).getVisibility());
        // Validating before any photo is chosen must stop at a message.
        a.findViewById(R.id.validerPhoto).performClick();
        assertTrue(dernierMessage().contains("choisir une photo"));

        a.findViewById(R.id.choixPhoto).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result is simulated with a 40 by 40 bitmap in the "data" extra, the thumbnail
        // form that ACTION_IMAGE_CAPTURE returns.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));

        a.findViewById(R.id.validerPhoto).performClick();
        // The session photo defaults to "." in this read, so any other value means the upload
        // finished and the file name was written back.
        attendre(() -> !".".equals(shared.getString("monPhoto_Utilisateur", ".")));
        String photo = shared.getString("monPhoto_Utilisateur", null);
        assertEquals(photo, auServeur("Photo_Utilisateur"));
        // The same file name must appear in the session, on the user row and on the first Photo
        // row; the photo list rv2 must then hold exactly that one photo.
        assertEquals(photo, serveur.table("Photo").get(0).get("Fichier_Photo"));
        attendre(() -> ((RecyclerView) a.findViewById(R.id.rv2)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void carteDeMembreMontreMaSession() {
        Compte a = ouvrir();
        a.findViewById(R.id.dCarte).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.contenuCarte).getVisibility());
        // Opening the card hides the profile panel, so the two panels are never shown together.
        assertEquals(View.GONE, a.findViewById(R.id.contenuProfil).getVisibility());
        assertEquals("Kossi", texte(a, R.id.sCartePrenom));
        // The number shown on the card is the session's monUnique_Utilisateur, which was not among
        // the seeded fields.
        assertEquals(shared.getString("monUnique_Utilisateur", null), texte(a, R.id.sCarteNumero));
        assertEquals("Togo", texte(a, R.id.sCartePays));
        assertEquals("12/04/1995", texte(a, R.id.sCarteNe));
    }

    @Test
    public void themeChoisiEstGardeEtAppliqueAuLancement() throws Exception {
        // Les écrans des tests précédents restent inscrits chez AppCompatDelegate, qui les recréerait au
        // changement de mode : seul l'écran de ce test doit l'être.
        java.lang.reflect.Field inscrits = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        inscrits.setAccessible(true);
        ((java.util.Collection<?>) inscrits.get(null)).clear();
        // The screen is built only after the registry is cleared, so it is the only delegate
        // recreated on the mode change.
        ActivityController<Compte> ecran = ouvrirEcran();
        Compte a = ecran.get();
        a.findViewById(R.id.dTheme).performClick();
        a.findViewById(R.id.themeSombre).performClick();
        // Recreation replaces the activity instance, which is why the next check reads ecran.get()
        // again instead of using a.
        ShadowLooper.idleMainLooper();   // l'écran est recréé dans le nouveau mode
        assertEquals(R.id.themeSombre, ((RadioGroup) ecran.get().findViewById(R.id.choixTheme)).getCheckedRadioButtonId());
        assertEquals("Sombre", shared.getString("Theme", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Nouveau lancement : Chargement réapplique le choix gardé
        ecran.pause().stop().destroy();
        // The mode is reset before Chargement is built, so MODE_NIGHT_YES afterwards can only come
        // from Chargement reading "Theme" from the session.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Robolectric.buildActivity(Chargement.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
