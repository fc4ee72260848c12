/*
 * Shows the signed-in user's notifications from the server as a scrolling list, and sends each tap
 * to another screen based on the notification's category. onCreate reads the server domain and the
 * user id from the "maSession" preferences, builds the list URL in HI2 and calls
 * getListeNotification. That method queues a Volley GET, turns each JSON entry into a List_Data2
 * and attaches MyAdapter2, or shows a reload panel if the request or the parsing fails. MyAdapter2
 * URL-decodes every field when it binds a row, formats the time stamp and wires the click
 * handlers. For a contact or message notification whose state is "Activer", a tap stores the id in
 * IdNotification and runs RequestAsyncAjout, which posts it to the server and then opens
 * InboxChat. The inner classes share the activity's preferences, animations and IdNotification
 * field, so onCreate must finish before any row is bound.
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
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter, row data and task classes below are non-static inner classes, so they read this
 * activity's fields (shared, IdNotification, the animations) directly and can only exist alongside
 * an instance of it.
 */
public class Notification extends AppCompatActivity {

    private RecyclerView rv2;
    private MyAdapter2 adapter2;
    /**
     * Static, so every instance of this activity shares one value. Each onCreate overwrites it
     * before getListeNotification reads it, including the new instance that the reload button
     * starts.
     */
    private static String HI2;
    /**
     * This same list object is handed to MyAdapter2, which stores the reference, so entries added
     * in the response listener are exactly the rows the adapter shows.
     */
    private List<List_Data2> list_data2;
    /**
     * Created on the first request and kept for later calls; onDestroy stops it.
     */
    private RequestQueue fileRequetes;
    /**
     * The spinner, the empty message, the reload button and their container are shown or hidden by
     * the Volley response and error listeners.
     */
    ProgressBar idChargement;
    TextView idAucune;
    Button idRecharger;
    LinearLayout contenuRecharger;
    /**
     * Each animation is loaded once in onCreate. The row bindings reuse bottomUp and bottomDown
     * for the wait spinner, and the failure path uses bottomUp on the reload panel.
     */
    Animation slide_out_right,slide_out_left,slide_out,slide_in_right,slide_in_left,slide_in,jump_slow,jump_fast,jump,fade_out,fade_in,blink;
    Animation bottomUp,bottomDown,bottomDroit,bottomGauche,bottomGaucheOuvrir,bottomGaucheFermer;
   //////////////
    SharedPreferences shared;
    /**
     * Set by a row click just before RequestAsyncAjout runs and read by that task's background
     * method; it holds "0" until the first such click.
     */
    String IdNotification = "0";
    ///////////TOOLBAR
    Toolbar toolbar;
    //////////



    ////////////// LA PRINCIPALE ////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.activity_notification);

        toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar; getSupportActionBar at the end of onCreate
        // depends on this call.
        setSupportActionBar(toolbar);

        // Kept in a field because the row click handlers and RequestAsyncAjout read and write
        // these same preferences later.
        shared = getApplicationContext().getSharedPreferences("maSession", MODE_PRIVATE);
        final  String numeroWhatsApp = shared.getString("numeroWhatsApp",null);
        final  String phoneNom = shared.getString("phoneNom",null);
        // The server base address; it prefixes both the list URL and the profile photo URLs.
        final  String domaine = shared.getString("domaine",null);
        final  String numeroFlooz = shared.getString("numeroFlooz",null);
        final  String numeroTMoney = shared.getString("numeroTMoney",null);
        // The signed-in account id, passed to the server as the Compte query parameter.
        final  String monId_Utilisateur = shared.getString("monId_Utilisateur",null);
        final  String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur",null);
        final  String monPays_Utilisateur = shared.getString("monPays_Utilisateur",null);
        final  String monPass_Utilisateur = shared.getString("monPass_Utilisateur",null);
        final  String monNom_Utilisateur = shared.getString("monNom_Utilisateur",null);
        final  String monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur",null);
        final  String monTel_Utilisateur = shared.getString("monTel_Utilisateur",null);
        final  String monSexe_Utilisateur = shared.getString("monSexe_Utilisateur",null);
        final  String monSituation_Utilisateur = shared.getString("monSituation_Utilisateur",null);
        final  String monProfession_Utilisateur = shared.getString("monProfession_Utilisateur",null);
        final  String monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur",null);
        final  String monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur",null);
        final  String monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur",null);
        final  String monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur",null);
        final  String monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur",null);
        final  String monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur",null);
        final  String monActivation_Utilisateur = shared.getString("monActivation_Utilisateur",null);
        final  String monEtat_Utilisateur = shared.getString("monEtat_Utilisateur",null);
        final  String monMoment_Utilisateur = shared.getString("monMoment_Utilisateur",null);


        /////////////ANIMATION
        slide_out_right = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_out_right);
        // Loading each animation once here lets every row reuse the same instance instead of
        // reloading the resource on each bind.
        slide_out_left = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_out_left);
        slide_out = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_out);
        slide_in_right = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_in_right);
        slide_in_left = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_in_left);
        slide_in = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_in);
        jump_slow = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.jump_slow);
        jump_fast = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.jump_fast);
        jump = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.jump);
        fade_out = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_out);
        fade_in =AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        blink = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        bottomUp = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_up);
        bottomDown = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_down);
        bottomDroit = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_droit);
        bottomGauche = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_gauche);
        bottomGaucheOuvrir  = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_gauche_ouvrir);
        bottomGaucheFermer  = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_gauche_fermer);


        //////demander la permission de stockage
        try {
            // Each permission is checked and requested in its own try block, so a failure on one
            // does not skip the others. The request codes 3, 4 and 2 tell the three requests apart
            // in the result callback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        3);
            }
        }catch (Exception xx){}
        //////demander la permission du partage de photo
        try {
            // Camera permission, requested with code 4 only when it is not already granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        4);
            }
        }catch (Exception xx){}
        //////demander la permission de lecture des PHOTO depuis la carte mémoire
        try {
            // Read-storage permission, requested with code 2 only when it is not already granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
            }
        }catch (Exception xx){}
        //////recharger
        contenuRecharger = findViewById(R.id.contenuRecharger);
        // These views must be looked up before getListeNotification queues the request, because
        // its listeners change their visibility.
        idChargement = findViewById(R.id.idChargement);
        idAucune =  findViewById(R.id.idAucune);
        idRecharger =  findViewById(R.id.idRecharger);



     /////////INITIALISATION DE RECYCLERVIEW (LISTE)
        HI2 = domaine + "/liste_tout_mes_notifications_app.php?Compte="+monId_Utilisateur;
        // If domaine or monId_Utilisateur is missing, the string concatenation that builds HI2
        // inserts the literal text null into the URL.
        rv2 = (RecyclerView) findViewById(R.id.rv2);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        // This call replaces the manager set on the line above. With reverseLayout true, position
        // 0 sits at the bottom, so the first JSON entry appears lowest and later entries stack
        // above it.
        rv2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, true));
        rv2.setItemAnimator(new DefaultItemAnimator());
        list_data2 = new ArrayList<>();
        // The adapter is created here but attached to rv2 only after a successful parse, so the
        // list stays empty until then.
        adapter2 = new MyAdapter2(list_data2, this);
        // The request runs asynchronously, and its listeners fire on the main thread after
        // onCreate has returned.
        getListeNotification();
        //////////// ICON HOME
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


    ////////////// Recuperation de donnees ////////////////////
    private void getListeNotification() {
        // A GET to HI2. The body must be a JSON object whose "data" key holds an array of flat
        // objects, each with all 27 string keys read below.
        StringRequest stringRequest= new StringRequest(Request.Method.GET, HI2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A body that is not valid JSON, or that has no "data" array, throws
                    // JSONException and lands in the catch block that shows the reload panel.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("data");
                    // getString throws JSONException when a key is missing, so one incomplete
                    // entry ends the loop and the adapter is never attached. Entries already added
                    // stay in list_data2.
                    for (int i=0; i<array.length(); i++){
                        JSONObject o = array.getJSONObject(i);
                        // Every argument is a String, so the compiler cannot catch a swap. The
                        // order here must match the List_Data2 constructor's parameter order field
                        // for field.
                        List_Data2 gti2 = new List_Data2(
                                o.getString("Id_Utilisateur"),
                                o.getString("Unique_Utilisateur"),
                                o.getString("Pays_Utilisateur"),
                                o.getString("Nom_Utilisateur"),
                                o.getString("Prenom_Utilisateur"),
                                o.getString("Tel_Utilisateur"),
                                o.getString("Pass_Utilisateur"),
                                o.getString("Sexe_Utilisateur"),
                                o.getString("Situation_Utilisateur"),
                                o.getString("Profession_Utilisateur"),
                                o.getString("DateNaiss_Utilisateur"),
                                o.getString("AnneeNaiss_Utilisateur"),
                                o.getString("MoisNaiss_Utilisateur"),
                                o.getString("JourNaiss_Utilisateur"),
                                o.getString("Photo_Utilisateur"),
                                o.getString("Paiement_Utilisateur"),
                                o.getString("Activation_Utilisateur"),
                                o.getString("Etat_Utilisateur"),
                                o.getString("Moment_Utilisateur"),
                                o.getString("Id_Notification"),
                                o.getString("Expediteur_Notification"),
                                o.getString("Destinataire_Notification"),
                                o.getString("Categorie_Notification"),
                                o.getString("Titre_Notification"),
                                o.getString("Photo_Notification"),
                                o.getString("Etat_Notification"),
                                o.getString("Moment_Notification")
                        );

                        list_data2.add(gti2);
                    contenuRecharger.setVisibility(View.GONE); }
                    // The adapter is attached once, after the loop, so the whole list appears at
                    // once. With an empty array, the list has no rows and the panel is hidden
                    // without showing idAucune.
                    rv2.setAdapter(adapter2);
                    contenuRecharger.setVisibility(View.GONE);
                } catch (JSONException e) {
                    // AFFICHAGE MESSAGE VIDE + RECHARGEMENT
                    idChargement.setVisibility(View.GONE);
                    idRecharger.setVisibility(View.VISIBLE);
                    idAucune.setVisibility(View.VISIBLE);
                    contenuRecharger.setVisibility(View.VISIBLE);
                    contenuRecharger.startAnimation(bottomUp);
                    // Reloading starts a new Notification activity, which runs onCreate again and
                    // sends a fresh request. This instance is not finished.
                    idRecharger.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View vv) {
                            Intent mIntent = new Intent(getApplicationContext(), Notification.class);
                            startActivity(mIntent);
                        }
                    });
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP error: shows the same panel and reload action as the
                // parse-failure path, but without the slide-in animation.
                contenuRecharger.setVisibility(View.VISIBLE);
                idAucune.setVisibility(View.VISIBLE);
                idRecharger.setVisibility(View.VISIBLE);
                idChargement.setVisibility(View.GONE);
                idRecharger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View vv) {
                        Intent mIntent = new Intent(getApplicationContext(), Notification.class);
                        startActivity(mIntent);
                    }
                });
            }
        });
        // The queue is created on first use and reused afterwards, so repeat calls do not start
        // extra dispatcher threads.
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still pending are not processed
        // after the activity's views are gone.
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }
    /**
     * Binds one List_Data2 per row. The click behaviour of each row depends on its category and
     * state strings, and it reads the activity's shared preferences and animations.
     */
    public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder2> {

        /**
         * The activity's own list, not a copy, so getItemCount reflects every entry the response
         * listener added.
         */
        private List<List_Data2> list_data2;
        private Context context;

        public MyAdapter2(List<List_Data2> list_data2, Context context) {
            this.list_data2 = list_data2;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches row views itself; attaching here
            // would add the view twice.
            View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_list_notification, parent, false);
            return new ViewHolder2(view2);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder2 holder, final int position) {
            // Every field is decoded on each bind, including when a recycled holder is rebound to
            // another position. Fields used inside click listeners are declared final so the
            // anonymous classes can capture them.
            final List_Data2 listData2 = list_data2.get(position);
            // decodeStringUrl form-decodes, so "+" and "%20" both become a space. It is applied to
            // every field, including ids and state strings, before they are compared.
            final String Id_Utilisateur = decodeStringUrl(listData2.getId_Utilisateur());
            final String Unique_Utilisateur = decodeStringUrl(listData2.getUnique_Utilisateur());
            final String Pays_Utilisateur = decodeStringUrl(listData2.getPays_Utilisateur());
            final String Nom_Utilisateur = decodeStringUrl(listData2.getNom_Utilisateur());
            final String Prenom_Utilisateur = decodeStringUrl(listData2.getPrenom_Utilisateur());
            final String Tel_Utilisateur = decodeStringUrl(listData2.getTel_Utilisateur());
            final String Pass_Utilisateur = decodeStringUrl(listData2.getPass_Utilisateur());
            final String Sexe_Utilisateur = decodeStringUrl(listData2.getSexe_Utilisateur());
            final String Situation_Utilisateur = decodeStringUrl(listData2.getSituation_Utilisateur());
            final String Profession_Utilisateur = decodeStringUrl(listData2.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur = decodeStringUrl(listData2.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur = decodeStringUrl(listData2.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur = decodeStringUrl(listData2.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur = decodeStringUrl(listData2.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur = decodeStringUrl(listData2.getPhoto_Utilisateur());
            final String Paiement_Utilisateur = decodeStringUrl(listData2.getPaiement_Utilisateur());
            final String Activation_Utilisateur = decodeStringUrl(listData2.getActivation_Utilisateur());
            final String Etat_Utilisateur = decodeStringUrl(listData2.getEtat_Utilisateur());
            final String Moment_Utilisateur = decodeStringUrl(listData2.getMoment_Utilisateur());
            final String Id_Notification = decodeStringUrl(listData2.getId_Notification());
            final String Expediteur_Notification = decodeStringUrl(listData2.getExpediteur_Notification());
            final String Destinataire_Notification = decodeStringUrl(listData2.getDestinataire_Notification());
            final String Categorie_Notification = decodeStringUrl(listData2.getCategorie_Notification());
            // Not final, because the title may be shortened below before it is displayed.
            String Titre_Notification = decodeStringUrl(listData2.getTitre_Notification());
            String Photo_Notification = decodeStringUrl(listData2.getPhoto_Notification());
            final String Etat_Notification = decodeStringUrl(listData2.getEtat_Notification());
            String Moment_Notification = decodeStringUrl(listData2.getMoment_Notification());


            // The header line reads last name, first name and then the category, for example "Name
            // Firstname : Message".
            holder.idNom.setText(Nom_Utilisateur+ " "+Prenom_Utilisateur + " : "+ Categorie_Notification);
            ///////////// LIMITATION DE TITRE NOTIFICATION
            if(Titre_Notification.length()>=150){
                // Titles of 150 characters or more keep their first 150 characters plus " ...". A
                // 200-character title becomes 154 characters, and a title of exactly 150 also
                // gains the suffix.
                Titre_Notification = Titre_Notification.substring(0, 150) + " ...";
            }

            // The state decides which of the two text views shows the title. Both visibilities are
            // set on every bind because a recycled holder keeps the values from its previous row.
            if (Etat_Notification.equals("Activer")){
                holder.idMessage.setText(Titre_Notification);
                holder.idMessage.setVisibility(View.VISIBLE);
                holder.idMessage2.setVisibility(View.GONE);
            }else {
                holder.idMessage2.setText(Titre_Notification);
                holder.idMessage.setVisibility(View.GONE);
                holder.idMessage2.setVisibility(View.VISIBLE);
            }



            /////////////APPEL
            holder.idMessage.setOnClickListener(new View.OnClickListener() {
                // Tapping the title in the "Activer" state routes by category. Contact and Message
                // store the sender's profile and may first post the notification id.
                @Override
                public void onClick(View vv) {
                    try {
                        // equals is called on the decoded category, so a null category throws here
                        // and the catch block opens MainActivity.
                        if (Categorie_Notification.equals("Contact") || Categorie_Notification.equals("Message")){


                            ///////MEMOIRE TEMPORAIRE
                            SharedPreferences.Editor editor = shared.edit();
                            // The sender's profile is stored under keys without the "mon" prefix,
                            // which keeps it apart from the signed-in user's own keys read in
                            // onCreate.
                            editor.putString("IdUtilisateur", Id_Utilisateur);
                            editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                            editor.putString("PaysUtilisateur", Pays_Utilisateur);
                            editor.putString("NomUtilisateur", Nom_Utilisateur);
                            editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                            editor.putString("TelUtilisateur", Tel_Utilisateur);
                            // The password key is written as an empty string rather than the
                            // decoded value.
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
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so the next screen sees these values as soon as
                            // it starts.
                            editor.apply();
                            /////////////// DECISION FINALE
                            if (Etat_Notification.equals("Activer")){
                                // The id must be stored before execute, because the task reads
                                // this field from its background thread rather than from an
                                // argument.
                                IdNotification = Id_Notification;
                                new RequestAsyncAjout().execute();
                                // The spinner slides up and then hides after 3000 ms on a timer.
                                // It does not wait for the task, whose onPostExecute opens
                                // InboxChat on its own schedule.
                                holder.idAttente.setVisibility(View.VISIBLE);
                                holder.idAttente.startAnimation(bottomUp);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.idAttente.setVisibility(View.GONE);
                                        holder.idAttente.startAnimation(bottomDown);
                                    }
                                },3000);
                            }else {
                                // Any state other than "Activer" skips the server update and opens
                                // InboxChat at once, using the profile just saved.
                                Intent mIntent = new Intent(getApplicationContext(), InboxChat.class);
                                startActivity(mIntent);
                            }



                        }else {
                            // Actualite opens MesActualite and Administration opens Contact. Every
                            // other category falls through to MainActivity.
                            if (Categorie_Notification.equals("Actualite")){
                                Intent mIntent = new Intent(getApplicationContext(), MesActualite.class);
                                startActivity(mIntent);
                            }else {
                                if (Categorie_Notification.equals("Administration")){
                                    Intent mIntent = new Intent(getApplicationContext(), Contact.class);
                                    startActivity(mIntent);
                                }else {
                                    Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                                    startActivity(mIntent);
                                }
                            }
                        }
                    }catch (Exception x){
                        // Any exception thrown while routing, such as a null category or state,
                        // falls back to MainActivity.
                        Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(mIntent);
                    }
                }
            });

            // The same routing as idMessage, for rows in a state other than "Activer". This
            // handler has no Administration branch, so Administration rows open MainActivity.
            holder.idMessage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vv) {
                    try {
                        // Because this view only shows when the state is not "Activer", the
                        // posting branch below runs here only if the row was rebound after the
                        // listener was set.
                        if (Categorie_Notification.equals("Contact") || Categorie_Notification.equals("Message")){


                            ///////MEMOIRE TEMPORAIRE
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
                            /////////////// DECISION FINALE
                            if (Etat_Notification.equals("Activer")){
                                IdNotification = Id_Notification;
                                new RequestAsyncAjout().execute();
                                holder.idAttente.setVisibility(View.VISIBLE);
                                holder.idAttente.startAnimation(bottomUp);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.idAttente.setVisibility(View.GONE);
                                        holder.idAttente.startAnimation(bottomDown);
                                    }
                                },3000);
                            }else {
                                Intent mIntent = new Intent(getApplicationContext(), InboxChat.class);
                                startActivity(mIntent);
                            }



                        }else {
                            if (Categorie_Notification.equals("Actualite")){
                                Intent mIntent = new Intent(getApplicationContext(), MesActualite.class);
                                startActivity(mIntent);
                            }else {
                                // Categories other than Contact, Message and Actualite, including
                                // Administration, end here.
                                Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(mIntent);
                            }
                        }
                    }catch (Exception x){
                        Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(mIntent);
                    }
                }
            });


            // Tapping the header routes the same way as idMessage2, whatever the row's state. This
            // handler also has no Administration branch.
            holder.idNom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vv) {
                    try {
                        // Contact and Message categories take the profile-saving path; everything
                        // else is routed by the nested checks below.
                        if (Categorie_Notification.equals("Contact") || Categorie_Notification.equals("Message")){


                            ///////MEMOIRE TEMPORAIRE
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
                            /////////////// DECISION FINALE
                            if (Etat_Notification.equals("Activer")){
                                IdNotification = Id_Notification;
                                new RequestAsyncAjout().execute();
                                holder.idAttente.setVisibility(View.VISIBLE);
                                holder.idAttente.startAnimation(bottomUp);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.idAttente.setVisibility(View.GONE);
                                        holder.idAttente.startAnimation(bottomDown);
                                    }
                                },3000);
                            }else {
                                Intent mIntent = new Intent(getApplicationContext(), InboxChat.class);
                                startActivity(mIntent);
                            }



                        }else {
                            if (Categorie_Notification.equals("Actualite")){
                                Intent mIntent = new Intent(getApplicationContext(), MesActualite.class);
                                startActivity(mIntent);
                            }else {
                                Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(mIntent);
                            }
                        }
                    }catch (Exception x){
                        Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(mIntent);
                    }
                }
            });


/////////MESURE DU TEMPS

// format heure (hh,mm,ss)
            int myHour = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
            // Each field comes from a separate new Date formatted in the device's default time
            // zone, so the values are read a few instants apart.
            int myMinute = Integer.parseInt(new SimpleDateFormat("mm").format(new Date()));
            int mySecond = Integer.parseInt(new SimpleDateFormat("ss").format(new Date()));
// format date (JJ-MM-YYYY)
            int myDay = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
            // Today's day, month and year are compared with the notification stamp below and
            // reused by the birthday check.
            int myMonth =Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
            int myYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

            // The stamp must have the year at characters 0 to 3, the month at 5 to 6, the day at 8
            // to 9, the hour at 11 to 12, the minute at 14 to 15 and the second at 17 to 18. A
            // string shorter than 19 characters makes substring throw.
            String Expediteur = Moment_Notification;
            String EAnnee = Expediteur.substring(0, 4);
            String EMois = Expediteur.substring(5, 7);
            String EJour = Expediteur.substring(8, 10);
            String EHeure = Expediteur.substring(11, 13);
            String EMinute = Expediteur.substring(14, 16);
            String ESeconde = Expediteur.substring(17, 19);
            // This starting value is overwritten by every branch that completes normally.
            String mmoisLettre = "Mars";


            try {
                // A French default language gets French labels; every other language gets English
                // labels.
                if (Locale.getDefault().getLanguage().equals("fr")) {
                    // A stamp from the current calendar day shows only its time. For example, hour
                    // "09" and minute "05" give "Auj. à 09:05", keeping the leading zeros because
                    // the substrings are used as they are.
                    if (Integer.parseInt(EAnnee) == myYear && Integer.parseInt(EMois) == myMonth && Integer.parseInt(EJour) == myDay) {
                        mmoisLettre  = "Auj. à " + EHeure + ":" + EMinute;
                    } else {

                        // Maps the month number to its French name. A value outside 1 to 12 leaves
                        // the name empty.
                        if (Integer.parseInt(EMois) == 1) {
                            mmoisLettre = "Janvier";
                        } else if (Integer.parseInt(EMois) == 2) {
                            mmoisLettre = "Février";
                        } else if (Integer.parseInt(EMois) == 3) {
                            mmoisLettre = "Mars";
                        } else if (Integer.parseInt(EMois) == 4) {
                            mmoisLettre = "Avril";
                        } else if (Integer.parseInt(EMois) == 5) {
                            mmoisLettre = "Mai";
                        } else if (Integer.parseInt(EMois) == 6) {
                            mmoisLettre = "Juin";
                        } else if (Integer.parseInt(EMois) == 7) {
                            mmoisLettre = "Juillet";
                        } else if (Integer.parseInt(EMois) == 8) {
                            mmoisLettre = "Août";
                        } else if (Integer.parseInt(EMois) == 9) {
                            mmoisLettre = "Septembre";
                        } else if (Integer.parseInt(EMois) == 10) {
                            mmoisLettre = "Octobre";
                        } else if (Integer.parseInt(EMois) == 11) {
                            mmoisLettre = "Novembre";
                        } else if (Integer.parseInt(EMois) == 12) {
                            mmoisLettre = "Décembre";
                        } else {
                            mmoisLettre = "";
                        }
                        // A stamp with day "07" and month "04" becomes "07 Avril" followed by a
                        // space and the four year characters.
                        mmoisLettre = EJour + " " + mmoisLettre+ " "+ EAnnee;

                    }
                } else {
                    // The same same-day test as the French branch, producing "Today at HH:MM".
                    if (Integer.parseInt(EAnnee) == myYear && Integer.parseInt(EMois) == myMonth && Integer.parseInt(EJour) == myDay) {
                        mmoisLettre = "Today at " + EHeure + ":" + EMinute;
                    } else {

                        // Maps the month number to its English name. A value outside 1 to 12
                        // leaves the name empty.
                        if (Integer.parseInt(EMois) == 1) {
                            mmoisLettre = "January";
                        } else if (Integer.parseInt(EMois) == 2) {
                            mmoisLettre = "February";
                        } else if (Integer.parseInt(EMois) == 3) {
                            mmoisLettre = "March";
                        } else if (Integer.parseInt(EMois) == 4) {
                            mmoisLettre = "April";
                        } else if (Integer.parseInt(EMois) == 5) {
                            mmoisLettre = "May";
                        } else if (Integer.parseInt(EMois) == 6) {
                            mmoisLettre = "June";
                        } else if (Integer.parseInt(EMois) == 7) {
                            mmoisLettre = "July";
                        } else if (Integer.parseInt(EMois) == 8) {
                            mmoisLettre = "August";
                        } else if (Integer.parseInt(EMois) == 9) {
                            mmoisLettre = "September";
                        } else if (Integer.parseInt(EMois) == 10) {
                            mmoisLettre = "October";
                        } else if (Integer.parseInt(EMois) == 11) {
                            mmoisLettre = "November";
                        } else if (Integer.parseInt(EMois) == 12) {
                            mmoisLettre = "December";
                        } else {
                            mmoisLettre = "";
                        }
                        // For example, day "07" and month "04" give "07 April" followed by the
                        // year characters.
                        mmoisLettre = EJour + " " + mmoisLettre+ " "+ EAnnee;
                    }
                }
            } catch (Exception x){
                // If the locale lookup or any parse above throws, the French label is built again
                // from the same substrings.
                if (Integer.parseInt(EAnnee) == myYear && Integer.parseInt(EMois) == myMonth && Integer.parseInt(EJour) == myDay) {
                    mmoisLettre  = "Auj. à " + EHeure + ":" + EMinute;
                } else {

                    if (Integer.parseInt(EMois) == 1) {
                        mmoisLettre = "Janvier";
                    } else if (Integer.parseInt(EMois) == 2) {
                        mmoisLettre = "Février";
                    } else if (Integer.parseInt(EMois) == 3) {
                        mmoisLettre = "Mars";
                    } else if (Integer.parseInt(EMois) == 4) {
                        mmoisLettre = "Avril";
                    } else if (Integer.parseInt(EMois) == 5) {
                        mmoisLettre = "Mai";
                    } else if (Integer.parseInt(EMois) == 6) {
                        mmoisLettre = "Juin";
                    } else if (Integer.parseInt(EMois) == 7) {
                        mmoisLettre = "Juillet";
                    } else if (Integer.parseInt(EMois) == 8) {
                        mmoisLettre = "Août";
                    } else if (Integer.parseInt(EMois) == 9) {
                        mmoisLettre = "Septembre";
                    } else if (Integer.parseInt(EMois) == 10) {
                        mmoisLettre = "Octobre";
                    } else if (Integer.parseInt(EMois) == 11) {
                        mmoisLettre = "Novembre";
                    } else if (Integer.parseInt(EMois) == 12) {
                        mmoisLettre = "Décembre";
                    } else {
                        mmoisLettre = "";
                    }
                    mmoisLettre = EJour + " " + mmoisLettre+ " "+ EAnnee;

                }
            }
            // Set on every bind, so a recycled holder never keeps an older row's date.
            holder.idDate.setText(mmoisLettre);

            /////////PHOTO

            final String ObjetPhoto = shared.getString("domaine", null) + "/fichiers/" + Photo_Utilisateur;
            // Picasso loads asynchronously, showing the logo while loading and if the photo cannot
            // be fetched. The URL is the "domaine" preference plus "/fichiers/" plus the sender's
            // photo name.
            try {
                Picasso.get()
                        .load(ObjetPhoto)
                        .placeholder(R.drawable.logo)
                        .error(R.drawable.logo)
                        .into(holder.idPhoto);
            }catch (Exception xxy){}



            /////////APERCU
            //alert dialog android
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Notification.this);
            //layout en view
            LayoutInflater inflater = getLayoutInflater();
            // The preview dialog is built on every bind, before any click. Its own Picasso load of
            // the same URL uses the m_profil placeholder, and the photo click only shows the
            // dialog.
            View alertlayout = inflater.inflate(R.layout.fenetre_apercu_photo_profil, null);
            //recuperation des elements de la vue
            CircleImageView sPhoto = (CircleImageView) alertlayout.findViewById(R.id.sPhoto);
                //insertion de photo----------------------------
                Picasso.get()
                        .load(ObjetPhoto)
                        .placeholder(R.drawable.m_profil)
                        .error(R.drawable.m_profil)
                        .into(sPhoto);
               //------
            TextView sNom = (TextView) alertlayout.findViewById(R.id.sNom);
            // Final copies of the names, so both the preview and the badge dialogs can capture
            // them.
            final String nom = Nom_Utilisateur;
            final String prenom = Prenom_Utilisateur;
            sNom.setText(nom + " " + prenom);

            alertDialogBuilder.setView(alertlayout);
            // One dialog per bind. The listener below captures this instance, so a rebound
            // holder's photo shows the dialog for its new row.
            final AlertDialog dialog = alertDialogBuilder.create();

            // Showing the dialog is all a photo click does; its content was set while the row was
            // bound.
            holder.idPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vx) {
                    dialog.show();
                }
            });

            /////////CERTIFIER
            try {
                // Only the exact value "Oui" shows the certified badge. Any other value hides it,
                // and a null value throws and is also hidden by the catch block.
                if (Paiement_Utilisateur.equals("Oui")) {
                    holder.idCertifier.setVisibility(View.VISIBLE);
                }else {
                    holder.idCertifier.setVisibility(View.GONE);
                }
            } catch (Exception vvx){ holder.idCertifier.setVisibility(View.GONE); }
            // The badge dialog's OK button only closes it, while INFO opens the Certification
            // screen.
            holder.idCertifier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Notification.this);
                    alertDialogBuilder.setTitle("Notification");
                    alertDialogBuilder.setMessage(nom + " "+ prenom + " est un compte certifié et digne de confiance.");

                    alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {}
                    });

                    alertDialogBuilder.setNegativeButton("INFO",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            Intent mIntent = new Intent(getApplicationContext(), Certification.class);
                            startActivity(mIntent);
                        }
                    });
                    alertDialogBuilder.setIcon(R.drawable.logo);
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            });

            /////////ANNIVERSAIRE
            try {
                // The birthday icon shows when the birth month and day equal today's, whatever the
                // birth year. Non-numeric values throw and hide the icon.
                if (Integer.parseInt(MoisNaiss_Utilisateur) == myMonth && Integer.parseInt(JourNaiss_Utilisateur) == myDay) {
                    holder.idAnniv.setVisibility(View.VISIBLE);
                }else {
                    holder.idAnniv.setVisibility(View.GONE);
                }
            } catch (Exception vvx){
                holder.idAnniv.setVisibility(View.GONE);
            }
            holder.idAnniv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The age is the current year minus the birth year as integers. A birth
                        // year 30 below the current year gives "30ème", and a non-numeric year
                        // throws, so no dialog appears.
                        int ageNotre = myYear - Integer.parseInt(AnneeNaiss_Utilisateur);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Notification.this);
                        alertDialogBuilder.setTitle("Anniversaire");
                        alertDialogBuilder.setMessage(nom + " " + prenom + " fête son " + ageNotre + "ème anniversaire aujourd'hui.");

                        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                        alertDialogBuilder.setIcon(R.drawable.ic_anniv);
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }catch (Exception xx){}
                }
            });


        }
        @Override
        public int getItemCount() {
            // Reads the shared list, so the count includes every entry added before the adapter
            // was attached.
            return list_data2.size();
        }

        /**
         * Looks up each child view once per inflated row, so later binds do not repeat the lookup.
         */
        public class ViewHolder2 extends RecyclerView.ViewHolder {
            private TextView idNom;
            private TextView idMessage;
            private TextView idMessage2;
            private TextView idDate;
            private ImageView idCertifier;
            private ImageView idAnniv;
            private ProgressBar idAttente;
            private CircleImageView idPhoto;

            public ViewHolder2(@NonNull View itemView) {
                super(itemView);
                idAttente = itemView.findViewById(R.id.idAttente);
                idAnniv = itemView.findViewById(R.id.idAnniv);
                idCertifier = itemView.findViewById(R.id.idCertifier);
                idPhoto = itemView.findViewById(R.id.idPhoto);
                idNom = itemView.findViewById(R.id.idNom);
                idDate = itemView.findViewById(R.id.idDate);
                idMessage = itemView.findViewById(R.id.idMessage);
                idMessage2 = itemView.findViewById(R.id.idMessage2);
            }
        }
    }
    /**
     * Holds one notification entry with its sender's profile, kept exactly as received from the
     * JSON and decoded only when a row is bound.
     */
    public class List_Data2{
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
        private String Id_Notification;
        private String Expediteur_Notification;
        private String Destinataire_Notification;
        private String Categorie_Notification;
        private String Titre_Notification;
        private String Photo_Notification;
        private String Etat_Notification;
        private String Moment_Notification;


        /**
         * Assigns strictly by position. The 27 parameters must be passed in the order the response
         * listener reads its JSON keys.
         */
        public List_Data2(String Id_Utilisateur, String Unique_Utilisateur, String Pays_Utilisateur, String Nom_Utilisateur, String Prenom_Utilisateur, String Tel_Utilisateur, String Pass_Utilisateur, String Sexe_Utilisateur, String Situation_Utilisateur, String Profession_Utilisateur, String DateNaiss_Utilisateur, String AnneeNaiss_Utilisateur, String MoisNaiss_Utilisateur, String JourNaiss_Utilisateur, String Photo_Utilisateur, String Paiement_Utilisateur, String Activation_Utilisateur, String Etat_Utilisateur, String Moment_Utilisateur, String Id_Notification, String Expediteur_Notification, String Destinataire_Notification, String Categorie_Notification, String Titre_Notification, String Photo_Notification, String Etat_Notification, String Moment_Notification) {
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
            this.Id_Notification = Id_Notification;
            this.Expediteur_Notification = Expediteur_Notification;
            this.Destinataire_Notification = Destinataire_Notification;
            this.Categorie_Notification = Categorie_Notification;
            this.Titre_Notification = Titre_Notification;
            this.Photo_Notification = Photo_Notification;
            this.Etat_Notification = Etat_Notification;
            this.Moment_Notification = Moment_Notification;
        }

        /**
         * Like the other getters below, this returns the raw stored value without decoding it.
         */
        public String getActivation_Utilisateur() {
            return Activation_Utilisateur;
        }

        public String getAnneeNaiss_Utilisateur() {
            return AnneeNaiss_Utilisateur;
        }

        public String getCategorie_Notification() {
            return Categorie_Notification;
        }

        public String getDateNaiss_Utilisateur() {
            return DateNaiss_Utilisateur;
        }

        public String getDestinataire_Notification() {
            return Destinataire_Notification;
        }

        public String getEtat_Notification() {
            return Etat_Notification;
        }

        public String getEtat_Utilisateur() {
            return Etat_Utilisateur;
        }

        public String getExpediteur_Notification() {
            return Expediteur_Notification;
        }

        public String getId_Notification() {
            return Id_Notification;
        }

        public String getId_Utilisateur() {
            return Id_Utilisateur;
        }

        public String getJourNaiss_Utilisateur() {
            return JourNaiss_Utilisateur;
        }

        public String getMoisNaiss_Utilisateur() {
            return MoisNaiss_Utilisateur;
        }

        public String getMoment_Notification() {
            return Moment_Notification;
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

        public String getPhoto_Notification() {
            return Photo_Notification;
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

        public String getTitre_Notification() {
            return Titre_Notification;
        }

        public String getUnique_Utilisateur() {
            return Unique_Utilisateur;
        }
    }


    ////////// ENCODAGE
    public static String encodeStringUrl(final String valeur) {
        // Form-encodes the value, so a space becomes "+" and "&" becomes "%26". The catch branch
        // returns null, but every Java platform must support UTF-8, so that branch is not expected
        // to run.
        try {
            String encoded = URLEncoder.encode(valeur, "UTF-8");
            return encoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decodeStringUrl(final String valeur) {
        // Reverses form encoding, so "+" becomes a space and "%26" becomes "&". A malformed escape
        // such as a lone "%" throws IllegalArgumentException, which this catch does not handle.
        try {
            String decoded = URLDecoder.decode(valeur, "UTF-8");
            return decoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with a repeat count of 0, opens MainActivity; returning true
        // stops the system from also handling it. Repeats from a held key go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(mIntent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        // Opens MainActivity without calling super, so this method does not finish the current
        // activity.
        Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mIntent);
    }




    /**
     * Posts the clicked notification's id to the server off the main thread, then opens InboxChat
     * on the main thread.
     */
    public class RequestAsyncAjout extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... args) {
            try {
                // Read when the task runs, not when it was created, together with the
                // IdNotification field set just before execute.
                final String monId_Utilisateur = shared.getString("monId_Utilisateur",null);
                // Enter URL address where your php file resides
                JSONObject postDataParams = new JSONObject();
                // Each value is form-encoded before it is placed in the JSON body sent to
                // modifier_etat_notification_app.php.
                postDataParams.put("Compte", encodeStringUrl(monId_Utilisateur));
                postDataParams.put("Notification", encodeStringUrl(IdNotification));
                String url = shared.getString("domaine", null) + "/modifier_etat_notification_app.php";
                // The body returned by RequestHandler.sendPost becomes onPostExecute's argument.
                String result = RequestHandler.sendPost(url,postDataParams);
                return result;
            } catch (Exception e) {
                // Any failure is turned into a string result instead of crashing the background
                // thread.
                return new String("Exception: " + e.getMessage());
            }
        }

        @Override
        protected void onPostExecute(String result) {
           // InboxChat opens whatever the result is, including the "Exception: " string, because
           // the result is never inspected.
           Intent mIntent = new Intent(getApplicationContext(), InboxChat.class);
           startActivity(mIntent);
        }
    }
}
