/*
 * Shows the signed-in account's own job and internship offers, lets the user search them, post a
 * new offer, and post one offer's id to a second endpoint, all against PHP endpoints built on the
 * base URL stored as "domaine" in the "maSession" preferences. onCreate fetches the account's list
 * with Volley into list_data3 for the rv3 grid, while a submitted search fills list_data4 for rv4
 * and swaps which grid is visible. Each row can open a detail dialog or, when its state is
 * "Activer", start RequestAsync, which sends the row's offer id kept in PhotoProduit. The bottom
 * form is checked on the UI thread and sent by RequestAsyncNouveau with the spinner values
 * prepared in onItemSelected. After these posts, and when the user taps reload, the activity
 * starts a fresh copy of itself to show the new state.
 */
package pellenix.ikel.com.srongnin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemSelectedListener so a single callback serves all five spinners of the new-offer
 * form; every selection change recomputes all five encoded values at once.
 */
public class MaEmploi extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Set by a row's end button to a one-line summary built from the row's domain, type, gender,
     * level and moment fields; it keeps "..." until a row is tapped.
     */
    String ProduitMessage = "...";
    /**
     * Holds the Id_Emploi of the row whose end button was tapped; RequestAsync reads it as the
     * Emploi value, so it must be assigned before that task is executed.
     */
    String PhotoProduit = "...";
    /**
     * Set to the row poster's Id_Utilisateur when a row's end button is tapped; it stays "0" until
     * then.
     */
    String IdUtilisateur = "0";
    /**
     * Directory inside the public Documents folder, named after the app; it is null when building
     * or creating it threw.
     */
    File filePath;
    /**
     * The "maSession" preferences, read for the base URL, the account id and the messaging key,
     * and written with the tapped row poster's profile.
     */
    SharedPreferences shared;
    /**
     * Grid for the account's full list; it is visible by default and is hidden while search
     * results are shown.
     */
    private RecyclerView rv3;
    /**
     * Grid for search results; it is only made visible after a non-empty query is submitted.
     */
    private RecyclerView rv4;
    /**
     * Backing list shared by reference with adapter3, so rows appended here appear once the
     * adapter is rebound.
     */
    private List<List_Data3> list_data3;
    /**
     * Backing list shared by reference with adapter4; each search response clears it before
     * refilling.
     */
    private List<List_Data4> list_data4;
    private MyAdapter3 adapter3;
    private MyAdapter4 adapter4;
    /**
     * Volley queue created lazily by whichever fetch runs first and then reused by both; onDestroy
     * stops it.
     */
    private RequestQueue fileRequetes;
    /**
     * Static, so they outlive one instance; each new MaEmploi overwrites urlListeEmploi in
     * onCreate, and urlRechercheEmploi is rebuilt on every submit before the request reads it.
     */
    private static String urlListeEmploi, urlRechercheEmploi;
    /**
     * All are loaded in onCreate; bottomUp and bottomDown drive every show and hide transition in
     * this class.
     */
    Animation blink,jump,jump_slow,jump_fast,fade_in,fade_out,bottomDown,bottomUp,bottomGauche,bottomGaucheOuvrir,bottomGaucheFermer,bottomDroit,bottom_droit,slide_in_left,slide_in_right,slide_in,slide_out_left,slide_out_right,slide_out;
    Toolbar toolbar;

    /**
     * Reload panel holding the spinner, the "none" text and the reload button; it is shown after a
     * failed or empty load and hidden once rows arrive.
     */
    LinearLayout contenuRecharger;
    ProgressBar idChargement;
    Button idRecharger, validerNouv;
    TextView idAucune;


    Menu mMenu;

    /**
     * Container of the new-offer form; the floating button opens it and fermerNouv closes it.
     */
    BottomNavigationView contenuNouv;
    ImageView fermerNouv;

    /**
     * Form spinners; all five report to this activity's onItemSelected.
     */
    Spinner domaineNouv, typeNouv, genreNouv, niveauNouv, dureeNouv;
    /**
     * URL-encoded text of each spinner's current item, filled by onItemSelected; they stay null
     * until that callback has run at least once.
     */
    String Val_domaineNouv, Val_typeNouv, Val_genreNouv, Val_niveauNouv, Val_dureeNouv;

    /**
     * Free-text fields of the new-offer form, read on the UI thread for the length checks and
     * again by RequestAsyncNouveau when building the post.
     */
    EditText titreNouv, conditionNouv, detailNouv, villeNouv, quartierNouv, telNouv, mailNouv, mapNouv;
    ProgressBar attenteNouv;

    /**
     * Supplies the country name sent as Pays in the new-offer post.
     */
    CountryCodePicker paysNouv;


    /**
     * Order matters here: the preferences are read before any URL is built, and the adapters are
     * attached before the first fetch so its callback can fill them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ma_emploi);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Each value is null when its key is missing; a null domaine or account id is concatenated
        // into the URLs below as the text "null".
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        String numeroTelephone = shared.getString("numeroTelephone", null);
        String numeroWhatsApp = shared.getString("numeroWhatsApp", null);
        String Android = shared.getString("Android", null);
        String phoneNom = shared.getString("phoneNom", null);
        String domaine = shared.getString("domaine", null);
        String numeroFlooz = shared.getString("numeroFlooz", null);
        String numeroTMoney = shared.getString("numeroTMoney", null);
        String monId_Utilisateur = shared.getString("monId_Utilisateur", null);
        String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur", null);
        String monPays_Utilisateur = shared.getString("monPays_Utilisateur", null);
        String monPass_Utilisateur = shared.getString("monPass_Utilisateur", null);
        String monNom_Utilisateur = shared.getString("monNom_Utilisateur", null);
        String monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur", null);
        String monTel_Utilisateur = shared.getString("monTel_Utilisateur", null);
        String monSexe_Utilisateur = shared.getString("monSexe_Utilisateur", null);
        String monSituation_Utilisateur = shared.getString("monSituation_Utilisateur", null);
        String monProfession_Utilisateur = shared.getString("monProfession_Utilisateur", null);
        String monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur", null);
        String monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur", null);
        String monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur", null);
        String monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur", null);
        String monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur", null);
        String monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur", null);
        String monActivation_Utilisateur = shared.getString("monActivation_Utilisateur", null);
        String monEtat_Utilisateur = shared.getString("monEtat_Utilisateur", null);
        String monMoment_Utilisateur = shared.getString("monMoment_Utilisateur", null);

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


        try {
            // Builds Documents/<app name>/<app name> Images; mkdirs creates every missing parent,
            // and any exception leaves filePath null instead of stopping the screen.
            filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.app_name) + " Images");
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
        } catch (Exception e) {
            filePath = null;
        }

        try {
            // A result other than 0, the value of PERMISSION_GRANTED, means the permission is
            // missing; each permission is asked separately with its own request code (3, 4 and 2),
            // and each sits in its own try so one failure does not skip the others.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
            }
        } catch (Exception unused) {
        }
        try {
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 4);
            }
        } catch (Exception unused) {
        }
        try {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 2);
            }
        } catch (Exception unused) {
        }

        try {
            // Only the title changes with the device language; any language other than French gets
            // the English title, and the layout's own title is kept for French.
            if (!Locale.getDefault().getLanguage().equals("fr")) {
                super.setTitle("My offers");
            }
        } catch (Exception unused) {
        }


        // chargement

        contenuRecharger = findViewById(R.id.contenuRecharger);
        idChargement = findViewById(R.id.idChargement);
        idAucune = findViewById(R.id.idAucune);
        idRecharger = findViewById(R.id.idRecharger);

        try {
            // Fallback check after 10 seconds: it runs after onCreate has returned, so list_data3,
            // assigned further down, is already set; if no row has arrived by then, the reload
            // panel is shown.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //Liste chargée : rien à recharger
                    if (!list_data3.isEmpty()) return;
                    // Reload starts a new MaEmploi, which repeats the whole load from onCreate.
                    idRecharger.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            startActivity(new Intent(getApplicationContext(), MaEmploi.class));
                        }
                    });
                    idChargement.setVisibility(View.GONE);
                    idRecharger.setVisibility(View.VISIBLE);
                    idAucune.setVisibility(View.VISIBLE);
                    contenuRecharger.setVisibility(View.VISIBLE);
                    contenuRecharger.startAnimation(bottomUp);
                }
            }, 10000);
        } catch (Exception unused1) {
        }

        // listeProduit

        urlListeEmploi = domaine + "/liste_tout_mes_emploi_stage_app.php?Compte=" + monId_Utilisateur;

        rv3 = findViewById(R.id.rv3);
        list_data3 = new ArrayList<>();
        // The adapter keeps this very list, so later appends by the fetch callback change what it
        // shows.
        adapter3 = new MyAdapter3(list_data3, this);
        // Two cards per row.
        GridLayoutManager manager3 = new GridLayoutManager(this, 2);
        rv3.setLayoutManager(manager3);
        rv3.setAdapter(adapter3);

        // Needs urlListeEmploi, set above, since the request is built from that static field.
        getListeCategorieProduit();

        // listeRechercher

        rv4 = findViewById(R.id.rv4);
        list_data4 = new ArrayList<>();
        // Same wiring as the main grid, but over the search list.
        adapter4 = new MyAdapter4(list_data4, this);
        GridLayoutManager manager4 = new GridLayoutManager(this, 2);
        rv4.setLayoutManager(manager4);
        rv4.setAdapter(adapter4);

        // Only a submitted query starts a search; typing alone sends nothing.
        SearchView myActionListener = findViewById(R.id.rechArticle);
        myActionListener.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String txt) {

                // An empty submit, of length 0, brings back the account's full list instead of
                // searching.
                if (txt.length() >= 1) {

                    try {

                        // Encodes the query as UTF-8 form data so it can sit in the URL; for
                        // example "Lomé centre" becomes "Lom%C3%A9+centre".
                        String mCle = encodeStringUrl(txt);

                        // The search URL sends the encoded key as mCle and the account id as
                        // Compte, so results are limited to this account's offers on the server
                        // side.
                        urlRechercheEmploi = domaine + "/liste_tout_mes_emploi_stage_rechercher_app.php?mCle=" + mCle + "&Compte=" + monId_Utilisateur;
                        getListeRechercher();

                        // The grids swap at once, before the response arrives; rv4 shows its
                        // previous rows until the new list replaces them.
                        rv4.setVisibility(View.VISIBLE);
                        rv3.setVisibility(View.GONE);

                    } catch (Exception e) {

                        // An exception while building the request falls back to the full list.
                        rv4.setVisibility(View.GONE);
                        rv3.setVisibility(View.VISIBLE);

                    }

                } else {
                    rv4.setVisibility(View.GONE);
                    rv3.setVisibility(View.VISIBLE);
                }

                // Returning false lets the SearchView also run its default submit handling.
                return false;

            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // The length is computed and discarded, so text changes have no effect on either
                // grid.
                newText.length();

                return false;

            }

        });

        contenuNouv = findViewById(R.id.contenuNouv);
        fermerNouv = findViewById(R.id.fermerNouv);

        domaineNouv = findViewById(R.id.domaineNouv);
        // All five spinners share this activity as listener, so any one changing refreshes every
        // Val_ field.
        domaineNouv.setOnItemSelectedListener(this);

        typeNouv = findViewById(R.id.typeNouv);
        typeNouv.setOnItemSelectedListener(this);


        genreNouv = findViewById(R.id.genreNouv);
        genreNouv.setOnItemSelectedListener(this);

        niveauNouv = findViewById(R.id.niveauNouv);
        niveauNouv.setOnItemSelectedListener(this);

        dureeNouv = findViewById(R.id.dureeNouv);
        dureeNouv.setOnItemSelectedListener(this);

        titreNouv = findViewById(R.id.titreNouv);
        conditionNouv = findViewById(R.id.conditionNouv);
        detailNouv = findViewById(R.id.detailNouv);
        villeNouv = findViewById(R.id.villeNouv);
        quartierNouv = findViewById(R.id.quartierNouv);
        telNouv = findViewById(R.id.telNouv);
        mailNouv = findViewById(R.id.mailNouv);
        mapNouv = findViewById(R.id.mapNouv);

        paysNouv = findViewById(R.id.paysNouv);

        attenteNouv = findViewById(R.id.attenteNouv);
        validerNouv = findViewById(R.id.validerNouv);

        // Checks the form on the UI thread, then hands the post to a background task and swaps the
        // button for a progress bar.
        validerNouv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                try {

                    // Every field must reach its minimum length: title, conditions, email and map
                    // link need at least 10 characters, details at least 100, city and district at
                    // least 2, phone at least 8; the email must also contain "@" and ".". For
                    // example a 9-character title fails and the alert below is shown.
                    if (((titreNouv.getText().toString().replace("[ ]", "").length() >= 10)
                            && (conditionNouv.getText().toString().replace("[ ]", "").length() >= 10)
                            && (detailNouv.getText().toString().replace("[ ]", "").length() >= 100)
                            && (villeNouv.getText().toString().replace("[ ]", "").length() >= 2)
                            && (quartierNouv.getText().toString().replace("[ ]", "").length() >= 2)
                            && (telNouv.getText().toString().replace("[ ]", "").length() >= 8)
                            && (mailNouv.getText().toString().replace("[ ]", "").length() >= 10)
                            && (mapNouv.getText().toString().replace("[ ]", "").length() >= 10)) && (mailNouv.getText().toString().contains("@") && mailNouv.getText().toString().contains("."))){

                        // Hiding the button before the task starts keeps a second tap from sending
                        // the same offer twice while the first is in flight.
                        validerNouv.setVisibility(View.GONE);
                        validerNouv.startAnimation(bottomDown);
                        attenteNouv.setVisibility(View.VISIBLE);
                        attenteNouv.startAnimation(bottomUp);

                        // A new task is made for each tap because an AsyncTask instance can only
                        // be executed once.
                        RequestAsyncNouveau requestAsync = new RequestAsyncNouveau();
                        requestAsync.execute();

                        // Three seconds later the progress state is applied again, unless the task
                        // has already finished.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                // échec déjà annoncé : le bouton reste pour renvoyer l'offre
                                if (requestAsync.getStatus() == AsyncTask.Status.FINISHED) return;

                                validerNouv.setVisibility(View.GONE);
                                validerNouv.startAnimation(bottomDown);
                                attenteNouv.setVisibility(View.VISIBLE);
                                attenteNouv.startAnimation(bottomUp);

                            }
                        }, 3000);

                    } else {

                        // Shown when any check fails; the form keeps its text so the user can
                        // correct it.
                        new AlertDialog.Builder(MaEmploi.this)
                                .setTitle("Notification")
                                .setMessage("Veuillez renseigner correctement tous les champs. \n\nMerci")
                                .setPositiveButton(("OK"), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).setIcon(R.drawable.logo).show();

                    }

                } catch (Exception e) {

                    // Reached only when reading the fields or starting the task throws
                    // synchronously; network failures are reported by RequestAsyncNouveau instead.
                    new AlertDialog.Builder(MaEmploi.this)
                            .setTitle("Notification")
                            .setMessage("Une erreur est survenue. Veuillez réessayer. \n\nMerci")
                            .setPositiveButton(("OK"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setIcon(R.drawable.logo).show();

                }

            }
        });

        // Opens the new-offer form from the bottom.
        FloatingActionButton fabAjouter = findViewById(R.id.fabAjouter);
        fabAjouter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                contenuNouv.setVisibility(View.VISIBLE);
                contenuNouv.startAnimation(bottomUp);

            }
        });

        // Closes the form without clearing its fields, so reopening shows the earlier input.
        fermerNouv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                contenuNouv.setVisibility(View.GONE);
                contenuNouv.startAnimation(bottomDown);

            }
        });

        // Shows the up arrow in the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Ignores which spinner fired and re-reads all five selections; String.valueOf turns a null
     * item into "null" before encoding.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {

        Val_domaineNouv = encodeStringUrl(String.valueOf(domaineNouv.getSelectedItem()));
        Val_typeNouv = encodeStringUrl(String.valueOf(typeNouv.getSelectedItem()));
        Val_genreNouv = encodeStringUrl(String.valueOf(genreNouv.getSelectedItem()));
        Val_niveauNouv = encodeStringUrl(String.valueOf(niveauNouv.getSelectedItem()));
        Val_dureeNouv = encodeStringUrl(String.valueOf(dureeNouv.getSelectedItem()));

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    // rechercher

    private void getListeRechercher() {

        // Search request: the response must be a JSON object whose "data" array holds one object
        // per offer with every key read below.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, urlRechercheEmploi,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            // A body that is not a JSON object, or that lacks "data", throws here
                            // and leaves the earlier results untouched.
                            JSONObject object = new JSONObject(response);
                            JSONArray array = object.getJSONArray("data");
                            // Cleared only after the body has parsed, so each successful search
                            // replaces the previous results rather than adding to them.
                            list_data4.clear();

                            // getString throws on any missing key; the loop then stops, and rows
                            // added before that point stay in the list without a rebind.
                            for (int i = 0; i < array.length(); i++) {

                                JSONObject o = array.getJSONObject(i);
                                // Argument order must match the List_Data4 constructor exactly,
                                // since every parameter is a String and a swap would not be caught
                                // by the compiler.
                                List_Data4 data = new List_Data4(
                                        o.getString("Id_Utilisateur"),
                                        o.getString("Unique_Utilisateur"),
                                        o.getString("Pays_Utilisateur"),
                                        o.getString("Nom_Utilisateur"),
                                        o.getString("Prenom_Utilisateur"),
                                        o.getString("Tel_Utilisateur"),
                                        o.getString("Pass_Utilisateur"),
                                        o.getString("Sexe_Utilisateur"),
                                        o.getString("Situation_Utilisateur"),
                                        o.getString("Profession_Utilisateur"),
                                        o.getString("DateNaiss_Utilisateur"),
                                        o.getString("AnneeNaiss_Utilisateur"),
                                        o.getString("MoisNaiss_Utilisateur"),
                                        o.getString("JourNaiss_Utilisateur"),
                                        o.getString("Photo_Utilisateur"),
                                        o.getString("Paiement_Utilisateur"),
                                        o.getString("Activation_Utilisateur"),
                                        o.getString("Etat_Utilisateur"),
                                        o.getString("Moment_Utilisateur"),

                                        o.getString("Id_Emploi"),
                                        o.getString("Utilisateur_Emploi"),
                                        o.getString("Domaine_Emploi"),
                                        o.getString("Type_Emploi"),
                                        o.getString("Titre_Emploi"),
                                        o.getString("Sexe_Emploi"),
                                        o.getString("Detail_Emploi"),
                                        o.getString("Condition_Emploi"),
                                        o.getString("Niveau_Emploi"),
                                        o.getString("Pays_Emploi"),
                                        o.getString("Ville_Emploi"),
                                        o.getString("Quartier_Emploi"),
                                        o.getString("LienMap_Emploi"),
                                        o.getString("Tel_Emploi"),
                                        o.getString("Email_Emploi"),
                                        o.getString("Duree_Emploi"),
                                        o.getString("Etat_Emploi"),
                                        o.getString("Moment_Emploi")
                                );
                                list_data4.add(data);

                            }

                            // Setting the adapter again forces the grid to rebind against the
                            // refilled list.
                            rv4.setAdapter(adapter4);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Network errors are dropped silently, so rv4 keeps whatever it showed before.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Created on first use and then reused by later searches and the list fetch.
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);

    }

    /**
     * Builds a Firebase Cloud Messaging message for a topic from the given profile fields and
     * sends it through a new ApiCall2; photoUser serves both as the notification image and as the
     * "photo" data field.
     */
    public void sendNotificationMessage(String topic, String idUser, String nomUser, String prenomUser, String telUser, String situatUser, String sexeUser, String uniqueUser, String profUser, String naissUser, String jourNaissUser, String moisNaissUser, String anneeNaissUser, String photoUser, String title, String categorie, String body) {

        try {
            final JSONObject mNotification = new JSONObject();
            final JSONObject mData = new JSONObject();

            // The notification part holds title, body and image for the system tray; the data part
            // below carries the profile fields as key-value strings.
            mNotification.put("title", title);
            mNotification.put("body", body);
            mNotification.put("image", photoUser);

            mData.put("id", idUser);
            mData.put("prenom", prenomUser);
            mData.put("nom", nomUser);
            mData.put("tel", telUser);
            mData.put("situation", situatUser);
            mData.put("sexe", sexeUser);
            mData.put("unique", uniqueUser);
            mData.put("profession", profUser);
            mData.put("naissance", naissUser);
            mData.put("jour", jourNaissUser);
            mData.put("mois", moisNaissUser);
            mData.put("annee", anneeNaissUser);

            mData.put("categorie", categorie);
            mData.put("photo", photoUser);

            final ApiCall2 api = new ApiCall2(this);
            final JSONObject mRequestBody = new JSONObject();

            // Addresses every device subscribed to the topic, for example topic "emploi" gives
            // "/topics/emploi".
            mRequestBody.put("to", "/topics/" + topic);
            mRequestBody.put("notification", mNotification);
            mRequestBody.put("data", mData);

            // Runs on a background thread through the AsyncTask; a JSONException while building
            // the message is only printed and nothing is sent.
            api.requestApi("send", mRequestBody);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a JSON body to one endpoint under the FCM base URL on a background thread; the
     * requestApi overloads chain JSON into a request body, store it, then execute with the full
     * URL.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {

        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";
        private final Context context;
        /**
         * Stored before execute so doInBackground can read it; since the task runs once, it is set
         * once per instance.
         */
        private RequestBody requestBody;

        ApiCall2(final Context context) {
            this.context = context;
        }

        /**
         * Entry point: serializes the JSON, wraps it as a UTF-8 JSON body and starts the task.
         */
        void requestApi(final String endPoint, final JSONObject jsonObject) {
            requestApi(endPoint, createBody(jsonObject.toString()));
        }

        private RequestBody createBody(String body) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        }

        private void requestApi(final String endPoint, final RequestBody requestBody) {
            this.requestBody = requestBody;
            requestApi(endPoint);
        }

        private void requestApi(final String endPoint) {
            // Because an AsyncTask can be executed only once, each ApiCall2 instance sends a
            // single request.
            this.execute(BASE_URL + endPoint);
        }

        @Override
        protected String doInBackground(String... uri) {
            String responseString = "";
            try {
                final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(30000, TimeUnit.MILLISECONDS)
                        .build();
                // The legacy server-key header is "key=" followed by the value getApiKey reads
                // from preferences.
                final Request request = new Request.Builder()
                        .url(uri[0])
                        .addHeader("Authorization", "key=" + getApiKey())
                        .addHeader("Content-Type", "application/json").post(requestBody).build();
                // execute() blocks this background thread until the response arrives or a timeout
                // fires.
                final ResponseBody responseBody = okHttpClient.newCall(request).execute().body();
                if (responseBody != null) {
                    responseString = responseBody.string().trim();
                }
            } catch (final Exception e) {
                // Errors are only logged, and the caller gets the empty string.
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                Log.v("Response::", result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the messaging key from the "Code_Fcm" preference; it returns null when the key is
     * absent.
     */
    public String getApiKey() {
        return shared.getString("Code_Fcm", null);
    }


    // liste produit
    private void getListeCategorieProduit() {
        // Fetches the account's list once per onCreate; unlike the search, it appends to
        // list_data3 without clearing it.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, urlListeEmploi,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Expects a JSON object with a "data" array; an empty array adds
                            // nothing and leaves the 10-second check to show the reload panel.
                            JSONObject object = new JSONObject(response);
                            JSONArray array = object.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);
                                // Argument order must match the List_Data3 constructor, since
                                // every parameter is a String.
                                List_Data3 data = new List_Data3(
                                        o.getString("Id_Utilisateur"),
                                        o.getString("Unique_Utilisateur"),
                                        o.getString("Pays_Utilisateur"),
                                        o.getString("Nom_Utilisateur"),
                                        o.getString("Prenom_Utilisateur"),
                                        o.getString("Tel_Utilisateur"),
                                        o.getString("Pass_Utilisateur"),
                                        o.getString("Sexe_Utilisateur"),
                                        o.getString("Situation_Utilisateur"),
                                        o.getString("Profession_Utilisateur"),
                                        o.getString("DateNaiss_Utilisateur"),
                                        o.getString("AnneeNaiss_Utilisateur"),
                                        o.getString("MoisNaiss_Utilisateur"),
                                        o.getString("JourNaiss_Utilisateur"),
                                        o.getString("Photo_Utilisateur"),
                                        o.getString("Paiement_Utilisateur"),
                                        o.getString("Activation_Utilisateur"),
                                        o.getString("Etat_Utilisateur"),
                                        o.getString("Moment_Utilisateur"),

                                        o.getString("Id_Emploi"),
                                        o.getString("Utilisateur_Emploi"),
                                        o.getString("Domaine_Emploi"),
                                        o.getString("Type_Emploi"),
                                        o.getString("Titre_Emploi"),
                                        o.getString("Sexe_Emploi"),
                                        o.getString("Detail_Emploi"),
                                        o.getString("Condition_Emploi"),
                                        o.getString("Niveau_Emploi"),
                                        o.getString("Pays_Emploi"),
                                        o.getString("Ville_Emploi"),
                                        o.getString("Quartier_Emploi"),
                                        o.getString("LienMap_Emploi"),
                                        o.getString("Tel_Emploi"),
                                        o.getString("Email_Emploi"),
                                        o.getString("Duree_Emploi"),
                                        o.getString("Etat_Emploi"),
                                        o.getString("Moment_Emploi")
                                );
                                list_data3.add(data);
                                // Hidden as soon as the first row is parsed, and again below so an
                                // empty array also hides the panel.
                                contenuRecharger.setVisibility(View.GONE);
                            }
                            // Rebinding the adapter makes the grid show the rows just added.
                            rv3.setAdapter(adapter3);
                            contenuRecharger.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            // On a parse error the rows added so far stay in the list, but the
                            // rebind and the panel hiding above are skipped.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any network error the spinner gives way to the "none" text and a reload
                // button that restarts this screen.
                contenuRecharger.setVisibility(View.VISIBLE);
                idAucune.setVisibility(View.VISIBLE);
                idRecharger.setVisibility(View.VISIBLE);
                idChargement.setVisibility(View.GONE);
                idRecharger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent act = new Intent(getApplicationContext(), MaEmploi.class);
                        startActivity(act);
                    }
                });
            }
        });
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);
    }

    /**
     * Stops the shared queue before the activity is torn down so it processes no further requests.
     */
    @Override
    protected void onDestroy() {
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }

    // accueil recyclerView
    public class List_Data3 {

        /**
         * Every field is kept as received from the server; the adapter decodes them at bind time.
         */
        private String Id_Utilisateur, Unique_Utilisateur, Pays_Utilisateur, Nom_Utilisateur, Prenom_Utilisateur, Tel_Utilisateur,
                Pass_Utilisateur, Sexe_Utilisateur, Situation_Utilisateur, Profession_Utilisateur, DateNaiss_Utilisateur, AnneeNaiss_Utilisateur, MoisNaiss_Utilisateur, JourNaiss_Utilisateur, Photo_Utilisateur,
                Paiement_Utilisateur, Activation_Utilisateur, Etat_Utilisateur, Moment_Utilisateur,

                Id_Emploi, Utilisateur_Emploi, Domaine_Emploi, Type_Emploi, Titre_Emploi, Sexe_Emploi, Detail_Emploi, Condition_Emploi, Niveau_Emploi, Pays_Emploi,
                Ville_Emploi, Quartier_Emploi, LienMap_Emploi, Tel_Emploi, Email_Emploi, Duree_Emploi, Etat_Emploi, Moment_Emploi;

        /**
         * Parameter order is the contract with getListeCategorieProduit, which passes the JSON
         * values in this same sequence.
         */
        public List_Data3(String id_Utilisateur, String unique_Utilisateur, String pays_Utilisateur, String nom_Utilisateur, String prenom_Utilisateur, String tel_Utilisateur, String pass_Utilisateur, String sexe_Utilisateur, String situation_Utilisateur, String profession_Utilisateur, String dateNaiss_Utilisateur, String anneeNaiss_Utilisateur, String moisNaiss_Utilisateur, String jourNaiss_Utilisateur, String photo_Utilisateur, String paiement_Utilisateur, String activation_Utilisateur, String etat_Utilisateur, String moment_Utilisateur,

                          String id_Emploi, String utilisateur_Emploi, String domaine_Emploi, String type_Emploi, String titre_Emploi, String sexe_Emploi, String detail_Emploi, String condition_Emploi, String niveau_Emploi, String pays_Emploi,
                          String ville_Emploi, String quartier_Emploi, String lienMap_Emploi, String tel_Emploi, String email_Emploi, String duree_Emploi, String etat_Emploi, String moment_Emploi) {

            Id_Utilisateur = id_Utilisateur;
            Unique_Utilisateur = unique_Utilisateur;
            Pays_Utilisateur = pays_Utilisateur;
            Nom_Utilisateur = nom_Utilisateur;
            Prenom_Utilisateur = prenom_Utilisateur;
            Tel_Utilisateur = tel_Utilisateur;
            Pass_Utilisateur = pass_Utilisateur;
            Sexe_Utilisateur = sexe_Utilisateur;
            Situation_Utilisateur = situation_Utilisateur;
            Profession_Utilisateur = profession_Utilisateur;
            DateNaiss_Utilisateur = dateNaiss_Utilisateur;
            AnneeNaiss_Utilisateur = anneeNaiss_Utilisateur;
            MoisNaiss_Utilisateur = moisNaiss_Utilisateur;
            JourNaiss_Utilisateur = jourNaiss_Utilisateur;
            Photo_Utilisateur = photo_Utilisateur;
            Paiement_Utilisateur = paiement_Utilisateur;
            Activation_Utilisateur = activation_Utilisateur;
            Etat_Utilisateur = etat_Utilisateur;
            Moment_Utilisateur = moment_Utilisateur;

            Id_Emploi = id_Emploi;
            Utilisateur_Emploi = utilisateur_Emploi;
            Domaine_Emploi = domaine_Emploi;
            Type_Emploi = type_Emploi;
            Titre_Emploi = titre_Emploi;
            Sexe_Emploi = sexe_Emploi;
            Detail_Emploi = detail_Emploi;
            Condition_Emploi = condition_Emploi;
            Niveau_Emploi = niveau_Emploi;
            Pays_Emploi = pays_Emploi;
            Ville_Emploi = ville_Emploi;
            Quartier_Emploi = quartier_Emploi;
            LienMap_Emploi = lienMap_Emploi;
            Tel_Emploi = tel_Emploi;
            Email_Emploi = email_Emploi;
            Duree_Emploi = duree_Emploi;
            Etat_Emploi = etat_Emploi;
            Moment_Emploi = moment_Emploi;

        }

        /**
         * Plain getters, read only by MyAdapter3 when it binds a card.
         */
        public String getId_Utilisateur() {
            return Id_Utilisateur;
        }

        public String getUnique_Utilisateur() {
            return Unique_Utilisateur;
        }

        public String getPays_Utilisateur() {
            return Pays_Utilisateur;
        }

        public String getNom_Utilisateur() {
            return Nom_Utilisateur;
        }

        public String getPrenom_Utilisateur() {
            return Prenom_Utilisateur;
        }

        public String getTel_Utilisateur() {
            return Tel_Utilisateur;
        }

        public String getPass_Utilisateur() {
            return Pass_Utilisateur;
        }

        public String getSexe_Utilisateur() {
            return Sexe_Utilisateur;
        }

        public String getSituation_Utilisateur() {
            return Situation_Utilisateur;
        }

        public String getProfession_Utilisateur() {
            return Profession_Utilisateur;
        }

        public String getDateNaiss_Utilisateur() {
            return DateNaiss_Utilisateur;
        }

        public String getAnneeNaiss_Utilisateur() {
            return AnneeNaiss_Utilisateur;
        }

        public String getMoisNaiss_Utilisateur() {
            return MoisNaiss_Utilisateur;
        }

        public String getJourNaiss_Utilisateur() {
            return JourNaiss_Utilisateur;
        }

        public String getPhoto_Utilisateur() {
            return Photo_Utilisateur;
        }

        public String getPaiement_Utilisateur() {
            return Paiement_Utilisateur;
        }

        public String getActivation_Utilisateur() {
            return Activation_Utilisateur;
        }

        public String getEtat_Utilisateur() {
            return Etat_Utilisateur;
        }

        public String getMoment_Utilisateur() {
            return Moment_Utilisateur;
        }

        public String getId_Emploi() {
            return Id_Emploi;
        }

        public String getUtilisateur_Emploi() {
            return Utilisateur_Emploi;
        }

        public String getDomaine_Emploi() {
            return Domaine_Emploi;
        }

        public String getType_Emploi() {
            return Type_Emploi;
        }

        public String getTitre_Emploi() {
            return Titre_Emploi;
        }

        public String getSexe_Emploi() {
            return Sexe_Emploi;
        }

        public String getDetail_Emploi() {
            return Detail_Emploi;
        }

        public String getCondition_Emploi() {
            return Condition_Emploi;
        }

        public String getNiveau_Emploi() {
            return Niveau_Emploi;
        }

        public String getPays_Emploi() {
            return Pays_Emploi;
        }

        public String getVille_Emploi() {
            return Ville_Emploi;
        }

        public String getQuartier_Emploi() {
            return Quartier_Emploi;
        }

        public String getLienMap_Emploi() {
            return LienMap_Emploi;
        }

        public String getTel_Emploi() {
            return Tel_Emploi;
        }

        public String getEmail_Emploi() {
            return Email_Emploi;
        }

        public String getDuree_Emploi() {
            return Duree_Emploi;
        }

        public String getEtat_Emploi() {
            return Etat_Emploi;
        }

        public String getMoment_Emploi() {
            return Moment_Emploi;
        }
    }

    /**
     * Binds each List_Data3 to a card with title, domain and type, an end button for active
     * offers, and a details button that opens a dialog built during binding.
     */
    public class MyAdapter3 extends RecyclerView.Adapter<MyAdapter3.ViewHolder3> {

        private List<List_Data3> list_data3;
        private Context context;

        public MyAdapter3(List<List_Data3> list_data3, Context context) {
            this.list_data3 = list_data3;
            this.context = context;
        }

        @Override
        public MyAdapter3.ViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Same card layout as MyAdapter4, so both grids look identical.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.modele_liste_emploi_stage2, parent, false);
            return new MyAdapter3.ViewHolder3(view);
        }

        @Override
        public void onBindViewHolder(MyAdapter3.ViewHolder3 holder3, int position) {

            // Every field is URL-decoded first, so a stored "Lom%C3%A9+centre" shows as "Lomé
            // centre".
            List_Data3 data = list_data3.get(position);
            String Id_Utilisateur = decodeStringUrl(data.getId_Utilisateur());
            String Unique_Utilisateur = decodeStringUrl(data.getUnique_Utilisateur());
            String Pays_Utilisateur = decodeStringUrl(data.getPays_Utilisateur());
            String Nom_Utilisateur = decodeStringUrl(data.getNom_Utilisateur());
            String Prenom_Utilisateur = decodeStringUrl(data.getPrenom_Utilisateur());
            String Tel_Utilisateur = decodeStringUrl(data.getTel_Utilisateur());
            String Pass_Utilisateur = decodeStringUrl(data.getPass_Utilisateur());
            String Sexe_Utilisateur = decodeStringUrl(data.getSexe_Utilisateur());
            String Situation_Utilisateur = decodeStringUrl(data.getSituation_Utilisateur());
            String Profession_Utilisateur = decodeStringUrl(data.getProfession_Utilisateur());
            String DateNaiss_Utilisateur = decodeStringUrl(data.getDateNaiss_Utilisateur());
            String AnneeNaiss_Utilisateur = decodeStringUrl(data.getAnneeNaiss_Utilisateur());
            String MoisNaiss_Utilisateur = decodeStringUrl(data.getMoisNaiss_Utilisateur());
            String JourNaiss_Utilisateur = decodeStringUrl(data.getJourNaiss_Utilisateur());
            String Photo_Utilisateur = decodeStringUrl(data.getPhoto_Utilisateur());
            String Paiement_Utilisateur = decodeStringUrl(data.getPaiement_Utilisateur());
            String Activation_Utilisateur = decodeStringUrl(data.getActivation_Utilisateur());
            String Etat_Utilisateur = decodeStringUrl(data.getEtat_Utilisateur());
            String Moment_Utilisateur = decodeStringUrl(data.getMoment_Utilisateur());
            String Id_Emploi = decodeStringUrl(data.getId_Emploi());
            String Utilisateur_Emploi = decodeStringUrl(data.getUtilisateur_Emploi());
            String Domaine_Emploi = decodeStringUrl(data.getDomaine_Emploi());
            String Type_Emploi = decodeStringUrl(data.getType_Emploi());
            String Titre_Emploi = decodeStringUrl(data.getTitre_Emploi());
            String Sexe_Emploi = decodeStringUrl(data.getSexe_Emploi());
            String Detail_Emploi = decodeStringUrl(data.getDetail_Emploi());
            String Condition_Emploi = decodeStringUrl(data.getCondition_Emploi());
            String Niveau_Emploi = decodeStringUrl(data.getNiveau_Emploi());
            String Pays_Emploi = decodeStringUrl(data.getPays_Emploi());
            String Ville_Emploi = decodeStringUrl(data.getVille_Emploi());
            String Quartier_Emploi = decodeStringUrl(data.getQuartier_Emploi());
            String LienMap_Emploi = decodeStringUrl(data.getLienMap_Emploi());
            String Tel_Emploi = decodeStringUrl(data.getTel_Emploi());
            String Email_Emploi = decodeStringUrl(data.getEmail_Emploi());
            String Duree_Emploi = decodeStringUrl(data.getDuree_Emploi());
            String Etat_Emploi = decodeStringUrl(data.getEtat_Emploi());
            String Moment_Emploi = decodeStringUrl(data.getMoment_Emploi());

            holder3.idTitre.setText(Titre_Emploi);
            holder3.idDomaine.setText(Domaine_Emploi);
            holder3.idType.setText(Type_Emploi);

            // Only offers whose state equals "Activer" exactly show the end button; any other
            // value, including different case, hides it.
            if (!Etat_Emploi.equals("Activer")) {

                holder3.idEcrire.setVisibility(View.GONE);

            } else {

                holder3.idEcrire.setVisibility(View.VISIBLE);

            }

            // The listener captures this row's decoded values, so it always acts on the row it was
            // bound for.
            holder3.idEcrire.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    try {

                        // session
                        SharedPreferences.Editor schekerNom = shared.edit();
                        // Copies the row poster's profile into preferences under keys without the
                        // "mon" prefix, leaving the signed-in account's own "mon..." keys
                        // untouched.
                        schekerNom.putString("IdUtilisateur", Id_Utilisateur);
                        schekerNom.putString("UniqueUtilisateur", Unique_Utilisateur);
                        schekerNom.putString("PaysUtilisateur", Pays_Utilisateur);
                        schekerNom.putString("NomUtilisateur", Nom_Utilisateur);
                        schekerNom.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        schekerNom.putString("TelUtilisateur", Tel_Utilisateur);
                        // The password slot is always written as an empty string, whatever the row
                        // holds.
                        schekerNom.putString("PassUtilisateur", "");
                        schekerNom.putString("SexeUtilisateur", Sexe_Utilisateur);
                        schekerNom.putString("SituationUtilisateur", Situation_Utilisateur);
                        schekerNom.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        schekerNom.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        schekerNom.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        schekerNom.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        schekerNom.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        schekerNom.putString("PhotoUtilisateur", Photo_Utilisateur);
                        schekerNom.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        schekerNom.putString("ActivationUtilisateur", Activation_Utilisateur);
                        schekerNom.putString("EtatUtilisateur", Etat_Utilisateur);
                        schekerNom.putString("MomentUtilisateur", Moment_Utilisateur);

                        // apply writes asynchronously, so the click returns without waiting for
                        // the disk.
                        schekerNom.apply();

                        // For example "Domaine: Santé | Type: Stage | Genre: Mixte | Niveau: Bac |
                        // Date: ..." built from the row's decoded fields.
                        ProduitMessage = "Domaine: " + Domaine_Emploi + " | Type: " + Type_Emploi + " | Genre: " + Sexe_Emploi + " | Niveau: " + Niveau_Emploi + " | Date: " + Moment_Emploi;
                        IdUtilisateur = Id_Utilisateur;
                        // Must be set before the task below starts, because RequestAsync reads it
                        // in the background.
                        PhotoProduit = Id_Emploi;

                        holder3.idEcrire.setVisibility(View.GONE);
                        holder3.idEcrire.startAnimation(bottomDown);
                        holder3.idAttente.setVisibility(View.VISIBLE);
                        holder3.idAttente.startAnimation(bottomUp);

                        // A new task per click; when it completes, its onPostExecute restarts the
                        // screen after 3 seconds.
                        RequestAsync requestAsync = new RequestAsync();
                        requestAsync.execute();

                        // Restores the button after 10 seconds in case the restart has not
                        // replaced the screen by then.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                holder3.idAttente.setVisibility(View.GONE);
                                holder3.idAttente.startAnimation(bottomDown);
                                holder3.idEcrire.setVisibility(View.VISIBLE);
                                holder3.idEcrire.startAnimation(bottomUp);

                            }
                        }, 10000);

                    } catch (Exception e) {

                        // Shown only when something in the click handler throws synchronously.
                        new AlertDialog.Builder(MaEmploi.this)
                                .setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci")
                                .setPositiveButton(("OK"), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).setIcon(R.drawable.logo).show();

                    }

                }
            });

            // The detail dialog is built on every bind, so a recycled card gets a dialog for its
            // new row.
            AlertDialog.Builder builder = new AlertDialog.Builder(MaEmploi.this);

            // Inflated without a parent because the dialog becomes its parent in setView below.
            final View view = getLayoutInflater().inflate(R.layout.fenetre_detail_emploi, null);

            CircleImageView sPhoto = view.findViewById(R.id.sPhoto);
            TextView sNom = view.findViewById(R.id.sNom);
            TextView sTitre = view.findViewById(R.id.sTitre);
            TextView sDomaine = view.findViewById(R.id.sDomaine);
            TextView sType = view.findViewById(R.id.sType);
            TextView sCondition = view.findViewById(R.id.sCondition);
            TextView sNiveau = view.findViewById(R.id.sNiveau);
            TextView sGenre = view.findViewById(R.id.sGenre);
            TextView sAdresse = view.findViewById(R.id.sAdresse);
            TextView sDuree = view.findViewById(R.id.sDuree);
            TextView sDetail = view.findViewById(R.id.sDetail);
            Button sAppel = view.findViewById(R.id.sAppel);
            Button sEmail = view.findViewById(R.id.sEmail);
            Button sMap = view.findViewById(R.id.sMap);

            // Shows last name then first name, separated by a space.
            sNom.setText(Nom_Utilisateur + " " + Prenom_Utilisateur);
            sTitre.setText(Titre_Emploi);
            sDomaine.setText(Domaine_Emploi);
            sType.setText(Type_Emploi);
            sCondition.setText(Condition_Emploi);
            sNiveau.setText(Niveau_Emploi);
            sGenre.setText(Sexe_Emploi);
            // Address is shown as country > city > district, for example "Togo > Lomé > Bè".
            sAdresse.setText(Pays_Emploi + " > " + Ville_Emploi + " > " + Quartier_Emploi);
            sDuree.setText(Duree_Emploi);
            sDetail.setText(Detail_Emploi);

            sAppel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Tel_Emploi)));

                }
            });

            sEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A mailto URI with ACTION_SENDTO limits the chooser to email apps; the
                    // offer's details become the body and its title and type the subject.
                    Intent email = new Intent(Intent.ACTION_SENDTO);
                    email.setData(Uri.parse("mailto:" + Email_Emploi));
                    email.putExtra(Intent.EXTRA_TEXT, Detail_Emploi);
                    email.putExtra(Intent.EXTRA_SUBJECT, Titre_Emploi + "(" + Type_Emploi + "): " + getResources().getString(R.string.app_name));
                    startActivity(Intent.createChooser(email, "Message à " + Email_Emploi));
                }
            });

            sMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the offer's map link with whatever app handles that URI; a malformed
                    // or empty link may leave no app to handle it.
                    Uri gmmIntentUri = Uri.parse(LienMap_Emploi);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);

                }
            });

            builder.setView(view);
            // Created now but shown only when the details button is tapped.
            final AlertDialog dialog = builder.create();

            holder3.idDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The photo URL is built at tap time from the current base URL, for example
                    // domaine + "/fichiers/" + the photo file name.
                    String domaine = shared.getString("domaine", null);
                    String urlPhoto = domaine + "/fichiers/" + Photo_Utilisateur;

                    // Glide loads the image asynchronously into the dialog's round view, tied to
                    // this activity's lifecycle.
                    Glide.with(MaEmploi.this).load(urlPhoto).into(sPhoto);
                    dialog.show();

                }
            });

        }

        @Override
        public int getItemCount() {
            // Size of the same list the activity fills, so it reflects appends after a rebind.
            return list_data3.size();
        }

        /**
         * Caches the card's views once so binding does not search the layout again.
         */
        public class ViewHolder3 extends RecyclerView.ViewHolder {

            private TextView idDomaine, idTitre, idType;
            private Button idEcrire, idDetail;
            private ProgressBar idAttente;

            public ViewHolder3(final View itemView) {
                super(itemView);
                idDomaine = itemView.findViewById(R.id.idDomaine);
                idTitre = itemView.findViewById(R.id.idTitre);
                idType = itemView.findViewById(R.id.idType);
                idEcrire = itemView.findViewById(R.id.idEcrire);
                idDetail = itemView.findViewById(R.id.idDetail);
                idAttente = itemView.findViewById(R.id.idAttente);
            }
        }
    }

    // recherche recyclerView
    public class List_Data4 {

        /**
         * Same shape as List_Data3, used only for search results.
         */
        private String Id_Utilisateur, Unique_Utilisateur, Pays_Utilisateur, Nom_Utilisateur, Prenom_Utilisateur, Tel_Utilisateur,
                Pass_Utilisateur, Sexe_Utilisateur, Situation_Utilisateur, Profession_Utilisateur, DateNaiss_Utilisateur, AnneeNaiss_Utilisateur, MoisNaiss_Utilisateur, JourNaiss_Utilisateur, Photo_Utilisateur,
                Paiement_Utilisateur, Activation_Utilisateur, Etat_Utilisateur, Moment_Utilisateur,

                Id_Emploi, Utilisateur_Emploi, Domaine_Emploi, Type_Emploi, Titre_Emploi, Sexe_Emploi, Detail_Emploi, Condition_Emploi, Niveau_Emploi, Pays_Emploi,
                Ville_Emploi, Quartier_Emploi, LienMap_Emploi, Tel_Emploi, Email_Emploi, Duree_Emploi, Etat_Emploi, Moment_Emploi;

        /**
         * Parameter order must match the call in getListeRechercher, which passes the JSON values
         * in this sequence.
         */
        public List_Data4(String id_Utilisateur, String unique_Utilisateur, String pays_Utilisateur, String nom_Utilisateur, String prenom_Utilisateur, String tel_Utilisateur, String pass_Utilisateur, String sexe_Utilisateur, String situation_Utilisateur, String profession_Utilisateur, String dateNaiss_Utilisateur, String anneeNaiss_Utilisateur, String moisNaiss_Utilisateur, String jourNaiss_Utilisateur, String photo_Utilisateur, String paiement_Utilisateur, String activation_Utilisateur, String etat_Utilisateur, String moment_Utilisateur,

                          String id_Emploi, String utilisateur_Emploi, String domaine_Emploi, String type_Emploi, String titre_Emploi, String sexe_Emploi, String detail_Emploi, String condition_Emploi, String niveau_Emploi, String pays_Emploi,
                          String ville_Emploi, String quartier_Emploi, String lienMap_Emploi, String tel_Emploi, String email_Emploi, String duree_Emploi, String etat_Emploi, String moment_Emploi) {

            Id_Utilisateur = id_Utilisateur;
            Unique_Utilisateur = unique_Utilisateur;
            Pays_Utilisateur = pays_Utilisateur;
            Nom_Utilisateur = nom_Utilisateur;
            Prenom_Utilisateur = prenom_Utilisateur;
            Tel_Utilisateur = tel_Utilisateur;
            Pass_Utilisateur = pass_Utilisateur;
            Sexe_Utilisateur = sexe_Utilisateur;
            Situation_Utilisateur = situation_Utilisateur;
            Profession_Utilisateur = profession_Utilisateur;
            DateNaiss_Utilisateur = dateNaiss_Utilisateur;
            AnneeNaiss_Utilisateur = anneeNaiss_Utilisateur;
            MoisNaiss_Utilisateur = moisNaiss_Utilisateur;
            JourNaiss_Utilisateur = jourNaiss_Utilisateur;
            Photo_Utilisateur = photo_Utilisateur;
            Paiement_Utilisateur = paiement_Utilisateur;
            Activation_Utilisateur = activation_Utilisateur;
            Etat_Utilisateur = etat_Utilisateur;
            Moment_Utilisateur = moment_Utilisateur;

            Id_Emploi = id_Emploi;
            Utilisateur_Emploi = utilisateur_Emploi;
            Domaine_Emploi = domaine_Emploi;
            Type_Emploi = type_Emploi;
            Titre_Emploi = titre_Emploi;
            Sexe_Emploi = sexe_Emploi;
            Detail_Emploi = detail_Emploi;
            Condition_Emploi = condition_Emploi;
            Niveau_Emploi = niveau_Emploi;
            Pays_Emploi = pays_Emploi;
            Ville_Emploi = ville_Emploi;
            Quartier_Emploi = quartier_Emploi;
            LienMap_Emploi = lienMap_Emploi;
            Tel_Emploi = tel_Emploi;
            Email_Emploi = email_Emploi;
            Duree_Emploi = duree_Emploi;
            Etat_Emploi = etat_Emploi;
            Moment_Emploi = moment_Emploi;

        }

        public String getId_Utilisateur() {
            return Id_Utilisateur;
        }

        public String getUnique_Utilisateur() {
            return Unique_Utilisateur;
        }

        public String getPays_Utilisateur() {
            return Pays_Utilisateur;
        }

        public String getNom_Utilisateur() {
            return Nom_Utilisateur;
        }

        public String getPrenom_Utilisateur() {
            return Prenom_Utilisateur;
        }

        public String getTel_Utilisateur() {
            return Tel_Utilisateur;
        }

        public String getPass_Utilisateur() {
            return Pass_Utilisateur;
        }

        public String getSexe_Utilisateur() {
            return Sexe_Utilisateur;
        }

        public String getSituation_Utilisateur() {
            return Situation_Utilisateur;
        }

        public String getProfession_Utilisateur() {
            return Profession_Utilisateur;
        }

        public String getDateNaiss_Utilisateur() {
            return DateNaiss_Utilisateur;
        }

        public String getAnneeNaiss_Utilisateur() {
            return AnneeNaiss_Utilisateur;
        }

        public String getMoisNaiss_Utilisateur() {
            return MoisNaiss_Utilisateur;
        }

        public String getJourNaiss_Utilisateur() {
            return JourNaiss_Utilisateur;
        }

        public String getPhoto_Utilisateur() {
            return Photo_Utilisateur;
        }

        public String getPaiement_Utilisateur() {
            return Paiement_Utilisateur;
        }

        public String getActivation_Utilisateur() {
            return Activation_Utilisateur;
        }

        public String getEtat_Utilisateur() {
            return Etat_Utilisateur;
        }

        public String getMoment_Utilisateur() {
            return Moment_Utilisateur;
        }

        public String getId_Emploi() {
            return Id_Emploi;
        }

        public String getUtilisateur_Emploi() {
            return Utilisateur_Emploi;
        }

        public String getDomaine_Emploi() {
            return Domaine_Emploi;
        }

        public String getType_Emploi() {
            return Type_Emploi;
        }

        public String getTitre_Emploi() {
            return Titre_Emploi;
        }

        public String getSexe_Emploi() {
            return Sexe_Emploi;
        }

        public String getDetail_Emploi() {
            return Detail_Emploi;
        }

        public String getCondition_Emploi() {
            return Condition_Emploi;
        }

        public String getNiveau_Emploi() {
            return Niveau_Emploi;
        }

        public String getPays_Emploi() {
            return Pays_Emploi;
        }

        public String getVille_Emploi() {
            return Ville_Emploi;
        }

        public String getQuartier_Emploi() {
            return Quartier_Emploi;
        }

        public String getLienMap_Emploi() {
            return LienMap_Emploi;
        }

        public String getTel_Emploi() {
            return Tel_Emploi;
        }

        public String getEmail_Emploi() {
            return Email_Emploi;
        }

        public String getDuree_Emploi() {
            return Duree_Emploi;
        }

        public String getEtat_Emploi() {
            return Etat_Emploi;
        }

        public String getMoment_Emploi() {
            return Moment_Emploi;
        }
    }

    /**
     * Identical behaviour to MyAdapter3 but over the search results in list_data4.
     */
    public class MyAdapter4 extends RecyclerView.Adapter<MyAdapter4.ViewHolder4> {

        private List<List_Data4> list_data4;
        private Context context;

        public MyAdapter4(List<List_Data4> list_data4, Context context) {
            this.list_data4 = list_data4;
            this.context = context;
        }

        @Override
        public MyAdapter4.ViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.modele_liste_emploi_stage2, parent, false);
            return new MyAdapter4.ViewHolder4(view);
        }

        @Override
        public void onBindViewHolder(MyAdapter4.ViewHolder4 holder4, int position) {

            // Decodes every field before use, exactly as the main grid does.
            List_Data4 data = list_data4.get(position);
            String Id_Utilisateur = decodeStringUrl(data.getId_Utilisateur());
            String Unique_Utilisateur = decodeStringUrl(data.getUnique_Utilisateur());
            String Pays_Utilisateur = decodeStringUrl(data.getPays_Utilisateur());
            String Nom_Utilisateur = decodeStringUrl(data.getNom_Utilisateur());
            String Prenom_Utilisateur = decodeStringUrl(data.getPrenom_Utilisateur());
            String Tel_Utilisateur = decodeStringUrl(data.getTel_Utilisateur());
            String Pass_Utilisateur = decodeStringUrl(data.getPass_Utilisateur());
            String Sexe_Utilisateur = decodeStringUrl(data.getSexe_Utilisateur());
            String Situation_Utilisateur = decodeStringUrl(data.getSituation_Utilisateur());
            String Profession_Utilisateur = decodeStringUrl(data.getProfession_Utilisateur());
            String DateNaiss_Utilisateur = decodeStringUrl(data.getDateNaiss_Utilisateur());
            String AnneeNaiss_Utilisateur = decodeStringUrl(data.getAnneeNaiss_Utilisateur());
            String MoisNaiss_Utilisateur = decodeStringUrl(data.getMoisNaiss_Utilisateur());
            String JourNaiss_Utilisateur = decodeStringUrl(data.getJourNaiss_Utilisateur());
            String Photo_Utilisateur = decodeStringUrl(data.getPhoto_Utilisateur());
            String Paiement_Utilisateur = decodeStringUrl(data.getPaiement_Utilisateur());
            String Activation_Utilisateur = decodeStringUrl(data.getActivation_Utilisateur());
            String Etat_Utilisateur = decodeStringUrl(data.getEtat_Utilisateur());
            String Moment_Utilisateur = decodeStringUrl(data.getMoment_Utilisateur());
            String Id_Emploi = decodeStringUrl(data.getId_Emploi());
            String Utilisateur_Emploi = decodeStringUrl(data.getUtilisateur_Emploi());
            String Domaine_Emploi = decodeStringUrl(data.getDomaine_Emploi());
            String Type_Emploi = decodeStringUrl(data.getType_Emploi());
            String Titre_Emploi = decodeStringUrl(data.getTitre_Emploi());
            String Sexe_Emploi = decodeStringUrl(data.getSexe_Emploi());
            String Detail_Emploi = decodeStringUrl(data.getDetail_Emploi());
            String Condition_Emploi = decodeStringUrl(data.getCondition_Emploi());
            String Niveau_Emploi = decodeStringUrl(data.getNiveau_Emploi());
            String Pays_Emploi = decodeStringUrl(data.getPays_Emploi());
            String Ville_Emploi = decodeStringUrl(data.getVille_Emploi());
            String Quartier_Emploi = decodeStringUrl(data.getQuartier_Emploi());
            String LienMap_Emploi = decodeStringUrl(data.getLienMap_Emploi());
            String Tel_Emploi = decodeStringUrl(data.getTel_Emploi());
            String Email_Emploi = decodeStringUrl(data.getEmail_Emploi());
            String Duree_Emploi = decodeStringUrl(data.getDuree_Emploi());
            String Etat_Emploi = decodeStringUrl(data.getEtat_Emploi());
            String Moment_Emploi = decodeStringUrl(data.getMoment_Emploi());

            holder4.idTitre.setText(Titre_Emploi);
            holder4.idDomaine.setText(Domaine_Emploi);
            holder4.idType.setText(Type_Emploi);

            // Again only the exact state "Activer" shows the end button.
            if (!Etat_Emploi.equals("Activer")) {

                holder4.idEcrire.setVisibility(View.GONE);

            } else {

                holder4.idEcrire.setVisibility(View.VISIBLE);

            }

            // Writes the same preference keys and fields as the main grid, so ending from search
            // results behaves like ending from the full list.
            holder4.idEcrire.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    try {

                        // session
                        SharedPreferences.Editor schekerNom = shared.edit();
                        schekerNom.putString("IdUtilisateur", Id_Utilisateur);
                        schekerNom.putString("UniqueUtilisateur", Unique_Utilisateur);
                        schekerNom.putString("PaysUtilisateur", Pays_Utilisateur);
                        schekerNom.putString("NomUtilisateur", Nom_Utilisateur);
                        schekerNom.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        schekerNom.putString("TelUtilisateur", Tel_Utilisateur);
                        schekerNom.putString("PassUtilisateur", "");
                        schekerNom.putString("SexeUtilisateur", Sexe_Utilisateur);
                        schekerNom.putString("SituationUtilisateur", Situation_Utilisateur);
                        schekerNom.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        schekerNom.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        schekerNom.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        schekerNom.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        schekerNom.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        schekerNom.putString("PhotoUtilisateur", Photo_Utilisateur);
                        schekerNom.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        schekerNom.putString("ActivationUtilisateur", Activation_Utilisateur);
                        schekerNom.putString("EtatUtilisateur", Etat_Utilisateur);
                        schekerNom.putString("MomentUtilisateur", Moment_Utilisateur);

                        schekerNom.apply();

                        ProduitMessage = "Domaine: " + Domaine_Emploi + " | Type: " + Type_Emploi + " | Genre: " + Sexe_Emploi + " | Niveau: " + Niveau_Emploi + " | Date: " + Moment_Emploi;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Id_Emploi;

                        holder4.idEcrire.setVisibility(View.GONE);
                        holder4.idEcrire.startAnimation(bottomDown);
                        holder4.idAttente.setVisibility(View.VISIBLE);
                        holder4.idAttente.startAnimation(bottomUp);

                        // Completion restarts the screen after 3 seconds, which also resets the
                        // search.
                        RequestAsync requestAsync = new RequestAsync();
                        requestAsync.execute();

                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                holder4.idAttente.setVisibility(View.GONE);
                                holder4.idAttente.startAnimation(bottomDown);
                                holder4.idEcrire.setVisibility(View.VISIBLE);
                                holder4.idEcrire.startAnimation(bottomUp);

                            }
                        }, 10000);

                    } catch (Exception e) {

                        new AlertDialog.Builder(MaEmploi.this)
                                .setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci")
                                .setPositiveButton(("OK"), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).setIcon(R.drawable.logo).show();

                    }

                }
            });

            // Built per bind so each recycled card gets a dialog for its current row.
            AlertDialog.Builder builder = new AlertDialog.Builder(MaEmploi.this);

            final View view = getLayoutInflater().inflate(R.layout.fenetre_detail_emploi, null);

            CircleImageView sPhoto = view.findViewById(R.id.sPhoto);
            TextView sNom = view.findViewById(R.id.sNom);
            TextView sTitre = view.findViewById(R.id.sTitre);
            TextView sDomaine = view.findViewById(R.id.sDomaine);
            TextView sType = view.findViewById(R.id.sType);
            TextView sCondition = view.findViewById(R.id.sCondition);
            TextView sNiveau = view.findViewById(R.id.sNiveau);
            TextView sGenre = view.findViewById(R.id.sGenre);
            TextView sAdresse = view.findViewById(R.id.sAdresse);
            TextView sDuree = view.findViewById(R.id.sDuree);
            TextView sDetail = view.findViewById(R.id.sDetail);
            Button sAppel = view.findViewById(R.id.sAppel);
            Button sEmail = view.findViewById(R.id.sEmail);
            Button sMap = view.findViewById(R.id.sMap);

            sNom.setText(Nom_Utilisateur + " " + Prenom_Utilisateur);
            sTitre.setText(Titre_Emploi);
            sDomaine.setText(Domaine_Emploi);
            sType.setText(Type_Emploi);
            sCondition.setText(Condition_Emploi);
            sNiveau.setText(Niveau_Emploi);
            sGenre.setText(Sexe_Emploi);
            sAdresse.setText(Pays_Emploi + " > " + Ville_Emploi + " > " + Quartier_Emploi);
            sDuree.setText(Duree_Emploi);
            sDetail.setText(Detail_Emploi);

            sAppel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Tel_Emploi)));

                }
            });

            sEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent email = new Intent(Intent.ACTION_SENDTO);
                    email.setData(Uri.parse("mailto:" + Email_Emploi));
                    email.putExtra(Intent.EXTRA_TEXT, Detail_Emploi);
                    email.putExtra(Intent.EXTRA_SUBJECT, Titre_Emploi + "(" + Type_Emploi + "): " + getResources().getString(R.string.app_name));
                    startActivity(Intent.createChooser(email, "Message à " + Email_Emploi));
                }
            });

            sMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Uri gmmIntentUri = Uri.parse(LienMap_Emploi);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);

                }
            });

            builder.setView(view);
            final AlertDialog dialog = builder.create();

            holder4.idDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String domaine = shared.getString("domaine", null);
                    String urlPhoto = domaine + "/fichiers/" + Photo_Utilisateur;

                    // The photo is only fetched when the dialog is opened, not when the card is
                    // bound.
                    Glide.with(MaEmploi.this).load(urlPhoto).into(sPhoto);
                    dialog.show();

                }
            });

        }

        @Override
        public int getItemCount() {
            return list_data4.size();
        }

        public class ViewHolder4 extends RecyclerView.ViewHolder {

            private TextView idDomaine, idTitre, idType;
            private Button idEcrire, idDetail;
            private ProgressBar idAttente;

            public ViewHolder4(final View itemView) {
                super(itemView);
                idDomaine = itemView.findViewById(R.id.idDomaine);
                idTitre = itemView.findViewById(R.id.idTitre);
                idType = itemView.findViewById(R.id.idType);
                idEcrire = itemView.findViewById(R.id.idEcrire);
                idDetail = itemView.findViewById(R.id.idDetail);
                idAttente = itemView.findViewById(R.id.idAttente);

            }
        }
    }

    // operateur

    public static String encodeStringUrl(String text) {
        // UTF-8 form encoding: spaces become "+" and other non-ASCII or reserved characters become
        // %XX bytes; for example "a&b" gives "a%26b".
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 is unsupported, which the Java platform rules out, so callers in
        // practice always get a string.
        return null;
    }

    /**
     * Reverses encodeStringUrl: "+" becomes a space and %XX sequences are read as UTF-8 bytes; a
     * stray "%" not followed by two hex digits throws IllegalArgumentException, which is not
     * caught here.
     */
    public static String decodeStringUrl(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Posts the account id and the tapped row's offer id in the background, then restarts the
     * screen whatever the result.
     */
    public class RequestAsync extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... uri) {

            try {

                // The signed-in account id, which is a different value from the row poster's id
                // kept in IdUtilisateur.
                String Compte = shared.getString("monId_Utilisateur", null);
                String Emploi = PhotoProduit;

                JSONObject obj = new JSONObject();
                // Both values are encoded before being put in the JSON.
                obj.put("Compte", encodeStringUrl(Compte));
                obj.put("Emploi", encodeStringUrl(Emploi));

                String domaine = shared.getString("domaine", null);
                String urlTerminer = domaine + "/enregistrer_terminer_emploi_stage.php";

                // The endpoint is built from the current base URL each run, so a changed "domaine"
                // preference is picked up.
                return RequestHandler.sendPost(urlTerminer, obj);

            } catch (Exception e) {
                // Any failure becomes a string starting with "Exception: " instead of propagating
                // out of the background thread.
                return new String("Exception: " + e.getMessage());
            }

        }

        @Override
        protected void onPostExecute(String result) {

            // Waits 3 seconds, then starts a new MaEmploi so the list reloads from the server with
            // the new state.
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    startActivity(new Intent(getApplicationContext(), MaEmploi.class));

                }
            }, 3000);

        }
    }

    /**
     * Sends the new-offer form in the background; its result decides whether the form stays for
     * another try or the screen reloads.
     */
    public class RequestAsyncNouveau extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... uri) {

            try {

                // Field texts are read at run time, so edits made after the tap but before this
                // runs are included.
                String Compte = shared.getString("monId_Utilisateur", null);
                String Titre = encodeStringUrl(titreNouv.getText().toString());
                String Condition = encodeStringUrl(conditionNouv.getText().toString());
                String Detail = encodeStringUrl(detailNouv.getText().toString());
                String Ville = encodeStringUrl(villeNouv.getText().toString());
                String Quartier = encodeStringUrl(quartierNouv.getText().toString());
                String Telephone = encodeStringUrl(telNouv.getText().toString());
                String Email = encodeStringUrl(mailNouv.getText().toString());
                String Map = encodeStringUrl(mapNouv.getText().toString());
                // The selected country's display name, encoded like the other text fields.
                String Pays = encodeStringUrl(paysNouv.getSelectedCountryName());

                JSONObject obj = new JSONObject();
                obj.put("Compte", encodeStringUrl(Compte));
                obj.put("Pays", Pays);
                obj.put("Map", Map);
                obj.put("Email", Email);
                obj.put("Telephone", Telephone);
                obj.put("Quartier", Quartier);
                obj.put("Ville", Ville);
                obj.put("Detail", Detail);
                obj.put("Condition", Condition);
                obj.put("Titre", Titre);
                // The spinner values were already encoded by onItemSelected, so they go in as they
                // are.
                obj.put("Duree", Val_dureeNouv);
                obj.put("Niveau", Val_niveauNouv);
                obj.put("Genre", Val_genreNouv);
                obj.put("Type", Val_typeNouv);
                obj.put("Domaine", Val_domaineNouv);

                String domaine = shared.getString("domaine", null);
                String urlEnregistrer = domaine + "/enregistrer_nouveau_emploi_stage.php";

                // Returns the endpoint's reply string.
                return RequestHandler.sendPost(urlEnregistrer, obj);

            } catch (Exception e) {
                // The "Exception: " prefix is the signal onPostExecute checks to tell failure from
                // success.
                return new String("Exception: " + e.getMessage());
            }

        }

        @Override
        protected void onPostExecute(String result) {

            // échec : la saisie reste à l'écran, l'offre peut être renvoyée
            if (result != null && result.startsWith("Exception: ")) {
                // Puts the send button back so the same input can be sent again.
                attenteNouv.setVisibility(View.GONE);
                validerNouv.setVisibility(View.VISIBLE);
                new AlertDialog.Builder(MaEmploi.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", null).setIcon(R.drawable.logo).show();
                return;
            }

            // Any other result counts as success: after 3 seconds a new MaEmploi shows the updated
            // list.
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    startActivity(new Intent(getApplicationContext(), MaEmploi.class));

                }
            }, 3000);

        }
    }

    /**
     * Only the first down event of the back key is handled, since a held key repeats with a count
     * above 0; it opens MainActivity and consumes the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Also sends the user to MainActivity instead of the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

}
