/*
 * Shows a list of accounts fetched from the server, filtered with Sexe=Femme, and lets the
 * signed-in user add any of them as a contact. onCreate reads the session preferences and builds
 * the list URL, then onCreateView starts a Downloader; the Downloader hands the raw body to a
 * DataParser, which turns the JSON array into Spacecraft rows for a CustomAdapter. Each row binds
 * badges, an age line and a profile dialog. Its Add button stores the chosen account in
 * preferences and in the fragment fields, then starts RequestAsync, which posts the request and,
 * on success, pushes a notification through ApiCall2. The preferences file "maSession" is shared
 * by every stage: it supplies the domain, the own id and the push key.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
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
 * The nested classes are inner, not static, so they read the fragment's fields (shared,
 * view_message, idChargement_mss, urlAddress_mss) directly and need this instance to still hold
 * them when they run.
 */
public class Femme_Fragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back, so both must keep the same
     * strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Hold the two strings passed to newInstance; they are copied in onCreate only when the
     * fragment has arguments.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Session preferences opened in onCreate; the adapter, RequestAsync, sendNotificationMessage
     * and getApiKey all read from them, so none of those can run before onCreate.
     */
    SharedPreferences shared;
    /**
     * Progress bar shown by both Downloader and DataParser while they run and hidden in their
     * onPostExecute.
     */
    ProgressBar idChargement_mss;
    ListView lv2;
    /**
     * Root view inflated in onCreateView; the tasks look up the offline banner (horsConnexion)
     * inside it after they finish.
     */
    View view_message;
    /**
     * Loaded once in onCreate from anim resources; bottomUp and bottomDown slide the group bar in
     * and out and hide the Add button.
     */
    Animation fade_out,fade_in,blink,slide_out_left,slide_in_left,
            slide_in_right,slide_out_right,jump_fast, jump_slow, jump,slide_in,bottom_droit,
            slide_out,bottomUp,bottomDown,bottomDroit,bottomGauche,bottomGaucheOuvrir,bottomGaucheFermer;

    /**
     * List endpoint built in onCreate; the first download and every retry from the offline banner
     * reuse this same string.
     */
    String urlAddress_mss;
    /**
     * Written by a row's Add click just before a RequestAsync is created; RequestAsync copies them
     * in its field initializers, so they must be set first. They stay empty strings until the
     * first click.
     */
    String IdUtilisateur="", PhotoUtilisateur="", UniqueUtilisateur="";

    /**
     * Puts both strings in the arguments bundle rather than in fields, so onCreate can read them
     * back when the framework recreates the fragment from its arguments.
     */
    public static Femme_Fragment newInstance(String param1, String param2) {
        Femme_Fragment fragment = new Femme_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public Femme_Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance, so both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


        // Uses the application context so the preferences handle is not tied to the hosting
        // activity; getActivity() is non-null here because onCreate runs after attachment.
        shared = getActivity().getApplicationContext().
                getSharedPreferences("maSession", Context.MODE_PRIVATE);
        // Many session values are read into locals here; in this method only domaine and monId go
        // on to build the list URL.
        String phoneNumber = shared.getString("numeroTelephone",null);


        String domaine = shared.getString("domaine", null);

        String monNumeroFlooz = shared.getString("numeroFlooz",null);
        String monNumeroTMoney = shared.getString("numeroTMoney",null);
        String monId = shared.getString("monId_Utilisateur",null);
        String monUnique = shared.getString("monUnique_Utilisateur",null);

        String monPays = shared.getString("monPays_Utilisateur",null);
        String monPass = shared.getString("monPass_Utilisateur",null);
        String monNom = shared.getString("monNom_Utilisateur",null);
        String monPrenom = shared.getString("monPrenom_Utilisateur",null);
        String monTel = shared.getString("monTel_Utilisateur",null);
        String monSexe = shared.getString("monSexe_Utilisateur",null);
        String monSi = shared.getString("monSituation_Utilisateur",null);
        String monProfession = shared.getString("monProfession_Utilisateur",null);
        String monDateNaiss = shared.getString("monDateNaiss_Utilisateur",null);
        String monAnneeNaiss = shared.getString("monAnneeNaiss_Utilisateur",null);
        String monMoisNaiss = shared.getString("monMoisNaiss_Utilisateur",null);
        String monJourNaiss = shared.getString("monJourNaiss_Utilisateur",null);
        String monPhoto = shared.getString("monPhoto_Utilisateur",null);
        String monPaiement = shared.getString("monPaiement_Utilisateur",null);
        String monActivation = shared.getString("monActivation_Utilisateur",null);
        String monEtat = shared.getString("monEtat_Utilisateur",null);
        String monMoment = shared.getString("monMoment_Utilisateur",null);

        // Every animation is loaded against the application context; the views that play them are
        // in the layout inflated later in onCreateView.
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
        urlAddress_mss = domaine+"/liste_rechercher_contacts_femme.php?monCompte="+monId+"&Sexe=Femme";;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view_message = inflater.inflate(R.layout.fragment_femme,container,false);

        // The group bar is toggled by the share button and the close icon; both listeners capture
        // this final reference.
        final BottomNavigationView contentGroup = (BottomNavigationView) view_message.findViewById(R.id.contentGroup);
        final ImageView fermeGroupe = (ImageView) view_message.findViewById(R.id.fermeGroupe);
        final Button mesGroupe = (Button) view_message.findViewById(R.id.mesGroupe);
        mesGroupe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        FloatingActionButton fabShare = (FloatingActionButton) view_message.findViewById(R.id.fabShare);
        // Makes the bar visible first so the slide-up animation has a laid-out view to play on.
        fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentGroup.setVisibility(View.VISIBLE);
                contentGroup.startAnimation(bottomUp);
            }
        });
        fermeGroupe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the bar at once and then plays the slide-down animation on it.
                contentGroup.setVisibility(View.GONE);
                contentGroup.startAnimation(bottomDown);
            }
        });

        // Looked up before the Downloader starts because its onPreExecute shows this bar straight
        // away.
        idChargement_mss = (ProgressBar) view_message.findViewById(R.id.idChargement);
        lv2=(ListView)view_message.findViewById(R.id.lv);
        //LOAD USING ASYNC TASK
        Downloader downloader=new Downloader(getActivity(),urlAddress_mss,lv2);
        // Each Downloader is new and executed once; any exception thrown while starting it is
        // swallowed and the list stays empty.
        try{
            downloader.execute();
        }catch (Exception e){

        }
        return view_message;
    }
    /**
     * First stage of loading: fetches the response body on a worker thread, then on the main
     * thread either shows the offline banner or passes the text to a DataParser.
     */
    public class Downloader extends AsyncTask<Void, Void, String> {
        Context c;
        String urlAddress;
        ListView lv;
        ProgressDialog pd;
        /**
         * Keeps the context for the progress dialog and the ListView to hand to the DataParser;
         * the URL is fixed per instance.
         */
        public Downloader(Context c, String urlAddress, ListView lv) {
            this.c = c;
            this.urlAddress = urlAddress;
            this.lv = lv;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created and given a message here and dismissed in onPostExecute; the
            // visible loading cue is the fragment's progress bar.
            pd=new ProgressDialog(c);
            pd.setMessage("Collection de données encours...");
            idChargement_mss.setVisibility(View.VISIBLE);
        }
        @Override
        protected String doInBackground(Void... params) {
            // Runs off the main thread; a null result is the only failure signal passed on to
            // onPostExecute.
            return this.downloadData();
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // onPostExecute runs on the main thread, so touching the progress bar and banner here
            // is allowed.
            pd.dismiss();
            idChargement_mss.setVisibility(View.GONE);
            // Null means no connection or a read error. The banner becomes the retry button: a tap
            // hides it and starts a new Downloader built from the fragment's own URL and ListView.
            if(s==null)
            {
                LinearLayout n=(LinearLayout) view_message.findViewById(R.id.horsConnexion);
                n.setVisibility(View.VISIBLE);
                n.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            n.setVisibility(View.GONE);
                            // A fresh task is required because an AsyncTask instance can be
                            // executed only once.
                            new Downloader(getActivity(),urlAddress_mss,lv2).execute();
                        }catch(Exception e){
                        }
                    }
                });
            }
            else{
                //PARSE
                new DataParser(c, lv, s).execute();
            }
        }
        /**
         * Reads the whole body line by line and appends "\n" after each line, so "[]" comes back
         * as "[]\n". An empty body gives "" rather than null, which later fails JSON parsing and
         * shows the banner.
         */
        private String downloadData()
        {
            // A null connection from Connector.connect is treated like a network failure and
            // returns null at once.
            HttpURLConnection con= Connector.connect(urlAddress);
            if(con==null)
            {
                return  null;
            }
            InputStream is=null;
            try
            {
                // Wrapped in a BufferedInputStream and read through a reader using the platform
                // default charset.
                is=new BufferedInputStream(con.getInputStream());
                BufferedReader br=new BufferedReader(new InputStreamReader(is));
                StringBuffer response=new StringBuffer();
                String line="";
                while ((line=br.readLine())!=null)
                {
                    response.append(line+"\n");
                }
                br.close();
                return  response.toString();
            }
            catch (IOException e)
            {
                // An IOException is only logged; control then reaches the final return null, so
                // the caller shows the offline banner.
                e.printStackTrace();
            }
            finally
            {
                // Runs after both the return in the try block and the catch, so the stream is
                // closed on every path.
                if(is!=null)
                {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return  null;
        }
    }
    /**
     * Second stage: turns the JSON text into Spacecraft objects off the main thread, then either
     * installs a new adapter or shows the same offline banner as the Downloader.
     */
    public class DataParser extends AsyncTask<Void, Void, Integer> {
        Context c;
        ListView lv;
        String jsonData;
        ProgressDialog pd;
        /**
         * Filled in doInBackground and handed to the adapter in onPostExecute; AsyncTask makes the
         * writes visible to the main thread.
         */
        ArrayList<Spacecraft> insersion_listview=new ArrayList<>();
        public DataParser(Context c, ListView lv, String jsonData)
        {
            this.c = c;
            this.lv = lv;
            this.jsonData = jsonData;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd=new ProgressDialog(c);
            pd.setMessage("Collection de données encours...");
            // Shows the progress bar again because the Downloader hid it just before starting this
            // task.
            idChargement_mss.setVisibility(View.VISIBLE);
        }
        @Override
        protected Integer doInBackground(Void... params) {
            return  this.parseData();
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            pd.dismiss();
            idChargement_mss.setVisibility(View.GONE);
            // 0 means the text was not a valid array of complete records; the retry restarts from
            // the download, not from parsing.
            if(result==0){
                LinearLayout n=(LinearLayout) view_message.findViewById(R.id.horsConnexion);
                n.setVisibility(View.VISIBLE);
                n.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        n.setVisibility(View.GONE);
                        new Downloader(getActivity(),urlAddress_mss,lv2).execute();
                    }
                });
            }
            else{
                // A new adapter is created on each successful load and replaces whatever the
                // ListView showed before.
                CustomAdapter adapter=new CustomAdapter(c, insersion_listview);
                lv.setAdapter(adapter);
            }
        }
        /**
         * Returns 1 on success and 0 on any JSONException. An empty array "[]" returns 1 with no
         * rows, so the list is just empty and no banner appears.
         */
        private int parseData()
        {
            try
            {
                // The body must be a top-level JSON array; an object, an empty string or an HTML
                // error page throws here.
                JSONArray ja=new JSONArray(jsonData);
                // Cleared so the list holds only the rows from this parse.
                insersion_listview.clear();
                JSONObject jo;
                // Every element must be an object carrying all the keys read below; one missing
                // key aborts the whole parse, even after earlier rows were added, and returns 0.
                for (int i=0;i<ja.length();i++)
                {
                    jo=ja.getJSONObject(i);

                    Spacecraft s=new Spacecraft();


                    // Id_Utilisateur is read twice: as an int for the adapter's item ids and as a
                    // string for display and requests. getInt also accepts a numeric string such
                    // as "17".
                    s.setId(jo.getInt("Id_Utilisateur"));
                    s.setId_Utilisateur(jo.getString("Id_Utilisateur"));
                    s.setUnique_Utilisateur(jo.getString("Unique_Utilisateur"));

                    s.setPays_Utilisateur(jo.getString("Pays_Utilisateur"));
                    s.setNom_Utilisateur(jo.getString("Nom_Utilisateur"));
                    s.setPrenom_Utilisateur(jo.getString("Prenom_Utilisateur"));
                    s.setTel_Utilisateur(jo.getString("Tel_Utilisateur"));
                    s.setPass_Utilisateur(jo.getString("Pass_Utilisateur"));
                    s.setSexe_Utilisateur(jo.getString("Sexe_Utilisateur"));
                    s.setSituation_Utilisateur(jo.getString("Situation_Utilisateur"));
                    s.setProfession_Utilisateur(jo.getString("Profession_Utilisateur"));
                    s.setDateNaiss_Utilisateur(jo.getString("DateNaiss_Utilisateur"));
                    s.setAnneeNaiss_Utilisateur(jo.getString("AnneeNaiss_Utilisateur"));
                    s.setMoisNaiss_Utilisateur(jo.getString("MoisNaiss_Utilisateur"));
                    s.setJourNaiss_Utilisateur(jo.getString("JourNaiss_Utilisateur"));

                    s.setPhoto_Utilisateur(jo.getString("Photo_Utilisateur"));
                    s.setPaiement_Utilisateur(jo.getString("Paiement_Utilisateur"));
                    s.setActivation_Utilisateur(jo.getString("Activation_Utilisateur"));
                    s.setEtat_Utilisateur(jo.getString("Etat_Utilisateur"));
                    s.setMoment_Utilisateur(jo.getString("Moment_Utilisateur"));

                    insersion_listview.add(s);
                }
                return  1;
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            return  0;
        }
    }
    /**
     * Plain holder for one account row. The string fields keep the values exactly as the server
     * sent them and are URL-decoded only when getView binds the row.
     */
    public class Spacecraft {
        /**
         * Numeric copy of the account id, returned by CustomAdapter.getItemId.
         */
        private int id;
        String Id_Utilisateur,Unique_Utilisateur, Pays_Utilisateur,Nom_Utilisateur,Prenom_Utilisateur,Tel_Utilisateur,Pass_Utilisateur,Sexe_Utilisateur,
                Situation_Utilisateur, Profession_Utilisateur,DateNaiss_Utilisateur,AnneeNaiss_Utilisateur,MoisNaiss_Utilisateur,JourNaiss_Utilisateur,
                Photo_Utilisateur,Paiement_Utilisateur,Activation_Utilisateur,Etat_Utilisateur,Moment_Utilisateur;

        /**
         * Setters are called by DataParser.parseData, once per JSON key and in the same order as
         * the keys.
         */
        public void setId(int id)
        {
            this.id=id;
        }
        public void setId_Utilisateur(String Id_Utilisateur)
        {
            this.Id_Utilisateur=Id_Utilisateur;
        }
        public void setUnique_Utilisateur(String Unique_Utilisateur)
        {
            this.Unique_Utilisateur=Unique_Utilisateur;
        }
        public void setPays_Utilisateur(String Pays_Utilisateur)
        {
            this.Pays_Utilisateur=Pays_Utilisateur;
        }
        public void setNom_Utilisateur(String Nom_Utilisateur)
        {
            this.Nom_Utilisateur=Nom_Utilisateur;
        }
        public void setPrenom_Utilisateur(String Prenom_Utilisateur)
        {
            this.Prenom_Utilisateur=Prenom_Utilisateur;
        }
        public void setTel_Utilisateur(String Tel_Utilisateur)
        {
            this.Tel_Utilisateur=Tel_Utilisateur;
        }
        public void setPass_Utilisateur(String Pass_Utilisateur)
        {
            this.Pass_Utilisateur=Pass_Utilisateur;
        }
        public void setSexe_Utilisateur(String Sexe_Utilisateur)
        {
            this.Sexe_Utilisateur=Sexe_Utilisateur;
        }
        public void setSituation_Utilisateur(String Situation_Utilisateur)
        {
            this.Situation_Utilisateur=Situation_Utilisateur;
        }
        public void setProfession_Utilisateur(String Profession_Utilisateur)
        {
            this.Profession_Utilisateur=Profession_Utilisateur;
        }
        public void setDateNaiss_Utilisateur(String DateNaiss_Utilisateur)
        {
            this.DateNaiss_Utilisateur=DateNaiss_Utilisateur;
        }
        public void setAnneeNaiss_Utilisateur(String AnneeNaiss_Utilisateur)
        {
            this.AnneeNaiss_Utilisateur=AnneeNaiss_Utilisateur;
        }
        public void setMoisNaiss_Utilisateur(String MoisNaiss_Utilisateur)
        {
            this.MoisNaiss_Utilisateur=MoisNaiss_Utilisateur;
        }
        public void setJourNaiss_Utilisateur(String JourNaiss_Utilisateur)
        {
            this.JourNaiss_Utilisateur=JourNaiss_Utilisateur;
        }
        public void setPhoto_Utilisateur(String Photo_Utilisateur)
        {
            this.Photo_Utilisateur=Photo_Utilisateur;
        }
        public void setPaiement_Utilisateur(String Paiement_Utilisateur)
        {
            this.Paiement_Utilisateur=Paiement_Utilisateur;
        }
        public void setActivation_Utilisateur(String Activation_Utilisateur)
        {
            this.Activation_Utilisateur=Activation_Utilisateur;
        }
        public void setEtat_Utilisateur(String Etat_Utilisateur)
        {
            this.Etat_Utilisateur=Etat_Utilisateur;
        }
        public void setMoment_Utilisateur(String Moment_Utilisateur)
        {
            this.Moment_Utilisateur=Moment_Utilisateur;
        }
        /**
         * Getters are read by CustomAdapter.getView, which decodes each string before use.
         */
        public int getId()
        {
            return this.id;
        }
        public String getId_Utilisateur()
        {
            return this.Id_Utilisateur;
        }
        public String getUnique_Utilisateur()
        {
            return this.Unique_Utilisateur;
        }
        public String getPays_Utilisateur()
        {
            return this.Pays_Utilisateur;
        }
        public String getNom_Utilisateur()
        {
            return this.Nom_Utilisateur;
        }
        public String getPrenom_Utilisateur()
        {
            return this.Prenom_Utilisateur;
        }
        public String getTel_Utilisateur()
        {
            return this.Tel_Utilisateur;
        }
        public String getPass_Utilisateur()
        {
            return this.Pass_Utilisateur;
        }
        public String getSexe_Utilisateur()
        {
            return this.Sexe_Utilisateur;
        }
        public String getSituation_Utilisateur()
        {
            return this.Situation_Utilisateur;
        }
        public String getProfession_Utilisateur()
        {
            return this.Profession_Utilisateur;
        }
        public String getDateNaiss_Utilisateur()
        {
            return this.DateNaiss_Utilisateur;
        }
        public String getAnneeNaiss_Utilisateur()
        {
            return this.AnneeNaiss_Utilisateur;
        }
        public String getMoisNaiss_Utilisateur()
        {
            return this.MoisNaiss_Utilisateur;
        }
        public String getJourNaiss_Utilisateur()
        {
            return this.JourNaiss_Utilisateur;
        }
        public String getPhoto_Utilisateur()
        {
            return this.Photo_Utilisateur;
        }
        public String getPaiement_Utilisateur()
        {
            return this.Paiement_Utilisateur;
        }
        public String getActivation_Utilisateur()
        {
            return this.Activation_Utilisateur;
        }
        public String getEtat_Utilisateur()
        {
            return this.Etat_Utilisateur;
        }
        public String getMoment_Utilisateur()
        {
            return this.Moment_Utilisateur;
        }
    }
    /**
     * Adapts the parsed list to the row layout. Each bind fills the row text, badges and
     * listeners, plus a profile dialog built just for that row.
     */
    public class CustomAdapter extends BaseAdapter
    {
        Context c;
        ArrayList<Spacecraft> insersion_listview;
        LayoutInflater inflater;
        public CustomAdapter(Context c, ArrayList<Spacecraft>insersion_listview)
        {
            this.c = c;
            this.insersion_listview = insersion_listview;
            // The inflater is fetched once from the context's system service and reused for every
            // row.
            inflater=(LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount()
        {
            // Sized from the list given at construction; the adapter never changes that list.
            return insersion_listview.size();
        }
        @Override
        public Object getItem(int i)
        {
            return insersion_listview.get(i);
        }
        @Override
        public long getItemId(int i)
        {
            // Uses the numeric id parsed from Id_Utilisateur instead of the position.
            return insersion_listview.get(i).getId();
        }
        /**
         * Recycles the old row view when the ListView gives one. Every view state and listener is
         * set again on each call, so a recycled row keeps nothing from the account it showed
         * before.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View contentView = view;

            if(contentView==null)
            {
                // Inflates only when there is no view to recycle; the parent is passed for layout
                // params but not attached.
                contentView=inflater.inflate(R.layout.model_list_discussion_ajouter_contacts, viewGroup,false);
            }
            // Each field is URL-decoded with UTF-8, so "+" becomes a space and "%C3%A9" becomes
            // "é".
            String Id_Utilisateur = decodeStringUrl(insersion_listview.get(i).getId_Utilisateur());
            String Unique_Utilisateur = decodeStringUrl(insersion_listview.get(i).getUnique_Utilisateur());
            String Pays_Utilisateur = decodeStringUrl(insersion_listview.get(i).getPays_Utilisateur());
             String Nom_Utilisateur = decodeStringUrl(insersion_listview.get(i).getNom_Utilisateur());
             String Prenom_Utilisateur = decodeStringUrl(insersion_listview.get(i).getPrenom_Utilisateur());
             String Tel_Utilisateur= decodeStringUrl(insersion_listview.get(i).getTel_Utilisateur());
             String Pass_Utilisateur= decodeStringUrl(insersion_listview.get(i).getPass_Utilisateur());
             String Sexe_Utilisateur= decodeStringUrl(insersion_listview.get(i).getSexe_Utilisateur());
             String Situation_Utilisateur= decodeStringUrl(insersion_listview.get(i).getSituation_Utilisateur());
             String Profession_Utilisateur= decodeStringUrl(insersion_listview.get(i).getProfession_Utilisateur());
             String DateNaiss_Utilisateur= decodeStringUrl(insersion_listview.get(i).getDateNaiss_Utilisateur());
             String AnneeNaiss_Utilisateur= decodeStringUrl(insersion_listview.get(i).getAnneeNaiss_Utilisateur());
             String MoisNaiss_Utilisateur= decodeStringUrl(insersion_listview.get(i).getMoisNaiss_Utilisateur());
             String JourNaiss_Utilisateur= decodeStringUrl(insersion_listview.get(i).getJourNaiss_Utilisateur());
             String Photo_Utilisateur= decodeStringUrl(insersion_listview.get(i).getPhoto_Utilisateur());
             String Paiement_Utilisateur= decodeStringUrl(insersion_listview.get(i).getPaiement_Utilisateur());
             String Activation_Utilisateur= decodeStringUrl(insersion_listview.get(i).getActivation_Utilisateur());
             String Etat_Utilisateur= decodeStringUrl(insersion_listview.get(i).getEtat_Utilisateur());
             String Moment_Utilisateur= decodeStringUrl(insersion_listview.get(i).getMoment_Utilisateur());

            final LinearLayout fond_Admin = (LinearLayout)contentView.findViewById(R.id.fondAdmin);

            final TextView idPays = contentView.findViewById(R.id.idPays);
            // The country text also opens the profile dialog through the listener added further
            // down.
            idPays.setText(Pays_Utilisateur);

            final ImageView idAnniv = (ImageView) contentView.findViewById(R.id.idAnniv);
            try {
                // Today's day and month come from the device clock in the default time zone.
                // MoisNaiss "03" and JourNaiss "07" parse to 3 and 7 and show the badge on day 7
                // of month 3; a non-numeric value lands in the catch and hides it.
                int jour = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
                int mois = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
                if(Integer.parseInt(MoisNaiss_Utilisateur) == mois && Integer.parseInt(JourNaiss_Utilisateur) == jour){
                    idAnniv.setVisibility(View.VISIBLE);
                }else{
                    idAnniv.setVisibility(View.GONE);
                }
            }catch (Exception e){ idAnniv.setVisibility(View.GONE); }

            // Age is the current year minus the birth year with no check on month or day, which
            // matches because the badge only shows on the birthday itself; a birth year 30 below
            // the current year gives 30.
            idAnniv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int annee_now = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
                        int anneeNaiss = Integer.parseInt(AnneeNaiss_Utilisateur);
                        int jubilation = annee_now - anneeNaiss;

                        // The message is always in French whatever the device language; a missing
                        // or non-numeric birth year makes the click do nothing.
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Anniversaire")
                                .setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" fête son "+jubilation+"ème anniversaire aujourd'hui.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setIcon(R.drawable.ic_anniv)
                                .show();
                    }catch (Exception e){}
                }
            });

            // The badge appears only when the decoded Paiement value is exactly "Oui", case
            // included.
            final ImageView idCertifier = (ImageView) contentView.findViewById(R.id.idCertifier);
            try {
                if(Paiement_Utilisateur.equals("Oui")){
                    idCertifier.setVisibility(View.VISIBLE);
                }else{
                    idCertifier.setVisibility(View.GONE);
                }
            }catch (Exception e){ idCertifier.setVisibility(View.GONE); }

            idCertifier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // OK only closes the dialog; INFO opens the Certification activity through
                        // the fragment.
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Notification")
                                .setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" est un compte certifié et digne de confiance.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setNegativeButton("INFO", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(getContext(),Certification.class));
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();
                    }catch (Exception e){}
                }
            });


            final CircleImageView idPhoto = (CircleImageView) contentView.findViewById(R.id.idPhoto);
            // The photo URL is the stored domain, "/fichiers/" and the decoded file name, so
            // "a.jpg" becomes domain/fichiers/a.jpg; Glide loads it asynchronously into the round
            // image.
            String domaine = shared.getString("domaine",null);
            String photoUrl = domaine+"/fichiers/"+Photo_Utilisateur;
            Glide.with(contentView.getContext())
                    .load(photoUrl)
                    .into(idPhoto);


            final TextView idNom = (TextView) contentView.findViewById(R.id.idNom);
            idNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);

            final TextView idDate = (TextView) contentView.findViewById(R.id.idDate);

            // All six parts of the current time are read, but only day, month and year are
            // compared below, each as a separate integer.
            int heureActuelle = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
            int minuteActuelle = Integer.parseInt(new SimpleDateFormat("mm").format(new Date()));
            int secondeActuelle = Integer.parseInt(new SimpleDateFormat("ss").format(new Date()));
            int jourActuel = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
            int moisActuel = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
            int anneeActuelle = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

            // Requires Moment to be at least 19 characters laid out as year-month-day
            // hour:minute:second: characters 0–3 give the year, 5–6 the month, 8–9 the day, 11–12
            // the hour, 14–15 the minute and 17–18 the second.
            String moment_annee = Moment_Utilisateur.substring(0, 4);
            String moment_mois = Moment_Utilisateur.substring(5, 7);
            String moment_jour = Moment_Utilisateur.substring(8, 10);
            String moment_heure = Moment_Utilisateur.substring(11, 13);
            String moment_minute = Moment_Utilisateur.substring(14, 16);
            String moment_seconde = Moment_Utilisateur.substring(17, 19);

            // Text for the dialog's "since" line, chosen below by language and by whether Moment
            // falls on today's date.
            String depuis="";
            // Copies taken for the anonymous listeners and the dialog; the situation copy is not
            // final because it is replaced by a translated value below.
            final String Prenom_Utilisateur_ = Prenom_Utilisateur;
            final String  Nom_Utilisateur_ = Nom_Utilisateur;
            final String  MoisNaiss_Utilisateur_ = MoisNaiss_Utilisateur;
            final String  JourNaiss_Utilisateur_ = JourNaiss_Utilisateur;
            final String  AnneeNaiss_Utilisateur_ = AnneeNaiss_Utilisateur;
            final String  Pays_Utilisateur_ = Pays_Utilisateur;
            String  Situation_Utilisateur_ = Situation_Utilisateur;

            final String  Profession_Utilisateur_ = Profession_Utilisateur;
            final String  Sexe_Utilisateur_ = Sexe_Utilisateur;
            try{
                // Same day as today gives "Auj. à HH:mm", otherwise day, month name and year;
                // month "03" becomes "Mars". A month outside 1–12 leaves an empty name, as in "07
                // " followed by the year.
                if (Locale.getDefault().getLanguage().equals("fr")) {
                    if(anneeActuelle == Integer.parseInt(moment_annee) && moisActuel == Integer.parseInt(moment_mois) && jourActuel == Integer.parseInt(moment_jour)){
                        depuis="Auj. à "+moment_heure+":"+moment_minute;
                    }else{
                        depuis = moment_jour+" "+(
                                Integer.parseInt(moment_mois) == 1 ? "Janvier" :
                                        Integer.parseInt(moment_mois) == 2 ? "Février" :
                                                Integer.parseInt(moment_mois) == 3 ? "Mars" :
                                                        Integer.parseInt(moment_mois) == 4 ? "Avril" :
                                                                Integer.parseInt(moment_mois) == 5 ? "Mai" :
                                                                        Integer.parseInt(moment_mois) == 6 ? "Juin" :
                                                                                Integer.parseInt(moment_mois) == 7 ? "Juillet" :
                                                                                        Integer.parseInt(moment_mois) == 8 ? "Août" :
                                                                                                Integer.parseInt(moment_mois) == 9 ? "Septembre" :
                                                                                                        Integer.parseInt(moment_mois) == 10 ? "Octobre" :
                                                                                                                Integer.parseInt(moment_mois) == 11 ? "Novembre" :
                                                                                                                        Integer.parseInt(moment_mois) == 12 ? "Décembre" :
                                                                                                                                ""
                        )+" "+moment_annee;
                    }
                }else{
                    // English branch with the same rules: "Today at HH:mm" for today, otherwise
                    // for example "07 March" followed by the year.
                    if(anneeActuelle == Integer.parseInt(moment_annee) && moisActuel == Integer.parseInt(moment_mois) && jourActuel == Integer.parseInt(moment_jour)){
                        depuis="Today at "+moment_heure+":"+moment_minute;
                    }else{
                        depuis = moment_jour+" "+(
                                Integer.parseInt(moment_mois) == 1 ? "January" :
                                        Integer.parseInt(moment_mois) == 2 ? "February" :
                                                Integer.parseInt(moment_mois) == 3 ? "March" :
                                                        Integer.parseInt(moment_mois) == 4 ? "April" :
                                                                Integer.parseInt(moment_mois) == 5 ? "May" :
                                                                        Integer.parseInt(moment_mois) == 6 ? "June" :
                                                                                Integer.parseInt(moment_mois) == 7 ? "July" :
                                                                                        Integer.parseInt(moment_mois) == 8 ? "August" :
                                                                                                Integer.parseInt(moment_mois) == 9 ? "September" :
                                                                                                        Integer.parseInt(moment_mois) == 10 ? "October" :
                                                                                                                Integer.parseInt(moment_mois) == 11 ? "November" :
                                                                                                                        Integer.parseInt(moment_mois) == 12 ? "December" :
                                                                                                                                ""
                        )+" "+moment_annee;
                    }
                }
            }
            catch(Exception e){
                // The fallback uses the French wording whatever the locale and repeats the same
                // integer parses as the try block.
                if(anneeActuelle == Integer.parseInt(moment_annee) && moisActuel == Integer.parseInt(moment_mois) && jourActuel == Integer.parseInt(moment_jour)){
                    depuis="Auj. à "+moment_heure+":"+moment_minute;
                }else{
                    depuis = moment_jour+" "+(
                            Integer.parseInt(moment_mois) == 1 ? "Janvier" :
                                    Integer.parseInt(moment_mois) == 2 ? "Février" :
                                            Integer.parseInt(moment_mois) == 3 ? "Mars" :
                                                    Integer.parseInt(moment_mois) == 4 ? "Avril" :
                                                            Integer.parseInt(moment_mois) == 5 ? "Mai" :
                                                                    Integer.parseInt(moment_mois) == 6 ? "Juin" :
                                                                            Integer.parseInt(moment_mois) == 7 ? "Juillet" :
                                                                                    Integer.parseInt(moment_mois) == 8 ? "Août" :
                                                                                            Integer.parseInt(moment_mois) == 9 ? "Septembre" :
                                                                                                    Integer.parseInt(moment_mois) == 10 ? "Octobre" :
                                                                                                            Integer.parseInt(moment_mois) == 11 ? "Novembre" :
                                                                                                                    Integer.parseInt(moment_mois) == 12 ? "Décembre" :
                                                                                                                            ""
                    )+" "+moment_annee;
                }
            }



            // A separate profile dialog is built for every bound row, each time getView runs, and
            // is shown from the photo, name, age line and country listeners below.
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(contentView.getContext());
            // Uses the fragment's inflater with a null parent, so the dialog's own layout decides
            // the sizing.
            final View mView = getLayoutInflater().inflate(R.layout.fenetre_detail_profil,null);

            CircleImageView s_Photo = mView.findViewById(R.id.sPhoto);
            // Picasso loads the same URL as the row photo, showing m_profil while loading and if
            // loading fails.
            Picasso.get().load(photoUrl)
                    .placeholder(R.drawable.m_profil)
                    .error(R.drawable.m_profil)
                    .into(s_Photo);

            TextView tSituation = (TextView) mView.findViewById(R.id.tSituation);
            TextView tAge = (TextView) mView.findViewById(R.id.tAge);
            TextView tSexe = (TextView) mView.findViewById(R.id.tSexe);
            TextView tProfession = (TextView) mView.findViewById(R.id.tProfession);
            TextView tDepuis = (TextView) mView.findViewById(R.id.tDepuis);
            // The French labels come from the layout; only other languages overwrite them with
            // English text.
            try {
                if(Locale.getDefault().getLanguage().equals("fr")) {

                }else{
                    tSituation.setText("Marital status:");
                    tAge.setText("Date of birth:");
                    tSexe.setText("Gender:");
                    tProfession.setText("Occupation:");
                    tDepuis.setText("Join Srongnin since:");
                }
            }catch (Exception e){}
            ImageView s_Fermer = (ImageView) mView.findViewById(R.id.sFermer);
            TextView sDepuis = (TextView) mView.findViewById(R.id.sDepuis);
            sDepuis.setText(depuis);
            TextView sProfession = (TextView) mView.findViewById(R.id.sProfession);
            sProfession.setText(Profession_Utilisateur_);


            TextView sSexe = (TextView) mView.findViewById(R.id.sSexe);
            // The stored gender may be in either language: for French, "Man" and "Woman" are
            // translated and French values pass through; for other languages the reverse. Anything
            // else is shown as stored.
            try {
                if(Locale.getDefault().getLanguage().equals("fr")) {
                    if(Sexe_Utilisateur_.equals("Man")){
                        sSexe.setText("Homme");
                    }else if(Sexe_Utilisateur_.equals("Woman")){
                        sSexe.setText("Femme");
                    }else{
                        sSexe.setText(Sexe_Utilisateur_);
                    }
                }else{
                    if(Sexe_Utilisateur_.equals("Femme")){
                        sSexe.setText("Woman");
                    }else if(Sexe_Utilisateur_.equals("Homme")){
                        sSexe.setText("Man");
                    }else{
                        sSexe.setText(Sexe_Utilisateur_);
                    }
                }
            }catch (Exception e){
                sSexe.setText(Sexe_Utilisateur_);
            }

            TextView sAge = (TextView) mView.findViewById(R.id.sAge);
            // Shows the birth date as day-month-year from the three separate fields, not from
            // DateNaiss.
            sAge.setText(JourNaiss_Utilisateur_+"-"+MoisNaiss_Utilisateur_+"-"+AnneeNaiss_Utilisateur_);
            TextView sSituation = (TextView) mView.findViewById(R.id.sSituation);

            // Age in whole years: the year difference, minus one if this year's birthday is still
            // ahead. Birth month 10 day 5 with today at month 6 gives difference minus one; birth
            // month 6 day 20 on month 6 day 20 keeps the full difference.
            try {
                int annee_now1 = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
                int anneeNaiss1 = Integer.parseInt(AnneeNaiss_Utilisateur_);
                int jubilation1 = annee_now1 - anneeNaiss1;
                int mois_now1 = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
                int jour_now1 = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
                int moisNaiss1 = Integer.parseInt(MoisNaiss_Utilisateur_);
                if(moisNaiss1 > mois_now1 || (moisNaiss1 == mois_now1 && Integer.parseInt(JourNaiss_Utilisateur_) > jour_now1)){
                    jubilation1--;
                }

                if(Locale.getDefault().getLanguage().equals("fr")) {
                    // Maps the three known status values in each direction, comparing with the
                    // exact stored spellings; any other value passes through unchanged.
                    if(Situation_Utilisateur_.equals("Single")){
                        Situation_Utilisateur_="Célibataire";
                    }else if(Situation_Utilisateur_.equals("Maried")){
                        Situation_Utilisateur_="Marié(e)";
                    }else if(Situation_Utilisateur_.equals("Divorce")){
                        Situation_Utilisateur_="Divorcé(e)";
                    }else{
                        Situation_Utilisateur_=Situation_Utilisateur_;
                    }
                    // Row subtitle such as "24 ans - Célibataire"; the English branch gives "24
                    // years old - Single".
                    idDate.setText(jubilation1+" ans - "+Situation_Utilisateur_);
                }else{
                    if(Situation_Utilisateur_.equals("Célibataire")){
                        Situation_Utilisateur_="Single";
                    }else if(Situation_Utilisateur_.equals("Marié(e)")){
                        Situation_Utilisateur_="Maried";
                    }else if(Situation_Utilisateur_.equals("Divorcé(e)")){
                        Situation_Utilisateur_="Divorce";
                    }else{
                        Situation_Utilisateur_=Situation_Utilisateur_;
                    }
                    idDate.setText(jubilation1+" years old - "+Situation_Utilisateur_);
                }
                sSituation.setText(Situation_Utilisateur_);
            }catch(Exception e){
                sSituation.setText(Situation_Utilisateur);
                idDate.setText(Situation_Utilisateur);
            }


            TextView sNom = (TextView) mView.findViewById(R.id.sNom);
            // Dialog title line in the form name, first name, then country in square brackets.
            sNom.setText(Nom_Utilisateur_+" "+Prenom_Utilisateur_+" ["+Pays_Utilisateur_+"]");


            alertDialog.setView(mView);

            // Created once per bind and reused: dismiss only hides it, so later taps show the same
            // instance again.
            final AlertDialog dialog = alertDialog.create();

            s_Fermer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Photo, name, age line and country each open this row's dialog.
            idPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });
            idNom.setOnClickListener(new View.OnClickListener() {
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

            final Button idEcrire = (Button) contentView.findViewById(R.id.idEcrire);
            // Forced visible on every bind because the view may be recycled from a row whose
            // button was hidden after an earlier add.
            idEcrire.setVisibility(View.VISIBLE);

            try {
                if(Locale.getDefault().getLanguage().equals("fr")) {

                }else{
                    // The French label comes from the layout; other languages get "Add".
                    idEcrire.setText("Add");
                }
            }catch (Exception e){}

            idEcrire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // No own id, or the value ".", sends the user to MainActivity instead of
                        // adding the contact.
                        String id_utilisateur = shared.getString("monId_Utilisateur", null);
                        if(id_utilisateur == null || id_utilisateur.equals(".")){
                            startActivity(new Intent(getActivity(), MainActivity.class));
                        }else {
                            // Saves the chosen account's fields under separate keys in the same
                            // session preferences; apply writes to disk asynchronously.
                            SharedPreferences.Editor ajoututilisateurviaID = shared.edit();
                            ajoututilisateurviaID.putString("IdUtilisateur", Id_Utilisateur);
                            ajoututilisateurviaID.putString("PaysUtilisateur", Pays_Utilisateur);
                            ajoututilisateurviaID.putString("NomUtilisateur", Nom_Utilisateur);
                            ajoututilisateurviaID.putString("PrenomUtilisateur", Prenom_Utilisateur);
                            ajoututilisateurviaID.putString("TelUtilisateur", Tel_Utilisateur);
                            ajoututilisateurviaID.putString("PhotoUtilisateur", Photo_Utilisateur);

                            ajoututilisateurviaID.putString("EtatUtilisateur", Etat_Utilisateur);
                            ajoututilisateurviaID.putString("MomentUtilisateur", Moment_Utilisateur);
                            ajoututilisateurviaID.apply();

                            // Must run before new RequestAsync() below, whose field initializers
                            // copy IdUtilisateur and UniqueUtilisateur at construction.
                            IdUtilisateur= Id_Utilisateur;
                            PhotoUtilisateur=Photo_Utilisateur;
                            UniqueUtilisateur=Unique_Utilisateur;

                            new RequestAsync().execute();
                            // The Handler is created on the main thread, so after 3000 ms (300 ×
                            // 10) the button is hidden and slides out there, whatever the
                            // request's outcome.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    idEcrire.setVisibility(View.INVISIBLE);
                                    idEcrire.startAnimation(bottomDown);
                                }
                            }, 300 * 10);
                        }
                    }catch (Exception e){
                        // Any exception in the click path also sends the user to MainActivity.
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }
                }
            });


            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            return contentView;
        }

    }
    /**
     * Posts an add-contact request to the server and, if it does not fail, pushes a notification
     * to the added account's topic and confirms to the user.
     */
    public class RequestAsync extends AsyncTask<String, String, String> {
        /**
         * Copied when the task is created, so a later Add click on another row that changes the
         * fragment fields does not affect a request already started.
         */
        final String IdUtilisateur = Femme_Fragment.this.IdUtilisateur;
        final String UniqueUtilisateur = Femme_Fragment.this.UniqueUtilisateur;

        @Override
        protected String doInBackground(String... uri) {
            try{
                // The payload holds only two ids, each URL-encoded; a missing own id makes the
                // encoder throw, and the catch turns that into an "Exception: " result.
                String Moi = shared.getString("monId_Utilisateur", null);
                JSONObject dataToSend = new JSONObject();
                dataToSend.put("Moi", encodeStringUrl(Moi));
                dataToSend.put("Lui", encodeStringUrl(IdUtilisateur));
                String responseFromServer = "";
                String domaine = shared.getString("domaine",null);
                String CECI = domaine+"/enregistrer_ajout_contact_app.php";
                // The server's reply is returned unchanged; onPostExecute treats anything without
                // the failure prefix as success.
                return responseFromServer = RequestHandler.sendPost(CECI,dataToSend);
            }catch(Exception e){
                // Failures are sent to the main thread as text starting with "Exception: ", the
                // exact prefix onPostExecute tests for.
                return new String("Exception: " + e.getMessage());

            }
        }
        @Override
        protected void onPostExecute(String result){
            try{
                // Null or the failure prefix shows an error dialog and returns before any
                // notification. Any other reply, including an empty string, counts as success.
                if(result == null || result.startsWith("Exception: ")){
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Notification")
                            .setMessage("Le contact n'a pas pu être ajouté")
                            .setPositiveButton("OK", null)
                            .setIcon(R.drawable.logo)
                            .show();
                    return;
                }

                // The signed-in user's own profile is read so the recipient's notification
                // describes who added them.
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

                // The notification body is always in French, built from the sender's stored name
                // and first name.
                String message = monNom_Utilisateur+" "+monPrenom_Utilisateur+" vous a ajouté dans sa liste de contacts.";

                String domaine = shared.getString("domaine",null);

                // The topic is the added account's unique id between a fixed prefix and suffix; an
                // id "abc" gives "sronabcgnin".
                String frenomUpdate = "sron"+UniqueUtilisateur+"gnin";


                // Sent with the sender's own details; the photo is passed as a full URL made of
                // the domain, "/fichiers/" and the file name.
                sendNotificationMessage(
                        frenomUpdate,
                        monId_Utilisateur,
                        monNom_Utilisateur,
                        monPrenom_Utilisateur,
                        monTel_Utilisateur,
                        monSituation_Utilisateur,
                        monSexe_Utilisateur,
                        monUnique_Utilisateur,
                        monProfession_Utilisateur,
                        monDateNaiss_Utilisateur,
                        monJourNaiss_Utilisateur,
                        monMoisNaiss_Utilisateur,
                        monAnneeNaiss_Utilisateur,
                        domaine+"/fichiers/"+monPhoto_Utilisateur,
                        "Nouveau contact",
                        "Contact",
                        message
                );

                // Shown right after the push is queued; it does not wait for the push request to
                // finish.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Notification")
                        .setMessage("Contact bien ajouté dans votre liste de contacts")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(R.drawable.logo)
                        .show();
            }catch (Exception e){}
        }
    }
    //NOTIFICATION
    public void sendNotificationMessage(
            final String Discussion_Id,
            final String Id_Utilisateur, final String Nom_Utilisateur, final String Prenom_Utilisateur,
            final String Tel_Utilisateur, final String Situation_Utilisateur, final String Sexe_Utilisateur,
            final String Unique_Utilisateur, final String Profession_Utilisateur, final String DateNaiss_Utilisateur,
            final String JourNaiss_Utilisateur, final String MoisNaiss_Utilisateur, final String AnneeNaiss_Utilisateur,
            final String Photo_Utilisateur, final String title, final String notification, final String message
    ) {
        // Builds a topic message with "to" set to "/topics/" plus the id, a "notification" object
        // (title, body, image) and a "data" object with the sender's fields, then hands it to a
        // new ApiCall2 that posts it in the background.
        JSONObject notif = null;
        try {
            JSONObject json = new JSONObject();
            JSONObject dataJson = new JSONObject();


            json.put("title", title);
            json.put("body", message);
            json.put("image", Photo_Utilisateur);

            // The data keys are short lowercase names; the receiving side must read these same
            // keys.
            dataJson.put("id", Id_Utilisateur);
            dataJson.put("prenom", Prenom_Utilisateur);
            dataJson.put("nom", Nom_Utilisateur);
            dataJson.put("tel", Tel_Utilisateur);
            dataJson.put("situation", Situation_Utilisateur);
            dataJson.put("sexe", Sexe_Utilisateur);
            dataJson.put("unique", Unique_Utilisateur);
            dataJson.put("profession", Profession_Utilisateur);
            dataJson.put("naissance", DateNaiss_Utilisateur);
            dataJson.put("jour", JourNaiss_Utilisateur);
            dataJson.put("mois", MoisNaiss_Utilisateur);
            dataJson.put("annee", AnneeNaiss_Utilisateur);

            dataJson.put("categorie", notification);
            dataJson.put("photo", Photo_Utilisateur);


            // A new ApiCall2 is needed for each message because each instance can be executed only
            // once.
            ApiCall2 api = new ApiCall2(getActivity());
            notif = new JSONObject();
            notif.put("to", "/topics/" + Discussion_Id);
            notif.put("notification", json);
            notif.put("data", dataJson);

            // "send" is appended to the FCM base URL, and the JSON is turned into the request body
            // before the task starts.
            api.requestApi("send", notif);
        } catch (JSONException e) {
            // A JSON error here stops before any request is made and is only logged.
            e.printStackTrace();
        }
    }
    public String getApiKey() {
        // Returns the stored push key, or null if it was never saved; the header then reads
        // "key=null".
        String CodeFcm = shared.getString("Code_Fcm", null);

        return CodeFcm;
    }
    /**
     * Posts one JSON body to the FCM HTTP endpoint. The requestApi overloads form a chain: JSON to
     * body, body stored in requestBody, then execute with the full URL, so requestBody is always
     * set before doInBackground reads it.
     */
    public final class ApiCall2
            extends AsyncTask<String, Integer, String> {

        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";
        private RequestBody requestBody;
        private final Context context;

        ApiCall2(Context context) {
            this.context = context;
        }

        void requestApi(String endUrl, JSONObject postBody) {
            requestApi(endUrl, createBody(postBody.toString()));
        }

        /**
         * Wraps the text as a UTF-8 JSON body using the OkHttp 3 create(MediaType, String) form.
         */
        private RequestBody createBody(String data) {
            return RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"), data);
        }

        private void requestApi(String endUrl, RequestBody data) {
            requestBody = data;
            requestApi(endUrl);
        }

        /**
         * The local BASE_URL hides the class constant with the same value; execute throws
         * IllegalStateException if this instance was already started.
         */
        private void requestApi(String endUrl) {
            String BASE_URL = "https://fcm.googleapis.com/fcm/";
            this.execute(BASE_URL + endUrl);
        }

        @Override
        protected String doInBackground(String... url) {
            String responseStr = "";
            try {
                // A new client is built for each call: 5 s to connect, 5 s to write, 30 s (30000
                // ms) to read, no cache, redirects followed and one retry on connection failure.
                final OkHttpClient client = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(30000, TimeUnit.MILLISECONDS)
                        .build();

                Request.Builder builder = new Request.Builder();
                builder.url(url[0]);
                // The Authorization header carries the key from getApiKey, read from preferences
                // while on the worker thread.
                builder.addHeader("Authorization", "key=" + getApiKey());
                builder.addHeader("Content-Type", "application/json");
                builder.post(requestBody);
                Request request = builder.build();

                // A blocking call, which is allowed on the worker thread; the status code is not
                // checked, so error replies return their body text just like successes.
                Response response = client.newCall(request).execute();

                ResponseBody responseFinal = response.body();
                if (responseFinal != null) {
                    // string() reads the whole body; it is trimmed, and a missing body leaves the
                    // empty string.
                    responseStr = responseFinal.string().trim();
                }
                return responseStr;
            } catch (Exception e) {
                // Any exception is logged and turned into an empty result, so onPostExecute never
                // receives null.
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The reply is only written to the verbose log; nothing in the UI depends on it.
                Log.v("Response::", result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //URL ENCODE AND DECODE
    public static String encodeStringUrl(String data){
        // Form-encodes with UTF-8, so a space becomes "+" and "é" becomes "%C3%A9". A null input
        // throws NullPointerException to the caller; the catch only covers an unsupported charset,
        // which UTF-8 never is.
        String encodedString = null;
        try {
            encodedString = URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedString;
    }
    /**
     * The inverse of encodeStringUrl: "+" becomes a space and "%C3%A9" becomes "é". A broken
     * escape such as a lone "%" throws IllegalArgumentException, which this catch does not handle.
     */
    public static String decodeStringUrl(String data){
        String decodedString = null;
        try {
            decodedString = URLDecoder.decode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodedString;
    }
}
