/*
 * Shows a member search screen: text typed into the search view is URL-encoded into a GET request
 * on the stored server domain, and each reply for the latest query replaces the rows of a reversed
 * RecyclerView. MyAdapter3 turns each List_Data3 row into a card with name, age and status,
 * country, birthday and certification badges, and builds a profile dialog that opens when the card
 * is tapped. The add button saves the chosen member into the "maSession" preferences and starts
 * RequestAsyncAjout, which posts the contact pair to the server and, on success, pushes a
 * notification through ApiCall2 to a topic built from that member's unique value. The session
 * preferences are the shared state: the domain, the signed-in user's fields and the push key are
 * read from them at the moment each is needed. All Volley searches go through one lazily created
 * queue that onDestroy stops.
 */
package pellenix.ikel.com.srongnin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Activity holding the search box, the result list and the add-contact flow. Its inner classes are
 * non-static, so they read the activity's fields such as shared, list_data3, IdUtilisateur and the
 * animations directly.
 */
public class Recherche extends AppCompatActivity {

     /**
      * Rows of the latest search reply. The same list object is handed to adapter3, so clearing
      * and filling it here changes what the adapter reports and binds.
      */
     private List<List_Data3> list_data3;

     private MyAdapter3 adapter3;

     /**
      * Result list. It is configured in onCreate but only receives adapter3 once a search reply
      * has been parsed.
      */
     private RecyclerView rv3;

     Toolbar toolbar;

     /**
      * Panel holding the loading bar, the no-result text and the reload button. It is shown after
      * a failed or unparsable search and hidden again once a reply parses.
      */
     LinearLayout contenuRecharger;

     TextView idAucune;

     Button idRecharger;

     ProgressBar idChargement;

     Menu mMenu;

     /**
      * URL of the most recent search. It is static, so every instance of this activity shares it,
      * and getListeCategorieProduit compares each reply's URL against it to drop replies to older
      * queries.
      */
     private static String searchUrl;

     /**
      * Volley queue created by the first search and reused by later ones; onDestroy stops it.
      */
     private RequestQueue fileRequetes;


     /**
      * Message text and picture value that RequestAsync posts to the server and quotes in its
      * notification.
      */
     String ProduitMessage = "...";

     String PhotoProduit = "...";

     /**
      * Server id of the member last chosen with the add button. It starts as "0" and is written
      * just before a RequestAsyncAjout is built, which copies it when constructed.
      */
     String IdUtilisateur = "0";

     /**
      * Photo and unique value of the last chosen member, written together with IdUtilisateur by
      * the add click handler.
      */
     String PhotoUtilisateur = "";

     String UniqueUtilisateur = "";

     /**
      * Session preferences named "maSession": the source of the server domain, the signed-in
      * user's profile, the push key and the chosen member's fields.
      */
     SharedPreferences shared;

     /**
      * Image folder under the public Documents directory. It is left null when building the path
      * or creating the folder throws.
      */
     File filePath;

     String verifier_compte_utilisateur_app;

     /**
      * Animation objects loaded once in onCreate. bottomUp animates the reload panel in and
      * bottomDown animates the add button out, so one instance may play on several views in turn.
      */
     Animation bottom_droit,bottomDroit,bottomGauche,bottomGaucheFermer,bottomGaucheOuvrir,slide_out_right, slide_out_left, slide_out, slide_in_right, slide_in_left, slide_in,jump,jump_slow,jump_fast,fade_in,fade_out,blink,bottomUp,bottomDown;

     @Override
     protected void onCreate(Bundle savedInstanceState) {

         super.onCreate(savedInstanceState);

         // The layout must be set before any findViewById call below, or those calls return null.
         setContentView(R.layout.activity_recherche);

         toolbar = findViewById(R.id.toolbar);
         // Registers the toolbar as the action bar; getSupportActionBar at the end of onCreate
         // relies on this.
         setSupportActionBar(toolbar);

         // The preferences are opened through the application context in private mode, so the same
         // "maSession" values are visible to every screen of the app.
         shared = getApplicationContext().getSharedPreferences("maSession", MODE_PRIVATE);

         // Base address of the server, which must be present in the preferences. Every URL in this
         // class is built by appending a path to it, and the search listener captures this local.
         String domaine = shared.getString("domaine",null);

         String monNumeroTelephone = shared.getString("numeroTelephone",null);
         String monNumeroWhatsApp = shared.getString("numeroWhatsApp",null);
         String monAndroid = shared.getString("Android",null);
         String monPhoneNom = shared.getString("phoneNom",null);
         String monNumeroFlooz = shared.getString("numeroFlooz",null);
         String monNumeroTMoney = shared.getString("numeroTMoney",null);
         String monId_Utilisateur = shared.getString("monId_Utilisateur",null);
         String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur",null);
         String monPays_Utilisateur = shared.getString("monPays_Utilisateur",null);
         String monPass_Utilisateur = shared.getString("monPass_Utilisateur",null);
         String monNom_Utilisateur = shared.getString("monNom_Utilisateur",null);
         String monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur",null);
         String monTel_Utilisateur = shared.getString("monTel_Utilisateur",null);
         // Declared final because the anonymous search listener captures it and appends it as the
         // Sexe parameter of every search URL.
         final String monSexe_Utilisateur = shared.getString("monSexe_Utilisateur",null);
         String monSituation_Utilisateur = shared.getString("monSituation_Utilisateur",null);
         String monProfession_Utilisateur = shared.getString("monProfession_Utilisateur",null);
         String monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur",null);
         String monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur",null);
         String monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur",null);
         String monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur",null);
         String monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur",null);
         String monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur",null);
         String monActivation_Utilisateur = shared.getString("monActivation_Utilisateur",null);
         String monEtat_Utilisateur = shared.getString("monEtat_Utilisateur",null);
         String monMoment_Utilisateur = shared.getString("monMoment_Utilisateur",null);


         // Each animation is loaded once here so that item bindings and reply handlers can reuse
         // the objects instead of loading them per use.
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
         bottomUp = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_up);
         bottomDown = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_down);
         bottomDroit = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_droit);
         bottomGauche = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_gauche);
         bottomGaucheOuvrir = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_gauche_ouvrir);
         bottomGaucheFermer = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_gauche_fermer);

         try{
             // Builds Documents/<app name>/<app name> Images from the app_name string resource;
             // any exception leaves filePath null.
             filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+File.separator+getString(R.string.app_name)+File.separator+getString(R.string.app_name)+" Images");
         }catch(Exception e){
             filePath = null;
         }

         try{
             // If the previous step left filePath null, exists() throws and the catch keeps it
             // null. Otherwise the folder is created together with missing parents; the result of
             // mkdirs is not read, so filePath keeps the path even when creation fails.
             if (!filePath.exists()) {

                 filePath.mkdirs();
             }
         }catch(Exception e){
             filePath = null;
         }

         try {

             // Asks for write access to shared storage only when it is not yet granted. The
             // request is asynchronous, so onCreate continues without waiting for the user's
             // answer.
             if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                 //demandez la permision si pas encore accordee
                 ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
             }

         }catch(Exception e){}

         try {

             // Same pattern for the camera, with its own request code so each answer can be told
             // apart.
             if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                 //demandez la permision si pas encore accordee
                 ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 4);
             }

         }catch(Exception e){}

         try{

             // Same pattern for read access to shared storage, again with a distinct request code.
             if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){

                 //demandez la permision si la permision est pas encore accordee
                 ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},2);
             }

         }catch(Exception e){}

         try {

             // Devices whose language is not French get an English title; French devices keep the
             // current title.
             if (!Locale.getDefault().getLanguage().equals("fr")) {

                 super.setTitle("Search member");
             }

         }catch(Exception e){}

         contenuRecharger = findViewById(R.id.contenuRecharger);
         idChargement = findViewById(R.id.idChargement);
         idAucune = findViewById(R.id.idAucune);
         idRecharger = findViewById(R.id.idRecharger);

         rv3 = findViewById(R.id.rv3);
         rv3.setLayoutManager(new LinearLayoutManager(this));


         // Replaces the manager set just above. reverseLayout is true, so item 0 is laid out at
         // the bottom and the first search result appears lowest on screen.
         final LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(Recherche.this,LinearLayoutManager.VERTICAL,true);


         rv3.setLayoutManager(linearLayoutManager3);

         // Default animations for item changes.
         rv3.setItemAnimator(new DefaultItemAnimator());


         // Starts empty; the adapter keeps this same reference, so later clear and add calls on
         // list_data3 are what it sees.
         list_data3 = new ArrayList<>();
         adapter3 = new MyAdapter3(list_data3,this);


         SearchView simpleSearchView = findViewById(R.id.rechArticle);

         try {

             if (!Locale.getDefault().getLanguage().equals("fr")) {

                 // English hint for non-French devices.
                 simpleSearchView.setQueryHint("Search...");
             }

         }catch(Exception e){}

         // Both callbacks rebuild searchUrl and start a request. Submitting does so for any
         // non-empty text, while typing does so only from three characters on, so "ab" is searched
         // only when submitted.
         simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

             @Override
             public boolean onQueryTextSubmit(String newText) {

                 // Submitting an empty query does nothing.
                 if(newText.length()>=1){

                     try {

                         // Form-encodes the query so it fits in a URL parameter; for example "jean
                         // paul" becomes "jean+paul" and "a&b" becomes "a%26b".
                         String cles = encodeStringUrl(newText);

                         // The Sexe filter comes from the signed-in user's saved profile, not from
                         // the query text.
                         searchUrl = domaine+"/liste_tout_rechercher_membre_app.php?mCle="+cles+"&Sexe="+monSexe_Utilisateur;

                         // Reads the static searchUrl, so the assignment on the line above must
                         // come first.
                         getListeCategorieProduit();

                     }catch(Exception e){

                     }
                 }
                 // Returning false lets the SearchView also run its default submit handling.
                 return false;
             }

             @Override
             public boolean onQueryTextChange(String newText) {

                 // Shorter text, including a cleared box, starts no request and leaves the current
                 // results on screen.
                 if(newText.length()>=3){

                     try {

                         String cles = encodeStringUrl(newText);

                         // Same URL shape as the submit path, so a submitted query and a typed one
                         // of three or more characters ask the server the same thing.
                         searchUrl = domaine+"/liste_tout_rechercher_membre_app.php?mCle="+cles+"&Sexe="+monSexe_Utilisateur;

                         getListeCategorieProduit();

                     }catch(Exception e){

                     }
                 }
                 // Returning false lets the SearchView take its default action for text changes.
                 return false;
             }
         });

         // Shows the up arrow on the toolbar registered earlier in onCreate.
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
     }


     /**
      * Builds a push message and sends it in the background. The notification part carries title,
      * body and the photo as image; the data part carries the sender's profile fields plus the
      * category; "to" targets "/topics/" followed by the topic. It must run on the main thread,
      * because it starts an AsyncTask.
      */
     public void sendNotificationMessage(String topic, String wIdUtilisateur,String wNomUtilisateur,String wPrenomUtilisateur,String wTelUtilisateur,String wSituationUtilisateur,String wSexeUtilisateur, String wUniqueUtilisateur, String wProfessionUtilisateur,String wDateNaissUtilisateur, String wJourNaissUtilisateur, String wMoisNaissUtilisateur, String wAnneeNaissUtilisateur, String wPhotoUtilisateur, String title, String categorie, String body){

         try {

             JSONObject notification = new JSONObject();
             JSONObject notifcationBody = new JSONObject();
             notification.put("title", title);
             notification.put("body", body);
             notification.put("image", wPhotoUtilisateur);

             notifcationBody.put("id", wIdUtilisateur);
             notifcationBody.put("prenom", wPrenomUtilisateur);
             notifcationBody.put("nom", wNomUtilisateur);
             notifcationBody.put("tel", wTelUtilisateur);
             notifcationBody.put("situation", wSituationUtilisateur);
             notifcationBody.put("sexe", wSexeUtilisateur);
             notifcationBody.put("unique",wUniqueUtilisateur);
             notifcationBody.put("profession", wProfessionUtilisateur);
             notifcationBody.put("naissance", wDateNaissUtilisateur);
             notifcationBody.put("jour", wJourNaissUtilisateur);
             notifcationBody.put("mois", wMoisNaissUtilisateur);
             notifcationBody.put("annee", wAnneeNaissUtilisateur);
             notifcationBody.put("categorie", categorie);
             notifcationBody.put("photo", wPhotoUtilisateur);

             // A new task is built on every call, since an AsyncTask instance can run only once.
             Recherche.ApiCall2 apiCall = new Recherche.ApiCall2(this);

             JSONObject dataBody = new JSONObject();
             // For example topic "x" gives the target "/topics/x".
             dataBody.put("to", "/topics/" + topic);
             dataBody.put("notification", notification);
             dataBody.put("data", notifcationBody);
             // "send" is appended to BASE_URL inside ApiCall2, so the POST goes to BASE_URL
             // followed by "send".
             apiCall.requestApi("send", dataBody);

         }catch(JSONException e){

             // A JSON error is only printed; in that case no request is sent.
             e.printStackTrace();

         }

     }

     /**
      * Push server key stored under "Code_Fcm". It is read on every request, so a changed value
      * takes effect on the next send; the key is sent with the "key=" prefix.
      */
     public String getApiKey(){

         return shared.getString("Code_Fcm",null);
     }

     /**
      * One-shot task that posts a JSON body to the push messaging endpoint. requestApi stores the
      * body in requestBody before calling execute, because doInBackground reads that field later
      * on a worker thread.
      */
     final public class ApiCall2 extends AsyncTask<String, Integer, String> {

         /**
          * Base of the endpoint; requestApi appends a path such as "send" to it.
          */
         private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";
         private final Context context;
         private RequestBody requestBody;


         ApiCall2(final Context context) {

             this.context = context;
         }

         /**
          * Entry point: serialises the JSON, wraps it as a UTF-8 JSON body, stores it and starts
          * the task.
          */
         void requestApi(final String url, final JSONObject extraRequest) {

             requestApi(url, createBody(extraRequest.toString()));
         }

         private RequestBody createBody(final String payload) {

             // Declares the body as JSON in UTF-8 for the request.
             return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload);
         }

         private void requestApi(final String url, final RequestBody requestBody) {

             // Must be set before requestApi(url) calls execute, since the worker thread reads it
             // once the task starts.
             this.requestBody = requestBody;
             requestApi(url);
         }

         private void requestApi(final String url) {

             // execute may be called only once per task; a second call on the same instance throws
             // IllegalStateException.
             execute(BASE_URL + url);
         }

         @Override
         protected String doInBackground(final String... params) {

             String responseValue = "";

             try {

                 final OkHttpClient httpClient = new OkHttpClient.Builder()
                         .followRedirects(true)
                         .followSslRedirects(true)
                         .retryOnConnectionFailure(true)
                         .cache(null)
                         .connectTimeout(5, TimeUnit.SECONDS)
                         .writeTimeout(5, TimeUnit.SECONDS)
                         .readTimeout(30, TimeUnit.SECONDS)
                         .build();

                 final Request.Builder builder = new Request.Builder();

                 // params[0] is the full URL that requestApi passed to execute.
                 builder.url(params[0]);
                 builder.addHeader("Authorization", "key=" + getApiKey());
                 // Sent explicitly alongside the JSON media type of the body.
                 builder.addHeader("Content-Type", "application/json");
                 // requestBody was stored by requestApi before execute started this method.
                 builder.post(requestBody);

                 // Blocking call, which is allowed here because doInBackground runs off the main
                 // thread. The body is read whatever the HTTP status of the reply.
                 final ResponseBody body = httpClient.newCall(builder.build()).execute().body();

                 if (body != null) {

                     responseValue = body.string().trim();
                 }

             } catch (final Exception e) {

                 // Any failure of the call ends here, leaving responseValue at "".
                 Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
             }

             return responseValue;
         }

         @Override
         protected void onPostExecute(final String response) {

             super.onPostExecute(response);

             try {

                 Log.v("Response::", response);
             } catch (final Exception e) {

                 e.printStackTrace();
             }
         }
     }

     /**
      * One member row from a search reply. Values are kept exactly as received, and the adapter
      * URL-decodes each of them when binding. Being a non-static inner class, every instance keeps
      * a reference to the activity.
      */
     public class List_Data3 {

         private String Id_Utilisateur;
         private String Unique_Utilisateur;
         private String Pays_Utilisateur;
         private String Nom_Utilisateur;
         private String Prenom_Utilisateur;
         private String Tel_Utilisateur;
         private String Pass_Utilisateur;
         private String Sexe_Utilisateur;
         private String Situation_Utilisateur;
         private String Profession_Utilisateur;
         private String DateNaiss_Utilisateur;
         private String AnneeNaiss_Utilisateur;
         private String MoisNaiss_Utilisateur;
         private String JourNaiss_Utilisateur;
         private String Photo_Utilisateur;
         private String Paiement_Utilisateur;
         private String Activation_Utilisateur;
         private String Etat_Utilisateur;
         private String Moment_Utilisateur;



         /**
          * Argument order must match the order of the JSON keys read in getListeCategorieProduit,
          * since every parameter is a String and a swap would not be caught by the compiler.
          */
         public List_Data3(String id,String unique,String pays,String nom,String prenom,String tel,String pass,String sexe,String situation,String profession,String datenaiss,String anneenaiss,String moisnaiss,String jour,String photo,String paiement,String activation,String etat,String moment){

             Id_Utilisateur = id;
             Unique_Utilisateur = unique;
             Pays_Utilisateur = pays;
             Nom_Utilisateur = nom;
             Prenom_Utilisateur = prenom;
             Tel_Utilisateur = tel;
             Pass_Utilisateur = pass;
             Sexe_Utilisateur = sexe;
             Situation_Utilisateur = situation;
             Profession_Utilisateur = profession;
             DateNaiss_Utilisateur = datenaiss;
             AnneeNaiss_Utilisateur = anneenaiss;
             MoisNaiss_Utilisateur = moisnaiss;
             JourNaiss_Utilisateur = jour;
             Photo_Utilisateur = photo;
             Paiement_Utilisateur = paiement;
             Activation_Utilisateur = activation;
             Etat_Utilisateur = etat;
             Moment_Utilisateur = moment;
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
     }


     /**
      * Binds List_Data3 rows to cards and builds a profile dialog for each bound row. It keeps the
      * activity's list by reference, so a search reply that clears and refills that list changes
      * what this adapter shows.
      */
     public class MyAdapter3 extends RecyclerView.Adapter<MyAdapter3.ViewHolder3> {

         private List<List_Data3> list_data3;
         private Context context;


         /**
          * The list is kept as given, not copied.
          */
         public MyAdapter3(List<List_Data3> list_data3, Context context) {

             this.list_data3 = list_data3;
             this.context = context;
         }

         @Override
         public ViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {

             View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_list_discussion_ajouter_contacts2, parent, false);
             ViewHolder3 viewHolder3 = new ViewHolder3(view3);
             return viewHolder3;
         }

         @Override
         public void onBindViewHolder(final ViewHolder3 holder3, int position) {

             final List_Data3 listData3 = list_data3.get(position);
             // Every field is URL-decoded before use; for example "%C3%A9" becomes "é" and "+"
             // becomes a space.
             final String Id_Utilisateur = decodeStringUrl(listData3.getId_Utilisateur());
             final String Unique_Utilisateur = decodeStringUrl(listData3.getUnique_Utilisateur());
             final String Pays_Utilisateur = decodeStringUrl(listData3.getPays_Utilisateur());
             final String Nom_Utilisateur = decodeStringUrl(listData3.getNom_Utilisateur());
             final String Prenom_Utilisateur = decodeStringUrl(listData3.getPrenom_Utilisateur());
             final String Tel_Utilisateur = decodeStringUrl(listData3.getTel_Utilisateur());
             String Pass_Utilisateur = decodeStringUrl(listData3.getPass_Utilisateur());
             final String Sexe_Utilisateur = decodeStringUrl(listData3.getSexe_Utilisateur());
             String Situation_Utilisateur = decodeStringUrl(listData3.getSituation_Utilisateur());
             final String Profession_Utilisateur = decodeStringUrl(listData3.getProfession_Utilisateur());
             String DateNaiss_Utilisateur = decodeStringUrl(listData3.getDateNaiss_Utilisateur());
             final String AnneeNaiss_Utilisateur = decodeStringUrl(listData3.getAnneeNaiss_Utilisateur());
             final String MoisNaiss_Utilisateur = decodeStringUrl(listData3.getMoisNaiss_Utilisateur());
             final String JourNaiss_Utilisateur = decodeStringUrl(listData3.getJourNaiss_Utilisateur());
             final String Photo_Utilisateur = decodeStringUrl(listData3.getPhoto_Utilisateur());
             final String Paiement_Utilisateur = decodeStringUrl(listData3.getPaiement_Utilisateur());
             String Activation_Utilisateur = decodeStringUrl(listData3.getActivation_Utilisateur());
             final String Etat_Utilisateur = decodeStringUrl(listData3.getEtat_Utilisateur());
             final String Moment_Utilisateur = decodeStringUrl(listData3.getMoment_Utilisateur());


             // Card title: last name, then first name, separated by one space.
             holder3.idNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);

             // The current hour, minute, second, day, month and year are read as separate integers
             // for the same-day test, the age and the birthday badge.
             DateFormat dfh = new SimpleDateFormat("HH");
             Integer heure_ecriture = Integer.parseInt(dfh.format(new Date()));

             DateFormat dfmm = new SimpleDateFormat("mm");
             Integer minute_ecriture = Integer.parseInt(dfmm.format(new Date()));

             DateFormat dfs = new SimpleDateFormat("ss");
             Integer seconde_ecriture = Integer.parseInt(dfs.format(new Date()));

             DateFormat dd = new SimpleDateFormat("dd");
             Integer date_ecriture = Integer.parseInt(dd.format(new Date()));

             DateFormat dm = new SimpleDateFormat("MM");
             Integer mois_ecriture = Integer.parseInt(dm.format(new Date()));

             DateFormat da = new SimpleDateFormat("yyyy");
             Integer annee_ecriture = Integer.parseInt(da.format(new Date()));



             // Precondition: Moment_Utilisateur has at least 19 characters laid out as
             // yyyy?MM?dd?HH?mm?ss. These substrings are outside any try, so a shorter value
             // throws out of onBindViewHolder.
             String mVIEWannee = Moment_Utilisateur.substring(0,4);
             String mVIEWmois= Moment_Utilisateur.substring(5,7);
             String mVIEWdate = Moment_Utilisateur.substring(8,10);
             String mVIEWheure= Moment_Utilisateur.substring(11,13);
             String mVIEWminute = Moment_Utilisateur.substring(14,16);
             String mVIEWseconde = Moment_Utilisateur.substring(17,19);

             // Join-date text placed in the profile dialog.
             String TexteDate = "";

             try{

                 // A member who joined today shows only the time, e.g. hour "09" and minute "05"
                 // give "Auj. à 09:05"; any other day shows day, month name and year, e.g. day
                 // "03" and month "07" give "03 Juillet" followed by the year. The day keeps its
                 // leading zero.
                 if (Locale.getDefault().getLanguage().equals("fr")) {

                     if((annee_ecriture == Integer.parseInt(mVIEWannee)) && (mois_ecriture == Integer.parseInt(mVIEWmois) && (date_ecriture == Integer.parseInt(mVIEWdate)))){

                         TexteDate = "Auj. à "+mVIEWheure+":"+mVIEWminute;

                     }else{

                         String Mois = "";

                         // Month number to French name; a number outside 1 to 12 leaves Mois
                         // empty, so the text shows two spaces between day and year.
                         if(Integer.parseInt(mVIEWmois) == 1){

                             Mois = "Janvier";

                         }

                         if(Integer.parseInt(mVIEWmois) == 2){

                             Mois = "Février";

                         }

                         if(Integer.parseInt(mVIEWmois) == 3){

                             Mois = "Mars";

                         }

                         if(Integer.parseInt(mVIEWmois) == 4){

                             Mois = "Avril";

                         }

                         if(Integer.parseInt(mVIEWmois) == 5){

                             Mois = "Mai";

                         }

                         if(Integer.parseInt(mVIEWmois) == 6){

                             Mois = "Juin";

                         }

                         if(Integer.parseInt(mVIEWmois) == 7){

                             Mois = "Juillet";

                         }

                         if(Integer.parseInt(mVIEWmois) == 8){

                             Mois = "Août";

                         }

                         if(Integer.parseInt(mVIEWmois) == 9){

                             Mois = "Septembre";

                         }

                         if(Integer.parseInt(mVIEWmois) == 10){

                             Mois = "Octobre";

                         }

                         if(Integer.parseInt(mVIEWmois) == 11){

                             Mois = "Novembre";

                         }

                         if(Integer.parseInt(mVIEWmois) == 12){

                             Mois = "Décembre";

                         }

                         TexteDate = mVIEWdate+" "+Mois+" "+mVIEWannee;

                     }

                 }else{

                     // English counterpart: "Today at HH:mm" for today, otherwise day, English
                     // month name and year.
                     if((annee_ecriture == Integer.parseInt(mVIEWannee)) && (mois_ecriture == Integer.parseInt(mVIEWmois) && (date_ecriture == Integer.parseInt(mVIEWdate)))){

                         TexteDate = "Today at "+mVIEWheure+":"+mVIEWminute;

                     }else{

                         String Mois = "";

                         // Same month mapping with English names; the same out-of-range rule
                         // applies.
                         if(Integer.parseInt(mVIEWmois) == 1){

                             Mois = "January";

                         }

                         if(Integer.parseInt(mVIEWmois) == 2){

                             Mois = "February";

                         }

                         if(Integer.parseInt(mVIEWmois) == 3){

                             Mois = "March";

                         }

                         if(Integer.parseInt(mVIEWmois) == 4){

                             Mois = "April";

                         }

                         if(Integer.parseInt(mVIEWmois) == 5){

                             Mois = "May";

                         }

                         if(Integer.parseInt(mVIEWmois) == 6){

                             Mois = "June";

                         }

                         if(Integer.parseInt(mVIEWmois) == 7){

                             Mois = "July";

                         }

                         if(Integer.parseInt(mVIEWmois) == 8){

                             Mois = "August";

                         }

                         if(Integer.parseInt(mVIEWmois) == 9){

                             Mois = "September";

                         }

                         if(Integer.parseInt(mVIEWmois) == 10){

                             Mois = "October";

                         }

                         if(Integer.parseInt(mVIEWmois) == 11){

                             Mois = "November";

                         }

                         if(Integer.parseInt(mVIEWmois) == 12){

                             Mois = "December";

                         }

                         TexteDate = mVIEWdate+" "+Mois+" "+mVIEWannee;

                     }

                 }

             }catch(Exception e){

                 // Used when the locale lookup throws; it falls back to the French text. It parses
                 // the same date parts again, so non-numeric parts throw from inside this catch.
                 if((annee_ecriture == Integer.parseInt(mVIEWannee)) && (mois_ecriture == Integer.parseInt(mVIEWmois) && (date_ecriture == Integer.parseInt(mVIEWdate)))){

                     TexteDate = "Auj. à "+mVIEWheure+":"+mVIEWminute;

                 }else{

                     String Mois = "";

                     // French month names again, identical to the French branch above.
                     if(Integer.parseInt(mVIEWmois) == 1){

                         Mois = "Janvier";

                     }

                     if(Integer.parseInt(mVIEWmois) == 2){

                         Mois = "Février";

                     }

                     if(Integer.parseInt(mVIEWmois) == 3){

                         Mois = "Mars";

                     }

                     if(Integer.parseInt(mVIEWmois) == 4){

                         Mois = "Avril";

                     }

                     if(Integer.parseInt(mVIEWmois) == 5){

                         Mois = "Mai";

                     }

                     if(Integer.parseInt(mVIEWmois) == 6){

                         Mois = "Juin";

                     }

                     if(Integer.parseInt(mVIEWmois) == 7){

                         Mois = "Juillet";

                     }

                     if(Integer.parseInt(mVIEWmois) == 8){

                         Mois = "Août";

                     }

                     if(Integer.parseInt(mVIEWmois) == 9){

                         Mois = "Septembre";

                     }

                     if(Integer.parseInt(mVIEWmois) == 10){

                         Mois = "Octobre";

                     }

                     if(Integer.parseInt(mVIEWmois) == 11){

                         Mois = "Novembre";

                     }

                     if(Integer.parseInt(mVIEWmois) == 12){

                         Mois = "Décembre";

                     }

                     TexteDate = mVIEWdate+" "+Mois+" "+mVIEWannee;

                 }

             }

             // Read again here because the domain is not kept as a field.
             String domaine = shared.getString("domaine",null);
             // Photo address = domain + "/fichiers/" + photo name; the card and the dialog both
             // load this same URL.
             String urlImage = domaine+"/fichiers/"+Photo_Utilisateur;
             try {
                 // Picasso loads asynchronously; the logo is shown while loading and stays if the
                 // load fails.
                 Picasso.get().load(urlImage)
                         .placeholder(R.drawable.logo)
                         .error(R.drawable.logo)
                         .into(holder3.idPhoto);

             }catch(Exception e){

             }

             // Profile dialog built now and shown later by taps on the photo, name, date line or
             // country.
             AlertDialog.Builder mBuilder = new AlertDialog.Builder(Recherche.this);
             // Inflated with no parent because the dialog hosts this view.
             View mView = getLayoutInflater().inflate(R.layout.fenetre_detail_profil,null);

             CircleImageView sPhoto = mView.findViewById(R.id.sPhoto);


             // Same URL and placeholders as the card photo, loaded into the dialog's round image.
             Picasso.get().load(urlImage)
                     .placeholder(R.drawable.logo)
                     .error(R.drawable.logo)
                     .into(sPhoto);

             TextView tSituation = mView.findViewById(R.id.tSituation);
             TextView tAge = mView.findViewById(R.id.tAge);
             TextView tSexe = mView.findViewById(R.id.tSexe);
             TextView tProfession = mView.findViewById(R.id.tProfession);
             TextView tDepuis = mView.findViewById(R.id.tDepuis);

             // Replaces the dialog labels with English text on non-French devices.
             try {

                 if (!Locale.getDefault().getLanguage().equals("fr")) {

                     tSituation.setText("Marital status:");
                     tAge.setText("Date of birth:");
                     tSexe.setText("Gender:");
                     tProfession.setText("Occupation:");
                     tDepuis.setText("Join Srongnin since:");
                 }

             }catch(Exception e){
             }

             ImageView sFermer = mView.findViewById(R.id.sFermer);
             TextView sDepuis = mView.findViewById(R.id.sDepuis);
             TextView sProfession = mView.findViewById(R.id.sProfession);
             final TextView sSexe = mView.findViewById(R.id.sSexe);
             TextView sAge = mView.findViewById(R.id.sAge);
             TextView sSituation = mView.findViewById(R.id.sSituation);
             TextView sNom = mView.findViewById(R.id.sNom);

             sDepuis.setText(TexteDate);
             sProfession.setText(Profession_Utilisateur);

             try {

                 // Gender stored in either language is shown in the device language: French
                 // devices turn "Man"/"Woman" into French, other devices turn "Femme"/"Homme" into
                 // English, and any other value is shown unchanged.
                 if (Locale.getDefault().getLanguage().equals("fr")) {

                     if(Sexe_Utilisateur.equals("Man")){

                         sSexe.setText("Homme");

                     }else if(Sexe_Utilisateur.equals("Woman")){

                         sSexe.setText("Femme");

                     }else{

                         sSexe.setText(Sexe_Utilisateur);
                     }

                 }else{

                     if(Sexe_Utilisateur.equals("Femme")){

                         sSexe.setText("Woman");

                     }else if(Sexe_Utilisateur.equals("Homme")){

                         sSexe.setText("Man");

                     }else{

                         sSexe.setText(Sexe_Utilisateur);
                     }

                 }

             }catch(Exception e){

                 // Any failure while translating shows the stored value as is.
                 sSexe.setText(Sexe_Utilisateur);

             }

             // Birth date shown as day-month-year from the three stored parts, e.g. "5-3" followed
             // by the year.
             sAge.setText(JourNaiss_Utilisateur+"-"+MoisNaiss_Utilisateur+"-"+AnneeNaiss_Utilisateur);

             try {

                 // Age = current year minus birth year, minus one while this year's birthday is
                 // still ahead. With a difference of 30: birth month 8 during month 5 gives 29;
                 // birth month 5 and day 20 on day 10 of month 5 gives 29; on day 20 it gives 30.
                 int iannee = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
                 iannee = iannee - Integer.parseInt(AnneeNaiss_Utilisateur);
                 if (Integer.parseInt(MoisNaiss_Utilisateur) > mois_ecriture || (Integer.parseInt(MoisNaiss_Utilisateur) == mois_ecriture && Integer.parseInt(JourNaiss_Utilisateur) > date_ecriture)) {
                     iannee--;
                 }



                 // Marital status stored in either language is shown in the device language;
                 // values outside the three known pairs pass through unchanged.
                 if (Locale.getDefault().getLanguage().equals("fr")) {

                     if(Situation_Utilisateur.equals("Single")){

                         Situation_Utilisateur = "Célibataire";

                     }else if(Situation_Utilisateur.equals("Maried")){

                         Situation_Utilisateur = "Marié(e)";

                     }else if(Situation_Utilisateur.equals("Divorce")){

                         Situation_Utilisateur = "Divorcé(e)";
                     }

                     // Card line such as "29 ans - Célibataire".
                     holder3.idDate.setText(iannee+" ans - "+Situation_Utilisateur);

                 }else{

                     if(Situation_Utilisateur.equals("Célibataire")){

                         Situation_Utilisateur = "Single";

                     }else if(Situation_Utilisateur.equals("Marié(e)")){

                         Situation_Utilisateur = "Maried";

                     }else if(Situation_Utilisateur.equals("Divorcé(e)")){

                         Situation_Utilisateur = "Divorce";
                     }

                     // English card line such as "29 years old - Single".
                     holder3.idDate.setText(iannee+" years old - "+Situation_Utilisateur);
                 }

                 // The dialog gets the same translated status as the card.
                 sSituation.setText(Situation_Utilisateur);


             }catch(Exception e){

                 // A non-numeric birth part lands here: the card shows only the status,
                 // untranslated and without the age.
                 sSituation.setText(Situation_Utilisateur);
                 holder3.idDate.setText(Situation_Utilisateur);
             }

             // Dialog name line with the country in brackets after the full name.
             sNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur+" ["+Pays_Utilisateur+"]");

             mBuilder.setView(mView);
             // Created once per bind; every tap below shows this same dialog instance.
             final AlertDialog dialog = mBuilder.create();

             // The close icon inside the dialog dismisses it.
             sFermer.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {

                     dialog.dismiss();

                 }
             });

             // Photo, name, date line and country all open the same profile dialog.
             holder3.idPhoto.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {

                     dialog.show();
                 }
             });

             holder3.idNom.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {

                     dialog.show();
                 }
             });

             holder3.idDate.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {

                     dialog.show();
                 }
             });

             holder3.idPays.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {

                     dialog.show();
                 }
             });

             try {

                 if (!Locale.getDefault().getLanguage().equals("fr")) {

                     // English label for the add button on non-French devices.
                     holder3.idEcrire.setText("Add");
                 }

             }catch(Exception e){
             }


             // Made visible again on every bind because a recycled holder may have been hidden by
             // an earlier delayed step.
             holder3.idEcrire.setVisibility(View.VISIBLE);

             holder3.idEcrire.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {


                     try {

                         // Read at click time, so a login that happened after binding still
                         // counts. A null value or "." means no signed-in account, and a dialog is
                         // shown instead of a request.
                         String monId_Utilisateur = shared.getString("monId_Utilisateur",null);

                         if(monId_Utilisateur == null || monId_Utilisateur.equals(".")){

                             AlertDialog alertDialog = new AlertDialog.Builder(Recherche.this)
                                     //set message, title, and list_icon
                                     .setTitle("Notification")
                                     .setMessage("Vous devez vous connecter à un compte utilisateur pour utiliser cette fonctionnalité. \n\n Merci")
                                     .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                         public void onClick(DialogInterface dialog, int which) {
                                         }
                                     })
                                     .setIcon(R.drawable.logo)
                                     .show();

                         }else{

                             // Stores the chosen member under the session keys. RequestAsyncAjout
                             // reads "UniqueUtilisateur" when it is constructed; apply updates the
                             // in-memory values at once, so that read sees the new value even
                             // though the disk write happens later.
                             SharedPreferences.Editor editor = shared.edit();

                             editor.putString("IdUtilisateur",Id_Utilisateur);
                             editor.putString("UniqueUtilisateur",Unique_Utilisateur);
                             editor.putString("PaysUtilisateur",Pays_Utilisateur);
                             editor.putString("NomUtilisateur",Nom_Utilisateur);
                             editor.putString("PrenomUtilisateur",Prenom_Utilisateur);
                             editor.putString("TelUtilisateur",Tel_Utilisateur);
                             editor.putString("PhotoUtilisateur",Photo_Utilisateur);
                             editor.putString("EtatUtilisateur",Etat_Utilisateur);
                             editor.putString("MomentUtilisateur",Moment_Utilisateur);
                             editor.apply();

                             // RequestAsyncAjout copies IdUtilisateur in its field initialiser, so
                             // these assignments must come before the task is created.
                             IdUtilisateur = Id_Utilisateur;
                             PhotoUtilisateur = Photo_Utilisateur;
                             UniqueUtilisateur = Unique_Utilisateur;

                             // A new task per click, since each AsyncTask instance runs only once.
                             RequestAsyncAjout task = new RequestAsyncAjout();
                             task.execute();

                             // Remembers the row's position and hides the button after 3000 ms
                             // only if the holder still shows that row. A holder recycled to
                             // another member in the meantime keeps its button; a removed row
                             // reports a different position and is skipped.
                             final int positionAjout = holder3.getAdapterPosition();
                             final Handler handler2 = new Handler();
                             handler2.postDelayed(new Runnable() {
                                 @Override
                                 public void run() {

                                     if (holder3.getAdapterPosition() != positionAjout) {
                                         return;
                                     }
                                     // INVISIBLE keeps the button's space in the layout, so the
                                     // row does not shift while bottomDown plays.
                                     holder3.idEcrire.setVisibility(View.INVISIBLE);
                                     holder3.idEcrire.startAnimation(bottomDown);

                                 }
                             }, 3000);

                         }

                     }catch(Exception e){

                         // Any exception in the click handler shows the login message, including
                         // failures unrelated to the login state.
                         AlertDialog alertDialog = new AlertDialog.Builder(Recherche.this)
                                 //set message, title, and list_icon
                                 .setTitle("Notification")
                                 .setMessage("Vous devez vous connecter à un compte utilisateur pour utiliser cette fonctionnalité. \n\n Merci")
                                 .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                     public void onClick(DialogInterface dialog, int which) {

                                     }
                                 })
                                 .setIcon(R.drawable.logo)
                                 .show();
                     }


                 }
             });

             try{

                 // The certified badge is shown only for "Oui"; any other value, or an exception,
                 // hides it. Both branches set visibility because holders are recycled between
                 // rows.
                 if(Paiement_Utilisateur.equals("Oui")){

                     holder3.idCertifier.setVisibility(View.VISIBLE);

                 }else{

                     holder3.idCertifier.setVisibility(View.GONE);

                 }

             }catch(Exception e){
                 holder3.idCertifier.setVisibility(View.GONE);
             }

             holder3.idCertifier.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {

                     // Explains the badge; the INFO button opens the Certification screen.
                     AlertDialog alertDialog = new AlertDialog.Builder(Recherche.this)
                             //set message, title, and list_icon
                             .setTitle("Notification")
                             .setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" est un compte certifié et digne de confiance.")
                             .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                 public void onClick(DialogInterface dialog, int which) {
                                 }
                             })
                             .setNegativeButton("INFO", new DialogInterface.OnClickListener() {
                                 @Override
                                 public void onClick(DialogInterface dialog, int which) {

                                     startActivity(new Intent(getApplicationContext(), Certification.class));
                                 }
                             })
                             .setIcon(R.drawable.logo)
                             .show();

                 }
             });

             // Current year, captured for the birthday dialog's age.
             int iannee = annee_ecriture;

             try{

                 // The cake icon shows only when the birth month and day equal today's; otherwise
                 // it is hidden, again because holders are recycled.
                 if((Integer.parseInt(MoisNaiss_Utilisateur) == mois_ecriture) && (Integer.parseInt(JourNaiss_Utilisateur) == date_ecriture)){

                     holder3.idAnniv.setVisibility(View.VISIBLE);

                 }else{

                     holder3.idAnniv.setVisibility(View.GONE);

                 }

             }catch(Exception e){
                 holder3.idAnniv.setVisibility(View.GONE);
             }

             holder3.idAnniv.setOnClickListener(new View.OnClickListener() {

                 @Override
                 public void onClick(View v) {

                     try{

                         // The icon appears only on the birthday itself, so the plain year
                         // difference is the exact age; a difference of 25 gives "fête son 25ème
                         // anniversaire".
                         int ageInteger = iannee - Integer.parseInt(AnneeNaiss_Utilisateur);

                         AlertDialog alertDialog = new AlertDialog.Builder(Recherche.this)
                                 //set message, title, and list_icon
                                 .setTitle("Anniversaire")
                                 .setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" fête son "+ageInteger+"ème anniversaire aujourd'hui.")
                                 .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                     public void onClick(DialogInterface dialog, int which) {
                                     }
                                 })
                                 .setIcon(R.drawable.ic_anniv)
                                 .show();

                     }catch(Exception e){

                     }



                 }
             });


             // Country text on the card, set last after all other parts of the row.
             holder3.idPays.setText(Pays_Utilisateur);



         }

         @Override
         public int getItemCount() {

             // Reads the shared list, so the count follows the clear and add calls made by the
             // search reply.
             return list_data3.size();
         }

         /**
          * Caches the card's views once per inflated item so binding avoids repeated lookups.
          */
         public class ViewHolder3 extends RecyclerView.ViewHolder{

             private ImageView idAnniv,idCertifier;
             private CircleImageView idPhoto;
             private TextView idNom,idPays,idDate;
             private Button idEcrire;

             public ViewHolder3(View view) {

                 super(view);

                 idAnniv = (ImageView)itemView.findViewById(R.id.idAnniv);
                 idCertifier = (ImageView)itemView.findViewById(R.id.idCertifier);
                 idPhoto = (CircleImageView)itemView.findViewById(R.id.idPhoto);
                 idNom = (TextView)itemView.findViewById(R.id.idNom);
                 idPays = (TextView)itemView.findViewById(R.id.idPays);
                 idDate = (TextView)itemView.findViewById(R.id.idDate);
                 idEcrire = (Button)itemView.findViewById(R.id.idEcrire);
             }
         }
     }

     /**
      * Sends a GET for the current searchUrl through the shared queue. A reply for the latest URL
      * replaces the list with parsed rows and attaches the adapter; a parse failure or network
      * error shows the reload panel instead.
      */
     private void getListeCategorieProduit(){

         // Snapshot of the URL this request was made for, so the reply can be matched against
         // later searches.
         final String urlDemandee = searchUrl;

         StringRequest request = new StringRequest(com.android.volley.Request.Method.GET, urlDemandee,
                 new Response.Listener<String>() {
                     @Override
                     public void onResponse(String response) {

                         // Drops the reply if a newer search changed searchUrl since; for example
                         // after typing "mar" then "mari", a late reply for "mar" is ignored.
                         if (!urlDemandee.equals(searchUrl)) {
                             return;
                         }

                         try {

                             JSONObject objects = new JSONObject(response);
                             // The reply must be a JSON object holding a "data" array; otherwise
                             // JSONException sends control to the reload panel.
                             JSONArray heroArray = objects.getJSONArray("data");

                             // Each response replaces the results of the previous search
                             list_data3.clear();

                             // Each element must carry all nineteen keys; a missing key throws,
                             // and the list keeps only the rows added before it.
                             for(int i = 0; i < heroArray.length() ; i++){

                                 JSONObject list_object = heroArray.getJSONObject(i);

                                 List_Data3 listClass3 = new List_Data3(
                                         list_object.getString("Id_Utilisateur"),
                                         list_object.getString("Unique_Utilisateur"),
                                         list_object.getString("Pays_Utilisateur"),
                                         list_object.getString("Nom_Utilisateur"),
                                         list_object.getString("Prenom_Utilisateur"),
                                         list_object.getString("Tel_Utilisateur"),
                                         list_object.getString("Pass_Utilisateur"),
                                         list_object.getString("Sexe_Utilisateur"),
                                         list_object.getString("Situation_Utilisateur"),
                                         list_object.getString("Profession_Utilisateur"),
                                         list_object.getString("DateNaiss_Utilisateur"),
                                         list_object.getString("AnneeNaiss_Utilisateur"),
                                         list_object.getString("MoisNaiss_Utilisateur"),
                                         list_object.getString("JourNaiss_Utilisateur"),
                                         list_object.getString("Photo_Utilisateur"),
                                         list_object.getString("Paiement_Utilisateur"),
                                         list_object.getString("Activation_Utilisateur"),
                                         list_object.getString("Etat_Utilisateur"),
                                         list_object.getString("Moment_Utilisateur"));

                                 list_data3.add(listClass3);

                                 // Hidden as soon as a row parses, and again after the loop so an
                                 // empty "data" array also hides the panel.
                                 contenuRecharger.setVisibility(View.GONE);

                             }

                             // Setting the adapter again makes the RecyclerView rebind every row
                             // from the refilled list.
                             rv3.setAdapter(adapter3);

                             contenuRecharger.setVisibility(View.GONE);


                         } catch (JSONException e) {

                             // Parse failure: hides the spinner and shows the no-result text with
                             // the reload button.
                             idChargement.setVisibility(View.GONE);
                             idRecharger.setVisibility(View.VISIBLE);
                             idAucune.setVisibility(View.VISIBLE);

                             contenuRecharger.setVisibility(View.VISIBLE);
                             // Slides the reload panel up into view.
                             contenuRecharger.startAnimation(bottomUp);
                             idRecharger.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     // Reload opens a new instance of this screen rather than
                                     // repeating the request.
                                     startActivity(new Intent(getApplicationContext(), Recherche.class));
                                 }
                             });
                         }

                     }
                 },
                 new Response.ErrorListener() {
                     @Override
                     public void onErrorResponse(VolleyError error) {

                         // Network or HTTP failure shows the same reload panel as a parse failure.
                         contenuRecharger.setVisibility(View.VISIBLE);
                         idAucune.setVisibility(View.VISIBLE);

                         idRecharger.setVisibility(View.VISIBLE);
                         idChargement.setVisibility(View.GONE);

                         idRecharger.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {

                                 // Same reload action as after a parse failure: a fresh instance
                                 // of this screen.
                                 Intent intent = new Intent(getApplicationContext(), Recherche.class);
                                 startActivity(intent);

                             }
                         });

                     }
                 });

         // The queue is created on the first search and reused for every later one.
         if (fileRequetes == null) {
             fileRequetes = Volley.newRequestQueue(this);
         }
         fileRequetes.add(request);
     }

     /**
      * Form-URL encodes in UTF-8: spaces become "+", "é" becomes "%C3%A9" and "&" becomes "%26",
      * so the text cannot split a query parameter. It returns null only if UTF-8 were unsupported,
      * which the Java platform rules out; a null text throws.
      */
     public static  String encodeStringUrl(String texte){

         try {
             return URLEncoder.encode(texte, "UTF-8");

         } catch (UnsupportedEncodingException e) {
             e.printStackTrace();
         }

         return null;
     }

     /**
      * Reverses encodeStringUrl: "+" becomes a space and "%C3%A9" becomes "é". A malformed escape
      * such as a lone "%" throws IllegalArgumentException, which this method does not catch.
      */
     public static  String decodeStringUrl(String texte){

         try {
             return URLDecoder.decode(texte, "UTF-8");

         } catch (UnsupportedEncodingException e) {
             e.printStackTrace();
         }

         return null;
     }

     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {

         if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

             Intent intent = new Intent(getApplicationContext(), MainActivity.class);
             startActivity(intent);

             return true;
         }

         return super.onKeyDown(keyCode, event);
     }


     @Override
     public void onBackPressed(){

         Intent intent = new Intent(getApplicationContext(), MainActivity.class);
         startActivity(intent);
     }

     @Override
     protected void onDestroy() {

         if (fileRequetes != null) {
             fileRequetes.stop();
         }
         super.onDestroy();
     }

     /**
      * Posts the "Moi"/"Lui" pair to add the chosen member as a contact, then notifies that
      * member. Its two fields are read when the task is constructed, so the click handler must
      * update IdUtilisateur and the preferences first.
      */
     public class RequestAsyncAjout extends AsyncTask<String, String, String> {
         final String IdUtilisateur = Recherche.this.IdUtilisateur;
         /**
          * Unique value of the chosen member, used to build the notification topic in
          * onPostExecute.
          */
         final String Unique_Utilisateur = shared.getString("UniqueUtilisateur",null);

         @Override
         protected String doInBackground(String... args) {

             try {

                 // The signed-in user's id, read on the worker thread when the request is built.
                 String monId_Utilisateur = shared.getString("monId_Utilisateur",null);

                 JSONObject jsonObject = new JSONObject();
                 // Both ids are URL-encoded before being placed in the JSON body.
                 jsonObject.put("Moi",encodeStringUrl(monId_Utilisateur));
                 jsonObject.put("Lui",encodeStringUrl(IdUtilisateur));

                 String domaine = shared.getString("domaine",null);

                 // The server's reply string is handed to onPostExecute.
                 return RequestHandler.sendPost(domaine+"/enregistrer_ajout_contact_app.php", jsonObject);

             } catch (Exception e) {

                 // Failures become a string with the "Exception: " prefix, which onPostExecute
                 // checks for.
                 return new String("Exception: " + e.getMessage());

             }

         }


         @Override
         protected void onPostExecute(String result){

             // A null result or the failure prefix shows an error dialog and skips the
             // notification.
             if (result == null || result.startsWith("Exception: ")) {

                 new AlertDialog.Builder(Recherche.this)
                         .setTitle("Notification")
                         .setMessage("Impossible d'ajouter ce contact. Vérifiez votre connexion et réessayez.")
                         .setPositiveButton("OK", null)
                         .setIcon(R.drawable.logo)
                         .show();
                 return;
             }

             try {

                 // Needed to turn the signed-in user's photo name into a full URL for the
                 // notification image.
                 String domaine = shared.getString("domaine",null);

                 String monId_Utilisateur = shared.getString("monId_Utilisateur",null);
                 String monPays_Utilisateur = shared.getString("monPays_Utilisateur",null);
                 String monPass_Utilisateur = shared.getString("monPass_Utilisateur",null);
                 String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur",null);
                 String monNom_Utilisateur = shared.getString("monNom_Utilisateur",null);
                 String monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur",null);
                 String monTel_Utilisateur = shared.getString("monTel_Utilisateur",null);
                 String monSexe_Utilisateur = shared.getString("monSexe_Utilisateur",null);
                 String monSituation_Utilisateur = shared.getString("monSituation_Utilisateur",null);
                 String monProfession_Utilisateur = shared.getString("monProfession_Utilisateur",null);
                 String monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur",null);
                 String monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur",null);
                 String monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur",null);
                 String monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur",null);
                 String monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur",null);
                 String monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur",null);
                 String monActivation_Utilisateur = shared.getString("monActivation_Utilisateur",null);
                 String monEtat_Utilisateur = shared.getString("monEtat_Utilisateur",null);
                 String monMoment_Utilisateur = shared.getString("monMoment_Utilisateur",null);

                 // French notification text, e.g. "Nom Prénom vous a ajouté dans sa liste de
                 // contacts."
                 String monMessage_Utilisateur = monNom_Utilisateur+" "+monPrenom_Utilisateur+" vous a ajouté dans sa liste de contacts.";

                 // Topic = "sron" + the chosen member's unique value + "gnin"; the sender is the
                 // signed-in user, whose photo goes out as a full URL, with title and category
                 // both "Contact".
                 sendNotificationMessage("sron"+Unique_Utilisateur+"gnin",monId_Utilisateur,monNom_Utilisateur,monPrenom_Utilisateur,monTel_Utilisateur,monSituation_Utilisateur,monSexe_Utilisateur,monUnique_Utilisateur,monProfession_Utilisateur,monDateNaiss_Utilisateur,monJourNaiss_Utilisateur,monMoisNaiss_Utilisateur,monAnneeNaiss_Utilisateur,domaine+"/fichiers/"+monPhoto_Utilisateur,"Contact","Contact",monMessage_Utilisateur);


             }catch(Exception e){}

        }

     }


     /**
      * Posts a message from the signed-in user to IdUtilisateur with ProduitMessage as content,
      * PhotoProduit as Etat and "Produit" as extension. On success it notifies the recipient,
      * confirms with a dialog and opens InboxChat.
      */
     public class RequestAsync extends AsyncTask<String, String, String> {

         @Override
         protected String doInBackground(String... args) {

             try {

                 // The sender's id, read when the request is built on the worker thread.
                 String monId_Utilisateur = shared.getString("monId_Utilisateur",null);


                 JSONObject jsonObject = new JSONObject();


                 jsonObject.put("Moi",encodeStringUrl(monId_Utilisateur));
                 jsonObject.put("Lui",encodeStringUrl(IdUtilisateur));
                 jsonObject.put("Contenu",encodeStringUrl(ProduitMessage));
                 jsonObject.put("Etat",encodeStringUrl(PhotoProduit));
                 // The extension is sent as plain text, without URL encoding, unlike the other
                 // values.
                 jsonObject.put("Extension","Produit");


                 String domaine = shared.getString("domaine",null);

                 return RequestHandler.sendPost(domaine+"/enregistrer_message_inbox.php", jsonObject);

             } catch (Exception e) {

                 // Same "Exception: " prefix convention as RequestAsyncAjout.
                 return new String("Exception: " + e.getMessage());

             }

         }


         @Override
         protected void onPostExecute(String result){

             // Only the failure prefix stops here; a null result continues to the notification and
             // the confirmation.
             if (result != null && result.startsWith("Exception: ")) {
                 new AlertDialog.Builder(Recherche.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", null).setIcon(R.drawable.logo).show();
                 return;
             }

             try {


                 String monId_Utilisateur = shared.getString("monId_Utilisateur",null);
                 String monPays_Utilisateur = shared.getString("monPays_Utilisateur",null);
                 String monPass_Utilisateur = shared.getString("monPass_Utilisateur",null);
                 String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur",null);
                 String monNom_Utilisateur = shared.getString("monNom_Utilisateur",null);
                 String monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur",null);
                 String monTel_Utilisateur = shared.getString("monTel_Utilisateur",null);
                 String monSexe_Utilisateur = shared.getString("monSexe_Utilisateur",null);
                 String monSituation_Utilisateur = shared.getString("monSituation_Utilisateur",null);
                 String monProfession_Utilisateur = shared.getString("monProfession_Utilisateur",null);
                 String monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur",null);
                 String monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur",null);
                 String monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur",null);
                 String monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur",null);
                 String monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur",null);
                 String monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur",null);
                 String monActivation_Utilisateur = shared.getString("monActivation_Utilisateur",null);
                 String monEtat_Utilisateur = shared.getString("monEtat_Utilisateur",null);
                 String monMoment_Utilisateur = shared.getString("monMoment_Utilisateur",null);

                 // Recipient's unique value, read from the preferences when the reply arrives.
                 String Unique_Utilisateur = shared.getString("UniqueUtilisateur",null);

                 // Notification body: the sender's full name, a colon, then the message text.
                 String monMessage_Utilisateur = monNom_Utilisateur+" "+monPrenom_Utilisateur+": "+ProduitMessage;

                 String domaine = shared.getString("domaine",null);

                 // Same topic shape as the add flow, with title "Message" and category "Contact".
                 sendNotificationMessage("sron"+Unique_Utilisateur+"gnin",monId_Utilisateur,monNom_Utilisateur,monPrenom_Utilisateur,monTel_Utilisateur,monSituation_Utilisateur,monSexe_Utilisateur,monUnique_Utilisateur,monProfession_Utilisateur,monDateNaiss_Utilisateur,monJourNaiss_Utilisateur,monMoisNaiss_Utilisateur,monAnneeNaiss_Utilisateur,domaine+"/fichiers/"+monPhoto_Utilisateur,"Message","Contact",monMessage_Utilisateur);

             }catch(Exception e){}

             // Shown even when building the notification threw, since that catch is empty.
             new AlertDialog.Builder(Recherche.this)
                     //set message, title, and list_icon
                     .setTitle("Notification")
                     .setMessage("Contact bien ajouté dans votre liste de contacts")
                     .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                         public void onClick(DialogInterface dialog, int which) {
                         }
                     })
                     .setIcon(R.drawable.logo)
                     .show();

             // Started right after show(), so InboxChat opens while the confirmation dialog is
             // still up.
             startActivity(new Intent(getApplicationContext(), InboxChat.class));

         }

     }

}
