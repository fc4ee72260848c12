/*
 * Lets a signed-in user deactivate their account by re-entering their phone number and password.
 * On creation the activity reads the session from the "maSession" preferences, asks for storage
 * and camera permissions, and sends a GET request built from the stored domain, phone, password
 * and id. The code sets the confirm button's click handler only inside that reply's loop over its
 * "data" array. The handler compares the typed country code plus number, and the typed password,
 * with the server's values, then POSTs a deactivation request; on an "OK" body it clears the
 * preferences and opens Chargement. Both requests share one lazily created Volley queue, which is
 * stopped in onDestroy.
 */
package pellenix.ikel.com.srongnin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hbb20.CountryCodePicker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity's state is held in fields so the Volley callbacks and the click handler, which run
 * after onCreate has returned, can reach the views, preferences and queue.
 */
public class Supprimer extends AppCompatActivity {
    Menu mMenu;
    Toolbar toolbar;
    SharedPreferences shared;
    TextView textInfo2, textConfirmer;
    /**
     * Animations are loaded once in onCreate; bottomUp and bottomDown are the ones started when
     * the button and the progress bar swap places.
     */
    Animation slide_out_right, slide_out_left, slide_out, slide_in_right, slide_in_left, slide_in, jump_slow, jump_fast, jump, fade_out, fade_in, blink, bottomGaucheOuvrir, bottomGaucheFermer, bottomDown, bottomUp, bottomDroit, bottomGauche, bottom_droit;
    CountryCodePicker indicConn;
    EditText telephoneConn, passConn;
    Button validerConn;
    ProgressBar attenteConn;
    /**
     * Full GET URL for the account check. It is assigned in onCreate just before getConnexion
     * reads it, so that order must be kept.
     */
    String verifier_compte_utilisateur_app;
    String moneyAdmin;
    /**
     * Single queue for both the account check and the deactivation request; created on first use
     * and stopped in onDestroy.
     */
    RequestQueue fileSuppression;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supprimer);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Mode 0 is private to the app. On a successful deactivation, this whole preferences file
        // is cleared.
        shared = getApplicationContext().getSharedPreferences("maSession", 0);
        String getTelephone = shared.getString("numeroTelephone",null);
        String getWhatsapp = shared.getString("numeroWhatsApp",null);
        String getAndroid = shared.getString("Android",null);
        String getPhoneNom = shared.getString("phoneNom",null);
        String getDomaine = shared.getString("domaine",null);
        String getFlooz = shared.getString("numeroFlooz",null);
        String getTmoney = shared.getString("numeroTMoney",null);

        //Informations de l'utilisateur connecté
        String getIdUtilisateur = shared.getString("monId_Utilisateur",null);
        String getUniqueUtilisateur = shared.getString("monUnique_Utilisateur",null);
        String getPaysUtilisateur = shared.getString("monPays_Utilisateur",null);
        // The stored phone, password and id read here are the only session values that reach the
        // check URL below.
        String getPassUtilisateur = shared.getString("monPass_Utilisateur",null);
        String getNomUtilisateur = shared.getString("monNom_Utilisateur",null);
        String getPrenomUtilisateur = shared.getString("monPrenom_Utilisateur",null);
        String getTelUtilisateur = shared.getString("monTel_Utilisateur",null);
        String getSexeUtilisateur = shared.getString("monSexe_Utilisateur",null);
        String getSituationUtilisateur = shared.getString("monSituation_Utilisateur",null);
        String getProfessionUtilisateur = shared.getString("monProfession_Utilisateur",null);
        String getDateNaissUtilisateur = shared.getString("monDateNaiss_Utilisateur",null);
        String getAnneeNaissUtilisateur = shared.getString("monAnneeNaiss_Utilisateur",null);
        String getMoisNaissUtilisateur = shared.getString("monMoisNaiss_Utilisateur",null);
        String getJourNaissUtilisateur = shared.getString("monJourNaiss_Utilisateur",null);
        String getPhotoUtilisateur = shared.getString("monPhoto_Utilisateur",null);
        String getPaiementUtilisateur = shared.getString("monPaiement_Utilisateur",null);
        String getActivationUtilisateur = shared.getString("monActivation_Utilisateur",null);
        String getEtatUtilisateur = shared.getString("monEtat_Utilisateur",null);
        String getMomentUtilisateur = shared.getString("monMoment_Utilisateur",null);

        //Animations des composants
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

        //Les autorisations
        try {
            //Vérification de l'autorisation d'écriture sur le stockage
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Each permission is requested on its own, with request codes 3 here, 4 for the
                // camera and 2 for reading storage. The requests are asynchronous, so onCreate
                // carries on without waiting for the user's answer.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            }
        } catch (Exception e) {}
        // Each check has its own empty catch, so a failure in one does not skip the others or
        // abort onCreate.
        try {
            //Vérification de l'autorisation d'accès à la camera
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 4);
            }
        } catch (Exception e) {}
        try {
            //Vérification de l'autorisation de lecture du stockage
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            }
        } catch (Exception e) {}


        //Vérifier le compte de l'utilisateur auprès du serveur
        verifier_compte_utilisateur_app = getDomaine+"/connexion_compte_utilisateur_app.php?Tel="+encodeStringUrl(getTelUtilisateur)+"&Pass="+encodeStringUrl(getPassUtilisateur)+"&Compte="+encodeStringUrl(getIdUtilisateur);
        // Called before the views below are looked up. This works because Volley delivers the
        // response on the main thread after onCreate has returned, and by then validerConn and the
        // other fields are assigned.
        getConnexion();

        textInfo2 = (TextView) findViewById(R.id.textInfo2);
        textConfirmer = (TextView) findViewById(R.id.textConfirmer);
        indicConn = (CountryCodePicker) findViewById(R.id.indicConn);
        telephoneConn = (EditText) findViewById(R.id.telephoneConn);
        passConn = (EditText) findViewById(R.id.passConn);
        validerConn = (Button) findViewById(R.id.validerConn);
        attenteConn = (ProgressBar) findViewById(R.id.attenteConn);

        try{
            // getLanguage gives a lowercase code such as "fr". Only "fr" leaves the texts as the
            // layout sets them; any other language, for example "en" or "de", gets the English
            // texts below.
            String currentLangue = Locale.getDefault().getLanguage();
            //Textes en anglais si la langue n'est pas le français
            if (currentLangue.equals("fr")) {}else {
                // Calls the superclass setTitle to replace the activity title shown in the
                // toolbar.
                super.setTitle("Delete my account");
                telephoneConn.setHint("Your phone number:");
                passConn.setHint("Your password:");
                validerConn.setText("Delete my account");
                textConfirmer.setText("Please confirm your credentials below");
                textInfo2.setText("This form will allow you to deactivate your account. You won't be able to use it later. Chats with other users or your comments will not be deleted. No one will therefore be able to contact you or add you to their contact list.");
            }
        }catch (Exception e){
        }

        // Shows the up arrow in the toolbar set as the action bar at the start of onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    ///--------------------VERIFICATION CONNEXION -----

    private void getConnexion(){
        // GET to the check URL. On success the body is parsed below; on failure the second
        // listener sends the user to MainActivity.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, verifier_compte_utilisateur_app, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    // The body must be a JSON object with a "data" array. A non-JSON body or a
                    // missing key throws JSONException, which the catch at the end of onResponse
                    // handles.
                    JSONObject json = new JSONObject(response);
                    JSONArray jsonArray = json.getJSONArray("data");
                    // The click listener is set once per array element, each replacing the last,
                    // so with several entries the last one's values are used. With an empty array,
                    // this code sets no listener at all.
                    for(int i=0; i<jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Every field is URL-decoded because the server sends it encoded; for
                        // example, "a%20b" becomes "a b" and "a+b" also becomes "a b". Values used
                        // inside the listener and getParams are final so the anonymous classes can
                        // capture them.
                        final String getIdUtilisateur = decodeStringUrl(object.getString("Id_Utilisateur"));
                        String getUniqueUtilisateur = decodeStringUrl(object.getString("Unique_Utilisateur"));
                        String getPaysUtilisateur = decodeStringUrl(object.getString("Pays_Utilisateur"));
                        final String getNomUtilisateur = decodeStringUrl(object.getString("Nom_Utilisateur"));
                        final String getPrenomUtilisateur = decodeStringUrl(object.getString("Prenom_Utilisateur"));
                        final String getTelUtilisateur = decodeStringUrl(object.getString("Tel_Utilisateur"));
                        final String getPassUtilisateur = decodeStringUrl(object.getString("Pass_Utilisateur"));
                        String getSexeUtilisateur = decodeStringUrl(object.getString("Sexe_Utilisateur"));
                        String getSituationUtilisateur = decodeStringUrl(object.getString("Situation_Utilisateur"));
                        String getProfessionUtilisateur = decodeStringUrl(object.getString("Profession_Utilisateur"));
                        String getDateNaissUtilisateur = decodeStringUrl(object.getString("DateNaiss_Utilisateur"));
                        String getAnneeNaissUtilisateur = decodeStringUrl(object.getString("AnneeNaiss_Utilisateur"));
                        String getMoisNaissUtilisateur = decodeStringUrl(object.getString("MoisNaiss_Utilisateur"));
                        String getJourNaissUtilisateur = decodeStringUrl(object.getString("JourNaiss_Utilisateur"));
                        String getPhotoUtilisateur = decodeStringUrl(object.getString("Photo_Utilisateur"));
                        String getPaiementUtilisateur = decodeStringUrl(object.getString("Paiement_Utilisateur"));
                        String getActivationUtilisateur = decodeStringUrl(object.getString("Activation_Utilisateur"));
                        String getEtatUtilisateur = decodeStringUrl(object.getString("Etat_Utilisateur"));
                        String getMomentUtilisateur = decodeStringUrl(object.getString("Moment_Utilisateur"));

                        try{
                            //Informations requises pour la désactivation sur la base de données
                            final String getDomaine = shared.getString("domaine",null);

                            validerConn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try{

                                        // Exact, case-sensitive match against the password
                                        // returned by the server, not against the one stored on
                                        // the device.
                                        if (passConn.getText().toString().equals(getPassUtilisateur)){


                                            // The picker's code and the typed number are joined
                                            // with no separator. For example, "33" and "612345678"
                                            // give "33612345678", which must equal Tel_Utilisateur
                                            // character for character; a space typed in the number
                                            // makes the match fail.
                                            if((indicConn.getSelectedCountryCode() + telephoneConn.getText().toString()).equals(getTelUtilisateur)){

                                        //Animation d'attente
                                        validerConn.setVisibility(View.GONE);validerConn.startAnimation(bottomDown);
                                        attenteConn.setVisibility(View.VISIBLE);attenteConn.startAnimation(bottomUp);
                                        // Restores the button and hides the progress bar. It runs
                                        // on both failure paths, so the user can retry; on success
                                        // the user leaves through the dialog instead.
                                        final Runnable retablirBouton = new Runnable() {
                                            @Override
                                            public void run() {
                                                attenteConn.setVisibility(View.GONE);attenteConn.startAnimation(bottomDown);
                                                validerConn.setVisibility(View.VISIBLE);validerConn.startAnimation(bottomUp);
                                            }
                                        };

                                        //Désactiver l'utilisateur
                                        StringRequest request = new StringRequest(Request.Method.POST, getDomaine+"/desactiver_mon_compte_utilisateur_app.php", new Response.Listener<String>() {
                                            @Override
                                            public void onResponse(String response) {
                                                //Vérification de quelques Tag retourné par le serveur
                                                if (response.equals("OK")) {
                                                    //Vider les preferences
                                                    SharedPreferences.Editor editor = shared.edit();
                                                    editor.clear();
                                                    editor.apply();
                                                    String currentLangue = Locale.getDefault().getLanguage();
                                                    if(currentLangue.equals("fr")){
                                                        // The dialog cannot be cancelled, so the only way
                                                        // out is its OK button, which opens Chargement.
                                                        new AlertDialog.Builder(Supprimer.this)
                                                                .setTitle("Notification")
                                                                .setMessage("Votre compte est désactivé avec succès")
                                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        //Vider les preferences
                                                                        SharedPreferences.Editor editor = shared.edit();
                                                                        editor.clear();
                                                                        editor.apply();
                                                                        // Chargement is started with the preferences already
                                                                        // empty, so it sees no stored session.
                                                                        startActivity(new Intent(getApplicationContext(), Chargement.class));
                                                                    }
                                                                }).setCancelable(false).show();
                                                    }else {
                                                        new AlertDialog.Builder(Supprimer.this)
                                                                .setTitle("Notification")
                                                                .setMessage("Your account is successfully deactivated")
                                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        //Vider les preferences
                                                                        SharedPreferences.Editor editor = shared.edit();
                                                                        editor.clear();
                                                                        editor.apply();
                                                                        startActivity(new Intent(getApplicationContext(), Chargement.class));
                                                                    }
                                                                }).setCancelable(false).show();
                                                    }
                                                } else {
                                                    // The button is restored before the dialog appears,
                                                    // so the form can be submitted again after it is
                                                    // dismissed.
                                                    retablirBouton.run();
                                                    String currentLangue = Locale.getDefault().getLanguage();
                                                    if(currentLangue.equals("fr")){
                                                        new AlertDialog.Builder(Supprimer.this)
                                                                .setTitle("Notification")
                                                                .setMessage("Une erreur est survenue. Veuillez réessayer")
                                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                    }
                                                                }).setCancelable(false).show();
                                                    }else {
                                                        new AlertDialog.Builder(Supprimer.this)
                                                                .setTitle("Notification")
                                                                .setMessage("An error occured. Try again")
                                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                    }
                                                                }).setCancelable(false).show();
                                                    }
                                                }
                                            }
                                        }, new Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                // Network failures and HTTP error statuses arrive
                                                // here instead of in onResponse. They are handled
                                                // like a non-"OK" body: the button is restored and a
                                                // message is shown in the device language.
                                                retablirBouton.run();
                                                String currentLangue = Locale.getDefault().getLanguage();
                                                if(currentLangue.equals("fr")){
                                                    new AlertDialog.Builder(Supprimer.this)
                                                            .setTitle("Notification")
                                                            .setMessage("Une erreur est survenue. Veuillez réessayer")
                                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                }
                                                            }).setCancelable(false).show();
                                                }else {
                                                    new AlertDialog.Builder(Supprimer.this)
                                                            .setTitle("Notification")
                                                            .setMessage("An error occured. Try again")
                                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                }
                                                            }).setCancelable(false).show();
                                                }
                                            }
                                        }){
                                            @Override
                                            public Map<String, String> getParams() {
                                                Map<String, String> parametres = new HashMap<String, String>();
                                                // The id, phone and password sent are the values
                                                // decoded from the check reply, not the text typed
                                                // into the fields.
                                                parametres.put("IdUtilisateur", encodeStringUrl(getIdUtilisateur));
                                                parametres.put("TelUtilisateur", encodeStringUrl(getTelUtilisateur));
                                                parametres.put("PassUtilisateur", encodeStringUrl(getPassUtilisateur));
                                                return parametres;
                                            }
                                        };
                                        // Normally the queue already exists from getConnexion.
                                        // This check only matters if this runs on a null queue.
                                        if (fileSuppression == null) {
                                            fileSuppression = Volley.newRequestQueue(Supprimer.this);
                                        }
                                        fileSuppression.add(request);

                                            }else {
                                                //Numéro de téléphone incorrect
                                                new AlertDialog.Builder(Supprimer.this)
                                                        .setTitle("Notification")
                                                        .setMessage("Veuillez renseigner correctement tous les champs. \n\nMerci")
                                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {

                                                            }
                                                        })
                                                        .setIcon(R.drawable.logo)
                                                        .show();
                                            }

                                        }else {
                                            //Mot de passe incorrect
                                            new AlertDialog.Builder(Supprimer.this)
                                                    .setTitle("Notification")
                                                    .setMessage("Veuillez renseigner correctement tous les champs. \n\nMerci")
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {

                                                        }
                                                    })
                                                    .setIcon(R.drawable.logo)
                                                    .show();
                                        }

                                    }catch (Exception e){
                                        String currentLangue = Locale.getDefault().getLanguage();
                                        if(currentLangue.equals("fr")){
                                            new AlertDialog.Builder(Supprimer.this)
                                                    .setTitle("Notification")
                                                    .setMessage("Une erreur est survenue. Veuillez réessayer")
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    }).setCancelable(false).show();
                                        }else {
                                            new AlertDialog.Builder(Supprimer.this)
                                                    .setTitle("Notification")
                                                    .setMessage("An error occured. Try again")
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    }).setCancelable(false).show();
                                        }
                                    }
                                }
                            });
                        }catch (Exception e){
                            // Wraps only the listener setup. The message is French only, and the
                            // dialog stays on this screen.
                            new AlertDialog.Builder(Supprimer.this)
                                    .setTitle("Notification")
                                    .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                        }
                                    })
                                    .setIcon(R.drawable.logo)
                                    .show();
                        }
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                    new AlertDialog.Builder(Supprimer.this)
                            .setIcon(R.drawable.logo)
                            .setTitle(getResources().getString(R.string.app_name))
                            .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                }
                            }).setCancelable(false)
                            .show();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        new AlertDialog.Builder(Supprimer.this)
                                .setIcon(R.drawable.logo)
                                .setTitle(getResources().getString(R.string.app_name))
                                .setMessage("Erreur de connexion internet. Veuillez réessayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                    }
                                }).setCancelable(false)
                                .show();

                    }
                });
        // getConnexion is the first request, so the queue is normally created here and reused by
        // the deactivation POST.
        if (fileSuppression == null) {
            fileSuppression = Volley.newRequestQueue(Supprimer.this);
        }
        fileSuppression.add(stringRequest);
    }

    //Conversion des caracteres spéciaux
    public static String encodeStringUrl(String urlPath) {
        String encodedPath = null;
        try {
            encodedPath = URLEncoder.encode(urlPath, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedPath;
    }
    /**
     * Reverses encodeStringUrl: "+" becomes a space and %XX sequences become characters. A
     * malformed sequence such as "%G1" throws IllegalArgumentException, which is not caught here
     * and reaches the caller.
     */
    public static String decodeStringUrl(String urlPath) {
        String encodedPath = null;
        try {
            encodedPath = URLDecoder.decode(urlPath, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedPath;
    }
    @Override
    protected void onDestroy() {
        // stop halts the queue's cache and network dispatchers. The queue is null if no request
        // was ever queued.
        if (fileSuppression != null) {
            fileSuppression.stop();
        }
        super.onDestroy();
    }
    //---Bouton retour du telephone
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat count of 0 means holding the key starts MainActivity only once. Returning
        // true consumes the event, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        // Back presses that arrive without a key event also go to MainActivity. super is not
        // called, so this activity is not finished by the back press itself.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        return;
    }

}
