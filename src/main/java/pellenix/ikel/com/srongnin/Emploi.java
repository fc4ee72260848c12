/*
 * Shows job and internship offers for the signed-in user's country in a two-column grid, lets the
 * user search offers, and lets them contact the person who posted an offer. onCreate reads the
 * session from the "maSession" preferences, starts the Volley fetch that fills list_data3, and
 * arms a 10-second timer that shows a reload panel if that list is still empty. A submitted search
 * fills list_data4 and shows the second grid in place of the first. Tapping a row's contact button
 * saves the poster's profile in the same preferences and snapshots three activity fields into a
 * RequestAsync that posts an inbox message. That task then sends a topic push through ApiCall2 and
 * opens InboxChat three seconds later.
 */
package pellenix.ikel.com.srongnin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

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
 * Both adapters and RequestAsync are inner classes, so they read and write this activity's fields
 * directly. The contact flow depends on ProduitMessage, IdUtilisateur and PhotoProduit being set
 * before a RequestAsync is constructed, because the task copies them when it is created.
 */
public class Emploi extends AppCompatActivity {

    /**
     * rv3 holds the country-wide list and rv4 the search results. Once a search is submitted, the
     * search listener makes one of them visible and hides the other.
     */
    private RecyclerView rv3, rv4;
    /**
     * The same list object is passed to adapter3 in onCreate, so whatever getListeCategorieProduit
     * appends here is what the adapter displays. The list is never replaced.
     */
    private List<List_Data3> list_data3;
    /**
     * Shared by reference with adapter4. getListeRechercher clears it before refilling it, so each
     * search replaces the previous results instead of adding to them.
     */
    private List<List_Data4> list_data4;

    private MyAdapter3 adapter3;
    private MyAdapter4 adapter4;
    /**
     * Created lazily by whichever fetch runs first and reused by the other, then stopped in
     * onDestroy. Both fetch methods check it for null before adding a request.
     */
    private RequestQueue fileRequetes;

    /**
     * Static, so these values belong to the class rather than to one instance, and a later Emploi
     * overwrites them. Each is rebuilt just before the matching fetch reads it: the first in
     * onCreate, the second on every submitted search.
     */
    private static String listeCategorieUrl, rechercheUrl;

    /**
     * Message text for the next contact request. A row click rebuilds it from the offer's domain,
     * type, gender, level and date, and RequestAsync copies it when constructed.
     */
    String ProduitMessage = "...";

    /**
     * A row click stores the offer's title here, which RequestAsync then sends under the "Etat"
     * key.
     */
    String PhotoProduit = "...";

    /**
     * Account id of the offer's poster. It is set on each contact click and sent as the "Lui"
     * field, and holds "0" until the first click.
     */
    String IdUtilisateur = "0";

    /**
     * Private preferences file "maSession", opened in onCreate and read later by the adapters,
     * RequestAsync and getApiKey. None of those can run before onCreate assigns it.
     */
    SharedPreferences shared;

    Toolbar toolbar;
    Menu mMenu;

    /**
     * Loaded once in onCreate. The code here starts only bottomUp and bottomDown, for the reload
     * panel and for swapping a row's contact button with its progress bar.
     */
    Animation blink, jump, jump_fast, jump_slow;
    Animation slide_out_right, slide_out_left, slide_out, slide_in_right, slide_in_left, slide_in;
    Animation fade_out, fade_in, bottomUp, bottomDown, bottomDroit, bottomGauche, bottomGaucheOuvrir, bottomGaucheFermer;
    Animation bottom_droit;
    /**
     * Reload panel widgets. The spinner shows while the first fetch runs; it is replaced by the
     * message and the retry button when the fetch fails, or when the list is still empty after 10
     * seconds.
     */
    ProgressBar idChargement;
    Button idRecharger;
    TextView idAucune;
    LinearLayout contenuRecharger;

    /**
     * Folder under the public Documents directory named after the app, or null if building the
     * path threw.
     */
    File filePath;

    /**
     * Sets up the screen in this order: toolbar, session values, animations, image folder,
     * permission prompts, title language, reload timer, main list and its fetch, floating button,
     * search grid and search listener. The timer is posted before list_data3 is assigned. That
     * works only because its body runs 10 seconds later, after this method has created the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emploi);

        /*Action bar*/
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar is called at the end of this
        // method, or that call would return null.
        setSupportActionBar(toolbar);

        /*Session*/
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        // Every read defaults to null, so a key that was never written comes back as null. Of
        // these session values, domaine, monPays_Utilisateur and monId_Utilisateur feed the
        // request URLs below.
        String MonNumeroTelephone = shared.getString("numeroTelephone", null);

        String MonNumeroWhatsApp = shared.getString("numeroWhatsApp", null);

        String MonCodeAndroid = shared.getString("Android", null);

        String MonCodePays = shared.getString("phoneNom", null);

        // Base address put in front of every server path in this activity. With no stored value,
        // string concatenation makes those URLs start with the text null.
        String domaine = shared.getString("domaine", null);

        String MonNumFlooz = shared.getString("numeroFlooz", null);

        String MonNumTMoney = shared.getString("numeroTMoney", null);

        /*Mon Compte*/
        String monId_Utilisateur = shared.getString("monId_Utilisateur", null);
        String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur", null);
        // Final because the search listener, an anonymous class, captures it. domaine and
        // monId_Utilisateur are captured too and must stay effectively final, so reassigning
        // either would stop the listener compiling.
        final String monPays_Utilisateur = shared.getString("monPays_Utilisateur", null);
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

        /*Animations*/
        slide_out_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
        // Each resource is loaded once here, and the same Animation object is reused for every
        // view that starts it later.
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

        /*Document*/
        try {
            // Builds Documents/<app name>/<app name> Images. mkdirs also creates missing parents
            // and reports failure by returning false, which is not checked here, so only an
            // exception sets filePath to null.
            filePath = new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.app_name) + " Images");
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
        }
        catch (Exception fe) {
            filePath = null;
        }

        /*PERMISSIONS*/
        /*Stockage*/
        try {
            // Each permission is requested separately with its own request code: 3 for writing
            // storage, 4 for the camera, 2 for reading storage. A result callback tells the
            // requests apart by these codes.
            if (ContextCompat.checkSelfPermission(Emploi.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Emploi.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            }
        }
        catch (Exception fe){}
        /*Camera*/
        try {
            if (ContextCompat.checkSelfPermission(Emploi.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Emploi.this, new String[]{Manifest.permission.CAMERA}, 4);
            }
        }
        catch (Exception fe){}
        /*Lecture*/
        try {
            if (ContextCompat.checkSelfPermission(Emploi.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Emploi.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            }
        }
        catch (Exception fe){}

        /*Traduction*/
        try {
            // Any device language other than French, for example en or es, switches the title to
            // English text. With fr the existing title stays.
            Locale phoneLocale = Locale.getDefault();
            String Langue = phoneLocale.getLanguage();
            if (!Langue.equals("fr")) {
                super.setTitle("Jobs and internetships");
            }
        }
        catch (Exception e){}

        /*LinearLayout Recharger*/
        contenuRecharger = (LinearLayout) findViewById(R.id.contenuRecharger);
        // These views must be found here, before the timer and the fetch callbacks use them.
        idChargement = (ProgressBar)findViewById(R.id.idChargement);
        idAucune = (TextView)findViewById(R.id.idAucune);
        idRecharger = (Button)findViewById(R.id.idRecharger);

        try {
            // Fallback after 10000 ms (10 seconds). If the country list is still empty, the panel
            // appears and its button is wired to start Emploi again. A fetch that added at least
            // one item makes the early return apply. An empty "data" array or a response still
            // pending leaves the list empty, so the panel shows.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    /*Liste chargée : rien à recharger*/
                    if (!list_data3.isEmpty()) return;
                    idRecharger.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Starts Emploi again so onCreate repeats the whole load. This
                            // instance is not finished here.
                            startActivity(new Intent(getApplicationContext(), Emploi.class));
                        }
                    });
                    idChargement.setVisibility(View.GONE);
                    idRecharger.setVisibility(View.VISIBLE);
                    idAucune.setVisibility(View.VISIBLE);

                    contenuRecharger.setVisibility(View.VISIBLE);
                    // The panel is made visible first so the slide-up animation has something to
                    // draw.
                    contenuRecharger.startAnimation(bottomUp);
                }
            }, 10000);
        }
        catch (Exception fe){}

        /*Liste des emplois*/
        listeCategorieUrl = domaine + "/liste_tout_emploi_stage_app.php?Pays="+monPays_Utilisateur;
        rv3 = (RecyclerView)findViewById(R.id.rv3);
        list_data3 = new ArrayList<>();
        adapter3 = new MyAdapter3(list_data3, Emploi.this);

        // Two columns, so rows fill left to right: items 0 and 1 form the first line, items 2 and
        // 3 the second.
        GridLayoutManager manager = new GridLayoutManager(Emploi.this, 2);
        rv3.setLayoutManager(manager);
        rv3.setAdapter(adapter3);

        // Called only after rv3, list_data3 and adapter3 exist, because the response callback
        // appends to the list and sets the adapter again.
        getListeCategorieProduit();

        /*FloatingButton*/
        FloatingActionButton fabListe = (FloatingActionButton) findViewById(R.id.fabListe);
        // Opens MaEmploi. No extras are passed.
        fabListe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intChat = new Intent(getApplicationContext(), MaEmploi.class);
                startActivity(intChat);
            }
        });

        /*Resultats de recherche*/
        rv4 = (RecyclerView)findViewById(R.id.rv4);
        list_data4 = new ArrayList<>();
        adapter4 = new MyAdapter4(list_data4, Emploi.this);

        // Same two-column layout as rv3, so switching grids keeps the same arrangement.
        GridLayoutManager manager4 = new GridLayoutManager(Emploi.this, 2);
        rv4.setLayoutManager(manager4);
        rv4.setAdapter(adapter4);

        /*Rechercher*/
        SearchView rechArticle = (SearchView)findViewById(R.id.rechArticle);
        // On submit the listener builds the search URL, starts the fetch and shows rv4 at once,
        // before results arrive. Until the response replaces them, rv4 shows the rows of the
        // previous search.
        rechArticle.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a non-empty query searches. Otherwise the country grid comes back.
                if (query.length() >= 1){
                    try {
                        // Encoding turns the user's words into a query value; for example "café
                        // bar" becomes caf%C3%A9+bar. The account id is appended unencoded.
                        String req = encodeStringUrl(query);
                        rechercheUrl = domaine +"/liste_tout_emploi_stage_rechercher_app.php?mCle="+req+"&Compte="+monId_Utilisateur;
                        getListeRechercher();

                        rv4.setVisibility(View.VISIBLE);
                        rv3.setVisibility(View.GONE);
                    }
                    catch (Exception e){
                        rv4.setVisibility(View.GONE);
                        rv3.setVisibility(View.VISIBLE);
                    }
                }
                else{
                    rv4.setVisibility(View.GONE);
                    rv3.setVisibility(View.VISIBLE);
                }
                // false lets the SearchView carry out its default submit action after this
                // listener.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                newText.length();
                // Typing alone never triggers a search; results change only on submit.
                return false;
            }
        });

        // Shows the toolbar's up arrow. It needs the action bar set earlier by
        // setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /*Recherche*/
    private void getListeRechercher(){
        // GET on rechercheUrl, which the search listener sets just before calling this method. The
        // reply must be a JSON object whose "data" array holds one object per offer, each carrying
        // every key read below. getString throws JSONException on a missing key, which ends
        // parsing at that item.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, rechercheUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);

                            JSONArray jsonArr = jsonObj.getJSONArray("data");
                            // Cleared only after the reply parsed as an object with a "data"
                            // array, so a malformed reply leaves the previous results in place.
                            list_data4.clear();
                            for (int i = 0; i < jsonArr.length(); i++) {
                                JSONObject jsonObjt = jsonArr.getJSONObject(i);

                                // Arguments follow the constructor's order exactly: the poster's
                                // nineteen account values, then the offer's eighteen values. They
                                // are kept as received, and the adapter decodes them when binding.
                                List_Data4 listdata4 = new List_Data4(jsonObjt.getString("Id_Utilisateur"),jsonObjt.getString("Unique_Utilisateur"),jsonObjt.getString("Pays_Utilisateur"),jsonObjt.getString("Nom_Utilisateur"),jsonObjt.getString("Prenom_Utilisateur"),jsonObjt.getString("Tel_Utilisateur"),jsonObjt.getString("Pass_Utilisateur"),jsonObjt.getString("Sexe_Utilisateur"),jsonObjt.getString("Situation_Utilisateur"),jsonObjt.getString("Profession_Utilisateur"),jsonObjt.getString("DateNaiss_Utilisateur"),jsonObjt.getString("AnneeNaiss_Utilisateur"),jsonObjt.getString("MoisNaiss_Utilisateur"),jsonObjt.getString("JourNaiss_Utilisateur"),jsonObjt.getString("Photo_Utilisateur"),jsonObjt.getString("Paiement_Utilisateur"),jsonObjt.getString("Activation_Utilisateur"),jsonObjt.getString("Etat_Utilisateur"),jsonObjt.getString("Moment_Utilisateur"),jsonObjt.getString("Id_Emploi"),jsonObjt.getString("Utilisateur_Emploi"),jsonObjt.getString("Domaine_Emploi"),jsonObjt.getString("Type_Emploi"),jsonObjt.getString("Titre_Emploi"),jsonObjt.getString("Sexe_Emploi"),jsonObjt.getString("Detail_Emploi"),jsonObjt.getString("Condition_Emploi"),jsonObjt.getString("Niveau_Emploi"),jsonObjt.getString("Pays_Emploi"),jsonObjt.getString("Ville_Emploi"),jsonObjt.getString("Quartier_Emploi"),jsonObjt.getString("LienMap_Emploi"),jsonObjt.getString("Tel_Emploi"),jsonObjt.getString("Email_Emploi"),jsonObjt.getString("Duree_Emploi"),jsonObjt.getString("Etat_Emploi"),jsonObjt.getString("Moment_Emploi"));

                                list_data4.add(listdata4);
                            }

                            // Setting the same adapter again makes the grid drop its current views
                            // and bind every row from list_data4 afresh, which is how the new
                            // results appear.
                            rv4.setAdapter(adapter4);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Network and server errors are ignored. A failed search leaves rv4 showing
                    // what it held before.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });

        // Same lazy creation as in getListeCategorieProduit; whichever fetch runs first creates
        // the queue.
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before any fetch created the queue. Stopping
        // the queue halts its dispatchers so it processes no further requests after this activity
        // is gone.
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }

    /*Liste des emplois du pays*/
    private void getListeCategorieProduit(){
        // Fetches the offers for the user's country, called once from onCreate. Unlike the search
        // fetch it appends without clearing, so every call adds to list_data3.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, listeCategorieUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);

                            JSONArray jsonArr = jsonObj.getJSONArray("data");
                            // With an empty "data" array nothing is added, and the panel is still
                            // hidden below. The 10-second timer then finds the list empty and
                            // shows the panel anyway.
                            for (int i = 0; i < jsonArr.length(); i++) {
                                JSONObject jsonObjt = jsonArr.getJSONObject(i);

                                List_Data3 listdata3 = new List_Data3(jsonObjt.getString("Id_Utilisateur"),jsonObjt.getString("Unique_Utilisateur"),jsonObjt.getString("Pays_Utilisateur"),jsonObjt.getString("Nom_Utilisateur"),jsonObjt.getString("Prenom_Utilisateur"),jsonObjt.getString("Tel_Utilisateur"),jsonObjt.getString("Pass_Utilisateur"),jsonObjt.getString("Sexe_Utilisateur"),jsonObjt.getString("Situation_Utilisateur"),jsonObjt.getString("Profession_Utilisateur"),jsonObjt.getString("DateNaiss_Utilisateur"),jsonObjt.getString("AnneeNaiss_Utilisateur"),jsonObjt.getString("MoisNaiss_Utilisateur"),jsonObjt.getString("JourNaiss_Utilisateur"),jsonObjt.getString("Photo_Utilisateur"),jsonObjt.getString("Paiement_Utilisateur"),jsonObjt.getString("Activation_Utilisateur"),jsonObjt.getString("Etat_Utilisateur"),jsonObjt.getString("Moment_Utilisateur"),jsonObjt.getString("Id_Emploi"),jsonObjt.getString("Utilisateur_Emploi"),jsonObjt.getString("Domaine_Emploi"),jsonObjt.getString("Type_Emploi"),jsonObjt.getString("Titre_Emploi"),jsonObjt.getString("Sexe_Emploi"),jsonObjt.getString("Detail_Emploi"),jsonObjt.getString("Condition_Emploi"),jsonObjt.getString("Niveau_Emploi"),jsonObjt.getString("Pays_Emploi"),jsonObjt.getString("Ville_Emploi"),jsonObjt.getString("Quartier_Emploi"),jsonObjt.getString("LienMap_Emploi"),jsonObjt.getString("Tel_Emploi"),jsonObjt.getString("Email_Emploi"),jsonObjt.getString("Duree_Emploi"),jsonObjt.getString("Etat_Emploi"),jsonObjt.getString("Moment_Emploi"));

                                list_data3.add(listdata3);
                                // Hidden on each added item and again after the loop. Once the
                                // list has an item, the timer in onCreate returns early, so the
                                // panel stays hidden.
                                contenuRecharger.setVisibility(View.GONE);
                            }

                            // Setting adapter3 again rebinds every row from list_data3, so the new
                            // items appear.
                            rv3.setAdapter(adapter3);
                            contenuRecharger.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            // A parse failure keeps the items added before it. The timer shows the
                            // reload panel only if none were added.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // An error shows the panel at once instead of waiting for the timer,
                        // replacing the spinner with the message and the retry button.
                        contenuRecharger.setVisibility(View.VISIBLE);
                        idAucune.setVisibility(View.VISIBLE);
                        idRecharger.setVisibility(View.VISIBLE);
                        idChargement.setVisibility(View.GONE);

                        /*Relancer l'activite*/
                        idRecharger.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intRecharger = new Intent(getApplicationContext(), Emploi.class);
                                startActivity(intRecharger);
                            }
                        });
                    }
                });

        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        // Requests share the one queue, so the country fetch and a search can be in flight
        // together.
        fileRequetes.add(stringRequest);
    }


    /**
     * Binds list_data3 rows into the modele_liste_emploi_stage layout. Each bind decodes every
     * value and sets the title, domain and type texts. It then decides whether the contact button
     * shows, wires that button to the contact flow, and prebuilds a detail dialog that the row's
     * detail button opens.
     */
    public class MyAdapter3 extends RecyclerView.Adapter<MyAdapter3.ViewHolder3>{

        /**
         * The activity's own list, not a copy, so items added by getListeCategorieProduit appear
         * once the grid rebinds.
         */
        private List<List_Data3> list_data3;
        private Context context;

        public MyAdapter3(List<List_Data3> list_data3, Context context) {
            this.list_data3 = list_data3;
            this.context = context;
        }

        @Override
        public ViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself. Passing
            // parent still lets the row's layout params come from the grid.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.modele_liste_emploi_stage, parent, false);
            ViewHolder3 holder = new ViewHolder3(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder3 holder, int position) {
            final List_Data3 listdata3 = list_data3.get(position);

            // Every value is URL-decoded on each bind, including when a recycled holder is reused;
            // for example "caf%C3%A9+bar" becomes "café bar". Values without % or + come back
            // unchanged.
            final String Id_Utilisateur = decodeStringUrl(listdata3.getId_Utilisateur());
            final String Unique_Utilisateur = decodeStringUrl(listdata3.getUnique_Utilisateur());
            final String Pays_Utilisateur = decodeStringUrl(listdata3.getPays_Utilisateur());
            final String Nom_Utilisateur = decodeStringUrl(listdata3.getNom_Utilisateur());
            final String Prenom_Utilisateur = decodeStringUrl(listdata3.getPrenom_Utilisateur());
            final String Tel_Utilisateur = decodeStringUrl(listdata3.getTel_Utilisateur());
            final String Pass_Utilisateur = decodeStringUrl(listdata3.getPass_Utilisateur());
            final String Sexe_Utilisateur = decodeStringUrl(listdata3.getSexe_Utilisateur());
            final String Situation_Utilisateur = decodeStringUrl(listdata3.getSituation_Utilisateur());
            final String Profession_Utilisateur = decodeStringUrl(listdata3.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur = decodeStringUrl(listdata3.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur = decodeStringUrl(listdata3.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur = decodeStringUrl(listdata3.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur = decodeStringUrl(listdata3.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur = decodeStringUrl(listdata3.getPhoto_Utilisateur());
            final String Paiement_Utilisateur = decodeStringUrl(listdata3.getPaiement_Utilisateur());
            final String Activation_Utilisateur = decodeStringUrl(listdata3.getActivation_Utilisateur());
            final String Etat_Utilisateur = decodeStringUrl(listdata3.getEtat_Utilisateur());
            final String Moment_Utilisateur = decodeStringUrl(listdata3.getMoment_Utilisateur());
            final String Id_Emploi = decodeStringUrl(listdata3.getId_Emploi());
            final String Utilisateur_Emploi = decodeStringUrl(listdata3.getUtilisateur_Emploi());
            final String Domaine_Emploi = decodeStringUrl(listdata3.getDomaine_Emploi());
            final String Type_Emploi = decodeStringUrl(listdata3.getType_Emploi());
            final String Titre_Emploi = decodeStringUrl(listdata3.getTitre_Emploi());
            final String Sexe_Emploi = decodeStringUrl(listdata3.getSexe_Emploi());
            final String Detail_Emploi = decodeStringUrl(listdata3.getDetail_Emploi());
            final String Condition_Emploi = decodeStringUrl(listdata3.getCondition_Emploi());
            final String Niveau_Emploi = decodeStringUrl(listdata3.getNiveau_Emploi());
            final String Pays_Emploi = decodeStringUrl(listdata3.getPays_Emploi());
            final String Ville_Emploi = decodeStringUrl(listdata3.getVille_Emploi());
            final String Quartier_Emploi = decodeStringUrl(listdata3.getQuartier_Emploi());
            final String LienMap_Emploi = decodeStringUrl(listdata3.getLienMap_Emploi());
            final String Tel_Emploi = decodeStringUrl(listdata3.getTel_Emploi());
            final String Email_Emploi = decodeStringUrl(listdata3.getEmail_Emploi());
            final String Duree_Emploi = decodeStringUrl(listdata3.getDuree_Emploi());
            final String Etat_Emploi = decodeStringUrl(listdata3.getEtat_Emploi());
            final String Moment_Emploi = decodeStringUrl(listdata3.getMoment_Emploi());

            holder.idTitre.setText(Titre_Emploi);
            holder.idDomaine.setText(Domaine_Emploi);
            holder.idType.setText(Type_Emploi);

            // Holders are recycled, so both branches are needed. A holder that showed an active
            // offer must hide its button when it is rebound to an offer whose state is not exactly
            // "Activer"; the comparison is case-sensitive.
            if (!Etat_Emploi.equals("Activer")){
                holder.idEcrire.setVisibility(View.GONE);
            } else {
                holder.idEcrire.setVisibility(View.VISIBLE);
            }

            // Contact flow for this offer, which depends on the order of its steps. The poster's
            // profile is saved first, then the three activity fields are set, and only then is
            // RequestAsync constructed. The task's field initializers copy those fields and read
            // "UniqueUtilisateur" at construction.
            holder.idEcrire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Keys without the mon prefix hold the other party's profile, kept apart
                        // from the signed-in user's mon keys. apply updates the in-memory values
                        // at once, so RequestAsync reads the new "UniqueUtilisateur" straight
                        // after.
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
                        // An empty string is written under this key instead of the decoded value.
                        editor.putString("PassUtilisateur", "");
                        editor.putString("SexeUtilisateur", Sexe_Utilisateur);
                        editor.putString("SituationUtilisateur", Situation_Utilisateur);
                        editor.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        editor.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        editor.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        editor.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        editor.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        editor.putString("PhotoUtilisateur", Photo_Utilisateur);
                        editor.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        editor.putString("ActivationUtilisateur", Activation_Utilisateur);
                        editor.putString("EtatUtilisateur", Etat_Utilisateur);
                        editor.putString("MomentUtilisateur", Moment_Utilisateur);
                        editor.apply();

                        // Example: domain Informatique, type Stage, gender Mixte, level Licence
                        // and date d give "Domaine: Informatique | Type: Stage | Genre: Mixte |
                        // Niveau: Licence | Date: d".
                        ProduitMessage = "Domaine: "+Domaine_Emploi+" | Type: "+Type_Emploi+" | Genre: "+Sexe_Emploi+" | Niveau: "+Niveau_Emploi+" | Date: "+Moment_Emploi;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Titre_Emploi;

                        // The button slides away and the progress bar slides in while the message
                        // is sent.
                        holder.idEcrire.setVisibility(View.GONE);
                        holder.idEcrire.startAnimation(bottomDown);

                        holder.idAttente.setVisibility(View.VISIBLE);
                        holder.idAttente.startAnimation(bottomUp);

                        // Runs the post off the main thread. The task's onPostExecute then sends
                        // the push and opens InboxChat.
                        new RequestAsync().execute();

                        //Laisser activiter
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After 10000 ms the button returns whatever the outcome of the
                                // request, so the user can send another contact.
                                holder.idAttente.setVisibility(View.GONE);
                                holder.idAttente.startAnimation(bottomDown);

                                holder.idEcrire.setVisibility(View.VISIBLE);
                                holder.idEcrire.startAnimation(bottomUp);
                            }
                        }, 10000);
                    }
                    catch (Exception e){
                        // Reached only if something inside this click handler throws. Failures of
                        // the network post are reported by RequestAsync instead.
                        new AlertDialog.Builder(Emploi.this)
                                .setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();
                    }
                }
            });

            /*DataModal*/
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(Emploi.this);
            // A detail dialog is inflated and built on every bind, before the user asks for it.
            // The content is inflated with no parent because it has none until the dialog shows
            // it.
            View mLayoutView = getLayoutInflater().inflate(R.layout.fenetre_detail_emploi, null);

            // Captured by the detail click below, which loads the photo only when the dialog is
            // opened.
            CircleImageView sPhoto = (CircleImageView) mLayoutView.findViewById(R.id.sPhoto);

            TextView sNom = (TextView)mLayoutView.findViewById(R.id.sNom);
            // Shows Nom_Utilisateur and Prenom_Utilisateur joined by one space.
            sNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);

            TextView sTitre = (TextView)mLayoutView.findViewById(R.id.sTitre);
            sTitre.setText(Titre_Emploi);

            TextView sDomaine = (TextView)mLayoutView.findViewById(R.id.sDomaine);
            sDomaine.setText(Domaine_Emploi);

            TextView sType = (TextView)mLayoutView.findViewById(R.id.sType);
            sType.setText(Type_Emploi);

            TextView sCondition = (TextView)mLayoutView.findViewById(R.id.sCondition);
            sCondition.setText(Condition_Emploi);

            TextView sNiveau = (TextView)mLayoutView.findViewById(R.id.sNiveau);
            sNiveau.setText(Niveau_Emploi);

            TextView sGenre = (TextView)mLayoutView.findViewById(R.id.sGenre);
            sGenre.setText(Sexe_Emploi);

            TextView sAdresse = (TextView)mLayoutView.findViewById(R.id.sAdresse);
            // Example: country A, city B and area C display as "A > B > C".
            sAdresse.setText(Pays_Emploi+" > "+Ville_Emploi+" > "+Quartier_Emploi);

            TextView sDuree = (TextView)mLayoutView.findViewById(R.id.sDuree);
            sDuree.setText(Duree_Emploi);

            TextView sDetail = (TextView)mLayoutView.findViewById(R.id.sDetail);
            sDetail.setText(Detail_Emploi);

            /*Button Appel*/
            Button sAppel = (Button)mLayoutView.findViewById(R.id.sAppel);
            sAppel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user places
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Tel_Emploi));
                    startActivity(intent);
                }
            });

            /*Button Email*/
            Button sEmail = (Button)mLayoutView.findViewById(R.id.sEmail);
            sEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The offer detail becomes the mail body, and the subject reads title(type):
                    // app name; for example "Comptable(CDD): " followed by the app name. The
                    // chooser title names the recipient address.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:" + Email_Emploi)); // only email apps should handle this
                    intent.putExtra(Intent.EXTRA_TEXT,Detail_Emploi);
                    intent.putExtra(Intent.EXTRA_SUBJECT, Titre_Emploi+"("+Type_Emploi+"): "+getResources().getString(R.string.app_name));
                    startActivity(Intent.createChooser(intent,"Message à "+Email_Emploi));
                }
            });

            /*Button Map*/
            Button sMap = (Button)mLayoutView.findViewById(R.id.sMap);
            sMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stored link is parsed as a URI and passed to whatever app views it. If
                    // no installed app handles it, startActivity throws ActivityNotFoundException.
                    Uri gmmIntentUri = Uri.parse(LienMap_Emploi);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                }
            });

            mBuilder.setView(mLayoutView);
            final AlertDialog dialog = mBuilder.create();

            // Reads the domain again at click time, loads <domain>/fichiers/<photo> into the
            // dialog's circle image with Glide, then shows the dialog.
            holder.idDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String domaine = shared.getString("domaine", null);
                    String path = domaine+"/fichiers/"+Photo_Utilisateur;
                    Glide.with(Emploi.this).load(path).into(sPhoto);

                    dialog.show();
                }
            });

        }

        @Override
        public int getItemCount() {
            // Size of the shared list, so the grid shows exactly what the fetch has added.
            return list_data3.size();
        }
        /**
         * Looks up the row's views once when the row is inflated, so each bind skips those
         * lookups.
         */
        public class ViewHolder3 extends RecyclerView.ViewHolder{
            private TextView idDomaine, idTitre, idType;
            private Button idEcrire, idDetail;
            private ProgressBar idAttente;
            public ViewHolder3(View itemView) {
                super(itemView);

                idDomaine = (TextView)itemView.findViewById(R.id.idDomaine);
                idTitre = (TextView)itemView.findViewById(R.id.idTitre);
                idType = (TextView)itemView.findViewById(R.id.idType);
                idEcrire = (Button)itemView.findViewById(R.id.idEcrire);
                idDetail = (Button)itemView.findViewById(R.id.idDetail);
                idAttente = (ProgressBar)itemView.findViewById(R.id.idAttente);

            }
        }
    }



    /**
     * Holder for one offer row as received: the poster's account values followed by the offer's
     * values, all strings. They are set once by the constructor and read only through getters. As
     * an inner class, each instance keeps a reference to the activity.
     */
    public class List_Data3{
        private String Id_Utilisateur, Unique_Utilisateur, Pays_Utilisateur, Nom_Utilisateur, Prenom_Utilisateur, Tel_Utilisateur, Pass_Utilisateur, Sexe_Utilisateur, Situation_Utilisateur, Profession_Utilisateur, DateNaiss_Utilisateur, AnneeNaiss_Utilisateur, MoisNaiss_Utilisateur, JourNaiss_Utilisateur, Photo_Utilisateur, Paiement_Utilisateur, Activation_Utilisateur, Etat_Utilisateur, Moment_Utilisateur, Id_Emploi, Utilisateur_Emploi, Domaine_Emploi, Type_Emploi, Titre_Emploi, Sexe_Emploi, Detail_Emploi, Condition_Emploi, Niveau_Emploi, Pays_Emploi, Ville_Emploi, Quartier_Emploi, LienMap_Emploi, Tel_Emploi, Email_Emploi, Duree_Emploi, Etat_Emploi, Moment_Emploi;

        /**
         * Parameter order must match the call in getListeCategorieProduit. Every argument is a
         * String, so a swapped pair would still compile.
         */
        public List_Data3(String id_Utilisateur, String unique_Utilisateur, String pays_Utilisateur, String nom_Utilisateur, String prenom_Utilisateur, String tel_Utilisateur, String pass_Utilisateur, String sexe_Utilisateur, String situation_Utilisateur, String profession_Utilisateur, String dateNaiss_Utilisateur, String anneeNaiss_Utilisateur, String moisNaiss_Utilisateur, String jourNaiss_Utilisateur, String photo_Utilisateur, String paiement_Utilisateur, String activation_Utilisateur, String etat_Utilisateur, String moment_Utilisateur, String id_Emploi, String utilisateur_Emploi, String domaine_Emploi, String type_Emploi, String titre_Emploi, String sexe_Emploi, String detail_Emploi, String condition_Emploi, String niveau_Emploi, String pays_Emploi, String ville_Emploi, String quartier_Emploi, String lienMap_Emploi, String tel_Emploi, String email_Emploi, String duree_Emploi, String etat_Emploi, String moment_Emploi) {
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
         * Getters return the stored values unchanged; the adapter decodes them.
         */
        public String getActivation_Utilisateur() {
            return Activation_Utilisateur;
        }

        public String getAnneeNaiss_Utilisateur() {
            return AnneeNaiss_Utilisateur;
        }

        public String getCondition_Emploi() {
            return Condition_Emploi;
        }

        public String getDateNaiss_Utilisateur() {
            return DateNaiss_Utilisateur;
        }

        public String getDetail_Emploi() {
            return Detail_Emploi;
        }

        public String getDomaine_Emploi() {
            return Domaine_Emploi;
        }

        public String getDuree_Emploi() {
            return Duree_Emploi;
        }

        public String getEmail_Emploi() {
            return Email_Emploi;
        }

        public String getEtat_Emploi() {
            return Etat_Emploi;
        }

        public String getEtat_Utilisateur() {
            return Etat_Utilisateur;
        }

        public String getId_Emploi() {
            return Id_Emploi;
        }

        public String getId_Utilisateur() {
            return Id_Utilisateur;
        }

        public String getJourNaiss_Utilisateur() {
            return JourNaiss_Utilisateur;
        }

        public String getLienMap_Emploi() {
            return LienMap_Emploi;
        }

        public String getMoisNaiss_Utilisateur() {
            return MoisNaiss_Utilisateur;
        }

        public String getMoment_Emploi() {
            return Moment_Emploi;
        }

        public String getMoment_Utilisateur() {
            return Moment_Utilisateur;
        }

        public String getNiveau_Emploi() {
            return Niveau_Emploi;
        }

        public String getNom_Utilisateur() {
            return Nom_Utilisateur;
        }

        public String getPaiement_Utilisateur() {
            return Paiement_Utilisateur;
        }

        public String getPass_Utilisateur() {
            return Pass_Utilisateur;
        }

        public String getPays_Emploi() {
            return Pays_Emploi;
        }

        public String getPays_Utilisateur() {
            return Pays_Utilisateur;
        }

        public String getPhoto_Utilisateur() {
            return Photo_Utilisateur;
        }

        public String getPrenom_Utilisateur() {
            return Prenom_Utilisateur;
        }

        public String getProfession_Utilisateur() {
            return Profession_Utilisateur;
        }

        public String getQuartier_Emploi() {
            return Quartier_Emploi;
        }

        public String getSexe_Emploi() {
            return Sexe_Emploi;
        }

        public String getSexe_Utilisateur() {
            return Sexe_Utilisateur;
        }

        public String getSituation_Utilisateur() {
            return Situation_Utilisateur;
        }

        public String getTel_Emploi() {
            return Tel_Emploi;
        }

        public String getTel_Utilisateur() {
            return Tel_Utilisateur;
        }

        public String getTitre_Emploi() {
            return Titre_Emploi;
        }

        public String getType_Emploi() {
            return Type_Emploi;
        }

        public String getUnique_Utilisateur() {
            return Unique_Utilisateur;
        }

        public String getUtilisateur_Emploi() {
            return Utilisateur_Emploi;
        }

        public String getVille_Emploi() {
            return Ville_Emploi;
        }
    }



    /**
     * Posts one inbox message in the background, then, on the main thread, sends a push to the
     * poster's topic and opens InboxChat. One instance is created per contact click, as an
     * AsyncTask can be executed only once.
     */
    public class RequestAsync extends AsyncTask<String,String,String> {
        /**
         * Field initializers run at construction and copy the activity values current at that
         * moment, so a later click that changes them does not affect a task already created.
         */
        final String IdUtilisateur = Emploi.this.IdUtilisateur;
        final String ProduitMessage = Emploi.this.ProduitMessage;
        final String PhotoProduit = Emploi.this.PhotoProduit;
        /**
         * Read straight after the click saved it. This is the poster's unique value, used to form
         * the push topic.
         */
        final String listUnique = shared.getString("UniqueUtilisateur", null);
        @Override
        protected String doInBackground(String... params) {

            try {
                // Any exception, including a null domain or a failed post, becomes a string
                // starting with "Exception: ", so onPostExecute can tell it apart from a server
                // reply.
                String DomaineNom = shared.getString("domaine", null);

                //create a json object
                JSONObject postData = new JSONObject();
                // Values are URL-encoded before going into the JSON. For example, a message
                // containing spaces and | characters arrives with + and %7C in their place. The
                // fixed "Extension" value is sent as is.
                postData.put("Moi", encodeStringUrl(shared.getString("monId_Utilisateur", null)));
                postData.put("Lui", encodeStringUrl(IdUtilisateur));
                postData.put("Contenu", encodeStringUrl(ProduitMessage));
                postData.put("Etat", encodeStringUrl(PhotoProduit));
                postData.put("Extension", "Emploi");

                // Posts to <domain>/enregistrer_message_inbox.php through RequestHandler.sendPost.
                // Its return value goes straight to onPostExecute.
                String value = RequestHandler.sendPost(DomaineNom +"/enregistrer_message_inbox.php", postData);

                //return the server response to onPostExecute
                return value;

            } catch(Exception e){
                return new String("Exception: " + e.getMessage());
            }

        }
        @Override
        protected void onPostExecute(String result){
            // Only a failure marked by doInBackground stops here with an error dialog. Any other
            // reply, including null or an empty one, goes on to the push and InboxChat.
            if (result != null && result.startsWith("Exception: ")) {
                new AlertDialog.Builder(Emploi.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", null).setIcon(R.drawable.logo).show();
                return;
            }
            try {
                // The signed-in user's own profile is read again here to describe the sender in
                // the push.
                String monId_Utilisateur = shared.getString("monId_Utilisateur", null);
                String monPays_Utilisateur = shared.getString("monPays_Utilisateur", null);
                String monPass_Utilisateur = shared.getString("monPass_Utilisateur", null);
                String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur", null);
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

                /*Utilisateur*/

                String nomgrp = monNom_Utilisateur+ " " + monPrenom_Utilisateur;
                String nameMessage = ProduitMessage;
                String contenu = nomgrp+": "+nameMessage;
                String domaine = shared.getString("domaine", null);

                // The topic is the poster's unique value between a fixed prefix and suffix, so
                // only devices subscribed under that name receive the push. The photo argument is
                // a full URL built from the domain and the user's photo file name.
                sendNotificationMessage("sron"+listUnique+"gnin", monId_Utilisateur, monNom_Utilisateur, monPrenom_Utilisateur, monTel_Utilisateur, monSituation_Utilisateur, monSexe_Utilisateur, monUnique_Utilisateur, monProfession_Utilisateur, monDateNaiss_Utilisateur, monJourNaiss_Utilisateur, monMoisNaiss_Utilisateur, monAnneeNaiss_Utilisateur, domaine+"/fichiers/"+monPhoto_Utilisateur, "Message", "Contact", contenu);

            }
            catch (Exception e){
            }
            // Laisser activiter
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Opens InboxChat 3000 ms (3 seconds) after the reply, whether or not building
                    // the push threw.
                    Intent intAcheter = new Intent(getApplicationContext(), InboxChat.class);
                    startActivity(intAcheter);
                }
            }, 3000);


        }

    }

    /**
     * Builds an FCM message with a visible part (title, body, image) and a data part carrying the
     * sender's profile, addressed to "/topics/" plus the topic, and sends it through a new
     * ApiCall2. On a JSONException the stack trace is printed and nothing is sent.
     */
    public void sendNotificationMessage(String topic, String id, String nom, String prenom, String tel, String situation, String sexe, String unique, String profession, String naissance, String jour, String mois, String annee, String photo, String title, String categorie, String message) {
        try {

            JSONObject notification = new JSONObject();
            JSONObject notifcationBody = new JSONObject();

            notification.put("title", title);
            notification.put("body", message);
            // The same photo URL goes into both the visible image and the data payload.
            notification.put("image", photo);

            notifcationBody.put("id", id);
            notifcationBody.put("prenom", prenom);
            notifcationBody.put("nom", nom);
            notifcationBody.put("tel", tel);
            notifcationBody.put("situation", situation);
            notifcationBody.put("sexe", sexe);
            notifcationBody.put("unique", unique);
            notifcationBody.put("profession", profession);
            notifcationBody.put("naissance", naissance);
            notifcationBody.put("jour", jour);
            notifcationBody.put("mois", mois);
            notifcationBody.put("annee", annee);
            notifcationBody.put("categorie", categorie);
            notifcationBody.put("photo", photo);

            // A new ApiCall2 for each message, because an AsyncTask instance can be executed only
            // once.
            ApiCall2 apiCall = new ApiCall2(this);
            JSONObject jsonBody = new JSONObject();
            // The "/topics/" prefix makes FCM deliver the message to every device subscribed to
            // that topic rather than to one device token.
            jsonBody.put("to", "/topics/" + topic);
            jsonBody.put("notification", notification);
            jsonBody.put("data", notifcationBody);
            apiCall.requestApi("send", jsonBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one JSON POST to the FCM HTTP endpoint in the background. The package-visible
     * requestApi turns the JSON into a body, the next overload stores it in requestBody, and the
     * last one executes with BASE_URL plus the endpoint. doInBackground reads that field, so the
     * body must be stored before execute runs; this chain of calls keeps that order.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {

        /**
         * The endpoint name, "send" in this file, is appended to form the full request URL.
         */
        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";

        private final Context context;
        /**
         * Written just before execute and read on the worker thread. AsyncTask makes writes made
         * before execute visible to doInBackground.
         */
        private RequestBody requestBody;

        ApiCall2(Context context) {
            this.context = context;
        }

        void requestApi(String endPoint, JSONObject jsonBody) {
            requestApi(endPoint, createBody(jsonBody.toString()));
        }

        /**
         * Declares JSON in UTF-8, matching the Content-Type header added in doInBackground.
         */
        private RequestBody createBody(String json) {
            return RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    json);
        }

        private void requestApi(String endPoint, RequestBody requestBody) {
            this.requestBody = requestBody;
            requestApi(endPoint);
        }

        private void requestApi(String endPoint) {
            // BASE_URL plus endPoint arrives as params[0] in doInBackground.
            execute(BASE_URL + endPoint);
        }

        @Override
        protected String doInBackground(String... params) {
            String apiResult = "";
            try {
                // A new client per request: redirects are followed, connection failures are
                // retried, nothing is cached, connect and write timeouts are 5 seconds, and the
                // read timeout is 30 seconds (30 * 1000 ms).
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                        .build();

                Request.Builder builder = new Request.Builder();
                builder.url(params[0]);
                // The FCM key comes from preferences through getApiKey. If none is stored the
                // header reads key=null, because concatenation turns a null into the text null.
                builder.addHeader("Authorization", "key=" + Emploi.this.getApiKey());
                builder.addHeader("Content-Type", "application/json");
                builder.post(requestBody);
                Request request = builder.build();
                // execute blocks this worker thread until a reply arrives or a timeout fires. Any
                // failure is logged and the empty string is returned.
                okhttp3.Response response = okHttpClient.newCall(request).execute();
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // The reply body is read as text and trimmed. It is only logged, never parsed.
                    apiResult = responseBody.string().trim();
                }

            } catch (Exception e) {
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
            }
            return apiResult;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Logs the reply at verbose level. The result is never null because doInBackground
                // starts from an empty string.
                Log.v("Response::", result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the "Code_Fcm" preference, or null if it was never stored.
     */
    public String getApiKey() {
        String CodeFcm = shared.getString("Code_Fcm", null);
        return CodeFcm;
    }

    /**
     * Same shape as List_Data3, used only for search results so the two grids keep separate row
     * types. Its constructor order must match the call in getListeRechercher.
     */
    public class List_Data4{
        private String Id_Utilisateur, Unique_Utilisateur, Pays_Utilisateur, Nom_Utilisateur, Prenom_Utilisateur, Tel_Utilisateur, Pass_Utilisateur, Sexe_Utilisateur, Situation_Utilisateur, Profession_Utilisateur, DateNaiss_Utilisateur, AnneeNaiss_Utilisateur, MoisNaiss_Utilisateur, JourNaiss_Utilisateur, Photo_Utilisateur, Paiement_Utilisateur, Activation_Utilisateur, Etat_Utilisateur, Moment_Utilisateur, Id_Emploi, Utilisateur_Emploi, Domaine_Emploi, Type_Emploi, Titre_Emploi, Sexe_Emploi, Detail_Emploi, Condition_Emploi, Niveau_Emploi, Pays_Emploi, Ville_Emploi, Quartier_Emploi, LienMap_Emploi, Tel_Emploi, Email_Emploi, Duree_Emploi, Etat_Emploi, Moment_Emploi;

        /**
         * Assigns each argument to the field of the same name. Because every argument is a String,
         * the order is checked only by matching the call site.
         */
        public List_Data4(String id_Utilisateur, String unique_Utilisateur, String pays_Utilisateur, String nom_Utilisateur, String prenom_Utilisateur, String tel_Utilisateur, String pass_Utilisateur, String sexe_Utilisateur, String situation_Utilisateur, String profession_Utilisateur, String dateNaiss_Utilisateur, String anneeNaiss_Utilisateur, String moisNaiss_Utilisateur, String jourNaiss_Utilisateur, String photo_Utilisateur, String paiement_Utilisateur, String activation_Utilisateur, String etat_Utilisateur, String moment_Utilisateur, String id_Emploi, String utilisateur_Emploi, String domaine_Emploi, String type_Emploi, String titre_Emploi, String sexe_Emploi, String detail_Emploi, String condition_Emploi, String niveau_Emploi, String pays_Emploi, String ville_Emploi, String quartier_Emploi, String lienMap_Emploi, String tel_Emploi, String email_Emploi, String duree_Emploi, String etat_Emploi, String moment_Emploi) {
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
         * Getters return the stored values unchanged; MyAdapter4 decodes them.
         */
        public String getActivation_Utilisateur() {
            return Activation_Utilisateur;
        }

        public String getAnneeNaiss_Utilisateur() {
            return AnneeNaiss_Utilisateur;
        }

        public String getCondition_Emploi() {
            return Condition_Emploi;
        }

        public String getDateNaiss_Utilisateur() {
            return DateNaiss_Utilisateur;
        }

        public String getDetail_Emploi() {
            return Detail_Emploi;
        }

        public String getDomaine_Emploi() {
            return Domaine_Emploi;
        }

        public String getDuree_Emploi() {
            return Duree_Emploi;
        }

        public String getEmail_Emploi() {
            return Email_Emploi;
        }

        public String getEtat_Emploi() {
            return Etat_Emploi;
        }

        public String getEtat_Utilisateur() {
            return Etat_Utilisateur;
        }

        public String getId_Emploi() {
            return Id_Emploi;
        }

        public String getId_Utilisateur() {
            return Id_Utilisateur;
        }

        public String getJourNaiss_Utilisateur() {
            return JourNaiss_Utilisateur;
        }

        public String getLienMap_Emploi() {
            return LienMap_Emploi;
        }

        public String getMoisNaiss_Utilisateur() {
            return MoisNaiss_Utilisateur;
        }

        public String getMoment_Emploi() {
            return Moment_Emploi;
        }

        public String getMoment_Utilisateur() {
            return Moment_Utilisateur;
        }

        public String getNiveau_Emploi() {
            return Niveau_Emploi;
        }

        public String getNom_Utilisateur() {
            return Nom_Utilisateur;
        }

        public String getPaiement_Utilisateur() {
            return Paiement_Utilisateur;
        }

        public String getPass_Utilisateur() {
            return Pass_Utilisateur;
        }

        public String getPays_Emploi() {
            return Pays_Emploi;
        }

        public String getPays_Utilisateur() {
            return Pays_Utilisateur;
        }

        public String getPhoto_Utilisateur() {
            return Photo_Utilisateur;
        }

        public String getPrenom_Utilisateur() {
            return Prenom_Utilisateur;
        }

        public String getProfession_Utilisateur() {
            return Profession_Utilisateur;
        }

        public String getQuartier_Emploi() {
            return Quartier_Emploi;
        }

        public String getSexe_Emploi() {
            return Sexe_Emploi;
        }

        public String getSexe_Utilisateur() {
            return Sexe_Utilisateur;
        }

        public String getSituation_Utilisateur() {
            return Situation_Utilisateur;
        }

        public String getTel_Emploi() {
            return Tel_Emploi;
        }

        public String getTel_Utilisateur() {
            return Tel_Utilisateur;
        }

        public String getTitre_Emploi() {
            return Titre_Emploi;
        }

        public String getType_Emploi() {
            return Type_Emploi;
        }

        public String getUnique_Utilisateur() {
            return Unique_Utilisateur;
        }

        public String getUtilisateur_Emploi() {
            return Utilisateur_Emploi;
        }

        public String getVille_Emploi() {
            return Ville_Emploi;
        }
    }



    /**
     * Binds search results from list_data4 exactly as MyAdapter3 binds the country list, including
     * the contact flow and the detail dialog. A change to one adapter usually needs the same
     * change in the other.
     */
    public class MyAdapter4 extends RecyclerView.Adapter<MyAdapter4.ViewHolder4>{

        private List<List_Data4> list_data4;
        private Context context;

        /**
         * Receives the activity's list_data4 itself, not a copy, so the search callback can refill
         * it in place.
         */
        public MyAdapter4(List<List_Data4> list_data4, Context context) {
            this.list_data4 = list_data4;
            this.context = context;
        }

        @Override
        public ViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the same row layout as the country grid, so search results look the same.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.modele_liste_emploi_stage, parent, false);
            ViewHolder4 holder = new ViewHolder4(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder4 holder, int position) {
            final List_Data4 listdata4 = list_data4.get(position);

            // Decoding runs on every bind, as in MyAdapter3. Values without % or + come back
            // unchanged.
            final String Id_Utilisateur = decodeStringUrl(listdata4.getId_Utilisateur());
            final String Unique_Utilisateur = decodeStringUrl(listdata4.getUnique_Utilisateur());
            final String Pays_Utilisateur = decodeStringUrl(listdata4.getPays_Utilisateur());
            final String Nom_Utilisateur = decodeStringUrl(listdata4.getNom_Utilisateur());
            final String Prenom_Utilisateur = decodeStringUrl(listdata4.getPrenom_Utilisateur());
            final String Tel_Utilisateur = decodeStringUrl(listdata4.getTel_Utilisateur());
            final String Pass_Utilisateur = decodeStringUrl(listdata4.getPass_Utilisateur());
            final String Sexe_Utilisateur = decodeStringUrl(listdata4.getSexe_Utilisateur());
            final String Situation_Utilisateur = decodeStringUrl(listdata4.getSituation_Utilisateur());
            final String Profession_Utilisateur = decodeStringUrl(listdata4.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur = decodeStringUrl(listdata4.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur = decodeStringUrl(listdata4.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur = decodeStringUrl(listdata4.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur = decodeStringUrl(listdata4.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur = decodeStringUrl(listdata4.getPhoto_Utilisateur());
            final String Paiement_Utilisateur = decodeStringUrl(listdata4.getPaiement_Utilisateur());
            final String Activation_Utilisateur = decodeStringUrl(listdata4.getActivation_Utilisateur());
            final String Etat_Utilisateur = decodeStringUrl(listdata4.getEtat_Utilisateur());
            final String Moment_Utilisateur = decodeStringUrl(listdata4.getMoment_Utilisateur());
            final String Id_Emploi = decodeStringUrl(listdata4.getId_Emploi());
            final String Utilisateur_Emploi = decodeStringUrl(listdata4.getUtilisateur_Emploi());
            final String Domaine_Emploi = decodeStringUrl(listdata4.getDomaine_Emploi());
            final String Type_Emploi = decodeStringUrl(listdata4.getType_Emploi());
            final String Titre_Emploi = decodeStringUrl(listdata4.getTitre_Emploi());
            final String Sexe_Emploi = decodeStringUrl(listdata4.getSexe_Emploi());
            final String Detail_Emploi = decodeStringUrl(listdata4.getDetail_Emploi());
            final String Condition_Emploi = decodeStringUrl(listdata4.getCondition_Emploi());
            final String Niveau_Emploi = decodeStringUrl(listdata4.getNiveau_Emploi());
            final String Pays_Emploi = decodeStringUrl(listdata4.getPays_Emploi());
            final String Ville_Emploi = decodeStringUrl(listdata4.getVille_Emploi());
            final String Quartier_Emploi = decodeStringUrl(listdata4.getQuartier_Emploi());
            final String LienMap_Emploi = decodeStringUrl(listdata4.getLienMap_Emploi());
            final String Tel_Emploi = decodeStringUrl(listdata4.getTel_Emploi());
            final String Email_Emploi = decodeStringUrl(listdata4.getEmail_Emploi());
            final String Duree_Emploi = decodeStringUrl(listdata4.getDuree_Emploi());
            final String Etat_Emploi = decodeStringUrl(listdata4.getEtat_Emploi());
            final String Moment_Emploi = decodeStringUrl(listdata4.getMoment_Emploi());

            holder.idTitre.setText(Titre_Emploi);
            holder.idDomaine.setText(Domaine_Emploi);
            holder.idType.setText(Type_Emploi);

            // Recycled holders need both branches. Only the exact value "Activer" shows the
            // contact button.
            if (!Etat_Emploi.equals("Activer")){
                holder.idEcrire.setVisibility(View.GONE);
            } else {
                holder.idEcrire.setVisibility(View.VISIBLE);
            }

            // Same contact sequence as the country grid: save the poster's profile, set the three
            // activity fields, then construct RequestAsync, which copies them at construction.
            holder.idEcrire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
                        // An empty string is written under this key instead of the decoded value.
                        editor.putString("PassUtilisateur", "");
                        editor.putString("SexeUtilisateur", Sexe_Utilisateur);
                        editor.putString("SituationUtilisateur", Situation_Utilisateur);
                        editor.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        editor.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        editor.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        editor.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        editor.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        editor.putString("PhotoUtilisateur", Photo_Utilisateur);
                        editor.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        editor.putString("ActivationUtilisateur", Activation_Utilisateur);
                        editor.putString("EtatUtilisateur", Etat_Utilisateur);
                        editor.putString("MomentUtilisateur", Moment_Utilisateur);
                        editor.apply();

                        // The message joins five offer values with " | " separators. The title
                        // goes into PhotoProduit and is sent as "Etat".
                        ProduitMessage = "Domaine: "+Domaine_Emploi+" | Type: "+Type_Emploi+" | Genre: "+Sexe_Emploi+" | Niveau: "+Niveau_Emploi+" | Date: "+Moment_Emploi;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Titre_Emploi;

                        holder.idEcrire.setVisibility(View.GONE);
                        holder.idEcrire.startAnimation(bottomDown);

                        holder.idAttente.setVisibility(View.VISIBLE);
                        holder.idAttente.startAnimation(bottomUp);

                        // The task posts the message, then its onPostExecute sends the push and
                        // opens InboxChat after 3 seconds.
                        new RequestAsync().execute();

                        //Laisser activiter
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Brings back the contact button 10 seconds after the click,
                                // whatever the outcome of the request.
                                holder.idAttente.setVisibility(View.GONE);
                                holder.idAttente.startAnimation(bottomDown);

                                holder.idEcrire.setVisibility(View.VISIBLE);
                                holder.idEcrire.startAnimation(bottomUp);
                            }
                        }, 10000);
                    }
                    catch (Exception e){
                        // Reached only when preparing the request throws inside this handler.
                        new AlertDialog.Builder(Emploi.this)
                                .setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();
                    }
                }
            });

            /*DataModal*/
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(Emploi.this);
            // The detail dialog is prepared on each bind, so the detail button only has to show
            // it.
            View mLayoutView = getLayoutInflater().inflate(R.layout.fenetre_detail_emploi, null);

            CircleImageView sPhoto = (CircleImageView) mLayoutView.findViewById(R.id.sPhoto);

            TextView sNom = (TextView)mLayoutView.findViewById(R.id.sNom);
            sNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);

            TextView sTitre = (TextView)mLayoutView.findViewById(R.id.sTitre);
            sTitre.setText(Titre_Emploi);

            TextView sDomaine = (TextView)mLayoutView.findViewById(R.id.sDomaine);
            sDomaine.setText(Domaine_Emploi);

            TextView sType = (TextView)mLayoutView.findViewById(R.id.sType);
            sType.setText(Type_Emploi);

            TextView sCondition = (TextView)mLayoutView.findViewById(R.id.sCondition);
            sCondition.setText(Condition_Emploi);

            TextView sNiveau = (TextView)mLayoutView.findViewById(R.id.sNiveau);
            sNiveau.setText(Niveau_Emploi);

            TextView sGenre = (TextView)mLayoutView.findViewById(R.id.sGenre);
            sGenre.setText(Sexe_Emploi);

            TextView sAdresse = (TextView)mLayoutView.findViewById(R.id.sAdresse);
            // The location reads country > city > area, joined with " > ".
            sAdresse.setText(Pays_Emploi+" > "+Ville_Emploi+" > "+Quartier_Emploi);

            TextView sDuree = (TextView)mLayoutView.findViewById(R.id.sDuree);
            sDuree.setText(Duree_Emploi);

            TextView sDetail = (TextView)mLayoutView.findViewById(R.id.sDetail);
            sDetail.setText(Detail_Emploi);

            /*Button Appel*/
            Button sAppel = (Button)mLayoutView.findViewById(R.id.sAppel);
            sAppel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialer opens with the offer's number filled in; nothing is dialled
                    // automatically.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Tel_Emploi));
                    startActivity(intent);
                }
            });

            /*Button Email*/
            Button sEmail = (Button)mLayoutView.findViewById(R.id.sEmail);
            sEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The mail body is the offer detail and the subject is title(type): app name.
                    // The chooser title names the recipient address.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:" + Email_Emploi)); // only email apps should handle this
                    intent.putExtra(Intent.EXTRA_TEXT,Detail_Emploi);
                    intent.putExtra(Intent.EXTRA_SUBJECT, Titre_Emploi+"("+Type_Emploi+"): "+getResources().getString(R.string.app_name));
                    startActivity(Intent.createChooser(intent,"Message à "+Email_Emploi));
                }
            });

            /*Button Map*/
            Button sMap = (Button)mLayoutView.findViewById(R.id.sMap);
            sMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The map link opens in whichever app views that URI. If none is installed,
                    // startActivity throws ActivityNotFoundException.
                    Uri gmmIntentUri = Uri.parse(LienMap_Emploi);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                }
            });

            mBuilder.setView(mLayoutView);
            final AlertDialog dialog = mBuilder.create();

            holder.idDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String domaine = shared.getString("domaine", null);
                    String path = domaine+"/fichiers/"+Photo_Utilisateur;
                    Glide.with(Emploi.this).load(path).into(sPhoto);

                    dialog.show();
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count follows list_data4, which getListeRechercher empties and refills for each
            // search.
            return list_data4.size();
        }
        /**
         * Looks up the row's views once when the row is inflated.
         */
        public class ViewHolder4 extends RecyclerView.ViewHolder{
            private TextView idDomaine, idTitre, idType;
            private Button idEcrire, idDetail;
            private ProgressBar idAttente;
            public ViewHolder4(View itemView) {
                super(itemView);

                idDomaine = (TextView)itemView.findViewById(R.id.idDomaine);
                idTitre = (TextView)itemView.findViewById(R.id.idTitre);
                idType = (TextView)itemView.findViewById(R.id.idType);
                idEcrire = (Button)itemView.findViewById(R.id.idEcrire);
                idDetail = (Button)itemView.findViewById(R.id.idDetail);
                idAttente = (ProgressBar)itemView.findViewById(R.id.idAttente);

            }
        }
    }


    /*LIENS*/
    public static String encodeStringUrl(String source) {
        try {
            // Form-encodes with UTF-8: spaces become +; letters, digits and . - * _ stay; every
            // other byte becomes %XX. For example "café bar" gives "caf%C3%A9+bar". UTF-8 is a
            // charset every Java platform must support, so the null return is not reached in
            // practice. A null source throws NullPointerException, which this catch does not
            // handle.
            return URLEncoder.encode(source, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String decodeStringUrl(String source) {
        try {
            // Reverses encodeStringUrl: + becomes a space and %XX sequences become UTF-8
            // characters, so "caf%C3%A9+bar" gives "café bar". A malformed % sequence throws
            // IllegalArgumentException, which this catch does not handle.
            return URLDecoder.decode(source, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The first Back press, with repeat count 0, opens MainActivity and consumes the event.
     * Held-down repeats go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /*Menu => Back*/
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intProfil = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intProfil);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Also opens MainActivity in place of the default behaviour. super is not called, so this
     * activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        /*Menu => Back*/
        Intent intProfil = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intProfil);
    }

}
