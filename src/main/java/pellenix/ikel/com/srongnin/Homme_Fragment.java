/*
 * Shows a list of other user accounts fetched from the server for the signed-in account, and lets
 * the user add one of them as a contact. onCreate opens the session preferences and builds the
 * list URL. onCreateView starts a Downloader, which passes the text it gets to a DataParser; that
 * fills a list of Spacecraft records, and a CustomAdapter binds them into rows with a profile
 * dialog, a birthday badge, a certification badge and an add button. The add button saves the
 * chosen row in the preferences and in three fragment fields, then runs RequestAsync; on any
 * non-null server reply, RequestAsync sends a push message through ApiCall2. Every inner class
 * reads the preferences object that onCreate opens, so onCreate must run before any of them.
 */
package pellenix.ikel.com.srongnin;

import android.annotation.SuppressLint;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Un simple {@link Fragment} sous-classe.
 * Utilisez la classe {@link Homme_Fragment#newInstance} factory
 * méthode pour créer une instance de ce fragment.
 */
public class Homme_Fragment extends Fragment {
    // the fragment initialisation parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Used only as bundle keys, so newInstance and onCreate agree on where the two parameters are
     * stored.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Details of the account last chosen with the add button. RequestAsync copies IdUtilisateur
     * and UniqueUtilisateur in its field initializers, so these must be assigned before each new
     * RequestAsync is constructed.
     */
    String IdUtilisateur = "";
    String PhotoUtilisateur = "";
    String UniqueUtilisateur = "";

    /**
     * Copied from the arguments bundle in onCreate when one was set; both stay null for a fragment
     * built with the bare constructor.
     */
    private String mParam1;
    private String mParam2;
    /**
     * The list that CustomAdapter fills. Retry handlers pass it to a new Downloader again.
     */
    ListView lv2;
    /**
     * Loading indicator. Both background tasks show it in onPreExecute and hide it in
     * onPostExecute.
     */
    ProgressBar idChargement_mss;
    /**
     * Built once in onCreate from the stored server base and account id; onCreateView and every
     * retry reuse it unchanged.
     */
    String urlAddress_mss;

    /**
     * Loaded in onCreate from the application context. Among these, the add button's delayed hide
     * starts bottomDown on the row's button.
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
     * The "maSession" preferences store, opened in onCreate. The adapter, RequestAsync and
     * getApiKey read it later, so it must not be used before onCreate.
     */
    SharedPreferences shared;
    /**
     * Root view inflated in onCreateView. The tasks' onPostExecute methods look up the
     * horsConnexion panel in it, so it must be set before either task finishes.
     */
    View view_message;

    /**
     * The platform recreates fragments through this no-argument constructor, which is why the
     * parameters travel in the arguments bundle set by newInstance and not in constructor fields.
     */
    public Homme_Fragment() {
        // Required empty public constructor
    }

    /**
     * Utilisez cette méthode d'usine pour créer une nouvelle instance de
     * ce fragment en utilisant les paramètres fournis.
     *
     * @param param1 Paramètre 1.
     * @param param2 Paramètre 2.
     * @return Une nouvelle instance de fragment Homme_Fragment.
     */
    public static Homme_Fragment newInstance(String param1, String param2) {
        Homme_Fragment fragment = new Homme_Fragment();
        Bundle args = new Bundle();
        // Both values go into the arguments bundle, so onCreate can read them back, including
        // after the fragment is recreated from saved state.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without newInstance; the two
        // parameter fields then keep their null defaults.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Uses the application context, so this reads the same store as the rest of the app under
        // the same name. getActivity must be non-null here, which holds once the fragment is
        // attached.
        shared = getActivity().getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        // Each lookup returns null when the key was never written; no default value is used.
        String numTel = shared.getString("numeroTelephone", null);
        String numWhatsApp = shared.getString("numeroWhatsApp", null);
        String Android = shared.getString("Android", null);
        String phoneNom = shared.getString("phoneNom", null);
        // domaine is the server base that the list URL, photo paths and contact request in this
        // class are all appended to.
        String domaine = shared.getString("domaine", null);
        String numeroFlooz = shared.getString("numeroFlooz", null);
        String numeroTMoney = shared.getString("numeroTMoney", null);

        // Identifier of the signed-in account. It becomes the monCompte query value in the list
        // URL below.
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

        // Each loadAnimation call builds a separate Animation instance, so starting one on a view
        // does not share state with any other field.
        slide_out_right = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.slide_out_right);
        slide_out_left = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.slide_out_left);
        slide_out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.slide_out);
        slide_in_right = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.slide_in_right);
        slide_in_left = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.slide_in_left);
        slide_in = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.slide_in);
        jump_slow = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.jump_slow);
        jump_fast = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.jump_fast);
        jump = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.jump);
        fade_out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.fade_out);
        fade_in = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.fade_in);
        blink = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.blink);
        bottomUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.bottom_up);
        bottomDown = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.bottom_down);
        bottomDroit = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.bottom_droit);
        bottomGauche = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.bottom_gauche);
        bottomGaucheOuvrir = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.bottom_gauche_ouvrir);
        bottomGaucheFermer = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.bottom_gauche_fermer);

        urlAddress_mss = domaine+"/liste_rechercher_contacts_homme.php?monCompte="+monId_Utilisateur+"&Sexe=Homme";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view_message = inflater.inflate(R.layout.fragment_homme, container, false);

        // Share button: it first asks for confirmation, and only the positive answer opens the
        // system share sheet.
        FloatingActionButton fab = view_message.findViewById(R.id.fabShare);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getContext(), so the dialog is styled with the hosting activity's theme.
                AlertDialog.Builder abd = new AlertDialog.Builder(getContext());
                abd.setTitle("Invitation")
                        .setMessage("Invitez vos amis à utiliser "+getResources().getString(R.string.app_name))
                        .setPositiveButton("D'accord", new DialogInterface.OnClickListener(){

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // An ACTION_SEND intent of type text/plain wrapped in a chooser,
                                // so the user picks the target app. The message embeds the app
                                // name and a store link built from getPackageName().
                                Intent sharingIntent = new Intent();
                                sharingIntent.setAction(Intent.ACTION_SEND);
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, "\uD83D\uDE0D"+" Salut, \n\n Je t'invite à utiliser la nouvelle application qui permet de trouver son partenaire: "+getResources().getString(R.string.app_name)+", \n Installer : https://play.google.com/store/apps/details?id=" + getContext().getPackageName()+" ");
                                sharingIntent.setType("text/plain");
                                startActivity(Intent.createChooser(sharingIntent, "Partager "+getResources().getString(R.string.app_name)+" vers :"));
                            }
                        })
                        .setNegativeButton("Annuler", new DialogInterface.OnClickListener() {
                            // An empty handler; the dialog closes on its own when a button is
                            // pressed.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .setCancelable(false)
                        .setIcon(R.drawable.logo).show();
            }
        });

        // Both views must be found before the Downloader starts, because its callbacks read
        // idChargement_mss and the list.
        idChargement_mss = view_message.findViewById(R.id.idChargement);
        lv2 = view_message.findViewById(R.id.lv);
        // Gets the activity as its context. The task later hands that context on to DataParser and
        // CustomAdapter for dialogs and inflation.
        Homme_Fragment.Downloader downloader = new Homme_Fragment.Downloader(getActivity(), urlAddress_mss, lv2);
        // Any exception while starting the task is discarded; the view is still returned, and the
        // list just stays empty.
        try{
            downloader.execute();
        }catch (Exception e){}

        return view_message;
    }

    /**
     * Fetches the list text on a background thread, then either hands it to DataParser or shows
     * the offline panel. As an inner class it reads the fragment's view_message, idChargement_mss,
     * urlAddress_mss and lv2 directly.
     */
    @SuppressLint("StaticFieldLeak")
    public class Downloader extends AsyncTask<Void, Void, String> {
        Context context;
        String urlAddress;
        ListView lv;
        ProgressDialog pd;

        /**
         * Stores the three inputs; the request happens only when execute() is called.
         */
        public Downloader(Context context, String urlAddress, ListView lv) {
            this.context = context;
            this.urlAddress = urlAddress;
            this.lv = lv;
        }

        /**
         * Runs on the main thread before doInBackground. It builds pd so that onPostExecute can
         * call dismiss on it, and shows the loading bar.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("Collection de données encours...");
            idChargement_mss.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a worker thread; no view is touched here.
            return this.downloadData();
        }

        /**
         * Back on the main thread with either the full response text or null.
         */
        @Override
        protected void onPostExecute(String jsonData) {
            super.onPostExecute(jsonData);
            pd.dismiss();
            idChargement_mss.setVisibility(View.GONE);
            // Null means Connector.connect returned no connection, or reading the stream failed
            // with an IOException.
            if (jsonData == null) {
                // Shows the offline panel. A tap hides it and starts a brand-new Downloader,
                // because an AsyncTask instance can run only once.
                LinearLayout hc = view_message.findViewById(R.id.horsConnexion);
                hc.setVisibility(View.VISIBLE);
                hc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            hc.setVisibility(View.GONE);
                            new Downloader(getActivity(), urlAddress_mss, lv2).execute();
                        }catch (Exception e){}
                    }
                });
            } else {

                // An empty response is the string "", not null, so it reaches DataParser; there
                // JSONArray fails and the offline panel appears instead.
                new DataParser(context, lv, jsonData).execute();
            }

        }

        /**
         * Returns the whole body as text, or null on any connection or read failure. The caller
         * treats both failures the same way.
         */
        private String downloadData() {
            HttpURLConnection con = Connector.connect(urlAddress);
            // When Connector.connect yields null, the method stops here and no stream is opened.
            if (con == null) {
                return null;
            }
            InputStream is = null;
            try {
                is = new BufferedInputStream(con.getInputStream());
                // With no charset given, the reader uses the platform default, which on Android is
                // UTF-8.
                BufferedReader br = new BufferedReader(new InputStreamReader(is));//lire le contenu du flux
                String line = "";
                StringBuffer response = new StringBuffer();
                // Each line gets "\n" appended, so even a one-line body ends with a newline; that
                // is only whitespace around the JSON text.
                while ((line = br.readLine()) != null) {
                    response.append(line + "\n");
                }
                br.close();
                //une chaine json
                String jsonData = response.toString();

                return jsonData;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The check avoids closing a stream that was never opened when getInputStream
                // threw.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Parses the downloaded text into Spacecraft records off the main thread. It returns 1 on
     * success and 0 on any JSON error; onPostExecute then either installs the adapter or shows the
     * offline panel.
     */
    @SuppressLint("StaticFieldLeak")
    public class DataParser extends AsyncTask<Void, Void, Integer> {
        Context context;
        ListView lv;
        String jsonData;
        ProgressDialog pd;

        /**
         * Keeps the context and list so that onPostExecute can build CustomAdapter with the same
         * activity context that Downloader received.
         */
        public DataParser(Context context, ListView lv, String jsonData) {
            this.context = context;
            this.lv = lv;
            this.jsonData = jsonData;
        }

        /**
         * Same main-thread setup as in Downloader: pd is created for the later dismiss, and the
         * loading bar is shown.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("Collection de données encours...");
            idChargement_mss.setVisibility(View.VISIBLE);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            return this.parseData();
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            pd.dismiss();
            idChargement_mss.setVisibility(View.GONE);
            // A parse failure offers the same retry as a network failure: a tap downloads again
            // from the start and does not just re-parse jsonData.
            if (result == 0) {
                LinearLayout hc = view_message.findViewById(R.id.horsConnexion);
                hc.setVisibility(View.VISIBLE);
                hc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hc.setVisibility(View.GONE);
                        new Downloader(getActivity(), urlAddress_mss, lv2).execute();
                    }
                });
            } else {
                // The adapter receives this task's list object itself, so it shows exactly the
                // records parseData added.
                CustomAdapter customAdapter = new CustomAdapter(context, insersion_listview);
                lv.setAdapter(customAdapter);
            }

        }

        /**
         * One list per DataParser instance, filled by parseData on the worker thread and read only
         * after it finishes.
         */
        ArrayList<Spacecraft> insersion_listview = new ArrayList<>();

        /**
         * All or nothing: one bad element makes the whole parse return 0, even when earlier
         * elements were already added. For example, in a three-element array whose third object
         * lacks Photo_Utilisateur, the list holds two records, but no adapter is set and the
         * offline panel shows.
         */
        private int parseData() {
            try {
                // The top-level value must be a JSON array. A JSON object, an empty body or an
                // HTML error page throws here and returns 0.
                JSONArray ja = new JSONArray(jsonData);
                JSONObject jo = null;
                // Cleared first so the list never holds records from an earlier parse.
                insersion_listview.clear();
                for (int i = 0; i < ja.length(); i++) {
                    // Each array element must itself be an object, or getJSONObject throws.
                    jo = ja.getJSONObject(i);
                    //lire les jsobject 1 à 1
                    Spacecraft objet = new Spacecraft();

                    // getInt accepts both 42 and "42", because org.json converts numeric strings.
                    // The same key is read again as a string on the next line, where 42 becomes
                    // "42".
                    objet.setId(jo.getInt("Id_Utilisateur"));
                    // Each getString throws when the key is missing. A JSON null comes back as the
                    // text "null", not a Java null.
                    objet.setId_Utilisateur((jo.getString("Id_Utilisateur")));
                    objet.setUnique_Utilisateur((jo.getString("Unique_Utilisateur")));
                    objet.setPays_Utilisateur((jo.getString("Pays_Utilisateur")));
                    objet.setNom_Utilisateur((jo.getString("Nom_Utilisateur")));
                    objet.setPrenom_Utilisateur((jo.getString("Prenom_Utilisateur")));
                    objet.setTel_Utilisateur(jo.getString("Tel_Utilisateur"));
                    objet.setPass_Utilisateur(jo.getString("Pass_Utilisateur"));
                    objet.setSexe_Utilisateur((jo.getString("Sexe_Utilisateur")));
                    objet.setSituation_Utilisateur((jo.getString("Situation_Utilisateur")));
                    objet.setProfession_Utilisateur((jo.getString("Profession_Utilisateur")));
                    objet.setDateNaiss_Utilisateur(jo.getString("DateNaiss_Utilisateur"));
                    objet.setAnneeNaiss_Utilisateur((jo.getString("AnneeNaiss_Utilisateur")));
                    objet.setMoisNaiss_Utilisateur((jo.getString("MoisNaiss_Utilisateur")));
                    objet.setJourNaiss_Utilisateur((jo.getString("JourNaiss_Utilisateur")));
                    objet.setPhoto_Utilisateur((jo.getString("Photo_Utilisateur")));
                    objet.setPaiement_Utilisateur((jo.getString("Paiement_Utilisateur")));
                    objet.setActivation_Utilisateur((jo.getString("Activation_Utilisateur")));
                    objet.setEtat_Utilisateur((jo.getString("Etat_Utilisateur")));
                    objet.setMoment_Utilisateur((jo.getString("Moment_Utilisateur")));

                    // A record is added only after all twenty fields were read, so no half-filled
                    // Spacecraft enters the list.
                    insersion_listview.add(objet);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return 0;
            }
            return 1;
        }
    }

    /**
     * Binds each Spacecraft to a row of model_list_discussion_ajouter_contacts. It also builds the
     * row's profile dialog and wires the birthday, certification and add actions.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        ArrayList<Spacecraft> insersion_listview;
        LayoutInflater inflater;

        public CustomAdapter(Context context, ArrayList<Spacecraft> insersion_listview) {
            this.context = context;
            this.insersion_listview = insersion_listview;
            // The inflater comes from the context passed to the constructor, which is the activity
            // supplied through the tasks.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The row count follows the list size directly; an empty parse result gives an empty
            // ListView.
            return insersion_listview.size();
        }

        @Override
        public Object getItem(int position) {
            return insersion_listview.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the numeric Id_Utilisateur from the JSON, not the position.
            return insersion_listview.get(position).getId();
        }

        /**
         * A recycled convertView may still show another record, so every text, visibility, image
         * and listener is set again on every call.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {

            // A row view is inflated only when no recycled one is offered.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.model_list_discussion_ajouter_contacts, viewGroup, false);
            }

            // Every field is URL-decoded before display, so "Jean+Paul" becomes "Jean Paul" and
            // "%C3%A9" becomes "é".
            String Id_Utilisateur = decodeStringUrl(insersion_listview.get(position).getId_Utilisateur());
            String Unique_Utilisateur = decodeStringUrl(insersion_listview.get(position).getUnique_Utilisateur());
            String Pays_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPays_Utilisateur());
            String Nom_Utilisateur = decodeStringUrl(insersion_listview.get(position).getNom_Utilisateur());
            String Prenom_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPrenom_Utilisateur());
            String Tel_Utilisateur = decodeStringUrl(insersion_listview.get(position).getTel_Utilisateur());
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

            LinearLayout pl = convertView.findViewById(R.id.fondAdmin);

            TextView idPays = convertView.findViewById(R.id.idPays);
            idPays.setText(Pays_Utilisateur);


            // Read again for each row; it prefixes the photo URLs below.
            String domaine = shared.getString("domaine", null);

            final Button idEcrire = convertView.findViewById(R.id.idEcrire);
            // Forced visible on every bind, because the add handler sets the button INVISIBLE, and
            // a recycled row would otherwise keep a hidden button.
            idEcrire.setVisibility(View.VISIBLE);
            final ImageView idAnniv = convertView.findViewById(R.id.idAnniv);

            // Shows the badge when birth month and day match today on the device clock. Example:
            // MoisNaiss "03" and JourNaiss "07" show it on 7 March only. Any non-numeric part
            // throws and hides the badge.
            try{
                int _JourActuel = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
                int _MoisActuel = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));

                if (Integer.parseInt(MoisNaiss_Utilisateur) == _MoisActuel && Integer.parseInt(JourNaiss_Utilisateur) == _JourActuel){
                    idAnniv.setVisibility(View.VISIBLE);
                }else{
                    idAnniv.setVisibility(View.GONE);
                }
            }catch (Exception e){ idAnniv.setVisibility(View.GONE); }

            // The listener is set whether or not the badge is visible; it can only be tapped when
            // shown.
            idAnniv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{

                        // The age is only the difference of the two years. Because the badge
                        // appears only on the birthday itself, that difference is the full age on
                        // that day. A parse failure makes the tap do nothing.
                        int Age = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()))-Integer.parseInt(AnneeNaiss_Utilisateur);

                        AlertDialog.Builder abd = new AlertDialog.Builder(getActivity());
                        abd.setTitle("Anniversaire")
                                .setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" fête son "+Age+"ème anniversaire aujourd'hui.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                })
                                .setIcon(R.drawable.ic_anniv).show();
                    }catch (Exception e){}
                }
            });

            ///////////////////////////////////////////////
            final ImageView idCertifier = convertView.findViewById(R.id.idCertifier);

            // The badge appears only for exactly "Oui", case-sensitive; "oui", "Non" or an empty
            // value hide it.
            try{
                if (Paiement_Utilisateur.equals("Oui")){
                    idCertifier.setVisibility(View.VISIBLE);
                }else{
                    idCertifier.setVisibility(View.GONE);
                }
            }catch (Exception e){ idCertifier.setVisibility(View.GONE); }

            idCertifier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        AlertDialog.Builder abd = new AlertDialog.Builder(getActivity());
                        abd.setTitle("Notification")
                                .setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" est un compte certifié et digne de confiance.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                })
                                .setNegativeButton("INFO", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The INFO button opens the Certification activity.
                                        Intent I = new Intent(getContext(), Certification.class);
                                        startActivity(I);
                                    }
                                })
                                .setIcon(R.drawable.logo).show();
                    }catch (Exception e){}
                }
            });


            ///////////////////////////////////////////////
            final CircleImageView idPhoto = convertView.findViewById(R.id.idPhoto);

            // The image URL is the server base plus "/fichiers/" plus the stored file name; for
            // example "abc.jpg" gives domaine + "/fichiers/abc.jpg".
            String linkFileImage = "";
            linkFileImage = domaine+"/fichiers/"+Photo_Utilisateur;

            // Glide loads into the row image, bound to the row view's context. The same URL is
            // loaded again with Picasso into the dialog below.
            Glide.with(convertView.getContext())
                    .load(linkFileImage)
                    .into(idPhoto);

            final TextView idPseudo = convertView.findViewById(R.id.idNom);
            idPseudo.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);

            final TextView idDate = convertView.findViewById(R.id.idDate);

            int DateConnexionHeure = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
            int DateConnexionMinute = Integer.parseInt(new SimpleDateFormat("mm").format(new Date()));
            int DateConnexionSeconde = Integer.parseInt(new SimpleDateFormat("ss").format(new Date()));

            // Today's day, month and year from the device clock and time zone, compared below with
            // the stored moment.
            int DateActuelleJour = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
            int DateActuelleMois = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
            int DateActuelleAnnee = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

            // Moment_Utilisateur au format "yyyy-MM-dd HH:mm:ss"
            String DateConnexionAnnee = Moment_Utilisateur.substring(0, 4);
            String DateConnexionMois = Moment_Utilisateur.substring(5, 7);
            String DateConnexionJour = Moment_Utilisateur.substring(8, 10);
            String DateConnexionHeure_ = Moment_Utilisateur.substring(11, 13);
            String DateConnexionMinute_ = Moment_Utilisateur.substring(14, 16);
            String DateConnexionSeconde_ = Moment_Utilisateur.substring(17, 19);
            String Date_Utilisateur;

            try{
                // Only a device language of "fr" gives French labels; every other language gets
                // English.
                if (Locale.getDefault().getLanguage().equals("fr")){
                    // Same calendar day gives "Auj. à HH:mm". Any other day gives day, month name
                    // and year; a month part "03", for example, gives "Mars".
                    if (DateActuelleAnnee == Integer.parseInt(DateConnexionAnnee) && (DateActuelleMois == Integer.parseInt(DateConnexionMois) && DateActuelleJour == Integer.parseInt(DateConnexionJour))){
                        Date_Utilisateur = "Auj. à "+DateConnexionHeure_+":"+DateConnexionMinute_;
                    }else{
                        // The nested ternary maps months 1 to 12 to their names; any other number
                        // leaves the month name empty.
                        Date_Utilisateur = DateConnexionJour+" "+((Integer.parseInt(Moment_Utilisateur.substring(5, 7))==1) ? "Janvier" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==2) ? "Février" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==3) ? "Mars" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==4) ? "Avril" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==5) ? "Mai" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==6) ? "Juin" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==7) ? "Juillet" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==8) ? "Août" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==9) ? "Septembre" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==10) ? "Octobre" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==11) ? "Novembre" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==12) ? "Décembre" : "")+" "+Moment_Utilisateur.substring(0, 4);
                    }
                }else{

                    // English version of the same rule: "Today at HH:mm" for the current day,
                    // otherwise day, English month name and year.
                    if (DateActuelleAnnee == Integer.parseInt(DateConnexionAnnee) && (DateActuelleMois == Integer.parseInt(DateConnexionMois) && DateActuelleJour == Integer.parseInt(DateConnexionJour))){
                        Date_Utilisateur = "Today at "+DateConnexionHeure_+":"+DateConnexionMinute_;
                    }else{
                        Date_Utilisateur = DateConnexionJour+" "+((Integer.parseInt(Moment_Utilisateur.substring(5, 7))==1) ? "January" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==2) ? "February" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==3) ? "March" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==4) ? "April" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==5) ? "May" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==6) ? "June" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==7) ? "July" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==8) ? "August" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==9) ? "September" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==10) ? "October" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==11) ? "November" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==12) ? "December" : "")+" "+Moment_Utilisateur.substring(0, 4);
                    }
                }
            }catch (Exception e){
                // En cas d'erreur, affichage en français
                Date_Utilisateur = (DateActuelleAnnee == Integer.parseInt(DateConnexionAnnee) && DateActuelleMois == Integer.parseInt(DateConnexionMois) && DateActuelleJour == Integer.parseInt(DateConnexionJour)) ? "Auj. à "+DateConnexionHeure_+":"+DateConnexionMinute_ : DateConnexionJour+" "+((Integer.parseInt(Moment_Utilisateur.substring(5, 7))==1) ? "Janvier" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==2) ? "Février" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==3) ? "Mars" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==4) ? "Avril" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==5) ? "Mai" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==6) ? "Juin" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==7) ? "Juillet" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==8) ? "Août" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==9) ? "Septembre" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==10) ? "Octobre" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==11) ? "Novembre" : (Integer.parseInt(Moment_Utilisateur.substring(5, 7))==12) ? "Décembre" : "")+" "+Moment_Utilisateur.substring(0, 4);
            }




            //SET DIALOG
            AlertDialog.Builder builder = new AlertDialog.Builder(convertView.getContext());
            // This is the fragment's own inflater; the local variable shadows the adapter's
            // inflater field inside getView.
            LayoutInflater inflater = getLayoutInflater();
            // Inflated with a null parent, because the AlertDialog supplies the container once
            // setView is called.
            View dialogView = inflater.inflate (R.layout.fenetre_detail_profil, null);

            CircleImageView profil_PGPS_detail_photo = dialogView.findViewById(R.id.sPhoto);
            // Picasso shows m_profil while loading and also when the image fails to load.
            Picasso.get().load(linkFileImage).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(profil_PGPS_detail_photo);

            final TextView idSituation = dialogView.findViewById(R.id.tSituation);
            final TextView idAge = dialogView.findViewById(R.id.tAge);
            final TextView idSexe = dialogView.findViewById(R.id.tSexe);
            final TextView idProfession = dialogView.findViewById(R.id.tProfession);
            final TextView idDepuis = dialogView.findViewById(R.id.tDepuis);

            try{
                // Non-French devices get English captions. On French devices the captions are left
                // as they are in the layout.
                if (!Locale.getDefault().getLanguage().equals("fr")){
                    idSituation.setText("Marital status:");
                    idAge.setText("Date of birth:");
                    idSexe.setText("Gender:");
                    idProfession.setText("Occupation:");
                    idDepuis.setText("Join Srongnin since:");
                }
            }catch (Exception e){}



            ImageView sFermer = dialogView.findViewById(R.id.sFermer);
            TextView sDepuis = dialogView.findViewById(R.id.sDepuis);
            // Shows the same formatted moment that the date rule above produced.
            sDepuis.setText(Date_Utilisateur);
            TextView sProfession = dialogView.findViewById(R.id.sProfession);
            sProfession.setText(Profession_Utilisateur);
            TextView sSexe = dialogView.findViewById(R.id.sSexe);

            try{
                // The stored gender may be in English or in French. It is shown in the device
                // language, and any value not in the pair is shown unchanged.
                if (Locale.getDefault().getLanguage().equals("fr")){
                    if (Sexe_Utilisateur.equals("Man")){
                        sSexe.setText("Homme");
                    }else if (Sexe_Utilisateur.equals("Woman")){
                        sSexe.setText("Femme");
                    }else{
                        sSexe.setText(Sexe_Utilisateur);

                    }
                }else{
                    if (Sexe_Utilisateur.equals("Femme")){
                        sSexe.setText("Woman");
                    }else if (Sexe_Utilisateur.equals("Homme")){
                        sSexe.setText("Man");
                    }else{
                        sSexe.setText(Sexe_Utilisateur);

                    }
                }
            }catch (Exception e){
                sSexe.setText(Sexe_Utilisateur);
            }

            TextView sAge = dialogView.findViewById(R.id.sAge);
            // Built as day-month-year from the decoded parts, for example "07-03-" followed by the
            // birth year, and shown without any parsing.
            String DateNaiss = JourNaiss_Utilisateur+"-"+MoisNaiss_Utilisateur+"-"+AnneeNaiss_Utilisateur;
            sAge.setText(DateNaiss);
            TextView sSituation = dialogView.findViewById(R.id.sSituation);

            try{
                // Exact age: the year difference, minus one when this year's birthday is still
                // ahead. Example: birth month 10, day 5 gives 1005, and today formatted "0314"
                // parses to 314; since 1005 > 314, one year is subtracted.
                int Age_ = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()))-Integer.parseInt(AnneeNaiss_Utilisateur);
                if (Integer.parseInt(MoisNaiss_Utilisateur) * 100 + Integer.parseInt(JourNaiss_Utilisateur) > Integer.parseInt(new SimpleDateFormat("MMdd").format(new Date()))) Age_--;

                // The stored status may be in English or French; both the row line and the dialog
                // show it in the device language, and unknown values are shown as stored.
                if (Locale.getDefault().getLanguage().equals("fr")){
                    if (Situation_Utilisateur.equals("Single")){
                        idDate.setText(Age_+" ans - Célibataire");
                        sSituation.setText("Célibataire");
                    }else if (Situation_Utilisateur.equals("Maried")){
                        idDate.setText(Age_+" ans - Marié(e)");
                        sSituation.setText("Marié(e)");
                    }else if (Situation_Utilisateur .equals("Divorce")){
                        idDate.setText(Age_+" ans - Divorcé(e)");
                        sSituation.setText("Divorcé(e)");
                    }else{
                        idDate.setText(Age_+" ans - "+Situation_Utilisateur);
                        sSituation.setText(Situation_Utilisateur);
                    }

                }else{
                    if (Situation_Utilisateur.equals("Célibataire")){
                        idDate.setText(Age_+" years old - Single");
                        sSituation.setText("Single");
                    }else if (Situation_Utilisateur.equals("Marié(e)")){
                        idDate.setText(Age_+" years old - Maried");
                        sSituation.setText("Maried");
                    }else if (Situation_Utilisateur .equals("Divorcé(e)")){
                        idDate.setText(Age_+" years old - Divorce");
                        sSituation.setText("Divorce");
                    }else{
                        idDate.setText(Age_+" years old - "+Situation_Utilisateur);
                        sSituation.setText(Situation_Utilisateur);
                    }
                }

            }catch (Exception e){
                // Any parse failure in the age computation falls back to the raw status in both
                // views, with no age.
                sSituation.setText(Situation_Utilisateur);
                idDate.setText(Situation_Utilisateur);
            }

            TextView sNom = dialogView.findViewById(R.id.sNom);
            // Dialog header in the form "Nom Prénom [Pays]".
            sNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur+" ["+Pays_Utilisateur+"]");
            builder.setView (dialogView);

            // One dialog per bind. Photo, name, age line and country all open this same instance,
            // and the close icon dismisses it.
            final AlertDialog dialog = builder.create();
            sFermer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            idPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });

            idPseudo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });

            idDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });

            idPays.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });

            // Only the label changes for non-French devices; the action stays the same.
            try{
                if (!Locale.getDefault().getLanguage().equals("fr")){
                    idEcrire.setText("Add");
                }
            }catch (Exception e){}

            idEcrire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        String monId_Utilisateur = shared.getString("monId_Utilisateur", null);
                        // A missing id, or the value ".", counts as not signed in and sends the
                        // user to MainActivity without adding anything.
                        if (monId_Utilisateur == null || monId_Utilisateur.equals(".")){
                            Intent in = new Intent(getActivity(), MainActivity.class);
                            startActivity(in);
                        }else{
                            // Saves the chosen row under keys without the "mon" prefix, so they do
                            // not overwrite the signed-in account's own entries. apply() writes in
                            // the background.
                            final SharedPreferences.Editor editor = shared.edit();
                            editor.putString("IdUtilisateur", Id_Utilisateur);
                            editor.putString("PaysUtilisateur", Pays_Utilisateur);
                            editor.putString("NomUtilisateur", Nom_Utilisateur);
                            editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                            editor.putString("TelUtilisateur", Tel_Utilisateur);
                            editor.putString("PhotoUtilisateur", Photo_Utilisateur);
                            editor.putString("EtatUtilisateur", Etat_Utilisateur);
                            editor.putString("MomentUtilisateur", Moment_Utilisateur);
                            editor.apply();

                            // These must be set before the new RequestAsync below, because its
                            // field initializers copy them when it is constructed.
                            IdUtilisateur = Id_Utilisateur;
                            PhotoUtilisateur = Photo_Utilisateur;
                            UniqueUtilisateur = Unique_Utilisateur;

                            // A new task for every tap, since an AsyncTask instance can execute
                            // only once.
                            RequestAsync ag = new RequestAsync();
                            ag.execute();

                            // Created on the main thread, so the Runnable runs there. After 3000
                            // ms the button hides and plays bottomDown, whether or not the request
                            // has finished. INVISIBLE keeps the button's space, so the row does
                            // not shift.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    idEcrire.setVisibility(View.INVISIBLE);
                                    idEcrire.startAnimation(bottomDown);
                                }
                            }, 3000);

                        }
                    }catch (Exception e){
                        Intent in = new Intent(getActivity(), MainActivity.class);
                        startActivity(in);
                    }
                }
            });



            // Because the row now has its own click listener, a tap on empty row space is consumed
            // here and does nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            return convertView;
        }
    }

    /**
     * Builds a push message with a notification part (title, body, image) and a data part carrying
     * the sender's profile fields, then posts it through ApiCall2 to the topic named by
     * webServiceId. For example, webServiceId "abc" targets "/topics/abc".
     */
    public void sendNotificationMessage(final String webServiceId, final String IdUtilisateur, final String Nom_Utilisateur, final String Prenom_Utilisateur, final String Tel_Utilisateur, final String Situation_Utilisateur, final String Sexe_Utilisateur, final String Unique_Utilisateur, final String Profession_Utilisateur, final String DateNaiss_Utilisateur, final String JourNaiss_Utilisateur, final String MoisNaiss_Utilisateur, final String AnneeNaiss_Utilisateur, final String photo, final String titre, final String categorie, final String message) {

        try {
            JSONObject jsonTitre = new JSONObject();
            // JSONObject.put removes the key when the value is null, so a missing preference
            // leaves that field out of the payload instead of sending null.
            jsonTitre.put("title", titre);
            jsonTitre.put("body", message);
            jsonTitre.put("image", photo);

            JSONObject jsonDATA = new JSONObject();
            jsonDATA.put("id", IdUtilisateur);
            jsonDATA.put("prenom", Prenom_Utilisateur);
            jsonDATA.put("nom", Nom_Utilisateur);
            jsonDATA.put("tel", Tel_Utilisateur);
            jsonDATA.put("situation", Situation_Utilisateur);
            jsonDATA.put("sexe", Sexe_Utilisateur);
            jsonDATA.put("unique", Unique_Utilisateur);
            jsonDATA.put("profession", Profession_Utilisateur);
            jsonDATA.put("naissance", DateNaiss_Utilisateur);
            jsonDATA.put("jour", JourNaiss_Utilisateur);
            jsonDATA.put("mois", MoisNaiss_Utilisateur);
            jsonDATA.put("annee", AnneeNaiss_Utilisateur);
            jsonDATA.put("categorie", categorie);
            jsonDATA.put("photo", photo);


            // A new ApiCall2 for every message, since the task behind it can run only once.
            ApiCall2 api = new ApiCall2(getActivity());
            JSONObject body = new JSONObject();
            body.put("to", "/topics/" + webServiceId);
            body.put("notification", jsonTitre);
            body.put("data",jsonDATA);

            // Sends the payload to the "send" path under BASE_URL. If building the JSON fails, the
            // exception is logged and nothing is sent.
            api.requestApi("send", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts one JSON body to a Firebase Cloud Messaging endpoint on a worker thread. The
     * requestApi overloads turn a JSONObject into a RequestBody, store it in requestBody, then
     * call execute with the full URL; doInBackground reads that field, so it must be set first.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {
        private final Context context;
        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";
        private RequestBody requestBody;

        ApiCall2(Context context) {
            this.context = context;
        }

        /**
         * Entry point for callers: serialises params, and the chain below ends in execute.
         */
        void requestApi(String urlSEG, JSONObject params) {
            RequestBody requestBody = createBody(params.toString());
            requestApi(urlSEG, requestBody);

        }

        private RequestBody createBody(String body) {
            // Declares JSON with a UTF-8 charset in the media type, matching the Content-Type
            // header added in doInBackground.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        }

        /**
         * Stores the body in the field before execute, so that doInBackground, on its worker
         * thread, finds it already set.
         */
        private void requestApi(String url, RequestBody body) {
            this.requestBody = body;
            requestApi(url);
        }

        /**
         * The URL is BASE_URL plus the segment, for example BASE_URL + "send".
         */
        private void requestApi(String urlSEG) {
            String URL = BASE_URL+urlSEG;
            execute(URL);
        }

        @Override
        protected String doInBackground(String... uri) {
            String responseString = "";
            try {
                // A fresh client for every call, with no cache, redirects followed, retry on
                // connection failure, 5 s for connect and write, and 30000 ms for read.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(30000, TimeUnit.MILLISECONDS)
                        .build();

                Request.Builder request = new Request.Builder();
                request.url(uri[0]);
                // The key comes from the preferences through getApiKey, prefixed with "key=".
                request.addHeader("Authorization", "key=" + getApiKey());
                request.addHeader("Content-Type", "application/json");
                request.post(requestBody);
                // A synchronous call is fine here because doInBackground already runs off the main
                // thread.
                Response response = okHttpClient.newCall(request.build()).execute();
                ResponseBody responseBody = response.body();

                // responseString stays "" when there is no body; when a body exists, the text is
                // trimmed.
                if (responseBody != null) {
                    responseString = responseBody.string();
                    responseString = responseString.trim();
                }

            } catch (Exception e) {
                // Any failure is only logged, and the method still returns "".
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            try {
                // The response is only logged; nothing in the UI depends on it.
                Log.v("Response::", response);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the value stored under "Code_Fcm", or null when that key was never written.
     */
    public String getApiKey(){
        String clée = shared.getString("Code_Fcm", null);
        return clée;
    }

    /**
     * Records the contact link on the server, then notifies the added user and confirms to the
     * current one. It captures the chosen account's id and unique value at construction, so later
     * taps on other rows do not change a task that is already running.
     */
    public class RequestAsync extends AsyncTask<String, String, String> {
        final String IdUtilisateur = Homme_Fragment.this.IdUtilisateur;
        final String UniqueUtilisateur = Homme_Fragment.this.UniqueUtilisateur;

        @Override
        protected String doInBackground(String... uri) {

            try {

                // The signed-in account's id, read again at send time from the preferences.
                String monId_Utilisateur = shared.getString("monId_Utilisateur", null);

                // Make request to server
                JSONObject postDataParams = new JSONObject();
                // Both ids are form-encoded before they go into the JSON sent through
                // RequestHandler.sendPost.
                postDataParams.put("Moi", encodeStringUrl(monId_Utilisateur));
                postDataParams.put("Lui", encodeStringUrl(IdUtilisateur));

                String domaine = shared.getString("domaine", null);
                // The target script is appended to the stored server base, for example domaine +
                // "/enregistrer_ajout_contact_app.php".
                String responseString = RequestHandler.sendPost(domaine+"/enregistrer_ajout_contact_app.php", postDataParams);
                return responseString;

            }catch(Exception e){
                // Any exception turns into null, and onPostExecute then does nothing.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // Only null stops here. Any other reply, whatever its text, goes on to the
            // notification and the confirmation dialog.
            if (response == null) return;

            try {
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



                // The message names the current user, because it is meant for the person who was
                // added.
                String contenuMessage = monNom_Utilisateur+" "+monPrenom_Utilisateur+" vous a ajouté dans sa liste de contacts.";
                String domaine = shared.getString("domaine", null);

                // The topic is "sron", then the added user's unique value, then "gnin"; for
                // example "u7" gives "sronu7gnin". The image is the sender's own photo under
                // "/fichiers/".
                sendNotificationMessage("sron"+UniqueUtilisateur+"gnin", monId_Utilisateur, monNom_Utilisateur, monPrenom_Utilisateur, monTel_Utilisateur, monSituation_Utilisateur, monSexe_Utilisateur, monUnique_Utilisateur, monProfession_Utilisateur, monDateNaiss_Utilisateur, monJourNaiss_Utilisateur, monMoisNaiss_Utilisateur, monAnneeNaiss_Utilisateur,  domaine+"/fichiers/"+monPhoto_Utilisateur, "Nouveau contact", "Contact", contenuMessage);




                // Confirmation for the current user. The surrounding catch discards any exception,
                // for example one caused by a detached fragment.
                AlertDialog.Builder abd = new AlertDialog.Builder(getActivity());
                abd.setTitle("Notification")
                        .setMessage("Contact bien ajouté dans votre liste de contacts")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .setIcon(R.drawable.logo).show();




            }catch (Exception e){}

        }
    }



    /**
     * Holds one user row exactly as parsed, with text values still URL-encoded; CustomAdapter
     * decodes them when binding.
     */
    public class Spacecraft {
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

        /**
         * Numeric form of Id_Utilisateur; getItemId returns it as the row id.
         */
        public int getId() {
            return id;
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

        /**
         * Set by parseData from getInt, so this always matches the numeric value of
         * Id_Utilisateur.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setId_Utilisateur(String Id_Utilisateur) {
            this.Id_Utilisateur = Id_Utilisateur;
        }

        public void setUnique_Utilisateur(String Unique_Utilisateur) {
            this.Unique_Utilisateur = Unique_Utilisateur;
        }

        public void setPays_Utilisateur(String Pays_Utilisateur) {
            this.Pays_Utilisateur = Pays_Utilisateur;
        }

        public void setNom_Utilisateur(String Nom_Utilisateur) {
            this.Nom_Utilisateur = Nom_Utilisateur;
        }

        public void setPrenom_Utilisateur(String Prenom_Utilisateur) {
            this.Prenom_Utilisateur = Prenom_Utilisateur;
        }

        public void setTel_Utilisateur(String Tel_Utilisateur) {
            this.Tel_Utilisateur = Tel_Utilisateur;
        }

        public void setPass_Utilisateur(String Pass_Utilisateur) {
            this.Pass_Utilisateur = Pass_Utilisateur;
        }

        public void setSexe_Utilisateur(String Sexe_Utilisateur) {
            this.Sexe_Utilisateur = Sexe_Utilisateur;
        }

        public void setSituation_Utilisateur(String Situation_Utilisateur) {
            this.Situation_Utilisateur = Situation_Utilisateur;
        }

        public void setProfession_Utilisateur(String Profession_Utilisateur) {
            this.Profession_Utilisateur = Profession_Utilisateur;
        }

        public void setDateNaiss_Utilisateur(String DateNaiss_Utilisateur) {
            this.DateNaiss_Utilisateur = DateNaiss_Utilisateur;
        }

        public void setAnneeNaiss_Utilisateur(String AnneeNaiss_Utilisateur) {
            this.AnneeNaiss_Utilisateur = AnneeNaiss_Utilisateur;
        }

        public void setMoisNaiss_Utilisateur(String MoisNaiss_Utilisateur) {
            this.MoisNaiss_Utilisateur = MoisNaiss_Utilisateur;
        }

        public void setJourNaiss_Utilisateur(String JourNaiss_Utilisateur) {
            this.JourNaiss_Utilisateur = JourNaiss_Utilisateur;
        }

        public void setPhoto_Utilisateur(String Photo_Utilisateur) {
            this.Photo_Utilisateur = Photo_Utilisateur;
        }

        public void setPaiement_Utilisateur(String Paiement_Utilisateur) {
            this.Paiement_Utilisateur = Paiement_Utilisateur;
        }

        public void setActivation_Utilisateur(String Activation_Utilisateur) {
            this.Activation_Utilisateur = Activation_Utilisateur;
        }

        public void setEtat_Utilisateur(String Etat_Utilisateur) {
            this.Etat_Utilisateur = Etat_Utilisateur;
        }

        public void setMoment_Utilisateur(String Moment_Utilisateur) {
            this.Moment_Utilisateur = Moment_Utilisateur;
        }
    }



    /**
     * Form encoding in UTF-8: a space becomes "+" and "é" becomes "%C3%A9". UTF-8 is always
     * supported, so in practice the null return is not reached; a null key throws from URLEncoder
     * itself.
     */
    public static String encodeStringUrl(String key){
        try {
            return URLEncoder.encode(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses form encoding: "+" becomes a space and "%C3%A9" becomes "é". A malformed escape
     * such as "%G1" throws IllegalArgumentException, which is not caught here and reaches the
     * caller.
     */
    public static String decodeStringUrl(String key){
        try {
            return URLDecoder.decode(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }



}
