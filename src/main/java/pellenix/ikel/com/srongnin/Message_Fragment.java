/*
 * Lists the inbox conversations fetched for the account id stored in preferences. onCreate builds
 * one request URL from the session preferences. onCreateView inflates the layout and starts
 * Downloader, which reads the response on a worker thread and passes the text to DataParser;
 * DataParser fills Spacecraft items from a JSON array and installs a CustomAdapter on the
 * ListView. A null download or a JSON error shows the horsConnexion panel, and a tap on it starts
 * a fresh Downloader. The inner classes share view_message, idChargement_mss and shared, so the
 * tasks must start after onCreateView. A tap on a row copies that entry into the preferences
 * before InboxChat opens.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message_Fragment extends Fragment {
    /**
     * Bundle keys that newInstance writes the two string arguments under and that onCreate reads
     * them back from; changing one side alone would leave mParam1 and mParam2 null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TOOLS
    View view_message;
    /**
     * Handle on the "maSession" preference file, opened in onCreate. The adapter reads the domain
     * and the account id from it, and row taps write the chosen entry into it, so every inner
     * class depends on onCreate having run first.
     */
    SharedPreferences shared;

    /**
     * Copied from the arguments Bundle in onCreate when arguments exist; they stay null when the
     * fragment was built with the bare constructor.
     */
    private String mParam1;
    private String mParam2;
    // ALL NECESSARY VARIABLES FOR THE MESSAGE LIST
    ListView lv2;
    /**
     * Built once in onCreate and read by every Downloader, including the retries started from the
     * offline panel, so all attempts fetch exactly the same URL.
     */
    String urlAddress_mss;
    /**
     * Loading indicator that each task shows in onPreExecute and hides in onPostExecute; it is
     * assigned in onCreateView, and a task that started earlier would meet a null field.
     */
    ProgressBar idChargement_mss;

    /**
     * The system recreates fragments through a public no-argument constructor, so any inputs must
     * travel in the arguments Bundle, as newInstance does, rather than through constructor
     * parameters.
     */
    public Message_Fragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the arguments Bundle so they survive the fragment being recreated;
     * onCreate reads them back under ARG_PARAM1 and ARG_PARAM2.
     */
    public static Message_Fragment newInstance(String param1, String param2) {
        Message_Fragment fragment = new Message_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the session file and builds urlAddress_mss. This runs before onCreateView, which is
     * why the URL is ready when the first Downloader starts there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when no Bundle was attached, as with the bare constructor, so the
        // two fields keep their null defaults in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


        // The application context gives the same preference file as the activity would;
        // getActivity must be non-null here, which holds while the fragment is attached during
        // onCreate.
        shared = getActivity().getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

        // Get the App Data
        String monNumeroTelephone = shared.getString("numeroTelephone", null);
        // Every value comes from the same "maSession" file with a null default for a missing key;
        // of these locals, only domaine and monId_Utilisateur feed the URL built below.
        String monNumeroWhatsApp = shared.getString("numeroWhatsApp", null);
        String demo_android = shared.getString("Android", null);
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

        // Plain concatenation: a missing key becomes the text "null" inside the URL, and the id is
        // inserted as is. Example: domaine "D" and id "42" give
        // "D/liste_discussion_message_inbox2.php?monCompte=42".
        urlAddress_mss = domaine+"/liste_discussion_message_inbox2.php?monCompte="+monId_Utilisateur;

    }

    /**
     * Inflates the list layout without attaching it, keeps the root in view_message for the tasks'
     * later lookups of the offline panel, finds the spinner and list, and starts the first
     * download.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view_message = inflater.inflate(R.layout.fragment_message, container, false);

        // Must be assigned before execute below, because AsyncTask.execute calls onPreExecute
        // synchronously on this thread, and that method sets the spinner's visibility straight
        // away.
        idChargement_mss = view_message.findViewById(R.id.idChargement);
        lv2 = view_message.findViewById(R.id.lv);
        // getActivity supplies the Context that the tasks pass on to their ProgressDialog and to
        // the adapter, whose constructor takes its LayoutInflater from it.
        Downloader downloader = new Downloader(getActivity(), urlAddress_mss, lv2);
        // Any exception from starting the task is swallowed here, so on such a failure the list
        // simply stays empty with no message.
        try {
            downloader.execute();
        }catch (Exception f){}

        return view_message;
    }

    // ************************************** MES FONCTIONS ***********************************
    public class Downloader extends AsyncTask<Void, Void, String> {
        /**
         * First stage of the pipeline. It fetches the inbox response as text on a worker thread,
         * then passes it to DataParser or shows the offline panel. c is the context for the dialog
         * and for the next stage; lv is the list the next stage fills.
         */
        Context c;
        String urlAddress;
        ListView lv;
        /**
         * Created in onPreExecute and dismissed in onPostExecute, with only a message set; the
         * visible progress cue during the task comes from idChargement_mss.
         */
        ProgressDialog pd;

        /**
         * Only stores references; no work starts until execute is called, and each instance can be
         * executed once, which is why retries build a new Downloader.
         */
        public Downloader(Context c, String urlAddress, ListView lv) {
            this.c = c;
            this.urlAddress = urlAddress;
            this.lv = lv;
        }

        /**
         * Runs on the UI thread before doInBackground, so touching views such as the spinner is
         * allowed here.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(c);
            pd.setMessage("Collection de données encours...");
            idChargement_mss.setVisibility(View.VISIBLE);

        }

        /**
         * Runs on a worker thread; only network and string work belong here, and no view may be
         * touched until onPostExecute.
         */
        @Override
        protected String doInBackground(Void... params) {
            return downloadData();
        }

        /**
         * Back on the UI thread with the text from downloadData. Null means the connection or the
         * read failed and selects the offline branch; any other text goes on to parsing.
         */
        @Override
        protected void onPostExecute(String jsonData) {
            super.onPostExecute(jsonData);
            pd.dismiss();
            idChargement_mss.setVisibility(View.GONE);

            // Only null counts as failure at this stage. An empty body arrives as "" and still
            // goes to DataParser, where new JSONArray("") throws, parseData returns 0 and the same
            // panel appears.
            if (jsonData == null) {
                // The panel lives in the fragment's root layout, not in the list row, so it is
                // looked up from view_message.
                LinearLayout j = view_message.findViewById(R.id.horsConnexion);
                j.setVisibility(View.VISIBLE);
                // setOnClickListener replaces any earlier listener, so repeated failures leave one
                // retry handler on the panel, not a stack of them.
                j.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            // Hides the panel first so a later failure can show it again, then
                            // starts a new Downloader for urlAddress_mss into lv2, since an
                            // AsyncTask instance runs only once. getActivity is read at tap time,
                            // and any exception is caught and dropped.
                            j.setVisibility(View.GONE); new Downloader(getActivity(), urlAddress_mss, lv2).execute();
                        }catch (Exception e){}
                    }
                });

            } else {
                // Parsing runs in its own task so the JSON walk stays off the UI thread; the same
                // context and list are handed on, and the text is never null here.
                new DataParser(c, lv, jsonData).execute();
            }
        }

        /**
         * Returns the whole body with "\n" after every line, or null when Connector.connect gives
         * null or reading throws IOException. Example: a body of the two lines "[" and "]" comes
         * back as "[\n]\n".
         */
        private String downloadData() {
            HttpURLConnection con = Connector.connect(urlAddress);
            // In this method a null connection is the only failure signal from Connector; it
            // becomes the null that makes onPostExecute show the offline panel.
            if (con == null) {
                return null;
            }

            InputStream is = null;
            try {
                is = new BufferedInputStream(con.getInputStream());
                // InputStreamReader without a charset uses the platform default, which on Android
                // is UTF-8, so the server's text is expected in UTF-8.
                BufferedReader br = new BufferedReader(new InputStreamReader(is));

                String line = "";
                StringBuffer response = new StringBuffer();
                // readLine strips the line terminator, so each line gets "\n" back; a body whose
                // last line has no newline still gains one, which the JSON parser ignores as
                // whitespace.
                while ((line = br.readLine()) != null) {
                    response.append(line + "\n");
                }

                // Closing the BufferedReader also closes the streams it wraps, so the close in
                // finally then acts on an already closed stream, which has no further effect.
                br.close();
                return response.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // is stays null when getInputStream throws, and this guard keeps the finally block
                // from calling close on null.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only after an IOException in the try; the caller treats this null exactly
            // like a failed connection.
            return null;
        }
    }

    /**
     * Returns the UTF-8 form encoding of s, for example "a b&c" becomes "a+b%26c". The null return
     * is only for UnsupportedEncodingException, which UTF-8 never raises because every Java
     * platform supports it.
     */
    public static String encodeStringUrl(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses form encoding: "+" becomes a space and %XX escapes become UTF-8 characters, so
     * "Ren%C3%A9+K" gives "René K". Every adapter field passes through here, so a literal "+"
     * displays as a space; null throws NullPointerException and a dangling "%" throws
     * IllegalArgumentException.
     */
    public static String decodeStringUrl(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    //Parse the data extracted from the previous class
    public class DataParser extends AsyncTask<Void, Void, Integer>  {
        /**
         * Second stage: turns the downloaded JSON text into Spacecraft items on a worker thread,
         * then on the UI thread attaches them through a CustomAdapter or shows the offline panel.
         * insersion_listview is handed to the adapter by reference, so the adapter reads exactly
         * what parseData collected.
         */
        ArrayList<Spacecraft> insersion_listview = new ArrayList<>();
        Context c;
        /**
         * As in Downloader, this dialog is created before the task and dismissed after it; the
         * visible cue is idChargement_mss.
         */
        ProgressDialog pd;
        ListView lv;
        String jsonData;

        /**
         * jsonData is the full body that Downloader.downloadData returned; Downloader only
         * constructs this task when that text is non-null.
         */
        public DataParser(Context c, ListView lv, String jsonData) {
            this.c = c;
            this.lv = lv;
            this.jsonData = jsonData;
        }

        /**
         * Shows the shared spinner again; Downloader's onPostExecute has just hidden it, so the
         * spinner goes off and back on between the two stages.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(c);
            pd.setMessage("Collection de données encours...");
            idChargement_mss.setVisibility(View.VISIBLE);
        }

        /**
         * Parsing runs on a worker thread and only fills insersion_listview; the adapter is
         * created later on the UI thread, once the list is complete.
         */
        @Override
        protected Integer doInBackground(Void... params) {
            return this.parseData();
        }

        /**
         * result is 1 when every array element was read and 0 when a JSONException stopped the
         * loop; partially filled items are discarded in that case.
         */
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            pd.dismiss();
            idChargement_mss.setVisibility(View.GONE);

            // The Integer is unboxed for the comparison; parseData returns only 0 or 1 as a
            // primitive, so result is never null here.
            if (result == 0) {
                LinearLayout j = view_message.findViewById(R.id.horsConnexion);
                j.setVisibility(View.VISIBLE);
                // Same retry as in Downloader: hide the panel, then start a new Downloader for
                // urlAddress_mss, which leads back through a new DataParser.
                j.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        j.setVisibility(View.GONE); new Downloader(getActivity(), urlAddress_mss, lv2).execute();
                    }
                });
            } else {
                //Set Adapter
                CustomAdapter adapter = new CustomAdapter(c, insersion_listview);
                // An empty array "[]" still returns 1 with no items, so the list gets an empty
                // adapter rather than the offline panel.
                lv.setAdapter(adapter);
            }
        }

        /**
         * Returns 1 after reading every element and 0 on the first JSONException. A single object
         * missing any listed key, or an Id_Utilisateur that is not numeric, therefore fails the
         * whole list and shows the offline panel.
         */
        private int parseData() {
            try {
                JSONArray ja = new JSONArray(jsonData);
                JSONObject jo =  null;
                // Clearing first keeps the list from doubling if parseData ran twice on this
                // instance; each DataParser holds its own list anyway.
                insersion_listview.clear();

                Spacecraft item;
                // Items are added in array order, and that order becomes the row order on screen
                // because the adapter indexes the list directly by position.
                for (int i = 0; i < ja.length(); i++) {
                    jo = ja.getJSONObject(i);
                    item = new Spacecraft();

                    // Id_Utilisateur is read twice: getInt gives the numeric id that getItemId
                    // returns, and getString keeps the text for display and preferences. getInt
                    // accepts a number or a numeric string such as "17"; other text throws and
                    // fails the parse.
                    item.setId(jo.getInt("Id_Utilisateur"));
                    // Each getString throws JSONException when its key is absent, so the server
                    // must send every one of these keys in every object for the list to load.
                    item.setId_Utilisateur(jo.getString("Id_Utilisateur"));
                    item.setUnique_Utilisateur(jo.getString("Unique_Utilisateur"));
                    item.setPays_Utilisateur(jo.getString("Pays_Utilisateur"));
                    item.setNom_Utilisateur(jo.getString("Nom_Utilisateur"));
                    item.setPrenom_Utilisateur(jo.getString("Prenom_Utilisateur"));
                    item.setTel_Utilisateur(jo.getString("Tel_Utilisateur"));
                    item.setPass_Utilisateur(jo.getString("Pass_Utilisateur"));
                    item.setSexe_Utilisateur(jo.getString("Sexe_Utilisateur"));
                    item.setSituation_Utilisateur(jo.getString("Situation_Utilisateur"));
                    item.setProfession_Utilisateur(jo.getString("Profession_Utilisateur"));
                    item.setDateNaiss_Utilisateur(jo.getString("DateNaiss_Utilisateur"));
                    item.setAnneeNaiss_Utilisateur(jo.getString("AnneeNaiss_Utilisateur"));
                    item.setMoisNaiss_Utilisateur(jo.getString("MoisNaiss_Utilisateur"));
                    item.setJourNaiss_Utilisateur(jo.getString("JourNaiss_Utilisateur"));
                    item.setPhoto_Utilisateur(jo.getString("Photo_Utilisateur"));
                    item.setPaiement_Utilisateur(jo.getString("Paiement_Utilisateur"));
                    item.setActivation_Utilisateur(jo.getString("Activation_Utilisateur"));
                    item.setEtat_Utilisateur(jo.getString("Etat_Utilisateur"));
                    item.setMoment_Utilisateur(jo.getString("Moment_Utilisateur"));
                    item.setId_ConversationReponse(jo.getString("Id_ConversationReponse"));
                    item.setType_ConversationReponse(jo.getString("Type_ConversationReponse"));
                    item.setContenu_ConversationReponse(jo.getString("Contenu_ConversationReponse"));
                    item.setUtilisateur_ConversationReponse(jo.getString("Utilisateur_ConversationReponse"));
                    item.setIp_ConversationReponse(jo.getString("Ip_ConversationReponse"));
                    item.setTime_ConversationReponse(jo.getString("Time_ConversationReponse"));
                    item.setConversation_ConversationReponse(jo.getString("Conversation_ConversationReponse"));
                    item.setEtat_ConversationReponse(jo.getString("Etat_ConversationReponse"));
                    item.setMoment_ConversationReponse(jo.getString("Moment_ConversationReponse"));
                    item.setId_Conversation(jo.getString("Id_Conversation"));
                    item.setExpediteur_Conversation(jo.getString("Expediteur_Conversation"));
                    item.setDestinataire_Conversation(jo.getString("Destinataire_Conversation"));
                    item.setIp_Conversation(jo.getString("Ip_Conversation"));
                    item.setTime_Conversation(jo.getString("Time_Conversation"));
                    item.setEtat_Conversation(jo.getString("Etat_Conversation"));
                    item.setMoment_Conversation(jo.getString("Moment_Conversation"));

                    // Total stays text here; the adapter parses it later to decide whether to show
                    // the unread badge, so a non-numeric value does not fail the parse.
                    item.setTotal(jo.getString("Total"));

                    // The item is added only after all of its fields were read, so a failing
                    // object never reaches the list.
                    insersion_listview.add(item);
                }
                // Reached after the loop completes, including an empty array with zero iterations.
                return 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    //Adapter
    public class CustomAdapter extends BaseAdapter {
        /**
         * Binds one row per Spacecraft in insersion_listview; the list belongs to the DataParser
         * that created this adapter and is not changed here. Each getView decodes the row's fields
         * and wires its own dialogs and click handlers.
         */
        Context c;
        ArrayList<Spacecraft> insersion_listview;
        /**
         * Taken once in the constructor from c's system services; getView reuses it for every row
         * layout, while the preview dialog uses the fragment's inflater instead.
         */
        LayoutInflater inflater;

        /**
         * c must be a live Context, since the constructor asks it for the inflater service at
         * once.
         */
        public CustomAdapter(Context c, ArrayList<Spacecraft> insersion_listview) {
            this.c = c;
            this.insersion_listview = insersion_listview;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * The ListView asks for rows 0 to getCount minus one, and getItem and getItemId index the
         * list with those positions.
         */
        @Override
        public int getCount() {
            return insersion_listview.size();
        }

        /**
         * Returns the Spacecraft itself, so callers can read every field of the row.
         */
        @Override
        public Object getItem(int position) {
            return insersion_listview.get(position);
        }

        /**
         * Returns the numeric Id_Utilisateur, widened from int to long, as the row id.
         */
        @Override
        public long getItemId(int position) {
            return insersion_listview.get(position).getId();
        }

        /**
         * Reuses convertView when the ListView hands one back, so every view state set below
         * (visibility, text, listeners) has to be set again for each row or it would carry over
         * from an earlier row.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflating only when convertView is null keeps scrolling cheap; recycled rows arrive
            // with the previous row's contents still in place.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.model_list_discussion_inbox_message, parent, false);
            }

            // Every field is passed through decodeStringUrl. The final locals are captured by the
            // click listeners created below, which run later with this row's values even after the
            // view is recycled for another row.
            final String Id_Utilisateur = decodeStringUrl(insersion_listview.get(position).getId_Utilisateur());
            final String Unique_Utilisateur = decodeStringUrl(insersion_listview.get(position).getUnique_Utilisateur());
            final String Pays_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPays_Utilisateur());
            final String Nom_Utilisateur = decodeStringUrl(insersion_listview.get(position).getNom_Utilisateur());
            final String Prenom_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPrenom_Utilisateur());
            final String Tel_Utilisateur = decodeStringUrl(insersion_listview.get(position).getTel_Utilisateur());
            final String Pass_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPass_Utilisateur());
            final String Sexe_Utilisateur = decodeStringUrl(insersion_listview.get(position).getSexe_Utilisateur());
            final String Situation_Utilisateur = decodeStringUrl(insersion_listview.get(position).getSituation_Utilisateur());
            final String Profession_Utilisateur = decodeStringUrl(insersion_listview.get(position).getProfession_Utilisateur());
            final String DateNaiss_Utilisateur = decodeStringUrl(insersion_listview.get(position).getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur = decodeStringUrl(insersion_listview.get(position).getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur = decodeStringUrl(insersion_listview.get(position).getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur = decodeStringUrl(insersion_listview.get(position).getJourNaiss_Utilisateur());
            final String Photo_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPhoto_Utilisateur());
            final String Paiement_Utilisateur = decodeStringUrl(insersion_listview.get(position).getPaiement_Utilisateur());
            final String Activation_Utilisateur = decodeStringUrl(insersion_listview.get(position).getActivation_Utilisateur());
            final String Etat_Utilisateur = decodeStringUrl(insersion_listview.get(position).getEtat_Utilisateur());
            final String Moment_Utilisateur = decodeStringUrl(insersion_listview.get(position).getMoment_Utilisateur());
            final String Id_ConversationReponse = decodeStringUrl(insersion_listview.get(position).getId_ConversationReponse());
            final String Type_ConversationReponse = decodeStringUrl(insersion_listview.get(position).getType_ConversationReponse());
            final String Contenu_ConversationReponse = decodeStringUrl(insersion_listview.get(position).getContenu_ConversationReponse());
            final String Utilisateur_ConversationReponse = decodeStringUrl(insersion_listview.get(position).getUtilisateur_ConversationReponse());
            final String Ip_ConversationReponse = decodeStringUrl(insersion_listview.get(position).getIp_ConversationReponse());
            final String Time_ConversationReponse = decodeStringUrl(insersion_listview.get(position).getTime_ConversationReponse());
            final String Conversation_ConversationReponse = decodeStringUrl(insersion_listview.get(position).getConversation_ConversationReponse());
            final String Etat_ConversationReponse = decodeStringUrl(insersion_listview.get(position).getEtat_ConversationReponse());
            // Left non-final because the date logic below replaces it with a display label such as
            // "Today at 14:05"; none of the inner listeners reads it.
            String Moment_ConversationReponse = decodeStringUrl(insersion_listview.get(position).getMoment_ConversationReponse());
            final String Id_Conversation = decodeStringUrl(insersion_listview.get(position).getId_Conversation());
            final String Expediteur_Conversation = decodeStringUrl(insersion_listview.get(position).getExpediteur_Conversation());
            final String Destinataire_Conversation = decodeStringUrl(insersion_listview.get(position).getDestinataire_Conversation());
            final String Ip_Conversation = decodeStringUrl(insersion_listview.get(position).getIp_Conversation());
            final String Time_Conversation = decodeStringUrl(insersion_listview.get(position).getTime_Conversation());
            final String Etat_Conversation = decodeStringUrl(insersion_listview.get(position).getEtat_Conversation());
            final String Moment_Conversation = decodeStringUrl(insersion_listview.get(position).getMoment_Conversation());
            final String Total = decodeStringUrl(insersion_listview.get(position).getTotal());

            // The content area is one of the five views whose tap opens the conversation.
            LinearLayout idContenu = convertView.findViewById(R.id.idContenu);

            // The birthday icon shows only when the stored birth month and day equal today's month
            // and day on the device clock. Example: MoisNaiss "03" and JourNaiss "7" on the
            // seventh day of the third month give 3 == 3 and 7 == 7, so it shows; non-numeric
            // values throw and hide it.
            ImageView idAnniv = convertView.findViewById(R.id.idAnniv); // Anniversaire
            try{
                // SimpleDateFormat without a locale uses the default locale and time zone; "dd"
                // and "MM" give two-digit numbers that parseInt turns into 1 to 31 and 1 to 12.
                DateFormat dateformat = new SimpleDateFormat("dd");
                int jour = Integer.parseInt(dateformat.format(new Date()));
                DateFormat dateformat2 = new SimpleDateFormat("MM");
                int mois = Integer.parseInt(dateformat2.format(new Date()));
                // Leading zeros do not matter because both sides are compared as ints, so "03" and
                // "3" match month 3 alike.
                if (Integer.parseInt(MoisNaiss_Utilisateur) == mois){
                    if (Integer.parseInt(JourNaiss_Utilisateur) == jour){
                        idAnniv.setVisibility(View.VISIBLE);
                    }else{
                        idAnniv.setVisibility(View.GONE);
                    }
                }else{
                    idAnniv.setVisibility(View.GONE);
                }
            }catch (Exception e){ idAnniv.setVisibility(View.GONE); }
            // The listener is set even when the icon is hidden; it only matters once the icon is
            // visible and tapped.
            idAnniv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Age is only the difference of years, the current year minus
                    // AnneeNaiss_Utilisateur; a non-numeric year throws and no dialog appears.
                    try{
                        DateFormat dateformat = new SimpleDateFormat("yyyy");
                        int anneeactuelle = Integer.parseInt(dateformat.format(new Date()));
                        int AnneeAnniv = Integer.parseInt(AnneeNaiss_Utilisateur);
                        int age = anneeactuelle - AnneeAnniv;

                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle("Anniversaire");
                        alert.setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" fête son "+age+"ème anniversaire aujourd'hui.");
                        // Empty listener: the button only closes the dialog, which AlertDialog
                        // does by itself after the click.
                        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alert.setIcon(R.drawable.ic_anniv);
                        alert.show();
                    }catch (Exception e){}
                }
            });

            // The certified badge appears only when Paiement_Utilisateur equals "Oui" exactly,
            // with case mattering; any other value hides it, and a null value throws and the catch
            // hides it.
            ImageView idCertifier = convertView.findViewById(R.id.idCertifier); // Certifier
            try{
                if (Paiement_Utilisateur.equals("Oui")){
                    idCertifier.setVisibility(View.VISIBLE);
                }else{
                    idCertifier.setVisibility(View.GONE);
                }
            }catch (Exception e){ idCertifier.setVisibility(View.GONE); }
            // As with the birthday icon, the listener is wired for every row but can only be
            // tapped where the badge is visible.
            idCertifier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // Built from getActivity at tap time, so a fragment no longer attached
                        // would throw, and the catch drops that silently.
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle("Notification");
                        alert.setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" est un compte certifié et digne de confiance.");
                        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alert.setIcon(R.drawable.logo);
                        alert.show();
                    }catch (Exception e){}
                }
            });

            // Small avatar in the row; a tap on it opens the larger preview built further down.
            CircleImageView idPhoto = (CircleImageView) convertView.findViewById(R.id.idPhoto);

            // Read per row from preferences rather than cached; a missing "domaine" yields a URL
            // that starts with "null".
            String Domaine = shared.getString("domaine", null);
            // Photo_Utilisateur is a file name placed under "/fichiers/": domaine "D" with "a.jpg"
            // gives "D/fichiers/a.jpg". The same URL feeds Glide here and Picasso in the preview.
            String urlPhoto = Domaine+"/fichiers/" + Photo_Utilisateur ;
            // Glide ties the request to this ImageView, so a new load on a recycled row replaces
            // the earlier row's pending one.
            Glide.with(convertView.getContext()).load(urlPhoto).into(idPhoto);

            // Unread counter for the row, driven by Total.
            TextView idNombre = (TextView) convertView.findViewById(R.id.idNombre);

            try {
                // The badge shows the Total text when it parses to 1 or more; 0 or a negative
                // count hides it.
                int Tot =  Integer.parseInt(Total);
                if (Tot >= 1){
                    idNombre.setVisibility(View.VISIBLE);
                    idNombre.setText(Total);
                }else {
                    idNombre.setVisibility(View.GONE);
                }
            }catch (Exception e){}

            // The name line is "Nom Prenom" joined by one space, and a tap on it opens the
            // conversation too.
            TextView idNom = (TextView) convertView.findViewById(R.id.idNom);
            idNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);

            // The preview line is chosen by the reply type below.
            TextView idMessage = (TextView) convertView.findViewById(R.id.idMessage);

            // Texte, AI, Emploi and Produit show the message body itself. Photo and Gift get fixed
            // captions, Map and Vocal get a caption in the device language, and any other type
            // gets a generic "new message" line. equals is called on Type_ConversationReponse
            // outside any try, so it must not be null.
            if (Type_ConversationReponse.equals("Texte")){
                idMessage.setText(Contenu_ConversationReponse);
            }else if (Type_ConversationReponse.equals("AI")){
                idMessage.setText(Contenu_ConversationReponse);
            }else if (Type_ConversationReponse.equals("Emploi")){
                idMessage.setText(Contenu_ConversationReponse);
            }else if (Type_ConversationReponse.equals("Produit")){
                idMessage.setText(Contenu_ConversationReponse);
            }else if (Type_ConversationReponse.equals("Photo")){
                // The body is not shown for these types; a fixed caption stands in for the media.
                idMessage.setText("📷 Photo");
            }else if (Type_ConversationReponse.equals("Gift")){
                idMessage.setText("📷 Photo Gift");
            }else if (Type_ConversationReponse.equals("Map")){
                // Only the language code "fr" selects French; every other language, such as "de",
                // gets the English text.
                if (Locale.getDefault().getLanguage().equals("fr")){
                    idMessage.setText("📌 Adresse maps");
                }else{
                    idMessage.setText("📌 Maps address");
                }
            }else if (Type_ConversationReponse.equals("Vocal")){
                if (Locale.getDefault().getLanguage().equals("fr")){
                    idMessage.setText("🎤 Message vocal");
                }else{
                    idMessage.setText("🎤 Voicemail");
                }
            }else{
                if (Locale.getDefault().getLanguage().equals("fr")){
                    idMessage.setText("Nouveau message...");
                }else{
                    idMessage.setText("New message...");
                }
            }

            // DATE ACTUELLE
            DateFormat dth = new SimpleDateFormat("HH");
            // Current time parts from the device clock in the default time zone; the label logic
            // below compares only Annee, Mois and Jour.
            int heure = Integer.parseInt(dth.format(new Date()));

            DateFormat dtmi = new SimpleDateFormat("mm");
            int minute = Integer.parseInt(dtmi.format(new Date()));

            DateFormat dts = new SimpleDateFormat("ss");
            int seconde = Integer.parseInt(dts.format(new Date()));

            // Jour, Mois and Annee are parsed separately, each from its own new Date, and they
            // serve as today's reference in the comparisons below.
            DateFormat dtJ = new SimpleDateFormat("dd");
            int Jour = Integer.parseInt(dtJ.format(new Date()));

            DateFormat dtM = new SimpleDateFormat("MM");
            int Mois = Integer.parseInt(dtM.format(new Date()));

            DateFormat dtA = new SimpleDateFormat("yyyy");
            int Annee = Integer.parseInt(dtA.format(new Date()));

            // Date Divisé en plusieur bloc

            String DateAnnee = Moment_ConversationReponse.substring(0,4);
            // The timestamp is sliced by fixed positions: characters 0 to 3 are the year, 5 and 6
            // the month, 8 and 9 the day, 11 and 12 the hour, 14 and 15 the minute, 17 and 18 the
            // second. Text shorter than 19 characters throws StringIndexOutOfBoundsException here,
            // outside the try below.
            String DateMois = Moment_ConversationReponse.substring(5,7);
            String DateJour = Moment_ConversationReponse.substring(8,10);
            String DateHeure = Moment_ConversationReponse.substring(11,13);
            String DateMin = Moment_ConversationReponse.substring(14,16);
            String DateSec = Moment_ConversationReponse.substring(17,19);

            // If year, month and day all match today, the label is the time, "Auj. à HH:mm" or
            // "Today at HH:mm"; otherwise it is the day, the month name and the year. Example:
            // hour "14" and minute "05" today give "Today at 14:05"; day "07", month "03" of an
            // earlier day give "07 March" plus the year. A parse error keeps the raw timestamp.
            try{
                // The French and English branches are the same apart from the words; both turn the
                // month number into a name and keep the day's leading zero, so day "07" stays
                // "07".
                if (Locale.getDefault().getLanguage().equals("fr")){
                    // The nested checks only decide between time and full date; a message from
                    // another month or year always gets the full date form.
                    if (Annee == Integer.parseInt(DateAnnee)){
                        if (Mois == Integer.parseInt(DateMois)){
                            // Hour and minute stay as the sliced text, so leading zeros such as
                            // "09:05" are kept as they are.
                            if (Jour == Integer.parseInt(DateJour)){
                                Moment_ConversationReponse = "Auj. à "+DateHeure+":"+DateMin; // On affiche l'heure et min
                            }else{

                                // parseInt turns "03" into 3 before matching, so leading zeros in
                                // the month do not matter.
                                if (Integer.parseInt(DateMois) == 1){
                                    DateMois = "Janvier";
                                }else if (Integer.parseInt(DateMois) == 2){
                                    DateMois = "Février";
                                }else if (Integer.parseInt(DateMois) == 3){
                                    DateMois = "Mars";
                                }else if (Integer.parseInt(DateMois) == 4){
                                    DateMois = "Avril";
                                }else if (Integer.parseInt(DateMois) == 5){
                                    DateMois = "Mai";
                                }else if (Integer.parseInt(DateMois) == 6){
                                    DateMois = "Juin";
                                }else if (Integer.parseInt(DateMois) == 7){
                                    DateMois = "Juillet";
                                }else if (Integer.parseInt(DateMois) == 8){
                                    DateMois = "Août";
                                }else if (Integer.parseInt(DateMois) == 9){
                                    DateMois = "Septembre";
                                }else if (Integer.parseInt(DateMois) == 10){
                                    DateMois = "Octobre";
                                }else if (Integer.parseInt(DateMois) == 11){
                                    DateMois = "Novembre";
                                }else if (Integer.parseInt(DateMois) == 12){
                                    DateMois = "Décembre";
                                }else{
                                    // Numbers outside 1 to 12 give an empty name, so the label
                                    // becomes the day, two spaces and the year.
                                    DateMois = "";
                                }

                                // Day and year are the sliced substrings, not re-formatted, so
                                // they show exactly as the server sent them.
                                Moment_ConversationReponse = DateJour+" "+DateMois+" "+DateAnnee; // On affiche le jour, mois et l'année
                            }
                        }else{
                            // Same year, different month: the same month-name table and the same
                            // day, month, year label.
                            if (Integer.parseInt(DateMois) == 1){
                                DateMois = "Janvier";
                            }else if (Integer.parseInt(DateMois) == 2){
                                DateMois = "Février";
                            }else if (Integer.parseInt(DateMois) == 3){
                                DateMois = "Mars";
                            }else if (Integer.parseInt(DateMois) == 4){
                                DateMois = "Avril";
                            }else if (Integer.parseInt(DateMois) == 5){
                                DateMois = "Mai";
                            }else if (Integer.parseInt(DateMois) == 6){
                                DateMois = "Juin";
                            }else if (Integer.parseInt(DateMois) == 7){
                                DateMois = "Juillet";
                            }else if (Integer.parseInt(DateMois) == 8){
                                DateMois = "Août";
                            }else if (Integer.parseInt(DateMois) == 9){
                                DateMois = "Septembre";
                            }else if (Integer.parseInt(DateMois) == 10){
                                DateMois = "Octobre";
                            }else if (Integer.parseInt(DateMois) == 11){
                                DateMois = "Novembre";
                            }else if (Integer.parseInt(DateMois) == 12){
                                DateMois = "Décembre";
                            }else{
                                DateMois = "";
                            }

                            Moment_ConversationReponse = DateJour+" "+DateMois+" "+DateAnnee; // On affiche le jour, mois et l'année
                        }
                    }else {
                        // Different year: again the full date label, whatever the month and day.
                        if (Integer.parseInt(DateMois) == 1){
                            DateMois = "Janvier";
                        }else if (Integer.parseInt(DateMois) == 2){
                            DateMois = "Février";
                        }else if (Integer.parseInt(DateMois) == 3){
                            DateMois = "Mars";
                        }else if (Integer.parseInt(DateMois) == 4){
                            DateMois = "Avril";
                        }else if (Integer.parseInt(DateMois) == 5){
                            DateMois = "Mai";
                        }else if (Integer.parseInt(DateMois) == 6){
                            DateMois = "Juin";
                        }else if (Integer.parseInt(DateMois) == 7){
                            DateMois = "Juillet";
                        }else if (Integer.parseInt(DateMois) == 8){
                            DateMois = "Août";
                        }else if (Integer.parseInt(DateMois) == 9){
                            DateMois = "Septembre";
                        }else if (Integer.parseInt(DateMois) == 10){
                            DateMois = "Octobre";
                        }else if (Integer.parseInt(DateMois) == 11){
                            DateMois = "Novembre";
                        }else if (Integer.parseInt(DateMois) == 12){
                            DateMois = "Décembre";
                        }else{
                            DateMois = "";
                        }

                        Moment_ConversationReponse = DateJour+" "+DateMois+" "+DateAnnee; // On affiche le jour, mois et l'année
                    }
                }else {
                    // English branch, chosen for every language other than "fr"; same structure
                    // with English month names and "Today at".
                    if (Annee == Integer.parseInt(DateAnnee)){
                        if (Mois == Integer.parseInt(DateMois)){
                            if (Jour == Integer.parseInt(DateJour)){
                                // Same-day label in English, built from the sliced hour and
                                // minute.
                                Moment_ConversationReponse = "Today at "+DateHeure+":"+DateMin; // On affiche l'heure et min
                            }else{

                                // The same month numbers 1 to 12 map to English names; anything
                                // else gives an empty name as in the French branch.
                                if (Integer.parseInt(DateMois) == 1){
                                    DateMois = "January";
                                }else if (Integer.parseInt(DateMois) == 2){
                                    DateMois = "February";
                                }else if (Integer.parseInt(DateMois) == 3){
                                    DateMois = "March";
                                }else if (Integer.parseInt(DateMois) == 4){
                                    DateMois = "April";
                                }else if (Integer.parseInt(DateMois) == 5){
                                    DateMois = "May";
                                }else if (Integer.parseInt(DateMois) == 6){
                                    DateMois = "June";
                                }else if (Integer.parseInt(DateMois) == 7){
                                    DateMois = "July";
                                }else if (Integer.parseInt(DateMois) == 8){
                                    DateMois = "August";
                                }else if (Integer.parseInt(DateMois) == 9){
                                    DateMois = "September";
                                }else if (Integer.parseInt(DateMois) == 10){
                                    DateMois = "October";
                                }else if (Integer.parseInt(DateMois) == 11){
                                    DateMois = "November";
                                }else if (Integer.parseInt(DateMois) == 12){
                                    DateMois = "December";
                                }else{
                                    DateMois = "";
                                }

                                Moment_ConversationReponse = DateJour+" "+DateMois+" "+DateAnnee; // On affiche le jour, mois et l'année
                            }
                        }else{
                            if (Integer.parseInt(DateMois) == 1){
                                DateMois = "January";
                            }else if (Integer.parseInt(DateMois) == 2){
                                DateMois = "February";
                            }else if (Integer.parseInt(DateMois) == 3){
                                DateMois = "March";
                            }else if (Integer.parseInt(DateMois) == 4){
                                DateMois = "April";
                            }else if (Integer.parseInt(DateMois) == 5){
                                DateMois = "May";
                            }else if (Integer.parseInt(DateMois) == 6){
                                DateMois = "June";
                            }else if (Integer.parseInt(DateMois) == 7){
                                DateMois = "July";
                            }else if (Integer.parseInt(DateMois) == 8){
                                DateMois = "August";
                            }else if (Integer.parseInt(DateMois) == 9){
                                DateMois = "September";
                            }else if (Integer.parseInt(DateMois) == 10){
                                DateMois = "October";
                            }else if (Integer.parseInt(DateMois) == 11){
                                DateMois = "November";
                            }else if (Integer.parseInt(DateMois) == 12){
                                DateMois = "December";
                            }else{
                                DateMois = "";
                            }

                            Moment_ConversationReponse = DateJour+" "+DateMois+" "+DateAnnee; // On affiche le jour, mois et l'année
                        }
                    }else {
                        if (Integer.parseInt(DateMois) == 1){
                            DateMois = "January";
                        }else if (Integer.parseInt(DateMois) == 2){
                            DateMois = "February";
                        }else if (Integer.parseInt(DateMois) == 3){
                            DateMois = "March";
                        }else if (Integer.parseInt(DateMois) == 4){
                            DateMois = "April";
                        }else if (Integer.parseInt(DateMois) == 5){
                            DateMois = "May";
                        }else if (Integer.parseInt(DateMois) == 6){
                            DateMois = "June";
                        }else if (Integer.parseInt(DateMois) == 7){
                            DateMois = "July";
                        }else if (Integer.parseInt(DateMois) == 8){
                            DateMois = "August";
                        }else if (Integer.parseInt(DateMois) == 9){
                            DateMois = "September";
                        }else if (Integer.parseInt(DateMois) == 10){
                            DateMois = "October";
                        }else if (Integer.parseInt(DateMois) == 11){
                            DateMois = "November";
                        }else if (Integer.parseInt(DateMois) == 12){
                            DateMois = "December";
                        }else{
                            DateMois = "";
                        }

                        Moment_ConversationReponse = DateJour+" "+DateMois+" "+DateAnnee; // On affiche le jour, mois et l'année
                    }
                }
            }catch (Exception g){}

            // Receives the label computed above, or the raw timestamp when parsing failed; a tap
            // on it opens the conversation like the name and message.
            TextView idDate = (TextView) convertView.findViewById(R.id.idDate);
            idDate.setText(Moment_ConversationReponse);

            // AFFICHAGE DE LA PHOTO DE PROFIL EN GRAND D'UN ACTEUR
            AlertDialog.Builder dialog=new AlertDialog.Builder(convertView.getContext());

            // getLayoutInflater here is the fragment's inflater, not the adapter's field of the
            // same name, which this local hides.
            LayoutInflater inflater = getLayoutInflater();
            // Inflated with a null parent because the dialog supplies its own container; a preview
            // is built on every getView call but only shown when the photo is tapped.
            View dialog_layout = inflater.inflate(R.layout.fenetre_apercu_photo_profil, null);

            CircleImageView sPhoto = (CircleImageView) dialog_layout.findViewById(R.id.sPhoto);
            // Picasso loads the same urlPhoto into the larger image, showing m_profil while
            // loading and also when the load fails.
            Picasso.get().load(urlPhoto).placeholder(R.drawable.m_profil)
                    .error(R.drawable.m_profil).into(sPhoto);

            TextView sNom = (TextView) dialog_layout.findViewById(R.id.sNom);
            // The caption joins the names with the country in brackets: names "A" and "B" with
            // country "X" give "A B [X]".
            sNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur+" ["+Pays_Utilisateur+"]");
            dialog.setView(dialog_layout);

            // The dialog is created once per getView and captured by the photo listener, so every
            // tap shows this row's preview.
            final AlertDialog Adialog = dialog.create();

            // Replacing the listener on each bind keeps a recycled row from opening the previous
            // row's preview.
            idPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Adialog.show();
                }
            });

            // The card is the first of five views that share the open-conversation handler.
            CardView idCard = (CardView) convertView.findViewById(R.id.idCard);
            // The card, content area, date, message and name each carry this same handler. If the
            // stored account id is null or ".", it opens MainActivity; otherwise it copies this
            // row's entry into preferences and opens InboxChat.
            idCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try{
                        // The id is read again at tap time, so a change to the stored account id
                        // since the list loaded is honoured.
                        String RecupererMonId_Utilisateur = shared.getString("monId_Utilisateur", null);
                        // A missing id and the value "." are treated alike, and both lead to
                        // MainActivity instead of the chat.
                        if (RecupererMonId_Utilisateur == null || RecupererMonId_Utilisateur.equals(".")) {
                            Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                        }else{
                            // ENVOYER UN MESSAGE
                            SharedPreferences.Editor editor = shared.edit();

                            // These keys, without the "mon" prefix, hold the chosen row's values,
                            // while the account's own "mon..." keys sit beside them in the same
                            // file and are left untouched.
                            editor.putString("IdUtilisateur", Id_Utilisateur);
                            editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                            editor.putString("PaysUtilisateur", Pays_Utilisateur);
                            editor.putString("NomUtilisateur", Nom_Utilisateur);
                            editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                            editor.putString("TelUtilisateur", Tel_Utilisateur);
                            // The password key is always written as an empty string, whatever the
                            // row holds.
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
                            // The conversation id is stored together with the user fields, so the
                            // next screen can read the whole entry from this one file.
                            editor.putString("IdConversation", Id_Conversation);

                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so the values are already readable when InboxChat
                            // starts.
                            editor.apply();

                            // InboxChat starts only after the preferences are applied, and this
                            // order has to be kept.
                            Intent i = new Intent(getActivity(), InboxChat.class );
                            startActivity(i);
                        }
                    }catch (Exception e){
                        // Any exception in the handler, including one from the first
                        // startActivity, falls back to opening MainActivity.
                        Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                    }

                }
            });

            // Same handler as on the card: same checks, same keys, same fallback.
            idContenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        String RecupererMonId_Utilisateur = shared.getString("monId_Utilisateur", null);
                        if (RecupererMonId_Utilisateur == null || RecupererMonId_Utilisateur.equals(".")) {
                            Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                        }else{
                            // ENVOYER UN MESSAGE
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
                            editor.putString("IdConversation", Id_Conversation);

                            editor.apply();

                            Intent i = new Intent(getActivity(), InboxChat.class );
                            startActivity(i);
                        }
                    }catch (Exception e){
                        Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                    }
                }
            });

            // Same handler as on the card, so a tap on the date label also opens the conversation.
            idDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        String RecupererMonId_Utilisateur = shared.getString("monId_Utilisateur", null);
                        if (RecupererMonId_Utilisateur == null || RecupererMonId_Utilisateur.equals(".")) {
                            Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                        }else{
                            // ENVOYER UN MESSAGE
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
                            editor.putString("IdConversation", Id_Conversation);

                            editor.apply();

                            Intent i = new Intent(getActivity(), InboxChat.class );
                            startActivity(i);
                        }
                    }catch (Exception e){
                        Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                    }
                }
            });

            // Same handler as on the card, attached to the preview line.
            idMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        String RecupererMonId_Utilisateur = shared.getString("monId_Utilisateur", null);
                        if (RecupererMonId_Utilisateur == null || RecupererMonId_Utilisateur.equals(".")) {
                            Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                        }else{
                            // ENVOYER UN MESSAGE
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
                            editor.putString("IdConversation", Id_Conversation);

                            editor.apply();

                            Intent i = new Intent(getActivity(), InboxChat.class );
                            startActivity(i);
                        }
                    }catch (Exception e){
                        Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                    }
                }
            });

            // Same handler as on the card, attached to the name line; a change to one copy must be
            // repeated in all five.
            idNom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        String RecupererMonId_Utilisateur = shared.getString("monId_Utilisateur", null);
                        if (RecupererMonId_Utilisateur == null || RecupererMonId_Utilisateur.equals(".")) {
                            Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                        }else{
                            // ENVOYER UN MESSAGE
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
                            editor.putString("IdConversation", Id_Conversation);

                            editor.apply();

                            Intent i = new Intent(getActivity(), InboxChat.class );
                            startActivity(i);
                        }
                    }catch (Exception e){
                        Intent i = new Intent(getActivity(), MainActivity.class ); startActivity(i);
                    }
                }
            });

            // Makes the row root clickable with no action, so taps outside the five wired views
            // are absorbed here and do nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // The returned view is the one the ListView may hand back later as convertView for
            // another position.
            return convertView;
        }
    }

    /**
     * Holds one parsed JSON object: one string field per key read in parseData, plus the numeric
     * id; the getters and setters only copy values, with no checks or conversion.
     */
    public class Spacecraft {
        /**
         * Package-private fields, so code in this package can also read them directly, not only
         * through the getters; all of them start as null until parseData sets them.
         */
        String Id_Utilisateur,Unique_Utilisateur,Pays_Utilisateur,Nom_Utilisateur,Prenom_Utilisateur,Tel_Utilisateur,Pass_Utilisateur,
                Sexe_Utilisateur,Situation_Utilisateur,Profession_Utilisateur,DateNaiss_Utilisateur,AnneeNaiss_Utilisateur,MoisNaiss_Utilisateur,
                JourNaiss_Utilisateur,Photo_Utilisateur,Paiement_Utilisateur,Activation_Utilisateur,Etat_Utilisateur,
                Moment_Utilisateur, Id_ConversationReponse,Type_ConversationReponse,Contenu_ConversationReponse,Utilisateur_ConversationReponse,
                Ip_ConversationReponse,Time_ConversationReponse,Conversation_ConversationReponse,Etat_ConversationReponse,Moment_ConversationReponse,
                Id_Conversation,Expediteur_Conversation,Destinataire_Conversation,Ip_Conversation,Time_Conversation,Etat_Conversation,Moment_Conversation,
                Total;
        /**
         * Numeric copy of Id_Utilisateur, set with getInt in parseData and returned by getItemId.
         */
        int id;

        public String getActivation_Utilisateur() {
            return Activation_Utilisateur;
        }

        public String getAnneeNaiss_Utilisateur() {
            return AnneeNaiss_Utilisateur;
        }

        public String getContenu_ConversationReponse() {
            return Contenu_ConversationReponse;
        }

        public String getConversation_ConversationReponse() {
            return Conversation_ConversationReponse;
        }

        public String getDateNaiss_Utilisateur() {
            return DateNaiss_Utilisateur;
        }

        public String getDestinataire_Conversation() {
            return Destinataire_Conversation;
        }

        public String getEtat_Conversation() {
            return Etat_Conversation;
        }

        public String getEtat_ConversationReponse() {
            return Etat_ConversationReponse;
        }

        public String getEtat_Utilisateur() {
            return Etat_Utilisateur;
        }

        public String getExpediteur_Conversation() {
            return Expediteur_Conversation;
        }

        /**
         * Returns the int id; it is 0 only if setId was never called.
         */
        public int getId() {
            return id;
        }

        public String getId_Conversation() {
            return Id_Conversation;
        }

        public String getId_ConversationReponse() {
            return Id_ConversationReponse;
        }

        public String getId_Utilisateur() {
            return Id_Utilisateur;
        }

        public String getIp_Conversation() {
            return Ip_Conversation;
        }

        public String getIp_ConversationReponse() {
            return Ip_ConversationReponse;
        }

        public String getJourNaiss_Utilisateur() {
            return JourNaiss_Utilisateur;
        }

        public String getMoisNaiss_Utilisateur() {
            return MoisNaiss_Utilisateur;
        }

        public String getMoment_Conversation() {
            return Moment_Conversation;
        }

        /**
         * Returns the raw timestamp text; the adapter slices it by fixed positions, so its format
         * matters.
         */
        public String getMoment_ConversationReponse() {
            return Moment_ConversationReponse;
        }

        public String getMoment_Utilisateur() {
            return Moment_Utilisateur;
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

        public String getSexe_Utilisateur() {
            return Sexe_Utilisateur;
        }

        public String getSituation_Utilisateur() {
            return Situation_Utilisateur;
        }

        public String getTel_Utilisateur() {
            return Tel_Utilisateur;
        }

        public String getTime_Conversation() {
            return Time_Conversation;
        }

        public String getTime_ConversationReponse() {
            return Time_ConversationReponse;
        }

        /**
         * Returns the unread count as text, which the adapter parses before showing the badge.
         */
        public String getTotal() {
            return Total;
        }

        public String getType_ConversationReponse() {
            return Type_ConversationReponse;
        }

        public String getUnique_Utilisateur() {
            return Unique_Utilisateur;
        }

        public String getUtilisateur_ConversationReponse() {
            return Utilisateur_ConversationReponse;
        }

        public void setActivation_Utilisateur(String activation_Utilisateur) {
            Activation_Utilisateur = activation_Utilisateur;
        }

        public void setAnneeNaiss_Utilisateur(String anneeNaiss_Utilisateur) {
            AnneeNaiss_Utilisateur = anneeNaiss_Utilisateur;
        }

        public void setContenu_ConversationReponse(String contenu_ConversationReponse) {
            Contenu_ConversationReponse = contenu_ConversationReponse;
        }

        public void setConversation_ConversationReponse(String conversation_ConversationReponse) {
            Conversation_ConversationReponse = conversation_ConversationReponse;
        }

        public void setDateNaiss_Utilisateur(String dateNaiss_Utilisateur) {
            DateNaiss_Utilisateur = dateNaiss_Utilisateur;
        }

        public void setDestinataire_Conversation(String destinataire_Conversation) {
            Destinataire_Conversation = destinataire_Conversation;
        }

        public void setEtat_Conversation(String etat_Conversation) {
            Etat_Conversation = etat_Conversation;
        }

        public void setEtat_ConversationReponse(String etat_ConversationReponse) {
            Etat_ConversationReponse = etat_ConversationReponse;
        }

        public void setEtat_Utilisateur(String etat_Utilisateur) {
            Etat_Utilisateur = etat_Utilisateur;
        }

        public void setExpediteur_Conversation(String expediteur_Conversation) {
            Expediteur_Conversation = expediteur_Conversation;
        }

        /**
         * Set from getInt in parseData, so it is always a parsed number, never text.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setId_Conversation(String id_Conversation) {
            Id_Conversation = id_Conversation;
        }

        public void setId_ConversationReponse(String id_ConversationReponse) {
            Id_ConversationReponse = id_ConversationReponse;
        }

        public void setId_Utilisateur(String id_Utilisateur) {
            Id_Utilisateur = id_Utilisateur;
        }

        public void setIp_Conversation(String ip_Conversation) {
            Ip_Conversation = ip_Conversation;
        }

        public void setIp_ConversationReponse(String ip_ConversationReponse) {
            Ip_ConversationReponse = ip_ConversationReponse;
        }

        public void setJourNaiss_Utilisateur(String jourNaiss_Utilisateur) {
            JourNaiss_Utilisateur = jourNaiss_Utilisateur;
        }

        public void setMoisNaiss_Utilisateur(String moisNaiss_Utilisateur) {
            MoisNaiss_Utilisateur = moisNaiss_Utilisateur;
        }

        public void setMoment_Conversation(String moment_Conversation) {
            Moment_Conversation = moment_Conversation;
        }

        /**
         * Stores the timestamp exactly as the server sent it; decoding and relabelling happen only
         * in the adapter.
         */
        public void setMoment_ConversationReponse(String moment_ConversationReponse) {
            Moment_ConversationReponse = moment_ConversationReponse;
        }

        public void setMoment_Utilisateur(String moment_Utilisateur) {
            Moment_Utilisateur = moment_Utilisateur;
        }

        public void setNom_Utilisateur(String nom_Utilisateur) {
            Nom_Utilisateur = nom_Utilisateur;
        }

        public void setPaiement_Utilisateur(String paiement_Utilisateur) {
            Paiement_Utilisateur = paiement_Utilisateur;
        }

        /**
         * Stores the value read from the "Pass_Utilisateur" key; the row taps write an empty
         * string for it instead.
         */
        public void setPass_Utilisateur(String pass_Utilisateur) {
            Pass_Utilisateur = pass_Utilisateur;
        }

        public void setPays_Utilisateur(String pays_Utilisateur) {
            Pays_Utilisateur = pays_Utilisateur;
        }

        public void setPhoto_Utilisateur(String photo_Utilisateur) {
            Photo_Utilisateur = photo_Utilisateur;
        }

        public void setPrenom_Utilisateur(String prenom_Utilisateur) {
            Prenom_Utilisateur = prenom_Utilisateur;
        }

        public void setProfession_Utilisateur(String profession_Utilisateur) {
            Profession_Utilisateur = profession_Utilisateur;
        }

        public void setSexe_Utilisateur(String sexe_Utilisateur) {
            Sexe_Utilisateur = sexe_Utilisateur;
        }

        public void setSituation_Utilisateur(String situation_Utilisateur) {
            Situation_Utilisateur = situation_Utilisateur;
        }

        public void setTel_Utilisateur(String tel_Utilisateur) {
            Tel_Utilisateur = tel_Utilisateur;
        }

        public void setTime_Conversation(String time_Conversation) {
            Time_Conversation = time_Conversation;
        }

        public void setTime_ConversationReponse(String time_ConversationReponse) {
            Time_ConversationReponse = time_ConversationReponse;
        }

        /**
         * Total keeps the server's text; no parsing happens until getView.
         */
        public void setTotal(String total) {
            Total = total;
        }

        public void setType_ConversationReponse(String type_ConversationReponse) {
            Type_ConversationReponse = type_ConversationReponse;
        }

        public void setUnique_Utilisateur(String unique_Utilisateur) {
            Unique_Utilisateur = unique_Utilisateur;
        }

        public void setUtilisateur_ConversationReponse(String utilisateur_ConversationReponse) {
            Utilisateur_ConversationReponse = utilisateur_ConversationReponse;
        }
    }
}
