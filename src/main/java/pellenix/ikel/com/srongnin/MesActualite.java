/*
 * Shows the signed-in user's own posts and lets them publish either a text post or a photo with a
 * caption. onCreate sends signed-out users back to MainActivity, then loads the list with
 * getListeActualite, a Volley GET whose data array is turned into List_Data4 rows that MyAdapter4
 * displays. Text posts go through RequestAsync, which sends a JSON body with
 * RequestHandler.sendPost. Photo posts redraw the chosen image into a cached JPEG and send it with
 * RequestHandler.sendMultipart on a worker thread. Both publishing paths read the shared
 * TexteActualite field and reload the list after a send they treat as successful.
 */
package pellenix.ikel.com.srongnin;

import static pellenix.ikel.com.srongnin.Supprimer.decodeStringUrl;
import static pellenix.ikel.com.srongnin.Supprimer.encodeStringUrl;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mes actualités : la liste de mes publications, la publication d'un texte (fabTexte)
 * et d'une photo (fabPhoto, envoyée en multipart comme la photo d'un produit de MaBoutique).
 */
public class MesActualite extends AppCompatActivity {

    Toolbar toolbar;

    SharedPreferences shared;

    Animation bottomUp, bottomDown;

    /**
     * These are read from the session in onCreate. The id and country go with every post, and the
     * id also fills the list URL.
     */
    String monId_Utilisateur, monPays_Utilisateur, monDomaine;

    //liste de mes actualites

    private RecyclerView rv4;
    /**
     * This URL is static but is rebuilt in every onCreate from the current domain and account id.
     */
    private static String urlActualites;
    /**
     * The adapter and the activity share one List object, so clearing and refilling list_data4 in
     * getListeActualite changes what the adapter shows.
     */
    private MyAdapter4 adapter4;
    private List<List_Data4> list_data4;
    /**
     * The queue is created on the first list load and stopped in onDestroy.
     */
    private RequestQueue fileVolley;

    /**
     * This panel covers three states: loading (spinner only), empty list (message only), and
     * failure (message plus reload button). It is hidden once at least one post is shown.
     */
    LinearLayout contenuRecharger;
    ProgressBar idChargement;
    TextView idAucune;
    Button idRecharger;

    //publication d'un texte

    BottomNavigationView contenuTexte;
    ImageView fermerTexte;
    EditText titreTexte;
    Button validerTexte;
    ProgressBar attenteTexte;
    /**
     * Set from the text field or the photo caption just before each send, and read by RequestAsync
     * or UploadPhotoActualite.
     */
    String TexteActualite = "";

    //publication d'une photo

    BottomNavigationView contenuPhoto;
    ImageView fermerPhoto, idPhoto;
    TextView choixPhoto;
    EditText titrePhoto;
    Button validerPhoto;
    ProgressBar attentePhoto;
    /**
     * Only the gallery and camera callbacks set this to true. validerPhoto refuses to send while
     * it is false.
     */
    boolean photoChoisie = false;
    /**
     * The full upload URL, built in onCreate from monDomaine.
     */
    String enregistrer_actualite_photo_app;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mes_actualite);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // This is the same preferences file that MainActivity fills at login.
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

        monDomaine = shared.getString("domaine", null);
        // The default is null here rather than ".", so the guard below checks for both.
        monId_Utilisateur = shared.getString("monId_Utilisateur", null);
        monPays_Utilisateur = shared.getString("monPays_Utilisateur", null);

        // pas de compte ouvert : connexion d'abord

        if (monId_Utilisateur == null || monId_Utilisateur.equals(".")) {
            // The return stops onCreate before any view is wired, so a signed-out user never
            // reaches this screen's listeners.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            return;
        }

        // These slide the text and photo panels in and out.
        bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        bottomDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);

        try {
            // Any device language other than French gets the English title.
            if (!Locale.getDefault().getLanguage().equals("fr")) {
                super.setTitle("My news");
            } else {
                super.setTitle("Mes actualités");
            }
        } catch (Exception e) {
        }

        contenuRecharger = (LinearLayout) findViewById(R.id.contenuRecharger);
        idChargement = (ProgressBar) findViewById(R.id.idChargement);
        idAucune = (TextView) findViewById(R.id.idAucune);
        idRecharger = (Button) findViewById(R.id.idRecharger);

        idRecharger.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The reload button repeats the same GET and resets the panel to its loading
                // state.
                getListeActualite();

            }
        });

        //liste de mes actualites

        urlActualites = monDomaine + "/liste_tout_mes_actualite_app.php?Compte=" + monId_Utilisateur;

        rv4 = (RecyclerView) findViewById(R.id.rv4);
        // A LinearLayoutManager with no orientation argument lays the posts out in a vertical
        // list.
        rv4.setLayoutManager(new LinearLayoutManager(this));
        rv4.setItemAnimator(new DefaultItemAnimator());

        list_data4 = new ArrayList<>();
        // The adapter is attached only in onResponse, after the first successful load.
        adapter4 = new MyAdapter4(list_data4, this);

        // The first load starts immediately, before the publishing panels are wired.
        getListeActualite();

        //PUBLIER UN TEXTE

        contenuTexte = (BottomNavigationView) findViewById(R.id.contenuTexte);
        fermerTexte = (ImageView) findViewById(R.id.fermerTexte);
        titreTexte = (EditText) findViewById(R.id.titreTexte);
        validerTexte = (Button) findViewById(R.id.validerTexte);
        attenteTexte = (ProgressBar) findViewById(R.id.attenteTexte);

        FloatingActionButton fabTexte = (FloatingActionButton) findViewById(R.id.fabTexte);
        fabTexte.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Opening the text panel hides the photo panel, so only one publishing panel is
                // visible at a time.
                contenuPhoto.setVisibility(View.GONE);
                contenuTexte.setVisibility(View.VISIBLE);
                contenuTexte.startAnimation(bottomUp);

            }
        });

        fermerTexte.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                contenuTexte.setVisibility(View.GONE);
                contenuTexte.startAnimation(bottomDown);

            }
        });

        validerTexte.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The trimmed text is used only for this check, and the untrimmed text is sent. So
                // "   " is refused, while " hello " is sent with its spaces.
                if (titreTexte.getText().toString().trim().length() >= 1) {

                    TexteActualite = titreTexte.getText().toString();

                    // The button is swapped for a spinner until onPostExecute restores it.
                    validerTexte.setVisibility(View.GONE);
                    attenteTexte.setVisibility(View.VISIBLE);

                    // A new task is created on each tap because an AsyncTask instance can run only
                    // once.
                    new RequestAsync().execute();

                } else {

                    message("Veuillez écrire le texte de votre actualité. \n\nMerci");

                }
            }
        });

        //PUBLIER UNE PHOTO

        contenuPhoto = (BottomNavigationView) findViewById(R.id.contenuPhoto);
        fermerPhoto = (ImageView) findViewById(R.id.fermerPhoto);
        idPhoto = (ImageView) findViewById(R.id.idPhoto);
        choixPhoto = (TextView) findViewById(R.id.choixPhoto);
        titrePhoto = (EditText) findViewById(R.id.titrePhoto);
        validerPhoto = (Button) findViewById(R.id.validerPhoto);
        attentePhoto = (ProgressBar) findViewById(R.id.attentePhoto);

        enregistrer_actualite_photo_app = monDomaine + "/enregistrer_actualite_photo_app.php";

        FloatingActionButton fabPhoto = (FloatingActionButton) findViewById(R.id.fabPhoto);
        fabPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                contenuTexte.setVisibility(View.GONE);
                contenuPhoto.setVisibility(View.VISIBLE);
                contenuPhoto.startAnimation(bottomUp);

            }
        });

        fermerPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                contenuPhoto.setVisibility(View.GONE);
                contenuPhoto.startAnimation(bottomDown);

            }
        });

        choixPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The positive button opens the camera and the negative button opens the gallery.
                new AlertDialog.Builder(MesActualite.this)
                        .setTitle("Notification")
                        .setMessage("Choisissez une application à utilser pour votre photo.")
                        .setPositiveButton("Caméra", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Without the camera permission, this asks for it with request
                                // code 4 and does not launch the camera on this tap.
                                if (ContextCompat.checkSelfPermission(MesActualite.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(MesActualite.this, new String[]{Manifest.permission.CAMERA}, 4);
                                } else {
                                    // Because no output URI is given, ACTION_IMAGE_CAPTURE returns
                                    // only a small bitmap in the "data" extra, which launchCamera
                                    // reads.
                                    launchCamera.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
                                }

                            }
                        })
                        .setNegativeButton("Galerie", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // ACTION_PICK on the external images collection returns a content
                                // Uri that launcher passes to idPhoto.
                                launcher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));

                            }
                        })
                        .setIcon(R.drawable.logo)
                        .show();

            }
        });

        validerPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // This guard stops an upload before any photo has been shown in idPhoto.
                if (!photoChoisie) {

                    message("Veuillez choisir une photo. \n\n Merci");

                    return;
                }

                try {

                    //ENREGISTREMENT DE LA PHOTO AFFICHEE DANS UN FICHIER

                    String part1 = String.valueOf(new Random().nextInt(1000000000));

                    // The random suffix lies between 0 and 999999999, so files get names like
                    // app_name_Actualite_123456789.jpg in the cache directory.
                    File file = new File(getCacheDir(), getString(R.string.app_name) + "_Actualite_" + part1 + ".jpg");

                    // The bitmap takes the ImageView's laid-out size, so the upload is the view as
                    // drawn, not the original file. RGB_565 has no alpha channel, which is why the
                    // canvas is painted white first. If either dimension is zero, createBitmap
                    // throws and the catch below reports it.
                    Bitmap b = Bitmap.createBitmap(idPhoto.getWidth(), idPhoto.getHeight(), Bitmap.Config.RGB_565);
                    Canvas c = new Canvas(b);
                    c.drawColor(getResources().getColor(R.color.white));
                    idPhoto.draw(c);

                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        // JPEG quality is set to 90 out of 100.
                        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.flush();
                    } finally {
                        // The stream is closed in finally, so it is released even when compress or
                        // flush throws.
                        out.close();
                    }

                    // Declared final so the worker thread below can capture it.
                    final String selectedFilePathReduit = file.toString();

                    // Unlike a text post, the caption may be empty.
                    TexteActualite = titrePhoto.getText().toString();

                    validerPhoto.setVisibility(View.GONE);
                    attentePhoto.setVisibility(View.VISIBLE);

                    // The upload runs off the main thread, and UploadPhotoActualite switches back
                    // with runOnUiThread before touching any view.
                    new Thread(new Runnable() {
                        public void run() {
                            UploadPhotoActualite(selectedFilePathReduit);
                        }
                    }).start();

                } catch (Exception e) {

                    // Any failure while writing the file shows the exception text, and the button
                    // stays visible because it has not been hidden yet.
                    message("Une erreur est survenue. \n\nErreur: " + e.toString());

                }
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // fileVolley is still null when onCreate returned early for a signed-out user, or when no
        // load ever started.
        if (fileVolley != null) {
            fileVolley.stop();
        }
        super.onDestroy();
    }

    private void message(String texte) {

        // The OK listener does nothing, so the dialog simply closes.
        new AlertDialog.Builder(MesActualite.this).setTitle("Notification").setMessage(texte).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        }).setIcon(R.drawable.logo).show();

    }

    //PHOTO CHOISIE DANS LA GALERIE

    final private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick, or one with no data, changes nothing and shows no message.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        Uri uri = result.getData().getData();
                        // The later upload redraws this view, so what is shown here is what gets
                        // sent.
                        idPhoto.setImageURI(uri);
                        photoChoisie = true;
                    }
                }
            });

    //PHOTO PRISE AVEC LA CAMERA

    ActivityResultLauncher<Intent> launchCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent data = result.getData();
                    // Every result without a bitmap in the "data" extra, including a cancelled
                    // capture, leads to the retake message.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                        idPhoto.setImageBitmap((Bitmap) data.getExtras().get("data"));
                        photoChoisie = true;
                    } else {
                        message("Reprenez la photo s'il vous plaît. \n\nMerci");
                    }
                }
            });

    //ENVOI DE LA PHOTO AVEC SA LEGENDE (multipart, comme MaBoutique)

    public void UploadPhotoActualite(final String selectedFilePathData) {
        // reponse stays null if sendMultipart throws, and the UI treats that as a failed send.
        String reponse = null;
        try {
            // A LinkedHashMap keeps the form fields in insertion order: Texte, Pays, then Compte.
            Map<String, String> champs = new LinkedHashMap<>();
            champs.put("Texte", encodeStringUrl(TexteActualite));
            champs.put("Pays", encodeStringUrl(monPays_Utilisateur));
            champs.put("Compte", monId_Utilisateur);
            reponse = RequestHandler.sendMultipart(enregistrer_actualite_photo_app, champs, selectedFilePathData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any non-null response counts as sent; its contents are not inspected.
        final boolean envoyee = reponse != null;

        // Views can be changed only on the main thread, so the result is handed back there.
        runOnUiThread(new Runnable() {
            public void run() {

                attentePhoto.setVisibility(View.GONE);
                validerPhoto.setVisibility(View.VISIBLE);

                if (envoyee) {

                    titrePhoto.setText("");
                    contenuPhoto.setVisibility(View.GONE);
                    contenuPhoto.startAnimation(bottomDown);

                    // The list is reloaded so the new post appears.
                    getListeActualite();

                } else {

                    message("Une erreur est survenue. Veuillez réessayer. \n\n Merci");

                }
            }
        });
    }

    //PUBLICATION D'UN TEXTE

    public class RequestAsync extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... arg0) {

            // All three values go through encodeStringUrl before being placed in the JSON body.
            try {

                JSONObject postDataParams = new JSONObject();
                postDataParams.put("Compte", encodeStringUrl(monId_Utilisateur));
                postDataParams.put("Texte", encodeStringUrl(TexteActualite));
                postDataParams.put("Pays", encodeStringUrl(monPays_Utilisateur));

                return RequestHandler.sendPost(monDomaine + "/enregistrer_actualite_texte_app.php", postDataParams);

            } catch (Exception e) {

                // Turning the exception into text that starts with "Exception" lets onPostExecute
                // treat it as a failure.
                return new String("Exception: " + e.getMessage());
            }

        }

        @Override
        protected void onPostExecute(String result) {

            attenteTexte.setVisibility(View.GONE);
            validerTexte.setVisibility(View.VISIBLE);

            // Failure means null, a result starting with "Exception", or exactly "ERREUR". Any
            // other text, such as "OK", is treated as success, and the field is cleared.
            if (result == null || result.startsWith("Exception") || result.equals("ERREUR")) {

                message("Une erreur est survenue. Veuillez réessayer. \n\n Merci");

            } else {

                titreTexte.setText("");
                contenuTexte.setVisibility(View.GONE);
                contenuTexte.startAnimation(bottomDown);

                getListeActualite();

            }
        }
    }

    //liste de mes actualites

    private void getListeActualite() {

        // Loading state: the panel and spinner show, and the empty message and reload button are
        // hidden.
        contenuRecharger.setVisibility(View.VISIBLE);
        idChargement.setVisibility(View.VISIBLE);
        idAucune.setVisibility(View.GONE);
        idRecharger.setVisibility(View.GONE);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, urlActualites, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    // A body without a "data" array throws JSONException before the list is
                    // cleared, so the previous rows remain.
                    JSONArray result = new JSONObject(response).getJSONArray("data");

                    // The list is cleared only after "data" has been read, and is refilled in
                    // server order.
                    list_data4.clear();

                    for (int i = 0; i < result.length(); i++) {

                        JSONObject object = result.getJSONObject(i);

                        // Each row needs all 33 keys. A missing key throws, which ends the loop
                        // and leaves only the rows added so far.
                        List_Data4 ld4 = new List_Data4(object.getString("Id_Utilisateur"), object.getString("Unique_Utilisateur"), object.getString("Pays_Utilisateur"), object.getString("Nom_Utilisateur"), object.getString("Prenom_Utilisateur"), object.getString("Tel_Utilisateur"), object.getString("Pass_Utilisateur"), object.getString("Sexe_Utilisateur"), object.getString("Situation_Utilisateur"), object.getString("Profession_Utilisateur"), object.getString("DateNaiss_Utilisateur"), object.getString("AnneeNaiss_Utilisateur"), object.getString("MoisNaiss_Utilisateur"), object.getString("JourNaiss_Utilisateur"), object.getString("Photo_Utilisateur"), object.getString("Paiement_Utilisateur"), object.getString("Activation_Utilisateur"), object.getString("Etat_Utilisateur"), object.getString("Moment_Utilisateur"), object.getString("Id_Actualite"), object.getString("Compte_Actualite"), object.getString("Type_Actualite"), object.getString("Texte_Actualite"), object.getString("Photo_Actualite"), object.getString("Jour_Actualite"), object.getString("Mois_Actualite"), object.getString("Annee_Actualite"), object.getString("Pays_Actualite"), object.getString("Etat_Actualite"), object.getString("Moment_Actualite"), object.getString("Total_Jaime"), object.getString("Total_Commentaire"), object.getString("Total_Partager"));

                        list_data4.add(ld4);

                    }

                    // Setting the adapter on every success makes the RecyclerView bind every row
                    // again.
                    rv4.setAdapter(adapter4);

                    // An empty list keeps the panel up with the "none" message but without the
                    // reload button.
                    if (list_data4.isEmpty()) {

                        idChargement.setVisibility(View.GONE);
                        idAucune.setVisibility(View.VISIBLE);

                    } else {

                        contenuRecharger.setVisibility(View.GONE);

                    }

                } catch (JSONException e) {

                    // On a parse failure, any rows added before the error are still shown,
                    // together with the message and the reload button.
                    adapter4.notifyDataSetChanged();
                    idChargement.setVisibility(View.GONE);
                    idAucune.setVisibility(View.VISIBLE);
                    idRecharger.setVisibility(View.VISIBLE);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // A network error leaves the previous list untouched and offers a reload.
                idChargement.setVisibility(View.GONE);
                idAucune.setVisibility(View.VISIBLE);
                idRecharger.setVisibility(View.VISIBLE);

            }
        });

        // The queue is created on the first load and reused for later reloads.
        if (fileVolley == null) {
            fileVolley = Volley.newRequestQueue(getApplicationContext());
        }
        fileVolley.add(stringRequest);
    }

    // AFFICHAGE DE LA DATE SUIVANT LA REGION

    static String dateAffichee(String moment) {

        // This reads moment at fixed positions: year at 0 to 4, month at 5 to 7, day at 8 to 10,
        // hour at 11 to 13 and minute at 14 to 16. That suits values shaped like yyyy-MM-dd HH:mm.
        try {

            boolean francais = Locale.getDefault().getLanguage().equals("fr");

            String annee = moment.substring(0, 4), mois = moment.substring(5, 7), jour = moment.substring(8, 10), heure = moment.substring(11, 13), minute = moment.substring(14, 16);

            // The date part is compared with the device's current date in the default time zone. A
            // match shows only the time, for example "Auj. à 14:05" on a French device.
            if (new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(moment.substring(0, 10))) {

                return (francais ? "Auj. à " : "Today at ") + heure + ":" + minute;

            }

            String[] moisFr = {"Janvier", "Février", "Mars", "Avril", "Mai", "Juin", "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre"};

            String[] moisEn = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

            // Month "03" gives index 2, so a French device shows the day, then "Mars", then the
            // year.
            return jour + " " + (francais ? moisFr : moisEn)[Integer.parseInt(mois) - 1] + " " + annee;

        } catch (Exception e) {

            // A string that is too short, a month that is not a number, or a month outside 1 to 12
            // makes the raw moment come back unchanged.
            return moment;

        }
    }

    //LISTE DE MES ACTUALITES

    public class MyAdapter4 extends RecyclerView.Adapter<MyAdapter4.ViewHolder4> {

        /**
         * This is the same List instance as the activity's list_data4, so each refill shows up
         * here.
         */
        private List<List_Data4> list_data4;
        private Context context;

        public MyAdapter4(List<List_Data4> list_data4, Context context) {
            this.list_data4 = list_data4;
            this.context = context;
        }

        @Override
        public ViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent supplies layout parameters, and attachToRoot is false because
            // RecyclerView attaches the row itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.modele_liste_toute_actualite2, parent, false);
            return new ViewHolder4(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder4 holder4 , int position) {

            // Row fields are stored still encoded, and each one is decoded on every bind.
            final List_Data4 listData4 = list_data4.get(position);

            // recuperation object

            final String Id_Utilisateur = decodeStringUrl(listData4.getId_Utilisateur()), Unique_Utilisateur = decodeStringUrl(listData4.getUnique_Utilisateur()), Pays_Utilisateur = decodeStringUrl(listData4.getPays_Utilisateur()), Nom_Utilisateur = decodeStringUrl(listData4.getNom_Utilisateur()), Prenom_Utilisateur = decodeStringUrl(listData4.getPrenom_Utilisateur()), Tel_Utilisateur = decodeStringUrl(listData4.getTel_Utilisateur()), Pass_Utilisateur = decodeStringUrl(listData4.getPass_Utilisateur()), Sexe_Utilisateur = decodeStringUrl(listData4.getSexe_Utilisateur()), Situation_Utilisateur = decodeStringUrl(listData4.getSituation_Utilisateur()), Profession_Utilisateur = decodeStringUrl(listData4.getProfession_Utilisateur()), DateNaiss_Utilisateur = decodeStringUrl(listData4.getDateNaiss_Utilisateur()), AnneeNaiss_Utilisateur = decodeStringUrl(listData4.getAnneeNaiss_Utilisateur()), MoisNaiss_Utilisateur = decodeStringUrl(listData4.getMoisNaiss_Utilisateur()), JourNaiss_Utilisateur = decodeStringUrl(listData4.getJourNaiss_Utilisateur()), Photo_Utilisateur = decodeStringUrl(listData4.getPhoto_Utilisateur()), Paiement_Utilisateur = decodeStringUrl(listData4.getPaiement_Utilisateur()), Activation_Utilisateur = decodeStringUrl(listData4.getActivation_Utilisateur()), Etat_Utilisateur = decodeStringUrl(listData4.getEtat_Utilisateur()), Moment_Utilisateur = decodeStringUrl(listData4.getMoment_Utilisateur()), Id_Actualite = decodeStringUrl(listData4.getId_Actualite()), Compte_Actualite = decodeStringUrl(listData4.getCompte_Actualite()), Type_Actualite = decodeStringUrl(listData4.getType_Actualite()), Texte_Actualite = decodeStringUrl(listData4.getTexte_Actualite()), Photo_Actualite = decodeStringUrl(listData4.getPhoto_Actualite()), Jour_Actualite = decodeStringUrl(listData4.getJour_Actualite()), Mois_Actualite = decodeStringUrl(listData4.getMois_Actualite()), Annee_Actualite = decodeStringUrl(listData4.getAnnee_Actualite()), Pays_Actualite = decodeStringUrl(listData4.getPays_Actualite()), Etat_Actualite = decodeStringUrl(listData4.getEtat_Actualite()), Moment_Actualite = decodeStringUrl(listData4.getMoment_Actualite()), Total_Jaime = decodeStringUrl(listData4.getTotal_Jaime()), Total_Commentaire = decodeStringUrl(listData4.getTotal_Commentaire()), Total_Partager = decodeStringUrl(listData4.getTotal_Partager());

            // compteurs

            holder4.pubJaime.setText(Total_Jaime);

            // The counters are shown exactly as the server sent them after decoding; they are not
            // parsed as numbers.
            holder4.pubCommentaire.setText(Total_Commentaire);

            holder4.pubPartager.setText(Total_Partager);

            // les commentaires de l'actualite

            holder4.pubCommentaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every decoded field of the row is copied under its name without the
                    // underscore, for example Id_Actualite becomes IdActualite. The password is
                    // written as an empty string, and then Actualite is opened.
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

                    startActivity(new Intent(getApplicationContext(), Actualite.class));

                }
            });

            // check text length

            if (Texte_Actualite.length() >= 400) {

                // A text of 400 characters or more shows its first 400 followed by "... (Lire
                // plus)". A 450-character text hides 50, and a text of exactly 400 characters
                // still gets the suffix.
                String smaller_text = Texte_Actualite.substring(0, 400)+"... (Lire plus)";

                holder4.idText.setVisibility(View.VISIBLE);

                holder4.idText2.setVisibility(View.GONE);

                holder4.idText.setText(smaller_text);

            } else {

                holder4.idText.setVisibility(View.GONE);

                holder4.idText2.setVisibility(View.VISIBLE);

            }

            // The full text is always set on idText2 so that tapping the short version can swap it
            // in.
            holder4.idText2.setText(Texte_Actualite);

            holder4.idText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The text stays expanded until the row is bound again, for example after
                    // scrolling or a reload.
                    holder4.idText.setVisibility(View.GONE);

                    holder4.idText2.setVisibility(View.VISIBLE);

                }
            });

            // image actualite

            if (Type_Actualite.equals("Photo")) {

                // The photo block shows only for the type "Photo", and its file is loaded from the
                // domain's /fichiers/ folder.
                holder4.contentPhoto.setVisibility(View.VISIBLE);

                Glide.with(MesActualite.this).load(monDomaine + "/fichiers/" + Photo_Actualite).into(holder4.pubPhoto);

            } else {

                holder4.contentPhoto.setVisibility(View.GONE);

            }

            // dateAffichee falls back to the raw Moment_Actualite when it cannot be parsed.
            holder4.idDate.setText(dateAffichee(Moment_Actualite));

            holder4.idPays.setText(Pays_Actualite);

            //nom et photo

            holder4.sonNom.setText(Nom_Utilisateur+" "+Prenom_Utilisateur);

            // The author's photo is read from the same /fichiers/ folder as post photos.
            Glide.with(MesActualite.this).load(monDomaine+"/fichiers/"+Photo_Utilisateur).into(holder4.sonPhoto);

            //CHECK COMPTE CERTIFIER

            holder4.sonCertifier.setVisibility(Paiement_Utilisateur.equals("Oui") ? View.VISIBLE : View.GONE);

            // mes propres actualites : pas de menu signaler / lui ecrire

            holder4.idMenu.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            // The size always follows the shared list, so it changes as soon as getListeActualite
            // clears or refills it.
            return list_data4.size();
        }

        public class ViewHolder4 extends RecyclerView.ViewHolder{

            private TextView sonNom, idDate, idPays, idText, idText2, pubJaime, pubCommentaire, pubPartager;

            private ImageView pubPhoto, sonCertifier, idMenu;

            private LinearLayout contentPhoto;

            private CircleImageView sonPhoto;

            public ViewHolder4(View itemView) {
                super(itemView);

                // idMenu is always hidden in onBindViewHolder.
                idMenu = itemView.findViewById(R.id.idMenu);

                sonPhoto  = (CircleImageView) itemView.findViewById(R.id.sonPhoto);

                pubPhoto = (ImageView) itemView.findViewById(R.id.pubPhoto);

                sonCertifier = (ImageView) itemView.findViewById(R.id.sonCertifier);

                sonNom = (TextView) itemView.findViewById(R.id.sonNom);

                idDate = (TextView) itemView.findViewById(R.id.idDate);

                idPays = (TextView) itemView.findViewById(R.id.idPays);

                idText = (TextView) itemView.findViewById(R.id.idText);

                idText2 = (TextView) itemView.findViewById(R.id.idText2);

                pubJaime = (TextView) itemView.findViewById(R.id.pubJaime);

                pubCommentaire = (TextView) itemView.findViewById(R.id.pubCommentaire);

                pubPartager = (TextView) itemView.findViewById(R.id.pubPartager);

                contentPhoto = (LinearLayout) itemView.findViewById(R.id.contentPhoto);

            }
        }
    }

    //list data4

    public class List_Data4 {

        /**
         * Values are kept exactly as they come from the JSON, still encoded, and MyAdapter4
         * decodes them at bind time.
         */
        private String Id_Utilisateur,Unique_Utilisateur,Pays_Utilisateur,Nom_Utilisateur,Prenom_Utilisateur,Tel_Utilisateur,Pass_Utilisateur,Sexe_Utilisateur,Situation_Utilisateur,Profession_Utilisateur,DateNaiss_Utilisateur,AnneeNaiss_Utilisateur,MoisNaiss_Utilisateur,JourNaiss_Utilisateur,Photo_Utilisateur,Paiement_Utilisateur,Activation_Utilisateur,Etat_Utilisateur,Moment_Utilisateur,Id_Actualite,Compte_Actualite,Type_Actualite,Texte_Actualite,Photo_Actualite,Jour_Actualite,Mois_Actualite,Annee_Actualite,Pays_Actualite,Etat_Actualite,Moment_Actualite,Total_Jaime, Total_Commentaire, Total_Partager;

        /**
         * The argument order must match the getString calls in getListeActualite, because every
         * parameter is a String and a swap would not be caught by the compiler.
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

        public String getId_Utilisateur() { return Id_Utilisateur; }
        public String getUnique_Utilisateur() { return Unique_Utilisateur; }
        public String getPays_Utilisateur() { return Pays_Utilisateur; }
        public String getNom_Utilisateur() { return Nom_Utilisateur; }
        public String getPrenom_Utilisateur() { return Prenom_Utilisateur; }
        public String getTel_Utilisateur() { return Tel_Utilisateur; }
        public String getPass_Utilisateur() { return Pass_Utilisateur; }
        public String getSexe_Utilisateur() { return Sexe_Utilisateur; }
        public String getSituation_Utilisateur() { return Situation_Utilisateur; }
        public String getProfession_Utilisateur() { return Profession_Utilisateur; }
        public String getDateNaiss_Utilisateur() { return DateNaiss_Utilisateur; }
        public String getAnneeNaiss_Utilisateur() { return AnneeNaiss_Utilisateur; }
        public String getMoisNaiss_Utilisateur() { return MoisNaiss_Utilisateur; }
        public String getJourNaiss_Utilisateur() { return JourNaiss_Utilisateur; }
        public String getPhoto_Utilisateur() { return Photo_Utilisateur; }
        public String getPaiement_Utilisateur() { return Paiement_Utilisateur; }
        public String getActivation_Utilisateur() { return Activation_Utilisateur; }
        public String getEtat_Utilisateur() { return Etat_Utilisateur; }
        public String getMoment_Utilisateur() { return Moment_Utilisateur; }
        public String getId_Actualite() { return Id_Actualite; }
        public String getCompte_Actualite() { return Compte_Actualite; }
        public String getType_Actualite() { return Type_Actualite; }
        public String getTexte_Actualite() { return Texte_Actualite; }
        public String getPhoto_Actualite() { return Photo_Actualite; }
        public String getJour_Actualite() { return Jour_Actualite; }
        public String getMois_Actualite() { return Mois_Actualite; }
        public String getAnnee_Actualite() { return Annee_Actualite; }
        public String getPays_Actualite() { return Pays_Actualite; }
        public String getEtat_Actualite() { return Etat_Actualite; }
        public String getMoment_Actualite() { return Moment_Actualite; }
        public String getTotal_Jaime() { return Total_Jaime; }
        public String getTotal_Commentaire() { return Total_Commentaire; }
        public String getTotal_Partager() { return Total_Partager; }
    }

}
