/*
 * Shows a list of user records fetched from the server and lets the signed-in user add one of them
 * as a contact. onCreate opens the "maSession" preferences into `shared` and builds
 * `urlAddress_mss`. onCreateView then starts Downloader, which passes the text to DataParser;
 * DataParser fills Spacecraft objects and installs a CustomAdapter on the list. A failed download
 * or parse shows the `horsConnexion` panel, and tapping it retries. A row's button posts the
 * addition through RequestAsync, whose success path calls sendNotificationMessage, which hands the
 * message to ApiCall2 to post to FCM; all of these read `shared`, so onCreate must run first.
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
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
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
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utilisateur_Fragment extends Fragment {
/**
 * The animations are loaded once in onCreate; bottomDown is the one played when a row's add button
 * is hidden after a click.
 */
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
Animation blink;
Animation bottomUp;
Animation bottomDown;
Animation bottomDroit;
Animation bottomGauche;
Animation bottomGaucheOuvrir;
Animation bottomGaucheFermer;
Animation bottom_droit;
/**
 * Loading spinner bound in onCreateView; Downloader and DataParser show it in onPreExecute and
 * hide it in onPostExecute, so it must be bound before either task starts.
 */
ProgressBar idChargement_mss;
/**
 * Built in onCreate as domaine + "/liste_rechercher_contacts.php?monCompte=" + account id, e.g. a
 * domain D and account "7" give D + "/liste_rechercher_contacts.php?monCompte=7"; a missing
 * preference is concatenated as the text "null".
 */
String urlAddress_mss;
/**
 * The list view the adapter fills; the offline-panel retries pass this same view to a new
 * Downloader.
 */
ListView lv2;
/**
 * Root of the inflated layout; the tasks look up the horsConnexion panel in it, so they rely on
 * onCreateView having run.
 */
View view_message;
/**
 * Set by the add button just before a RequestAsync is built; RequestAsync copies Id and Unique
 * into its own fields at construction, so a later click does not change a task already started.
 */
String IdUtilisateur = "";
String PhotoUtilisateur = "";
String UniqueUtilisateur = "";
/**
 * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
 */
private static final String ARG_PARAM1 = "param1";
private static final String ARG_PARAM2 = "param2";
private String mParam1;
private String mParam2;


/**
 * Puts both strings in the arguments Bundle rather than in fields, because the framework restores
 * arguments when it re-creates the fragment.
 */
public static Utilisateur_Fragment newInstance(String param1, String param2) {
        Utilisateur_Fragment fragment = new Utilisateur_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
        }

/**
 * The framework re-creates fragments through this no-argument constructor, so it has to stay
 * public and empty.
 */
public Utilisateur_Fragment() {
        // Required empty public constructor
        }
/**
 * Private "maSession" preferences opened in onCreate; the tasks, the adapter and getApiKey all
 * read it, so none of them may run before onCreate.
 */
SharedPreferences shared;
@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        mParam1 = getArguments().getString(ARG_PARAM1);
        mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Opened through the application context; getActivity() is non-null here because onCreate
        // runs while the fragment is attached.
        shared = getActivity().getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        String monNumeroTelephone = shared.getString("numeroTelephone", null);
        String monNumeroWhatsApp = shared.getString("numeroWhatsApp", null);
        String monOsAndroid = shared.getString("Android", null);
        String monNomPhone = shared.getString("phoneNom", null);
        // domaine is the server base that every request in this fragment is built from, including
        // photo paths under "/fichiers/".
        String domaine = shared.getString("domaine", null);
        String monNumeroFlooz = shared.getString("numeroFlooz", null);
        String monNumeroTMoney = shared.getString("numeroTMoney", null);
        String monCompte = shared.getString("monId_Utilisateur", null);
        String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur", null);
        String monPays_Utilisateur= shared.getString("monPays_Utilisateur", null);
        String monPass_Utilisateur= shared.getString("monPass_Utilisateur", null);
        String monNom_Utilisateur= shared.getString("monNom_Utilisateur", null);
        String monPrenom_Utilisateur= shared.getString("monPrenom_Utilisateur", null);
        String monTel_Utilisateur= shared.getString("monTel_Utilisateur", null);
        String monSexe_Utilisateur= shared.getString("monSexe_Utilisateur", null);
        String monSituation_Utilisateur= shared.getString("monSituation_Utilisateur", null);
        String monProfession_Utilisateur= shared.getString("monProfession_Utilisateur", null);
        String monDateNaiss_Utilisateur= shared.getString("monDateNaiss_Utilisateur", null);
        String monAnneeNaiss_Utilisateur= shared.getString("monAnneeNaiss_Utilisateur", null);
        String monMoisNaiss_Utilisateur= shared.getString("monMoisNaiss_Utilisateur", null);
        String monJourNaiss_Utilisateur= shared.getString("monJourNaiss_Utilisateur", null);
        String monPhoto_Utilisateur= shared.getString("monPhoto_Utilisateur", null);
        String monPaiement_Utilisateur= shared.getString("monPaiement_Utilisateur", null);
        String monActivation_Utilisateur= shared.getString("monActivation_Utilisateur", null);
        String monEtat_Utilisateur= shared.getString("monEtat_Utilisateur", null);
        String monMoment_Utilisateur= shared.getString("monMoment_Utilisateur", null);


        /*Animation*/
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

        /*Liens messages*/
        urlAddress_mss = domaine+"/liste_rechercher_contacts.php?monCompte="+monCompte;
        }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view_message = inflater.inflate(R.layout.fragment_utilisateur, container, false);

        // Bound before the download starts because Downloader.onPreExecute makes it visible as
        // soon as execute is called.
        idChargement_mss = (ProgressBar) view_message.findViewById(R.id.idChargement);
        lv2 =(ListView) view_message.findViewById(R.id.lv);

        /*Lancement sur Internet*/
        Downloader objet2 = new Downloader(getActivity(), urlAddress_mss, lv2);
        // A new Downloader starts every time the view is created, so the list is fetched again
        // each time the fragment's view is rebuilt.
        objet2.execute();

        return view_message;
        }

/*Fonction transmission notification*/
public void sendNotificationMessage(String sendTopic, String monCompte, String nomMien, String prenomsMien, String telMien, String SituationMien, String SexeMien, String UniqueMien, String professionMien, String dateNaissMien, String jourMien, String moisMien, String anneeMien, String photoMien, String typeMessage, String categorie, String contenu)
{
        // Builds a topic message: "to" is "/topics/" + sendTopic, "notification" holds the title,
        // body and image for the system tray, and "data" carries the sender's profile fields. A
        // JSONException is only printed, and then nothing is sent.
        try
        {
        JSONObject json = null;
        JSONObject jsonData = null;
        JSONObject data =null;

        json = new JSONObject();
        data =new JSONObject();

        json.put("title", typeMessage);
        json.put("body", contenu);
        // photoMien is used both as the notification image and as the "photo" data field.
        json.put("image", photoMien);

        data.put("id", monCompte);
        data.put("prenom", prenomsMien);
        data.put("nom", nomMien);
        data.put("tel", telMien);
        data.put("situation", SituationMien);
        data.put("sexe", SexeMien);
        data.put("unique", UniqueMien);
        data.put("profession", professionMien);
        data.put("naissance", dateNaissMien);
        data.put("jour", jourMien);
        data.put("mois", moisMien);
        data.put("annee", anneeMien);
        data.put("categorie", categorie);
        data.put("photo", photoMien);

        // A new ApiCall2 is made for each message because an AsyncTask instance can be executed
        // only once.
        ApiCall2 apiCall2 = new  ApiCall2 (getActivity());

        jsonData = new JSONObject();
        // For example, sendTopic "sron42gnin" becomes "/topics/sron42gnin".
        jsonData.put("to", "/topics/"+sendTopic);
        jsonData.put("notification", json);
        jsonData.put("data",       data);

        // "send" is appended to BASE_URL; the post runs on a worker thread, so this returns before
        // the message is delivered.
        apiCall2.requestApi("send", jsonData);
        }
        catch (JSONException e) {
        e.printStackTrace();
        }
        }
/**
 * AsyncTask that posts a JSON body to FCM. The requestApi overloads first store the body in
 * requestBody and then call execute with the full URL. doInBackground reads requestBody on the
 * worker thread, so the body has to be set before execute, which the call order ensures.
 */
public final class ApiCall2 extends AsyncTask<String, Integer, String> {
    private static final String BASE_URL ="https://fcm.googleapis.com/fcm/";
    private
    final
    Context context;
    /**
     * Written by requestApi on the calling thread before execute and read in doInBackground.
     */
    private RequestBody requestBody;
    ApiCall2(Context context) {
        this.context = context;
    }

    /**
     * Wraps the JSON text as an OkHttp body with media type "application/json; charset=utf-8".
     */
    private RequestBody createBody(String json){
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
    }

    /**
     * Public entry point: serializes the object and passes it down the two private overloads.
     */
    void requestApi(String endPoint,JSONObject jsonObject){
        RequestBody body = createBody(jsonObject.toString());
        requestApi(endPoint, body);
    }

    /**
     * Stores the payload before dispatching, because the last overload starts the task.
     */
    private void requestApi(String endPoint,RequestBody payload){
        this.requestBody =payload;
        requestApi(endPoint);

    }

    /**
     * For example, "send" gives BASE_URL + "send", which execute passes to doInBackground as
     * params[0]; a second call on the same instance throws IllegalStateException under AsyncTask's
     * rules.
     */
    private void requestApi(String endPoint){
        String url = BASE_URL+endPoint;
        this.execute(url);
    }

    @Override
    protected String doInBackground(String... params) {
        // Stays empty when the request fails or the response has no body, so onPostExecute always
        // receives a non-null string.
        String responseString="";

        try {
            // A new client is built per call: 5-second connect and write timeouts, 30-second read
            // timeout, retries and redirects on, and no cache.
            OkHttpClient client = new OkHttpClient
                    .Builder()
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(true)
                    .cache(null)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            // The Authorization header is "key=" followed by the "Code_Fcm" preference from
            // getApiKey; a missing preference gives "key=null".
            Request request = new Request.Builder()
                    .url(params[0])
                    .addHeader("Authorization","key="+getApiKey())
                    .addHeader("Content-Type", "application/json")
                    .post(requestBody).build();

            // A blocking execute is acceptable here because doInBackground runs off the main
            // thread.
            Response response = client.newCall(request).execute();
            ResponseBody responseBody = response.body();

            // OkHttp may return a null body, so the check keeps responseString empty in that case.
            if(responseBody!=null){
                responseString = responseBody.string().trim();
            }

        } catch (Exception e) {
            // Any exception, including a timeout, is logged, and the method still returns the
            // empty string.
            Log.e("Foloosi SDK: ", "Exception:"+e.getMessage() );
        }

        return responseString;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {
            // Logs the server's reply on the main thread; result is never null because
            // doInBackground returns at least "".
            Log.v("Response::",result);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
/**
 * Reads the "Code_Fcm" preference, or null if it is absent; it depends on `shared` having been set
 * in onCreate.
 */
public String getApiKey(){
       return shared.getString("Code_Fcm", null);
       }
/**
 * URL-encodes as UTF-8, e.g. "a b&c" becomes "a+b%26c". UTF-8 is always supported, so the catch
 * branch cannot be reached in practice; a null argument throws instead of returning null.
 */
public static String encodeStringUrl(String chaine)
        {
        try
        {
        return URLEncoder.encode(chaine, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
        e.printStackTrace();
        }

        return null;
        }
/**
 * Reverses encodeStringUrl, e.g. "a+b%26c" becomes "a b&c". A malformed percent sequence throws
 * IllegalArgumentException, and a null argument throws.
 */
public static String decodeStringUrl(String chaine)
        {
        try
        {
        return URLDecoder.decode(chaine, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
        e.printStackTrace();
        }

        return null;
        }
/*Recuperation online*/
public class Downloader extends AsyncTask<Void, Void, String>
        {
        /**
         * Downloader fetches urlAddress on a worker thread. It hands the text to DataParser, or
         * shows the offline panel when the result is null.
         */
        String urlAddress;
        Context c;
        ProgressDialog pd;
        ListView lv;

/**
 * c is used for the ProgressDialog and passed on to DataParser; lv is the list the parser will
 * fill.
 */
public Downloader(Context c, String urlAddress, ListView lv)
        {
        this.c = c;
        this.urlAddress = urlAddress;
        this.lv = lv;
        }

@Override
protected void onPreExecute()
        {
        super.onPreExecute();

        pd = new ProgressDialog(c);
        pd.setMessage("Collection de données encours...");
        // The spinner is the fragment's field, so a Downloader and DataParser running back to back
        // share the same spinner.
        idChargement_mss.setVisibility(View.VISIBLE);
        }

@Override
protected String doInBackground(Void... voids)
        {
        // Runs downloadData off the main thread; its null return is the failure signal.
        return this.downloadData();
        }

@Override
protected void onPostExecute(String jsonData)
        {
        super.onPostExecute(jsonData);

        pd.dismiss();
        idChargement_mss.setVisibility(View.GONE);
        // Null means the connection could not be opened or reading failed. The panel's tap handler
        // hides it and starts a new Downloader with the fragment's URL and list, because a
        // finished task cannot be executed again.
        if(jsonData==null)
        {
        LinearLayout horsConnexion = view_message.findViewById(R.id.horsConnexion);
        horsConnexion.setVisibility(View.VISIBLE);
        horsConnexion.setOnClickListener(new View.OnClickListener(){
@Override
public void onClick(View View) {
        horsConnexion.setVisibility(View.GONE);
        new Downloader(getActivity(), urlAddress_mss, lv2).execute();
        }
        });
        }
        else
        {
        // Parsing runs as a separate task so the JSON work also stays off the main thread.
        new DataParser(c, lv, jsonData).execute();
        }

        }

/**
 * Returns the whole body with "\n" after each line, e.g. lines "[" and "]" give "[\n]\n"; it
 * returns null if Connector.connect gives null or an IOException occurs.
 */
private String downloadData()
        {
        HttpURLConnection con = Connector.connect(urlAddress);
        if(con==null)
        {
        return null;
        }

        InputStream is = null;
        try
        {
        is = new BufferedInputStream(con.getInputStream());
        BufferedReader br = new BufferedReader(new InputStreamReader(is));

        String line = "";
        StringBuffer response = new StringBuffer();
        // readLine strips line endings, which the loop adds back as "\n".
        while((line = br.readLine()) != null)
        {
        response.append(line+"\n");
        }

        br.close();

        return response.toString();
        } catch (IOException e)
        {
        e.printStackTrace();

        } finally
        {
        // The finally block runs on both the success and failure paths, so the stream is closed
        // either way.
        if(is!=null)
        {
        try
        {
        is.close();
        } catch (IOException e)
        {
        e.printStackTrace();
        }
        }
        }

        // Reached only after an IOException.
        return null;
        }
        }
/*Recuperation online*/
/*Postage*/
public class RequestAsync extends AsyncTask<String,String,String> {
    /**
     * RequestAsync posts the contact addition. These copies are taken when the task is
     * constructed, so the adapter must set the fragment fields before calling new RequestAsync().
     */
    final String IdUtilisateur = Utilisateur_Fragment.this.IdUtilisateur;
    final String UniqueUtilisateur = Utilisateur_Fragment.this.UniqueUtilisateur;
    @Override
    protected String doInBackground(String... strings) {
        try{
            // A missing account id makes encodeStringUrl throw, which the catch below turns into
            // an "Exception: " string.
            String monCompte = shared.getString("monId_Utilisateur", null);


            // "Moi" is the signed-in account and "Lui" is the chosen user; both are URL-encoded
            // before posting.
            JSONObject postData = new JSONObject();
            postData.put("Moi", encodeStringUrl(monCompte));
            postData.put("Lui", encodeStringUrl(IdUtilisateur));


            // Posts to domaine + "/enregistrer_ajout_contact_app.php"; whatever
            // RequestHandler.sendPost returns becomes the result handed to onPostExecute.
            return RequestHandler.sendPost(shared.getString("domaine", null)+"/enregistrer_ajout_contact_app.php", postData);
        }
        catch(Exception e){
            // Failures are encoded with the "Exception: " prefix so that onPostExecute can
            // recognise them.
            return new String("Exception: " + e.getMessage());
        }
    }
    @Override
    protected void onPostExecute(String result){
        try {
            // A null result or the exception prefix ends silently; any other reply is treated as
            // success without its content being checked.
            if (result == null || result.startsWith("Exception: ")) {
                return;
            }
            String monCompte = shared.getString("monId_Utilisateur", null);
            String monPays_Utilisateur= shared.getString("monPays_Utilisateur", null);
            String monPass_Utilisateur= shared.getString("monPass_Utilisateur", null);
            String monUnique_Utilisateur= shared.getString("monUnique_Utilisateur", null);
            String monNom_Utilisateur= shared.getString("monNom_Utilisateur", null);
            String monPrenom_Utilisateur= shared.getString("monPrenom_Utilisateur", null);
            String monTel_Utilisateur= shared.getString("monTel_Utilisateur", null);
            String monSexe_Utilisateur= shared.getString("monSexe_Utilisateur", null);
            String monSituation_Utilisateur= shared.getString("monSituation_Utilisateur", null);
            String monProfession_Utilisateur= shared.getString("monProfession_Utilisateur", null);
            String monDateNaiss_Utilisateur= shared.getString("monDateNaiss_Utilisateur", null);
            String monAnneeNaiss_Utilisateur= shared.getString("monAnneeNaiss_Utilisateur", null);
            String monMoisNaiss_Utilisateur= shared.getString("monMoisNaiss_Utilisateur", null);
            String monJourNaiss_Utilisateur= shared.getString("monJourNaiss_Utilisateur", null);
            String monPhoto_Utilisateur= shared.getString("monPhoto_Utilisateur", null);
            String monPaiement_Utilisateur= shared.getString("monPaiement_Utilisateur", null);
            String monActivation_Utilisateur= shared.getString("monActivation_Utilisateur", null);
            String monEtat_Utilisateur= shared.getString("monEtat_Utilisateur", null);
            String monMoment_Utilisateur= shared.getString("monMoment_Utilisateur", null);

            // With name "A" and first name "B" the text reads "A B vous a ajouté dans sa liste de
            // contacts.".
            String message="" + monNom_Utilisateur+" " + monPrenom_Utilisateur+" vous a ajouté dans sa liste de contacts.";
            // The notification goes to topic "sron" + UniqueUtilisateur + "gnin", e.g. unique "42"
            // gives "sron42gnin", and its image is domaine + "/fichiers/" + the sender's photo.
            String domaine=shared.getString("domaine", null);

    /*Envoi de notification instantanée*/
            sendNotificationMessage("sron"+UniqueUtilisateur+"gnin", monCompte, monNom_Utilisateur, monPrenom_Utilisateur, monTel_Utilisateur, monSituation_Utilisateur, monSexe_Utilisateur, monUnique_Utilisateur, monProfession_Utilisateur, monDateNaiss_Utilisateur, monJourNaiss_Utilisateur, monMoisNaiss_Utilisateur, monAnneeNaiss_Utilisateur, domaine+"/fichiers/"+monPhoto_Utilisateur, "Nouveau contact", "Contact", message);
    /*Envoi de notification instantanée*/
                    new AlertDialog.Builder(getActivity())
                .setTitle("Notification")
                .setMessage("Contact bien ajouté dans votre liste de contacts")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
        // Empty listener: the positive button only closes the dialog, which AlertDialog does on
        // its own.
        public void onClick(DialogInterface dialog, int which) {
        }})
                .setIcon(R.drawable.logo)
                .show();
        }catch(Exception e){}
        }
}
/*postage*/
/*Extraction de donnée*/
public class DataParser extends AsyncTask<Void, Void, Integer> {
    /**
     * DataParser turns the JSON array text into Spacecraft objects on a worker thread; parseData
     * returns 1 on success and 0 on a JSON error.
     */
    Context c;
    ListView lv;
    String jsonData;
    ProgressDialog pd;
    /**
     * Filled on the worker thread and then handed to the adapter on the main thread; the adapter
     * keeps this same list.
     */
    ArrayList<Spacecraft> insersion_listview = new ArrayList<>();

    public DataParser(Context c, ListView lv, String jsonData) {
        this.c = c;
        this.lv = lv;
        this.jsonData = jsonData;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        pd = new ProgressDialog(c);
        pd.setMessage("Collection de données encours...");
        idChargement_mss.setVisibility(View.VISIBLE);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return this.parseData();
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        pd.dismiss();
        idChargement_mss.setVisibility(View.GONE);
        // A zero result shows the same offline panel and retry as Downloader. An empty array
        // returns 1 and gives an empty list rather than the panel.
        if (result == 0) {
            LinearLayout horsConnexion = view_message.findViewById(R.id.horsConnexion);
            horsConnexion.setVisibility(View.VISIBLE);
            horsConnexion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    horsConnexion.setVisibility(View.GONE);
                    new Downloader(getActivity(), urlAddress_mss, lv2).execute();
                }
            });
        } else {
            //SET ADAPTER TO LISTVIEW
            CustomAdapter adapter = new CustomAdapter(c, insersion_listview);
            // The adapter is attached only after parsing has finished, so the list never sees a
            // partly filled collection.
            lv.setAdapter(adapter);
        }
    }

    /**
     * Every object must carry all of the keys below; one missing key throws JSONException, the
     * method returns 0 and no adapter is set.
     */
    private int parseData() {
        try {
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo = null;

            insersion_listview.clear();
            Spacecraft lun = null;

            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);

                // Id_Utilisateur is read twice: as an int for the row id returned by getItemId,
                // and as a string. getInt also accepts a numeric string such as "7".
                int ref = jo.getInt("Id_Utilisateur");
                String Id_Utilisateur = jo.getString("Id_Utilisateur");
                String Unique_Utilisateur = jo.getString("Unique_Utilisateur");
                String Pays_Utilisateur= jo.getString("Pays_Utilisateur");
                String Nom_Utilisateur= jo.getString("Nom_Utilisateur");
                String Prenom_Utilisateur= jo.getString("Prenom_Utilisateur");
                String Tel_Utilisateur= jo.getString("Tel_Utilisateur");
                String Pass_Utilisateur= jo.getString("Pass_Utilisateur");
                String Sexe_Utilisateur= jo.getString("Sexe_Utilisateur");
                String Situation_Utilisateur= jo.getString("Situation_Utilisateur");
                String Profession_Utilisateur= jo.getString("Profession_Utilisateur");
                String DateNaiss_Utilisateur= jo.getString("DateNaiss_Utilisateur");
                String AnneeNaiss_Utilisateur= jo.getString("AnneeNaiss_Utilisateur");
                String MoisNaiss_Utilisateur= jo.getString("MoisNaiss_Utilisateur");
                String JourNaiss_Utilisateur= jo.getString("JourNaiss_Utilisateur");
                String Photo_Utilisateur= jo.getString("Photo_Utilisateur");
                String Paiement_Utilisateur= jo.getString("Paiement_Utilisateur");
                String Activation_Utilisateur= jo.getString("Activation_Utilisateur");
                String Etat_Utilisateur= jo.getString("Etat_Utilisateur");
                String Moment_Utilisateur= jo.getString("Moment_Utilisateur");

                lun = new Spacecraft();

                lun.setId(ref);
                lun.setId_Utilisateur(Id_Utilisateur);
                lun.setUnique_Utilisateur(Unique_Utilisateur);
                lun.setPays_Utilisateur(Pays_Utilisateur);
                lun.setNom_Utilisateur(Nom_Utilisateur);
                lun.setPrenom_Utilisateur(Prenom_Utilisateur);
                lun.setTel_Utilisateur(Tel_Utilisateur);
                lun.setPass_Utilisateur(Pass_Utilisateur);
                lun.setSexe_Utilisateur(Sexe_Utilisateur);
                lun.setSituation_Utilisateur(Situation_Utilisateur);
                lun.setProfession_Utilisateur(Profession_Utilisateur);
                lun.setDateNaiss_Utilisateur(DateNaiss_Utilisateur);
                lun.setAnneeNaiss_Utilisateur(AnneeNaiss_Utilisateur);
                lun.setMoisNaiss_Utilisateur(MoisNaiss_Utilisateur);
                lun.setJourNaiss_Utilisateur(JourNaiss_Utilisateur);
                lun.setPhoto_Utilisateur(Photo_Utilisateur);
                lun.setPaiement_Utilisateur(Paiement_Utilisateur);
                lun.setActivation_Utilisateur(Activation_Utilisateur);
                lun.setEtat_Utilisateur(Etat_Utilisateur);
                lun.setMoment_Utilisateur(Moment_Utilisateur);
                // One Spacecraft is added per array element, in server order, which is the order
                // the rows appear in.
                insersion_listview.add(lun);
            }

            // Reached only when every element parsed without error.
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 0;
    }
}
/*Extraction de donnée*/
/*Model*/
public class Spacecraft {
    /**
     * Spacecraft holds one user record as raw server strings, plus the numeric id; parseData fills
     * it and CustomAdapter reads and decodes it.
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
    public Spacecraft() {
    }

    /**
     * getId feeds CustomAdapter.getItemId.
     */
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getId_Utilisateur() {
        return Id_Utilisateur;
    }
    public void setId_Utilisateur(String Id_Utilisateur) {
        this.Id_Utilisateur = Id_Utilisateur;
    }
    public String getUnique_Utilisateur() {
        return Unique_Utilisateur;
    }
    public void setUnique_Utilisateur(String Unique_Utilisateur) {
        this.Unique_Utilisateur = Unique_Utilisateur;
    }
    public String getPays_Utilisateur() {
        return Pays_Utilisateur;
    }
    public void setPays_Utilisateur(String Pays_Utilisateur) {
        this.Pays_Utilisateur = Pays_Utilisateur;
    }
    public String getNom_Utilisateur() {
        return Nom_Utilisateur;
    }
    public void setNom_Utilisateur(String Nom_Utilisateur) {
        this.Nom_Utilisateur = Nom_Utilisateur;
    }
    public String getPrenom_Utilisateur() {
        return Prenom_Utilisateur;
    }
    public void setPrenom_Utilisateur(String Prenom_Utilisateur) {
        this.Prenom_Utilisateur = Prenom_Utilisateur;
    }
    public String getTel_Utilisateur() {
        return Tel_Utilisateur;
    }
    public void setTel_Utilisateur(String Tel_Utilisateur) {
        this.Tel_Utilisateur = Tel_Utilisateur;
    }
    public String getPass_Utilisateur() {
        return Pass_Utilisateur;
    }
    public void setPass_Utilisateur(String Pass_Utilisateur) {
        this.Pass_Utilisateur = Pass_Utilisateur;
    }
    public String getSexe_Utilisateur() {
        return Sexe_Utilisateur;
    }
    public void setSexe_Utilisateur(String Sexe_Utilisateur) {
        this.Sexe_Utilisateur = Sexe_Utilisateur;
    }
    public String getSituation_Utilisateur() {
        return Situation_Utilisateur;
    }
    public void setSituation_Utilisateur(String Situation_Utilisateur) {
        this.Situation_Utilisateur = Situation_Utilisateur;
    }
    public String getProfession_Utilisateur() {
        return Profession_Utilisateur;
    }
    public void setProfession_Utilisateur(String Profession_Utilisateur) {
        this.Profession_Utilisateur = Profession_Utilisateur;
    }
    public String getDateNaiss_Utilisateur() {
        return DateNaiss_Utilisateur;
    }
    public void setDateNaiss_Utilisateur(String DateNaiss_Utilisateur) {
        this.DateNaiss_Utilisateur = DateNaiss_Utilisateur;
    }
    public String getAnneeNaiss_Utilisateur() {
        return AnneeNaiss_Utilisateur;
    }
    public void setAnneeNaiss_Utilisateur(String AnneeNaiss_Utilisateur) {
        this.AnneeNaiss_Utilisateur = AnneeNaiss_Utilisateur;
    }
    public String getMoisNaiss_Utilisateur() {
        return MoisNaiss_Utilisateur;
    }
    public void setMoisNaiss_Utilisateur(String MoisNaiss_Utilisateur) {
        this.MoisNaiss_Utilisateur = MoisNaiss_Utilisateur;
    }
    public String getJourNaiss_Utilisateur() {
        return JourNaiss_Utilisateur;
    }
    public void setJourNaiss_Utilisateur(String JourNaiss_Utilisateur) {
        this.JourNaiss_Utilisateur = JourNaiss_Utilisateur;
    }
    public String getPhoto_Utilisateur() {
        return Photo_Utilisateur;
    }
    public void setPhoto_Utilisateur(String Photo_Utilisateur) {
        this.Photo_Utilisateur = Photo_Utilisateur;
    }
    public String getPaiement_Utilisateur() {
        return Paiement_Utilisateur;
    }
    public void setPaiement_Utilisateur(String Paiement_Utilisateur) {
        this.Paiement_Utilisateur = Paiement_Utilisateur;
    }
    public String getActivation_Utilisateur() {
        return Activation_Utilisateur;
    }
    public void setActivation_Utilisateur(String Activation_Utilisateur) {
        this.Activation_Utilisateur = Activation_Utilisateur;
    }
    public String getEtat_Utilisateur() {
        return Etat_Utilisateur;
    }
    public void setEtat_Utilisateur(String Etat_Utilisateur) {
        this.Etat_Utilisateur = Etat_Utilisateur;
    }
    public String getMoment_Utilisateur() {
        return Moment_Utilisateur;
    }
    public void setMoment_Utilisateur(String Moment_Utilisateur) {
        this.Moment_Utilisateur = Moment_Utilisateur;
    }
}
/*Model*/

    /*Contenu*/
    public class CustomAdapter extends BaseAdapter {
        /**
         * CustomAdapter builds one row per Spacecraft, with the photo, name, date, birthday and
         * certified badges, a detail dialog and the add button.
         */
        Context c;
        ArrayList<Spacecraft> insersion_listview;
        LayoutInflater inflater;
        public CustomAdapter(Context c, ArrayList<Spacecraft> insersion_listview) {
            this.c = c;
            this.insersion_listview = insersion_listview;
            // The inflater comes from the context given by DataParser and is reused for every new
            // row.
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount() {
            return insersion_listview.size();
        }
        @Override
        public Object getItem(int i) {
            return this.insersion_listview.get(i);
        }
        @Override
        public long getItemId(int i) {
            // The row id is the user's numeric id parsed in parseData.
            return this.insersion_listview.get(i).getId();
        }
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Recycled rows are reused. For that reason every visibility below is set in each
            // branch, so a previous row's state does not carry over.
            if(view==null)
            {
                view = inflater.inflate(R.layout.model_list_discussion_ajouter_contacts,viewGroup,false);
            }

            // Each field is URL-decoded before use; the decoded values are captured by the click
            // listeners created below.
            String Id_Utilisateur = decodeStringUrl(insersion_listview.get(position).getId_Utilisateur());
            String Unique_Utilisateur = decodeStringUrl(insersion_listview.get(position).getUnique_Utilisateur());
            String Pays_Utilisateur= decodeStringUrl(insersion_listview.get(position).getPays_Utilisateur());
            String Nom_Utilisateur= decodeStringUrl(insersion_listview.get(position).getNom_Utilisateur());
            String Prenom_Utilisateur= decodeStringUrl(insersion_listview.get(position).getPrenom_Utilisateur());
            String Tel_Utilisateur= decodeStringUrl(insersion_listview.get(position).getTel_Utilisateur());
            String Pass_Utilisateur= decodeStringUrl(insersion_listview.get(position).getPass_Utilisateur());
            String Sexe_Utilisateur= decodeStringUrl(insersion_listview.get(position).getSexe_Utilisateur());
            String Situation_Utilisateur= decodeStringUrl(insersion_listview.get(position).getSituation_Utilisateur());
            String Profession_Utilisateur= decodeStringUrl(insersion_listview.get(position).getProfession_Utilisateur());
            String DateNaiss_Utilisateur= decodeStringUrl(insersion_listview.get(position).getDateNaiss_Utilisateur());
            String AnneeNaiss_Utilisateur= decodeStringUrl(insersion_listview.get(position).getAnneeNaiss_Utilisateur());
            String MoisNaiss_Utilisateur= decodeStringUrl(insersion_listview.get(position).getMoisNaiss_Utilisateur());
            String JourNaiss_Utilisateur= decodeStringUrl(insersion_listview.get(position).getJourNaiss_Utilisateur());
            String Photo_Utilisateur= decodeStringUrl(insersion_listview.get(position).getPhoto_Utilisateur());
            String Paiement_Utilisateur= decodeStringUrl(insersion_listview.get(position).getPaiement_Utilisateur());
            String Activation_Utilisateur= decodeStringUrl(insersion_listview.get(position).getActivation_Utilisateur());
            String Etat_Utilisateur= decodeStringUrl(insersion_listview.get(position).getEtat_Utilisateur());
            String Moment_Utilisateur= decodeStringUrl(insersion_listview.get(position).getMoment_Utilisateur());

            //image
            ImageView idAnniv = (ImageView) view.findViewById(R.id.idAnniv);
            try {

                // Badge check: today's day and month are compared as integers with the birth
                // fields, so "05" and "5" match. Any non-numeric field hides the badge.
                int jourActuel = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
                int moisActuel = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));

                if (Integer.parseInt(MoisNaiss_Utilisateur) == moisActuel && Integer.parseInt(JourNaiss_Utilisateur) == jourActuel) {
                    idAnniv.setVisibility(view.VISIBLE);
                } else {
                    idAnniv.setVisibility(view.GONE);
                }
            } catch (Exception e) {
                idAnniv.setVisibility(View.GONE);
            }
            // The age is the current year minus the birth year. The badge only shows on the
            // birthday itself, so this is the age being reached that day.
            idAnniv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        int anneeActuel = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

                        int age = anneeActuel-Integer.parseInt(AnneeNaiss_Utilisateur);

                        new AlertDialog.Builder(getActivity())
                                .setTitle("Anniversaire")
                                .setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" fête son "+age+"ème anniversaire aujourd'hui.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }})
                                .setIcon(R.drawable.ic_anniv)
                                .show();
                    }catch(Exception e){}
                }
            });
            //certification
            ImageView idCertifier = (ImageView) view.findViewById(R.id.idCertifier);
            try {
                // Certified only when the payment field is exactly "Oui", case-sensitive; a null
                // value throws, and the catch hides the badge.
                if (Paiement_Utilisateur.equals("Oui")) {
                    idCertifier.setVisibility(view.VISIBLE);
                } else {
                    idCertifier.setVisibility(view.GONE);
                }
            } catch (Exception e) {
                idCertifier.setVisibility(View.GONE);
            }
            idCertifier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                    new AlertDialog.Builder(getActivity())
                .setTitle("Notification")
                .setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" est un compte certifié et digne de confiance.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
        }})
                .setIcon(R.drawable.logo)
                .show();
                    }catch(Exception e){}
                }
            });//certification

             /*Donnée profils*/
            CircleImageView idPhoto = (CircleImageView) view.findViewById(R.id.idPhoto);
            // Photo URL is domaine + "/fichiers/" + file name; Glide loads it into the row, and
            // Picasso loads the same URL into the dialog.
            String lienPhoto=shared.getString("domaine", null)+"/fichiers/"+Photo_Utilisateur;
            Glide.with(view.getContext()).load(lienPhoto).into(idPhoto);
            TextView idNom = (TextView) view.findViewById(R.id.idNom);
            idNom.setText(""+Nom_Utilisateur+" "+Prenom_Utilisateur+"");
            TextView idDate = (TextView) view.findViewById(R.id.idDate);

            /*Moment instantané*/
            int Hour = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
            int min = Integer.parseInt(new SimpleDateFormat("mm").format(new Date()));
            int Sec = Integer.parseInt(new SimpleDateFormat("ss").format(new Date()));
            int Day = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
            int Month = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
            int Year = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

            // Moment_Utilisateur is read by fixed positions in a "yyyy-MM-dd HH:mm:ss" layout:
            // characters 0–4 are the year, 5–7 the month, 8–10 the day, 11–13 the hour, 14–16 the
            // minutes and 17–19 the seconds.
            String A = (Moment_Utilisateur.substring(0, 4));
            String M = (Moment_Utilisateur.substring(5, 7));
            String J = (Moment_Utilisateur.substring(8, 10));
            String h = (Moment_Utilisateur.substring(11, 13));
            String m = (Moment_Utilisateur.substring(14, 16));
            String s = (Moment_Utilisateur.substring(17, 19));
            String Date;
            // When the date is today it shows "Auj. à hh:mm"; otherwise it shows the day, the
            // French month name and the year, e.g. day "07" and month "03" give "07 Mars " + year.
            // A month outside 1–12 gives an empty name.
            if (Year == Integer.parseInt(A) && Month == Integer.parseInt(M) && Day==Integer.parseInt(J)) {
                Date = "Auj. à " + h + ":" + m;
            } else {
                Date = J+ " "+((Integer.parseInt(M) == 1) ? "Janvier" : (Integer.parseInt(M) == 2) ? "Février" : (Integer.parseInt(M) == 3) ? "Mars" : (Integer.parseInt(M) == 4) ? "Avril" : (Integer.parseInt(M) == 5) ? "Mai" : (Integer.parseInt(M) == 6) ? "Juin" : (Integer.parseInt(M) == 7) ? "Juillet" : (Integer.parseInt(M) == 8) ? "Août" : (Integer.parseInt(M) == 9) ? "Septembre" : (Integer.parseInt(M) == 10) ? "Octobre" : (Integer.parseInt(M) == 11) ? "Novembre" : (Integer.parseInt(M) == 12) ? "Décembre" : "") + " " + A;
            }
            idDate.setText(Date);


            /*Alerte détail positon*/
            AlertDialog.Builder myDialog = new AlertDialog.Builder(view.getContext());
            // A detail dialog is built on each getView call with this row's values; tapping the
            // photo shows it, and the close icon dismisses it.
            View myView = getLayoutInflater().inflate(R.layout.fenetre_detail_profil, null);

            CircleImageView ssPhoto = (CircleImageView) myView.findViewById(R.id.sPhoto);
            // The m_profil drawable is shown while the photo loads and also when loading fails.
            Picasso.get()
                    .load(lienPhoto)
                    .placeholder(R.drawable.m_profil)
                    .error(R.drawable.m_profil)
                    .into(ssPhoto);

            ImageView sFermer= (ImageView) myView.findViewById(R.id.sFermer);
            final TextView sDepuis= (TextView) myView.findViewById(R.id.sDepuis);
            final TextView sProfession= (TextView) myView.findViewById(R.id.sProfession);
            final TextView sSexe= (TextView) myView.findViewById(R.id.sSexe);
            final TextView sNom= (TextView) myView.findViewById(R.id.sNom);
            final TextView sAge= (TextView) myView.findViewById(R.id.sAge);
            final TextView sSituation= (TextView) myView.findViewById(R.id.sSituation);
            sDepuis.setText(Moment_Utilisateur);
            sProfession.setText(Profession_Utilisateur);
            sSexe.setText(Sexe_Utilisateur);
            // The birth date is shown as day-month-year from the three separate fields.
            sAge.setText(JourNaiss_Utilisateur+"-"+MoisNaiss_Utilisateur+"-"+AnneeNaiss_Utilisateur+"");
            sSituation.setText(Situation_Utilisateur);
            sNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur+"");

            myDialog.setView(myView);
            final AlertDialog dialog = myDialog.create();

            sFermer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            idPhoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.show();
                }
            });

            /*Alerte détail positon*/

            /*envoyer message*/
            Button idEcrire = (Button) view.findViewById(R.id.idEcrire);
            // The button is reset because a recycled row may have been hidden and animated by an
            // earlier click's delayed runnable.
            idEcrire.clearAnimation();
            idEcrire.setVisibility(View.VISIBLE);
            idEcrire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // A missing account id or "." sends the user to MainActivity instead of
                        // posting.
                        String monCompte = shared.getString("monId_Utilisateur", null);
                        if(monCompte==null || monCompte.equals("."))
                        {
                            startActivity(new Intent(getActivity(),MainActivity.class));
                        }else {
                            // Saves the chosen user's fields in the session preferences; apply
                            // writes them in the background.
                            SharedPreferences.Editor editor = shared.edit();
                            editor.putString("IdUtilisateur", Id_Utilisateur);
                            editor.putString("PaysUtilisateur", Pays_Utilisateur);
                            editor.putString("NomUtilisateur", Nom_Utilisateur);
                            editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                            editor.putString("TelUtilisateur", Tel_Utilisateur);
                            editor.putString("PhotoUtilisateur", Photo_Utilisateur);
                            editor.putString("EtatUtilisateur", Etat_Utilisateur);
                            editor.putString("MomentUtilisateur", Moment_Utilisateur);
                            editor.apply();

                            // Assigned before RequestAsync is constructed, since its field
                            // initializers copy IdUtilisateur and UniqueUtilisateur.
                            IdUtilisateur = Id_Utilisateur;
                            PhotoUtilisateur = Photo_Utilisateur;
                            UniqueUtilisateur = Unique_Utilisateur;
       
                            new RequestAsync().execute();

                            // The Handler is created on the main thread. After 3000 ms the button
                            // is made invisible and plays bottomDown, which keeps it from being
                            // tapped again.
                            final Handler handler = new Handler();
                            final Runnable r = new Runnable() {
                                public void run() {
                                    idEcrire.setVisibility(view.INVISIBLE);
                                    idEcrire.startAnimation(bottomDown);
                                }
                            };

                            handler.postDelayed(r, 3000);
                        }
                    }catch(Exception e){
                        // Any exception in the click handler also falls back to opening
                        // MainActivity.
                        startActivity(new Intent(getActivity(),MainActivity.class));
                    }
                }
            });


            // Empty listener: tapping the row itself does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            return view;
        }
    }
    /*Contenu*/
    }
