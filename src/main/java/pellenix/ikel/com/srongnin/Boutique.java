/*
 * Runs a marketplace screen that lists products from a server in a two-column grid and lets the
 * user message a product's seller. onCreate reads the session from the "maSession" preferences,
 * requests storage and camera permissions, and starts a Volley GET filtered by the user's country
 * into rv3. A submitted search swaps rv3 for a second grid, rv4, which is filled by a keyword
 * query. Tapping sAcheter or sWhatsApp on a card stores the seller's fields in preferences and
 * copies the product text into three activity fields. It then starts RequestAsync, which posts an
 * inbox message and on success pushes a notification through ApiCall2, then opens InboxChat three
 * seconds later. Both list requests share one lazily created Volley queue, which onDestroy stops.
 */
package pellenix.ikel.com.srongnin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.NumberFormat;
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
 * Holds both grids, their backing lists and adapters, and the three fields that carry the chosen
 * product from an adapter click into RequestAsync.
 */
public class Boutique extends AppCompatActivity {

    /**
     * The private "maSession" preferences are assigned in onCreate before any request or binding.
     * The adapters, RequestAsync and getApiKey all read through this field, so none of them can
     * run before onCreate has set it.
     */
    SharedPreferences shared;
    Toolbar toolbar;
    Menu mMenu;

    /**
     * Points to an images folder named after the app inside the public Documents directory. It is
     * set to null when building or creating that path throws.
     */
    File filePath;

    private RecyclerView rv3;
    /**
     * adapter3 wraps the same list object as list_data3. Rows added to list_data3 appear only
     * after the adapter is bound again, which the response handler does by calling setAdapter.
     */
    private MyAdapter3 adapter3;
    private List<List_Data3> list_data3;

    private RecyclerView rv4;
    /**
     * adapter4 is bound to list_data4 in the same way; getListeRechercher refills that list and
     * then attaches the adapter again.
     */
    private MyAdapter4 adapter4;
    private List<List_Data4> list_data4;
    /**
     * A single Volley queue is created by whichever loader runs first, then reused by the other.
     * onDestroy stops it.
     */
    private RequestQueue fileRequetes;

    /**
     * Because this field is static, every instance of the activity shares it, and each onCreate
     * overwrites it with the country-filtered list address.
     */
    private static String listeCategorieUrl = "";

    LinearLayout contenuRecharger;
    ProgressBar idChargement;
    TextView idAucune;
    Button idRecharger;
    /**
     * These three fields start as placeholders and are overwritten by a card click. RequestAsync
     * copies them into its own final fields when it is constructed, so a click must assign them
     * before calling new RequestAsync().
     */
    String ProduitMessage="...";
    String PhotoProduit="...";
    /**
     * Holds the seller id from the last clicked card; RequestAsync sends it as "Lui".
     */
    String IdUtilisateur="0";

    //ANIMATION
    Animation slide_out_right, slide_out_left, slide_out, slide_in_right, slide_in_left, slide_in, jump_slow, jump_fast, jump,
            fade_out, fade_in, blink,
            bottomUp, bottomDown, bottomGauche, bottomDroit, bottomGaucheOuvrir, bottomGaucheFermer;
    Animation bottom_droit;

    /**
     * Rebuilt on each non-empty search submit, just before getListeRechercher reads it. Like
     * listeCategorieUrl, it is static and shared across instances.
     */
    private static String rechercheUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the toolbar, both RecyclerViews, the reload panel views, the
        // search view and fabAjouter, because each is looked up and used without a null check.
        setContentView(R.layout.activity_boutique);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here, so the getSupportActionBar() call at the end of
        // onCreate returns it rather than null.
        setSupportActionBar(toolbar);

        // getString returns null for any key that is absent. String concatenation below then turns
        // a null into the literal text "null" inside a URL.
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        String CompteTelephone = shared.getString("numeroTelephone", null);
        String CompteWhatsApp = shared.getString("numeroWhatsApp", null);
        String CompteAndroid = shared.getString("Android", null);
        String ComptePhone = shared.getString("phoneNom", null);
        // Domaine is the server base. It prefixes both list URLs and is captured by the search
        // listener, which is allowed because it is effectively final.
        String Domaine = shared.getString("domaine", null);
        String CompteFlooz = shared.getString("numeroFlooz", null);
        String CompteTMoney = shared.getString("numeroTMoney", null);

        // monId_Utilisateur is sent as the "Compte" parameter of the search URL.
        // monPays_Utilisateur filters the main list.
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

        //ANIMATIONS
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

        //REPERTOIRE
        try {
            // The path has the form <public Documents>/<app_name>/<app_name> Images. mkdirs also
            // creates the missing parent folder. If anything throws, filePath is left null instead
            // of crashing onCreate.
            filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.app_name) + " Images");
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
        } catch (Exception e) {
            filePath = null;
        }
        try {
            // The three permissions are checked one by one. Each is requested only when it is not
            // yet granted, with its own request code: 3 for write, 4 for camera and 2 for read, so
            // a result callback can tell them apart.
            if (ContextCompat.checkSelfPermission(Boutique.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Boutique.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            }
        } catch (Exception e) {

        }
        try {
            if (ContextCompat.checkSelfPermission(Boutique.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Boutique.this, new String[]{Manifest.permission.CAMERA}, 4);
            }
        } catch (Exception e) {

        }
        try {
            if (ContextCompat.checkSelfPermission(Boutique.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Boutique.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            }
        } catch (Exception e) {

        }

        try {
            // The title changes only when the device language is not French. For example, a device
            // in en-US reports "en" and shows "Marketplace", while an fr-FR device keeps the title
            // from the manifest.
            String Langue = Locale.getDefault().getLanguage();
            if (!Langue.equals("fr")) {
                super.setTitle("Marketplace");
            }
        } catch (Exception e) {

        }

        //EXTRAIRE LA LISTE DES EN COURS
        contenuRecharger = (LinearLayout) findViewById(R.id.contenuRecharger);
        idChargement = (ProgressBar) findViewById(R.id.idChargement);
        idAucune = (TextView) findViewById(R.id.idAucune);
        idRecharger = (Button) findViewById(R.id.idRecharger);

        //LISTE CATEGORIE
        listeCategorieUrl = Domaine + "/liste_tout_produit_boutique_app.php?Pays=" + monPays_Utilisateur;
        rv3 = (RecyclerView) findViewById(R.id.rv3);
        list_data3 = new ArrayList<>();
        adapter3 = new MyAdapter3(
                list_data3
                , Boutique.this);
        // Two columns per row. The same span count is used for the search grid, so switching grids
        // keeps the card width.
        GridLayoutManager layoutManager = new GridLayoutManager(
                this,
                2
        );

        rv3.setLayoutManager(layoutManager);

        // The adapter is attached before the fetch starts, so the response handler only has to
        // rebind it once rows are added.
        rv3.setAdapter(adapter3);
        getListeCategorieProduit();

        // The floating button opens MaBoutique on top of this screen.
        FloatingActionButton fabAjouter = (FloatingActionButton) findViewById(R.id.fabAjouter);
        fabAjouter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MaBoutique.class));
            }
        });

        //RECHERCHE
        rv4 = (RecyclerView) findViewById(R.id.rv4);
        list_data4 = new ArrayList<>();
        adapter4 = new MyAdapter4(
                list_data4
                , Boutique.this);

        GridLayoutManager layoutManager4 = new GridLayoutManager(
                this,
                2
        );

        rv4.setLayoutManager(layoutManager4);
        rv4.setAdapter(adapter4);

        SearchView barRecherche = (SearchView) findViewById(R.id.rechArticle);
        barRecherche.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // An empty query brings back the main grid. Otherwise the keyword is form-encoded (for
            // example "robe rouge" becomes "robe+rouge") and the grids switch at once, before the
            // response arrives, so rv4 shows the previous results until the new ones land.
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (s.length()<1){
                    rv4.setVisibility(View.GONE);
                    rv3.setVisibility(View.VISIBLE);
                }
                else {
                    try {
                        String mCle = encodeStringUrl(s);
                        // Only the keyword is encoded. monId_Utilisateur is appended as read from
                        // preferences and becomes "null" when that key is missing.
                        rechercheUrl = Domaine + "/liste_tout_produit_boutique_rechercher_app.php?mCle=" + mCle + "&Compte=" + monId_Utilisateur;
                        getListeRechercher();
                        rv4.setVisibility(View.VISIBLE);
                        rv3.setVisibility(View.GONE);
                    }
                    catch (Exception e){
                        rv4.setVisibility(View.GONE);
                        rv3.setVisibility(View.VISIBLE);
                    }
                }
                // Returning false leaves the SearchView to perform its own default submit
                // handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                int nombre=s.length();
                if (nombre<1){
                    nombre=0;
                }
                else {
                    nombre=1;
                }
                return false;
            }
        });


        // Shows the up arrow on the toolbar set as the action bar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Sends a GET to rechercheUrl and expects an object whose "data" array holds one object per
     * product. Each object must carry all 28 keys, since getString throws JSONException on a
     * missing one. That exception ends the loop with the rows parsed so far left in the list, and
     * the adapter is not reattached.
     */
    private void getListeRechercher() {
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, rechercheUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // The whole response must be a JSON object. A plain array or an HTML
                            // error page throws and is only printed.
                            JSONObject obj = new JSONObject(response);
                            JSONArray arr = obj.getJSONArray("data");
                            // Each search replaces the previous results
                            list_data4.clear();
                            for (int i = 0; i < arr.length(); i++) {

                                JSONObject jsonO = arr.getJSONObject(i);
                                // Arguments are positional and must follow the List_Data4
                                // constructor order: 19 seller fields, then 9 product fields. The
                                // values are still URL-encoded at this point and are decoded when
                                // a card is bound.
                                List_Data4 listCategorieProduit = new List_Data4(
                                        jsonO.getString("Id_Utilisateur"),
                                        jsonO.getString("Unique_Utilisateur"),
                                        jsonO.getString("Pays_Utilisateur"),
                                        jsonO.getString("Nom_Utilisateur"),
                                        jsonO.getString("Prenom_Utilisateur"),
                                        jsonO.getString("Tel_Utilisateur"),
                                        jsonO.getString("Pass_Utilisateur"),
                                        jsonO.getString("Sexe_Utilisateur"),
                                        jsonO.getString("Situation_Utilisateur"),
                                        jsonO.getString("Profession_Utilisateur"),
                                        jsonO.getString("DateNaiss_Utilisateur"),
                                        jsonO.getString("AnneeNaiss_Utilisateur"),
                                        jsonO.getString("MoisNaiss_Utilisateur"),
                                        jsonO.getString("JourNaiss_Utilisateur"),
                                        jsonO.getString("Photo_Utilisateur"),
                                        jsonO.getString("Paiement_Utilisateur"),
                                        jsonO.getString("Activation_Utilisateur"),
                                        jsonO.getString("Etat_Utilisateur"),
                                        jsonO.getString("Moment_Utilisateur"),
                                        jsonO.getString("Id_Produit"),
                                        jsonO.getString("Utilisateur_Produit"),
                                        jsonO.getString("Categorie_Produit"),
                                        jsonO.getString("Designation_Produit"),
                                        jsonO.getString("Prix_Produit"),
                                        jsonO.getString("Detail_Produit"),
                                        jsonO.getString("Photo_Produit"),
                                        jsonO.getString("Etat_Produit"),
                                        jsonO.getString("Moment_Produit")
                                );
                                list_data4.add(listCategorieProduit);

                            }
                            // Setting the same adapter again makes RecyclerView discard its
                            // current views and rebind every row from list_data4.
                            rv4.setAdapter(adapter4);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Network errors are ignored, so the search grid keeps whatever it showed
                    // before.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        // Created on first use by either loader and reused afterwards, so both requests run
        // through one queue.
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers when the activity goes away. Null is possible only if
        // neither loader ever ran.
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }

    //NOTIFICATION
    public void sendNotificationMessage(final String username, final String Moi, final String rNom, final String rPrenom, final String rTel, final String rSituation, final String rSexe, final String rRecepteur, final String rProfession, final String rDate, final String rJour, final String rMois, final String rAnnee, final String drawable, final String title, final String badge, final String message)
    {
        try {
            JSONObject notification = new JSONObject();
            JSONObject notifcationBody = new JSONObject();

            notification.put("title", title);
            notification.put("body", message);
            notification.put("image", drawable);

            // The data block carries the sender's profile so the receiving side can show who
            // wrote. The order of the jour, mois and annee parameters must match what the caller
            // passes.
            notifcationBody.put("id", Moi);
            notifcationBody.put("prenom", rPrenom);
            notifcationBody.put("nom", rNom);
            notifcationBody.put("tel", rTel);
            notifcationBody.put("situation", rSituation);
            notifcationBody.put("sexe", rSexe);
            notifcationBody.put("unique", rRecepteur);
            notifcationBody.put("profession", rProfession);
            notifcationBody.put("naissance", rDate);
            notifcationBody.put("jour", rJour);
            notifcationBody.put("mois", rMois);
            notifcationBody.put("annee", rAnnee);
            notifcationBody.put("categorie", badge);
            notifcationBody.put("photo", drawable);

            // A new task is created for every send because an AsyncTask instance can execute only
            // once.
            ApiCall2 apiCall = new ApiCall2(this);

            JSONObject newJsonObject = new JSONObject();
            newJsonObject.put("to", "/topics/" + username);
            newJsonObject.put("notification", notification);
            newJsonObject.put("data", notifcationBody);
            // "send" is appended to BASE_URL inside ApiCall2, which gives the full address ending
            // in /fcm/send.
            apiCall.requestApi("send", newJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the "Code_Fcm" value from the session, or null when it is absent. ApiCall2 sends it
     * as "key=<value>" in the Authorization header, so a missing value becomes "key=null".
     */
    public String getApiKey() {
        String CodeFcm = shared.getString("Code_Fcm", null);

        return CodeFcm;
    }
    /**
     * The public requestApi(String, JSONObject) turns the payload into a JSON body. The body
     * overload then stores it in requestBody, and the String overload calls execute with BASE_URL
     * plus the endpoint. The body must be stored before execute, because doInBackground reads
     * this.requestBody on the worker thread.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {
        private final Context context;
        private RequestBody requestBody;
        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";

        ApiCall2(Context context) {
            this.context = context;
        }

        void requestApi(String endpoint, JSONObject payload) {
            requestApi(endpoint, createBody(payload.toString()));
        }

        private RequestBody createBody(String postParamsString) {
            // The OkHttp 3 create(MediaType, String) call encodes the text with the charset named
            // in the media type, here UTF-8.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postParamsString);
        }

        private void requestApi(String endPoint, RequestBody requestBody) {
            this.requestBody = requestBody;
            requestApi(endPoint);
        }

        /**
         * execute may be called only once per instance, so a second requestApi on the same
         * ApiCall2 throws IllegalStateException.
         */
        private void requestApi(String endPoint) {
            execute(BASE_URL + endPoint);
        }


        @Override
        protected String doInBackground(String... strings) {
            String response = "";
            try {
                // A fresh client is built for every call. It allows a 5-second connect timeout, a
                // 5-second write timeout and a 30000 ms (30-second) read timeout, follows
                // redirects including HTTP/HTTPS switches, retries failed connections and uses no
                // response cache.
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
                // strings[0] is the full URL passed by execute, for example BASE_URL followed by
                // "send".
                builder.url(strings[0]);
                builder.addHeader("Authorization", "key=" + getApiKey());
                builder.addHeader("Content-Type", "application/json");
                builder.post(requestBody);
                // The call is synchronous, which is allowed here because doInBackground runs off
                // the main thread. A non-null body is read fully and trimmed; reading it with
                // string() also closes it.
                okhttp3.Response response1 = client.newCall(builder.build()).execute();

                ResponseBody responseBody = response1.body();
                response = responseBody != null ? responseBody.string().trim() : response;
            } catch (Exception e) {
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                Log.v("Response::", s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a GET to listeCategorieUrl and appends one List_Data3 per element of "data" to
     * list_data3 without clearing it first; onCreate is its one caller in this class. A successful
     * reply hides the reload panel. A malformed reply or a network error shows the panel with a
     * reload button.
     */
    private void getListeCategorieProduit() {
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, listeCategorieUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray arr = obj.getJSONArray("data");
                            for (int i = 0; i < arr.length(); i++) {

                                JSONObject jsonO = arr.getJSONObject(i);
                                // The argument order must match the List_Data3 constructor. Every
                                // key must be present or getString throws and the catch below
                                // shows the reload panel.
                                List_Data3 listCategorieProduit = new List_Data3(
                                        jsonO.getString("Id_Utilisateur"),
                                        jsonO.getString("Unique_Utilisateur"),
                                        jsonO.getString("Pays_Utilisateur"),
                                        jsonO.getString("Nom_Utilisateur"),
                                        jsonO.getString("Prenom_Utilisateur"),
                                        jsonO.getString("Tel_Utilisateur"),
                                        jsonO.getString("Pass_Utilisateur"),
                                        jsonO.getString("Sexe_Utilisateur"),
                                        jsonO.getString("Situation_Utilisateur"),
                                        jsonO.getString("Profession_Utilisateur"),
                                        jsonO.getString("DateNaiss_Utilisateur"),
                                        jsonO.getString("AnneeNaiss_Utilisateur"),
                                        jsonO.getString("MoisNaiss_Utilisateur"),
                                        jsonO.getString("JourNaiss_Utilisateur"),
                                        jsonO.getString("Photo_Utilisateur"),
                                        jsonO.getString("Paiement_Utilisateur"),
                                        jsonO.getString("Activation_Utilisateur"),
                                        jsonO.getString("Etat_Utilisateur"),
                                        jsonO.getString("Moment_Utilisateur"),
                                        jsonO.getString("Id_Produit"),
                                        jsonO.getString("Utilisateur_Produit"),
                                        jsonO.getString("Categorie_Produit"),
                                        jsonO.getString("Designation_Produit"),
                                        jsonO.getString("Prix_Produit"),
                                        jsonO.getString("Detail_Produit"),
                                        jsonO.getString("Photo_Produit"),
                                        jsonO.getString("Etat_Produit"),
                                        jsonO.getString("Moment_Produit")
                                );
                                list_data3.add(listCategorieProduit);
                                // The panel is hidden both inside the loop and after it. With an
                                // empty "data" array the loop never runs, the call after the loop
                                // still hides the panel, and the grid simply stays empty.
                                contenuRecharger.setVisibility(View.GONE);
                            }
                            rv3.setAdapter(adapter3);
                            contenuRecharger.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            // For a reply that is not the expected JSON, the spinner is swapped
                            // for the message and the reload button, and the panel slides up with
                            // bottomUp.
                            idChargement.setVisibility(View.GONE);
                            idRecharger.setVisibility(View.VISIBLE);
                            idAucune.setVisibility(View.VISIBLE);
                            contenuRecharger.setVisibility(View.VISIBLE);
                            contenuRecharger.startAnimation(bottomUp);
                            idRecharger.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reload starts a new Boutique instead of retrying in place.
                                    // This instance is not finished, so it stays below the new one
                                    // in the back stack.
                                    startActivity(new Intent(getApplicationContext(), Boutique.class));
                                }
                            });
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error shows the same panel state as a parse error but plays no
                        // animation.
                        contenuRecharger.setVisibility(View.VISIBLE);
                        idAucune.setVisibility(View.VISIBLE);
                        idRecharger.setVisibility(View.VISIBLE);
                        idChargement.setVisibility(View.GONE);

                        idRecharger.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // As with the parse error, reload opens a new Boutique on top of
                                // the current one.
                                Intent intent = new Intent(getApplicationContext(), Boutique.class);
                                startActivity(intent);
                            }
                        });
                    }
                });
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);
    }


    //ENVOI DU MESSAGE
    public class RequestAsync extends AsyncTask<String, String, String> {
        final String IdUtilisateur = Boutique.this.IdUtilisateur;
        final String ProduitMessage = Boutique.this.ProduitMessage;
        final String PhotoProduit = Boutique.this.PhotoProduit;
        final String MonUnique = shared.getString("UniqueUtilisateur", null);

        @Override
        protected String doInBackground(String... uri) {
            // null is only a starting value; both branches below replace it, either with the
            // handler's result or with an "Exception: " text.
            String responseString = null;
            try {

                // The current user's own id. If it is missing, encodeStringUrl(null) throws
                // NullPointerException inside URLEncoder, and the catch below turns that into an
                // "Exception: " result.
                String CompteId_Utilisateur = shared.getString("monId_Utilisateur", null);

                JSONObject js = new JSONObject();

                // Each value is form-encoded before it goes into the JSON. For example, "Robe |
                // 5000 | Neuve" becomes "Robe+%7C+5000+%7C+Neuve". "Extension" is the literal
                // "Produit".
                js.put("Moi", encodeStringUrl(CompteId_Utilisateur));
                js.put("Lui", encodeStringUrl(IdUtilisateur));
                js.put("Contenu", encodeStringUrl(ProduitMessage));
                js.put("Etat", encodeStringUrl(PhotoProduit));
                js.put("Extension", "Produit");

                String Domaine = shared.getString("domaine", null);
                // The message endpoint hangs off the same session domain as the list URLs.
                String fullUrl = Domaine + "/enregistrer_message_inbox.php";
                String WS_PATH = fullUrl;

                // Whatever RequestHandler.sendPost returns becomes the task result handed to
                // onPostExecute.
                responseString = RequestHandler.sendPost(WS_PATH, js);

            } catch (Exception e) {
                // Failures are folded into a string with a fixed "Exception: " prefix, which
                // onPostExecute checks to tell an error from a server reply.
                responseString = new String("Exception: " + e.getMessage());
            }
            return responseString;
        }

        //ENVOYER LA NOTIFICATION APRES
        @Override
        protected void onPostExecute(String result) {
            // Only the "Exception: " prefix counts as an error and shows the retry dialog. A null
            // result or any server text, including an error page, continues to the notification
            // step.
            if (result != null && result.startsWith("Exception: ")) {
                new AlertDialog.Builder(Boutique.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", null).setIcon(R.drawable.logo).show();
                return;
            }

            try {
                // The sender's own profile is read back from the session so it can travel in the
                // notification's data block.
                String CompteId_Utilisateur = shared.getString("monId_Utilisateur", null);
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

                // The notification body has the form "<nom> <prenom>: <product message>". For
                // example, a sender named "Nom Prenom" and the message "Robe | 5000 | Neuve" give
                // "Nom Prenom: Robe | 5000 | Neuve".
                String Envoyeur = monNom_Utilisateur + " " + monPrenom_Utilisateur + ": " + ProduitMessage;
                String monDomaine = shared.getString("domaine", null);

                // The topic is "sron" + MonUnique + "gnin", where MonUnique is the seller's value
                // copied at construction, so the push goes to the seller's topic. The image is
                // domaine + "/fichiers/" + the sender's photo. The birth arguments are passed as
                // jour, mois, annee to match the parameter order.
                sendNotificationMessage("sron" + MonUnique + "gnin", CompteId_Utilisateur, monNom_Utilisateur, monPrenom_Utilisateur, monTel_Utilisateur, monSituation_Utilisateur, monSexe_Utilisateur, monUnique_Utilisateur, monProfession_Utilisateur, monDateNaiss_Utilisateur, monJourNaiss_Utilisateur, monMoisNaiss_Utilisateur, monAnneeNaiss_Utilisateur, monDomaine + "/fichiers/" + monPhoto_Utilisateur, "Message", "Contact", Envoyeur);
            } catch (Exception e) {

            }

            // InboxChat opens 3000 ms later even if building the notification threw. new Handler()
            // binds to the main looper because onPostExecute runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(getApplicationContext(), InboxChat.class));
                }
            }, 3000);
        }
    }


    //CLASS RecyclerView
    public class MyAdapter3 extends RecyclerView.Adapter<MyAdapter3.ViewHolder3> {
        private List<List_Data3> list_data3;
        private Context context;

        public MyAdapter3(List<List_Data3> list_data3, Context context) {
            this.list_data3 = list_data3;
            this.context = context;
        }

        @Override
        public ViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent and attachToRoot false keeps the card's layout params from
            // the grid without adding it to the grid twice.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.modele_liste_grid_produit, parent, false);
            return new ViewHolder3(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder3 holder3, int position) {
            // Every stored field is URL-decoded before use, for example "Robe+rouge" becomes "Robe
            // rouge". getString never stores null, so decodeStringUrl always receives text, but a
            // malformed % sequence makes URLDecoder throw IllegalArgumentException during binding.
            List_Data3 listCategorieProduit = list_data3.get(position);
            final String Id_Utilisateur = decodeStringUrl(listCategorieProduit.getId_Utilisateur());
            final String Unique_Utilisateur = decodeStringUrl(listCategorieProduit.getUnique_Utilisateur());
            final String Pays_Utilisateur = decodeStringUrl(listCategorieProduit.getPays_Utilisateur());
            final String Nom_Utilisateur = decodeStringUrl(listCategorieProduit.getNom_Utilisateur());
            final String Prenom_Utilisateur = decodeStringUrl(listCategorieProduit.getPrenom_Utilisateur());
            final String Tel_Utilisateur = decodeStringUrl(listCategorieProduit.getTel_Utilisateur());
            final String Pass_Utilisateur = decodeStringUrl(listCategorieProduit.getPass_Utilisateur());
            final String Sexe_Utilisateur = decodeStringUrl(listCategorieProduit.getSexe_Utilisateur());
            final String Situation_Utilisateur = decodeStringUrl(listCategorieProduit.getSituation_Utilisateur());
            final String Profession_Utilisateur = decodeStringUrl(listCategorieProduit.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur = decodeStringUrl(listCategorieProduit.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur = decodeStringUrl(listCategorieProduit.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur = decodeStringUrl(listCategorieProduit.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur = decodeStringUrl(listCategorieProduit.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur = decodeStringUrl(listCategorieProduit.getPhoto_Utilisateur());
            final String Paiement_Utilisateur = decodeStringUrl(listCategorieProduit.getPaiement_Utilisateur());
            final String Activation_Utilisateur = decodeStringUrl(listCategorieProduit.getActivation_Utilisateur());
            final String Etat_Utilisateur = decodeStringUrl(listCategorieProduit.getEtat_Utilisateur());
            final String Moment_Utilisateur = decodeStringUrl(listCategorieProduit.getMoment_Utilisateur());

            final String Id_Produit = decodeStringUrl(listCategorieProduit.getId_Produit());
            final String Utilisateur_Produit = decodeStringUrl(listCategorieProduit.getUtilisateur_Produit());
            final String Categorie_Produit = decodeStringUrl(listCategorieProduit.getCategorie_Produit());
            final String Designation_Produit = decodeStringUrl(listCategorieProduit.getDesignation_Produit());
            final String Prix_Produit = decodeStringUrl(listCategorieProduit.getPrix_Produit());
            final String Detail_Produit = decodeStringUrl(listCategorieProduit.getDetail_Produit());
            final String Photo_Produit = decodeStringUrl(listCategorieProduit.getPhoto_Produit());
            final String Etat_Produit = decodeStringUrl(listCategorieProduit.getEtat_Produit());
            final String Moment_Produit = decodeStringUrl(listCategorieProduit.getMoment_Produit());

            String Domaine = shared.getString("domaine", null);
            // The product image path is domaine + "/fichiers/" + the decoded photo name. The same
            // URL feeds Glide for the card and Picasso for the preview.
            String fullUrl = Domaine + "/fichiers/" + Photo_Produit;

            Glide.with(Boutique.this)
                    .load(fullUrl)
                    .into(holder3.sPhoto);

            holder3.sNom.setText(Designation_Produit);
            // ORing the strike-through flag keeps the existing paint flags, and repeating it on a
            // recycled holder changes nothing. The text of sAncien is not set here, so it shows
            // whatever the layout holds.
            holder3.sAncien.setPaintFlags(holder3.sAncien.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Prix_Produit must be a whole number that fits in an int, and it is formatted with
            // the default locale's grouping, for example 5000 becomes "5,000" under en-US. A value
            // such as "5000.5" throws NumberFormatException out of binding.
            holder3.sPrix.setText(NumberFormat.getInstance().format(Integer.parseInt(Prix_Produit)));

            // The click stores the seller's profile under keys without the "mon" prefix, writes
            // PassUtilisateur as an empty string, and fills the three outer fields. It then swaps
            // the button for the spinner, starts RequestAsync, and restores the button 10 seconds
            // later whatever the request's outcome.
            holder3.sAcheter.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        SharedPreferences.Editor editor = shared.edit();
                        // These keys describe the other party, while the "mon…" keys hold the
                        // signed-in user, so writing here never overwrites the user's own session.
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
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

                        // The message has the form "designation | price | detail", for example
                        // "Robe | 5000 | Neuve". It must be assigned before RequestAsync is
                        // constructed, since its initializers copy these fields.
                        ProduitMessage = Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Photo_Produit;

                        // While the request runs, the button is hidden so the same card cannot be
                        // tapped again, and the spinner slides in.
                        holder3.sAcheter.setVisibility(View.GONE);
                        holder3.sAcheter.startAnimation(bottomDown);

                        holder3.sAttente.setVisibility(View.VISIBLE);
                        holder3.sAttente.startAnimation(bottomUp);

                        // Each click builds a new task, because an AsyncTask can execute only
                        // once.
                        new Boutique.RequestAsync().execute();
                        // The restore is timed at 10000 ms and does not wait for the task.
                        // RequestAsync itself opens InboxChat 3000 ms after it finishes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder3.sAttente.setVisibility(View.GONE);
                                holder3.sAttente.startAnimation(bottomDown);

                                holder3.sAcheter.setVisibility(View.VISIBLE);
                                holder3.sAcheter.startAnimation(bottomUp);
                            }
                        }, 10000);
                    } catch (Exception e) {
                        // Any exception in the click path shows an error dialog. The empty OK
                        // handler only dismisses it.
                        new AlertDialog.Builder(Boutique.this)
                                .setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez r\u00e9essayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();
                    }
                }
            });
            //ENVOYER UN MESSAGE
            holder3.sWhatsApp.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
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

                        // The message uses the same "designation | price | detail" form as the
                        // sAcheter path, so the seller receives identical text from either button.
                        ProduitMessage = Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Photo_Produit;

                        holder3.sAcheter.setVisibility(View.GONE);
                        holder3.sAcheter.startAnimation(bottomDown);

                        holder3.sAttente.setVisibility(View.VISIBLE);
                        holder3.sAttente.startAnimation(bottomUp);

                        // A new task per tap, as above; the busy state hides sAcheter but leaves
                        // sWhatsApp visible.
                        new Boutique.RequestAsync().execute();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder3.sAttente.setVisibility(View.GONE);
                                holder3.sAttente.startAnimation(bottomDown);

                                holder3.sAcheter.setVisibility(View.VISIBLE);
                                holder3.sAcheter.startAnimation(bottomUp);
                            }
                        }, 10000);
                    } catch (Exception e) {
                        new AlertDialog.Builder(Boutique.this)
                                .setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez r\u00e9essayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();
                    }
                }
            });

            //APONU PHOTO
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Boutique.this);
            // Inflating with a null root means the preview's root layout params are ignored. The
            // dialog sizes the view itself.
            final View contentView = getLayoutInflater().inflate(R.layout.fenetre_apercu_produit_boutique, null);

            TextView apNom = (TextView) contentView.findViewById(R.id.apNom);
            apNom.setText(Detail_Produit);

            ImageView apPhoto = (ImageView) contentView.findViewById(R.id.apPhoto);
            Picasso.get().load(fullUrl).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(apPhoto);

            dialogBuilder.setView(contentView);
            final AlertDialog alertDialog = dialogBuilder.create();

            //APONU GRAND PHOTO
            holder3.sPhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Each tap shows the dialog created for the row currently bound to this
                    // holder.
                    alertDialog.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count reads the live list, so it reflects rows appended by the response handler
            // once the adapter is rebound.
            return list_data3.size();
        }

        // View Holder
        public class ViewHolder3 extends RecyclerView.ViewHolder {
            private TextView sNom, sPrix, sAncien, sAcheter, sSaves, sCommercial;
            private ProgressBar sAttente;
            private ImageView sWhatsApp, sPhoto;

            public ViewHolder3(View itemView) {
                super(itemView);

                // Every id must exist in modele_liste_grid_produit. A missing one leaves its field
                // null and the bind code then throws NullPointerException.
                sAttente = itemView.findViewById(R.id.sAttente);
                sWhatsApp = itemView.findViewById(R.id.sWhatsApp);
                sPhoto = itemView.findViewById(R.id.sPhoto);
                sNom = itemView.findViewById(R.id.sNom);
                sPrix = itemView.findViewById(R.id.sPrix);
                sAncien = itemView.findViewById(R.id.sAncien);
                sAcheter = itemView.findViewById(R.id.sAcheter);
                sSaves = itemView.findViewById(R.id.sSaves);
                sCommercial = itemView.findViewById(R.id.sCommercial);

            }
        }
    }

    //CLASS RecyclerView
    public class MyAdapter4 extends RecyclerView.Adapter<MyAdapter4.ViewHolder4> {
        private List<List_Data4> list_data4;
        private Context context;

        public MyAdapter4(List<List_Data4> list_data4, Context context) {
            this.list_data4 = list_data4;
            this.context = context;
        }

        @Override
        public ViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
            // The same card layout as the main grid is used, so both grids look alike.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.modele_liste_grid_produit, parent, false);
            return new ViewHolder4(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder4 holder4, int position) {
            // Rows come from the last search reply. The list is cleared on each search, so
            // positions refer only to current results.
            List_Data4 listCategorieProduit = list_data4.get(position);
            final String Id_Utilisateur = decodeStringUrl(listCategorieProduit.getId_Utilisateur());
            final String Unique_Utilisateur = decodeStringUrl(listCategorieProduit.getUnique_Utilisateur());
            final String Pays_Utilisateur = decodeStringUrl(listCategorieProduit.getPays_Utilisateur());
            final String Nom_Utilisateur = decodeStringUrl(listCategorieProduit.getNom_Utilisateur());
            final String Prenom_Utilisateur = decodeStringUrl(listCategorieProduit.getPrenom_Utilisateur());
            final String Tel_Utilisateur = decodeStringUrl(listCategorieProduit.getTel_Utilisateur());
            final String Pass_Utilisateur = decodeStringUrl(listCategorieProduit.getPass_Utilisateur());
            final String Sexe_Utilisateur = decodeStringUrl(listCategorieProduit.getSexe_Utilisateur());
            final String Situation_Utilisateur = decodeStringUrl(listCategorieProduit.getSituation_Utilisateur());
            final String Profession_Utilisateur = decodeStringUrl(listCategorieProduit.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur = decodeStringUrl(listCategorieProduit.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur = decodeStringUrl(listCategorieProduit.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur = decodeStringUrl(listCategorieProduit.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur = decodeStringUrl(listCategorieProduit.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur = decodeStringUrl(listCategorieProduit.getPhoto_Utilisateur());
            final String Paiement_Utilisateur = decodeStringUrl(listCategorieProduit.getPaiement_Utilisateur());
            final String Activation_Utilisateur = decodeStringUrl(listCategorieProduit.getActivation_Utilisateur());
            final String Etat_Utilisateur = decodeStringUrl(listCategorieProduit.getEtat_Utilisateur());
            final String Moment_Utilisateur = decodeStringUrl(listCategorieProduit.getMoment_Utilisateur());

            final String Id_Produit = decodeStringUrl(listCategorieProduit.getId_Produit());
            final String Utilisateur_Produit = decodeStringUrl(listCategorieProduit.getUtilisateur_Produit());
            final String Categorie_Produit = decodeStringUrl(listCategorieProduit.getCategorie_Produit());
            final String Designation_Produit = decodeStringUrl(listCategorieProduit.getDesignation_Produit());
            final String Prix_Produit = decodeStringUrl(listCategorieProduit.getPrix_Produit());
            final String Detail_Produit = decodeStringUrl(listCategorieProduit.getDetail_Produit());
            final String Photo_Produit = decodeStringUrl(listCategorieProduit.getPhoto_Produit());
            final String Etat_Produit = decodeStringUrl(listCategorieProduit.getEtat_Produit());
            final String Moment_Produit = decodeStringUrl(listCategorieProduit.getMoment_Produit());

            // The domain is read from the session on each bind, so a changed domaine takes effect
            // on the next bind.
            String Domaine = shared.getString("domaine", null);
            String fullUrl = Domaine + "/fichiers/" + Photo_Produit;

            Glide.with(Boutique.this)
                    .load(fullUrl)
                    .into(holder4.sPhoto);

            holder4.sNom.setText(Designation_Produit);
            holder4.sAncien.setPaintFlags(holder4.sAncien.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The same integer-price rule applies as in the main grid: a non-integer price throws
            // during binding.
            holder4.sPrix.setText(NumberFormat.getInstance().format(Integer.parseInt(Prix_Produit)));

            // sAcheter on a search result stores the same seller keys and starts the same message
            // task as in the main grid.
            holder4.sAcheter.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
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

                        // Set before the task is constructed, because RequestAsync copies
                        // ProduitMessage, IdUtilisateur and PhotoProduit in its field
                        // initializers.
                        ProduitMessage = Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Photo_Produit;

                        holder4.sAcheter.setVisibility(View.GONE);
                        holder4.sAcheter.startAnimation(bottomDown);

                        holder4.sAttente.setVisibility(View.VISIBLE);
                        holder4.sAttente.startAnimation(bottomUp);

                        new Boutique.RequestAsync().execute();
                        // The button comes back after 10 seconds regardless of whether the message
                        // was saved.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder4.sAttente.setVisibility(View.GONE);
                                holder4.sAttente.startAnimation(bottomDown);

                                holder4.sAcheter.setVisibility(View.VISIBLE);
                                holder4.sAcheter.startAnimation(bottomUp);
                            }
                        }, 10000);
                    } catch (Exception e) {
                        new AlertDialog.Builder(Boutique.this)
                                .setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez r\u00e9essayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();
                    }
                }
            });
            //ENVOYER UN MESSAGE
            holder4.sWhatsApp.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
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

                        ProduitMessage = Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Photo_Produit;

                        holder4.sAcheter.setVisibility(View.GONE);
                        holder4.sAcheter.startAnimation(bottomDown);

                        holder4.sAttente.setVisibility(View.VISIBLE);
                        holder4.sAttente.startAnimation(bottomUp);

                        // A new task instance is created because AsyncTask forbids a second
                        // execute on the same object.
                        new Boutique.RequestAsync().execute();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder4.sAttente.setVisibility(View.GONE);
                                holder4.sAttente.startAnimation(bottomDown);

                                holder4.sAcheter.setVisibility(View.VISIBLE);
                                holder4.sAcheter.startAnimation(bottomUp);
                            }
                        }, 10000);
                    } catch (Exception e) {
                        new AlertDialog.Builder(Boutique.this)
                                .setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez r\u00e9essayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();
                    }
                }
            });

            //APONU PHOTO
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Boutique.this);
            final View contentView = getLayoutInflater().inflate(R.layout.fenetre_apercu_produit_boutique, null);

            TextView apNom = (TextView) contentView.findViewById(R.id.apNom);
            apNom.setText(Detail_Produit);

            ImageView apPhoto = (ImageView) contentView.findViewById(R.id.apPhoto);
            Picasso.get().load(fullUrl).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(apPhoto);

            dialogBuilder.setView(contentView);
            final AlertDialog alertDialog = dialogBuilder.create();

            //APONU GRAND PHOTO
            holder4.sPhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    alertDialog.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Tracks list_data4 directly, so clearing it before a new search empties the count
            // until rows are added back.
            return list_data4.size();
        }

        // View Holder
        public class ViewHolder4 extends RecyclerView.ViewHolder {
            private TextView sNom, sPrix, sAncien, sAcheter, sSaves, sCommercial;
            private ProgressBar sAttente;
            private ImageView sWhatsApp, sPhoto;

            public ViewHolder4(View itemView) {
                super(itemView);

                sAttente = itemView.findViewById(R.id.sAttente);
                sWhatsApp = itemView.findViewById(R.id.sWhatsApp);
                sPhoto = itemView.findViewById(R.id.sPhoto);
                sNom = itemView.findViewById(R.id.sNom);
                sPrix = itemView.findViewById(R.id.sPrix);
                sAncien = itemView.findViewById(R.id.sAncien);
                sAcheter = itemView.findViewById(R.id.sAcheter);
                sSaves = itemView.findViewById(R.id.sSaves);
                sCommercial = itemView.findViewById(R.id.sCommercial);

            }
        }
    }

    //CLASS COMMERCANT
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

        private String Id_Produit;
        private String Utilisateur_Produit;
        private String Categorie_Produit;
        private String Designation_Produit;
        private String Prix_Produit;
        private String Detail_Produit;
        private String Photo_Produit;
        private String Etat_Produit;
        private String Moment_Produit;

        /**
         * Arguments are positional strings, so swapping two of them compiles but silently swaps
         * the fields. The order must match the getString calls in getListeCategorieProduit.
         */
        public List_Data3(String Id_Utilisateur, String Unique_Utilisateur, String Pays_Utilisateur, String Nom_Utilisateur, String Prenom_Utilisateur, String Tel_Utilisateur, String Pass_Utilisateur, String Sexe_Utilisateur, String Situation_Utilisateur, String Profession_Utilisateur, String DateNaiss_Utilisateur, String AnneeNaiss_Utilisateur, String MoisNaiss_Utilisateur, String JourNaiss_Utilisateur, String Photo_Utilisateur, String Paiement_Utilisateur, String Activation_Utilisateur, String Etat_Utilisateur, String Moment_Utilisateur, String Id_Produit, String Utilisateur_Produit, String Categorie_Produit, String Designation_Produit, String Prix_Produit, String Detail_Produit, String Photo_Produit, String Etat_Produit, String Moment_Produit) {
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

            this.Id_Produit = Id_Produit;
            this.Utilisateur_Produit = Utilisateur_Produit;
            this.Categorie_Produit = Categorie_Produit;
            this.Designation_Produit = Designation_Produit;
            this.Prix_Produit = Prix_Produit;
            this.Detail_Produit = Detail_Produit;
            this.Photo_Produit = Photo_Produit;
            this.Etat_Produit = Etat_Produit;
            this.Moment_Produit = Moment_Produit;

        }

        /**
         * Getters return the raw encoded value. MyAdapter3 passes each one through decodeStringUrl
         * before display or storage.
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


        public String getId_Produit() {
            return Id_Produit;
        }

        public String getUtilisateur_Produit() {
            return Utilisateur_Produit;
        }

        public String getCategorie_Produit() {
            return Categorie_Produit;
        }

        public String getDesignation_Produit() {
            return Designation_Produit;
        }

        public String getPrix_Produit() {
            return Prix_Produit;
        }

        public String getDetail_Produit() {
            return Detail_Produit;
        }

        public String getPhoto_Produit() {
            return Photo_Produit;
        }

        public String getEtat_Produit() {
            return Etat_Produit;
        }

        public String getMoment_Produit() {
            return Moment_Produit;
        }


    }

    //CLASS COMMERCANT
    public class List_Data4 {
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

        private String Id_Produit;
        private String Utilisateur_Produit;
        private String Categorie_Produit;
        private String Designation_Produit;
        private String Prix_Produit;
        private String Detail_Produit;
        private String Photo_Produit;
        private String Etat_Produit;
        private String Moment_Produit;

        /**
         * The positional order must match the getString calls in getListeRechercher.
         */
        public List_Data4(String Id_Utilisateur, String Unique_Utilisateur, String Pays_Utilisateur, String Nom_Utilisateur, String Prenom_Utilisateur, String Tel_Utilisateur, String Pass_Utilisateur, String Sexe_Utilisateur, String Situation_Utilisateur, String Profession_Utilisateur, String DateNaiss_Utilisateur, String AnneeNaiss_Utilisateur, String MoisNaiss_Utilisateur, String JourNaiss_Utilisateur, String Photo_Utilisateur, String Paiement_Utilisateur, String Activation_Utilisateur, String Etat_Utilisateur, String Moment_Utilisateur, String Id_Produit, String Utilisateur_Produit, String Categorie_Produit, String Designation_Produit, String Prix_Produit, String Detail_Produit, String Photo_Produit, String Etat_Produit, String Moment_Produit) {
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

            this.Id_Produit = Id_Produit;
            this.Utilisateur_Produit = Utilisateur_Produit;
            this.Categorie_Produit = Categorie_Produit;
            this.Designation_Produit = Designation_Produit;
            this.Prix_Produit = Prix_Produit;
            this.Detail_Produit = Detail_Produit;
            this.Photo_Produit = Photo_Produit;
            this.Etat_Produit = Etat_Produit;
            this.Moment_Produit = Moment_Produit;

        }

        /**
         * Getters return encoded values that MyAdapter4 decodes.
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


        public String getId_Produit() {
            return Id_Produit;
        }

        public String getUtilisateur_Produit() {
            return Utilisateur_Produit;
        }

        public String getCategorie_Produit() {
            return Categorie_Produit;
        }

        public String getDesignation_Produit() {
            return Designation_Produit;
        }

        public String getPrix_Produit() {
            return Prix_Produit;
        }

        public String getDetail_Produit() {
            return Detail_Produit;
        }

        public String getPhoto_Produit() {
            return Photo_Produit;
        }

        public String getEtat_Produit() {
            return Etat_Produit;
        }

        public String getMoment_Produit() {
            return Moment_Produit;
        }


    }


    /**
     * Uses form encoding: spaces become '+' and reserved characters become %XX in UTF-8, so "a|b
     * c" gives "a%7Cb+c". UTF-8 is always available, so the catch does not run in practice, but a
     * null argument throws NullPointerException to the caller.
     */
    public static String encodeStringUrl(String mString) {
        String encodeString = null;
        try {
            encodeString = URLEncoder.encode(mString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeString;
    }

    /**
     * Reverses form encoding: '+' becomes a space and %XX sequences are read as UTF-8 bytes, so
     * "caf%C3%A9" gives "café". A lone or malformed '%' throws IllegalArgumentException, which the
     * catch does not handle.
     */
    public static String decodeStringUrl(String mString) {
        String decodeString = null;
        try {
            decodeString = URLDecoder.decode(mString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodeString;
    }

    /**
     * On the first Back key press (repeat count 0) this opens MainActivity and consumes the event,
     * so the default Back handling that would finish this activity does not run. Key repeats from
     * a held Back key, and all other keys, go to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Also opens MainActivity without calling super, so this path does not finish Boutique either;
     * it stays in the back stack.
     */
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

}
