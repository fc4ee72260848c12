/*
 * Lists job and internship offers for the user's country in a two-column grid, runs keyword
 * searches into a second grid, and lets the user contact the person who posted an offer. onCreate
 * reads session values from the "maSession" preferences, builds the list URL in the static HI3 and
 * starts a Volley GET whose rows fill list_data3; a submitted search builds HI4 and fills
 * list_data4 through getListeRechercher. Both adapters bind the same way: they URL-decode every
 * field, and their contact button saves the poster's profile to preferences and the message text
 * to activity fields before starting RequestAsync. RequestAsync posts the message to the server's
 * inbox script, then has ApiCall2 push an FCM topic notification and opens InboxChat three seconds
 * later. Back presses start MainActivity instead of finishing this screen.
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
 * Activity that owns the state its inner types share: the session preferences, the three message
 * fields read by RequestAsync, the two row lists and their adapters, and one lazily created Volley
 * queue. The inner classes are non-static, so every adapter, row holder and task keeps a reference
 * to this activity.
 */
public class Administration extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Session preferences opened at the start of onCreate; the adapters' click handlers, getApiKey
     * and RequestAsync all read or write through this handle, so it must be assigned before any
     * row is bound.
     */
    SharedPreferences shared;

    /**
     * Message text, contacted user id and offer title written by a contact click and copied by
     * RequestAsync's field initialisers when the task is constructed, so the click must set all
     * three before calling new RequestAsync().
     */
    String ProduitMessage="...";
    String PhotoProduit="...";
    String IdUtilisateur="0";

    /**
     * URL of the country list, built in onCreate just before getListeCategorieProduit reads it;
     * being static, each new instance overwrites it.
     */
    private static String HI3;
    /**
     * Search URL, rebuilt on each submitted query just before getListeRechercher reads it.
     */
    private static String HI4;

    /**
     * Animations loaded once in onCreate; bottomUp and bottomDown are the ones the reload panel
     * and the row buttons play when they appear or disappear.
     */
    Animation slide_out_right, slide_out_left, slide_out, slide_in_right, slide_in_left, slide_in, jump_slow, jump_fast, jump, blink;
    Animation bottomUp, fade_out, fade_in, bottom_droit, bottomDroit, bottomGauche, bottomGaucheOuvrir, bottomGaucheFermer, bottomDown;
    /**
     * rv3 shows the country list and rv4 the search results; a submitted search decides which of
     * the two is visible.
     */
    private RecyclerView rv3, rv4;

    /**
     * The same list object is handed to adapter3, so rows appended in the response handler are
     * what the grid shows; the 10-second timer in onCreate tests its emptiness.
     */
    private List<List_Data3> list_data3;
    private MyAdapter3 adapter3;
    /**
     * Shared with adapter4 and cleared by every successful search response.
     */
    private List<List_Data4> list_data4;
    private MyAdapter4 adapter4;
    /**
     * One queue for both loaders, created on first use and stopped in onDestroy.
     */
    private RequestQueue fileRequetes;

    Menu mMenu;
    /**
     * Panel holding the progress bar, the empty message and the reload button; it is hidden once
     * rows arrive and shown again on a load error or when the list is still empty after 10
     * seconds.
     */
    LinearLayout contenuRecharger;
    ProgressBar idChargement;
    Button idRecharger;
    TextView idAucune;
    /**
     * Image folder under the public Documents directory, or null when building or creating it
     * threw.
     */
    File filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setContentView must run before any findViewById below, and setSupportActionBar before
        // getSupportActionBar at the end of this method.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administration);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getString returns null for any key that no other screen has written to "maSession".
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        // dom, monPays_Utilisateur and monId_Utilisateur are the values captured by the URL
        // building and the search listener below; they are final so the anonymous listener can
        // read them.
        final String Phone = shared.getString("numeroTelephone", null);
        final String WhatsApp = shared.getString("numeroWhatsApp", null);
        final String dom = shared.getString("domaine", null);
        final String Flooz = shared.getString("numeroFlooz", null);
        final String TMoney = shared.getString("numeroTMoney", null);

        final String monId_Utilisateur = shared.getString("monId_Utilisateur", null);
        final String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur", null);
        final String monPays_Utilisateur = shared.getString("monPays_Utilisateur", null);
        final String monPass_Utilisateur = shared.getString("monPass_Utilisateur", null);
        final String monNom_Utilisateur = shared.getString("monNom_Utilisateur", null);
        final String monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur", null);
        final String monTel_Utilisateur = shared.getString("monTel_Utilisateur", null);
        final String monSexe_Utilisateur = shared.getString("monSexe_Utilisateur", null);
        final String monSituation_Utilisateur = shared.getString("monSituation_Utilisateur", null);
        final String monProfession_Utilisateur = shared.getString("monProfession_Utilisateur", null);
        final String monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur", null);
        final String monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur", null);
        final String monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur", null);
        final String monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur", null);
        final String monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur", null);
        final String monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur", null);
        final String monActivation_Utilisateur = shared.getString("monActivation_Utilisateur", null);
        final String monEtat_Utilisateur = shared.getString("monEtat_Utilisateur", null);
        final String monMoment_Utilisateur = shared.getString("monMoment_Utilisateur", null);

        // Every animation is loaded with the application context; each Animation object is reused
        // on several views later rather than loaded per view.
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
            // Path is Documents, then a folder named after app_name, then a folder named app_name
            // followed by " Images"; mkdirs also creates the missing parent folder.
            filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.app_name) + " Images");
            if (!filePath.exists())filePath.mkdirs();
        }catch (Exception erone){filePath=null;}

        // Each permission is checked and requested on its own, with request codes 3, 4 and 2;
        // every request sits in its own try so one failure does not skip the others.
        try{if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);}}catch (Exception r){}
        try{if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 4);}}catch (Exception rty){}
        try{if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);}}catch (Exception rtyhj){}
        // Keeps the layout's title for French-language devices and swaps in an English title for
        // every other language.
        try{if(!Locale.getDefault().getLanguage().equals("fr")){super.setTitle("Jobs and internetships");}}catch (Exception rtyhjbnl){}

        // These four views must be found before the timer and the list loader's error listener
        // touch them.
        contenuRecharger=(LinearLayout) findViewById(R.id.contenuRecharger);
        idChargement=(ProgressBar) findViewById(R.id.idChargement);
        idAucune=(TextView)findViewById(R.id.idAucune);
        idRecharger=(Button)findViewById(R.id.idRecharger);

        try{
            // Fallback for a slow or empty load: after 10 seconds the reload panel is shown if no
            // row has arrived. list_data3 is only assigned further down, which is fine because the
            // runnable reads it 10 seconds after this post.
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    //Liste chargée : rien à recharger
                    if (!list_data3.isEmpty()) return;
                    // Reloading starts a fresh Administration without finishing this one, so the
                    // old screen stays on the back stack.
                    idRecharger.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            startActivity(new Intent(getApplicationContext(), Administration.class));
                        }
                    });
                    // Hides the spinner and shows the empty message and reload button, then slides
                    // the panel up with bottomUp.
                    idChargement.setVisibility(View.GONE);

                    idRecharger.setVisibility(View.VISIBLE);
                    idAucune.setVisibility(View.VISIBLE);
                    contenuRecharger.setVisibility(View.VISIBLE);
                    contenuRecharger.startAnimation(bottomUp);
                }
            }, 10000);}catch (Exception er){}



        // The country value is appended as read, with no URL encoding; for a domain D and country
        // X the request goes to D/liste_tout_emploi_stage_app.php?Pays=X.
        HI3=dom+"/liste_tout_emploi_stage_app.php?Pays="+monPays_Utilisateur;
        rv3 = findViewById(R.id.rv3);
        // The list must exist before the adapter is built around it, because the adapter keeps
        // this exact reference.
        list_data3=new ArrayList<>();
        adapter3=new MyAdapter3(list_data3, this);

        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 2);//2=>colomn size
        rv3.setLayoutManager(layoutManager3);
        rv3.setAdapter(adapter3);
        // Called only after HI3, list_data3, adapter3 and rv3 are set, since the response handler
        // uses all four.
        getListeCategorieProduit();

        FloatingActionButton fabListe = findViewById(R.id.fabListe);
        fabListe.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The floating button opens MaEmploi.
                startActivity(new Intent(getApplicationContext(), MaEmploi.class));
            }
        });

        // Set up like rv3; it stays empty until a search response arrives.
        rv4 = findViewById(R.id.rv4);
        list_data4=new ArrayList<>();
        adapter4=new MyAdapter4(list_data4, this);

        GridLayoutManager layoutManager4 = new GridLayoutManager(this, 2);//2=>colomn size
        rv4.setLayoutManager(layoutManager4);
        rv4.setAdapter(adapter4);

        SearchView rechArticle=(SearchView)findViewById(R.id.rechArticle);
        rechArticle.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Any query of one character or more is URL-encoded before it goes into the search
                // URL; for example "agent de saisie" becomes "agent+de+saisie". HI4 must be set
                // before getListeRechercher reads it.
                if(query.length()>=1){
                    try{
                        final String cle=encodeStringUrl(query);
                        HI4=dom+"/liste_tout_emploi_stage_rechercher_app.php?mCle="+cle+"&Compte="+monId_Utilisateur;
                        // rv4 is shown as soon as the request is queued, before any result
                        // arrives, so it keeps the previous search's rows until the new response
                        // replaces them.
                        getListeRechercher();rv4.setVisibility(View.VISIBLE);rv3.setVisibility(View.GONE);}catch(Exception s){
                        // If building the URL or queuing throws, the country list is shown again.
                        rv4.setVisibility(View.GONE);rv3.setVisibility(View.VISIBLE);}}
                else{rv4.setVisibility(View.GONE);rv3.setVisibility(View.VISIBLE);}
                // Returning false leaves SearchView's own submit handling in place.
                return false;}
            @Override
            public boolean onQueryTextChange(String newText) {
                // Changing or clearing the text does not switch the grids back; only a submitted
                // query does.
                newText.length();
                return false;
            }
        });

        // Relies on setSupportActionBar having been called above; without it getSupportActionBar
        // returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    /**
     * GET on HI4; the response must be a JSON object whose "data" array holds one object per offer
     * with all 37 keys read below, 19 about the poster and 18 about the offer.
     */
    private void getListeRechercher(){
        StringRequest request= new StringRequest(com.android.volley.Request.Method.GET, HI4, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A body that is not a JSON object, or lacks a "data" array, throws
                    // JSONException and lands in the catch below before the list is touched.
                    JSONObject jsonObject=new JSONObject(response);
                    JSONArray array=jsonObject.getJSONArray("data");

                    // each search replaces the previous results
                    list_data4.clear();
                    for(int i=0;i<array.length();i++){
                        JSONObject ko=array.getJSONObject(i);
                        // All 37 arguments are Strings, so the compiler cannot catch a swapped
                        // pair; their order must match the List_Data4 constructor exactly.
                        List_Data4 data4=new List_Data4(
                                ko.getString("Id_Utilisateur"),
                                ko.getString("Unique_Utilisateur"),
                                ko.getString("Pays_Utilisateur"),
                                ko.getString("Nom_Utilisateur"),
                                ko.getString("Prenom_Utilisateur"),
                                ko.getString("Tel_Utilisateur"),
                                ko.getString("Pass_Utilisateur"),
                                ko.getString("Sexe_Utilisateur"),
                                ko.getString("Situation_Utilisateur"),
                                ko.getString("Profession_Utilisateur"),
                                ko.getString("DateNaiss_Utilisateur"),
                                ko.getString("AnneeNaiss_Utilisateur"),
                                ko.getString("MoisNaiss_Utilisateur"),
                                ko.getString("JourNaiss_Utilisateur"),
                                ko.getString("Photo_Utilisateur"),
                                ko.getString("Paiement_Utilisateur"),
                                ko.getString("Activation_Utilisateur"),
                                ko.getString("Etat_Utilisateur"),
                                ko.getString("Moment_Utilisateur"),
                                ko.getString("Id_Emploi"),

                                ko.getString("Utilisateur_Emploi"),
                                ko.getString("Domaine_Emploi"),
                                ko.getString("Type_Emploi"),
                                ko.getString("Titre_Emploi"),
                                ko.getString("Sexe_Emploi"),
                                ko.getString("Detail_Emploi"),
                                ko.getString("Condition_Emploi"),
                                ko.getString("Niveau_Emploi"),
                                ko.getString("Pays_Emploi"),
                                ko.getString("Ville_Emploi"),
                                ko.getString("Quartier_Emploi"),
                                ko.getString("LienMap_Emploi"),
                                ko.getString("Tel_Emploi"),
                                ko.getString("Email_Emploi"),
                                ko.getString("Duree_Emploi"),
                                ko.getString("Etat_Emploi"),
                                ko.getString("Moment_Emploi")
                        );
                        list_data4.add(data4);
                    }
                    // Setting the same adapter again makes RecyclerView drop its current rows and
                    // bind every item from the refreshed list.
                    rv4.setAdapter(adapter4);

                } catch (JSONException e) {
                    // A missing key in one element stops the loop there; rows added before it stay
                    // in the list, though they are not rebound until the next setAdapter.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A failed search leaves the list and rv4 as they were, so the previous results stay
            // on screen.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // Created on first use by whichever loader runs first, then shared by both.
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers so no queued request runs after this activity is
        // destroyed.
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }

    /**
     * Builds an FCM message: "to" targets a topic, "notification" carries title, body and image,
     * and "data" carries the sender's profile and the category. Every parameter is a String, so
     * the caller must pass them in this exact order, including jour, mois, annee. Android's
     * JSONObject.put drops a key whose value is null, so missing profile values are left out of
     * the payload rather than sent as null.
     */
    public void sendNotificationMessage(String channel, final String id, final String nom, final String prenom, final String tel, final String situation, final String sexe, final String unique, final String profession, final String dateNaiss, final String jour, final String mois, final String annee, final String photo, final String title, String category, String message) {
        try {
            JSONObject notification = new JSONObject();
            JSONObject notificationData = new JSONObject();

            notification.put("title", title);
            notification.put("body", message);
            // The photo value fills both the notification image and the "photo" data key.
            notification.put("image", photo);

            notificationData.put("id", id);
            notificationData.put("prenom", prenom);
            notificationData.put("nom", nom);
            notificationData.put("tel", tel);
            notificationData.put("situation", situation);
            notificationData.put("sexe", sexe);
            notificationData.put("unique", unique);
            notificationData.put("profession", profession);
            notificationData.put("naissance", dateNaiss);
            notificationData.put("jour", jour);
            notificationData.put("mois", mois);
            notificationData.put("annee", annee);
            notificationData.put("categorie", category);
            notificationData.put("photo", photo);

            // A new task per message, because an AsyncTask instance can be executed only once.
            ApiCall2 apiCall = new ApiCall2(this);

            JSONObject json = new JSONObject();
            // For a channel "abc" the target is "/topics/abc".
            json.put("to", "/topics/" + channel);
            json.put("notification", notification);
            json.put("data", notificationData);

            // Returns at once; the POST runs on ApiCall2's background thread.
            apiCall.requestApi("send", json);

        } catch (JSONException e) {
            e.printStackTrace();}}
    /**
     * Server key read from "Code_Fcm" at the moment of the request; ApiCall2 calls this from
     * doInBackground, so it runs off the main thread.
     */
    public String getApiKey() {
        SharedPreferences shared221=getSharedPreferences("maSession", MODE_PRIVATE);
        String token=(shared221.getString("Code_Fcm", null));
        return token;}

    /**
     * One-shot task that POSTs a JSON body to the FCM endpoint. The call chain is requestApi(url,
     * JSONObject), then createBody, then requestApi(url, RequestBody), which stores the body in a
     * field, then requestApi(url), which calls execute; the body has to be stored before execute
     * because doInBackground reads it from the field.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {

        /**
         * Ends with a slash so that appending "send" gives the send path.
         */
        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";

        private final Context context;
        /**
         * Written on the calling thread by requestApi and read by doInBackground on the worker
         * thread.
         */
        private RequestBody requestBody;

        ApiCall2(Context context) {
            this.context = context;
        }

        void requestApi(String url, JSONObject request) {
            requestApi(url, createBody(request.toString()));
        }

        /**
         * OkHttp 3 form of RequestBody.create, with the media type first; the text is encoded as
         * UTF-8.
         */
        private RequestBody createBody(String jsonData) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonData);}
        private void requestApi(String url, RequestBody requestBody) {
            this.requestBody = requestBody;
            requestApi(url);
        }
        private void requestApi(String url) {
            execute(BASE_URL + url);}
        @Override
        protected String doInBackground(String... strings) {
            // Stays empty when the call throws or the response has no body, so onPostExecute
            // always receives a non-null string.
            String result = "";

            try {
                // A new client per call: 5-second connect and write timeouts, a 30-second read
                // timeout (30000 ms), redirects followed and retry on connection failure.
                OkHttpClient client = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(30000, TimeUnit.MILLISECONDS)
                        .build();

                Request.Builder builder = new Request.Builder();
                builder.url(strings[0]);
                // FCM server-key authorisation in the form "key=" followed by the stored key.
                builder.addHeader("Authorization", "key=" + getApiKey());
                builder.addHeader("Content-Type", "application/json");
                builder.post(requestBody);

                // Synchronous call on the worker thread; string() reads the whole body and closes
                // it. The HTTP status is not checked, so an error body is returned the same way as
                // a success body.
                ResponseBody body = client.newCall(builder.build()).execute().body();
                if (body != null) {
                    result = body.string().trim();}}
            catch (Exception e) {
                // Every failure, including timeouts and a missing request body, is logged and
                // leaves result empty.
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());}
            return result;}

        @Override
        protected void onPostExecute(String result) {
            // The only use of the result is a verbose log entry.
            super.onPostExecute(result);
            try {
                Log.v("Response::", result);
            } catch (Exception ex) {
                ex.printStackTrace();}}}

    /**
     * Same request and parsing scheme as getListeRechercher, but it appends to list_data3 without
     * clearing it; it is called once from onCreate, so the list starts empty.
     */
    private void getListeCategorieProduit(){
        StringRequest request= new StringRequest(com.android.volley.Request.Method.GET, HI3, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // The response must have the same shape as the search response: a "data" array
                    // of 37-key objects.
                    JSONArray array=jsonObject.getJSONArray("data");

                    for(int i=0;i<array.length();i++){
                        JSONObject ko=array.getJSONObject(i);
                        List_Data3 data3=new List_Data3(
                                ko.getString("Id_Utilisateur"),
                                ko.getString("Unique_Utilisateur"),
                                ko.getString("Pays_Utilisateur"),
                                ko.getString("Nom_Utilisateur"),
                                ko.getString("Prenom_Utilisateur"),
                                ko.getString("Tel_Utilisateur"),
                                ko.getString("Pass_Utilisateur"),
                                ko.getString("Sexe_Utilisateur"),
                                ko.getString("Situation_Utilisateur"),
                                ko.getString("Profession_Utilisateur"),
                                ko.getString("DateNaiss_Utilisateur"),
                                ko.getString("AnneeNaiss_Utilisateur"),
                                ko.getString("MoisNaiss_Utilisateur"),
                                ko.getString("JourNaiss_Utilisateur"),
                                ko.getString("Photo_Utilisateur"),
                                ko.getString("Paiement_Utilisateur"),
                                ko.getString("Activation_Utilisateur"),
                                ko.getString("Etat_Utilisateur"),
                                ko.getString("Moment_Utilisateur"),
                                ko.getString("Id_Emploi"),

                                ko.getString("Utilisateur_Emploi"),
                                ko.getString("Domaine_Emploi"),
                                ko.getString("Type_Emploi"),
                                ko.getString("Titre_Emploi"),
                                ko.getString("Sexe_Emploi"),
                                ko.getString("Detail_Emploi"),
                                ko.getString("Condition_Emploi"),
                                ko.getString("Niveau_Emploi"),
                                ko.getString("Pays_Emploi"),
                                ko.getString("Ville_Emploi"),
                                ko.getString("Quartier_Emploi"),
                                ko.getString("LienMap_Emploi"),
                                ko.getString("Tel_Emploi"),
                                ko.getString("Email_Emploi"),
                                ko.getString("Duree_Emploi"),
                                ko.getString("Etat_Emploi"),
                                ko.getString("Moment_Emploi")
                        );
                        list_data3.add(data3);
                        // Hides the loading panel as soon as at least one row has been parsed,
                        // even if a later element fails.
                        contenuRecharger.setVisibility(View.GONE);
                    }
                    rv3.setAdapter(adapter3);
                    // Also runs for an empty "data" array; in that case the list stays empty, so
                    // the 10-second timer later brings the panel back with the reload button.
                    contenuRecharger.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Shows the panel with the message and reload button at once rather than waiting for
            // the timer; the timer then finds the list still empty and repeats the same changes
            // with the bottomUp animation.
            @Override
            public void onErrorResponse(VolleyError error) {
                contenuRecharger.setVisibility(View.VISIBLE);
                idAucune.setVisibility(View.VISIBLE);
                idRecharger.setVisibility(View.VISIBLE);
                idChargement.setVisibility(View.GONE);
                idRecharger.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Same reload path as the timer: a fresh instance of this activity on top
                        // of the current one.
                        Intent intent = new Intent(getApplicationContext(), Administration.class);
                        startActivity(intent);
                    }
                });

            }
        });

        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(request);
    }

    /**
     * Holds one search row exactly as received, still URL-encoded; decoding happens in MyAdapter4
     * at bind time. Being a non-static inner class, each row keeps a reference to the activity.
     */
    public class List_Data4 {
        private String Id_Utilisateur, Unique_Utilisateur, Pays_Utilisateur, Nom_Utilisateur, Prenom_Utilisateur, Tel_Utilisateur, Pass_Utilisateur, Sexe_Utilisateur, Situation_Utilisateur, Profession_Utilisateur, DateNaiss_Utilisateur, AnneeNaiss_Utilisateur, MoisNaiss_Utilisateur, JourNaiss_Utilisateur, Photo_Utilisateur, Paiement_Utilisateur, Activation_Utilisateur, Etat_Utilisateur, Moment_Utilisateur,
                Id_Emploi, Utilisateur_Emploi, Domaine_Emploi, Type_Emploi, Titre_Emploi, Sexe_Emploi, Detail_Emploi, Condition_Emploi, Niveau_Emploi, Pays_Emploi, Ville_Emploi, Quartier_Emploi, LienMap_Emploi, Tel_Emploi, Email_Emploi, Duree_Emploi, Etat_Emploi, Moment_Emploi;

        /**
         * Positional constructor taking 19 poster fields then 18 offer fields, in the same order
         * getListeRechercher reads the JSON keys.
         */
        public List_Data4(String Id_Utilisateur, String Unique_Utilisateur, String Pays_Utilisateur, String Nom_Utilisateur, String Prenom_Utilisateur, String Tel_Utilisateur, String Pass_Utilisateur, String Sexe_Utilisateur, String Situation_Utilisateur, String Profession_Utilisateur, String DateNaiss_Utilisateur, String AnneeNaiss_Utilisateur, String MoisNaiss_Utilisateur, String JourNaiss_Utilisateur, String Photo_Utilisateur, String Paiement_Utilisateur, String Activation_Utilisateur, String Etat_Utilisateur, String Moment_Utilisateur,
                          String Id_Emploi, String Utilisateur_Emploi, String Domaine_Emploi, String Type_Emploi, String Titre_Emploi, String Sexe_Emploi, String Detail_Emploi, String Condition_Emploi, String Niveau_Emploi, String Pays_Emploi, String Ville_Emploi, String Quartier_Emploi, String LienMap_Emploi, String Tel_Emploi, String Email_Emploi, String Duree_Emploi, String Etat_Emploi, String Moment_Emploi) {

            this.Id_Utilisateur = Id_Utilisateur;
            this.Unique_Utilisateur = Unique_Utilisateur;
            this.Pays_Utilisateur = Pays_Utilisateur;
            this.Nom_Utilisateur = Nom_Utilisateur;
            this.Prenom_Utilisateur = Prenom_Utilisateur;
            this.Tel_Utilisateur = Tel_Utilisateur;
            this.Pass_Utilisateur = Pass_Utilisateur;
            this.Sexe_Utilisateur = Sexe_Utilisateur;
            this.Situation_Utilisateur = Situation_Utilisateur;
            this.Profession_Utilisateur = Profession_Utilisateur;
            this.DateNaiss_Utilisateur = DateNaiss_Utilisateur;
            this.AnneeNaiss_Utilisateur = AnneeNaiss_Utilisateur;
            this.MoisNaiss_Utilisateur = MoisNaiss_Utilisateur;
            this.JourNaiss_Utilisateur = JourNaiss_Utilisateur;
            this.Photo_Utilisateur = Photo_Utilisateur;
            this.Paiement_Utilisateur = Paiement_Utilisateur;
            this.Activation_Utilisateur = Activation_Utilisateur;
            this.Etat_Utilisateur = Etat_Utilisateur;
            this.Moment_Utilisateur = Moment_Utilisateur;

            this.Id_Emploi = Id_Emploi;
            this.Utilisateur_Emploi = Utilisateur_Emploi;
            this.Domaine_Emploi = Domaine_Emploi;
            this.Type_Emploi = Type_Emploi;
            this.Titre_Emploi = Titre_Emploi;
            this.Sexe_Emploi = Sexe_Emploi;
            this.Detail_Emploi = Detail_Emploi;
            this.Condition_Emploi = Condition_Emploi;
            this.Niveau_Emploi = Niveau_Emploi;
            this.Pays_Emploi = Pays_Emploi;
            this.Ville_Emploi = Ville_Emploi;
            this.Quartier_Emploi = Quartier_Emploi;
            this.LienMap_Emploi = LienMap_Emploi;
            this.Tel_Emploi = Tel_Emploi;
            this.Email_Emploi = Email_Emploi;
            this.Duree_Emploi = Duree_Emploi;
            this.Etat_Emploi = Etat_Emploi;
            this.Moment_Emploi = Moment_Emploi;
        }

        /**
         * The getters are in alphabetical order rather than constructor order; onBindViewHolder
         * calls each one once per bind.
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

        /**
         * Returned like every other field; the bind code decodes it, but the contact click stores
         * an empty string in its place.
         */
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
     * Binds search rows into the modele_liste_emploi_stage layout; its bind logic is the same as
     * MyAdapter3's, only over list_data4.
     */
    public class MyAdapter4 extends RecyclerView.Adapter<MyAdapter4.ViewHolder4>{
        /**
         * The same list instance as the activity's list_data4; the field name hides the outer one
         * inside this adapter.
         */
        private List<List_Data4> list_data4;
        private Context context;

        public MyAdapter4(List<List_Data4> list_data4, Context context) {
            this.list_data4 = list_data4;
            this.context = context;
        }

        /**
         * Caches the row's three labels, the contact and detail buttons, and the progress bar
         * shown while a contact message is sent.
         */
        public class ViewHolder4 extends RecyclerView.ViewHolder{
            private TextView idDomaine, idTitre, idType;
            private Button idEcrire, idDetail;
            private ProgressBar idAttente;

            public ViewHolder4(View itemView) {
                super(itemView);
                idDomaine=(TextView)itemView.findViewById(R.id.idDomaine);
                idTitre=(TextView)itemView.findViewById(R.id.idTitre);
                idType=(TextView)itemView.findViewById(R.id.idType);
                idEcrire=(Button)itemView.findViewById(R.id.idEcrire);
                idDetail=(Button)itemView.findViewById(R.id.idDetail);
                idAttente=(ProgressBar)itemView.findViewById(R.id.idAttente);
            }}

        @Override
        public ViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.modele_liste_emploi_stage, parent, false);
            return new ViewHolder4(itemView);}

        /**
         * Every bind decodes all 37 fields, builds the click handlers and builds a complete detail
         * dialog for that row, so scrolling repeats this work each time a holder is reused.
         */
        @Override public void onBindViewHolder(final ViewHolder4 holder4, final int position) {
            final List_Data4 item = list_data4.get(position);

            // decodeStringUrl turns "+" into a space and "%C3%A9" into "é", so values stored
            // URL-encoded on the server are shown as plain text.
            final String Id_Utilisateur = decodeStringUrl(item.getId_Utilisateur());
            final String Unique_Utilisateur = decodeStringUrl(item.getUnique_Utilisateur());
            final String Pays_Utilisateur = decodeStringUrl(item.getPays_Utilisateur());
            final String Nom_Utilisateur = decodeStringUrl(item.getNom_Utilisateur());
            final String Prenom_Utilisateur = decodeStringUrl(item.getPrenom_Utilisateur());
            final String Tel_Utilisateur = decodeStringUrl(item.getTel_Utilisateur());
            final String Pass_Utilisateur = decodeStringUrl(item.getPass_Utilisateur());
            final String Sexe_Utilisateur = decodeStringUrl(item.getSexe_Utilisateur());
            final String Situation_Utilisateur = decodeStringUrl(item.getSituation_Utilisateur());
            final String Profession_Utilisateur = decodeStringUrl(item.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur = decodeStringUrl(item.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur = decodeStringUrl(item.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur = decodeStringUrl(item.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur = decodeStringUrl(item.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur = decodeStringUrl(item.getPhoto_Utilisateur());
            final String Paiement_Utilisateur = decodeStringUrl(item.getPaiement_Utilisateur());
            final String Activation_Utilisateur = decodeStringUrl(item.getActivation_Utilisateur());
            final String Etat_Utilisateur = decodeStringUrl(item.getEtat_Utilisateur());
            final String Moment_Utilisateur = decodeStringUrl(item.getMoment_Utilisateur());

            final String Id_Emploi = decodeStringUrl(item.getId_Emploi());
            final String Utilisateur_Emploi = decodeStringUrl(item.getUtilisateur_Emploi());
            final String Domaine_Emploi = decodeStringUrl(item.getDomaine_Emploi());
            final String Type_Emploi = decodeStringUrl(item.getType_Emploi());
            final String Titre_Emploi = decodeStringUrl(item.getTitre_Emploi());
            final String Sexe_Emploi = decodeStringUrl(item.getSexe_Emploi());
            final String Detail_Emploi = decodeStringUrl(item.getDetail_Emploi());
            final String Condition_Emploi = decodeStringUrl(item.getCondition_Emploi());
            final String Niveau_Emploi = decodeStringUrl(item.getNiveau_Emploi());
            final String Pays_Emploi = decodeStringUrl(item.getPays_Emploi());
            final String Ville_Emploi = decodeStringUrl(item.getVille_Emploi());
            final String Quartier_Emploi = decodeStringUrl(item.getQuartier_Emploi());
            final String LienMap_Emploi = decodeStringUrl(item.getLienMap_Emploi());
            final String Tel_Emploi = decodeStringUrl(item.getTel_Emploi());
            final String Email_Emploi = decodeStringUrl(item.getEmail_Emploi());
            final String Duree_Emploi = decodeStringUrl(item.getDuree_Emploi());
            final String Etat_Emploi = decodeStringUrl(item.getEtat_Emploi());
            final String Moment_Emploi = decodeStringUrl(item.getMoment_Emploi());

            // Only title, domain and type appear on the card; the remaining fields feed the dialog
            // and the contact message.
            holder4.idTitre.setText(Titre_Emploi);
            holder4.idDomaine.setText(Domaine_Emploi);
            holder4.idType.setText(Type_Emploi);


            // The contact button appears only when the decoded state equals "Activer" exactly,
            // case included. Visibility is set in both branches because holders are reused: a
            // button hidden for an inactive row must be shown again when the holder binds an
            // active one.
            if(!Etat_Emploi.equals("Activer")){holder4.idEcrire.setVisibility(View.GONE);}else{holder4.idEcrire.setVisibility(View.VISIBLE);}
            holder4.idEcrire.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try{

                        // Stores the poster's profile under keys without the "mon" prefix, which
                        // hold the logged-in user; RequestAsync reads "UniqueUtilisateur" from
                        // here. apply writes to disk later but updates the in-memory values at
                        // once, so the task created below already sees them.
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
                        // The poster's password field is stored as an empty string, not the value
                        // from the row.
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

                        // With domain "Informatique", type "Stage", gender "Tous", level "Bac" and
                        // date T, the text becomes "Domaine: Informatique | Type: Stage | Genre:
                        // Tous | Niveau: Bac | Date: T".
                        ProduitMessage = "Domaine: "+Domaine_Emploi+" | Type: "+Type_Emploi+" | Genre: "+Sexe_Emploi+" | Niveau: "+Niveau_Emploi+" | Date: "+Moment_Emploi;
                        IdUtilisateur = Id_Utilisateur;
                        // The offer title goes into PhotoProduit, which RequestAsync sends as the
                        // "Etat" value.
                        PhotoProduit = Titre_Emploi;
                        // Hiding the button during the send keeps the same row from starting a
                        // second RequestAsync for 10 seconds.
                        holder4.idEcrire.setVisibility(View.GONE); holder4.idEcrire.startAnimation(bottomDown);
                        holder4.idAttente.setVisibility(View.VISIBLE); holder4.idAttente.startAnimation(bottomUp);

                        // Must come after the three fields above are set, because the task copies
                        // them when it is constructed.
                        new RequestAsync().execute();
                        // Restores the button after a fixed 10 seconds whatever the request's
                        // outcome; if the holder has been rebound to another row by then, the
                        // restore applies to that row's views.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                holder4.idAttente.setVisibility(View.GONE); holder4.idAttente.startAnimation(bottomDown);
                                holder4.idEcrire.setVisibility(View.VISIBLE); holder4.idEcrire.startAnimation(bottomUp);
                            }}, 10000);}
                    catch (Exception e){
                        new AlertDialog.Builder(Administration.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            } }).setIcon(R.drawable.logo).show();
                    }
                }
            });

            // The detail dialog is inflated and filled during the bind rather than on click; only
            // the photo is loaded when the dialog is opened.
            AlertDialog.Builder mdp= new AlertDialog.Builder(Administration.this);
            View mview= getLayoutInflater().inflate(R.layout.fenetre_detail_emploi, null);

            final CircleImageView sPhoto=(CircleImageView)mview.findViewById(R.id.sPhoto);
            // The name is shown as "Nom Prenom" and the address as "Pays > Ville > Quartier".
            final TextView sNom=(TextView)mview.findViewById(R.id.sNom); sNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);
            final TextView sTitre=(TextView)mview.findViewById(R.id.sTitre); sTitre.setText(Titre_Emploi);
            final TextView sDomaine=(TextView)mview.findViewById(R.id.sDomaine); sDomaine.setText(Domaine_Emploi);
            final TextView sType=(TextView)mview.findViewById(R.id.sType); sType.setText(Type_Emploi);
            final TextView sCondition=(TextView)mview.findViewById(R.id.sCondition); sCondition.setText(Condition_Emploi);
            final TextView sNiveau=(TextView)mview.findViewById(R.id.sNiveau); sNiveau.setText(Niveau_Emploi);
            final TextView sGenre=(TextView)mview.findViewById(R.id.sGenre); sGenre.setText(Sexe_Emploi);
            final TextView sAdresse=(TextView)mview.findViewById(R.id.sAdresse); sAdresse.setText(Pays_Emploi+" > "+Ville_Emploi+" > "+Quartier_Emploi);
            final TextView sDuree=(TextView)mview.findViewById(R.id.sDuree); sDuree.setText(Duree_Emploi);
            final TextView sDetail=(TextView)mview.findViewById(R.id.sDetail); sDetail.setText(Detail_Emploi);

            Button sAppel=(Button)mview.findViewById(R.id.sAppel); sAppel.setOnClickListener(new View.OnClickListener() {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                public void onClick(View v) { startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+Tel_Emploi))); } });
            Button sEmail=(Button)mview.findViewById(R.id.sEmail); sEmail.setOnClickListener(new View.OnClickListener() {
                // ACTION_SENDTO with a mailto: URI limits the chooser to mail apps; the subject
                // reads like "Title(Type): AppName" and the body is the offer detail.
                public void onClick(View v) { Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setData(Uri.parse("mailto:"+Email_Emploi)); i.putExtra(Intent.EXTRA_TEXT, Detail_Emploi); i.putExtra(Intent.EXTRA_SUBJECT, Titre_Emploi + "("+Type_Emploi+"): "+getResources().getString(R.string.app_name)); startActivity(Intent.createChooser(i, "Message à "+Email_Emploi)); } });
            Button sMap=(Button)mview.findViewById(R.id.sMap); sMap.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The stored map link is parsed as a URI and handed to whichever app handles
                    // ACTION_VIEW for it.
                    Uri gmmIntentUri = Uri.parse(LienMap_Emploi); Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri); startActivity(mapIntent); } });

            mdp.setView(mview);
            // One dialog per bind, shown again on each click of this row's detail button.
            final AlertDialog dialog=mdp.create();
            holder4.idDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photo URL is the domain read from preferences at click time, then
                    // "/fichiers/", then the poster's photo file name; Glide loads it into the
                    // dialog's circular image.
                    String url = shared.getString("domaine", null) + "/fichiers/" + Photo_Utilisateur;
                    Glide.with(Administration.this).load(url).into(sPhoto);
                    dialog.show();}});}

        /**
         * Counts the shared list, so the count follows the activity's clear and add calls.
         */
        @Override public int getItemCount() {
            return list_data4.size(); }}


    /**
     * Same 37-field row as List_Data4, used for the country list loaded by
     * getListeCategorieProduit.
     */
    public class List_Data3 {
        private String Id_Utilisateur, Unique_Utilisateur, Pays_Utilisateur, Nom_Utilisateur, Prenom_Utilisateur, Tel_Utilisateur, Pass_Utilisateur, Sexe_Utilisateur, Situation_Utilisateur, Profession_Utilisateur, DateNaiss_Utilisateur, AnneeNaiss_Utilisateur, MoisNaiss_Utilisateur, JourNaiss_Utilisateur, Photo_Utilisateur, Paiement_Utilisateur, Activation_Utilisateur, Etat_Utilisateur, Moment_Utilisateur,
                Id_Emploi, Utilisateur_Emploi, Domaine_Emploi, Type_Emploi, Titre_Emploi, Sexe_Emploi, Detail_Emploi, Condition_Emploi, Niveau_Emploi, Pays_Emploi, Ville_Emploi, Quartier_Emploi, LienMap_Emploi, Tel_Emploi, Email_Emploi, Duree_Emploi, Etat_Emploi, Moment_Emploi;

        /**
         * Argument order must match getListeCategorieProduit's JSON reads, 19 poster fields
         * followed by 18 offer fields.
         */
        public List_Data3(String Id_Utilisateur, String Unique_Utilisateur, String Pays_Utilisateur, String Nom_Utilisateur, String Prenom_Utilisateur, String Tel_Utilisateur, String Pass_Utilisateur, String Sexe_Utilisateur, String Situation_Utilisateur, String Profession_Utilisateur, String DateNaiss_Utilisateur, String AnneeNaiss_Utilisateur, String MoisNaiss_Utilisateur, String JourNaiss_Utilisateur, String Photo_Utilisateur, String Paiement_Utilisateur, String Activation_Utilisateur, String Etat_Utilisateur, String Moment_Utilisateur,
                          String Id_Emploi, String Utilisateur_Emploi, String Domaine_Emploi, String Type_Emploi, String Titre_Emploi, String Sexe_Emploi, String Detail_Emploi, String Condition_Emploi, String Niveau_Emploi, String Pays_Emploi, String Ville_Emploi, String Quartier_Emploi, String LienMap_Emploi, String Tel_Emploi, String Email_Emploi, String Duree_Emploi, String Etat_Emploi, String Moment_Emploi) {

            this.Id_Utilisateur = Id_Utilisateur;
            this.Unique_Utilisateur = Unique_Utilisateur;
            this.Pays_Utilisateur = Pays_Utilisateur;
            this.Nom_Utilisateur = Nom_Utilisateur;
            this.Prenom_Utilisateur = Prenom_Utilisateur;
            this.Tel_Utilisateur = Tel_Utilisateur;
            this.Pass_Utilisateur = Pass_Utilisateur;
            this.Sexe_Utilisateur = Sexe_Utilisateur;
            this.Situation_Utilisateur = Situation_Utilisateur;
            this.Profession_Utilisateur = Profession_Utilisateur;
            this.DateNaiss_Utilisateur = DateNaiss_Utilisateur;
            this.AnneeNaiss_Utilisateur = AnneeNaiss_Utilisateur;
            this.MoisNaiss_Utilisateur = MoisNaiss_Utilisateur;
            this.JourNaiss_Utilisateur = JourNaiss_Utilisateur;
            this.Photo_Utilisateur = Photo_Utilisateur;
            this.Paiement_Utilisateur = Paiement_Utilisateur;
            this.Activation_Utilisateur = Activation_Utilisateur;
            this.Etat_Utilisateur = Etat_Utilisateur;
            this.Moment_Utilisateur = Moment_Utilisateur;

            this.Id_Emploi = Id_Emploi;
            this.Utilisateur_Emploi = Utilisateur_Emploi;
            this.Domaine_Emploi = Domaine_Emploi;
            this.Type_Emploi = Type_Emploi;
            this.Titre_Emploi = Titre_Emploi;
            this.Sexe_Emploi = Sexe_Emploi;
            this.Detail_Emploi = Detail_Emploi;
            this.Condition_Emploi = Condition_Emploi;
            this.Niveau_Emploi = Niveau_Emploi;
            this.Pays_Emploi = Pays_Emploi;
            this.Ville_Emploi = Ville_Emploi;
            this.Quartier_Emploi = Quartier_Emploi;
            this.LienMap_Emploi = LienMap_Emploi;
            this.Tel_Emploi = Tel_Emploi;
            this.Email_Emploi = Email_Emploi;
            this.Duree_Emploi = Duree_Emploi;
            this.Etat_Emploi = Etat_Emploi;
            this.Moment_Emploi = Moment_Emploi;
        }

        /**
         * Alphabetical getters; MyAdapter3 calls each one once per bind.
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
     * Binds the country list into the same row layout as MyAdapter4; only the list and holder
     * types differ.
     */
    public class MyAdapter3 extends RecyclerView.Adapter<MyAdapter3.ViewHolder3>{
        /**
         * Same instance as the activity's list_data3, filled by getListeCategorieProduit.
         */
        private List<List_Data3> list_data3;
        private Context context;

        public MyAdapter3(List<List_Data3> list_data3, Context context) {
            this.list_data3 = list_data3;
            this.context = context;
        }

        /**
         * Same view lookups as ViewHolder4, since both adapters inflate the same row layout.
         */
        public class ViewHolder3 extends RecyclerView.ViewHolder{
            private TextView idDomaine, idTitre, idType;
            private Button idEcrire, idDetail;
            private ProgressBar idAttente;

            public ViewHolder3(View itemView) {
                super(itemView);
                idDomaine=(TextView)itemView.findViewById(R.id.idDomaine);
                idTitre=(TextView)itemView.findViewById(R.id.idTitre);
                idType=(TextView)itemView.findViewById(R.id.idType);
                idEcrire=(Button)itemView.findViewById(R.id.idEcrire);
                idDetail=(Button)itemView.findViewById(R.id.idDetail);
                idAttente=(ProgressBar)itemView.findViewById(R.id.idAttente);
            }}

        @Override
        public ViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without attaching; RecyclerView adds them.
            View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.modele_liste_emploi_stage, parent, false);
            return new ViewHolder3(itemView);}

        /**
         * Decodes all fields, wires the contact and detail buttons and builds the dialog on every
         * bind, as MyAdapter4 does.
         */
        @Override public void onBindViewHolder(final ViewHolder3 holder3, final int position) {
            final List_Data3 item = list_data3.get(position);

            // Each value goes through decodeStringUrl, so a field arriving as "Lom%C3%A9" is shown
            // as "Lomé".
            final String Id_Utilisateur = decodeStringUrl(item.getId_Utilisateur());
            final String Unique_Utilisateur = decodeStringUrl(item.getUnique_Utilisateur());
            final String Pays_Utilisateur = decodeStringUrl(item.getPays_Utilisateur());
            final String Nom_Utilisateur = decodeStringUrl(item.getNom_Utilisateur());
            final String Prenom_Utilisateur = decodeStringUrl(item.getPrenom_Utilisateur());
            final String Tel_Utilisateur = decodeStringUrl(item.getTel_Utilisateur());
            final String Pass_Utilisateur = decodeStringUrl(item.getPass_Utilisateur());
            final String Sexe_Utilisateur = decodeStringUrl(item.getSexe_Utilisateur());
            final String Situation_Utilisateur = decodeStringUrl(item.getSituation_Utilisateur());
            final String Profession_Utilisateur = decodeStringUrl(item.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur = decodeStringUrl(item.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur = decodeStringUrl(item.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur = decodeStringUrl(item.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur = decodeStringUrl(item.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur = decodeStringUrl(item.getPhoto_Utilisateur());
            final String Paiement_Utilisateur = decodeStringUrl(item.getPaiement_Utilisateur());
            final String Activation_Utilisateur = decodeStringUrl(item.getActivation_Utilisateur());
            final String Etat_Utilisateur = decodeStringUrl(item.getEtat_Utilisateur());
            final String Moment_Utilisateur = decodeStringUrl(item.getMoment_Utilisateur());

            final String Id_Emploi = decodeStringUrl(item.getId_Emploi());
            final String Utilisateur_Emploi = decodeStringUrl(item.getUtilisateur_Emploi());
            final String Domaine_Emploi = decodeStringUrl(item.getDomaine_Emploi());
            final String Type_Emploi = decodeStringUrl(item.getType_Emploi());
            final String Titre_Emploi = decodeStringUrl(item.getTitre_Emploi());
            final String Sexe_Emploi = decodeStringUrl(item.getSexe_Emploi());
            final String Detail_Emploi = decodeStringUrl(item.getDetail_Emploi());
            final String Condition_Emploi = decodeStringUrl(item.getCondition_Emploi());
            final String Niveau_Emploi = decodeStringUrl(item.getNiveau_Emploi());
            final String Pays_Emploi = decodeStringUrl(item.getPays_Emploi());
            final String Ville_Emploi = decodeStringUrl(item.getVille_Emploi());
            final String Quartier_Emploi = decodeStringUrl(item.getQuartier_Emploi());
            final String LienMap_Emploi = decodeStringUrl(item.getLienMap_Emploi());
            final String Tel_Emploi = decodeStringUrl(item.getTel_Emploi());
            final String Email_Emploi = decodeStringUrl(item.getEmail_Emploi());
            final String Duree_Emploi = decodeStringUrl(item.getDuree_Emploi());
            final String Etat_Emploi = decodeStringUrl(item.getEtat_Emploi());
            final String Moment_Emploi = decodeStringUrl(item.getMoment_Emploi());

            // The card shows title, domain and type only.
            holder3.idTitre.setText(Titre_Emploi);
            holder3.idDomaine.setText(Domaine_Emploi);
            holder3.idType.setText(Type_Emploi);


            // Visibility is set in both branches for reused holders; only a decoded state of
            // exactly "Activer" shows the contact button.
            if(!Etat_Emploi.equals("Activer")){holder3.idEcrire.setVisibility(View.GONE);}else{holder3.idEcrire.setVisibility(View.VISIBLE);}
            holder3.idEcrire.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try{

                        // The contacted poster's profile goes under the keys without "mon";
                        // RequestAsync reads UniqueUtilisateur back to build the notification
                        // topic.
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
                        // An empty string is stored for the password key whatever the row holds.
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

                        // The same "Domaine: … | Type: … | Genre: … | Niveau: … | Date: …" text as
                        // in MyAdapter4; it becomes the inbox message content.
                        ProduitMessage = "Domaine: "+Domaine_Emploi+" | Type: "+Type_Emploi+" | Genre: "+Sexe_Emploi+" | Niveau: "+Niveau_Emploi+" | Date: "+Moment_Emploi;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Titre_Emploi;
                        // The button stays hidden and the progress bar shows for 10 seconds, which
                        // blocks repeat sends from this row in that time.
                        holder3.idEcrire.setVisibility(View.GONE); holder3.idEcrire.startAnimation(bottomDown);
                        holder3.idAttente.setVisibility(View.VISIBLE); holder3.idAttente.startAnimation(bottomUp);

                        // Constructed only after the three activity fields above are set, since
                        // its field initialisers copy them here.
                        new RequestAsync().execute();
                        // Fixed 10-second restore, independent of whether the send or the
                        // notification succeeded.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                holder3.idAttente.setVisibility(View.GONE); holder3.idAttente.startAnimation(bottomDown);
                                holder3.idEcrire.setVisibility(View.VISIBLE); holder3.idEcrire.startAnimation(bottomUp);
                            }}, 10000);}
                    catch (Exception e){
                        new AlertDialog.Builder(Administration.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            } }).setIcon(R.drawable.logo).show();
                    }
                }
            });

            // Dialog view inflated with no parent, filled now, and reused by every click on this
            // row's detail button.
            AlertDialog.Builder mdp= new AlertDialog.Builder(Administration.this);
            View mview= getLayoutInflater().inflate(R.layout.fenetre_detail_emploi, null);

            final CircleImageView sPhoto=(CircleImageView)mview.findViewById(R.id.sPhoto);
            final TextView sNom=(TextView)mview.findViewById(R.id.sNom); sNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);
            final TextView sTitre=(TextView)mview.findViewById(R.id.sTitre); sTitre.setText(Titre_Emploi);
            final TextView sDomaine=(TextView)mview.findViewById(R.id.sDomaine); sDomaine.setText(Domaine_Emploi);
            final TextView sType=(TextView)mview.findViewById(R.id.sType); sType.setText(Type_Emploi);
            final TextView sCondition=(TextView)mview.findViewById(R.id.sCondition); sCondition.setText(Condition_Emploi);
            final TextView sNiveau=(TextView)mview.findViewById(R.id.sNiveau); sNiveau.setText(Niveau_Emploi);
            final TextView sGenre=(TextView)mview.findViewById(R.id.sGenre); sGenre.setText(Sexe_Emploi);
            final TextView sAdresse=(TextView)mview.findViewById(R.id.sAdresse); sAdresse.setText(Pays_Emploi+" > "+Ville_Emploi+" > "+Quartier_Emploi);
            final TextView sDuree=(TextView)mview.findViewById(R.id.sDuree); sDuree.setText(Duree_Emploi);
            final TextView sDetail=(TextView)mview.findViewById(R.id.sDetail); sDetail.setText(Detail_Emploi);

            // Dial, mail and map buttons behave exactly as in MyAdapter4.
            Button sAppel=(Button)mview.findViewById(R.id.sAppel); sAppel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+Tel_Emploi))); } });
            Button sEmail=(Button)mview.findViewById(R.id.sEmail); sEmail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setData(Uri.parse("mailto:"+Email_Emploi)); i.putExtra(Intent.EXTRA_TEXT, Detail_Emploi); i.putExtra(Intent.EXTRA_SUBJECT, Titre_Emploi + "("+Type_Emploi+"): "+getResources().getString(R.string.app_name)); startActivity(Intent.createChooser(i, "Message à "+Email_Emploi)); } });
            Button sMap=(Button)mview.findViewById(R.id.sMap); sMap.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Uri gmmIntentUri = Uri.parse(LienMap_Emploi); Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri); startActivity(mapIntent); } });

            mdp.setView(mview);
            final AlertDialog dialog=mdp.create();
            holder3.idDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photo URL is built from the domain read at click time plus "/fichiers/"
                    // and the file name, then loaded by Glide.
                    String url = shared.getString("domaine", null) + "/fichiers/" + Photo_Utilisateur;
                    Glide.with(Administration.this).load(url).into(sPhoto);
                    dialog.show();}});}

        /**
         * Size of the shared country list.
         */
        @Override public int getItemCount() {
            return list_data3.size(); }}


    /**
     * Posts the contact message to the server, then notifies the contacted user and opens the
     * inbox. The four field initialisers run when the task is constructed, so a later click that
     * changes the activity's fields does not change a task already created.
     */
    public class RequestAsync extends AsyncTask<String, String, String> {
        final String IdUtilisateur = Administration.this.IdUtilisateur;
        final String ProduitMessage = Administration.this.ProduitMessage;
        final String PhotoProduit = Administration.this.PhotoProduit;
        /**
         * Read when the task is constructed; the click's apply has already updated the in-memory
         * preferences.
         */
        final String UniqueUtilisateur = shared.getString("UniqueUtilisateur", null);
        /**
         * Each value is URL-encoded before being put in the JSON; a null value, such as a missing
         * monId_Utilisateur, makes the encoding throw and ends up in the catch below.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {
                final String monId_Utilisateur = shared.getString("monId_Utilisateur", null);
                JSONObject json = new JSONObject();

                json.put("Moi", encodeStringUrl(monId_Utilisateur));
                json.put("Lui", encodeStringUrl(IdUtilisateur));
                json.put("Contenu", encodeStringUrl(ProduitMessage));
                json.put("Etat", encodeStringUrl(PhotoProduit));
                // Fixed "Emploi" marks the message as coming from a job offer.
                json.put("Extension", "Emploi");

                // Whatever sendPost returns is passed unchanged to onPostExecute.
                return RequestHandler.sendPost(shared.getString("domaine", null)+"/enregistrer_message_inbox.php", json);
            } catch (Exception e) {
                // Failures become a string starting with "Exception: ", which onPostExecute tests
                // for; an exception without a message gives "Exception: null".
                return new String("Exception: " + e.getMessage());}}

        @Override
        protected void onPostExecute(String s) {
            // Only the "Exception: " prefix counts as failure; any other result, including null or
            // a server error text, goes on to the notification and the inbox.
            if (s != null && s.startsWith("Exception: ")) {
                new AlertDialog.Builder(Administration.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", null).setIcon(R.drawable.logo).show();
                return;
            }
            try{
                // The sender's own profile, read from the "mon" keys, fills the notification's
                // data block.
                final String monId_Utilisateur = shared.getString("monId_Utilisateur", null);
                final String monPays_Utilisateur = shared.getString("monPays_Utilisateur", null);
                final String monPass_Utilisateur = shared.getString("monPass_Utilisateur", null);
                final String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur", null);
                final String monNom_Utilisateur = shared.getString("monNom_Utilisateur", null);
                final String monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur", null);
                final String monTel_Utilisateur = shared.getString("monTel_Utilisateur", null);
                final String monSexe_Utilisateur = shared.getString("monSexe_Utilisateur", null);
                final String monSituation_Utilisateur = shared.getString("monSituation_Utilisateur", null);
                final String monProfession_Utilisateur = shared.getString("monProfession_Utilisateur", null);
                final String monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur", null);
                final String monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur", null);
                final String monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur", null);
                final String monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur", null);
                final String monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur", null);
                final String monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur", null);
                final String monActivation_Utilisateur = shared.getString("monActivation_Utilisateur", null);
                final String monEtat_Utilisateur = shared.getString("monEtat_Utilisateur", null);
                final String monMoment_Utilisateur = shared.getString("monMoment_Utilisateur", null);
                // The body reads "Nom Prenom: " followed by the message, for example "Doe Ann:
                // Domaine: Informatique | Type: Stage | …".
                final String ouvroir = monNom_Utilisateur+" "+monPrenom_Utilisateur+": "+ProduitMessage;
                final String DOM = shared.getString("domaine", null);

                // the FCM topic of the contacted user is built from his unique id
                sendNotificationMessage("sron"+UniqueUtilisateur+"gnin", monId_Utilisateur, monNom_Utilisateur, monPrenom_Utilisateur, monTel_Utilisateur, monSituation_Utilisateur, monSexe_Utilisateur, monUnique_Utilisateur, monProfession_Utilisateur, monDateNaiss_Utilisateur, monJourNaiss_Utilisateur, monMoisNaiss_Utilisateur, monAnneeNaiss_Utilisateur, DOM+"/fichiers/"+monPhoto_Utilisateur, "Message", "Contact", ouvroir);
            }catch(Exception re){}
            // Opens InboxChat 3 seconds after a successful post; this activity is not finished, so
            // it stays on the back stack.
            new Handler().postDelayed(new Runnable() {
                public void run() { startActivity(new Intent(getApplicationContext(), InboxChat.class)); }}, 3000);
        }}

    /**
     * UTF-8 is always supported, so the catch returning null is not reached in practice; "é t"
     * becomes "%C3%A9+t", and a null argument throws NullPointerException, which this method does
     * not catch.
     */
    public static String encodeStringUrl(String str) {
        try {return URLEncoder.encode(str, "UTF-8");} catch (UnsupportedEncodingException e) {e.printStackTrace();return null;}
    }
    /**
     * Turns "+" into a space and %XX sequences back into UTF-8 characters; a malformed sequence
     * such as "%G1" throws IllegalArgumentException, which is not caught here.
     */
    public static String decodeStringUrl(String str) {
        try {return URLDecoder.decode(str, "UTF-8");} catch (UnsupportedEncodingException e) {e.printStackTrace();return null;}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled here (repeat count 0); it starts MainActivity
        // and returns true so the key is consumed, while held-key repeats go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));return true;}
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Back gestures that reach onBackPressed also open MainActivity; super is not called, so this
     * activity is not finished.
     */
    @Override public void onBackPressed() {startActivity(new Intent(getApplicationContext(), MainActivity.class));}
}
