/*
 * Shows the signed-in user's message thread with the administration and lets the user post a new
 * message to it. onCreate reads session values from the "maSession" preferences, builds server
 * URLs from the stored domain, starts a credential check (getConnexion) and a thread fetch
 * (getListeDisc) on one lazily created Volley queue, then wires the send button. getListeDisc
 * fills list_data2, which MyAdapter2 shares by reference and binds with URL-decoded text and a
 * date label; List_Data2 carries each row's raw, still-encoded fields. A successful send
 * relaunches this screen so the thread is fetched again, and the back key opens MainActivity.
 */
package pellenix.ikel.com.srongnin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Contact extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Loaded once in onCreate and reused; the send flow plays bottomUp and bottomDown to swap the
     * send icon and the progress spinner.
     */
    Animation slide_out_right, slide_out_left,  slide_out, slide_in_right, slide_in_left, slide_in, jump_slow, jump_fast, jump, fade_out, fade_in, blink, bottomDown, bottomUp, bottomDroit, bottomGauche, bottomGaucheOuvrir, bottomGaucheFermer;

    /**
     * Session store opened in onCreate; every value this screen needs about the user and the
     * server comes from it.
     */
    SharedPreferences shared;
    /**
     * Credential-check URL, assigned in onCreate before getConnexion reads it, so that call must
     * stay after the assignment.
     */
    String verifier_compte_utilisateur_app;

    /**
     * Same list instance is handed to adapter2, so rows added here by getListeDisc are the rows
     * the adapter binds.
     */
    private List<pellenix.ikel.com.srongnin.Contact.List_Data2> list_data2;
    private RecyclerView rv2;
    private pellenix.ikel.com.srongnin.Contact.MyAdapter2 adapter2;
    /**
     * One queue shared by getListeDisc, getConnexion and the send request; whichever runs first
     * creates it, and onDestroy stops it.
     */
    private RequestQueue fileRequetes;
    /**
     * Thread-fetch URL, static so every instance of this screen shares it; each onCreate
     * overwrites it just before getListeDisc reads it.
     */
    private static String HI2;

    /**
     * Panel shown when the thread can't be loaded, holding the loading spinner, the "none" text
     * and the reload button.
     */
    LinearLayout contenuRecharger;
    Button idRecharger;
    ProgressBar idChargement;
    TextView idAucune;

    Menu mMenu;

    String moneyAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_contact);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Mode 0 is MODE_PRIVATE; the name must match the one the rest of the app writes the
        // session to.
        shared = getApplicationContext().getSharedPreferences("maSession", 0);
        // Each read returns null when the key was never written; domaine, monId_Utilisateur,
        // monTel_Utilisateur and monPass_Utilisateur feed the URLs and the send request below.
        String numeroTelephone = shared.getString("numeroTelephone", null);
        String numeroWhatsApp = shared.getString("numeroWhatsApp", null);
        String Android = shared.getString("Android", null);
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

        //Chargement des animations
        slide_out_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
        // All animations use the application context, so they hold no reference to this activity.
        slide_out_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
        slide_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out);
        slide_in_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        slide_in_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        slide_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in);
        jump_slow =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jump_slow);
        jump_fast =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jump_fast);
        jump =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.jump);
        fade_out =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        fade_in =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        blink =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        bottomUp =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        bottomDown =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
        bottomDroit =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_droit);
        bottomGauche =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_gauche);
        bottomGaucheOuvrir =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_gauche_ouvrir);
        bottomGaucheFermer =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_gauche_fermer);

        //Permission à l'enregistrement externe
        try {
            // Each permission is checked and requested on its own with its own request code (3, 2
            // and 4 for camera), so several system prompts can follow each other on a first
            // launch; any exception is swallowed so the screen still opens.
            if(ContextCompat.checkSelfPermission(Contact.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(Contact.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},3);
            }
        }catch (Exception e){}

        //Permission d'utiliser la camera
        try {
            if(ContextCompat.checkSelfPermission(Contact.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(Contact.this,new String[]{Manifest.permission.CAMERA},4);
            }
        }catch (Exception e){}

        //Permission a la lecture externe
        try {
            if(ContextCompat.checkSelfPermission(Contact.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(Contact.this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},2);
            }
        }catch (Exception e){}

        //Debut verification des parametre de connexions de l'utilisateur
        verifier_compte_utilisateur_app = domaine+"/connexion_compte_utilisateur_app.php?Tel="+encodeStringUrl(monTel_Utilisateur)+"&Pass="+encodeStringUrl(monPass_Utilisateur)+"&Compte="+encodeStringUrl(monId_Utilisateur);
        // Fires the check asynchronously; its reply arrives on the main thread after onCreate
        // returns, so the views found below are already set when its error dialog appears.
        getConnexion();

        contenuRecharger = findViewById(R.id.contenuRecharger);
        idChargement = findViewById(R.id.idChargement);
        idAucune = findViewById(R.id.idAucune);
        idRecharger = findViewById(R.id.idRecharger);
        // Reload starts a fresh instance of this screen, which re-runs onCreate and therefore both
        // network requests.
        idRecharger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), Contact.class);
                startActivity(i);

            }
        });

        rv2 = findViewById(R.id.rv2);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        // reverseLayout true places the first list item at the bottom and stacks later ones
        // upward, so the newest rows sit lowest only if the server sends them last; this manager
        // replaces the one set on the line above.
        rv2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        rv2.setItemAnimator(new DefaultItemAnimator());
        list_data2 = new ArrayList<>();
        // The adapter is built now but attached only after the fetch parses, so the RecyclerView
        // stays empty until data arrives.
        adapter2 = new pellenix.ikel.com.srongnin.Contact.MyAdapter2(list_data2, pellenix.ikel.com.srongnin.Contact.this);
        // The id is appended as stored, without encodeStringUrl, so it must already be URL-safe;
        // domaine must hold scheme and host because it is used as the URL prefix.
        HI2 = domaine+"/liste_message_contact_admin.php?Compte="+monId_Utilisateur;
        getListeDisc();

        final EditText contenuMessage = findViewById(R.id.contenuMessage);
        final ImageView idEnvoi = findViewById(R.id.idEnvoi);
        final ProgressBar idEncours = findViewById(R.id.idEncours);

        try{
            // A device language of "fr" keeps the layout's own title and hint; any other language
            // switches them to English.
            if(!Locale.getDefault().getLanguage().equals("fr")) {

                super.setTitle("Contact us");

                contenuMessage.setHint("Write message...");

            }
        }catch (Exception e){ }

        // Sending swaps the icon for a spinner, posts the message, and either relaunches the
        // screen on success or restores the icon and shows an error dialog on failure.
        idEnvoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Only space characters are stripped before the length check, so "   " is
                    // refused while a message made of tabs or line breaks alone is sent.
                    if(contenuMessage.getText().toString().replaceAll("[ ]","").length()>=1){
                        // Hiding the icon blocks a second tap while the request is in flight;
                        // retablirBouton is the only path that shows it again on this screen.
                        idEnvoi.setVisibility(View.GONE);
                        idEnvoi.startAnimation(bottomDown);

                        idEncours.setVisibility(View.VISIBLE);
                        idEncours.startAnimation(bottomUp);

                        // Shared by the error listener to undo the icon/spinner swap; it runs on
                        // the main thread because Volley delivers errors there.
                        final Runnable retablirBouton = new Runnable() {
                            @Override
                            public void run() {

                                idEncours.setVisibility(View.GONE);
                                idEncours.startAnimation(bottomDown);

                                idEnvoi.setVisibility(View.VISIBLE);
                                idEnvoi.startAnimation(bottomUp);

                            }
                        };

                        // The server reply body is never read; any non-error HTTP response counts
                        // as success.
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, domaine+"/enregistrer_message_contact_admin_utilisateur_app.php", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                // The new instance fetches the thread again, so the just-sent
                                // message appears; the icon is not restored here because this
                                // screen is replaced by the new one.
                                Intent l = new Intent(getApplicationContext(), Contact.class);
                                startActivity(l);

                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Restore the send icon first so the user can retry as soon as the
                                // dialog is dismissed.
                                retablirBouton.run();

                                // The dialog text follows the device language, and
                                // setCancelable(false) forces the user through the OK button,
                                // whose handler does nothing but close it.
                                if(Locale.getDefault().getLanguage().equals("fr")) {
                                  final AlertDialog.Builder p = new AlertDialog.Builder(pellenix.ikel.com.srongnin.Contact.this);
                                    p.setTitle("Notification");
                                    p.setMessage("Une erreur est survenue. Veuillez réessayer");
                                    p.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) { }
                                    });
                                    p.setCancelable(false);
                                    p.show();

                                }else{
                                  final AlertDialog.Builder p = new AlertDialog.Builder(pellenix.ikel.com.srongnin.Contact.this);
                                    p.setTitle("Notification");
                                    p.setMessage("An error occured. Try again");
                                    p.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) { }
                                    });
                                    p.setCancelable(false);
                                    p.show();

                                }

                            }
                        }){
                            @Override
                            public Map<String, String> getParams() {
                                Map<String,String> params = new HashMap<String, String>();

                                // Values are URL-encoded here and Volley form-encodes the body
                                // again, so "a b" becomes "a+b" here and "a%2Bb" on the wire; the
                                // server must undo both layers.
                                params.put("IdUtilisateur",encodeStringUrl(monId_Utilisateur));
                                params.put("Message",encodeStringUrl(contenuMessage.getText().toString()));
                                params.put("Type",encodeStringUrl("Administration"));

                                return params;
                            }
                        };
                        // Created here only if neither earlier request created the queue first.
                        if (fileRequetes == null) {
                            fileRequetes = Volley.newRequestQueue(pellenix.ikel.com.srongnin.Contact.this);
                        }
                        fileRequetes.add(stringRequest);

                    }else{

                         // Shown when the message is empty or spaces only; no setCancelable call,
                         // so a tap outside or back also closes it.
                         final AlertDialog.Builder p = new AlertDialog.Builder(pellenix.ikel.com.srongnin.Contact.this);
                            p.setTitle("Notification");
                            p.setMessage("Veuillez écrire votre message. \n\nMerci");
                            p.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) { }
                            });

                            p.setIcon(R.drawable.logo);
                            p.show();

                    }
                }catch (Exception e){

                    // Any exception raised while preparing the request lands here and shows the
                    // same error dialog as a network failure, but the icon/spinner swap may
                    // already have happened and is not undone on this path.
                    if(Locale.getDefault().getLanguage().equals("fr")) {
                     final AlertDialog.Builder p = new AlertDialog.Builder(pellenix.ikel.com.srongnin.Contact.this);
                        p.setTitle("Notification");
                        p.setMessage("Une erreur est survenue. Veuillez réessayer");
                        p.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) { }
                        });
                        p.setCancelable(false);
                        p.show();

                    }else{
                     final AlertDialog.Builder p = new AlertDialog.Builder(pellenix.ikel.com.srongnin.Contact.this);
                        p.setTitle("Notification");
                        p.setMessage("An error occured. Try again");
                        p.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) { }
                        });
                        p.setCancelable(false);
                        p.show();

                    }

                }

            }
        });

        // The support action bar exists because the toolbar was installed with setSupportActionBar
        // at the top of onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Fetches the thread from HI2, turns each element of the "data" array into a List_Data2, and
     * attaches the adapter once all rows are parsed; on failure it reveals the reload panel.
     */
    private void getListeDisc(){

        StringRequest jsonArrayRequest = new StringRequest(Request.Method.GET, HI2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{

                    // The body must be a JSON object with a "data" array; a missing key or a
                    // non-JSON body throws JSONException and goes to the catch below.
                    JSONObject json = new JSONObject(response);
                    JSONArray array = json.getJSONArray("data");
                    for(int i = 0; i<array.length(); i++){

                        // Each row needs all nine keys; one missing key aborts the whole loop, so
                        // rows already added stay in the list but the adapter is never attached
                        // and nothing is shown.
                        JSONObject json1 = array.getJSONObject(i);
                        pellenix.ikel.com.srongnin.Contact.List_Data2 m = new pellenix.ikel.com.srongnin.Contact.List_Data2(
                                json1.getString("Id_ConversationReponse"),
                                json1.getString("Type_ConversationReponse"),
                                json1.getString("Contenu_ConversationReponse"),
                                json1.getString("Utilisateur_ConversationReponse"),
                                json1.getString("Ip_ConversationReponse"),
                                json1.getString("Time_ConversationReponse"),
                                json1.getString("Conversation_ConversationReponse"),
                                json1.getString("Etat_ConversationReponse"),
                                json1.getString("Moment_ConversationReponse")
                        );
                        // Fields are stored still URL-encoded; onBindViewHolder decodes them when
                        // each row is drawn.
                        list_data2.add(m);
                        contenuRecharger.setVisibility(View.GONE);
                    }

                    // Attaching after the loop means the first layout sees every row without a
                    // notify call; an empty "data" array attaches an empty adapter and hides the
                    // panel, so the "none" text is not shown for an empty thread.
                    rv2.setAdapter(adapter2);

                    contenuRecharger.setVisibility(View.GONE);

                }catch(JSONException e){
                    // Parse failure: stop the spinner and show the "none" text and reload button,
                    // sliding the panel up.
                    idChargement.setVisibility(View.GONE);
                    idRecharger.setVisibility(View.VISIBLE);
                    idAucune.setVisibility(View.VISIBLE);
                    contenuRecharger.setVisibility(View.VISIBLE);
                    contenuRecharger.startAnimation(bottomUp);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failure shows the same panel as a parse failure, but without the
                // slide-up animation.
                contenuRecharger.setVisibility(View.VISIBLE);
                idAucune.setVisibility(View.VISIBLE);
                idRecharger.setVisibility(View.VISIBLE);
                idChargement.setVisibility(View.GONE);

            }
        });
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        // Requests on one queue run in parallel, so this fetch and the credential check may finish
        // in either order.
        fileRequetes.add(jsonArrayRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatcher threads, so requests still waiting are not
        // processed after the screen is gone; the null check covers a destroy before any request
        // created it.
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }

    /**
     * Plain holder for one thread entry; every field is the raw string from the JSON, decoded only
     * when bound.
     */
    public class List_Data2 {

        private String Id_ConversationReponse;
        private String Type_ConversationReponse;
        private String Contenu_ConversationReponse;
        private String Utilisateur_ConversationReponse;
        private String Ip_ConversationReponse;
        private String Time_ConversationReponse;
        private String Conversation_ConversationReponse;
        private String Etat_ConversationReponse;
        private String Moment_ConversationReponse;

        public List_Data2(String Id_ConversationReponse, String Type_ConversationReponse, String  Contenu_ConversationReponse, String Utilisateur_ConversationReponse, String Ip_ConversationReponse, String Time_ConversationReponse, String Conversation_ConversationReponse, String Etat_ConversationReponse, String Moment_ConversationReponse) {
            this.Id_ConversationReponse = Id_ConversationReponse;
            this.Type_ConversationReponse = Type_ConversationReponse;
            this.Contenu_ConversationReponse = Contenu_ConversationReponse;
            this.Utilisateur_ConversationReponse = Utilisateur_ConversationReponse;
            this.Ip_ConversationReponse = Ip_ConversationReponse;
            this.Time_ConversationReponse = Time_ConversationReponse;
            this.Conversation_ConversationReponse = Conversation_ConversationReponse;
            this.Etat_ConversationReponse = Etat_ConversationReponse;
            this.Moment_ConversationReponse = Moment_ConversationReponse;
        }

        public String getContenu_ConversationReponse(){
            return Contenu_ConversationReponse;
        }

        public String getConversation_ConversationReponse(){
            return Conversation_ConversationReponse;
        }

        public String getEtat_ConversationReponse(){
            return Etat_ConversationReponse;
        }

        public String getId_ConversationReponse(){
            return Id_ConversationReponse;
        }

        public String getIp_ConversationReponse(){
            return Ip_ConversationReponse;
        }

        public String getMoment_ConversationReponse(){
            return Moment_ConversationReponse;
        }

        public String getTime_ConversationReponse(){
            return Time_ConversationReponse;
        }

        public String getType_ConversationReponse(){
            return Type_ConversationReponse;
        }

        public String getUtilisateur_ConversationReponse(){
            return Utilisateur_ConversationReponse;
        }

    }

    /**
     * Binds thread entries to R.layout.model_list_inbox_contact rows, showing the user's text, the
     * conversation text and a date label for each entry.
     */
    public class MyAdapter2 extends RecyclerView.Adapter<pellenix.ikel.com.srongnin.Contact.MyAdapter2.ViewHolder2> {

        /**
         * Shares the activity's list by reference, so the item count follows whatever getListeDisc
         * has added.
         */
        private List<pellenix.ikel.com.srongnin.Contact.List_Data2> list_data2;
        private Context context;

        public MyAdapter2(List<pellenix.ikel.com.srongnin.Contact.List_Data2> list_data2, Context context) {
            this.list_data2 = list_data2;
            this.context = context;
        }

        @Override
        public pellenix.ikel.com.srongnin.Contact.MyAdapter2.ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_list_inbox_contact, parent, false);
            pellenix.ikel.com.srongnin.Contact.MyAdapter2.ViewHolder2 viewholder = new pellenix.ikel.com.srongnin.Contact.MyAdapter2.ViewHolder2(view);
            return viewholder;
        }

        @Override
        public void onBindViewHolder(final pellenix.ikel.com.srongnin.Contact.MyAdapter2.ViewHolder2 holder, int position) {

            // Every field is decoded on each bind; a JSON value of null arrives from getString as
            // a string, not as a Java null.
            final pellenix.ikel.com.srongnin.Contact.List_Data2 list_data2 = this.list_data2.get(position);
            String Id_ConversationReponse = decodeStringUrl(list_data2.getId_ConversationReponse());
            String Type_ConversationReponse = decodeStringUrl(list_data2.getType_ConversationReponse());
            String Contenu_ConversationReponse = decodeStringUrl(list_data2.getContenu_ConversationReponse());
            String Utilisateur_ConversationReponse = decodeStringUrl(list_data2.getUtilisateur_ConversationReponse());
            String Ip_ConversationReponse = decodeStringUrl(list_data2.getIp_ConversationReponse());
            String Time_ConversationReponse = decodeStringUrl(list_data2.getTime_ConversationReponse());
            String Conversation_ConversationReponse = decodeStringUrl(list_data2.getConversation_ConversationReponse());
            String Etat_ConversationReponse = decodeStringUrl(list_data2.getEtat_ConversationReponse());
            String Moment_ConversationReponse = decodeStringUrl(list_data2.getMoment_ConversationReponse());

            // Each part of the device clock is formatted in the default time zone; only year,
            // month and day take part in the comparison below.
            SimpleDateFormat dateformatHeure = new SimpleDateFormat("HH");
            String heureActuelle = dateformatHeure.format(new Date());
            int heure = Integer.parseInt(heureActuelle);

            SimpleDateFormat dateformatMinute = new SimpleDateFormat("mm");
            String minuteActuelle = dateformatMinute.format(new Date());
            int minute = Integer.parseInt(minuteActuelle);

            SimpleDateFormat dateformatSeconde = new SimpleDateFormat("ss");
            String seconderActuelle = dateformatSeconde.format(new Date());
            int seconde = Integer.parseInt(seconderActuelle);

            SimpleDateFormat dateformatJour= new SimpleDateFormat("dd");
            String jourActuelle = dateformatJour.format(new Date());
            int jour = Integer.parseInt(jourActuelle);

            SimpleDateFormat dateformatMois = new SimpleDateFormat("MM");
            String MoisActuelle = dateformatMois.format(new Date());
            int mois = Integer.parseInt(MoisActuelle);

            SimpleDateFormat dateformatAnnee = new SimpleDateFormat("yyyy");
            String AnneeActuelle = dateformatAnnee.format(new Date());
            int annee = Integer.parseInt(AnneeActuelle);

            // The moment must be at least 19 characters laid out like YYYY-MM-DD hh:mm:ss: year at
            // 0-4, month at 5-7, day at 8-10, hour at 11-13, minute at 14-16, second at 17-19; a
            // shorter value throws StringIndexOutOfBoundsException here, outside any try.
            String Annee_concernee = Moment_ConversationReponse.substring(0,4);
            String Mois_concernee = Moment_ConversationReponse.substring(5,7);
            String Jour_concernee = Moment_ConversationReponse.substring(8,10);
            String Heure_concernee = Moment_ConversationReponse.substring(11,13);
            String Minute_concernee = Moment_ConversationReponse.substring(14,16);
            String Seconde_concernee = Moment_ConversationReponse.substring(17,19);

            String daty = "";
            try{
                if(Locale.getDefault().getLanguage().equals("fr")) {

                    // Same calendar day as the device gives "Auj. à hh:mm" from the stored hour
                    // and minute; any other day gives "DD Month YYYY" with the French month name.
                    if(annee==Integer.parseInt(Annee_concernee) && mois==Integer.parseInt(Mois_concernee) && jour==Integer.parseInt(Jour_concernee)){
                        daty="Auj. à "+Heure_concernee+":"+Minute_concernee;
                    }else{
                        String smois = "";
                        // A month outside 1 to 12 leaves smois empty, so the label becomes the
                        // day, two spaces and the year.
                        if(Integer.parseInt(Mois_concernee)==1){ smois="Janvier"; }
                        else if(Integer.parseInt(Mois_concernee)==2){ smois="Février"; }
                        else if(Integer.parseInt(Mois_concernee)==3){ smois="Mars"; }
                        else if(Integer.parseInt(Mois_concernee)==4){ smois="Avril"; }
                        else if(Integer.parseInt(Mois_concernee)==5){ smois="Mai"; }
                        else if(Integer.parseInt(Mois_concernee)==6){ smois="Juin"; }
                        else if(Integer.parseInt(Mois_concernee)==7){ smois="Juillet"; }
                        else if(Integer.parseInt(Mois_concernee)==8){ smois="Août"; }
                        else if(Integer.parseInt(Mois_concernee)==9){ smois="Septembre"; }
                        else if(Integer.parseInt(Mois_concernee)==10){ smois="Octobre"; }
                        else if(Integer.parseInt(Mois_concernee)==11){ smois="Novembre"; }
                        else if(Integer.parseInt(Mois_concernee)==12){ smois="Décembre"; }

                        daty=Jour_concernee+" "+smois+" "+Annee_concernee;
                    }

                }else{

                    // Same rule as the French branch with English words: "Today at hh:mm" or "DD
                    // Month YYYY".
                    if(annee==Integer.parseInt(Annee_concernee) && mois==Integer.parseInt(Mois_concernee) && jour==Integer.parseInt(Jour_concernee)){
                        daty="Today at "+Heure_concernee+":"+Minute_concernee;
                    }else{
                        String smois = "";
                        if(Integer.parseInt(Mois_concernee)==1){ smois="January"; }
                        else if(Integer.parseInt(Mois_concernee)==2){ smois="February"; }
                        else if(Integer.parseInt(Mois_concernee)==3){ smois="March"; }
                        else if(Integer.parseInt(Mois_concernee)==4){ smois="April"; }
                        else if(Integer.parseInt(Mois_concernee)==5){ smois="May"; }
                        else if(Integer.parseInt(Mois_concernee)==6){ smois="June"; }
                        else if(Integer.parseInt(Mois_concernee)==7){ smois="July"; }
                        else if(Integer.parseInt(Mois_concernee)==8){ smois="August"; }
                        else if(Integer.parseInt(Mois_concernee)==9){ smois="September"; }
                        else if(Integer.parseInt(Mois_concernee)==10){ smois="October"; }
                        else if(Integer.parseInt(Mois_concernee)==11){ smois="November"; }
                        else if(Integer.parseInt(Mois_concernee)==12){ smois="December"; }

                        daty=Jour_concernee+" "+smois+" "+Annee_concernee;
                    }

                }
            }catch (Exception e){

                // Fallback when the locale check or parsing throws: it rebuilds the label with the
                // French wording regardless of the device language.
                if(annee==Integer.parseInt(Annee_concernee) && mois==Integer.parseInt(Mois_concernee) && jour==Integer.parseInt(Jour_concernee)){
                    daty="Auj. à "+Heure_concernee+":"+Minute_concernee;
                }else{
                    String smois = "";
                    if(Integer.parseInt(Mois_concernee)==1){ smois="Janvier"; }
                    else if(Integer.parseInt(Mois_concernee)==2){ smois="Février"; }
                    else if(Integer.parseInt(Mois_concernee)==3){ smois="Mars"; }
                    else if(Integer.parseInt(Mois_concernee)==4){ smois="Avril"; }
                    else if(Integer.parseInt(Mois_concernee)==5){ smois="Mai"; }
                    else if(Integer.parseInt(Mois_concernee)==6){ smois="Juin"; }
                    else if(Integer.parseInt(Mois_concernee)==7){ smois="Juillet"; }
                    else if(Integer.parseInt(Mois_concernee)==8){ smois="Août"; }
                    else if(Integer.parseInt(Mois_concernee)==9){ smois="Septembre"; }
                    else if(Integer.parseInt(Mois_concernee)==10){ smois="Octobre"; }
                    else if(Integer.parseInt(Mois_concernee)==11){ smois="Novembre"; }
                    else if(Integer.parseInt(Mois_concernee)==12){ smois="Décembre"; }

                    daty=Jour_concernee+" "+smois+" "+Annee_concernee;
                }

            }

            holder.sDate.setText(daty);
            // The entry's content goes in the question view and its conversation field in the
            // reply view, so one row shows both sides of an exchange.
            holder.sQuestion.setText(Contenu_ConversationReponse);
            holder.sReponse.setText(Conversation_ConversationReponse);

        }

        @Override
        public int getItemCount() {
            return list_data2.size();
        }

        /**
         * Looks up the three text views once per row view so binds don't repeat findViewById.
         */
        public class ViewHolder2 extends RecyclerView.ViewHolder {

            private TextView sQuestion, sReponse, sDate;

            public ViewHolder2(View itemView) {
                super(itemView);

                sQuestion = itemView.findViewById(R.id.sQuestion);
                sReponse = itemView.findViewById(R.id.sReponse);
                sDate = itemView.findViewById(R.id.sDate);

            }

        }

    }

    /**
     * Asks the server to check the stored phone, password and account id; the reply's "data" array
     * is parsed field by field, and a network failure shows a blocking dialog whose OK button
     * opens MainActivity.
     */
    private void getConnexion() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, verifier_compte_utilisateur_app, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    String mid = "";
                    String munique = "";
                    String mphoto = "";
                    String mpays = "";
                    String mnom = "";
                    String mprenom = "";
                    String mpass = "";
                    String mtelephone = "";
                    String msexe = "";

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Each element overwrites the local values, so with several elements the last
                    // one's values remain.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);

                        mid = decodeStringUrl(object.getString("Id_Utilisateur"));
                        munique = decodeStringUrl(object.getString("Unique_Utilisateur"));
                        mpays = decodeStringUrl(object.getString("Pays_Utilisateur"));
                        mnom = decodeStringUrl(object.getString("Nom_Utilisateur"));
                        mprenom = decodeStringUrl(object.getString("Prenom_Utilisateur"));
                        mtelephone = decodeStringUrl(object.getString("Tel_Utilisateur"));
                        mpass = decodeStringUrl(object.getString("Pass_Utilisateur"));
                        msexe = decodeStringUrl(object.getString("Sexe_Utilisateur"));
                        String msituation = decodeStringUrl(object.getString("Situation_Utilisateur"));
                        String mprofession = decodeStringUrl(object.getString("Profession_Utilisateur"));
                        String mdateNaiss = decodeStringUrl(object.getString("DateNaiss_Utilisateur"));
                        String manneeNaiss = decodeStringUrl(object.getString("AnneeNaiss_Utilisateur"));
                        String mmoisNaiss = decodeStringUrl(object.getString("MoisNaiss_Utilisateur"));
                        String mjourNaiss = decodeStringUrl(object.getString("JourNaiss_Utilisateur"));
                        mphoto = decodeStringUrl(object.getString("Photo_Utilisateur"));
                        String mpreference = decodeStringUrl(object.getString("Paiement_Utilisateur"));
                        String mactivation = decodeStringUrl(object.getString("Activation_Utilisateur"));
                        String metat = decodeStringUrl(object.getString("Etat_Utilisateur"));
                        String mmoment = decodeStringUrl(object.getString("Moment_Utilisateur"));

                    }

                } catch (JSONException e) {
                    // A malformed reply is only logged; the screen keeps working with the session
                    // values it already has.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog can't be dismissed except by OK, so a failed check always ends with
                // MainActivity being started.
                AlertDialog.Builder p = new AlertDialog.Builder(pellenix.ikel.com.srongnin.Contact.this);
                p.setIcon(R.drawable.logo);
                p.setTitle(pellenix.ikel.com.srongnin.Contact.this.getResources().getString(R.string.app_name));
                p.setMessage("Erreur de connexion internet. Veuillez réessayer. \n\n Merci");
                p.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(i);

                    }
                });

                p.setCancelable(false);
                p.show();

            }
        });
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);
    }

    /**
     * Percent-encodes in UTF-8 for use in a query string or form value, so "a b&c" becomes
     * "a+b%26c"; a null argument makes URLEncoder throw NullPointerException, which is not caught
     * here, so callers must pass non-null.
     */
    public static String encodeStringUrl(String regle){
        String regles= null;
        try {
            regles= URLEncoder.encode(regle,"UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        // Null is returned only if UTF-8 were unsupported, which the Java platform rules out.
        return regles;
    }

    /**
     * Reverses encodeStringUrl, so "a+b%26c" becomes "a b&c"; a malformed percent sequence makes
     * URLDecoder throw IllegalArgumentException, which is not caught, and a null argument throws
     * NullPointerException.
     */
    public static String decodeStringUrl(String regle) {
        String regles = null;
        try {
            regles = URLDecoder.decode(regle, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        return regles;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is intercepted; auto-repeat events from a held key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            // MainActivity is started on top while this activity is not finished, so this instance
            // stays on the back stack.
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour: instead of closing this screen, MainActivity is
        // started.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);

    }

}
