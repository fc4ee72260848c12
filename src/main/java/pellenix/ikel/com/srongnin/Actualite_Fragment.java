/*
 * Shows a feed of posts loaded from a server and lets the user act on each post. onCreate opens
 * the "maSession" preferences and builds the list URL from the stored domain and account id.
 * onCreateView then starts Downloader, which fetches the text in the background and passes it to
 * DataParser; DataParser fills Spacecraft rows that CustomAdapter draws. If either step fails, the
 * offline panel appears, and tapping it restarts from the download. Row actions copy the poster's
 * and post's fields into the same preferences before opening another screen. RequestAsync posts a
 * contact addition and, on success, sends a topic notification through ApiCall2; every inner class
 * depends on the fields that onCreate and onCreateView set first.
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
 * Fragment for the feed screen. Its inner task and adapter classes are non-static, so they read
 * the fragment's fields directly: shared, view_message, idChargement_mss, urlAddress_mss and lv2.
 */
public class Actualite_Fragment extends Fragment {

    /**
     * Bundle keys that newInstance writes and onCreate reads back. If one side is renamed without
     * the other, mParam1 or mParam2 ends up null.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Key for the second argument string, used in the same pair of places as ARG_PARAM1.
     */
    private static final String ARG_PARAM2 = "param2";

    //Animation
    Animation slide_out_right, slide_out_left, slide_out,slide_in_right, slide_in_left, slide_in;
    /**
     * Filled in onCreate through AnimationUtils.loadAnimation. Each call returns its own Animation
     * instance, so starting one on a view does not change the others.
     */
    Animation jump_slow, jump_fast, jump, fade_out, fade_in,blink;
    Animation bottomUp, bottomDown, bottomDroit, bottomGauche, bottomGaucheOuvrir, bottomGaucheFermer;
    Animation bottom_droit;

    /**
     * Root of the inflated layout. Both tasks look up the offline panel through it in
     * onPostExecute, and that works because the tasks are only started from onCreateView or later,
     * after it is assigned.
     */
    View view_message;
    /**
     * The list view that the retry listeners pass to every new Downloader, so each retry fills the
     * same list.
     */
    ListView lv2;

    /**
     * Copies of the arguments given to newInstance. They stay null when the fragment was built
     * without an argument Bundle.
     */
    private String mParam1;
    private String mParam2;

    //Initialisation des variables
    SharedPreferences shared;
    /**
     * Feed address built once in onCreate. Every retry reuses it, so a change of domain or account
     * in the preferences takes effect only when onCreate runs again.
     */
    String urlAddress_mss;
    /**
     * IdUtilisateur is sent as the Lui parameter by RequestAsync. UniqueUtilisateur is placed
     * between fixed prefix and suffix to form the notification topic.
     */
    String IdUtilisateur = "", PhotoUtilisateur = "", UniqueUtilisateur = "";
    /**
     * Progress bar shown in each task's onPreExecute and hidden in its onPostExecute. It is
     * therefore visible during the download, hidden briefly, and shown again while parsing.
     */
    ProgressBar idChargement_mss;
    /**
     * Tapping this text opens the MesActualite screen.
     */
    TextView addActualite;


    /**
     * Empty public constructor, required because the framework recreates fragments reflectively,
     * for example after a configuration change.
     */
    public Actualite_Fragment() {
    }

    /**
     * Builds the fragment with its two strings stored in the argument Bundle, which survives
     * recreation where constructor parameters would not.
     */
    public static Actualite_Fragment newInstance(String param1, String param2) {
        Actualite_Fragment fragment = new Actualite_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments, opens the private "maSession" preferences through the application
     * context, loads the animations and builds urlAddress_mss as the "domaine" value plus
     * "/liste_toute_actualite.php?Compte=" plus "monId_Utilisateur". A missing preference
     * concatenates as the text null; for example, with no domain the URL starts with
     * "null/liste_toute_actualite.php". getActivity() is dereferenced directly, so this must run
     * while the fragment is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment created through newInstance has arguments; otherwise both params keep
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        //Connexion à la mémoire partagée
        shared = getActivity().getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

        // Phone and payment-number preferences written elsewhere in the app. Each defaults to null
        // when the key is absent.
        String  numeroTelephone  = shared.getString("numeroTelephone", null);
        String  numeroWhatsApp  = shared.getString("numeroWhatsApp", null);
        String  Android  = shared.getString("Android", null);
        String  phoneNom  = shared.getString("phoneNom", null);
        String  domaine  = shared.getString("domaine", null);
        String  numeroFlooz  = shared.getString("numeroFlooz", null);

        String  numeroTMoney  = shared.getString("numeroTMoney", null);


        //LES INFOS DE NOTRE COMPTE EN BD
        String monId  = shared.getString("monId_Utilisateur", null);
        // Account fields saved under the mon..._Utilisateur keys. In this method only monId is
        // used, as the Compte value of the feed URL.
        String monUnique  = shared.getString("monUnique_Utilisateur", null);
        String monPays  = shared.getString("monPays_Utilisateur", null);
        String monPass  = shared.getString("monPass_Utilisateur", null);
        String monNom  = shared.getString("monNom_Utilisateur", null);
        String monPrenom  = shared.getString("monPrenom_Utilisateur", null);
        String monTel  = shared.getString("monTel_Utilisateur", null);
        String monSexe  = shared.getString("monSexe_Utilisateur", null);
        String monSituation  = shared.getString("monSituation_Utilisateur", null);
        String monProfession  = shared.getString("monProfession_Utilisateur", null);
        String monDateNaiss  = shared.getString("monDateNaiss_Utilisateur", null);
        String monAnneeNaiss  = shared.getString("monAnneeNaiss_Utilisateur", null);
        String monMoisNaiss  = shared.getString("monMoisNaiss_Utilisateur", null);
        String monJourNaiss  = shared.getString("monJourNaiss_Utilisateur", null);
        String monPhoto  = shared.getString("monPhoto_Utilisateur", null);
        String monPaiement  = shared.getString("monPaiement_Utilisateur", null);
        String monActivation  = shared.getString("monActivation_Utilisateur", null);
        String monEtat  = shared.getString("monEtat_Utilisateur", null);
        String monMoment  = shared.getString("monMoment_Utilisateur", null);

        //Animation
        slide_out_right = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_right);
        // Each animation is loaded against the application context, so the animations do not keep
        // a reference to the hosting activity.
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

        //Adresse URL d'accès aux actualités en BD
        urlAddress_mss = domaine + "/liste_toute_actualite.php?Compte=" + monId;

    }

    /**
     * Inflates the feed layout, wires the add-post text and starts one download. Because this runs
     * every time the view is recreated, each recreation fetches the feed again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view_message =  inflater.inflate(R.layout.fragment_actualite, container, false);

        addActualite = view_message.findViewById(R.id.addActualite);
        // Opening MesActualite is wrapped in a try, so if the start fails the user sees the
        // exception text in a dialog instead of the app crashing.
        addActualite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(getActivity(), MesActualite.class);
                    startActivity(intent);

                }catch (final Exception e){
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Notification")
                            .setMessage("Erreu: " + e.toString())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                }
                            })
                            .setIcon(R.drawable.logo)
                            .show();
                }
            }
        });

        // Looked up before the download starts because Downloader.onPreExecute makes it visible
        // immediately.
        idChargement_mss = (ProgressBar)view_message.findViewById(R.id.idChargement);

        //Pointage du ListView
        lv2 = (ListView)view_message.findViewById(R.id.lv);

        //Téléchargeur
        Actualite_Fragment.Downloader downloader = new Actualite_Fragment.Downloader(getActivity(), urlAddress_mss, lv2);
        // Any exception from execute is swallowed, so the view is returned whether or not the
        // download task could be started.
        try{
            downloader.execute();
        }catch (Exception e){
        }

        return view_message;
    }

    /**
     * Background task that reads the whole response from urlAddress as text. On the UI thread
     * afterwards it either shows the offline panel (null result) or hands the text to a new
     * DataParser.
     */
    public class Downloader extends AsyncTask<Void, Void, String> {
        //Initialisation des variables
        Context c;
        /**
         * Address given by the caller; the retry path passes urlAddress_mss again.
         */
        String urlAddress;
        /**
         * List that the resulting DataParser fills; it is passed on unchanged.
         */
        ListView lv;
        /**
         * Created in onPreExecute and dismissed in onPostExecute. This relies on AsyncTask always
         * running onPreExecute before onPostExecute on the UI thread.
         */
        ProgressDialog pd;

        /**
         * Stores its inputs only; the network work starts when execute is called.
         */
        public Downloader(Context c, String urlAddress, ListView lv) {
            this.c = c;
            this.urlAddress = urlAddress;
            this.lv = lv;
        }

        /**
         * Runs on the UI thread before doInBackground, which makes it the place where views can be
         * changed.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(c);
            pd.setMessage("Collection de données encours...");
            // Shows the inline progress bar while the request runs.
            idChargement_mss.setVisibility(View.VISIBLE);
        }

        /**
         * Runs off the main thread, so the blocking network read does not freeze the screen.
         */
        @Override
        protected String doInBackground(Void... params) {
            return this.downloadData();
        }

        /**
         * Receives downloadData's result on the UI thread.
         */
        @Override
        protected void onPostExecute(String jsonData) {
            super.onPostExecute(jsonData);

            // Hides the loading indicators on both outcomes before choosing a branch.
            pd.dismiss();
            idChargement_mss.setVisibility(View.GONE);

            // Null means no connection or a read error. An empty body is not null: it goes to
            // DataParser, where new JSONArray("") throws and the offline panel appears from there
            // instead.
            if (jsonData == null) {
                // The offline panel is part of view_message and is found again on every failure;
                // its visibility is what flips.
                LinearLayout masuge_ho_ho = (LinearLayout)view_message.findViewById(R.id.horsConnexion);
                masuge_ho_ho.setVisibility(View.VISIBLE);

                // Retry hides the panel and starts a brand-new Downloader. An AsyncTask instance
                // can run only once, and the fragment fields are used, so the same URL and list
                // are reused.
                masuge_ho_ho.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            masuge_ho_ho.setVisibility(View.GONE);
                            // Exceptions from starting the retry are swallowed. In that case the
                            // panel stays hidden and nothing is loaded.
                            new Downloader(getActivity(), urlAddress_mss, lv2).execute();

                        }catch (Exception e){
                        }
                    }
                });

            } else {
                //Parse de données
                DataParser parserMsg = new DataParser(c, lv, jsonData);
                // Parsing runs on its own task, which is started only after this one has delivered
                // its text.
                parserMsg.execute();
            }
        }

        /**
         * Opens the connection through Connector.connect and returns null when it gives none. It
         * reads the body line by line, adding "\n" after each line, so a body of two lines "[" and
         * "]" becomes "[\n]\n". It also returns null after any IOException.
         */
        private String downloadData() {
            // Connector belongs to the app and is expected to return an opened HttpURLConnection,
            // or null on failure.
            HttpURLConnection con = Connector.connect(urlAddress);
            if (con == null) {
                return null;
            }

            InputStream is = null;
            try {
                is = new BufferedInputStream(con.getInputStream());
                // InputStreamReader is built without a charset, so the body is decoded with the
                // platform default charset.
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String line = "";
                StringBuffer jsonData = new StringBuffer();

                // readLine strips the line endings, and the appended "\n" keeps lines apart. JSON
                // ignores that whitespace, so the parse result is the same.
                while ((line = br.readLine()) != null) {
                    jsonData.append(line + "\n");
                }

                // Closing the reader also closes the wrapped stream on the success path. The
                // finally block covers the failure path.
                br.close();
                return jsonData.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure, so the stream is closed even when reading throws
                // midway.
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached only after an IOException, which the caller treats like having no
            // connection.
            return null;
        }
    }

    /**
     * Background task that turns jsonData into Spacecraft rows. It returns 1 when the whole array
     * parses, which includes an empty array, and 0 on any JSONException.
     */
    public class DataParser extends AsyncTask<Void, Void, Integer> {
        //Initialisation des variables
        Context c;
        /**
         * Filled by parseData and given to the adapter as the same list object the adapter then
         * reads.
         */
        ArrayList<Spacecraft> insersion_listview = new ArrayList<>();
        ListView lv;
        String jsonData;
        ProgressDialog pd;

        public DataParser(Context c, ListView lv, String jsonData) {
            this.c = c;
            this.lv = lv;
            this.jsonData = jsonData;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Same loading setup as Downloader; the dialog exists so onPostExecute can dismiss it.
            pd = new ProgressDialog(c);
            pd.setMessage("Collection de données encours...");
            idChargement_mss.setVisibility(View.VISIBLE);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Parsing every object and calling all the setters happens off the UI thread.
            return this.parseData();
        }

        /**
         * Shows either the offline panel or the parsed rows, on the UI thread.
         */
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            pd.dismiss();
            idChargement_mss.setVisibility(View.GONE);

            // On 0, the rows added before the failing object are not shown. The adapter is not
            // replaced, so the list keeps whatever it showed before.
            if (result == 0) {
                LinearLayout masuge_ho_ho = (LinearLayout)view_message.findViewById(R.id.horsConnexion);
                masuge_ho_ho.setVisibility(View.VISIBLE);

                // Retry restarts from the network instead of re-parsing, because a new Downloader
                // fetches fresh text.
                masuge_ho_ho.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        masuge_ho_ho.setVisibility(View.GONE);
                        // A new Downloader is needed for each retry because an AsyncTask executes
                        // only once.
                        new Downloader(getActivity(), urlAddress_mss, lv2).execute();
                    }
                });

            } else {
                //Adapt
                Actualite_Fragment.CustomAdapter adapter = new Actualite_Fragment.CustomAdapter(c, insersion_listview);
                // A fresh adapter is set on every successful parse. An empty array therefore gives
                // an empty list and no offline panel.
                lv.setAdapter(adapter);
            }
        }

        /**
         * Expects a top-level JSON array of objects carrying every key read below. getInt and
         * getString throw JSONException when a key is missing, so one incomplete object makes the
         * whole method return 0.
         */
        private int parseData() {
            try {
                //Initialisation des variables
                JSONArray ja = new JSONArray(jsonData);
                // Reused for each element in the loop; only the current element is held.
                JSONObject jo = null;

                // Ensures the list holds only this payload's rows, in server order.
                insersion_listview.clear();

                // Indices run from 0 to length minus 1, so an empty array skips the loop and still
                // returns 1.
                for (int i = 0; i < ja.length(); i++) {
                    jo = ja.getJSONObject(i);

                    Actualite_Fragment.Spacecraft rd = new Actualite_Fragment.Spacecraft();
                    // org.json coerces a numeric string such as "42" to 42, while a non-numeric
                    // value throws and fails the parse. This id becomes the adapter's item id.
                    rd.setId(jo.getInt("Id_Utilisateur"));

                    // The same key is also kept as a string for display and for the values written
                    // to preferences.
                    rd.setId_Utilisateur(jo.getString("Id_Utilisateur"));
                    rd.setUnique_Utilisateur(jo.getString("Unique_Utilisateur"));
                    rd.setPays_Utilisateur(jo.getString("Pays_Utilisateur"));
                    rd.setNom_Utilisateur(jo.getString("Nom_Utilisateur"));
                    rd.setPrenom_Utilisateur(jo.getString("Prenom_Utilisateur"));
                    rd.setTel_Utilisateur(jo.getString("Tel_Utilisateur"));
                    // The password field is always set to the empty string, never read from the
                    // response.
                    rd.setPass_Utilisateur("");
                    rd.setSexe_Utilisateur(jo.getString("Sexe_Utilisateur"));
                    rd.setSituation_Utilisateur(jo.getString("Situation_Utilisateur"));
                    rd.setProfession_Utilisateur(jo.getString("Profession_Utilisateur"));
                    rd.setDateNaiss_Utilisateur(jo.getString("DateNaiss_Utilisateur"));
                    rd.setAnneeNaiss_Utilisateur(jo.getString("AnneeNaiss_Utilisateur"));
                    rd.setMoisNaiss_Utilisateur(jo.getString("MoisNaiss_Utilisateur"));
                    rd.setJourNaiss_Utilisateur(jo.getString("JourNaiss_Utilisateur"));
                    rd.setPhoto_Utilisateur(jo.getString("Photo_Utilisateur"));
                    rd.setPaiement_Utilisateur(jo.getString("Paiement_Utilisateur"));
                    rd.setActivation_Utilisateur(jo.getString("Activation_Utilisateur"));
                    rd.setEtat_Utilisateur(jo.getString("Etat_Utilisateur"));
                    rd.setMoment_Utilisateur(jo.getString("Moment_Utilisateur"));

                    rd.setId_Actualite(jo.getString("Id_Actualite"));
                    rd.setCompte_Actualite(jo.getString("Compte_Actualite"));
                    rd.setType_Actualite(jo.getString("Type_Actualite"));
                    rd.setTexte_Actualite(jo.getString("Texte_Actualite"));
                    rd.setPhoto_Actualite(jo.getString("Photo_Actualite"));
                    rd.setJour_Actualite(jo.getString("Jour_Actualite"));
                    rd.setMois_Actualite(jo.getString("Mois_Actualite"));
                    rd.setAnnee_Actualite(jo.getString("Annee_Actualite"));
                    rd.setPays_Actualite(jo.getString("Pays_Actualite"));
                    rd.setEtat_Actualite(jo.getString("Etat_Actualite"));
                    rd.setMoment_Actualite(jo.getString("Moment_Actualite"));
                    rd.setTotal_Jaime(jo.getString("Total_Jaime"));
                    rd.setTotal_Commentaire(jo.getString("Total_Commentaire"));
                    rd.setTotal_Partager(jo.getString("Total_Partager"));

                    // Appended in array order, which is the order the list displays.
                    insersion_listview.add(rd);
                }
                // Success, returned only after every element has been converted.
                return 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only through the JSONException branch.
            return 0;
        }

    }
    ///////////////////////////////////////////////////////////////////////////////ADAPTER//////////////////////////////////////////////////////////
    public class CustomAdapter extends BaseAdapter {
        /**
         * Context used only to get the layout inflater in the constructor.
         */
        Context c;
        ArrayList<Actualite_Fragment.Spacecraft> insersion_listview;
        LayoutInflater inflater;

        /**
         * Keeps the list reference it is given and gets the LayoutInflater system service from the
         * context.
         */
        public CustomAdapter(Context c, ArrayList<Actualite_Fragment.Spacecraft> insersion_listview) {
            this.c = c;
            this.insersion_listview = insersion_listview;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * One row per parsed post.
         */
        @Override
        public int getCount() {
            return insersion_listview.size();
        }

        /**
         * Returns the Spacecraft at the position, which the framework passes back unchanged.
         */
        @Override
        public Object getItem(int position) {
            return insersion_listview.get(position);
        }

        /**
         * Returns the poster's numeric id, so two posts by the same poster share an item id.
         */
        @Override
        public long getItemId(int position) {
            return insersion_listview.get(position).getId();
        }

        /**
         * Binds one row. It reuses convertView when given, URL-decodes every field, and sets the
         * texts, menu, comment counter, expandable text, post photo, date, poster name, avatar and
         * certification badge. All listeners and dialogs are created anew on each call and replace
         * those of a recycled view.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //inflate layout
            if (convertView == null) {
                // Inflates only when no recycled view is offered. A recycled row keeps its old
                // state until the code below overwrites it, so every visibility must be set in
                // each branch.
                convertView = inflater.inflate(R.layout.modele_liste_toute_actualite, parent, false);
            }

            // Looked up from the row layout; none of the code below reads it.
            LinearLayout fondAdmin = (LinearLayout) convertView.findViewById(R.id.fondAdmin);
            // Domain read for each row to build the image URLs under "/fichiers/".
            String domaine = shared.getString("domaine", null);

            // Each value is URL-decoded: "+" becomes a space and %xx sequences are read as UTF-8,
            // so "Bonjour+%C3%A0+tous" becomes "Bonjour à tous".
            String Id_Utilisateur = decodeStringUrl(insersion_listview.get(position).getId_Utilisateur());
            String Unique_Utilisateur = decodeStringUrl(insersion_listview.get(position).getUnique_Utilisateur());
            String Pays_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPays_Utilisateur());
            String Nom_Utilisateur = decodeStringUrl(insersion_listview.get(position).getNom_Utilisateur());
            String Prenom_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPrenom_Utilisateur());
            String Tel_Utilisateur = decodeStringUrl(insersion_listview.get(position).getTel_Utilisateur());
            // Decodes the empty password set by parseData, which gives "".
            String Pass_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPass_Utilisateur());
            String Sexe_Utilisateur = decodeStringUrl(insersion_listview.get(position).getSexe_Utilisateur());
            String Situation_Utilisateur = decodeStringUrl(insersion_listview.get(position).getSituation_Utilisateur());
            String Profession_Utilisateur = decodeStringUrl(insersion_listview.get(position).getProfession_Utilisateur());
            String DateNaiss_Utilisateur = decodeStringUrl(insersion_listview.get(position).getDateNaiss_Utilisateur());
            String AnneeNaiss_Utilisateur = decodeStringUrl(insersion_listview.get(position).getAnneeNaiss_Utilisateur());
            String MoisNaiss_Utilisateur = decodeStringUrl(insersion_listview.get(position).getMoisNaiss_Utilisateur());
            String JourNaiss_Utilisateur = decodeStringUrl(insersion_listview.get(position).getJourNaiss_Utilisateur());
            String Photo_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPhoto_Utilisateur());
            String Paiement_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPaiement_Utilisateur());
            String Activation_Utilisateur = decodeStringUrl(insersion_listview.get(position).getActivation_Utilisateur());
            String Etat_Utilisateur = decodeStringUrl(insersion_listview.get(position).getEtat_Utilisateur());
            String Moment_Utilisateur = decodeStringUrl(insersion_listview.get(position).getMoment_Utilisateur());

            // Post fields, decoded the same way as the poster fields.
            String Id_Actualite = decodeStringUrl(insersion_listview.get(position).getId_Actualite());
            String Compte_Actualite = decodeStringUrl(insersion_listview.get(position).getCompte_Actualite());
            String Type_Actualite = decodeStringUrl(insersion_listview.get(position).getType_Actualite());
            String Texte_Actualite = decodeStringUrl(insersion_listview.get(position).getTexte_Actualite());
            String Photo_Actualite = decodeStringUrl(insersion_listview.get(position).getPhoto_Actualite());
            String Jour_Actualite = decodeStringUrl(insersion_listview.get(position).getJour_Actualite());
            String Mois_Actualite = decodeStringUrl(insersion_listview.get(position).getMois_Actualite());
            String Annee_Actualite = decodeStringUrl(insersion_listview.get(position).getAnnee_Actualite());
            String Pays_Actualite = decodeStringUrl(insersion_listview.get(position).getPays_Actualite());
            String Etat_Actualite = decodeStringUrl(insersion_listview.get(position).getEtat_Actualite());
            String Moment_Actualite = decodeStringUrl(insersion_listview.get(position).getMoment_Actualite());
            String Total_Jaime = decodeStringUrl(insersion_listview.get(position).getTotal_Jaime());
            String Total_Commentaire = decodeStringUrl(insersion_listview.get(position).getTotal_Commentaire());
            String Total_Partager = decodeStringUrl(insersion_listview.get(position).getTotal_Partager());

            TextView idPays = (TextView) convertView.findViewById(R.id.idPays);
            // Shows the poster's country as decoded text.
            idPays.setText(Pays_Utilisateur);

            ImageView idMenu = (ImageView) convertView.findViewById(R.id.idMenu);
            // Each tap builds and inflates a new popup menu anchored on the three-dot icon of this
            // row.
            idMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Définition du menu
                    PopupMenu popupMenu = new PopupMenu(getContext(), idMenu);
                    //inflating Menu from XML source
                    popupMenu.getMenuInflater().inflate(R.menu.menu_pub_actualite, popupMenu.getMenu());
                    //Menu View de l'activité sur un popup
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        // The ifs compare against different ids, so at most one runs. Returning
                        // true marks every item click as handled.
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            int id = item.getItemId();

                            // Report, comments and publications only show a short Snackbar
                            // message.
                            if (id == R.id.idSignaler) {
                                Snackbar.make(v, "Signaler...", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }

                            // Before opening InboxChat, copies the poster's fields into
                            // preferences under keys without the "mon" prefix. This leaves the
                            // signed-in account's own "mon..._Utilisateur" values untouched.
                            if (id == R.id.idInbox) {
                                SharedPreferences.Editor editor = shared.edit();

                                // The listener captures this bind's local values, so it writes the
                                // poster shown when the row was bound.
                                editor.putString("IdUtilisateur", Id_Utilisateur);
                                editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                                editor.putString("PaysUtilisateur", Pays_Utilisateur);
                                editor.putString("NomUtilisateur", Nom_Utilisateur);
                                editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                                editor.putString("TelUtilisateur", Tel_Utilisateur);
                                // The password key is always written as the empty string.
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
                                // apply updates the in-memory preferences at once and writes to
                                // disk later. Reads through the same preferences in this process
                                // see the new values right away, before the next screen starts.
                                editor.apply();

                                // No extras are put on the Intent; the preference keys written
                                // above are the data handed over here.
                                Intent intent = new Intent(getActivity(), InboxChat.class);
                                startActivity(intent);
                            }

                            if (id == R.id.idCommentaires) {
                                Snackbar.make(v, "Commentaire...", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }

                            if (id == R.id.idPublication) {
                                Snackbar.make(v, "Ses publications...", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }

                            // True for any item, including items matching none of the ids above.
                            return true;
                        }
                    });

                    // The menu appears anchored to idMenu; the item listener is set before it is
                    // shown.
                    popupMenu.show();


                }
            });

            // Row views are looked up on each bind; there is no holder caching.
            CircleImageView sonPhoto = (CircleImageView) convertView.findViewById(R.id.sonPhoto);
            ImageView sonCertifier = (ImageView) convertView.findViewById(R.id.sonCertifier);
            ImageView pubPhoto = (ImageView) convertView.findViewById(R.id.pubPhoto);
            TextView sonNom = (TextView) convertView.findViewById(R.id.sonNom);
            TextView idDate = (TextView) convertView.findViewById(R.id.idDate);
            TextView idText = (TextView) convertView.findViewById(R.id.idText);
            TextView idText2 = (TextView) convertView.findViewById(R.id.idText2);
            TextView pubJaime = (TextView) convertView.findViewById(R.id.pubJaime);
            TextView pubCommentaire = (TextView) convertView.findViewById(R.id.pubCommentaire);
            TextView pubPartager = (TextView) convertView.findViewById(R.id.pubPartager);

            LinearLayout contentPhoto = (LinearLayout) convertView.findViewById(R.id.contentPhoto);
            LinearLayout contPartager = (LinearLayout) convertView.findViewById(R.id.contPartager);
            LinearLayout contentCommentaire = (LinearLayout) convertView.findViewById(R.id.contentCommentaire);
            LinearLayout contentJaime = (LinearLayout) convertView.findViewById(R.id.contentJaime);


            // Counts are shown as the decoded strings, with no number formatting.
            pubJaime.setText(Total_Jaime);
            pubCommentaire.setText(Total_Commentaire);
            pubPartager.setText(Total_Partager);

            // Tapping the comment counter stores the poster's and the post's fields, then opens
            // the Actualite screen.
            pubCommentaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Same poster keys as the inbox path, followed by the post keys.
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

                    // Post fields go under the ...Actualite and Total... keys.
                    editor.putString("IdActualite", Id_Actualite);
                    editor.putString("CompteActualite", Compte_Actualite);
                    editor.putString("TypeActualite", Type_Actualite);
                    editor.putString("TexteActualite", Texte_Actualite);
                    editor.putString("PhotoActualite", Photo_Actualite);
                    editor.putString("JourActualite", Jour_Actualite);
                    editor.putString("MoisActualite", Mois_Actualite);
                    editor.putString("AnneeActualite", Annee_Actualite);
                    editor.putString("PaysActualite", Pays_Actualite);
                    editor.putString("EtatActualite", Etat_Actualite);
                    editor.putString("MomentActualite", Moment_Actualite);
                    editor.putString("TotalJaime", Total_Jaime);
                    editor.putString("TotalCommentaire", Total_Commentaire);
                    editor.putString("TotalPartager", Total_Partager);
                    // Applied before the Intent is started, so the in-memory values are already
                    // present.
                    editor.apply();

                    // The Intent carries no extras; the stored keys are what this code passes
                    // along.
                    Intent intent = new Intent(getActivity(), Actualite.class);
                    startActivity(intent);

                }
            });
            ////////////////////////////////////////////////////////////////////////////LE TEXTE/////////////////////////////////////////////////
            try {
                //Limité le nombre de caractères du statuts
                if (Texte_Actualite.length() >= 300) {
                    // Texts of 300 characters or more get their first 300 characters plus "...
                    // (Lire plus)". A 450-character text shows 300 characters and the suffix, and
                    // a text of exactly 300 characters also takes this branch.
                    String LimiteTexte_Actualite = Texte_Actualite.substring(0, 300) + "... (Lire plus)";
                    // The long text starts collapsed: the truncated view is shown and the full
                    // view hidden.
                    idText.setVisibility(View.VISIBLE);
                    idText2.setVisibility(View.GONE);

                    //On affiche le texte dans le champs
                    idText.setText(LimiteTexte_Actualite);
                    // idText2 always holds the full text, so expanding and collapsing only switch
                    // visibility.
                    idText2.setText(Texte_Actualite);

                } else {
                    // A text under 300 characters, such as 120 characters, is shown whole in
                    // idText2 and idText is hidden.
                    idText.setVisibility(View.GONE);
                    idText2.setVisibility(View.VISIBLE);

                    //On affiche le texte dans le champs
                    idText.setText(Texte_Actualite);
                    // Both views are set in this branch too, so a recycled row never reveals the
                    // previous post's text.
                    idText2.setText(Texte_Actualite);

                }
            }catch (Exception e){
                //On affiche le texte dans le champs
                idText.setText(Texte_Actualite);
                // Reached only if the length check or substring throws. Both views get the text,
                // and their visibility is left as it was.
                idText2.setText(Texte_Actualite);

            }

            //Agrandir le texte
            idText.setOnClickListener(new View.OnClickListener() {
                // Tapping the truncated view hides it and shows the full text.
                @Override
                public void onClick(View v) {
                    // Toggles by visibility only; the text content is not changed.
                    idText.setVisibility(View.GONE);
                    idText2.setVisibility(View.VISIBLE);
                }
            });

            //Reduire le texte
            idText2.setOnClickListener(new View.OnClickListener() {
                // Tapping the full text shows idText again. For a short post idText holds the same
                // full text, so the toggle shows identical content.
                @Override
                public void onClick(View v) {
                    idText.setVisibility(View.VISIBLE);
                    idText2.setVisibility(View.GONE);
                }
            });
            /////////////////////////////////////////////////////////////LA PHOTO/////////////////////////////////////////////////////////
            //la photo de la statut
            String av = domaine + "/fichiers/" + Photo_Actualite;
            // Only a type of exactly "Photo" (case-sensitive) shows the photo area. Glide then
            // loads the domain, "/fichiers/" and the file name into pubPhoto.
            if (Type_Actualite.equals("Photo")){
                contentPhoto.setVisibility(View.VISIBLE);
                Glide.with(convertView.getContext()).load(av).into(pubPhoto);
            }else {
                // Any other type hides the area, which also clears a photo row that was recycled.
                contentPhoto.setVisibility(View.GONE);
            }
            //L'apperçu photo de l'actu
            Context context = convertView.getContext();
            // A preview dialog is built on every bind, for photo rows and other rows alike. It
            // appears when pubPhoto is tapped.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            // Inflated with a null parent because the layout becomes the dialog's content view.
            View layout = getLayoutInflater().inflate(R.layout.fenetre_apercu_photo_simple, null);

            ImageView apPhoto = (ImageView) layout.findViewById(R.id.apPhoto);
            // Picasso loads the same address into the dialog image, using m_profil while loading
            // and when loading fails.
            Picasso.get()
                    .load(av)
                    .placeholder(R.drawable.m_profil).error(R.drawable.m_profil)
                    .into(apPhoto);


            dialogBuilder.setView(layout);

            // Created here but not shown; the tap listener below shows it.
            final AlertDialog dialogPhotoActu = dialogBuilder.create();

            // Tapping the post photo opens the preview built for this bind.
            pubPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogPhotoActu.show();
                }
            });


            //////////////////////////////////////////////////LA DATE DE L'ACTUALITE/////////////////////////////////////////////////
            //récupérer des heures
            Integer h = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
            // Current local time parts are parsed from SimpleDateFormat strings: "HH" gives 0 to
            // 23 and "mm" 0 to 59.
            Integer m = Integer.parseInt(new SimpleDateFormat("mm").format(new Date()));
            Integer s = Integer.parseInt(new SimpleDateFormat("ss").format(new Date()));

            // Today's day ("dd"), month ("MM") and four-digit year ("yyyy") are compared below
            // with the post's stored date.
            Integer j = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
            Integer mo = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
            Integer a = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

            // Moment_Actualite is read by fixed positions: year 0–3, month 5–6, day 8–9, hour
            // 11–12, minute 14–15, second 17–18. A value shorter than 19 characters throws here,
            // outside the try below.
            String b = Moment_Actualite.substring(0,4);
            // Month as two characters; it is parsed to a number for the comparisons and the name
            // lookup.
            String c = Moment_Actualite.substring(5,7);
            String d = Moment_Actualite.substring(8,10);

            // Hour and minute strings keep their leading zeros, so hour "09" and minute "05"
            // display as "09:05".
            String e1 = Moment_Actualite.substring(11,13);
            String f = Moment_Actualite.substring(14,16);
            String g = Moment_Actualite.substring(17,19);

            // Device language "fr" gives French labels; any other language gives English ones.
            String localCountry = "fr";
            // Exceptions in either language branch fall through to the French formatting in the
            // catch block.
            try {
                if (Locale.getDefault().getLanguage().equals(localCountry)) {
                    // Same day only when year, month and day all equal today's values. Only then
                    // is the time shown instead of the date.
                    if ( a == Integer.parseInt(b)  &&  mo == Integer.parseInt(c)  &&  j == Integer.parseInt(d) ){
                        // For example, stored hour "09" and minute "05" display as "Auj. à 09:05".
                        idDate.setText("Auj. à " + e1 + ":" + f);
                    }else{
                        String moisLettre = "";
                        // Maps the month number to its French name: "03" parses to 3 and gives
                        // "Mars". A value outside 1 to 12 leaves the name empty, so the text shows
                        // two spaces between day and year.
                        if ( Integer.parseInt(c) == 1 ){
                            moisLettre = "Janvier";
                        }else if ( Integer.parseInt(c) == 2 ){
                            moisLettre = "Février";
                        }else if ( Integer.parseInt(c) == 3 ){
                            moisLettre = "Mars";
                        }else if ( Integer.parseInt(c) == 4 ){
                            moisLettre = "Avril";
                        }else if ( Integer.parseInt(c) == 5 ){
                            moisLettre = "Mai";
                        }else if ( Integer.parseInt(c) == 6 ){
                            moisLettre = "Juin";
                        }else if ( Integer.parseInt(c) == 7 ){
                            moisLettre = "Juillet";
                        }else if ( Integer.parseInt(c) == 8 ){
                            moisLettre = "Août";
                        }else if ( Integer.parseInt(c) == 9 ){
                            moisLettre = "Septembre";
                        }else if ( Integer.parseInt(c) == 10){
                            moisLettre = "Octobre";
                        }else if ( Integer.parseInt(c) == 11 ){
                            moisLettre = "Novembre";
                        }else if ( Integer.parseInt(c) == 12 ){
                            moisLettre = "Décembre";
                        }

                        // Builds "<day> <month name> <year>". The day keeps its leading zero, as
                        // in "05".
                        idDate.setText(d + " " + moisLettre + " " + b);
                    }
                }else {
                    // English mirror of the branch above, using "Today at" for the current day.
                    if ( a == Integer.parseInt(b)  &&  mo == Integer.parseInt(c)  &&  j == Integer.parseInt(d) ){
                        idDate.setText("Today at " + e1 + ":" + f);
                    }else {
                        // English month names in the same 1 to 12 order, with an empty name
                        // outside that range.
                        String moisLettre = "";
                        if ( Integer.parseInt(c) == 1 ){
                            moisLettre = "January";
                        }else if ( Integer.parseInt(c) == 2 ){
                            moisLettre = "February";
                        }else if ( Integer.parseInt(c) == 3 ){
                            moisLettre = "March";
                        }else if ( Integer.parseInt(c) == 4 ){
                            moisLettre = "April";
                        }else if ( Integer.parseInt(c) == 5 ){
                            moisLettre = "May";
                        }else if ( Integer.parseInt(c) == 6 ){
                            moisLettre = "June";
                        }else if ( Integer.parseInt(c) == 7 ){
                            moisLettre = "July";
                        }else if ( Integer.parseInt(c) == 8 ){
                            moisLettre = "August";
                        }else if ( Integer.parseInt(c) == 9 ){
                            moisLettre = "September";
                        }else if ( Integer.parseInt(c) == 10){
                            moisLettre = "October";
                        }else if ( Integer.parseInt(c) == 11 ){
                            moisLettre = "November";
                        }else if ( Integer.parseInt(c) == 12 ){
                            moisLettre = "December";
                        }
                        // Same day, month name and year layout as the French output.
                        idDate.setText(d + " " + moisLettre + " " + b);
                    }
                }
            }catch (Exception e){

                // Repeats the French formatting when the try block threw.
                if ( a == Integer.parseInt(b)  &&  mo == Integer.parseInt(c)  &&  j == Integer.parseInt(d) ){
                    idDate.setText("Auj. à " + e1 + ":" + f);
                }else{
                    String moisLettre = "";
                    if ( Integer.parseInt(c) == 1 ){
                        moisLettre = "Janvier";
                    }else if ( Integer.parseInt(c) == 2 ){
                        moisLettre = "Février";
                    }else if ( Integer.parseInt(c) == 3 ){
                        moisLettre = "Mars";
                    }else if ( Integer.parseInt(c) == 4 ){
                        moisLettre = "Avril";
                    }else if ( Integer.parseInt(c) == 5 ){
                        moisLettre = "Mai";
                    }else if ( Integer.parseInt(c) == 6 ){
                        moisLettre = "Juin";
                    }else if ( Integer.parseInt(c) == 7 ){
                        moisLettre = "Juillet";
                    }else if ( Integer.parseInt(c) == 8 ){
                        moisLettre = "Août";
                    }else if ( Integer.parseInt(c) == 9 ){
                        moisLettre = "Septembre";
                    }else if ( Integer.parseInt(c) == 10){
                        moisLettre = "Octobre";
                    }else if ( Integer.parseInt(c) == 11 ){
                        moisLettre = "Novembre";
                    }else if ( Integer.parseInt(c) == 12 ){
                        moisLettre = "Décembre";
                    }

                    idDate.setText(d + " " + moisLettre + " " + b);
                }

            }



            ////////////////////////////////////////////////////LE POSTEUR/////////////////////////////////////////////
            sonNom.setText(Nom_Utilisateur + " " + Prenom_Utilisateur);
            // Tapping the poster's name stores the same poster keys as the menu's inbox item, then
            // opens InboxChat.
            sonNom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Only poster fields are written here; the post keys keep their earlier
                    // values.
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

                    // As in the menu path, the preference keys are the only data this code passes
                    // along.
                    Intent intent = new Intent(getActivity(), InboxChat.class);
                    startActivity(intent);

                }
            });

            ////////////////////////////////////////////PHOTO//////////////////////////////////
            //la photo de l'expéditeur
            String ap = domaine + "/fichiers/" + Photo_Utilisateur;
            // The avatar is loaded with Glide from the domain, "/fichiers/" and the poster's photo
            // file name.
            Glide.with(convertView.getContext()).load(ap).into(sonPhoto);

            Context contextProfil = convertView.getContext();
            // A profile preview dialog is built on every bind, showing the avatar and full name.
            // It appears when the avatar is tapped.
            AlertDialog.Builder dialogBuilderProfil = new AlertDialog.Builder(contextProfil);
            // Inflated with a null parent because the layout becomes the dialog's content view.
            View layoutProfil = getLayoutInflater().inflate(R.layout.fenetre_apercu_photo_profil, null);

            //recuperer l'image du dialogue
            CircleImageView sPhoto = (CircleImageView) layoutProfil.findViewById(R.id.sPhoto);
            // Picasso fills the dialog avatar from the same address, using m_profil as placeholder
            // and as error image.
            Picasso.get()
                    .load(ap)
                    .placeholder(R.drawable.m_profil).error(R.drawable.m_profil)
                    .into(sPhoto);

            // Name shown as last name, a space, then first name, the same as the row text.
            TextView sNom = (TextView) layoutProfil.findViewById(R.id.sNom);
            sNom.setText(Nom_Utilisateur + " " + Prenom_Utilisateur);


            // The layout must be set before create, so the built dialog includes it.
            dialogBuilderProfil.setView(layoutProfil);

            // Kept final so the tap listener below can capture it.
            final AlertDialog dialogProfil = dialogBuilderProfil.create();

            sonPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogProfil.show();
                }
            });

            ///////////////////////////////////////////CERTIFICAT COMPTE////////////////////////////////
            //Certifier l'utilisateur
            try {
                // The badge is visible only when the decoded payment value is exactly "Oui" and
                // hidden otherwise, which also resets recycled rows.
                if (Paiement_Utilisateur.equals("Oui")){
                    sonCertifier.setVisibility(View.VISIBLE);
                }else{
                    sonCertifier.setVisibility(View.GONE);
                }
            }catch (Exception e){
            }

            // Tapping the badge explains in a dialog that this poster's account is certified.
            sonCertifier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // Exceptions while building the dialog are swallowed, so a failed tap does
                        // nothing.
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Notification")
                                .setMessage(Nom_Utilisateur + " " + Prenom_Utilisateur + " est un compte certifié et digne de confiance.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();

                    }catch (Exception e){
                    }
                }
            });


            // An empty listener on the whole row makes the row clickable. Taps outside its child
            // views are consumed there and never reach a ListView item-click listener.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


            // Returns the bound row to the ListView for display.
            return convertView;
        }
    }

    /**
     * Holds one feed row: the poster's fields and the post's fields as strings, plus the numeric
     * id taken from the poster id.
     */
    public class Spacecraft {
        //Initialisation des variables
        int id;

        /**
         * Poster fields, each copied from the JSON key of the same name and URL-decoded at display
         * time.
         */
        String Id_Utilisateur;
        String Unique_Utilisateur;
        String Pays_Utilisateur;
        String Nom_Utilisateur;
        String Prenom_Utilisateur;
        String Tel_Utilisateur;
        /**
         * Always the empty string, as set by parseData.
         */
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

        /**
         * Post fields, including the three counters, all kept as text.
         */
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
        String Total_Jaime;
        String Total_Commentaire;
        String Total_Partager;



        /**
         * Used by CustomAdapter.getItemId, so rows by the same poster share this id.
         */
        public int getId() {
            return id;
        }

        /**
         * Set from getInt("Id_Utilisateur") in parseData.
         */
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

        /**
         * The parameter is named setMoment_Utilisateur but is stored into Moment_Utilisateur like
         * any other setter.
         */
        public void setMoment_Utilisateur(String setMoment_Utilisateur) {
            this.Moment_Utilisateur = setMoment_Utilisateur;
        }


        public String getId_Actualite() {
            return Id_Actualite;
        }

        public void setId_Actualite(String Id_Actualite) {
            this.Id_Actualite = Id_Actualite;
        }


        public String getCompte_Actualite() {
            return Compte_Actualite;
        }

        public void setCompte_Actualite(String Compte_Actualite) {
            this.Compte_Actualite = Compte_Actualite;
        }


        public String getType_Actualite() {
            return Type_Actualite;
        }

        public void setType_Actualite(String Type_Actualite) {
            this.Type_Actualite = Type_Actualite;
        }


        public String getTexte_Actualite() {
            return Texte_Actualite;
        }

        public void setTexte_Actualite(String Texte_Actualite) {
            this.Texte_Actualite = Texte_Actualite;
        }


        public String getPhoto_Actualite() {
            return Photo_Actualite;
        }

        public void setPhoto_Actualite(String Photo_Actualite) {
            this.Photo_Actualite = Photo_Actualite;
        }


        public String getJour_Actualite() {
            return Jour_Actualite;
        }

        public void setJour_Actualite(String Jour_Actualite) {
            this.Jour_Actualite = Jour_Actualite;
        }


        public String getMois_Actualite() {
            return Mois_Actualite;
        }

        public void setMois_Actualite(String Mois_Actualite) {
            this.Mois_Actualite = Mois_Actualite;
        }


        public String getAnnee_Actualite() {
            return Annee_Actualite;
        }

        public void setAnnee_Actualite(String Annee_Actualite) {
            this.Annee_Actualite = Annee_Actualite;
        }


        public String getPays_Actualite() {
            return Pays_Actualite;
        }

        public void setPays_Actualite(String Pays_Actualite) {
            this.Pays_Actualite = Pays_Actualite;
        }


        public String getEtat_Actualite() {
            return Etat_Actualite;
        }

        public void setEtat_Actualite(String Etat_Actualite) {
            this.Etat_Actualite = Etat_Actualite;
        }


        public String getMoment_Actualite() {
            return Moment_Actualite;
        }

        public void setMoment_Actualite(String Moment_Actualite) {
            this.Moment_Actualite = Moment_Actualite;
        }


        public String getTotal_Jaime() {
            return Total_Jaime;
        }

        public void setTotal_Jaime(String Total_Jaime) {
            this.Total_Jaime = Total_Jaime;
        }


        public String getTotal_Commentaire() {
            return Total_Commentaire;
        }

        public void setTotal_Commentaire(String Total_Commentaire) {
            this.Total_Commentaire = Total_Commentaire;
        }


        public String getTotal_Partager() {
            return Total_Partager;
        }

        public void setTotal_Partager(String Total_Partager) {
            this.Total_Partager = Total_Partager;
        }

    }

    ///////////////////////////////////////////////////////////////////////////////////////Manipulation de la base de données///////////////////////////////////////
    //Enregistrer dans la base de données avec requete asynchrone
    public class RequestAsync extends AsyncTask<String, String, String> {

        /**
         * Reads the signed-in account id and posts Moi (that id) and Lui (IdUtilisateur), both
         * URL-encoded, to the domain's "/enregistrer_ajout_contact_app.php" through
         * RequestHandler.sendPost. The String args given to execute are not read.
         */
        @Override
        protected String doInBackground(String... args) {
            // Every failure in the request becomes a marked string instead of escaping the
            // background thread.
            try {
                // Read here in the background; a missing id makes encodeStringUrl throw, which the
                // catch turns into the "Exception: " result.
                String monId  = shared.getString("monId_Utilisateur", null);

                //Paramètres envoyés au script
                JSONObject postDataParams = new JSONObject();

                // Form encoding turns a space into "+" and non-ASCII characters into %xx
                // sequences.
                postDataParams.put("Moi",  encodeStringUrl(monId));
                postDataParams.put("Lui",  encodeStringUrl(IdUtilisateur));

                //php site url
                String domaine = shared.getString("domaine", null);
                // A missing domain preference makes the address begin with the text null.
                String urlLink = domaine + "/enregistrer_ajout_contact_app.php";
                // Returns whatever text RequestHandler.sendPost gives back; onPostExecute checks
                // only null and the exception prefix.
                String result = RequestHandler.sendPost(urlLink,postDataParams);

                return result;

            } catch (Exception e) {
                // The "Exception: " prefix is what onPostExecute checks to recognize a failure.
                return new String("Exception: " + e.getMessage());
            }
        }

        /**
         * Runs on the UI thread, where the dialogs can be shown.
         */
        @Override
        protected void onPostExecute(String result) {
            try {
                // A null result or an exception marker shows the failure dialog and returns before
                // any notification. Any other server reply is treated as success.
                if(result == null || result.startsWith("Exception: ")){
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Notification")
                            .setMessage("Le contact n'a pas pu être ajouté")
                            .setPositiveButton("OK", null)
                            .setIcon(R.drawable.logo)
                            .show();
                    return;
                }
                // Reloads the account fields because they go into the notification payload below.
                String monId  = shared.getString("monId_Utilisateur", null);
                String monPays  = shared.getString("monPays_Utilisateur", null);
                String monPass  = shared.getString("monPass_Utilisateur", null);
                String monUnique  = shared.getString("monUnique_Utilisateur", null);
                String monNom  = shared.getString("monNom_Utilisateur", null);
                String monPrenom  = shared.getString("monPrenom_Utilisateur", null);
                String monTel  = shared.getString("monTel_Utilisateur", null);
                String monSexe  = shared.getString("monSexe_Utilisateur", null);
                String monSituation  = shared.getString("monSituation_Utilisateur", null);
                String monProfession  = shared.getString("monProfession_Utilisateur", null);
                String monDateNaiss  = shared.getString("monDateNaiss_Utilisateur", null);
                String monAnneeNaiss  = shared.getString("monAnneeNaiss_Utilisateur", null);
                String monMoisNaiss  = shared.getString("monMoisNaiss_Utilisateur", null);
                String monJourNaiss  = shared.getString("monJourNaiss_Utilisateur", null);
                String monPhoto  = shared.getString("monPhoto_Utilisateur", null);
                String monPaiement  = shared.getString("monPaiement_Utilisateur", null);
                String monActivation  = shared.getString("monActivation_Utilisateur", null);
                String monEtat  = shared.getString("monEtat_Utilisateur", null);
                String monMoment  = shared.getString("monMoment_Utilisateur", null);

                // Message text built from the signed-in user's last and first name. It is sent
                // right after to topic "sron" + UniqueUtilisateur + "gnin" with title "Nouveau
                // contact" and category "Contact".
                String Notification = monNom + " " + monPrenom + " vous a ajouté dans sa liste de contacts.";

                //////////////////////////////////////////////////////////////Notification///////////////////////////////////////////////////////////
                String domaine = shared.getString("domaine", null);
                //Notification
                sendNotificationMessage("sron"+UniqueUtilisateur+"gnin", monId, monNom, monPrenom, monTel, monSituation, monSexe, monUnique, monProfession, monDateNaiss, monJourNaiss, monMoisNaiss, monAnneeNaiss, domaine + "/fichiers/" + monPhoto, "Nouveau contact", "Contact", Notification);

                // Shown right after the notification is queued. ApiCall2 runs asynchronously, so
                // this dialog does not wait for the send result.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Notification")
                        .setMessage("Contact bien ajouté dans votre liste de contacts")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                            }
                        })
                        .setIcon(R.drawable.logo)
                        .show();

            } catch (Exception ex) {
            }
        }
    }
    /////////////////////////////////////////////////////////////////Notification/////////////////////////////////////////////////////////////////
    public void sendNotificationMessage(String UniqueChat, String Id, String Nom, String Prenom, String Tel, String Situation, String Sexe, String Unique, String Profession, String DateNaiss, String JourNaiss, String MoisNaiss, String AnneeNaiss, String Photo, String Title, String Reads, String bodys){
        // Builds a topic message in three parts. The notification part (title, body, image) is
        // shown by the system, the data part carries the sender's profile fields, and "to" holds
        // "/topics/" plus UniqueChat. A new ApiCall2 is made per call because each AsyncTask runs
        // once.
        try {
            JSONObject notifcationBody = new JSONObject();
            JSONObject notification = new JSONObject();
            JSONObject message = new JSONObject();

            // Title and body are shown in the system notification.
            notifcationBody.put("title", Title);
            notifcationBody.put("body", bodys);
            // The same photo address is used as the notification image and as the photo entry in
            // the data part.
            notifcationBody.put("image",  Photo);

            // Data entries arrive as key/value pairs for the receiving app to read; their keys are
            // lowercase names.
            notification.put("id", Id);
            notification.put("prenom", Prenom);
            notification.put("nom", Nom);
            notification.put("tel", Tel);
            notification.put("situation", Situation);
            notification.put("sexe", Sexe);
            notification.put("unique", Unique);
            notification.put("profession", Profession);
            notification.put("naissance", DateNaiss);
            notification.put("jour", JourNaiss);
            notification.put("mois", MoisNaiss);
            notification.put("annee", AnneeNaiss);
            // The category comes from the Reads parameter; RequestAsync passes "Contact".
            notification.put("categorie", Reads);
            notification.put("photo", Photo);


            // Created before the message is complete; it sends nothing until requestApi is called
            // below.
            ApiCall2 apiCall = new ApiCall2(getActivity());

            // Construction du message envoyé au topic
            message.put("to", "/topics/" + UniqueChat);
            // Attaches the display part and then the data part to the outer message.
            message.put("notification", notifcationBody);
            message.put("data", notification);

            // Sends to the "send" endpoint, that is BASE_URL followed by "send".
            apiCall.requestApi("send", message);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one JSON POST with OkHttp off the main thread. The requestApi overloads chain from
     * JSON, to request body, to the stored field, to execute with the full URL, so the body is
     * always set before doInBackground reads it.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {

        /**
         * Base of the Firebase Cloud Messaging HTTP endpoint; the endpoint name is appended to it.
         */
        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";
        private final Context context;
        /**
         * Set by requestApi and read in doInBackground, which runs later on a worker thread.
         */
        private RequestBody requestBody;

        /**
         * Stores the context only; nothing is sent until requestApi is called.
         */
        ApiCall2(Context context) {
            this.context = context;
        }

        /**
         * Entry point for callers: serializes the JSON to a string and continues down the chain.
         */
        void requestApi(String endpoint, JSONObject json) {
            requestApi(endpoint, createBody(json.toString()));
        }

        /**
         * Marks the body as UTF-8 JSON through its media type.
         */
        private RequestBody createBody(String json) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        }

        /**
         * Stores the body in the field before starting the task, which doInBackground depends on.
         */
        private void requestApi(String endpoint, RequestBody body) {
            requestBody = body;
            requestApi(endpoint);
        }

        /**
         * execute can run once per instance; a second call on the same instance throws
         * IllegalStateException.
         */
        private void requestApi(String endpoint) {
            this.execute(BASE_URL + endpoint);
        }

        /**
         * Returns the trimmed response body, or "" when the call fails or has no body.
         */
        @Override
        protected String doInBackground(String... args) {
            String string = "";
            try {
                // A new client is built for each request: 5 s to connect, 5 s to write, 30000 ms
                // (30 s) to read. It follows redirects, retries on connection failure and uses no
                // cache.
                OkHttpClient httpClient = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(30000, TimeUnit.MILLISECONDS)
                        .build();
                // The address comes from args[0], which requestApi supplies as BASE_URL plus the
                // endpoint.
                Request.Builder builder = new Request.Builder();
                builder.url(args[0]);

                // Authorization uses the server key stored in preferences under "Code_Fcm"; a
                // missing key sends the header as "key=null".
                builder.addHeader("Authorization", "key=" + getApiKey());
                // The body's media type already says JSON; this header states it explicitly as
                // well.
                builder.addHeader("Content-Type", "application/json");
                builder.post(requestBody);

                // The call runs synchronously, which is acceptable only because doInBackground is
                // off the main thread.
                ResponseBody body = httpClient.newCall(builder.build()).execute().body();
                if (body != null) {
                    // string() reads the whole body; the response is then trimmed of surrounding
                    // whitespace.
                    string = body.string().trim();
                }
            } catch (Exception e) {
                // Any exception is logged, and the method then returns its initial empty string.
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
            }
            return string;
        }

        /**
         * Runs on the UI thread with the text from doInBackground.
         */
        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            try {
                // The response is never null here, since doInBackground starts from "" and only
                // replaces it with a body string.
                Log.v("Response::", response);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the messaging server key from the shared preferences, or null when it was never
     * stored.
     */
    public String getApiKey() {
        return shared.getString("Code_Fcm", null);
    }


    /**
     * Encodes with UTF-8 form encoding: "a b" becomes "a+b" and "é" becomes "%C3%A9". UTF-8 is a
     * charset every Java platform must support, so the catch is not expected to run. A null input
     * throws NullPointerException to the caller.
     */
    public static String encodeStringUrl(String strhtml) {
        String result = null;
        try {
            // Letters, digits and ".-*_" stay as they are; every other character is encoded.
            result = URLEncoder.encode(strhtml, "UTF-8");

            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after the catch, in which case result is still null.
        return result;
    }

    /**
     * Reverses encodeStringUrl: "+" becomes a space and "%C3%A9" becomes "é". A malformed sequence
     * such as "%G1" throws IllegalArgumentException, which this method does not catch, so it
     * reaches getView.
     */
    public static String decodeStringUrl(String strwhats) {
        String result = null;
        try {
            // A string without "+" or "%" comes back with the same characters.
            result = URLDecoder.decode(strwhats, "UTF-8");

            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after the UnsupportedEncodingException catch, returning null.
        return result;
    }

}
