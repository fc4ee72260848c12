/*
 * Startup screen that prepares shared state and then hands over to MainActivity. onCreate applies
 * the saved theme before the layout is set, loads the animation resources into fields, and asks
 * for each storage or camera permission not yet granted. It then seeds the "maSession" preferences
 * file: device identifiers on the first launch only, a fixed block of contact and admin settings
 * on every launch, and placeholder user-session fields when no user id is stored. Its last step
 * schedules the switch to MainActivity, so later screens reading these keys find them already
 * written.
 */
package pellenix.ikel.com.srongnin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class Chargement extends AppCompatActivity {


	/**
	 * Each field is filled in onCreate from the anim resource of the matching name and stays null
	 * until then.
	 */
	Animation slide_in, slide_in_left, slide_in_right, slide_out, slide_out_right, slide_out_left;

	Animation jump_slow, jump_fast, jump, fade_out, fade_in, blink;

	Animation bottomUp, bottomDown, bottomDroit, bottomGauche, bottomGaucheOuvrir, bottomGaucheFermer, bottom_droit;
	/**
	 * Handle to the "maSession" preferences file, assigned in onCreate just before the seeding
	 * steps that use it.
	 */
	SharedPreferences shared;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//Le thème choisi dans Compte, appliqué à chaque lancement
		Compte.appliquerTheme(getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE).getString("Theme", null));
		// The stored theme name is read and applied ahead of super.onCreate and setContentView so
		// it is in place before any view is inflated; on a first launch no "Theme" key exists and
		// null is passed on.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_chargement);

		//Animations
		slide_out_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
		slide_out_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
		slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out);

		slide_in_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
		slide_in_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
		slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in);

		jump_slow = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jump_slow);
		jump_fast = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jump_fast);
		jump = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jump);

		fade_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
		fade_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
		blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

		bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
		bottomDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
		bottomDroit = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_droit);
		bottomGauche = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_gauche);
		bottomGaucheOuvrir = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_gauche_ouvrir);
		bottomGaucheFermer = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_gauche_fermer);


		//Autorisation du stockage
		try {
			// Each of the three checks asks only when its permission is missing, with its own
			// request code (3 storage write, 4 camera, 2 storage read) to tell the answers apart;
			// the requests do not block, so seeding and the timer below run whatever the user
			// answers.
			if (ContextCompat.checkSelfPermission(Chargement.this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE)
					!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(Chargement.this,
						new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
						3);

			}
		} catch (Exception e) {

		}


       try {
           if (ContextCompat.checkSelfPermission(Chargement.this,
                   Manifest.permission.CAMERA)
                   != PackageManager.PERMISSION_GRANTED) {
               ActivityCompat.requestPermissions(Chargement.this,
                       new String[]{Manifest.permission.CAMERA},
                       4);

           }
       } catch (Exception e) {

       }


		try {
			if (ContextCompat.checkSelfPermission(Chargement.this,
					Manifest.permission.READ_EXTERNAL_STORAGE)
					!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(Chargement.this,
						new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
						2);

			}
		} catch (Exception e) {

		}

        // Same preferences file as the theme lookup above, so every key written below shares one
        // store with it.
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

		//les données de l'admin
		try {

			String string = shared.getString("monQR_Code", null);
			// Runs only on the first launch, or after the app data is cleared, because monQR_Code
			// is never written again once present, so the device number stays fixed across
			// launches.
			if (string == null) {


				Random random = new Random();
				// nextInt(100000000) gives 0 to 99999999 with no zero padding, so for id 4213
				// monQR_Code is "QR4213" and MonNumero is the four current year digits followed by
				// 4213, making both lengths vary with id.
				int id = random.nextInt(100000000);
				String monQR_Code = "QR" + String.valueOf(id);

				DateFormat df = new SimpleDateFormat("yyyy");
				Date date = new Date();
				String annee_courante = df.format(date);
				String monNumero= annee_courante + String.valueOf(id);

				SharedPreferences.Editor editor = shared.edit();
				editor.putString("monQR_Code", monQR_Code);
				editor.putString("MonNumero", monNumero);

				// Written only together with the generated identifiers, so it keeps its first
				// value afterwards.
				editor.putString("AdminNumero", "100000000000");

				editor.apply();

			}
		} catch (Exception e) {
		}

		// Unlike the block above, these settings are rewritten on every launch, so editing a value
		// here replaces the stored one on the next start and undoes any other change made to these
		// keys.
		SharedPreferences.Editor editor = shared.edit();
		//Inititalisation des paramètres de l'admir
		editor.putString("pellenixTelephone", "+22890000000");
		editor.putString("pellenixWhatsApp", "22890000001");
		editor.putString("compteAdmin", "0000000000000000");
		editor.putString("Facebook", "https://web.facebook.com/");
		editor.putString("Website", "https://company.example");
		editor.putString("YouTube", "https://...");
		editor.putString("Telegram", "https://...");
		editor.putString("Instagram", "https://...");
		editor.putString("Twitter", "https://...");
		editor.putString("Linkedin", "https://...");
		editor.putString("Skype", "https://...");
		editor.putString("Email", "contact@company.example");
		editor.putString("Android", "...");
		editor.putString("phoneNom", "...");
		editor.putString("numeroTelephone", "+22890000000");
		editor.putString("numeroWhatsApp", "22890000001");
		editor.putString("numeroFlooz", "...");
		editor.putString("numeroTMoney", "...");
		editor.putString("domaine", "https://company.example/projets/app");
		editor.putString("moneyAdmin", " FCFA");
		editor.putString("Fond_Admin", "#25E1044F");
		editor.putString("Compte_Admin", "3");
		editor.apply();



		////Gestion de la session utilisateur
		try {
			String sessionUtilisateur = shared.getString("monId_Utilisateur", null);
			// A missing user id counts as no session: every user field gets "." so later reads
			// find a string rather than null, and since monId_Utilisateur is written too, this
			// runs only while that key is absent.
			if (sessionUtilisateur == null) {
				SharedPreferences.Editor editor_User_Session = shared.edit();
				editor_User_Session.putString("monPays_Utilisateur", ".");
				editor_User_Session.putString("monPass_Utilisateur", ".");
				editor_User_Session.putString("monMoment_Utilisateur", ".");
				editor_User_Session.putString("monEtat_Utilisateur", ".");
				editor_User_Session.putString("monActivation_Utilisateur", ".");
				editor_User_Session.putString("monPaiement_Utilisateur", ".");
				editor_User_Session.putString("monPhoto_Utilisateur", ".");
				editor_User_Session.putString("monJourNaiss_Utilisateur", ".");
				editor_User_Session.putString("monMoisNaiss_Utilisateur", ".");
				editor_User_Session.putString("monAnneeNaiss_Utilisateur", ".");
				editor_User_Session.putString("monDateNaiss_Utilisateur", ".");
				editor_User_Session.putString("monProfession_Utilisateur", ".");
				editor_User_Session.putString("monSituation_Utilisateur", ".");
				editor_User_Session.putString("monSexe_Utilisateur", ".");
				editor_User_Session.putString("monTel_Utilisateur", ".");
				editor_User_Session.putString("monPrenom_Utilisateur", ".");
				editor_User_Session.putString("monNom_Utilisateur", ".");
				editor_User_Session.putString("monUnique_Utilisateur", ".");
				editor_User_Session.putString("monId_Utilisateur", ".");
				editor_User_Session.apply();
			}
		} catch (Exception e) {
			// Same defaults as the try branch, written when reading the id throws, for instance a
			// ClassCastException when the stored value is not a string; this replaces whatever
			// session data was stored.
			SharedPreferences.Editor editor_User_Session = shared.edit();
			editor_User_Session.putString("monPays_Utilisateur", ".");
			editor_User_Session.putString("monPass_Utilisateur", ".");
			editor_User_Session.putString("monMoment_Utilisateur", ".");
			editor_User_Session.putString("monEtat_Utilisateur", ".");
			editor_User_Session.putString("monActivation_Utilisateur", ".");
			editor_User_Session.putString("monPaiement_Utilisateur", ".");
			editor_User_Session.putString("monPhoto_Utilisateur", ".");
			editor_User_Session.putString("monJourNaiss_Utilisateur", ".");
			editor_User_Session.putString("monMoisNaiss_Utilisateur", ".");
			editor_User_Session.putString("monAnneeNaiss_Utilisateur", ".");
			editor_User_Session.putString("monDateNaiss_Utilisateur", ".");
			editor_User_Session.putString("monProfession_Utilisateur", ".");
			editor_User_Session.putString("monSituation_Utilisateur", ".");
			editor_User_Session.putString("monSexe_Utilisateur", ".");
			editor_User_Session.putString("monTel_Utilisateur", ".");
			editor_User_Session.putString("monPrenom_Utilisateur", ".");
			editor_User_Session.putString("monNom_Utilisateur", ".");
			editor_User_Session.putString("monUnique_Utilisateur", ".");
			editor_User_Session.putString("monId_Utilisateur", ".");
			editor_User_Session.apply();
		}


		// The no-argument Handler binds to the looper of the calling thread, here the main thread,
		// so the runnable starts MainActivity on the UI thread.
		final Handler handler_suite = new Handler();
		final Runnable r_suite = new Runnable() {
			public void run() {
				// startActivity is called on the activity rather than the application context, so
				// no new-task flag is needed for the launch.
				Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
				Chargement.this.startActivity(myIntent);
				Chargement.this.finish();
			}
		};

		// Fires 5000 ms after onCreate. This activity then finishes, so back from MainActivity
		// does not return to it. Nothing in this class removes the callback before it fires.
		handler_suite.postDelayed(r_suite, 5000);
	}


}
