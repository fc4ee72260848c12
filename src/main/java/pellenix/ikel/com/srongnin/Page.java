/*
 * Shows one member's profile screen: a header, a profile-detail dialog, and three lists loaded
 * from the server for that member (products, news posts and photos). Everything starts from the
 * "maSession" preferences. Keys prefixed "mon" hold the signed-in account and the unprefixed keys
 * hold the member being viewed. onCreate reads both sets, builds request URLs from the stored
 * domain and the viewed member's id, and starts one Volley GET per list plus one that refreshes
 * the stored member record. Each list response appends parsed rows to a list an inner adapter
 * already holds, then attaches that adapter, which decodes the URL-encoded fields at bind time. A
 * product's buy or WhatsApp tap rewrites the viewed-member keys to the seller and starts
 * RequestAsync, which posts an inbox message, then pushes a topic notification through ApiCall2
 * and opens the chat screen.
 */
package pellenix.ikel.com.srongnin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.NumberFormat;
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
 * Activity for a viewed member's page; all inner adapters, holders and tasks are non-static inner
 * classes so they can read shared, the animations and the product fields of this instance.
 */
public class Page extends AppCompatActivity {

    // PAGE

    Toolbar toolbar;

    /**
     * Session store opened in onCreate; it must be set before any adapter binds or any task runs,
     * because they all read the domain and member keys from it.
     */
    SharedPreferences shared;

    /**
     * Single Volley queue for the four GET requests started in onCreate; onDestroy stops it so
     * pending callbacks do not reach a finished activity.
     */
    private RequestQueue requestQueue;

    //liste photo

    private RecyclerView rv2;
    /**
     * Static, so it is shared by every Page instance; onCreate overwrites it with the current
     * domain and member id before getListePhoto reads it.
     */
    private static String urlPhotos;
    private MyAdapter2 adapter2 ;
    /**
     * Same list object handed to adapter2, so rows appended by getListePhoto become visible once
     * the adapter is (re)attached.
     */
    private List<List_Data2> list_data2;

    //publicite

    private RecyclerView rv3;
    /**
     * Product list endpoint, rebuilt in onCreate from the domain and the viewed member id before
     * getListeCategorieProduit runs.
     */
    private static String urlProduits;
    private MyAdapter3 adapter3 ;
    private List<List_Data3> list_data3;

    /**
     * Horizontal news strip; filled by getListeActualite and bound by MyAdapter4.
     */
    private RecyclerView rv4;
    private static String urlActualites;
    private MyAdapter4 adapter4 ;
    private List<List_Data4> list_data4;

    Menu mMenu;

    /**
     * Animation set loaded in onCreate; bottomUp and bottomDown drive the show and hide
     * transitions of the account card and the product buy button and spinner.
     */
    Animation slide_in_left, slide_in_right, slide_out_right, slide_out_left, slide_in, slide_out, jump, jump_slow, jump_fast, fade_out, fade_in, blink, bottomUp, bottomDown, bottomDroit, bottomGauche, bottomGaucheOuvrir, bottomGaucheFermer, bottom_droit;

    /**
     * Account-check URL built in onCreate and read by getCompte, so getCompte must run after it is
     * assigned.
     */
    String verifier_compte_utilisateur_app;

    /**
     * Product message, product photo and recipient id handed from a product click to RequestAsync,
     * which copies them when it is constructed. They keep "..." and "0" until a click sets them.
     * The IdUtilisateur declared inside onCreate is a separate local and does not change this
     * field.
     */
    String ProduitMessage = "...", PhotoProduit = "...", IdUtilisateur = "0";

    File filePath;


    /**
     * Percent-encodes text with UTF-8 for the values RequestAsync sends; spaces become "+" and
     * non-ASCII characters become %XX byte sequences.
     */
    public static String encodeStringUrl(final String str)
    {
        try
        {
            return URLEncoder.encode(str , "UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            // Java guarantees UTF-8 support, so this branch is not reached in practice; if it
            // were, callers would receive null instead of encoded text.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses encodeStringUrl: "+" becomes a space and %XX sequences are read back as UTF-8, so
     * "a+b%C3%A9" becomes "a bé". Every server field shown on this screen passes through here
     * before display.
     */
    public static String decodeStringUrl(final String str)
    {
        try
        {
            return URLDecoder.decode( str, "UTF-8" );
        }
        catch (UnsupportedEncodingException ex)
        {
            // As with encoding, the UTF-8 failure path is not reached in practice; a null return
            // here would reach the views that display the decoded fields.
            ex.printStackTrace();
            return null;
        }
    }




    /**
     * Builds the whole screen in order: toolbar, session values, animations, header and profile
     * dialog, then the three lists and the account refresh. The queue and the session must be
     * ready before the fetch calls near the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_page);

        // ACTION BAR

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar; getSupportActionBar at the end of onCreate
        // depends on this call having run.
        setSupportActionBar(toolbar);


        // Private preferences file shared with the other screens; the same name must be used
        // everywhere for the session keys to match.
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

        // Created before any get* call so each request has a queue to join.
        requestQueue = Volley.newRequestQueue(this);

        // Reads every session value at once. The "mon" keys are the signed-in account and the
        // plain keys are the member being viewed, each null when absent. The IdUtilisateur
        // declared here shadows the field of the same name for the rest of onCreate.
        String monNumeroTelephone = shared.getString("numeroTelephone", null),  monNumeroWhatsApp = shared.getString("numeroWhatsApp", null), monAndroid = shared.getString("Android", null), monPhoneNom = shared.getString("phoneNom", null), monDomaine = shared.getString("domaine", null), monNumeroFlooz = shared.getString("numeroFlooz", null), monNumeroTMoney = shared.getString("numeroTMoney", null), monId_Utilisateur = shared.getString("monId_Utilisateur", null), monUnique_Utilisateur = shared.getString("monUnique_Utilisateur", null),  monPays_Utilisateur = shared.getString("monPays_Utilisateur", null),  monPass_Utilisateur = shared.getString("monPass_Utilisateur", null),  monNom_Utilisateur = shared.getString("monNom_Utilisateur", null),  monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur", null),  monTel_Utilisateur = shared.getString("monTel_Utilisateur", null),  monSexe_Utilisateur = shared.getString("monSexe_Utilisateur", null),  monSituation_Utilisateur = shared.getString("monSituation_Utilisateur", null),  monProfession_Utilisateur = shared.getString("monProfession_Utilisateur", null),  monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur", null),  monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur", null),  monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur", null),  monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur", null),  monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur", null),  monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur", null),  monActivation_Utilisateur = shared.getString("monActivation_Utilisateur", null),  monEtat_Utilisateur = shared.getString("monEtat_Utilisateur", null),  monMoment_Utilisateur = shared.getString("monMoment_Utilisateur", null), IdUtilisateur = shared.getString("IdUtilisateur", null), UniqueUtilisateur = shared.getString("UniqueUtilisateur", null), PaysUtilisateur = shared.getString("PaysUtilisateur", null), PassUtilisateur = shared.getString("PassUtilisateur", null), NomUtilisateur = shared.getString("NomUtilisateur", null), PrenomUtilisateur = shared.getString("PrenomUtilisateur", null), TelUtilisateur = shared.getString("TelUtilisateur", null), SexeUtilisateur = shared.getString("SexeUtilisateur", null), SituationUtilisateur = shared.getString("SituationUtilisateur", null), ProfessionUtilisateur = shared.getString("ProfessionUtilisateur", null), DateNaissUtilisateur = shared.getString("DateNaissUtilisateur", null), AnneeNaissUtilisateur = shared.getString("AnneeNaissUtilisateur", null), MoisNaissUtilisateur = shared.getString("MoisNaissUtilisateur", null), JourNaissUtilisateur = shared.getString("JourNaissUtilisateur", null), PhotoUtilisateur = shared.getString("PhotoUtilisateur", null), PaiementUtilisateur = shared.getString("PaiementUtilisateur", null), ActivationUtilisateur = shared.getString("ActivationUtilisateur", null), EtatUtilisateur = shared.getString("EtatUtilisateur", null), MomentUtilisateur = shared.getString("MomentUtilisateur", null);

        // ANIMATION

        slide_out_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);

        // Each animation is loaded once per activity and reused; Animation objects keep their own
        // state, so one instance running on two views at once shares timing.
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

        //ANIMATION

        CardView btCompte = (CardView) findViewById(R.id.btCompte);

        // Shortcut buttons to news, profile and shop screens; each only starts its activity and
        // passes nothing, so the target reads the session keys itself.
        Button btActualite = (Button) findViewById(R.id.btActualite);

        Button btProfil = (Button) findViewById(R.id.btProfil);

        Button btBoutique = (Button) findViewById(R.id.btBoutique);

        // Wrapped because IdUtilisateur may be null, and calling equals on it would throw; in that
        // case the account card keeps whatever visibility the layout gives it.
        try{

            // The account card is shown only when the viewed member is the signed-in one, that is,
            // when both stored ids are equal strings.
            if (IdUtilisateur.equals(monId_Utilisateur)){

                btCompte.setVisibility(View.VISIBLE);

                btCompte.startAnimation(bottomUp);

            }else{

                btCompte.setVisibility(View.GONE);

                btCompte.startAnimation(bottomDown);

            }

        }catch(Exception ee){}

        // Opens the news screen with no extras; the viewed-member keys in the session tell it
        // whose content to use.
        btActualite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), MesActualite.class));

            }
        });
        btProfil.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Compte.class));

            }
        });
        btBoutique.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), MaBoutique.class));

            }
        });

        // Title is name, first name and country in parentheses; a missing key concatenates as the
        // text "null".
        super.setTitle(NomUtilisateur+" "+PrenomUtilisateur+" ("+PaysUtilisateur+")");

        ImageView sPhoto = (ImageView) findViewById(R.id.saPhoto);
        // Member photos live under the domain's "/fichiers/" path; the stored photo value is a
        // file name appended after it.
        String ImageUrl = monDomaine+"/fichiers/"+PhotoUtilisateur;
        // Shows the default profile drawable while loading and again if the load fails, so the
        // header never stays blank.
        Picasso.get().load(ImageUrl).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(sPhoto);

        //VOIR PROFIL

        final AlertDialog.Builder mBuildere = new AlertDialog.Builder(Page.this);
        // Profile-detail dialog content is inflated once here and reused on every tap of the
        // header photo.
        View mViewe = getLayoutInflater().inflate(R.layout.fenetre_detail_profil, null);

        CircleImageView spPhoto = (CircleImageView) mViewe.findViewById(R.id.sPhoto);
        String ImagePUrl = monDomaine+"/fichiers/"+PhotoUtilisateur;
        Picasso.get().load(ImagePUrl).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(spPhoto);

        TextView tSituation =  (TextView) mViewe.findViewById(R.id.tSituation);
        TextView tAge =  (TextView) mViewe.findViewById(R.id.tAge);
        TextView tSexe =  (TextView) mViewe.findViewById(R.id.tSexe);
        TextView tProfession =  (TextView) mViewe.findViewById(R.id.tProfession);
        TextView tDepuis =  (TextView) mViewe.findViewById(R.id.tDepuis);

        // Labels are replaced with English text for any device language other than French; on
        // French devices the layout's own label text stays.
        try{

            if(!Locale.getDefault().getLanguage().equals("fr")){

                tSituation.setText("Marital status:");

                tAge.setText("Date of birth:");

                tSexe.setText("Gender:");

                tProfession.setText("Occupation:");

                tDepuis.setText("Join Srongnin since:");

            }

        }catch(Exception e){}

        //VOIR PROFIL

        ImageView sFermer = (ImageView) mViewe.findViewById(R.id.sFermer);

        TextView sDepuis = (TextView) mViewe.findViewById(R.id.sDepuis);
        sDepuis.setText(MomentUtilisateur);

        TextView sProfession = (TextView) mViewe.findViewById(R.id.sProfession);
        sProfession.setText(ProfessionUtilisateur);

        TextView sSexe = (TextView) mViewe.findViewById(R.id.sSexe);

        // Stored gender may be in either language; it is mapped to the device language, so "Man"
        // shows "Homme" on French devices and "Femme" shows "Woman" elsewhere, while any other
        // value is shown as stored.
        try{

            if(Locale.getDefault().getLanguage().equals("fr")){

                if (SexeUtilisateur.equals("Man")){

                    sSexe.setText("Homme");

                }else if (SexeUtilisateur.equals("Woman")){

                    sSexe.setText("Femme");

                }else{

                    sSexe.setText(SexeUtilisateur);

                }

            }else{


                // Non-French side of the same mapping, the reverse of the French table above.
                if (SexeUtilisateur.equals("Femme")){

                    sSexe.setText("Woman");

                }else if (SexeUtilisateur.equals("Homme")){

                    sSexe.setText("Man");

                }else{

                    sSexe.setText(SexeUtilisateur);

                }

            }

        }catch(Exception e){

            // Reached when the stored gender is null; the raw value is passed to the view
            // unchanged.
            sSexe.setText(SexeUtilisateur);

        }

        TextView sAge = (TextView) mViewe.findViewById(R.id.sAge);
        // Birth date is reassembled as day-month-year from three separately stored parts rather
        // than from the stored full date.
        sAge.setText(JourNaissUtilisateur+"-"+MoisNaissUtilisateur+"-"+AnneeNaissUtilisateur);

        TextView sSituation = (TextView) mViewe.findViewById(R.id.sSituation);

        // Marital status uses the same two-way mapping as gender, with three known values per
        // language; for instance "Single" shows "Célibataire" on French devices and "Divorcé(e)"
        // shows "Divorce" elsewhere.
        try{

            if(Locale.getDefault().getLanguage().equals("fr")){

                if (SituationUtilisateur.equals("Single")){

                    sSituation.setText("Célibataire");

                }else if (SituationUtilisateur.equals("Maried")){

                    sSituation.setText("Marié(e)");

                }else if (SituationUtilisateur.equals("Divorce")){

                    sSituation.setText("Divorcé(e)");

                }else{

                    sSituation.setText(SituationUtilisateur);

                }

            }else{

                // Reverse table for non-French devices; values outside the three known ones pass
                // through unchanged.
                if (SituationUtilisateur.equals("Célibataire")){

                    sSituation.setText("Single");

                }else if (SituationUtilisateur.equals("Marié(e)")){

                    sSituation.setText("Maried");

                }else if (SituationUtilisateur.equals("Divorcé(e)")){

                    sSituation.setText("Divorce");

                }else{

                    sSituation.setText(SituationUtilisateur);

                }

            }

        }catch(Exception e){

            sSituation.setText(SituationUtilisateur);

        }

        TextView sNom = (TextView) mViewe.findViewById(R.id.sNom);
        // Dialog name line uses brackets around the country, unlike the parentheses in the title.
        sNom.setText(NomUtilisateur+" "+PrenomUtilisateur+" ["+PaysUtilisateur+"]");

        mBuildere.setView(mViewe);
        // Created once so the close icon and the header photo both act on the same dialog
        // instance.
        final AlertDialog dialoge = mBuildere.create();

        sFermer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialoge.dismiss();

            }
        });

        // The header photo is the only trigger that opens the profile-detail dialog.
        sPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialoge.show();

            }
        });

        //CHECK COMPTE CERTIFIER

        ImageView idCertifier = (ImageView) findViewById(R.id.idCertifier);

        // The certified badge is shown only when the payment flag equals "Oui" exactly; a null
        // flag throws, is caught, and leaves the layout's visibility.
        try{

            if (PaiementUtilisateur.equals("Oui")){

                idCertifier.setVisibility(View.VISIBLE);

            }else{

                idCertifier.setVisibility(View.GONE);

            }

        }catch(Exception e){}

        // Tapping the badge shows a fixed confirmation text built from the viewed member's name.
        idCertifier.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                try {

                    // The OK handler is empty; the dialog closes on its own when a button is
                    // pressed.
                    new AlertDialog.Builder(Page.this).setTitle("Notification").setMessage(NomUtilisateur+" "+PrenomUtilisateur+" est un compte certifié et digne de confiance.").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    }).setIcon(R.drawable.logo).show();

                }catch(Exception e){}


            }
        });

//---------------------------------

        //liste publicite produit

        urlProduits = monDomaine+"/liste_tout_produit_ma_boutique_app.php?Compte="+IdUtilisateur;

        // Product strip for the viewed member, filled from urlProduits.
        rv3=(RecyclerView)findViewById(R.id.rv3);
        rv3.setLayoutManager(new LinearLayoutManager(this));

        // Replaces the layout manager set on the previous line. Horizontal with reverseLayout
        // true, so the first product sits at the far end and the strip grows toward the start.
        rv3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rv3.setItemAnimator(new DefaultItemAnimator());

        // The adapter wraps the empty list now but is attached only in the response callback,
        // after rows are appended.
        list_data3 = new ArrayList<>();
        adapter3 = new MyAdapter3(list_data3,this);

                //liste tout produit

                getListeCategorieProduit();


//--------------------------------------

        //liste publicite actualite

        urlActualites = monDomaine+"/liste_tout_mes_actualite_app.php?Compte="+IdUtilisateur;

        // News strip for the viewed member, filled from urlActualites.
        rv4=(RecyclerView)findViewById(R.id.rv4);
        rv4.setLayoutManager(new LinearLayoutManager(this));
        // As for products, this horizontal reversed manager replaces the one set just before it.
        rv4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rv4.setItemAnimator(new DefaultItemAnimator());

        // Adapter over the still-empty news list; getListeActualite attaches it once rows arrive.
        list_data4 = new ArrayList<>();
        adapter4 = new MyAdapter4(list_data4,this);

                //liste tout actualite

                getListeActualite();


//---------------------------------

        //liste des photos

        urlPhotos = monDomaine+"/liste_tout_ses_photo_app.php?Compte="+IdUtilisateur;

        // Photo grid for the viewed member, filled from urlPhotos.
        rv2=(RecyclerView)findViewById(R.id.rv2);

        list_data2 = new ArrayList<>();
        adapter2 = new MyAdapter2(list_data2,this);

        // Three columns, so photos fill rows of three: seven photos give two full rows and one
        // photo on a third.
        int numberOfColumns = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, numberOfColumns);
        rv2.setLayoutManager(gridLayoutManager);
        // Attached now while empty; getListePhoto attaches it again after filling the list, which
        // makes the grid rebind with the new rows.
        rv2.setAdapter(adapter2);

                //liste des photos

                getListePhoto();



        // Floating button that goes straight to the chat screen.
        FloatingActionButton fabAjouter = (FloatingActionButton) findViewById(R.id.fabAjouter);
        fabAjouter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                startActivity(new Intent(getApplicationContext(), InboxChat.class));

            }
        });

        // -----------------------------

        verifier_compte_utilisateur_app = monDomaine+"/verifier_compte_utilisateur_app.php?Compte="+IdUtilisateur;

        // Refreshes the stored record of the viewed member; it runs after the header is drawn, so
        // its result only affects later reads of the session.
        getCompte();

        // Shows the up arrow; its tap is not handled in the shown code.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    // liste compte

    private void getCompte() {

        // GET to the account-check URL. The response must be a JSON object whose "data" array
        // holds member objects with all nineteen fields read below.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, verifier_compte_utilisateur_app, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                JSONObject j = null;
                try {

                    j = new JSONObject(response);

                    // getJSONArray throws when "data" is missing or not an array, ending the parse
                    // in the catch below with nothing stored.
                    JSONArray result = j.getJSONArray("data");

                    // Each entry writes the same keys, so with several entries the last one wins;
                    // an empty array stores nothing.
                    for (int i = 0; i < result.length(); i++) {


                        JSONObject object = result.getJSONObject(i);

                        // Unlike the list loaders, which keep raw strings, this decodes every
                        // field immediately, so the session holds plain text; a missing field
                        // throws and skips the whole entry.
                        String Id_Utilisateur = decodeStringUrl(object.getString("Id_Utilisateur")), Unique_Utilisateur = decodeStringUrl(object.getString("Unique_Utilisateur")), Pays_Utilisateur = decodeStringUrl(object.getString("Pays_Utilisateur")), Nom_Utilisateur = decodeStringUrl(object.getString("Nom_Utilisateur")), Prenom_Utilisateur = decodeStringUrl(object.getString("Prenom_Utilisateur")), Tel_Utilisateur = decodeStringUrl(object.getString("Tel_Utilisateur")), Pass_Utilisateur = decodeStringUrl(object.getString("Pass_Utilisateur")), Sexe_Utilisateur = decodeStringUrl(object.getString("Sexe_Utilisateur")), Situation_Utilisateur = decodeStringUrl(object.getString("Situation_Utilisateur")), Profession_Utilisateur = decodeStringUrl(object.getString("Profession_Utilisateur")), DateNaiss_Utilisateur = decodeStringUrl(object.getString("DateNaiss_Utilisateur")), AnneeNaiss_Utilisateur = decodeStringUrl(object.getString("AnneeNaiss_Utilisateur")), MoisNaiss_Utilisateur = decodeStringUrl(object.getString("MoisNaiss_Utilisateur")), JourNaiss_Utilisateur = decodeStringUrl(object.getString("JourNaiss_Utilisateur")), Photo_Utilisateur = decodeStringUrl(object.getString("Photo_Utilisateur")), Paiement_Utilisateur = decodeStringUrl(object.getString("Paiement_Utilisateur")), Activation_Utilisateur = decodeStringUrl(object.getString("Activation_Utilisateur")), Etat_Utilisateur = decodeStringUrl(object.getString("Etat_Utilisateur")), Moment_Utilisateur = decodeStringUrl(object.getString("Moment_Utilisateur"));

                        // ENREGISTRER L'UTILISATEUR

                        try{

                            SharedPreferences.Editor reponse = shared.edit();
                            reponse.putString("IdUtilisateur", Id_Utilisateur);
                            reponse.putString("UniqueUtilisateur", Unique_Utilisateur);
                            reponse.putString("PaysUtilisateur", Pays_Utilisateur);
                            reponse.putString("NomUtilisateur", Nom_Utilisateur);
                            reponse.putString("PrenomUtilisateur", Prenom_Utilisateur);
                            reponse.putString("TelUtilisateur", Tel_Utilisateur);
                            // The password key is written as an empty string instead of the
                            // server's value.
                            reponse.putString("PassUtilisateur", "");
                            reponse.putString("SexeUtilisateur", Sexe_Utilisateur);
                            reponse.putString("SituationUtilisateur", Situation_Utilisateur);
                            reponse.putString("ProfessionUtilisateur", Profession_Utilisateur);
                            reponse.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                            reponse.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                            reponse.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                            reponse.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                            reponse.putString("PhotoUtilisateur", Photo_Utilisateur);
                            reponse.putString("PaiementUtilisateur", Paiement_Utilisateur);
                            reponse.putString("ActivationUtilisateur", Activation_Utilisateur);
                            reponse.putString("EtatUtilisateur", Etat_Utilisateur);
                            reponse.putString("MomentUtilisateur", Moment_Utilisateur);
                            // apply updates the in-memory preferences at once and writes to disk
                            // later; this screen already read its values, so the refresh shows
                            // only when the session is read again.
                            reponse.apply();

                        }catch(Exception ex){}

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors are ignored; the session keeps its previous values.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(stringRequest);
    }

    //liste des photos

    private void getListePhoto() {
        // Loads the viewed member's photos and fills list_data2; it is meant to run once per
        // onCreate, since each run appends without clearing.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, urlPhotos, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                JSONObject j = null;
                try {
                    //Parsing the fetched Json String to JSON Object
                    j = new JSONObject(response);

                    //Storing the Array of JSON String to our JSON Array
                    JSONArray result = j.getJSONArray("data");

                    for (int i = 0; i < result.length(); i++) {

                        //Getting json object
                        JSONObject object = result.getJSONObject(i);


                        // Fields are stored still URL-encoded; MyAdapter2 decodes them when
                        // binding. The argument order must match the List_Data2 constructor.
                        List_Data2 ld2 = new List_Data2(object.getString("Id_Photo"), object.getString("Compte_Photo"), object.getString("Endroit_Photo"), object.getString("Pub_Photo"), object.getString("Fichier_Photo"), object.getString("Etat_Photo"), object.getString("Moment_Photo"));

                        // Appends to the list shared with adapter2, so a second call would
                        // duplicate every photo.
                        list_data2.add(ld2);

                    }

                    // Re-attaching the adapter forces the grid to rebind with the appended rows.
                    rv2.setAdapter(adapter2);

                } catch (JSONException e) {
                    // On malformed JSON, rows parsed before the failure remain in the list, but
                    // the adapter is not re-attached here.
                    e.printStackTrace();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });


        requestQueue.add(stringRequest);
    }

    //----------------------------------------------

    //liste des actualites

    private void getListeActualite() {
        // Loads the viewed member's news posts into list_data4. Each item carries the author's
        // nineteen member fields, the post's eleven fields and three counters.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, urlActualites, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                JSONObject j = null;
                try {
                    //Parsing the fetched Json String to JSON Object
                    j = new JSONObject(response);

                    //Storing the Array of JSON String to our JSON Array
                    JSONArray result = j.getJSONArray("data");

                    for (int i = 0; i < result.length(); i++) {

                        //Getting json object
                        JSONObject object = result.getJSONObject(i);


                        // Thirty-three raw strings in the exact order of the List_Data4
                        // constructor; a missing key in any item throws and stops the loop at that
                        // item.
                        List_Data4 ld4 = new List_Data4(object.getString("Id_Utilisateur"), object.getString("Unique_Utilisateur"), object.getString("Pays_Utilisateur"), object.getString("Nom_Utilisateur"), object.getString("Prenom_Utilisateur"), object.getString("Tel_Utilisateur"), object.getString("Pass_Utilisateur"), object.getString("Sexe_Utilisateur"), object.getString("Situation_Utilisateur"), object.getString("Profession_Utilisateur"), object.getString("DateNaiss_Utilisateur"), object.getString("AnneeNaiss_Utilisateur"), object.getString("MoisNaiss_Utilisateur"), object.getString("JourNaiss_Utilisateur"), object.getString("Photo_Utilisateur"), object.getString("Paiement_Utilisateur"), object.getString("Activation_Utilisateur"), object.getString("Etat_Utilisateur"), object.getString("Moment_Utilisateur"), object.getString("Id_Actualite"), object.getString("Compte_Actualite"), object.getString("Type_Actualite"), object.getString("Texte_Actualite"), object.getString("Photo_Actualite"), object.getString("Jour_Actualite"), object.getString("Mois_Actualite"), object.getString("Annee_Actualite"), object.getString("Pays_Actualite"), object.getString("Etat_Actualite"), object.getString("Moment_Actualite"), object.getString("Total_Jaime"), object.getString("Total_Commentaire"), object.getString("Total_Partager"));

                        list_data4.add(ld4);

                    }

                    // Attaching the adapter only after the loop shows every parsed post in one
                    // pass.
                    rv4.setAdapter(adapter4);

                } catch (JSONException e) {
                    // Posts parsed before a JSON error stay in the list but are not shown, since
                    // the adapter was never attached.
                    e.printStackTrace();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });


        requestQueue.add(stringRequest);
    }

    //----------------------------------------------

    //liste des produits

    private void getListeCategorieProduit() {
        // Loads the viewed member's products into list_data3; despite its name it reads the
        // product endpoint, not a category list.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, urlProduits, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                JSONObject j = null;
                try {
                    //Parsing the fetched Json String to JSON Object
                    j = new JSONObject(response);

                    //Storing the Array of JSON String to our JSON Array
                    JSONArray result = j.getJSONArray("data");

                    for (int i = 0; i < result.length(); i++) {

                        //Getting json object
                        JSONObject object = result.getJSONObject(i);


                        // Twenty-eight raw strings: nineteen seller fields, then nine product
                        // fields, in the order the List_Data3 constructor expects.
                        List_Data3 ld3 = new List_Data3(object.getString("Id_Utilisateur"), object.getString("Unique_Utilisateur"), object.getString("Pays_Utilisateur"), object.getString("Nom_Utilisateur"), object.getString("Prenom_Utilisateur"), object.getString("Tel_Utilisateur"), object.getString("Pass_Utilisateur"), object.getString("Sexe_Utilisateur"), object.getString("Situation_Utilisateur"), object.getString("Profession_Utilisateur"), object.getString("DateNaiss_Utilisateur"), object.getString("AnneeNaiss_Utilisateur"), object.getString("MoisNaiss_Utilisateur"), object.getString("JourNaiss_Utilisateur"), object.getString("Photo_Utilisateur"), object.getString("Paiement_Utilisateur"), object.getString("Activation_Utilisateur"), object.getString("Etat_Utilisateur"), object.getString("Moment_Utilisateur"), object.getString("Id_Produit"), object.getString("Utilisateur_Produit"), object.getString("Categorie_Produit"), object.getString("Designation_Produit"), object.getString("Prix_Produit"), object.getString("Detail_Produit"), object.getString("Photo_Produit"), object.getString("Etat_Produit"), object.getString("Moment_Produit"));

                        list_data3.add(ld3);

                    }

                    // Attaches the product adapter once every row is in place.
                    rv3.setAdapter(adapter3);

                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });


        requestQueue.add(stringRequest);
    }

    //---------------------------------------

    // send new notification

    public void sendNotificationMessage(String tag, String eid, String enom, String eprenom, String etel, String esituation, String esexe, String eunique, String eprofession, String enaissance, String ejour, String emois, String eannee, String ephoto, String body, String category, String message) {
        // Builds a push message for a topic and hands it to a new ApiCall2. The notification part
        // carries title, text and image, and the data part carries the sender's profile fields and
        // a category.
        try {
            JSONObject notificationJson = new JSONObject();
            JSONObject dataJson = new JSONObject();

            // The title takes the parameter named body and the text takes the parameter named
            // message, so callers pass the heading as body.
            notificationJson.put("title", body);
            notificationJson.put("body", message);
            // The same photo URL is sent both as the notification image and as the data photo.
            notificationJson.put("image", ephoto);
            dataJson.put("id", eid);
            dataJson.put("prenom", eprenom);
            dataJson.put("nom", enom);
            dataJson.put("tel", etel);
            dataJson.put("situation", esituation);
            dataJson.put("sexe", esexe);
            dataJson.put("unique", eunique);
            dataJson.put("profession", eprofession);
            dataJson.put("naissance", enaissance);
            dataJson.put("jour", ejour);
            dataJson.put("mois", emois);
            dataJson.put("annee", eannee);
            dataJson.put("categorie", category);
            dataJson.put("photo", ephoto);

            // A fresh task per message is needed because an AsyncTask instance can be executed
            // only once.
            ApiCall2 apiCall2 = new ApiCall2(Page.this);
            JSONObject body1 = new JSONObject();
            // Topic addressing: the message goes to every device subscribed to "/topics/" plus the
            // tag.
            body1.put("to", "/topics/"+tag);
            body1.put("notification",notificationJson);
            body1.put("data",dataJson);

            // "send" is appended to the fixed base URL, giving the send endpoint of the messaging
            // service.
            apiCall2.requestApi("send", body1);
        } catch (JSONException e) {
            // A JSON build failure drops the message silently; nothing is sent.
            e.printStackTrace();
        }
    }

    // server key

    public String getApiKey() {

        // Server key for the messaging service, read from the session under "Code_Fcm"; null when
        // the key was never stored.
        return shared.getString("Code_Fcm", null);

    }

    /**
     * One-shot background POST to the messaging service. The public requestApi stores the JSON
     * body, then executes with the full URL, and doInBackground sends it with the key header.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {

        /**
         * Base of the messaging endpoint; method names such as "send" are appended to it.
         */
        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";

        private final Context context;
        /**
         * Set by requestApi before execute and read by doInBackground, so it must be assigned
         * before the task starts.
         */
        private RequestBody requestBody;

        ApiCall2(final Context ma_context) {
            this.context = ma_context;
        }

        /**
         * Entry point: serialises the payload to text and continues through the body-based
         * overload.
         */
        void requestApi(final String method, final JSONObject payLoad) {
            requestApi(method, createBody(payLoad.toString()));
        }

        private RequestBody createBody(final String payload) {

            // JSON with a UTF-8 charset, the content type the send endpoint expects.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload);

        }

        /**
         * Stores the body on the task so doInBackground can use it after the thread switch.
         */
        private void requestApi(final String method, final RequestBody body) {
            requestBody = body;
            requestApi(method);
        }

        private void requestApi(final String method) {
            // Starts the task; the URL arrives in doInBackground as params[0]. A second call on
            // the same instance throws.
            execute(BASE_URL + method);
        }

        /**
         * Runs the POST synchronously on the worker thread and returns the trimmed response text,
         * or an empty string on any failure.
         */
        @Override
        protected String doInBackground(final String... params)
        {
            String str = "";
            String response = "";
            try {
                // New client per call with no cache, redirects followed and retry on connection
                // failure. Connect and write time out after 5 seconds; the read timeout is 30 *
                // 1000 ms, which is 30 seconds.
                final OkHttpClient client1 = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                        .build();

                final Request.Builder builder = new Request.Builder();
                builder.url(params[0]);
                // The messaging service authenticates legacy sends with "key=" followed by the
                // server key from the session.
                builder.addHeader("Authorization", "key=" + getApiKey());
                builder.addHeader("Content-Type", "application/json");
                // Posts the body stored by requestApi; it is null if the task was executed without
                // going through requestApi.
                builder.post(requestBody);

                final Request request = builder.build();
                // Blocking call; this is safe only because doInBackground runs off the main
                // thread.
                final okhttp3.Response responses = client1.newCall(request).execute();
                ResponseBody body = responses.body();

                // An empty body leaves the response as "", so the result is "" rather than null.
                if (body != null) {
                    response = body.string();
                }
                str = response;
                str = str.trim();

            } catch (Exception e) {
                // Any network or parsing failure is logged and reported as an empty string;
                // callers cannot tell it from an empty reply.
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
                return "";
            }

            return str;
        }

        //  This functon is called once the task is executed
        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);

            try {
                // The response text is only logged; nothing else reacts to the send result.
                Log.v("Response::", result);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //end send tag notification

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back-key press (repeat count 0) opens the home screen and consumes the event;
        // held-key repeats fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour: the home screen is started and this screen is not
        // finished here.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts pending list and account requests so their callbacks do not
        // touch this finished screen.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    //LISTE TOUTES LES ACTUALITES

    public class MyAdapter4 extends RecyclerView.Adapter<MyAdapter4.ViewHolder4> {

        /**
         * List shared with the activity's list_data4; the adapter reads it directly, so appends
         * made there are seen on the next bind.
         */
        private List<List_Data4> list_data4;
        private Context context;

        /**
         * The context is stored, but binding uses the activity's own members.
         */
        public MyAdapter4(List<List_Data4> list_data4, Context context) {
            this.list_data4 = list_data4;
            this.context = context;
        }

        @Override
        public ViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row uses the news item layout; attachToRoot is false so the RecyclerView adds
            // the view itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.modele_liste_toute_actualite2, parent, false);
            return new ViewHolder4(v);
        }

        /**
         * Decodes one post and its author, then fills counters, text, image, date, author name,
         * photo and badge. Every click handler and both preview dialogs are set up again on each
         * bind.
         */
        @Override
        public void onBindViewHolder(final ViewHolder4 holder4 , int position) {

            //getting the item of the specified position
            final List_Data4 listData4 = list_data4.get(position);

            // recuperation object

            final String Id_Utilisateur = decodeStringUrl(listData4.getId_Utilisateur()), Unique_Utilisateur = decodeStringUrl(listData4.getUnique_Utilisateur()), Pays_Utilisateur = decodeStringUrl(listData4.getPays_Utilisateur()), Nom_Utilisateur = decodeStringUrl(listData4.getNom_Utilisateur()), Prenom_Utilisateur = decodeStringUrl(listData4.getPrenom_Utilisateur()), Tel_Utilisateur = decodeStringUrl(listData4.getTel_Utilisateur()), Pass_Utilisateur = decodeStringUrl(listData4.getPass_Utilisateur()), Sexe_Utilisateur = decodeStringUrl(listData4.getSexe_Utilisateur()), Situation_Utilisateur = decodeStringUrl(listData4.getSituation_Utilisateur()), Profession_Utilisateur = decodeStringUrl(listData4.getProfession_Utilisateur()), DateNaiss_Utilisateur = decodeStringUrl(listData4.getDateNaiss_Utilisateur()), AnneeNaiss_Utilisateur = decodeStringUrl(listData4.getAnneeNaiss_Utilisateur()), MoisNaiss_Utilisateur = decodeStringUrl(listData4.getMoisNaiss_Utilisateur()), JourNaiss_Utilisateur = decodeStringUrl(listData4.getJourNaiss_Utilisateur()), Photo_Utilisateur = decodeStringUrl(listData4.getPhoto_Utilisateur()), Paiement_Utilisateur = decodeStringUrl(listData4.getPaiement_Utilisateur()), Activation_Utilisateur = decodeStringUrl(listData4.getActivation_Utilisateur()), Etat_Utilisateur = decodeStringUrl(listData4.getEtat_Utilisateur()), Moment_Utilisateur = decodeStringUrl(listData4.getMoment_Utilisateur()), Id_Actualite = decodeStringUrl(listData4.getId_Actualite()), Compte_Actualite = decodeStringUrl(listData4.getCompte_Actualite()), Type_Actualite = decodeStringUrl(listData4.getType_Actualite()), Texte_Actualite = decodeStringUrl(listData4.getTexte_Actualite()), Photo_Actualite = decodeStringUrl(listData4.getPhoto_Actualite()), Jour_Actualite = decodeStringUrl(listData4.getJour_Actualite()), Mois_Actualite = decodeStringUrl(listData4.getMois_Actualite()), Annee_Actualite = decodeStringUrl(listData4.getAnnee_Actualite()), Pays_Actualite = decodeStringUrl(listData4.getPays_Actualite()), Etat_Actualite = decodeStringUrl(listData4.getEtat_Actualite()), Moment_Actualite = decodeStringUrl(listData4.getMoment_Actualite()), Total_Jaime = decodeStringUrl(listData4.getTotal_Jaime()), Total_Commentaire = decodeStringUrl(listData4.getTotal_Commentaire()), Total_Partager = decodeStringUrl(listData4.getTotal_Partager());

            // compteurs

            holder4.pubJaime.setText(Total_Jaime);

            // Counters are shown as the server sends them, decoded but not reformatted.
            holder4.pubCommentaire.setText(Total_Commentaire);

            holder4.pubPartager.setText(Total_Partager);

            // integration lien

            final String monDomaine = shared.getString("domaine", null);

            // Opening comments saves the author and the whole post under the session keys, then
            // starts the post screen, which reads them back.
            holder4.pubCommentaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SharedPreferences.Editor reponse = shared.edit();
                    reponse.putString("IdUtilisateur", Id_Utilisateur);
                    reponse.putString("UniqueUtilisateur", Unique_Utilisateur);
                    reponse.putString("PaysUtilisateur", Pays_Utilisateur);
                    reponse.putString("NomUtilisateur", Nom_Utilisateur);
                    reponse.putString("PrenomUtilisateur", Prenom_Utilisateur);
                    reponse.putString("TelUtilisateur", Tel_Utilisateur);
                    reponse.putString("PassUtilisateur", "");
                    reponse.putString("SexeUtilisateur", Sexe_Utilisateur);
                    reponse.putString("SituationUtilisateur", Situation_Utilisateur);
                    reponse.putString("ProfessionUtilisateur", Profession_Utilisateur);
                    reponse.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                    reponse.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                    reponse.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                    reponse.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                    reponse.putString("PhotoUtilisateur", Photo_Utilisateur);
                    reponse.putString("PaiementUtilisateur", Paiement_Utilisateur);
                    reponse.putString("ActivationUtilisateur", Activation_Utilisateur);
                    reponse.putString("EtatUtilisateur", Etat_Utilisateur);
                    reponse.putString("MomentUtilisateur", Moment_Utilisateur);
                    reponse.putString("IdActualite", Id_Actualite);
                    reponse.putString("CompteActualite", Compte_Actualite);
                    reponse.putString("TypeActualite", Type_Actualite);
                    reponse.putString("TexteActualite", Texte_Actualite);
                    reponse.putString("PhotoActualite", Photo_Actualite);
                    reponse.putString("JourActualite", Jour_Actualite);
                    reponse.putString("MoisActualite", Mois_Actualite);
                    reponse.putString("AnneeActualite", Annee_Actualite);
                    reponse.putString("PaysActualite", Pays_Actualite);
                    reponse.putString("EtatActualite", Etat_Actualite);
                    reponse.putString("MomentActualite", Moment_Actualite);
                    reponse.putString("TotalJaime", Total_Jaime);
                    reponse.putString("TotalCommentaire", Total_Commentaire);
                    reponse.putString("TotalPartager", Total_Partager);
                    reponse.apply();

                    // Started after apply so the post screen reads the new values from the
                    // in-memory preferences.
                    startActivity(new Intent(getApplicationContext(), Actualite.class));

                }
            });

            // check text length

            try{

                // Long posts are cut to 400 characters. A 450-character text shows its first 400
                // characters plus "... (Lire plus)", with the full text held in the hidden second
                // view; at exactly 400 the whole text is shown with the suffix.
                if (Texte_Actualite.length() >= 400) {

                    // substring(0, 400) is safe here because the length check guarantees at least
                    // 400 characters.
                    String smaller_text = Texte_Actualite.substring(0, 400)+"... (Lire plus)";

                    holder4.idText.setVisibility(View.VISIBLE);

                    holder4.idText2.setVisibility(View.GONE);

                    holder4.idText.setText(smaller_text);

                    holder4.idText2.setText(Texte_Actualite);

                }else{

                    // Short posts show the full text view only; both views hold the same text so
                    // toggling changes nothing visible.
                    holder4.idText.setVisibility(View.GONE);

                    holder4.idText2.setVisibility(View.VISIBLE);

                    holder4.idText.setText(Texte_Actualite);

                    holder4.idText2.setText(Texte_Actualite);

                }


            }catch(Exception e){

                // Reached when the text is null; both views get the raw value and keep their
                // layout visibility.
                holder4.idText.setText(Texte_Actualite);

                holder4.idText2.setText(Texte_Actualite);

            }

            // Tapping the short view reveals the full text.
            holder4.idText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder4.idText.setVisibility(View.GONE);

                    holder4.idText2.setVisibility(View.VISIBLE);

                }
            });

            // Tapping the full text collapses back to the short view, even for short posts where
            // the short view was hidden.
            holder4.idText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder4.idText.setVisibility(View.VISIBLE);

                    holder4.idText2.setVisibility(View.GONE);

                }
            });

            // image actualite

            String ActualiteImage = monDomaine + "/fichiers/" + Photo_Actualite;

            // Only "Photo" posts show the image block; other types hide it, so a recycled row does
            // not keep an old image visible.
            if (Type_Actualite.equals("Photo")) {

                holder4.contentPhoto.setVisibility(View.VISIBLE);

                // Glide ties the load to the activity's lifecycle; with no placeholder the view
                // keeps whatever it last showed until the load finishes.
                Glide.with(Page.this).load(ActualiteImage).into(holder4.pubPhoto);

            } else {

                holder4.contentPhoto.setVisibility(View.GONE);

            }

            //AGRADIR PHOTO

            final AlertDialog.Builder mBuilder = new AlertDialog.Builder(Page.this);
            //layout inflater
            final View mView = getLayoutInflater().inflate(R.layout.fenetre_apercu_photo_simple, null);

            // The enlarged preview is a separate Picasso load into a dialog view built on every
            // bind, falling back to the profile drawable if the image fails.
            ImageView apPhoto = (ImageView) mView.findViewById(R.id.apPhoto);
            Picasso.get().load(ActualiteImage).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(apPhoto);

            //View
            mBuilder.setView(mView);
            final AlertDialog dialog = mBuilder.create();

            holder4.pubPhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    dialog.show();

                }
            });
            // AFFICHAGE DE LA DATE SUIVANT LA REGION

            int update_hour_of_day = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));

            int update_minute_of_day = Integer.parseInt(new SimpleDateFormat("mm").format(new Date()));

            int update_second_minute_of_day = Integer.parseInt(new SimpleDateFormat("ss").format(new Date()));

            // Current day, month and year are read from the device clock in its default time zone;
            // the stored moment is compared with them as given.
            int current_day = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));

            int current_month = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));

            int current_year = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

            // The moment must follow the "yyyy-MM-dd HH:mm:ss" layout, at least 19 characters
            // long, because each part is cut at fixed positions; a shorter value throws here,
            // outside the try below.
            String annee = Moment_Actualite.substring(0, 4);

            String mois = Moment_Actualite.substring(5, 7);

            String jour = Moment_Actualite.substring(8, 10);

            String heure = Moment_Actualite.substring(11, 13);

            String minute = Moment_Actualite.substring(14, 16);

            String seconde = Moment_Actualite.substring(17, 19);

            String date_du_jour = minute;

            try {

                // Non-French devices are handled first here; the photo adapter uses the opposite
                // order with the same result.
                if (!Locale.getDefault().getLanguage().equals("fr")) {


                    // Same calendar day gives "Today at" plus hour and minute; otherwise the label
                    // is day, month name and year.
                    if (current_year == Integer.parseInt(annee) && current_month == Integer.parseInt(mois) && current_day == Integer.parseInt(jour)) {

                        date_du_jour = "Today at " + heure + ":" + minute;

                    } else {

                        // Month number to English name: "03" parses to 3 and gives "March". A
                        // value outside 1 to 12 gives an empty name, leaving two spaces between
                        // day and year.
                        String month_date = Integer.parseInt(mois) == 1 ? "January" : Integer.parseInt(mois) == 2 ? "February" : Integer.parseInt(mois) == 3 ? "March" : Integer.parseInt(mois) == 4 ? "April" : Integer.parseInt(mois) == 5 ? "May" : Integer.parseInt(mois) == 6 ? "June" : Integer.parseInt(mois) == 7 ? "July" : Integer.parseInt(mois) == 8 ? "August" : Integer.parseInt(mois) == 9 ? "September" : Integer.parseInt(mois) == 10 ? "October" : Integer.parseInt(mois) == 11 ? "November" : Integer.parseInt(mois) == 12 ? "December" : "";

                        date_du_jour = jour + " " + month_date + " " + annee;

                    }

                } else {


                    // French wording for the same-day case, using the stored hour and minute.
                    if (current_year == Integer.parseInt(annee) && current_month == Integer.parseInt(mois) && current_day == Integer.parseInt(jour)) {

                        date_du_jour = "Auj. à " + heure + ":" + minute;

                    } else {


                        String month_date = Integer.parseInt(mois) == 1 ? "Janvier" : Integer.parseInt(mois) == 2 ? "Février" : Integer.parseInt(mois) == 3 ? "Mars" : Integer.parseInt(mois) == 4 ? "Avril" : Integer.parseInt(mois) == 5 ? "Mai" : Integer.parseInt(mois) == 6 ? "Juin" : Integer.parseInt(mois) == 7 ? "Juillet" : Integer.parseInt(mois) == 8 ? "Août" : Integer.parseInt(mois) == 9 ? "Septembre" : Integer.parseInt(mois) == 10 ? "Octobre" : Integer.parseInt(mois) == 11 ? "Novembre" : Integer.parseInt(mois) == 12 ? "Décembre" : "";

                        date_du_jour = jour + " " + month_date + " " + annee;

                    }


                }

            } catch (Exception e) {

                // Fallback when the localised branch throws; it repeats the French format, so a
                // non-numeric part fails here again and is not caught.
                if (current_year == Integer.parseInt(annee) && current_month == Integer.parseInt(mois) && current_day == Integer.parseInt(jour)) {

                    date_du_jour = "Auj. à " + heure + ":" + minute;

                } else {


                    String month_date = Integer.parseInt(mois) == 1 ? "Janvier" : Integer.parseInt(mois) == 2 ? "Février" : Integer.parseInt(mois) == 3 ? "Mars" : Integer.parseInt(mois) == 4 ? "Avril" : Integer.parseInt(mois) == 5 ? "Mai" : Integer.parseInt(mois) == 6 ? "Juin" : Integer.parseInt(mois) == 7 ? "Juillet" : Integer.parseInt(mois) == 8 ? "Août" : Integer.parseInt(mois) == 9 ? "Septembre" : Integer.parseInt(mois) == 10 ? "Octobre" : Integer.parseInt(mois) == 11 ? "Novembre" : Integer.parseInt(mois) == 12 ? "Décembre" : "";

                    date_du_jour = jour + " " + month_date + " " + annee;

                }


            }

            // Every branch above assigns the label, so the initial minute value is always replaced
            // before display.
            holder4.idDate.setText(date_du_jour);

            //nom et photo
            holder4.sonNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);

            // Author avatar, loaded with Glide into the row's circular image.
            String sImageUrl2 = monDomaine+"/fichiers/"+Photo_Utilisateur;
            Glide.with(Page.this).load(sImageUrl2).into(holder4.sonPhoto);

            // Second dialog per bind, showing the author's photo and name when the avatar is
            // tapped.
            final AlertDialog.Builder mBuilder2 = new AlertDialog.Builder(Page.this);
            View mView2 = getLayoutInflater().inflate(R.layout.fenetre_apercu_photo_profil, null);

            CircleImageView spPhoto2 = (CircleImageView) mView2.findViewById(R.id.sPhoto);
            String sImagePUrl2 = monDomaine+"/fichiers/"+Photo_Utilisateur;
            Picasso.get().load(sImagePUrl2).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(spPhoto2);

            TextView sNom2 = (TextView) mView2.findViewById(R.id.sNom);
            sNom2.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);

            mBuilder2.setView(mView2);
            final AlertDialog dialog2 = mBuilder2.create();

            holder4.sonPhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    dialog2.show();


                }
            });

            //CHECK COMPTE CERTIFIER

            try{

                // Badge visibility follows the author's payment flag, just like the header badge;
                // it is set on every bind because rows are recycled.
                if (Paiement_Utilisateur.equals("Oui")){

                    holder4.sonCertifier.setVisibility(View.VISIBLE);

                }else{

                    holder4.sonCertifier.setVisibility(View.GONE);

                }

            }catch(Exception e){}

            // Same confirmation as the header badge, naming the post's author.
            holder4.sonCertifier.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {

                    try {

                        new AlertDialog.Builder(Page.this).setTitle("Notification").setMessage(Nom_Utilisateur+" "+Prenom_Utilisateur+" est un compte certifié et digne de confiance.").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setIcon(R.drawable.logo).show();

                    }catch(Exception e){}


                }
            });

            // Overflow menu per post. Each of the four entries only shows a Snackbar, and the
            // handler returns true so the click counts as handled.
            holder4.idMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The popup is anchored to the menu icon so it opens next to it.
                    PopupMenu popup = new PopupMenu(getApplicationContext(), holder4.idMenu);
                    //Inflating the Popup using xml file
                    popup.getMenuInflater().inflate(R.menu.menu_pub_actualite, popup.getMenu());

                    //registering popup with OnMenuItemClickListener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {

                            int id = item.getItemId();

                            // Item ids are tested one after another; at most one matches.
                            if (id == R.id.idSignaler) {
                                Snackbar.make(v, "Signaler...", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }

                            if (id == R.id.idInbox) {
                                Snackbar.make(v, "Lui écrire...", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }

                            if (id == R.id.idCommentaires) {
                                Snackbar.make(v, "Commentaire...", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }

                            if (id == R.id.idPublication) {
                                Snackbar.make(v, "Ses publications...", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }
                            return true;
                        }
                    });

                    popup.show(); //showing popup menu

                }
            });


        }

        @Override
        public int getItemCount() {
            // Row count is the shared list's size, which grows only through getListeActualite.
            return list_data4.size();
        }

        /**
         * Caches the row's views once per holder so binding avoids repeated lookups.
         */
        public class ViewHolder4 extends RecyclerView.ViewHolder{

            private TextView sonNom, idDate, idText, idText2, pubJaime, pubCommentaire, pubPartager;

            private ImageView pubPhoto, sonCertifier, idMenu;

            private LinearLayout contentPhoto, contPartager, contentCommentaire, contentJaime;

            private CircleImageView sonPhoto;

            public ViewHolder4(View itemView) {
                super(itemView);

                idMenu = itemView.findViewById(R.id.idMenu);

                sonPhoto  = (CircleImageView) itemView.findViewById(R.id.sonPhoto);

                pubPhoto = (ImageView) itemView.findViewById(R.id.pubPhoto);

                sonCertifier = (ImageView) itemView.findViewById(R.id.sonCertifier);

                sonNom = (TextView) itemView.findViewById(R.id.sonNom);

                idDate = (TextView) itemView.findViewById(R.id.idDate);

                idText = (TextView) itemView.findViewById(R.id.idText);

                idText2 = (TextView) itemView.findViewById(R.id.idText2);

                pubJaime = (TextView) itemView.findViewById(R.id.pubJaime);

                pubCommentaire = (TextView) itemView.findViewById(R.id.pubCommentaire);

                pubPartager = (TextView) itemView.findViewById(R.id.pubPartager);

                contentPhoto = (LinearLayout) itemView.findViewById(R.id.contentPhoto);

                contPartager = (LinearLayout) itemView.findViewById(R.id.contPartager);

                contentCommentaire = (LinearLayout) itemView.findViewById(R.id.contentCommentaire);

                contentJaime = (LinearLayout) itemView.findViewById(R.id.contentJaime);

            }
        }
    }

    //list data4

    public class List_Data4 {

        /**
         * Raw, still URL-encoded fields of one post and its author; MyAdapter4 decodes them when
         * binding.
         */
        private String Id_Utilisateur,Unique_Utilisateur,Pays_Utilisateur,Nom_Utilisateur,Prenom_Utilisateur,Tel_Utilisateur,Pass_Utilisateur,Sexe_Utilisateur,Situation_Utilisateur,Profession_Utilisateur,DateNaiss_Utilisateur,AnneeNaiss_Utilisateur,MoisNaiss_Utilisateur,JourNaiss_Utilisateur,Photo_Utilisateur,Paiement_Utilisateur,Activation_Utilisateur,Etat_Utilisateur,Moment_Utilisateur,Id_Actualite,Compte_Actualite,Type_Actualite,Texte_Actualite,Photo_Actualite,Jour_Actualite,Mois_Actualite,Annee_Actualite,Pays_Actualite,Etat_Actualite,Moment_Actualite,Total_Jaime, Total_Commentaire, Total_Partager;

        /**
         * Thirty-three positional strings; the order must match the call in getListeActualite or
         * fields land in the wrong slots.
         */
        public List_Data4(String Id_Utilisateur, String Unique_Utilisateur, String Pays_Utilisateur, String Nom_Utilisateur, String Prenom_Utilisateur, String Tel_Utilisateur, String Pass_Utilisateur, String Sexe_Utilisateur, String Situation_Utilisateur, String Profession_Utilisateur, String DateNaiss_Utilisateur, String AnneeNaiss_Utilisateur, String MoisNaiss_Utilisateur, String JourNaiss_Utilisateur, String Photo_Utilisateur, String Paiement_Utilisateur, String Activation_Utilisateur, String Etat_Utilisateur, String Moment_Utilisateur, String Id_Actualite, String Compte_Actualite, String Type_Actualite, String Texte_Actualite, String Photo_Actualite, String Jour_Actualite, String Mois_Actualite, String Annee_Actualite, String Pays_Actualite, String Etat_Actualite, String Moment_Actualite, String Total_Jaime, String Total_Commentaire, String Total_Partager){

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

            this.Id_Actualite = Id_Actualite;

            this.Compte_Actualite = Compte_Actualite;

            this.Type_Actualite = Type_Actualite;

            this.Texte_Actualite = Texte_Actualite;

            this.Photo_Actualite = Photo_Actualite;

            this.Jour_Actualite = Jour_Actualite;

            this.Mois_Actualite = Mois_Actualite;

            this.Annee_Actualite = Annee_Actualite;

            this.Pays_Actualite = Pays_Actualite;

            this.Etat_Actualite = Etat_Actualite;

            this.Moment_Actualite = Moment_Actualite;

            this.Total_Jaime = Total_Jaime;

            this.Total_Commentaire = Total_Commentaire;

            this.Total_Partager = Total_Partager;

        }

        /**
         * Plain accessors returning the stored raw strings; none decode or validate.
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

        public String getId_Actualite() {
            return Id_Actualite;
        }

        public String getCompte_Actualite() {
            return Compte_Actualite;
        }

        public String getType_Actualite() {
            return Type_Actualite;
        }

        public String getTexte_Actualite() {
            return Texte_Actualite;
        }

        public String getPhoto_Actualite() {
            return Photo_Actualite;
        }

        public String getJour_Actualite() {
            return Jour_Actualite;
        }

        public String getMois_Actualite() {
            return Mois_Actualite;
        }

        public String getAnnee_Actualite() {
            return Annee_Actualite;
        }

        public String getPays_Actualite() {
            return Pays_Actualite;
        }

        public String getEtat_Actualite() {
            return Etat_Actualite;
        }

        public String getMoment_Actualite() {
            return Moment_Actualite;
        }

        public String getTotal_Jaime() {
            return Total_Jaime;
        }

        public String getTotal_Commentaire() {
            return Total_Commentaire;
        }

        public String getTotal_Partager() {
            return Total_Partager;
        }
    }

    //LISTE TOUS LES PRODUITS

    public class MyAdapter3 extends RecyclerView.Adapter<MyAdapter3.ViewHolder3> {

        /**
         * Product rows shared with the activity's list_data3.
         */
        private List<List_Data3> list_data3;
        private Context context;

        public MyAdapter3(List<List_Data3> list_data3, Context context) {
            this.list_data3 = list_data3;
            this.context = context;
        }

        @Override
        public ViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each product uses the grid product layout, inflated without attaching to the parent.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.modele_liste_grid_produit2, parent, false);
            return new ViewHolder3(v);
        }

        /**
         * Binds one product: image, name, struck-through old price and a price formatted by the
         * default locale, so "15000" shows with that locale's grouping separator. The price must
         * parse as an int, or binding throws. The buy and WhatsApp taps both start an inbox
         * message to the seller.
         */
        @Override
        public void onBindViewHolder(final ViewHolder3 holder3 , int position) {

            //getting the product of the specified position
            List_Data3 listData3 = list_data3.get(position);

            // recuperation object

            final String Id_Utilisateur = decodeStringUrl(listData3.getId_Utilisateur()), Unique_Utilisateur = decodeStringUrl(listData3.getUnique_Utilisateur()), Pays_Utilisateur = decodeStringUrl(listData3.getPays_Utilisateur()), Nom_Utilisateur = decodeStringUrl(listData3.getNom_Utilisateur()), Prenom_Utilisateur = decodeStringUrl(listData3.getPrenom_Utilisateur()), Tel_Utilisateur = decodeStringUrl(listData3.getTel_Utilisateur()), Pass_Utilisateur = decodeStringUrl(listData3.getPass_Utilisateur()), Sexe_Utilisateur = decodeStringUrl(listData3.getSexe_Utilisateur()), Situation_Utilisateur = decodeStringUrl(listData3.getSituation_Utilisateur()), Profession_Utilisateur = decodeStringUrl(listData3.getProfession_Utilisateur()), DateNaiss_Utilisateur = decodeStringUrl(listData3.getDateNaiss_Utilisateur()), AnneeNaiss_Utilisateur = decodeStringUrl(listData3.getAnneeNaiss_Utilisateur()), MoisNaiss_Utilisateur = decodeStringUrl(listData3.getMoisNaiss_Utilisateur()), JourNaiss_Utilisateur = decodeStringUrl(listData3.getJourNaiss_Utilisateur()), Photo_Utilisateur = decodeStringUrl(listData3.getPhoto_Utilisateur()), Paiement_Utilisateur = decodeStringUrl(listData3.getPaiement_Utilisateur()), Activation_Utilisateur = decodeStringUrl(listData3.getActivation_Utilisateur()), Etat_Utilisateur = decodeStringUrl(listData3.getEtat_Utilisateur()), Moment_Utilisateur = decodeStringUrl(listData3.getMoment_Utilisateur()), Id_Produit = decodeStringUrl(listData3.getId_Produit()), Utilisateur_Produit = decodeStringUrl(listData3.getUtilisateur_Produit()), Categorie_Produit = decodeStringUrl(listData3.getCategorie_Produit()), Designation_Produit = decodeStringUrl(listData3.getDesignation_Produit()), Prix_Produit = decodeStringUrl(listData3.getPrix_Produit()), Detail_Produit = decodeStringUrl(listData3.getDetail_Produit()), Photo_Produit = decodeStringUrl(listData3.getPhoto_Produit()), Etat_Produit = decodeStringUrl(listData3.getEtat_Produit()), Moment_Produit = decodeStringUrl(listData3.getMoment_Produit());

            // domaine

            final String monDomaine = shared.getString("domaine", null);

            // Product image path follows the same domain plus "/fichiers/" rule as member photos.
            String PubImage = monDomaine+"/fichiers/"+Photo_Produit;
            // Glide load with no placeholder; the preview dialog below uses Picasso with a
            // fallback.
            Glide.with(Page.this).load(PubImage).into(holder3.sPhoto);

            // designation

            holder3.sNom.setText(Designation_Produit);

            // ancien prix barre

            holder3.sAncien.setPaintFlags(holder3.sAncien.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // prix

            holder3.sPrix.setText(NumberFormat.getInstance().format(Integer.parseInt(Prix_Produit)));

            //achat

            holder3.sAcheter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try{

                        // Makes the seller the viewed member in the session, so the chat screen
                        // and RequestAsync see the seller's keys.
                        SharedPreferences.Editor reponse = shared.edit();
                        reponse.putString("IdUtilisateur", Id_Utilisateur);
                        reponse.putString("UniqueUtilisateur", Unique_Utilisateur);
                        reponse.putString("PaysUtilisateur", Pays_Utilisateur);
                        reponse.putString("NomUtilisateur", Nom_Utilisateur);
                        reponse.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        reponse.putString("TelUtilisateur", Tel_Utilisateur);
                        reponse.putString("PassUtilisateur", "");
                        reponse.putString("SexeUtilisateur", Sexe_Utilisateur);
                        reponse.putString("SituationUtilisateur", Situation_Utilisateur);
                        reponse.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        reponse.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        reponse.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        reponse.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        reponse.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        reponse.putString("PhotoUtilisateur", Photo_Utilisateur);
                        reponse.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        reponse.putString("ActivationUtilisateur", Activation_Utilisateur);
                        reponse.putString("EtatUtilisateur", Etat_Utilisateur);
                        reponse.putString("MomentUtilisateur", Moment_Utilisateur);
                        reponse.apply();


                        // envoie message inbox

                        ProduitMessage = Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        // Assigns the field, not onCreate's local; RequestAsync copies this value
                        // as its recipient.
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Photo_Produit;

                        // Swaps the button for the progress spinner so the same tap cannot start a
                        // second send right away.
                        holder3.sAcheter.setVisibility(View.GONE);

                        holder3.sAcheter.startAnimation(bottomDown);

                        holder3.sAttente.setVisibility(View.VISIBLE);

                        holder3.sAttente.startAnimation(bottomUp);

                        // Constructed after the fields above are set, since the task copies them
                        // at construction and later taps cannot change what it sends.
                        new RequestAsync().execute();

                        // After 10 * 1000 ms (10 seconds) the button comes back, whether or not
                        // the send has finished.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {




                                holder3.sAttente.setVisibility(View.GONE);

                                holder3.sAttente.startAnimation(bottomDown);

                                holder3.sAcheter.setVisibility(View.VISIBLE);

                                holder3.sAcheter.startAnimation(bottomUp);
                            }
                        }, 10 * 1000);



                    }catch (Exception ex){

                        // Any exception while preparing the send shows a generic retry message in
                        // French.
                        new AlertDialog.Builder(Page.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setIcon(R.drawable.logo).show();

                    }

                }
            });

            //contact compte en cliquant sur le logo whatsapp

            holder3.sWhatsApp.setOnClickListener(new View.OnClickListener() {
                // WhatsApp icon tap runs the same steps as the buy button: it stores the seller,
                // sends an inbox message and restores the button after 10 seconds.
                @Override
                public void onClick(View v) {


                    try{

                        SharedPreferences.Editor reponse = shared.edit();
                        reponse.putString("IdUtilisateur", Id_Utilisateur);
                        reponse.putString("UniqueUtilisateur", Unique_Utilisateur);
                        reponse.putString("PaysUtilisateur", Pays_Utilisateur);
                        reponse.putString("NomUtilisateur", Nom_Utilisateur);
                        reponse.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        reponse.putString("TelUtilisateur", Tel_Utilisateur);
                        reponse.putString("PassUtilisateur", "");
                        reponse.putString("SexeUtilisateur", Sexe_Utilisateur);
                        reponse.putString("SituationUtilisateur", Situation_Utilisateur);
                        reponse.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        reponse.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        reponse.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        reponse.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        reponse.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        reponse.putString("PhotoUtilisateur", Photo_Utilisateur);
                        reponse.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        reponse.putString("ActivationUtilisateur", Activation_Utilisateur);
                        reponse.putString("EtatUtilisateur", Etat_Utilisateur);
                        reponse.putString("MomentUtilisateur", Moment_Utilisateur);
                        reponse.apply();


                        // envoie message inbox

                        ProduitMessage = Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Photo_Produit;

                        holder3.sAcheter.setVisibility(View.GONE);

                        holder3.sAcheter.startAnimation(bottomDown);

                        holder3.sAttente.setVisibility(View.VISIBLE);

                        holder3.sAttente.startAnimation(bottomUp);

                        // Same one-shot message task, started after the shared fields are updated.
                        new RequestAsync().execute();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                holder3.sAttente.setVisibility(View.GONE);

                                holder3.sAttente.startAnimation(bottomDown);

                                holder3.sAcheter.setVisibility(View.VISIBLE);

                                holder3.sAcheter.startAnimation(bottomUp);


                            }
                        }, 10 * 1000);



                    }catch (Exception ex){

                        new AlertDialog.Builder(Page.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setIcon(R.drawable.logo).show();

                    }


                }
            });

            //show photo en cliquant sur le produit

            //AGRADIR PHOTO

            final AlertDialog.Builder mBuilder = new AlertDialog.Builder(Page.this);
            //layout inflater
            final View mView = getLayoutInflater().inflate(R.layout.fenetre_apercu_photo_simple, null);

            // Product preview dialog built on every bind; tapping the product image shows it.
            ImageView apPhoto = (ImageView) mView.findViewById(R.id.apPhoto);
            Picasso.get().load(PubImage).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(apPhoto);

            //View
            mBuilder.setView(mView);
            final AlertDialog dialog = mBuilder.create();

            holder3.sPhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    dialog.show();

                }
            });

        }

        @Override
        public int getItemCount() {
            // Product count comes straight from the shared list.
            return list_data3.size();
        }

        /**
         * Holds one product row's views, including the buy text and the spinner used while a
         * message is being sent.
         */
        public class ViewHolder3 extends RecyclerView.ViewHolder{

            private ImageView sPhoto, sWhatsApp;

            private ProgressBar sAttente;

            private TextView sNom, sPrix, sAncien, sAcheter, sSaves, sCommercial;

            public ViewHolder3(View itemView) {
                super(itemView);

                // The spinner is found without a cast because findViewById infers the field's
                // type.
                sAttente = itemView.findViewById(R.id.sAttente);

                sSaves = itemView.findViewById(R.id.sSaves);

                sCommercial = itemView.findViewById(R.id.sCommercial);

                sWhatsApp = (ImageView) itemView.findViewById(R.id.sWhatsApp);

                sNom = (TextView) itemView.findViewById(R.id.sNom);

                sPrix = (TextView) itemView.findViewById(R.id.sPrix);

                sAncien = (TextView) itemView.findViewById(R.id.sAncien);

                sAcheter = (TextView) itemView.findViewById(R.id.sAcheter);

                sPhoto = (ImageView) itemView.findViewById(R.id.sPhoto);
            }
        }
    }

    //list data3

    public class List_Data3 {

        /**
         * Raw seller and product fields of one product row, decoded later by MyAdapter3.
         */
        private String Id_Utilisateur,Unique_Utilisateur,Pays_Utilisateur,Nom_Utilisateur,Prenom_Utilisateur,Tel_Utilisateur,Pass_Utilisateur,Sexe_Utilisateur,Situation_Utilisateur,Profession_Utilisateur,DateNaiss_Utilisateur,AnneeNaiss_Utilisateur,MoisNaiss_Utilisateur,JourNaiss_Utilisateur,Photo_Utilisateur,Paiement_Utilisateur,Activation_Utilisateur,Etat_Utilisateur,Moment_Utilisateur,Id_Produit,Utilisateur_Produit,Categorie_Produit,Designation_Produit,Prix_Produit,Detail_Produit,Photo_Produit,Etat_Produit,Moment_Produit;

        /**
         * Twenty-eight positional strings in the order getListeCategorieProduit passes them.
         */
        public List_Data3(String Id_Utilisateur, String Unique_Utilisateur, String Pays_Utilisateur, String Nom_Utilisateur, String Prenom_Utilisateur, String Tel_Utilisateur, String Pass_Utilisateur, String Sexe_Utilisateur, String Situation_Utilisateur, String Profession_Utilisateur, String DateNaiss_Utilisateur, String AnneeNaiss_Utilisateur, String MoisNaiss_Utilisateur, String JourNaiss_Utilisateur, String Photo_Utilisateur, String Paiement_Utilisateur, String Activation_Utilisateur, String Etat_Utilisateur, String Moment_Utilisateur, String Id_Produit, String Utilisateur_Produit, String Categorie_Produit, String Designation_Produit, String Prix_Produit, String Detail_Produit, String Photo_Produit, String Etat_Produit, String Moment_Produit){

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

    // new message inbox

    public class RequestAsync extends AsyncTask<String, String, String> {

        /**
         * Field initialisers run when the task is constructed, so recipient, message and photo are
         * frozen from the activity fields at that moment. unique is the seller's unique id from
         * the session.
         */
        private final String lui = IdUtilisateur, contenu = ProduitMessage, etat = PhotoProduit, unique = shared.getString("UniqueUtilisateur", null);

        public RequestAsync() {

        }

        @Override
        protected String doInBackground(String... arg0) {

            try{

                // Sender id is read at run time from the signed-in account keys.
                String monId_Utilisateur = shared.getString("monId_Utilisateur", null);

                JSONObject postDataParams = new JSONObject();
                // Every user value is URL-encoded before posting; the server side is expected to
                // decode them.
                postDataParams.put("Moi", encodeStringUrl(monId_Utilisateur));
                postDataParams.put("Lui", encodeStringUrl(lui));
                postDataParams.put("Contenu", encodeStringUrl(contenu));
                postDataParams.put("Etat", encodeStringUrl(etat));
                // Fixed tag marking the message as product-related.
                postDataParams.put("Extension", "Produit");

                // The reply text of the helper becomes the task result and is checked in
                // onPostExecute.
                return RequestHandler.sendPost(shared.getString("domaine", null)+"/enregistrer_message_inbox.php", postDataParams);


            }catch(Exception e){

                // Failures become a result starting with "Exception: ", which onPostExecute uses
                // to tell errors from replies.
                return new String("Exception: " + e.getMessage());
            }

        }

        @Override
        protected void onPostExecute(String result) {

            // On a failed post, an error dialog is shown and no notification or chat navigation
            // follows.
            if (result != null && result.startsWith("Exception: ")) {
                new AlertDialog.Builder(Page.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", null).setIcon(R.drawable.logo).show();
                return;
            }

            try{


                // Reloads the signed-in account's fields so the notification describes the sender,
                // not the seller.
                String monId_Utilisateur = shared.getString("monId_Utilisateur", null), monPays_Utilisateur = shared.getString("monPays_Utilisateur", null), monPass_Utilisateur = shared.getString("monPass_Utilisateur", null), monUnique_Utilisateur = shared.getString("monUnique_Utilisateur", null), monNom_Utilisateur = shared.getString("monNom_Utilisateur", null), monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur", null), monTel_Utilisateur = shared.getString("monTel_Utilisateur", null), monSexe_Utilisateur = shared.getString("monSexe_Utilisateur", null), monSituation_Utilisateur = shared.getString("monSituation_Utilisateur", null), monProfession_Utilisateur = shared.getString("monProfession_Utilisateur", null), monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur", null), monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur", null), monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur", null), monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur", null), monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur", null), monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur", null), monActivation_Utilisateur = shared.getString("monActivation_Utilisateur", null), monEtat_Utilisateur = shared.getString("monEtat_Utilisateur", null), monMoment_Utilisateur = shared.getString("monMoment_Utilisateur", null), UniqueUtilisateur = shared.getString("UniqueUtilisateur",null);

                // initialisation nom prenom

                String nom_prenom = monNom_Utilisateur+" "+monPrenom_Utilisateur+": "+contenu;

                // The topic is built by wrapping the seller's unique id between two fixed
                // fragments. The notification heading is "Message", its text is the sender's name
                // followed by the product message, and the category is "Contact".
                String monDomaine = shared.getString("domaine", null);

                // envoie de la notification
                sendNotificationMessage("sron"+unique+"gnin", monId_Utilisateur, monNom_Utilisateur, monPrenom_Utilisateur, monTel_Utilisateur, monSituation_Utilisateur, monSexe_Utilisateur, monUnique_Utilisateur, monProfession_Utilisateur, monDateNaiss_Utilisateur, monJourNaiss_Utilisateur, monMoisNaiss_Utilisateur, monAnneeNaiss_Utilisateur, monDomaine+"/fichiers/"+monPhoto_Utilisateur, "Message", "Contact", nom_prenom);

            }catch(Exception ex){}


            //ouverture automatique de la discussion

            new Handler().postDelayed(new Runnable() {
                // After 3 * 1000 ms (3 seconds) the chat screen opens, giving the notification
                // task time to start first.
                @Override
                public void run() {

                    startActivity(new Intent(getApplicationContext(), InboxChat.class));

               }

            }, 3 * 1000);



        }
    }



    //LISTE TOUTE PHOTO

    public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder2> {

        /**
         * Photo rows shared with the activity's list_data2.
         */
        private List<List_Data2> list_data2;
        private Context context;

        public MyAdapter2(List<List_Data2> list_data2, Context context) {
            this.list_data2 = list_data2;
            this.context = context;
        }

        @Override
        public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each photo uses the small grid cell layout.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.model_list_mes_photos_historique2, parent, false);
            return new ViewHolder2(v);
        }

        /**
         * Decodes one photo, shows its date label and thumbnail, and builds a preview dialog that
         * shows the picture, the date label and the place field.
         */
        @Override
        public void onBindViewHolder(final ViewHolder2 holder2 , int position) {

            //getting the photo of the specified position
            List_Data2 listData2 = list_data2.get(position);

            // recuperation object

            String Id_Photo = decodeStringUrl(listData2.getId_Photo()), Compte_Photo = decodeStringUrl(listData2.getCompte_Photo()), Endroit_Photo = decodeStringUrl(listData2.getEndroit_Photo()), Pub_Photo = decodeStringUrl(listData2.getPub_Photo()), Fichier_Photo = decodeStringUrl(listData2.getFichier_Photo()), Etat_Photo = decodeStringUrl(listData2.getEtat_Photo()), Moment_Photo = decodeStringUrl(listData2.getMoment_Photo());

            // AFFICHAGE DE LA DATE SUIVANT LA REGION


            int update_hour_of_day = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));

            int update_minute_of_day = Integer.parseInt(new SimpleDateFormat("mm").format(new Date()));

            int update_second_minute_of_day = Integer.parseInt(new SimpleDateFormat("ss").format(new Date()));

            int current_day = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));

            int current_month = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));

            int current_year = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

            // Same fixed-position parsing as the news adapter; Moment_Photo needs the "yyyy-MM-dd
            // HH:mm:ss" layout and at least 19 characters.
            String annee = Moment_Photo.substring(0, 4);

            String mois = Moment_Photo.substring(5, 7);

            String jour = Moment_Photo.substring(8, 10);

            String heure = Moment_Photo.substring(11, 13);

            String minute = Moment_Photo.substring(14, 16);

            String seconde = Moment_Photo.substring(17, 19);

            String date_du_jour = minute;

            try {

                // French devices are checked first here; the outcome matches the news adapter for
                // every language.
                if (Locale.getDefault().getLanguage().equals("fr")) {


                    if (current_year == Integer.parseInt(annee) && current_month == Integer.parseInt(mois) && current_day == Integer.parseInt(jour)) {

                        date_du_jour = "Auj. à " + heure + ":" + minute;

                    } else {

                        String month_date = Integer.parseInt(mois) == 1 ? "Janvier" : Integer.parseInt(mois) == 2 ? "Février" : Integer.parseInt(mois) == 3 ? "Mars" : Integer.parseInt(mois) == 4 ? "Avril" : Integer.parseInt(mois) == 5 ? "Mai" : Integer.parseInt(mois) == 6 ? "Juin" : Integer.parseInt(mois) == 7 ? "Juillet" : Integer.parseInt(mois) == 8 ? "Août" : Integer.parseInt(mois) == 9 ? "Septembre" : Integer.parseInt(mois) == 10 ? "Octobre" : Integer.parseInt(mois) == 11 ? "Novembre" : Integer.parseInt(mois) == 12 ? "Décembre" : "";

                        date_du_jour = jour + " " + month_date + " " + annee;

                    }

                } else {


                    if (current_year == Integer.parseInt(annee) && current_month == Integer.parseInt(mois) && current_day == Integer.parseInt(jour)) {

                        date_du_jour = "Today at " + heure + ":" + minute;

                    } else {


                        String month_date = Integer.parseInt(mois) == 1 ? "January" : Integer.parseInt(mois) == 2 ? "February" : Integer.parseInt(mois) == 3 ? "March" : Integer.parseInt(mois) == 4 ? "April" : Integer.parseInt(mois) == 5 ? "May" : Integer.parseInt(mois) == 6 ? "June" : Integer.parseInt(mois) == 7 ? "July" : Integer.parseInt(mois) == 8 ? "August" : Integer.parseInt(mois) == 9 ? "September" : Integer.parseInt(mois) == 10 ? "October" : Integer.parseInt(mois) == 11 ? "November" : Integer.parseInt(mois) == 12 ? "December" : "";

                        date_du_jour = jour + " " + month_date + " " + annee;

                    }


                }

            } catch (Exception e) {

                // Fallback repeats the French wording; a parse failure here is not caught.
                if (current_year == Integer.parseInt(annee) && current_month == Integer.parseInt(mois) && current_day == Integer.parseInt(jour)) {

                    date_du_jour = "Auj. à " + heure + ":" + minute;

                } else {


                    String month_date = Integer.parseInt(mois) == 1 ? "Janvier" : Integer.parseInt(mois) == 2 ? "Février" : Integer.parseInt(mois) == 3 ? "Mars" : Integer.parseInt(mois) == 4 ? "Avril" : Integer.parseInt(mois) == 5 ? "Mai" : Integer.parseInt(mois) == 6 ? "Juin" : Integer.parseInt(mois) == 7 ? "Juillet" : Integer.parseInt(mois) == 8 ? "Août" : Integer.parseInt(mois) == 9 ? "Septembre" : Integer.parseInt(mois) == 10 ? "Octobre" : Integer.parseInt(mois) == 11 ? "Novembre" : Integer.parseInt(mois) == 12 ? "Décembre" : "";

                    date_du_jour = jour + " " + month_date + " " + annee;

                }


            }

            // The date label is used both in the grid cell and as the name line of the preview
            // dialog.
            String dateText = date_du_jour;
            holder2.idNom.setText(dateText);

            //show photo en cliquant sur la miniature

            String domaine = shared.getString("domaine", null);

            // Photo files use the same "/fichiers/" path under the stored domain.
            String PubImage = domaine+"/fichiers/"+Fichier_Photo;

            // The thumbnail falls back to the app logo, unlike the preview, which falls back to
            // the profile drawable.
            try {
                Picasso.get().load(PubImage).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder2.idPhoto);
            }catch(Exception exce){}

            //AGRADIR PHOTO

            final AlertDialog.Builder mBuilder = new AlertDialog.Builder(Page.this);
            //layout inflater
            final View mView = getLayoutInflater().inflate(R.layout.fenetre_apercu_photo_statut2, null);

            ImageView apPhoto = (ImageView) mView.findViewById(R.id.apPhoto);
            Picasso.get().load(PubImage).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(apPhoto);

            Button apEcire = (Button) mView.findViewById(R.id.apEcire);
            // The write button of the shared preview layout is hidden because this grid only
            // displays photos.
            apEcire.setVisibility(View.GONE);

            TextView apNom = (TextView) mView.findViewById(R.id.apNom);
            apNom.setText(dateText);

            TextView apDate = (TextView) mView.findViewById(R.id.apDate);
            // The place field fills the date slot of the preview layout.
            apDate.setText(Endroit_Photo);

            //View
            mBuilder.setView(mView);
            // One dialog per bind, opened by tapping the thumbnail.
            final AlertDialog dialog = mBuilder.create();

            holder2.idPhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    dialog.show();

                }
            });

        }

        @Override
        public int getItemCount() {
            return list_data2.size();
        }

        /**
         * Holds the thumbnail and the label view of one grid cell.
         */
        public class ViewHolder2 extends RecyclerView.ViewHolder{

            private ImageView idPhoto;

            private TextView idNom;

            public ViewHolder2(View itemView) {
                super(itemView);

                idPhoto = (ImageView) itemView.findViewById(R.id.idPhoto);

                idNom = (TextView) itemView.findViewById(R.id.idNom);
            }
        }
    }

    //list data2

    public class List_Data2 {

        /**
         * Raw, still URL-encoded fields of one photo; MyAdapter2 decodes them when binding.
         */
        private String Id_Photo,Compte_Photo,Endroit_Photo,Pub_Photo,Fichier_Photo,Etat_Photo,Moment_Photo;

        /**
         * Seven positional strings, in the order getListePhoto reads them from each JSON item.
         */
        public List_Data2(String Id_Photo, String Compte_Photo, String Endroit_Photo, String Pub_Photo, String Fichier_Photo, String Etat_Photo, String Moment_Photo){

            this.Id_Photo = Id_Photo;

            this.Compte_Photo = Compte_Photo;

            this.Endroit_Photo = Endroit_Photo;

            this.Pub_Photo = Pub_Photo;

            this.Fichier_Photo = Fichier_Photo;

            this.Etat_Photo = Etat_Photo;

            this.Moment_Photo = Moment_Photo;
        }

        public String getId_Photo() {
            return Id_Photo;
        }

        public String getCompte_Photo() {
            return Compte_Photo;
        }

        public String getEndroit_Photo() {
            return Endroit_Photo;
        }

        public String getPub_Photo() {
            return Pub_Photo;
        }

        public String getFichier_Photo() {
            return Fichier_Photo;
        }

        public String getEtat_Photo() {
            return Etat_Photo;
        }

        public String getMoment_Photo() {
            return Moment_Photo;
        }
    }

}
