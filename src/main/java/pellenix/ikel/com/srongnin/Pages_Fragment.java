/*
 * Shows a list of posts fetched from the server for the signed-in account and lets the user act on
 * each row. When the view is created, a Downloader task fetches text from a URL built in onCreate
 * from the stored domain and account id. On success it hands that text to a DataParser task, which
 * turns a JSON array into Spacecraft records that a CustomAdapter draws one row each. A failed
 * download or parse shows a retry panel whose click starts the chain again. All these classes
 * share the fragment's SharedPreferences, root view and progress bar, and row actions copy a
 * post's fields into those preferences before opening another activity. Separately, RequestAsync
 * posts a contact-add request and, on success, sendNotificationMessage pushes a message to FCM
 * through ApiCall2.
 */
package pellenix.ikel.com.srongnin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Calls to getActivity() throughout assume the fragment is attached; they run in lifecycle
 * callbacks and task callbacks on the main thread.
 */
public class Pages_Fragment extends Fragment {
    /**
     * Bundle keys for the two factory arguments; newInstance writes and onCreate reads the same
     * keys, so both places must change together.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    TextView addActualite;
    /**
     * Session store named maSession, opened in onCreate and read or written by every inner class:
     * it holds the domain, the signed-in user's fields, the FCM key, and the selected author or
     * post handed to the next screen.
     */
    SharedPreferences shared;
    /**
     * Root view inflated in onCreateView; Downloader and DataParser look up the retry panel inside
     * it when they finish.
     */
    View view_message;
    ListView lv2;
    Animation blink;
    Animation slide_out_right;
    Animation slide_out_left;
    Animation slide_out;
    Animation slide_in_right;
    Animation slide_in_left;
    Animation slide_in;
    Animation jump_slow;
    Animation jump_fast;
    Animation jump;
    Animation fade_out;
    Animation fade_in;
    Animation bottomUp;
    Animation bottomDown;
    /**
     * Sent by RequestAsync, URL-encoded, as the Lui value of the contact-add request; it starts as
     * the empty string.
     */
    String IdUtilisateur = "";
    String PhotoUtilisateur = "";
    Animation bottomDroit;
    Animation bottomGauche;
    /**
     * Feed URL built once in onCreate and reused by every retry tap, so a change to the stored
     * domain or account id reaches only a new fragment instance.
     */
    String urlAddress_mss;
    /**
     * Placed by RequestAsync between the sron and gnin affixes to form the notification topic;
     * starts as the empty string.
     */
    String UniqueUtilisateur = "";
    /**
     * Progress bar shared by Downloader and DataParser: each shows it in onPreExecute and hides it
     * in onPostExecute, so it stays up across the download-then-parse chain apart from the
     * hand-over between the two tasks.
     */
    ProgressBar idChargement_mss;
    Animation bottomGaucheOuvrir;
    Animation bottomGaucheFermer;
    Animation bottom_droit;
    /**
     * The public no-argument constructor is what the framework calls when it re-creates the
     * fragment, which is why arguments travel through a Bundle and not through constructor
     * parameters.
     */
    public Pages_Fragment() {
    }

    /**
     * Packs both strings into the argument Bundle, which the framework keeps when it re-creates
     * the fragment; onCreate copies them back.
     */
    public static Pages_Fragment newInstance(String param1, String param2) {
        Pages_Fragment fragment = new Pages_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor, and then both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Opened on the application context, so every screen using the name maSession sees the
        // same values. Each read below gives null for a key that was never written.
        shared = getActivity().getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        String BaseTel= shared.getString("numeroTelephone", null);
        String BaseWhatsApp = shared.getString("numeroWhatsApp", null);
        String BaseAndroid = shared.getString("Android", null);
        String BaseNom = shared.getString("phoneNom", null);
        String BaseDomaine = shared.getString("domaine", null);
        String BaseFlooz = shared.getString("numeroFlooz", null);
        String BaseTmoney = shared.getString("numeroTMoney", null);
        String monId = shared.getString("monId_Utilisateur", null);
        String monUnique = shared.getString("monUnique_Utilisateur", null);
        String monPays = shared.getString("monPays_Utilisateur", null);
        String monPass = shared.getString("monPass_Utilisateur", null);
        String monNom = shared.getString("monNom_Utilisateur", null);
        String monPrenom = shared.getString("monPrenom_Utilisateur", null);
        String monTel = shared.getString("monTel_Utilisateur", null);
        String monSexe = shared.getString("monSexe_Utilisateur", null);
        String monSituation = shared.getString("monSituation_Utilisateur", null);
        String monProfession = shared.getString("monProfession_Utilisateur", null);
        String monDateNaiss = shared.getString("monDateNaiss_Utilisateur", null);
        String monYearNaiss = shared.getString("monAnneeNaiss_Utilisateur", null);
        String monMoisNaiss = shared.getString("monMoisNaiss_Utilisateur", null);
        String monJourNaiss = shared.getString("monJourNaiss_Utilisateur", null);
        String monPhoto = shared.getString("monPhoto_Utilisateur", null);
        String monPaiement = shared.getString("monPaiement_Utilisateur", null);
        String monActivation = shared.getString("monActivation_Utilisateur", null);
        String monEtat = shared.getString("monEtat_Utilisateur", null);
        String monMoment = shared.getString("monMoment_Utilisateur", null);

        // Each animation is loaded once from its resource; loading needs a context, which is
        // available here but not when the fields are initialised.
        slide_out_right = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_right);
        slide_out_left = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_left);
        slide_out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out);
        slide_in_right = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_right);
        slide_in_left = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_left);
        slide_in = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in);
        jump_slow = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.jump_slow);
        jump_fast = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.jump_fast);
        jump = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.jump);
        fade_out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_out);
        fade_in = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in);
        blink = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.blink);
        bottomUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_up);
        bottomDown = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_down);
        bottomDroit = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_droit);
        bottomGauche = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_gauche);
        bottomGaucheOuvrir = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_gauche_ouvrir);
        bottomGaucheFermer = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_gauche_fermer);

        // Feed URL for the signed-in account: stored domain, then the list path, then monId as the
        // Compte query value, with no URL encoding. A missing preference is joined as the text
        // null, so a missing domain gives a URL that starts with null followed by the path.
        urlAddress_mss = BaseDomaine+"/liste_toute_pages.php?Compte="+monId;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container because the fragment manager attaches the
        // returned view itself.
        view_message = inflater.inflate(R.layout.fragment_pages, container, false);
        addActualite = (TextView) view_message.findViewById(R.id.addActualite);
        addActualite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        idChargement_mss = (ProgressBar) view_message.findViewById(R.id.idChargement);
        lv2 = view_message.findViewById(R.id.lv);
        // A new Downloader starts on every view creation, so coming back to this fragment fetches
        // the list again. It must start after the lookups above because its callbacks use
        // idChargement_mss and lv2.
        Downloader downloader = new Downloader(getActivity(), urlAddress_mss, lv2);
        downloader.execute();


        return view_message;
    }
    /**
     * Builds one FCM message addressed to the topic named by monUnique: the notification part
     * carries titre, message and photo as title, body and image, and the data part carries the
     * sender's fields under short keys. Arguments are positional, so callers must keep their
     * order. Android's org.json put removes a key whose value is null, so missing fields are left
     * out of the payload instead of being sent as null. A JSONException only prints a stack trace,
     * and then nothing is sent.
     */
    public void sendNotificationMessage(String monUnique, String id, String nom, String prenom,String tel, String situation,String sexe,String unique,String profession,String naissannee,String naisscjour,String naissmois, String annee, String photo, String titre,String categorie, String message) {
        try {
            JSONObject noti = new JSONObject();
            JSONObject data = new JSONObject();
            noti.put("title", titre);
            noti.put("body", message);
            noti.put("image", photo);

            data.put("id", id); data.put("prenom", prenom);  data.put("nom", nom);  data.put("tel", tel); data.put("situation", situation);
            data.put("sexe", sexe); data.put("unique", unique);  data.put("profession", profession);  data.put("naissance", naissannee);  data.put("jour", naisscjour);  data.put("mois", naissmois);  data.put("annee", annee);  data.put("categorie", categorie);  data.put("photo", photo);

            // A fresh ApiCall2 is needed for each message because an AsyncTask instance can run
            // only once; requestApi starts it straight away.
            ApiCall2 lastcall = new ApiCall2(getActivity());
            JSONObject obj = new JSONObject();
            // The to value is /topics/ followed by monUnique unchanged, so the message goes to
            // every device subscribed to that topic.
            obj.put("to", "/topics/" + monUnique);
            obj.put("notification", noti);
            obj.put("data", data);
            lastcall.requestApi("send", obj);
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one JSON body by HTTP POST to an FCM endpoint on a background thread. The overload
     * chain turns the JSON into a request body, stores it in requestBody and only then executes
     * with the full URL; doInBackground reads requestBody, so that order must hold.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {
        private final Context context;

        ApiCall2(Context context) {
            this.context = context;
        }

        /**
         * Entry point of the chain; call it once per instance, because a second execute on the
         * same AsyncTask throws IllegalStateException.
         */
        void requestApi(String endPoint, JSONObject jsonBody) {
            requestApi(endPoint, createBody(jsonBody.toString()));
        }

        /**
         * Written on the calling thread before execute and read in doInBackground; AsyncTask makes
         * writes made before execute visible to the worker thread.
         */
        private RequestBody requestBody;

        private RequestBody createBody(String jsonBody){
            // The JSON media type with UTF-8 makes OkHttp encode the string as UTF-8 bytes.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);

        }

        private void requestApi(String endPoint, RequestBody body){
            this.requestBody = body;
            requestApi(endPoint);
        }

        /**
         * Endpoint names are appended directly, so send yields this base followed by send; the
         * base must keep its trailing slash.
         */
        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";

        private void requestApi(String endPoint){
            this.execute(BASE_URL + endPoint);
        }

        @Override
        protected String doInBackground(String... arg0) {
            String response = "";
            try {
                // A new client for each request with no response cache. Connecting and writing
                // each time out after 5 seconds, reading after 30000 ms, which is 30 seconds.
                // Redirects are followed, including between HTTP and HTTPS, and a failed
                // connection is retried.
                final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .followRedirects(true).followSslRedirects(true).retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS).readTimeout(30000, TimeUnit.MILLISECONDS)
                        .build();
                final Request.Builder builder = new Request.Builder();
                builder.url(arg0[0]);
                // The server key is read from preferences when the request is sent, not when the
                // task is created.
                builder.addHeader("Authorization", "key=" + getApiKey());
                builder.addHeader("Content-Type", "application/json");
                builder.post(requestBody);
                // execute blocks this worker thread until the reply arrives; the body is read once
                // as text and trimmed. Any exception is logged and the task returns an empty
                // string instead.
                ResponseBody body = okHttpClient.newCall(builder.build()).execute().body();
                if (body != null)
                    response = body.string().trim();
            } catch (Exception e) {
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
                return "";
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                Log.v("Response::", result);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Returns the Code_Fcm preference, or null when that key is absent.
     */
    public String getApiKey() {
        String Code_Fcm = shared.getString("Code_Fcm", null);

        return Code_Fcm;
    }
    /**
     * Percent-encodes a value for a URL query or form field: a space becomes + and an ampersand
     * becomes %26. UTF-8 is supported on every Java platform, so the encoded text is what comes
     * back. A null argument makes URLEncoder throw NullPointerException.
     */
    public static String encodeStringUrl(String adresselien){
        String code = null;
        try
        {
            code= URLEncoder.encode(adresselien, "UTF-8");
            return code;
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return code;
    }
    /**
     * Reverses encodeStringUrl: %XX sequences become characters and + becomes a space, so a
     * literal plus in stored text shows as a space. A null argument throws NullPointerException
     * and a malformed % sequence throws IllegalArgumentException; this method catches neither.
     */
    public static String decodeStringUrl(String adresselien){
        String code;
        try
        {
            code= URLDecoder.decode(adresselien, "UTF-8");
            return code;
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain record for one row: the author's account fields (the Utilisateur group), the post's
     * fields (the Actualite group) and three counters. Apart from id, each field is kept as the
     * raw string from the JSON. DataParser fills them and CustomAdapter reads them back and
     * URL-decodes them.
     */
    public class Spacecraft {
        /**
         * Numeric copy of Id_Utilisateur taken with getInt; CustomAdapter reports it as the row's
         * item id.
         */
        int id;

        String Id_Utilisateur;
        String Unique_Utilisateur;
        String Pays_Utilisateur;
        String Nom_Utilisateur;
        String Prenom_Utilisateur;
        String Tel_Utilisateur;
        String Pass_Utilisateur;
        String Sexe_Utilisateur;
        String Situation_Utilisateur;
        String Profession_Utilisateur;
        String DateNaiss_Utilisateur;
        String AnneeNaiss_Utilisateur;
        String MoisNaiss_Utilisateur;
        String JourNaiss_Utilisateur;
        String Photo_Utilisateur;
        String Paiement_Utilisateur;
        String Activation_Utilisateur;
        String Etat_Utilisateur;
        String Moment_Utilisateur;

        String Id_Actualite;
        String Compte_Actualite;
        String Type_Actualite;
        String Texte_Actualite;
        String Photo_Actualite;
        String Jour_Actualite;
        String Mois_Actualite;
        String Annee_Actualite;
        String Pays_Actualite;
        String Etat_Actualite;
        String Moment_Actualite;

        /**
         * The like, comment and share counts stay strings and are shown as they are; no arithmetic
         * uses them.
         */
        String Total_Jaime;
        String Total_Commentaire;
        String Total_Partager;

        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }

        public String getId_Utilisateur() {
            return Id_Utilisateur;
        }

        public void setId_Utilisateur(String id_Utilisateur) {
            Id_Utilisateur = id_Utilisateur;
        }

        public String getUnique_Utilisateur() {
            return Unique_Utilisateur;
        }

        public void setUnique_Utilisateur(String unique_Utilisateur) {
            Unique_Utilisateur = unique_Utilisateur;
        }

        public String getPays_Utilisateur() {
            return Pays_Utilisateur;
        }

        public void setPays_Utilisateur(String pays_Utilisateur) {
            Pays_Utilisateur = pays_Utilisateur;
        }

        public String getNom_Utilisateur() {
            return Nom_Utilisateur;
        }

        public void setNom_Utilisateur(String nom_Utilisateur) {
            Nom_Utilisateur = nom_Utilisateur;
        }

        public String getPrenom_Utilisateur() {
            return Prenom_Utilisateur;
        }

        public void setPrenom_Utilisateur(String prenom_Utilisateur) {
            Prenom_Utilisateur = prenom_Utilisateur;
        }

        public String getTel_Utilisateur() {
            return Tel_Utilisateur;
        }

        public void setTel_Utilisateur(String tel_Utilisateur) {
            Tel_Utilisateur = tel_Utilisateur;
        }

        public String getPass_Utilisateur() {
            return Pass_Utilisateur;
        }

        public void setPass_Utilisateur(String pass_Utilisateur) {
            Pass_Utilisateur = pass_Utilisateur;
        }

        public String getSexe_Utilisateur() {
            return Sexe_Utilisateur;
        }

        public void setSexe_Utilisateur(String sexe_Utilisateur) {
            Sexe_Utilisateur = sexe_Utilisateur;
        }

        public String getSituation_Utilisateur() {
            return Situation_Utilisateur;
        }

        public void setSituation_Utilisateur(String situation_Utilisateur) {
            Situation_Utilisateur = situation_Utilisateur;
        }

        public String getProfession_Utilisateur() {
            return Profession_Utilisateur;
        }

        public void setProfession_Utilisateur(String profession_Utilisateur) {
            Profession_Utilisateur = profession_Utilisateur;
        }

        public String getDateNaiss_Utilisateur() {
            return DateNaiss_Utilisateur;
        }

        public void setDateNaiss_Utilisateur(String dateNaiss_Utilisateur) {
            DateNaiss_Utilisateur = dateNaiss_Utilisateur;
        }

        public String getAnneeNaiss_Utilisateur() {
            return AnneeNaiss_Utilisateur;
        }

        public void setAnneeNaiss_Utilisateur(String anneeNaiss_Utilisateur) {
            AnneeNaiss_Utilisateur = anneeNaiss_Utilisateur;
        }

        public String getMoisNaiss_Utilisateur() {
            return MoisNaiss_Utilisateur;
        }

        public void setMoisNaiss_Utilisateur(String moisNaiss_Utilisateur) {
            MoisNaiss_Utilisateur = moisNaiss_Utilisateur;
        }

        public String getJourNaiss_Utilisateur() {
            return JourNaiss_Utilisateur;
        }

        public void setJourNaiss_Utilisateur(String jourNaiss_Utilisateur) {
            JourNaiss_Utilisateur = jourNaiss_Utilisateur;
        }

        public String getPhoto_Utilisateur() {
            return Photo_Utilisateur;
        }

        public void setPhoto_Utilisateur(String photo_Utilisateur) {
            Photo_Utilisateur = photo_Utilisateur;
        }

        public String getPaiement_Utilisateur() {
            return Paiement_Utilisateur;
        }

        public void setPaiement_Utilisateur(String paiement_Utilisateur) {
            Paiement_Utilisateur = paiement_Utilisateur;
        }

        public String getActivation_Utilisateur() {
            return Activation_Utilisateur;
        }

        public void setActivation_Utilisateur(String activation_Utilisateur) {
            Activation_Utilisateur = activation_Utilisateur;
        }

        public String getEtat_Utilisateur() {
            return Etat_Utilisateur;
        }

        public void setEtat_Utilisateur(String etat_Utilisateur) {
            Etat_Utilisateur = etat_Utilisateur;
        }

        public String getMoment_Utilisateur() {
            return Moment_Utilisateur;
        }

        public void setMoment_Utilisateur(String moment_Utilisateur) {
            Moment_Utilisateur = moment_Utilisateur;
        }

        public String getId_Actualite() {
            return Id_Actualite;
        }

        public void setId_Actualite(String id_Actualite) {
            Id_Actualite = id_Actualite;
        }

        public String getCompte_Actualite() {
            return Compte_Actualite;
        }

        public void setCompte_Actualite(String compte_Actualite) {
            Compte_Actualite = compte_Actualite;
        }

        public String getType_Actualite() {
            return Type_Actualite;
        }

        public void setType_Actualite(String type_Actualite) {
            Type_Actualite = type_Actualite;
        }

        public String getTexte_Actualite() {
            return Texte_Actualite;
        }

        public void setTexte_Actualite(String texte_Actualite) {
            Texte_Actualite = texte_Actualite;
        }

        public String getPhoto_Actualite() {
            return Photo_Actualite;
        }

        public void setPhoto_Actualite(String photo_Actualite) {
            Photo_Actualite = photo_Actualite;
        }

        public String getJour_Actualite() {
            return Jour_Actualite;
        }

        public void setJour_Actualite(String jour_Actualite) {
            Jour_Actualite = jour_Actualite;
        }

        public String getMois_Actualite() {
            return Mois_Actualite;
        }

        public void setMois_Actualite(String mois_Actualite) {
            Mois_Actualite = mois_Actualite;
        }

        public String getAnnee_Actualite() {
            return Annee_Actualite;
        }

        public void setAnnee_Actualite(String annee_Actualite) {
            Annee_Actualite = annee_Actualite;
        }

        public String getPays_Actualite() {
            return Pays_Actualite;
        }

        public void setPays_Actualite(String pays_Actualite) {
            Pays_Actualite = pays_Actualite;
        }

        public String getEtat_Actualite() {
            return Etat_Actualite;
        }

        public void setEtat_Actualite(String etat_Actualite) {
            Etat_Actualite = etat_Actualite;
        }

        public String getMoment_Actualite() {
            return Moment_Actualite;
        }

        public void setMoment_Actualite(String moment_Actualite) {
            Moment_Actualite = moment_Actualite;
        }

        public String getTotal_Jaime() {
            return Total_Jaime;
        }

        public void setTotal_Jaime(String total_Jaime) {
            Total_Jaime = total_Jaime;
        }

        public String getTotal_Commentaire() {
            return Total_Commentaire;
        }

        public void setTotal_Commentaire(String total_Commentaire) {
            Total_Commentaire = total_Commentaire;
        }

        public String getTotal_Partager() {
            return Total_Partager;
        }

        public void setTotal_Partager(String total_Partager) {
            Total_Partager = total_Partager;
        }
    }

    /**
     * First stage of the load chain: fetches the feed text on a worker thread, then on the main
     * thread either starts a DataParser with it or shows the retry panel. Each instance runs once,
     * so a retry always builds a new one.
     */
    public class Downloader extends AsyncTask<Void, Void, String> {
        ListView listView;
        Context context;
        String urlAddress;
        /**
         * Created and given a message in onPreExecute and dismissed in onPostExecute; the visible
         * indicator in between is idChargement_mss.
         */
        ProgressDialog progressDialog;
        public Downloader(Context context, String urlAddress, ListView listView){
            this.context = context;
            this.urlAddress = urlAddress;
            this.listView = listView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Collection de données encours...");
            // onPreExecute runs on the main thread before doInBackground starts, so the bar is up
            // for the whole download.
            idChargement_mss.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {

            return downloadData();
        }

        @Override
        protected void onPostExecute(String vals) {
            super.onPostExecute(vals);
            progressDialog.dismiss();
            idChargement_mss.setVisibility(View.GONE);

            // Null means no connection or a read failure. An empty reply is not null and goes on
            // to the parser, which fails on it and shows this same panel.
            if(vals == null){
                LinearLayout horsConnexion = view_message.findViewById(R.id.horsConnexion);
                horsConnexion.setVisibility(View.VISIBLE);

                // setOnClickListener replaces any earlier listener, so after repeated failures one
                // tap still starts exactly one new Downloader, using the URL and list view fixed
                // in onCreate and onCreateView.
                horsConnexion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        horsConnexion.setVisibility(View.GONE);
                        new Downloader(getActivity(), urlAddress_mss, lv2).execute();
                    }
                });
            }
            else{
                // Parsing runs as a second AsyncTask so the JSON work also stays off the main
                // thread; its records go to the list view given to this Downloader.
                DataParser dataParser = new DataParser(context, listView, vals);
                dataParser.execute();
            }
        }

        /**
         * Returns null when Connector.connect gives back null or reading throws IOException.
         * readLine strips line endings and each line is joined back with a newline, so the text
         * ends in one newline. The reader uses the platform default charset, which on Android is
         * UTF-8.
         */
        private String downloadData(){
            HttpURLConnection con = Connector.connect(urlAddress);

            if(con == null){
                return null;
            }

            InputStream is = null;
            try {
                is = new BufferedInputStream(con.getInputStream());

                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuffer sb = new StringBuffer();

                String ligne = null;
                while((ligne = br.readLine())!=null){
                    sb.append(ligne+"\n");
                }
                br.close();

                return sb.toString();

            }
            catch (IOException e){
                e.printStackTrace();
            }
            finally {
                // The finally block closes the stream even when reading fails; after a successful
                // br.close() the stream is already closed and this second close does nothing.
                if(is != null) {
                    try {
                        is.close();
                    }
                    catch (IOException e){
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }
    }

    /**
     * Second stage: turns the downloaded text into Spacecraft records on a worker thread, then on
     * the main thread either installs a CustomAdapter over them or shows the retry panel. The
     * result is 1 for a parsed array, including an empty one, and 0 when any JSON error occurs.
     */
    public class DataParser extends AsyncTask<Void, Void, Integer> {
        Context context;
        ListView lv;
        String jsonData;
        ProgressDialog pd;
        /**
         * Filled only by parseData on the worker thread and handed to the adapter in
         * onPostExecute; AsyncTask makes those writes visible on the main thread.
         */
        ArrayList<Spacecraft> insersion_listview = new ArrayList<>();

        public DataParser(Context context, ListView lv, String jsonData) {
            this.context = context;
            this.lv = lv;
            this.jsonData = jsonData;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("Collection de données encours...");
            idChargement_mss.setVisibility(View.VISIBLE);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return this.parseData();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            pd.dismiss();
            idChargement_mss.setVisibility(View.GONE);
            // A result of 0 shows the retry panel and leaves the current adapter in place; a retry
            // tap starts again from the download, not from the parse.
            if(integer == 0){
                LinearLayout horsConnexion = view_message.findViewById(R.id.horsConnexion);
                horsConnexion.setVisibility(View.VISIBLE);

                horsConnexion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        horsConnexion.setVisibility(View.GONE);
                        new Downloader(getActivity(), urlAddress_mss, lv2).execute();
                    }
                });
            }else{
             
                // Each successful load installs a new adapter over this task's own list, so it
                // replaces the previous list instead of updating it.
                CustomAdapter customAdapter = new CustomAdapter(context, insersion_listview);
                lv.setAdapter(customAdapter);
            }
        }
        /**
         * Every key read below must exist in each object: getString and getInt throw JSONException
         * on a missing key, and one bad element makes the whole call return 0. getInt also accepts
         * a numeric string, so Id_Utilisateur may arrive as the number 42 or the text 42, but a
         * non-numeric value fails. getString turns other values into text, and a JSON null becomes
         * the four-letter text null.
         */
        private int parseData() {

            try{
                JSONArray ja = new JSONArray(jsonData);
                Spacecraft spacecraft = null;

                // Clearing first means the list holds only records from this array.
                insersion_listview.clear();
                for(int i = 0; i < ja.length(); i++){
                    JSONObject jo = ja.getJSONObject(i);
                    spacecraft = new Spacecraft();

                    spacecraft.setId(jo.getInt("Id_Utilisateur"));
                    spacecraft.setId_Utilisateur(jo.getString("Id_Utilisateur"));
                    spacecraft.setUnique_Utilisateur(jo.getString("Unique_Utilisateur"));
                    spacecraft.setPays_Utilisateur(jo.getString("Pays_Utilisateur"));
                    spacecraft.setNom_Utilisateur(jo.getString("Nom_Utilisateur"));
                    spacecraft.setPrenom_Utilisateur(jo.getString("Prenom_Utilisateur"));
                    spacecraft.setTel_Utilisateur(jo.getString("Tel_Utilisateur"));
                    spacecraft.setPass_Utilisateur(jo.getString("Pass_Utilisateur"));
                    spacecraft.setSexe_Utilisateur(jo.getString("Sexe_Utilisateur"));
                    spacecraft.setSituation_Utilisateur((jo.getString("Situation_Utilisateur")));
                    spacecraft.setProfession_Utilisateur(jo.getString("Profession_Utilisateur"));
                    spacecraft.setDateNaiss_Utilisateur(jo.getString("DateNaiss_Utilisateur"));
                    spacecraft.setAnneeNaiss_Utilisateur((jo.getString("AnneeNaiss_Utilisateur")));
                    spacecraft.setMoisNaiss_Utilisateur((jo.getString("MoisNaiss_Utilisateur")));
                    spacecraft.setJourNaiss_Utilisateur((jo.getString("JourNaiss_Utilisateur")));
                    spacecraft.setPhoto_Utilisateur(jo.getString("Photo_Utilisateur"));
                    spacecraft.setPaiement_Utilisateur(jo.getString("Paiement_Utilisateur"));
                    spacecraft.setActivation_Utilisateur((jo.getString("Activation_Utilisateur")));
                    spacecraft.setEtat_Utilisateur(jo.getString("Etat_Utilisateur"));
                    spacecraft.setMoment_Utilisateur(jo.getString("Moment_Utilisateur"));

                    spacecraft.setId_Actualite(jo.getString("Id_Actualite"));
                    spacecraft.setCompte_Actualite(jo.getString("Compte_Actualite"));
                    spacecraft.setType_Actualite(jo.getString("Type_Actualite"));
                    spacecraft.setTexte_Actualite(jo.getString("Texte_Actualite"));
                    spacecraft.setPhoto_Actualite(jo.getString("Photo_Actualite"));
                    spacecraft.setJour_Actualite(jo.getString("Jour_Actualite"));
                    spacecraft.setMois_Actualite(jo.getString("Mois_Actualite"));
                    spacecraft.setAnnee_Actualite((jo.getString("Annee_Actualite")));
                    spacecraft.setPays_Actualite(jo.getString("Pays_Actualite"));
                    spacecraft.setEtat_Actualite(jo.getString("Etat_Actualite"));
                    spacecraft.setMoment_Actualite(jo.getString("Moment_Actualite"));
                    spacecraft.setTotal_Jaime(jo.getString("Total_Jaime"));
                    spacecraft.setTotal_Commentaire((jo.getString("Total_Commentaire")));
                    spacecraft.setTotal_Partager(jo.getString("Total_Partager"));

                    insersion_listview.add(spacecraft);
                }

                // Reached only after every element parsed; an empty array also returns 1 and gives
                // an empty list.
                return 1;
            }
            catch (JSONException e) {
                e.printStackTrace();
            }


            return 0;
        }
    }

    /**
     * Binds each Spacecraft to one row of the post layout: names, counts, images, a popup menu,
     * collapsible text and a relative date. Taps that lead to another screen first write the row's
     * decoded fields into the shared preferences under fixed keys and then start that screen.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        ArrayList<Spacecraft> insersion_listview;
        LayoutInflater inflater;

        public CustomAdapter(Context context, ArrayList<Spacecraft> insersion_listview){
            this.context = context;
            this.insersion_listview = insersion_listview;
            // The inflater comes from the context passed in, which here is the activity handed
            // down from Downloader, so rows are inflated with its theme.
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return insersion_listview.size();
        }

        @Override
        public Object getItem(int position) {
            return insersion_listview.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids come from Id_Utilisateur, so two posts by the same author report the same
            // id.
            return insersion_listview.get(position).getId();
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The list may hand back a recycled row, so each visible property has to be set on
            // every call, in both branches of each condition, or the earlier post's values would
            // still show.
            View rowView = convertView;
            if(rowView == null){
                rowView = inflater.inflate(R.layout.modele_liste_toute_actualite, parent, false);
            }

            // Each field goes through decodeStringUrl, so %XX escapes and + signs show as plain
            // characters. A malformed escape in any field throws and stops the binding of this
            // row.
            final String idUtilisateur = decodeStringUrl(insersion_listview.get(position).getId_Utilisateur());
            final String uniqueUtilisateur = decodeStringUrl(insersion_listview.get(position).getUnique_Utilisateur());
            final String paysUtilisateur = decodeStringUrl(insersion_listview.get(position).getPays_Utilisateur());
            final String nomUtilisateur = decodeStringUrl(insersion_listview.get(position).getNom_Utilisateur());
            final String prenomUtilisateur = decodeStringUrl(insersion_listview.get(position).getPrenom_Utilisateur());
            final String telUtilisateur = decodeStringUrl(insersion_listview.get(position).getTel_Utilisateur());
            final String passUtilisateur = decodeStringUrl(insersion_listview.get(position).getPass_Utilisateur());
            final String sexeUtilisateur = decodeStringUrl(insersion_listview.get(position).getSexe_Utilisateur());
            final String situationUtilisateur = decodeStringUrl(insersion_listview.get(position).getSituation_Utilisateur());
            final String professionUtilisateur = decodeStringUrl(insersion_listview.get(position).getProfession_Utilisateur());
            final String dateNaissUtilisateur = decodeStringUrl(insersion_listview.get(position).getDateNaiss_Utilisateur());
            final String anneeNaissUtilisateur = decodeStringUrl(insersion_listview.get(position).getAnneeNaiss_Utilisateur());
            final String moisNaissUtilisateur = decodeStringUrl(insersion_listview.get(position).getMoisNaiss_Utilisateur());
            final String jourNaissUtilisateur = decodeStringUrl(insersion_listview.get(position).getJourNaiss_Utilisateur());
            final String photoUtilisateur = decodeStringUrl(insersion_listview.get(position).getPhoto_Utilisateur());
            final String paiementUtilisateur = decodeStringUrl(insersion_listview.get(position).getPaiement_Utilisateur());
            final String activationUtilisateur = decodeStringUrl(insersion_listview.get(position).getActivation_Utilisateur());
            final String etatUtilisateur = decodeStringUrl(insersion_listview.get(position).getEtat_Utilisateur());
            final String momentUtilisateur = decodeStringUrl(insersion_listview.get(position).getMoment_Utilisateur());

            final String IdActualite = decodeStringUrl(insersion_listview.get(position).getId_Actualite());
            final String CompteActualite = decodeStringUrl(insersion_listview.get(position).getCompte_Actualite());
            final String typeActualite = decodeStringUrl(insersion_listview.get(position).getType_Actualite());
            final String texteActualite = decodeStringUrl(insersion_listview.get(position).getTexte_Actualite());
            final String photoActualite = decodeStringUrl(insersion_listview.get(position).getPhoto_Actualite());
            final String jourActualite = decodeStringUrl(insersion_listview.get(position).getJour_Actualite());
            final String moisActualite = decodeStringUrl(insersion_listview.get(position).getMois_Actualite());
            final String anneeActualite = decodeStringUrl(insersion_listview.get(position).getAnnee_Actualite());
            final String paysActualite = decodeStringUrl(insersion_listview.get(position).getPays_Actualite());
            final String etatActualite = decodeStringUrl(insersion_listview.get(position).getEtat_Actualite());
            final String momentActualite = decodeStringUrl(insersion_listview.get(position).getMoment_Actualite());

            final String totalJaime = decodeStringUrl(insersion_listview.get(position).getTotal_Jaime());
            final String totalCommentaire = decodeStringUrl(insersion_listview.get(position).getTotal_Commentaire());
            final String totalPartager = decodeStringUrl(insersion_listview.get(position).getTotal_Partager());


            // Read for every row, so image URLs follow the current domain preference; a missing
            // domain gives URLs that start with null.
            String BaseDomaine = shared.getString("domaine", null);
            TextView pays = rowView.findViewById(R.id.idPays);
            pays.setText(paysUtilisateur);

            ImageView idMenu = rowView.findViewById(R.id.idMenu);
            idMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is built on every tap. The idInbox item copies the author's
                    // decoded fields into preferences, with PassUtilisateur set to the empty
                    // string, and opens InboxChat; the other items only show a Snackbar. Every
                    // branch returns true, which marks the click as handled.
                    PopupMenu popup = new PopupMenu(getContext(), idMenu);
                    //Inflating the Popup using xml file
                    popup.getMenuInflater().inflate(R.menu.menu_pub_actualite, popup.getMenu());

                    //registering popup with OnMenuItemClickListener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            int id = item.getItemId();

                            if(id == R.id.idSignaler){
                                Snackbar.make(v, "Signaler...", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                            }
                            if(id == R.id.idInbox){

                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so InboxChat, started right after in the
                                // same process, reads the new values.
                                SharedPreferences.Editor editor = shared.edit();
                                editor.putString("IdUtilisateur", idUtilisateur); editor.putString("UniqueUtilisateur", uniqueUtilisateur);editor.putString("PaysUtilisateur", paysUtilisateur); editor.putString("NomUtilisateur", nomUtilisateur); editor.putString("PrenomUtilisateur", prenomUtilisateur); editor.putString("TelUtilisateur", telUtilisateur);editor.putString("PassUtilisateur", ""); editor.putString("SexeUtilisateur", sexeUtilisateur); editor.putString("SituationUtilisateur", situationUtilisateur); editor.putString("ProfessionUtilisateur", professionUtilisateur); editor.putString("DateNaissUtilisateur", dateNaissUtilisateur); editor.putString("AnneeNaissUtilisateur", anneeNaissUtilisateur); editor.putString("MoisNaissUtilisateur", moisNaissUtilisateur); editor.putString("JourNaissUtilisateur", jourNaissUtilisateur); editor.putString("PhotoUtilisateur", photoUtilisateur); editor.putString("PaiementUtilisateur", paiementUtilisateur); editor.putString("ActivationUtilisateur", activationUtilisateur); editor.putString("EtatUtilisateur", etatUtilisateur); editor.putString("MomentUtilisateur", momentUtilisateur); editor.apply();

                                startActivity(new Intent(getActivity(), InboxChat.class));

                            }
                            if(id == R.id.idCommentaires){
                                Snackbar.make(v, "Commentaire...", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                            }
                            if(id == R.id.idPublication){
                                Snackbar.make(v, "Ses publications...", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                            }
                            return true;
                        }
                    });

                    //Showing the popup menu
                    popup.show();
                }
            });


            CircleImageView sonPhoto = rowView.findViewById(R.id.sonPhoto);
            ImageView sonCertifier = rowView.findViewById(R.id.sonCertifier);
            ImageView pubPhoto = rowView.findViewById(R.id.pubPhoto);
            TextView sonNom = rowView.findViewById(R.id.sonNom);
            TextView idDate = rowView.findViewById(R.id.idDate);
            TextView idText = rowView.findViewById(R.id.idText);
            TextView idText2 = rowView.findViewById(R.id.idText2);
            TextView pubJaime = rowView.findViewById(R.id.pubJaime);
            TextView pubCommentaire = rowView.findViewById(R.id.pubCommentaire);
            TextView pubPartager = rowView.findViewById(R.id.pubPartager);

            LinearLayout contentPhoto = rowView.findViewById(R.id.contentPhoto); 
            LinearLayout contPartager = rowView.findViewById(R.id.contPartager);
            LinearLayout contentCommentaire = rowView.findViewById(R.id.contentCommentaire);
            LinearLayout contentJaime = rowView.findViewById(R.id.contentJaime);

            pubJaime.setText(totalJaime);
            pubCommentaire.setText(totalCommentaire);
            pubPartager.setText(totalPartager);



            // Tapping the comment count stores the author fields and the post fields, then opens
            // Actualite. The key strings here, in the inbox item and in the name handler are the
            // same and must change together.
            pubCommentaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SharedPreferences.Editor editor = shared.edit();

                    editor.putString("IdUtilisateur", idUtilisateur);
                    editor.putString("UniqueUtilisateur", uniqueUtilisateur);     editor.putString("PaysUtilisateur", paysUtilisateur);
                    editor.putString("NomUtilisateur", nomUtilisateur); editor.putString("PrenomUtilisateur", prenomUtilisateur);
                    editor.putString("TelUtilisateur", telUtilisateur);  editor.putString("PassUtilisateur", "");
                    editor.putString("SexeUtilisateur", sexeUtilisateur);    editor.putString("SituationUtilisateur", situationUtilisateur);
                    editor.putString("ProfessionUtilisateur", professionUtilisateur); editor.putString("DateNaissUtilisateur", dateNaissUtilisateur);
                    editor.putString("AnneeNaissUtilisateur", anneeNaissUtilisateur); editor.putString("MoisNaissUtilisateur", moisNaissUtilisateur);
                    editor.putString("JourNaissUtilisateur", jourNaissUtilisateur); editor.putString("PhotoUtilisateur", photoUtilisateur);

                    editor.putString("PaiementUtilisateur", paiementUtilisateur); editor.putString("ActivationUtilisateur", activationUtilisateur);
                    editor.putString("EtatUtilisateur", etatUtilisateur); editor.putString("MomentUtilisateur", momentUtilisateur);

                    editor.putString("IdActualite", IdActualite);   editor.putString("CompteActualite", CompteActualite);  editor.putString("TypeActualite", typeActualite);
                    editor.putString("TexteActualite", texteActualite); editor.putString("PhotoActualite", photoActualite); editor.putString("JourActualite", jourActualite);
                    editor.putString("MoisActualite", moisActualite);   editor.putString("AnneeActualite", anneeActualite); editor.putString("PaysActualite", paysActualite);
                    editor.putString("EtatActualite", etatActualite);   editor.putString("MomentActualite", momentActualite);

                    editor.putString("TotalJaime", totalJaime); editor.putString("TotalCommentaire", totalCommentaire); editor.putString("TotalPartager", totalPartager);

                    editor.apply();

                    startActivity(new Intent(getActivity(), Actualite.class));
                }
            });
            // A text of 300 characters or more starts collapsed: idText shows the first 300
            // characters plus the Lire plus marker and idText2 holds the full text. For a
            // 450-character text the collapsed view shows 300 of them, and a tap on either view
            // swaps which one is visible. A shorter text starts expanded with both views holding
            // it, so a tap still swaps views but shows the same words.
            try{
                if(texteActualite.length() >= 300){
                    String lireplus = texteActualite.substring(0, 300) + "... (Lire plus)";
                    idText.setVisibility(View.VISIBLE);
                    idText2.setVisibility(View.GONE);
                    idText.setText(lireplus);
                    idText2.setText(texteActualite);

                }else{
                    idText.setVisibility(View.GONE);
                    idText2.setVisibility(View.VISIBLE);
                    idText.setText(texteActualite);
                    idText2.setText(texteActualite);
                }
            }
            catch (Exception ie){
                idText.setText(texteActualite);
                idText2.setText(texteActualite);
            }
            idText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idText.setVisibility(View.GONE);
                    idText2.setVisibility(View.VISIBLE);
                }
            });
            idText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idText.setVisibility(View.VISIBLE);
                    idText2.setVisibility(View.GONE);
                }
            });


            // Post images live under the domain's fichiers path. Only a decoded type exactly equal
            // to Photo, case-sensitive, shows the image block.
            String phoPub = BaseDomaine+"/fichiers/"+photoActualite;
            if(typeActualite.equals("Photo")){
                contentPhoto.setVisibility(View.VISIBLE);

                Glide.with(rowView.getContext()).load(phoPub).into(pubPhoto);
            }else{
                contentPhoto.setVisibility(View.GONE);
            }

            // The preview dialog for the post image is built while the row is bound and shown only
            // when the image is tapped; Picasso fills it, showing m_profil while loading and on
            // failure.
            AlertDialog.Builder photoApercBuilder = new AlertDialog.Builder(rowView.getContext());
            View viewApercuPhoto = getLayoutInflater().inflate(R.layout.fenetre_apercu_photo_simple,null);
            final ImageView apPhoto = (ImageView) viewApercuPhoto.findViewById(R.id.apPhoto);

            Picasso.get()
                    .load(phoPub)
                    .placeholder(R.drawable.m_profil)
                    .error(R.drawable.m_profil)
                    .into(apPhoto);


            photoApercBuilder.setView(viewApercuPhoto);
            final AlertDialog photoApercDialog = photoApercBuilder.create();

            pubPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoApercDialog.show();
                }
            });

            // Current date and time parts from the device clock in its default time zone; only
            // year, month and day are compared below.
            Integer Hour = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
            Integer Minuts = Integer.parseInt(new SimpleDateFormat("mm").format(new Date()));
            Integer Sceconds = Integer.parseInt(new SimpleDateFormat("ss").format(new Date()));
            Integer JourMoment = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
            Integer MoisMoment = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
            Integer AnneeMoment = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

            ////////////// Le moment que l'actualité a était publié
            String anneeMomentActualite = momentActualite.substring(0, 4);
            // momentActualite must have at least 19 characters: year in positions 0 to 3, month 5
            // to 6, day 8 to 9, hour 11 to 12, minute 14 to 15 and second 17 to 18, each field
            // followed by one separator. A shorter value throws StringIndexOutOfBoundsException
            // and a non-digit part makes parseInt throw NumberFormatException; neither is caught
            // here.
            String MoisMomentActualite = momentActualite.substring(5, 7);
            String JourMomentActualite = momentActualite.substring(8, 10);
            String HeureMomentActualite = momentActualite.substring(11, 13);
            String MinuteMomentActualite = momentActualite.substring(14, 16);
            String SceconMomentActualite = momentActualite.substring(17, 19);
            String  MomentActualite = null;

            // If the post's day matches the device's day, the label is Auj. à followed by the
            // post's hour and minute, for example 09:05. Otherwise it is the day, the French month
            // name and the year; a month part of 03 gives Mars. A month outside 1 to 12 leaves the
            // name empty.
            if (AnneeMoment == Integer.parseInt(anneeMomentActualite) && MoisMoment == Integer.parseInt(MoisMomentActualite) && JourMoment == Integer.parseInt(JourMomentActualite)) MomentActualite = "Auj. à "+HeureMomentActualite+":"+MinuteMomentActualite;
            else{
                String mois = "";
                if (Integer.parseInt(MoisMomentActualite) == 1) mois = "Janvier";
                else if (Integer.parseInt(MoisMomentActualite) == 2)  mois = "Février";
                else if (Integer.parseInt(MoisMomentActualite) == 3)  mois = "Mars";
                else if (Integer.parseInt(MoisMomentActualite) == 4)  mois = "Avril";
                else if (Integer.parseInt(MoisMomentActualite) == 5)  mois = "Mai";
                else if (Integer.parseInt(MoisMomentActualite) == 6)  mois = "Juin";
                else if (Integer.parseInt(MoisMomentActualite) == 7)  mois = "Juillet";
                else if (Integer.parseInt(MoisMomentActualite) == 8)  mois = "Août";
                else if (Integer.parseInt(MoisMomentActualite) == 9)  mois = "Septembre";
                else if (Integer.parseInt(MoisMomentActualite) == 10)  mois = "Octobre";
                else if (Integer.parseInt(MoisMomentActualite) == 11)  mois = "Novembre";
                else if (Integer.parseInt(MoisMomentActualite) == 12)  mois = "Décembre";
                MomentActualite = JourMomentActualite+" "+mois + " " + anneeMomentActualite;
            }
            idDate.setText(MomentActualite);
            // Tapping the author's name stores the same author keys as the menu's inbox item and
            // opens InboxChat, without any post fields.
            sonNom.setText(nomUtilisateur+" "+prenomUtilisateur);
            sonNom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor editor = shared.edit();
                    editor.putString("IdUtilisateur", idUtilisateur);
                    editor.putString("UniqueUtilisateur", uniqueUtilisateur);     editor.putString("PaysUtilisateur", paysUtilisateur);
                    editor.putString("NomUtilisateur", nomUtilisateur); editor.putString("PrenomUtilisateur", prenomUtilisateur);
                    editor.putString("TelUtilisateur", telUtilisateur);  editor.putString("PassUtilisateur", "");
                    editor.putString("SexeUtilisateur", sexeUtilisateur);    editor.putString("SituationUtilisateur", situationUtilisateur);
                    editor.putString("ProfessionUtilisateur", professionUtilisateur); editor.putString("DateNaissUtilisateur", dateNaissUtilisateur);
                    editor.putString("AnneeNaissUtilisateur", anneeNaissUtilisateur); editor.putString("MoisNaissUtilisateur", moisNaissUtilisateur);
                    editor.putString("JourNaissUtilisateur", jourNaissUtilisateur); editor.putString("PhotoUtilisateur", photoUtilisateur);

                    editor.putString("PaiementUtilisateur", paiementUtilisateur); editor.putString("ActivationUtilisateur", activationUtilisateur);
                    editor.putString("EtatUtilisateur", etatUtilisateur); editor.putString("MomentUtilisateur", momentUtilisateur);
                    editor.apply();
                    startActivity(new Intent(getActivity(), InboxChat.class));
                }
            });

            // The author photo is loaded twice: Glide fills the round image in the row and Picasso
            // fills the profile preview that a tap on that image shows.
            String phoUser = BaseDomaine+"/fichiers/"+photoUtilisateur;
            Glide.with(rowView.getContext()).load(phoUser).into(sonPhoto);

            AlertDialog.Builder apercBuilder = new AlertDialog.Builder(rowView.getContext());
            View viewApercuPhotoProfil = getLayoutInflater().inflate(R.layout.fenetre_apercu_photo_profil,null);
            CircleImageView sPhoto =  viewApercuPhotoProfil.findViewById(R.id.sPhoto);
            Picasso.get()
                    .load(phoUser)
                    .placeholder(R.drawable.m_profil)
                    .error(R.drawable.m_profil)
                    .into(sPhoto);
            TextView sNom =  viewApercuPhotoProfil.findViewById(R.id.sNom);
            sNom.setText(nomUtilisateur+" "+prenomUtilisateur);

            apercBuilder.setView(viewApercuPhotoProfil);
            final AlertDialog apercDialog = apercBuilder.create();
            sonPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    apercDialog.show();
                }
            });

            // The badge shows only when the decoded payment field is exactly Oui; the catch
            // swallows any exception from this check.
            try{
                if(paiementUtilisateur.equals("Oui")){
                    sonCertifier.setVisibility(View.VISIBLE);
                }else{
                    sonCertifier.setVisibility(View.GONE);
                }
            }catch (Exception ie){ }
            // Tapping the badge shows a fixed dialog naming the author. OK only closes it, and any
            // exception while building it is ignored.
            sonCertifier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        new AlertDialog.Builder(getActivity()).setTitle("Notification").setMessage(nomUtilisateur+" "+prenomUtilisateur+" est un compte certifié et digne de confiance.").setPositiveButton("OK", new
                                DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                }).setIcon(R.drawable.logo).show();
                    }catch (Exception ex){
                    }
                }
            });

            // A click listener on the whole row makes the row take the tap itself, so the
            // ListView's own item click handling does not run.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return rowView;
        }
    }
    /**
     * Posts a contact-add request on behalf of the signed-in account. On success it notifies the
     * added user through sendNotificationMessage and confirms with a dialog. Worker errors are
     * returned as text starting with Exception: so onPostExecute can tell them apart by that
     * prefix; any other reply counts as success, whatever it says.
     */
    public class RequestAsync extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            try{
                String SoiId = shared.getString("monId_Utilisateur", null);

                JSONObject postData = new JSONObject();
                // Both ids are URL-encoded before going into the JSON. A null stored id makes
                // URLEncoder throw, and the catch below turns that into the Exception: text, which
                // leads to the failure dialog.
                postData.put("Moi", encodeStringUrl(SoiId));
                postData.put("Lui", encodeStringUrl(IdUtilisateur));

                // The endpoint path is joined to the stored domain, and whatever
                // RequestHandler.sendPost returns is passed straight to onPostExecute.
                String response = RequestHandler.sendPost(shared.getString("domaine", null)+"/enregistrer_ajout_contact_app.php", postData);
                return response;
            }
            catch(Exception e) {
                return new String("Exception: " + e.getMessage());
            }
        }

        @Override
        protected void onPostExecute(String values) {
            try{
                if(values == null || values.startsWith("Exception: ")){
                    new AlertDialog.Builder(getActivity()).setTitle("Notification").setMessage("Le contact n'a pas pu être ajouté").setPositiveButton("OK", null).setIcon(R.drawable.logo).show();
                    return;
                }
                // The signed-in user's fields are read again when the reply arrives, so the
                // notification carries the values current at that moment.
                String monId = shared.getString("monId_Utilisateur", null);
                String monPays = shared.getString("monPays_Utilisateur", null);
                String monPass = shared.getString("monPass_Utilisateur", null);
                String monUnique = shared.getString("monUnique_Utilisateur", null);
                String monNom = shared.getString("monNom_Utilisateur", null);
                String monPrenom = shared.getString("monPrenom_Utilisateur", null);
                String monTel = shared.getString("monTel_Utilisateur", null);
                String monSexe = shared.getString("monSexe_Utilisateur", null);
                String monSituation = shared.getString("monSituation_Utilisateur", null);
                String monProfession = shared.getString("monProfession_Utilisateur", null);
                String monDateNaiss = shared.getString("monDateNaiss_Utilisateur", null);
                String monYearNaiss = shared.getString("monAnneeNaiss_Utilisateur", null);
                String monMoisNaiss = shared.getString("monMoisNaiss_Utilisateur", null);
                String monJourNaiss = shared.getString("monJourNaiss_Utilisateur", null);
                String monPhoto = shared.getString("monPhoto_Utilisateur", null);
                String monPaiement = shared.getString("monPaiement_Utilisateur", null);
                String monActivation = shared.getString("monActivation_Utilisateur", null);
                String monEtat = shared.getString("monEtat_Utilisateur", null);
                String monMoment = shared.getString("monMoment_Utilisateur", null);

                String mss = monNom+" "+monPrenom+" vous a ajouté dans sa liste de contacts.";
                String BaseDomaine = shared.getString("domaine", null);

                // Topic the added contact is subscribed to
                String nomuni = "sron"+UniqueUtilisateur+"gnin";
                // Arguments are positional: monDateNaiss fills naissannee and is sent as
                // naissance, while monYearNaiss fills annee. The photo goes out as a full URL
                // under the domain's fichiers path, with Nouveau contact as title and Contact as
                // category.
                sendNotificationMessage(nomuni,monId,monNom,monPrenom,monTel,monSituation,monSexe,monUnique,monProfession,monDateNaiss,monJourNaiss,monMoisNaiss,monYearNaiss,BaseDomaine+"/fichiers/"+monPhoto, "Nouveau contact", "Contact",mss);
                // The confirmation shows as soon as the notification task has started, not when it
                // finishes. Any exception in this block, including one from building a dialog
                // while the fragment is detached, is swallowed.
                new AlertDialog.Builder(getActivity()).setTitle("Notification").setMessage("Contact bien ajouté dans votre liste de contacts").setPositiveButton("OK", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).setIcon(R.drawable.logo).show();
            }catch (Exception ex){
            }
        }
    }
}
