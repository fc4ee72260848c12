/*
 * Shows the signed-in user's own products in a two-column grid and lets them add a new product
 * with a photo. onCreate reads the server domain and account id from the "maSession" preferences,
 * starts a Volley GET that fills list_data3 for MyAdapter3, and wires the add-product sheet. A
 * photo reaches idPhoto from the camera or gallery result launchers, and both paths end with a
 * JPEG rendered from that view, which UploadPhotoProfil posts as multipart form data on a worker
 * thread. Tapping a card action stores the seller in preferences, then RequestAsync records an
 * inbox message and ApiCall2 pushes a topic notification. The fields ProduitMessage,
 * IdUtilisateur, PhotoProduit and selectedFilePathReduit carry state between these steps, so each
 * must be set before the task or thread that reads it starts.
 */
package pellenix.ikel.com.srongnin;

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
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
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
 * Implements OnItemSelectedListener only so the category spinner can report its choice through
 * onItemSelected, which keeps Val_Categorie current for the next upload.
 */
public class MaBoutique extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * These three values are what RequestAsync copies at construction time; the card click
     * handlers overwrite them just before starting the task, so the defaults are only sent if a
     * task is started without a click.
     */
    String ProduitMessage = "...";
    String PhotoProduit = "...";
    String IdUtilisateur = "0";


    Toolbar toolbar;

    /**
     * Session store opened in onCreate under "maSession"; every later read of the domain, the
     * account id or the messaging key goes through this reference, so it must not be used before
     * onCreate runs.
     */
    SharedPreferences shared;
    /**
     * Animations are loaded once in onCreate and reused by every show and hide transition,
     * including the delayed ones posted from click handlers and the adapter.
     */
    Animation slide_out_right, slide_out_left, slide_out, slide_in_right, slide_in_left, slide_in;
    Animation jump_slow, jump_fast, jump, fade_out, fade_in, blink;
    Animation bottomUp, bottomDown, bottomDroit, bottomGauche, bottomGaucheOuvrir, bottomGaucheFermer;

    /**
     * rv3 shows list_data3 through adapter3; the adapter holds this same list instance, so rows
     * appended by getListeCategorieProduit become visible once the adapter is attached again.
     */
    private RecyclerView rv3;
    private List<List_Data3> list_data3;

    /**
     * Panel shown while loading or after a failed load; it holds the spinner, the "none" text and
     * the reload button that restarts this activity.
     */
    LinearLayout contenuRecharger;
    ProgressBar idChargement;
    TextView idAucune;
    Button idRecharger;

    BottomNavigationView contenuNouv;
    ImageView fermerNouv;

    /**
     * Folder under the public Documents directory where rendered product photos are written; it
     * stays null if building or creating it threw.
     */
    File filePath;
    EditText nomNouv, prixNouv, detailNouv;
    ImageView idPhoto;
    ImageView choixPhoto;
    Spinner categorieNouv;
    Button validerPhoto;
    ProgressBar attentePhoto;
    /**
     * Upload endpoint built in onCreate from the stored domain; UploadPhotoProfil opens its
     * connection to this URL.
     */
    String enregistrer_photo_inbox_message;

    /**
     * Static, so the URL built by the most recent onCreate is the one getListeCategorieProduit
     * requests, across every instance of this activity.
     */
    private static String HI3;

    /**
     * Category sent with an upload; it stays "Autre" until the spinner reports a selection, after
     * which it holds the selected id plus one as text.
     */
    String Val_Categorie = "Autre";


    private MyAdapter3 adapter3;
    /**
     * Created lazily by getListeCategorieProduit and stopped in onDestroy so pending list requests
     * don't deliver into a destroyed activity.
     */
    private RequestQueue fileRequetes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ma_boutique);

        // Find the toolbar view inside the activity layout
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the activity and is not null
        setSupportActionBar(toolbar);

        // MODE_PRIVATE keeps the store readable only by this app; keys missing from it read back
        // as null in the lines below.
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

        // Of these session values, monPhoneDomaine and monId_Utilisateur feed the list URL and the
        // upload URL built further down.
        String monTelephone = shared.getString("numeroTelephone", null);
        String monNumeroWhatsApp = shared.getString("numeroWhatsApp", null);
        String monPhoneAndroid = shared.getString("Android", null);
        String monPhoneNom = shared.getString("phoneNom", null);
        String monPhoneDomaine = shared.getString("domaine", null);
        String monNumeroFlooz = shared.getString("numeroFlooz", null);
        String monNumeroTMoney = shared.getString("numeroTMoney", null);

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


        slide_out_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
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



        //-----------------Debut Sauvegarde Photo prise :
        try {
            // Builds Documents/<app_name>/<app_name> Images; mkdirs creates every missing parent,
            // and any exception leaves filePath null rather than stopping onCreate.
            filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + getString(R.string.app_name)+ File.separator + getString(R.string.app_name)+" Images");
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
        }catch (Exception e9){
            filePath = null;
        }
        try {
            // Permission requests are fired without waiting for the answers (request codes 3, 4
            // and 2); the photo chooser checks again at click time before opening the camera or
            // the gallery.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        3);
            }
        }catch (Exception e8){
        }
        try {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED ) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        4);
            }
        }catch (Exception e7){
        }
        //-----------------Fin Sauvegarde Photo prise :




        //-----------------Debut Accès Galerie Photo :
        try {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
            }
        }catch (Exception e6){
        }
        //-----------------Fin Accès Galerie Photo :




        //Changement Langue Anglaises :
        try {
            // On any device language other than French the title is replaced with the English
            // text; French devices keep the title from the layout or manifest.
            if (!Locale.getDefault().getLanguage().equals("fr")) {
                super.setTitle("My marketplace");
            }
        }catch (Exception ed){
        }



        contenuRecharger = (LinearLayout)findViewById(R.id.contenuRecharger);
        idChargement = (ProgressBar)findViewById(R.id.idChargement);
        idAucune = (TextView)findViewById(R.id.idAucune);
        idRecharger = (Button)findViewById(R.id.idRecharger);





        // With domaine D and account id 42 the request goes to
        // D/liste_tout_produit_ma_boutique_app.php?Compte=42; a missing preference is concatenated
        // as the text "null".
        HI3 = monPhoneDomaine + "/liste_tout_produit_ma_boutique_app.php?Compte="+monId_Utilisateur;

        rv3 = (RecyclerView)findViewById(R.id.rv3);
        list_data3 = new ArrayList<>();
        // Two columns per row; the adapter is attached while the list is still empty and attached
        // again once rows arrive.
        adapter3 = new MyAdapter3(list_data3, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv3.setLayoutManager(gridLayoutManager);
        rv3.setAdapter(adapter3);
        // The request runs asynchronously, so the rest of onCreate finishes first and the Volley
        // callbacks later touch views that are bound by then.
        getListeCategorieProduit();






        contenuNouv = (BottomNavigationView) findViewById(R.id.contenuNouv);
        fermerNouv = (ImageView) findViewById(R.id.fermerNouv);

        idPhoto = (ImageView)findViewById(R.id.idPhoto);
        choixPhoto = (ImageView)findViewById(R.id.choixPhoto);
        categorieNouv = (Spinner)findViewById(R.id.categorieNouv);
        // Registering the listener here is what makes onItemSelected overwrite the "Autre" default
        // for Val_Categorie.
        categorieNouv.setOnItemSelectedListener(this);

        nomNouv = (EditText)findViewById(R.id.nomNouv);
        prixNouv = (EditText)findViewById(R.id.prixNouv);
        detailNouv = (EditText)findViewById(R.id.detailNouv);

        validerPhoto = (Button)findViewById(R.id.validerPhoto);
        attentePhoto = (ProgressBar)findViewById(R.id.attentePhoto);
        // For domaine D this becomes D/enregistrer_nouveau_produit_boutique.php, the URL
        // UploadPhotoProfil posts to.
        enregistrer_photo_inbox_message = monPhoneDomaine+"/enregistrer_nouveau_produit_boutique.php";

        // Checks run in a fixed order (price present, price at least 1, name, detail) and the
        // first failure shows its own dialog; only when all pass is a photo file chosen and the
        // upload scheduled.
        validerPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                        try {
                            // Non-numeric price text such as "abc" passes this length test but
                            // throws in parseInt, which lands in the outer catch and shows the
                            // generic error dialog.
                            if (prixNouv.getText().toString().replace("[ ]","").length() >= 1) {
                                if (Integer.parseInt(prixNouv.getText().toString().replace("[ ]","")) >= 1) {
                                    // Spaces are removed before counting, so "  A " counts as one
                                    // character and fails, while "Sac" passes with three.
                                    if (nomNouv.getText().toString().replaceAll("[ ]","").length() >= 2) {
                                        // The detail must keep at least 10 non-space characters;
                                        // "Sac en cuir" counts 9 and is rejected, "Sac en cuir
                                        // rouge" counts 14 and passes.
                                        if (detailNouv.getText().toString().replaceAll("[ ]", "").length() >= 10) {

                                            // selectedFilePathPhoto is assigned only by the
                                            // gallery callback, so a null here means the image in
                                            // idPhoto came from the camera or was never chosen,
                                            // and it must be rendered to a file now.
                                            if (selectedFilePathPhoto == null) {
                                                //ENREGISTREMENT DE LA NOUVELLE PHOTO :


                                                String part1 = String.valueOf(new Random().nextInt(1000000000));
                                                File direct = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/" + getString(R.string.app_name) + " Images");
                                                if (!direct.exists()) {
                                                    direct.mkdirs();
                                                }
                                                File file = new File(filePath, "" + getString(R.string.app_name) + "_" + part1 + ".jpg");
                                                if (file.exists()) {
                                                    file.delete();
                                                }

                                                // The bitmap has the view's current size; if idPhoto
                                                // has not been laid out yet a width or height of 0
                                                // makes createBitmap throw, which the outer catch
                                                // reports.
                                                Bitmap b = Bitmap.createBitmap(idPhoto.getWidth(), idPhoto.getHeight(), Bitmap.Config.RGB_565);
                                                Canvas c = new Canvas(b);
                                                c.setBitmap(b);
                                                // RGB_565 has no alpha channel, so the canvas is
                                                // filled white first and transparent parts of the
                                                // drawn view come out white instead of black.
                                                c.drawColor(getResources().getColor(R.color.white));
                                                idPhoto.draw(c);

                                                try {
                                                    FileOutputStream out = new FileOutputStream(file);
                                                    try {
                                                        // JPEG at quality 90; write failures are swallowed,
                                                        // so the path below is recorded even when the file
                                                        // could not be written and the upload then finds no
                                                        // file.
                                                        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                                        out.flush();
                                                    } finally {
                                                        out.close();
                                                    }
                                                } catch (Exception e) {
                                                }
                                                // The upload reads this field rather than a local,
                                                // which is why it is assigned before the delayed
                                                // runnable and thread are created.
                                                selectedFilePathReduit = file.toString();


                                                try {

                                                    if (selectedFilePathReduit != null) {
                                                        // After 3 seconds the button is swapped for the
                                                        // progress bar and the upload starts; a second
                                                        // nested post swaps them back 10 seconds later
                                                        // whatever the upload's outcome.
                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                attentePhoto.setVisibility(View.VISIBLE);
                                                                attentePhoto.startAnimation(bottomUp);
                                                                validerPhoto.setVisibility(View.GONE);
                                                                validerPhoto.startAnimation(bottomDown);
                                                                //-------------
                                                                new Handler().postDelayed(new Runnable() {
                                                                    public void run() {
                                                                        validerPhoto.setVisibility(View.VISIBLE);
                                                                        validerPhoto.startAnimation(bottomUp);
                                                                        attentePhoto.setVisibility(View.GONE);
                                                                        attentePhoto.startAnimation(bottomDown);
                                                                    }
                                                                }, 10000);
                                                                //-------------

                                                                try {

                                                                    // The upload runs off the main thread because
                                                                    // Android forbids network access there;
                                                                    // UploadPhotoProfil posts its dialogs and restarts
                                                                    // back with runOnUiThread.
                                                                    Thread thread = new Thread(new Runnable() {
                                                                        public void run() {
                                                                            UploadPhotoProfil(selectedFilePathReduit);
                                                                        }
                                                                    });
                                                                    thread.start();

                                                                } catch (Exception p) {
                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                                                    builder.setTitle("Notification")
                                                                            .setMessage("Une erreur est survenue. Nous travaillons dessus. \n\n Merci")
                                                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                                public void onClick(DialogInterface dialog, int id) {
                                                                                }
                                                                            })
                                                                            .setIcon(R.drawable.logo)
                                                                            .show();
                                                                }
                                                            }
                                                        }, 3000);  // 3 seconds
                                                    } else {
                                                        validerPhoto.setVisibility(View.VISIBLE);
                                                        validerPhoto.startAnimation(bottomUp);
                                                        attentePhoto.setVisibility(View.GONE);
                                                        attentePhoto.startAnimation(bottomDown);
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                                        builder.setTitle("Notification")
                                                                .setMessage("Aucune photo n'est trouvée pour être envoyée. \n\n Merci")
                                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int id) {
                                                                    }
                                                                })
                                                                .setIcon(R.drawable.logo)
                                                                .show();
                                                    }
                                                } catch (Exception e) {
                                                    validerPhoto.setVisibility(View.VISIBLE);
                                                    validerPhoto.startAnimation(bottomUp);
                                                    attentePhoto.setVisibility(View.GONE);
                                                    attentePhoto.startAnimation(bottomDown);
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                                    builder.setTitle("Notification")
                                                            .setMessage("Une erreur est survenue. \n\nErreur1: " + e.toString())
                                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int id) {
                                                                }
                                                            })
                                                            .setIcon(R.drawable.logo)
                                                            .show();
                                                }


                                                //ENREGISTREMENT DE LA NOUVELLE PHOTO. THE END :
                                            } else {

                                                // A gallery pick already rendered and saved a copy
                                                // in the launcher callback, so this branch uploads
                                                // that copy; if the callback failed before recording
                                                // it, the path is null and the no-photo dialog
                                                // appears.
                                                try {

                                                    if (selectedFilePathReduit != null) {
                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                attentePhoto.setVisibility(View.VISIBLE);
                                                                attentePhoto.startAnimation(bottomUp);
                                                                validerPhoto.setVisibility(View.GONE);
                                                                validerPhoto.startAnimation(bottomDown);
                                                                //-------------
                                                                new Handler().postDelayed(new Runnable() {
                                                                    public void run() {
                                                                        validerPhoto.setVisibility(View.VISIBLE);
                                                                        validerPhoto.startAnimation(bottomUp);
                                                                        attentePhoto.setVisibility(View.GONE);
                                                                        attentePhoto.startAnimation(bottomDown);
                                                                    }
                                                                }, 10000);
                                                                //-------------

                                                                try {

                                                                    Thread thread = new Thread(new Runnable() {
                                                                        public void run() {
                                                                            UploadPhotoProfil(selectedFilePathReduit);
                                                                        }
                                                                    });
                                                                    thread.start();

                                                                } catch (Exception p) {
                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                                                    builder.setTitle("Notification")
                                                                            .setMessage("Une erreur est survenue. Nous travaillons dessus. \n\n Merci")
                                                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                                public void onClick(DialogInterface dialog, int id) {
                                                                                }
                                                                            })
                                                                            .setIcon(R.drawable.logo)
                                                                            .show();
                                                                }
                                                            }
                                                        }, 3000);  // 3 seconds
                                                    } else {
                                                        validerPhoto.setVisibility(View.VISIBLE);
                                                        validerPhoto.startAnimation(bottomUp);
                                                        attentePhoto.setVisibility(View.GONE);
                                                        attentePhoto.startAnimation(bottomDown);
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                                        builder.setTitle("Notification")
                                                                .setMessage("Aucune photo n'est trouvée pour être envoyée. \n\n Merci")
                                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int id) {
                                                                    }
                                                                })
                                                                .setIcon(R.drawable.logo)
                                                                .show();
                                                    }
                                                } catch (Exception e) {
                                                    validerPhoto.setVisibility(View.VISIBLE);
                                                    validerPhoto.startAnimation(bottomUp);
                                                    attentePhoto.setVisibility(View.GONE);
                                                    attentePhoto.startAnimation(bottomDown);
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                                    builder.setTitle("Notification")
                                                            .setMessage("Une erreur est survenue. \n\nErreur1: " + e.toString())
                                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int id) {
                                                                }
                                                            })
                                                            .setIcon(R.drawable.logo)
                                                            .show();
                                                }
                                            }
                                        }else{
                                            AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                            builder.setTitle("Notification")
                                                    .setMessage("Vuillez entrer le détail du produit valide. \n\n Merci")
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                        }
                                                    })
                                                    .setIcon(R.drawable.logo)
                                                    .show();
                                        }
                                    }else{
                                        AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                        builder.setTitle("Notification")
                                                .setMessage("Vuillez entrer le nom du produit valide. \n\n Merci")
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                    }
                                                })
                                                .setIcon(R.drawable.logo)
                                                .show();
                                    }
                                }else{
                                    AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                    builder.setTitle("Notification")
                                            .setMessage("Le prix du produit doit-être supérieur à 1. \n\n Merci")
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            })
                                            .setIcon(R.drawable.logo)
                                            .show();
                                }
                            }else{
                                AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                builder.setTitle("Notification")
                                        .setMessage("Veuillez renseigner correctement le prix du produit. \n\n Merci")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                            }
                                        })
                                        .setIcon(R.drawable.logo)
                                        .show();
                            }
                        }catch (Exception e22){
                            AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                            builder.setTitle("Notification")
                                    .setMessage("Une erreur est survenue. \n\n Erreur: " + e22.toString())
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    })
                                    .setIcon(R.drawable.logo)
                                    .show();
                        }

            }
        });

        // Offers the camera as the positive button and the gallery as the negative button of one
        // dialog; each button re-checks its permission before launching anything.
        choixPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                    builder.setTitle("Notification")
                            .setMessage("Choisissez une application à utilser pour votre photo.")
                            .setPositiveButton("Caméra", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //-----------------Debut Sauvegarde Photo prise :
                                    //La caméra refusée suffit à redemander les permissions
                                    if (ContextCompat.checkSelfPermission(MaBoutique.this,
                                            Manifest.permission.CAMERA)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(MaBoutique.this,
                                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                3);
                                        ActivityCompat.requestPermissions(MaBoutique.this,
                                                new String[]{Manifest.permission.CAMERA},
                                                4);
                                        ActivityCompat.requestPermissions(MaBoutique.this,
                                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                2);
                                    } else {
                                        // Without an output URI the capture app returns only a
                                        // small thumbnail in the result's "data" extra, which
                                        // launchCameraNouv reads.
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        launchCameraNouv.launch(intent);
                                    }
                                    //-----------------Fin Sauvegarde Photo prise :
                                }
                            })
                            .setNegativeButton("Galerie", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //-----------------Debut Accès Galerie Photo :
                                    if (ContextCompat.checkSelfPermission(MaBoutique.this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MaBoutique.this,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(MaBoutique.this,
                                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                2);
                                    } else {
                                        // ACTION_PICK on the external images collection returns a
                                        // content URI that the launcher callback displays and then
                                        // renders to a file.
                                        Intent intent5 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        launcher.launch(intent5);
                                    }
                                    //-----------------Fin Accès Galerie Photo :
                                }
                            })
                            .setIcon(R.drawable.logo)
                            .show();
                }catch (Exception et){
                    AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                    builder.setTitle("Notification")
                            .setMessage("Une erreur est survenue. Veuillez réessayer.")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                            .setIcon(R.drawable.logo)
                            .show();
                }
            }
        });
        // Only hides the sheet; the typed fields and the chosen photo remain for the next time the
        // sheet is opened.
        fermerNouv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                contenuNouv.setVisibility(View.GONE);
                contenuNouv.startAnimation(bottomDown);
            }
        });



        // The floating button only reveals the add-product sheet; nothing is sent until the
        // validation button succeeds.
        FloatingActionButton fabAjouter = (FloatingActionButton) findViewById(R.id.fabAjouter);
        fabAjouter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                contenuNouv.setVisibility(View.VISIBLE);
                contenuNouv.startAnimation(bottomUp);
            }
        });



        // Recuperation de l'action bar :
        ActionBar actionBar = getSupportActionBar();
        //Affichage d'une flèche de retour dans l'action bar
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
    //-----------------Debut Sauvegarde Photo prise :
    String selectedFilePathPhoto = null;
    /**
     * Registered as a field initializer because a result launcher has to be registered before the
     * activity reaches the started state; registering it later in a click handler would throw.
     */
    final private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick or a result without data is ignored silently, leaving the
                    // previous photo and paths as they were.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        Uri uri = result.getData().getData();

                        try {
                            // Only whether this is null matters to the validation handler; it
                            // chooses the branch that uploads the rendered copy recorded below.
                            selectedFilePathPhoto = FileUtils.getPath(getApplicationContext(), uri);
                            idPhoto.setImageURI(uri);

                            String part1 = String.valueOf(new Random().nextInt(1000000000));

                            File direct = new File(Environment.getExternalStorageDirectory()
                                    .getAbsolutePath() + "/" + getString(R.string.app_name) + "/" + getString(R.string.app_name) + " Images");
                            if (!direct.exists()) {
                                direct.mkdirs();
                            }

                            // The "_Atelier_" file is a render of idPhoto at the view's size, so
                            // the upload sends what the view shows, not the original picked image.
                            File file = new File(filePath, "" + getString(R.string.app_name) + "_Atelier_" + part1 + ".jpg");


                            if (file.exists()) {
                                file.delete();
                            }

                            // Drawing right after setImageURI renders the view at its current
                            // width and height; a zero size throws and is swallowed by the outer
                            // catch, leaving selectedFilePathReduit unchanged.
                            Bitmap b = Bitmap.createBitmap(idPhoto.getWidth(), idPhoto.getHeight(),

                                    Bitmap.Config.RGB_565);
                            Canvas c = new Canvas(b);
                            c.setBitmap(b);
                            c.drawColor(getResources().getColor(R.color.white));
                            idPhoto.draw(c);


                            try {
                                FileOutputStream out = new FileOutputStream(file);
                                try {
                                    b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                    out.flush();
                                } finally {
                                    out.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // This path is what the validation handler uploads when
                            // selectedFilePathPhoto is non-null.
                            selectedFilePathReduit = file.toString();

                        } catch (Exception eq) {
                        }
                    }
                }
            });
    /**
     * Receives camera results; the thumbnail is only shown in idPhoto, and the file to upload is
     * produced later by the validation handler.
     */
    ActivityResultLauncher<Intent> launchCameraNouv = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled capture also lands in the else branch below and shows the retake
                    // message.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        try {
                            if (data != null && data.getExtras() != null) {

                                // The thumbnail is read from the "data" extra; when it is absent
                                // the user is asked to retake the photo, and a bad cast is
                                // swallowed by the catch.
                                Bitmap imageCameraNormal = (Bitmap) data.getExtras().get("data");
                                if (imageCameraNormal != null) {
                                    idPhoto.setImageBitmap(imageCameraNormal);
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                    builder.setTitle("Notification")
                                            .setMessage("Reprenez la photo encore s'il vous plaît. \n\nMerci")
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {

                                                }
                                            })
                                            .setIcon(R.drawable.logo)
                                            .show();
                                }

                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                                builder.setTitle("Notification")
                                        .setMessage("Un souci. Veuillez reprendre la photo s'il vous plaît. \n\nMerci")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                            }
                                        })
                                        .setIcon(R.drawable.logo)
                                        .show();
                            }
                        } catch (Exception c) {
                        }

                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                        builder.setTitle("Notification")
                                .setMessage("Reprenez la photo s'il vous plaît. \n\nMerci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();
                    }
                }
            });


    /**
     * Path of the last rendered JPEG, written by the gallery callback or the validation handler
     * and read by the upload thread.
     */
    String selectedFilePathReduit = null;

    /**
     * Posts the form fields and the file at selectedFilePathData as multipart data to
     * enregistrer_photo_inbox_message and returns the HTTP status, or 0 when the file is absent or
     * the request fails before a status arrives. It blocks on network I/O, so call it from a
     * worker thread; it shows dialogs and restarts the activity through runOnUiThread.
     */
    public int UploadPhotoProfil(final String selectedFilePathData) {
        final String LINE_END = "\r\n";
        final String TWO_HYPHENS = "--";
        // Each part is written as "--*****", the header, a blank line, the value, and the body
        // ends with "--*****--"; this string must match the boundary in the Content-Type header.
        final String BOUNDARY = "*****";
        int serverResponseCode = 0;

        File sourceFile = new File(selectedFilePathData);

        String partSelectedFilePathData[] = selectedFilePathData.split("/");
        String fileNameDataForServer = partSelectedFilePathData[partSelectedFilePathData.length-1];

        int bytesRead, bufferSize;
        byte[] buffer;
        // Upper limit per chunk: 4096 * 1024 = 4,194,304 bytes.
        int maxBufferSize = 4096*1024;

        // A missing path or a directory shows the choose-a-photo dialog on the UI thread and
        // returns 0 without opening a connection.
        if (!sourceFile.isFile()) {
            runOnUiThread(new Runnable() {
                public void run() {

                    AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                    builder.setTitle("Notification")
                            .setMessage("Veuillez choisir une photo. \n\n Merci")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                            .setIcon(R.drawable.logo)
                            .show();

                }
            });

            return 0;

        } else {

            // try-with-resources closes the file stream however the block exits; the connection's
            // output stream is closed explicitly further down.
            try (FileInputStream fileInputStream = new FileInputStream(sourceFile)) {
                URL url = new URL(enregistrer_photo_inbox_message);// Open a HTTP  connection to  the URL
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true); // Allow Inputs
                connection.setDoOutput(true); // Allow Outputs
                connection.setUseCaches(false); // Don't use a Cached Copy
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Connection", "Keep-Alive");
                // The Content-Type line carries the boundary the server uses to split the parts;
                // the other two headers are custom values.
                connection.setRequestProperty("ENCTYPE", "multipart/form-data");
                connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
                connection.setRequestProperty("uploaded_file", selectedFilePathData);

                // Obtaining the output stream with doOutput set starts a POST whose body is
                // written piece by piece below.
                DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());

                //-----------------Debut Pour Parametres:---------------------------------------------------------------------
                String Compte = shared.getString("monId_Utilisateur", null);

                //Convertion en format UTF-8:
                String encodeString5 = encodeStringUrl(nomNouv.getText().toString());
                // writeBytes keeps only the low byte of each char, so the text values are
                // percent-encoded first to reduce them to ASCII; e.g. "Crème" is sent as
                // "Cr%C3%A8me".
                String encodeString6 = encodeStringUrl(prixNouv.getText().toString());
                String encodeString7 = encodeStringUrl(detailNouv.getText().toString());



                // The first part opens with the boundary; each later part's opening boundary is
                // written at the end of the previous value, so the order of these writes matters.
                dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + LINE_END);
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"Detail\"" + LINE_END);
                dataOutputStream.writeBytes(LINE_END);
                dataOutputStream.writeBytes(encodeString7+LINE_END+TWO_HYPHENS + BOUNDARY + LINE_END);


                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"Prix\"" + LINE_END);
                dataOutputStream.writeBytes(LINE_END);
                dataOutputStream.writeBytes(encodeString6+LINE_END+TWO_HYPHENS + BOUNDARY + LINE_END);

                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"Nom\"" + LINE_END);
                dataOutputStream.writeBytes(LINE_END);
                dataOutputStream.writeBytes(encodeString5+LINE_END+TWO_HYPHENS + BOUNDARY + LINE_END);

                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"Categorie\"" + LINE_END);
                dataOutputStream.writeBytes(LINE_END);
                // Val_Categorie was already encoded in onItemSelected, or is still the plain
                // "Autre", so it is written without further encoding.
                dataOutputStream.writeBytes(Val_Categorie+LINE_END+TWO_HYPHENS + BOUNDARY + LINE_END);

                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"Compte\"" + LINE_END);
                dataOutputStream.writeBytes(LINE_END);
                // The account id is written as read from preferences; a missing id is written as
                // the text "null".
                dataOutputStream.writeBytes(Compte+LINE_END+TWO_HYPHENS + BOUNDARY + LINE_END);

                //-----------------Fin Pour Parametres.----------------------------------------------------------------------

                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename="+ "\"" + selectedFilePathData + "\"" + LINE_END);
                // The blank line ends the file part's headers; the raw bytes follow immediately.
                dataOutputStream.writeBytes(LINE_END);

                // create a buffer of maximum size
                bytesRead = fileInputStream.available();
                // Sizes the single reusable buffer from what the stream reports as available,
                // capped at 4,194,304 bytes.
                bufferSize = Math.min(bytesRead, maxBufferSize);
                buffer = new byte[bufferSize];

                // read file and write it into form...
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                // Assuming available() reports the remaining bytes, a 5,000,000-byte file is sent
                // as 4,194,304 then 805,696 bytes; the next size is 0, read returns 0 and the loop
                // ends.
                while (bytesRead > 0) {
                    dataOutputStream.write(buffer, 0, bufferSize);
                    bytesRead = fileInputStream.available();
                    bufferSize = Math.min(bytesRead, maxBufferSize);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }

                dataOutputStream.writeBytes(LINE_END);
                // The closing boundary carries the trailing "--" that marks the end of the
                // multipart body.
                dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + TWO_HYPHENS + LINE_END);

                // Responses from the server (code and message)
                serverResponseCode = connection.getResponseCode();
                // Reading the status and message above waits for the server to finish processing
                // the posted body.
                connection.getResponseMessage();

                // On status 200 the activity is restarted after 3 seconds from the UI thread so
                // the refreshed list includes the new product.
                if (serverResponseCode == 200) {
                    try {
                        runOnUiThread(new Runnable() {
                            public void run() {

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        startActivity(new Intent(getApplicationContext(), MaBoutique.class));
                                    }
                                }, 3000);  // 3 seconds

                            }
                        });

                    } catch (Exception e11) {
                        startActivity(new Intent(getApplicationContext(), MaBoutique.class));

                    }
                } else {
                    // Any other status restarts the activity at once, started from the worker
                    // thread.
                    startActivity(new Intent(getApplicationContext(), MaBoutique.class));

                }


                //close the streams //
                dataOutputStream.flush();
                // Closing after the response has been read; the bytes were already sent when the
                // status was requested.
                dataOutputStream.close();

            } catch (FileNotFoundException e) {
                // Failures are only printed, and serverResponseCode stays 0 unless a status had
                // already been read.
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    public void run() {

                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return serverResponseCode;
        }
    }
    //-----------------Fin Sauvegarde Photo prise :


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Stores the selected item id plus one as encoded text; with an adapter whose ids equal
        // positions, picking the third entry gives id 2 and "3".
        Val_Categorie = encodeStringUrl(""+(Integer.parseInt(String.valueOf(categorieNouv.getSelectedItemId()))+1));
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }



    /**
     * Builds a push payload addressed to the topic named by to and hands it to a new ApiCall2. The
     * notification part gets title, body and image; the data part carries the profile fields. Note
     * that link becomes the visible body and msg is stored under "categorie".
     */
    public void sendNotificationMessage(String to,String Id_Utilisateur , String Nom_Utilisateur,String Prenom_Utilisateur,String Tel_Utilisateur,String Situation_Utilisateur,String Sexe_Utilisateur,String Unique_Utilisateur,String Profession_Utilisateur,String DateNaiss_Utilisateur,String JourNaiss_Utilisateur,String MoisNaiss_Utilisateur ,String AnneeNaiss_Utilisateur, String Photo_Utilisateur ,String title, String msg, String link) {

        JSONObject notification = null;
        JSONObject data = null;


        try {
            notification = new JSONObject();
            data = new JSONObject();

            notification.put("title", title);
            // From RequestAsync, link is the "Name Firstname: product message" description, so
            // that text is what the notification shows.
            notification.put("body", link);
            notification.put("image", Photo_Utilisateur);

            data.put("id", Id_Utilisateur);

            data.put("prenom", Prenom_Utilisateur);
            data.put("nom", Nom_Utilisateur);
            data.put("tel", Tel_Utilisateur);
            data.put("situation", Situation_Utilisateur);
            data.put("sexe", Sexe_Utilisateur);
            data.put("unique", Unique_Utilisateur);
            data.put("profession", Profession_Utilisateur);

            data.put("naissance", DateNaiss_Utilisateur);
            data.put("jour", JourNaiss_Utilisateur);
            data.put("mois", MoisNaiss_Utilisateur);
            data.put("annee", AnneeNaiss_Utilisateur);

            // RequestAsync passes "Contact" here, so receivers see "Contact" under the "categorie"
            // key.
            data.put("categorie", msg);
            data.put("photo", Photo_Utilisateur);


            // A fresh task per message, since an AsyncTask instance can be executed only once.
            ApiCall2 apiCall = new ApiCall2(this);
            JSONObject requestBody = new JSONObject();
            // Addresses every device subscribed to the topic, e.g. to = "sronABCgnin" gives
            // "/topics/sronABCgnin".
            requestBody.put("to", "/topics/" + to);
            requestBody.put("notification", notification);
            requestBody.put("data", data);

            apiCall.requestApi("send", requestBody);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Key sent in the Authorization header of each push request; when "Code_Fcm" is absent the
     * header becomes "key=null".
     */
    public String getApiKey(){
        return shared.getString("Code_Fcm", null);
    }


    /**
     * Posts one JSON body to the FCM endpoint in the background; requestApi stores the body and
     * then calls execute, so a new instance is needed per request.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {

        private final Context context;
        private RequestBody requestBody;
        private final static String BASE_URL = "https://fcm.googleapis.com/fcm/";

        ApiCall2(Context context) {
            this.context = context;
        }

        /**
         * The overloads run in a chain: JSON object to RequestBody, body stored in the field, then
         * execute with the full URL; the body must be stored before execute because doInBackground
         * reads the field.
         */
        void requestApi(String api, JSONObject jsonObject) {
            requestApi(api, createBody(jsonObject.toString()));
        }

        private RequestBody createBody(String data) {
            return RequestBody.create(MediaType.parse(
                    "application/json; charset=utf-8"), data);
        }

        /**
         * Setting the field here, on the calling thread before execute, makes it visible to the
         * background thread.
         */
        private void requestApi(String api, RequestBody requestBody) {
            this.requestBody = requestBody;
            requestApi(api);
        }

        private void requestApi(String api) {
            // Starts the task; apis[0] in doInBackground is this full URL.
            execute(BASE_URL + api);
        }

        /**
         * Runs the POST synchronously on the task's background thread and returns the trimmed
         * response text, or "" when the request or body read fails.
         */
        @Override
        protected String doInBackground(String... apis) {
            String val = "";
            try {
                // 5-second connect and write timeouts and a 30-second read timeout; caching is
                // disabled and the client retries after a connection failure.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(30000, TimeUnit.MILLISECONDS)
                        .build();

                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(apis[0]);
                // The server key from getApiKey authorizes the request in the "key=" form.
                requestBuilder.addHeader("Authorization", "key=" + getApiKey());
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.post(requestBody);

                okhttp3.Response response = okHttpClient.newCall(requestBuilder.build())
                        .execute();

                // The response text is read once and trimmed; a null body leaves the result as "".
                ResponseBody responseBody = response.body();

                if (responseBody != null) {
                    val = responseBody.string().trim();
                }

            } catch (Exception e) {
                // Any failure is logged here and the empty string is returned, so callers can't
                // tell a failure from an empty reply.
                Log.e("Foloosi SDK: ", "Exception:" + e.getMessage());
            }

            return val;
        }

        /**
         * Runs on the main thread after the post and only logs the reply; result is never null
         * because doInBackground starts from "".
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                Log.v("Response::", result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Records a product message in the inbox on the server, then pushes a notification and opens
     * InboxChat. Its fields copy the outer values when the task is constructed, so the click
     * handlers assign ProduitMessage, IdUtilisateur and PhotoProduit first.
     */
    public class RequestAsync extends AsyncTask<String, String, String> {
        final String IdUtilisateur = MaBoutique.this.IdUtilisateur;
        final String ProduitMessage = MaBoutique.this.ProduitMessage;
        final String PhotoProduit = MaBoutique.this.PhotoProduit;
        /**
         * Reads the seller code that the click handler stored just before with apply(); apply
         * updates the in-memory preferences immediately, so the new value is already visible here.
         */
        final String Code_Membre = shared.getString("UniqueUtilisateur", null);

        @Override
        protected String doInBackground(String... strings) {
            try {
                String monId_Utilisateur = shared.getString("monId_Utilisateur", null);

                // The ids, message and photo are percent-encoded before sending; "Extension" is
                // the fixed literal "Produit".
                JSONObject postDataParams = new JSONObject();
                postDataParams.put("Moi", encodeStringUrl(monId_Utilisateur));
                postDataParams.put("Lui", encodeStringUrl(IdUtilisateur));
                postDataParams.put("Contenu", encodeStringUrl(ProduitMessage));
                postDataParams.put("Etat", encodeStringUrl(PhotoProduit));
                postDataParams.put("Extension", "Produit");

                String monDomaine = shared.getString("domaine", null);
                // Posts to D/enregistrer_message_inbox.php for domaine D and returns whatever
                // RequestHandler.sendPost returns.
                return RequestHandler.sendPost(monDomaine + "/enregistrer_message_inbox.php", postDataParams);

            } catch (Exception e) {
                // Errors come back as text prefixed with "Exception: ", which onPostExecute tests
                // to tell them apart from a reply.
                return new String("Exception: " + e.getMessage());
            }
        }

        @Override
        protected void onPostExecute(String value) {

            // On that prefix only a retry dialog is shown and neither the notification nor the
            // navigation happens.
            if (value != null && value.startsWith("Exception: ")) {
                new AlertDialog.Builder(MaBoutique.this).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", null).setIcon(R.drawable.logo).show();
                return;
            }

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
                // For a user "Doe Jane" and message "Sac | 15000 | Cuir" this gives "Doe Jane: Sac
                // | 15000 | Cuir", which becomes the notification body.
                String Description = monNom_Utilisateur + " " + monPrenom_Utilisateur + ": " + ProduitMessage;

                String monPhoneDomaine = shared.getString("domaine", null);

                // The topic is the seller code wrapped in "sron" and "gnin", and the image points
                // to D/fichiers/<photo> for domaine D.
                sendNotificationMessage("sron"+Code_Membre+"gnin",monId_Utilisateur, monNom_Utilisateur, monPrenom_Utilisateur, monTel_Utilisateur, monSituation_Utilisateur, monSexe_Utilisateur, monUnique_Utilisateur, monProfession_Utilisateur, monDateNaiss_Utilisateur, monJourNaiss_Utilisateur, monMoisNaiss_Utilisateur, monAnneeNaiss_Utilisateur, monPhoneDomaine+"/fichiers/"+ monPhoto_Utilisateur, "Message", "Contact", Description);
            } catch (Exception e) {
            }
            // After 3 seconds InboxChat is opened, even when building the notification threw,
            // because that catch is empty.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    startActivity(new Intent(getApplicationContext(), InboxChat.class));
                }
            }, 3000);

        }
    }

    /**
     * Fetches this account's products from HI3 with Volley and appends one List_Data3 per element
     * of the reply's "data" array; both callbacks run on the main thread. A parse error or a
     * network error shows the reload panel, whose button restarts this activity.
     */
    private void getListeCategorieProduit(){
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, HI3,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A reply without a "data" array throws here and takes the reload
                            // path; an empty array adds no rows and simply hides the panel,
                            // leaving the grid empty.
                            JSONArray array = jsonObject.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);

                                // Values are stored exactly as received, still URL-encoded;
                                // onBindViewHolder decodes them. A missing key throws
                                // JSONException, keeping the rows added before it.
                                List_Data3 lst = new List_Data3(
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
                                        o.getString("Id_Produit"),
                                        o.getString("Utilisateur_Produit"),
                                        o.getString("Categorie_Produit"),
                                        o.getString("Designation_Produit"),
                                        o.getString("Prix_Produit"),
                                        o.getString("Detail_Produit"),
                                        o.getString("Photo_Produit"),
                                        o.getString("Etat_Produit"),
                                        o.getString("Moment_Produit")
                                );

                                list_data3.add(lst);
                                contenuRecharger.setVisibility(View.GONE);
                            }
                            // Attaching the same adapter again makes the RecyclerView rebuild from
                            // list_data3, which now holds the new rows.
                            rv3.setAdapter(adapter3);
                            contenuRecharger.setVisibility(View.GONE);
                        } catch (JSONException e) {

                            // The spinner is hidden and the none text and reload button shown,
                            // with the panel sliding up.
                            idChargement.setVisibility(View.GONE);
                            idRecharger.setVisibility(View.VISIBLE);
                            idAucune.setVisibility(View.VISIBLE);

                            contenuRecharger.setVisibility(View.VISIBLE);
                            contenuRecharger.startAnimation(bottomUp);
                            idRecharger.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reload restarts the activity, which runs onCreate and
                                    // repeats the request.
                                    startActivity(new Intent(getApplicationContext(), MaBoutique.class));
                                }
                            });

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP errors show the same reload panel as a parse failure,
                        // without the slide-up animation.
                        contenuRecharger.setVisibility(View.VISIBLE);
                        idAucune.setVisibility(View.VISIBLE);

                        idRecharger.setVisibility(View.VISIBLE);
                        idChargement.setVisibility(View.GONE);
                        idRecharger.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getApplicationContext(), MaBoutique.class);
                                startActivity(intent);
                            }
                        });
                    }
                });

        // One queue serves every call for this instance; it is created on first use.
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);
    }

    /**
     * Stopping the queue keeps pending responses from reaching the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }

    /**
     * Row model for the grid: the seller's profile fields and the product's fields as they
     * arrived, still percent-encoded.
     */
    public class List_Data3 {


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
        private String Id_Produit;
        private String Utilisateur_Produit;
        private String Categorie_Produit;
        private String Designation_Produit;
        private String Prix_Produit;
        private String Detail_Produit;
        private String Photo_Produit;
        private String Etat_Produit;
        private String Moment_Produit;

        /**
         * Takes the 28 values in the same order getListeCategorieProduit reads them; swapping two
         * arguments silently swaps fields.
         */
        public List_Data3(String id_Utilisateur, String unique_Utilisateur, String pays_Utilisateur, String nom_Utilisateur, String prenom_Utilisateur, String tel_Utilisateur, String pass_Utilisateur, String sexe_Utilisateur, String situation_Utilisateur, String profession_Utilisateur, String dateNaiss_Utilisateur, String anneeNaiss_Utilisateur, String moisNaiss_Utilisateur, String jourNaiss_Utilisateur, String photo_Utilisateur, String paiement_Utilisateur, String activation_Utilisateur, String etat_Utilisateur, String moment_Utilisateur, String id_Produit, String utilisateur_Produit, String categorie_Produit, String designation_Produit, String prix_Produit, String detail_Produit, String photo_Produit, String etat_Produit, String moment_Produit) {
            Id_Utilisateur = id_Utilisateur;
            Unique_Utilisateur = unique_Utilisateur;
            Pays_Utilisateur = pays_Utilisateur;
            Nom_Utilisateur = nom_Utilisateur;
            Prenom_Utilisateur = prenom_Utilisateur;
            Tel_Utilisateur = tel_Utilisateur;
            Pass_Utilisateur = pass_Utilisateur;
            Sexe_Utilisateur = sexe_Utilisateur;
            Situation_Utilisateur = situation_Utilisateur;
            Profession_Utilisateur = profession_Utilisateur;
            DateNaiss_Utilisateur = dateNaiss_Utilisateur;
            AnneeNaiss_Utilisateur = anneeNaiss_Utilisateur;
            MoisNaiss_Utilisateur = moisNaiss_Utilisateur;
            JourNaiss_Utilisateur = jourNaiss_Utilisateur;
            Photo_Utilisateur = photo_Utilisateur;
            Paiement_Utilisateur = paiement_Utilisateur;
            Activation_Utilisateur = activation_Utilisateur;
            Etat_Utilisateur = etat_Utilisateur;
            Moment_Utilisateur = moment_Utilisateur;
            Id_Produit = id_Produit;
            Utilisateur_Produit = utilisateur_Produit;
            Categorie_Produit = categorie_Produit;
            Designation_Produit = designation_Produit;
            Prix_Produit = prix_Produit;
            Detail_Produit = detail_Produit;
            Photo_Produit = photo_Produit;
            Etat_Produit = etat_Produit;
            Moment_Produit = moment_Produit;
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


    /**
     * Binds List_Data3 rows to grid cells; the list is the activity's own list_data3, so appended
     * rows show up when the adapter is attached again.
     */
    public class MyAdapter3 extends RecyclerView.Adapter<MyAdapter3.ViewHolder3> {
        private List<List_Data3> list_data3;
        private Context context;



        /**
         * Caches the views of one modele_liste_grid_produit cell so binding does not search the
         * layout each time.
         */
        public  class ViewHolder3 extends RecyclerView.ViewHolder {
            private ProgressBar sAttente;

            private ImageView sWhatsApp;
            private ImageView sPhoto;
            private TextView sNom;
            private TextView sPrix;
            private TextView sAncien;
            private TextView sAcheter;
            private TextView sSaves;

            private TextView sCommercial;

            public ViewHolder3(View itemView) {
                super(itemView);
                sAttente = itemView.findViewById(R.id.sAttente);

                sWhatsApp = itemView.findViewById(R.id.sWhatsApp);
                sPhoto = itemView.findViewById(R.id.sPhoto);
                sNom = itemView.findViewById(R.id.sNom);
                sPrix = itemView.findViewById(R.id.sPrix);
                sAncien = itemView.findViewById(R.id.sAncien);
                sAcheter = itemView.findViewById(R.id.sAcheter);
                sSaves = itemView.findViewById(R.id.sSaves);

                sCommercial = itemView.findViewById(R.id.sCommercial);
            }
        }

        public MyAdapter3(List<List_Data3> list_data3, Context context) {
            this.list_data3 = list_data3;
            this.context = context;
        }

        /**
         * Inflated with attachToRoot false because the RecyclerView adds the cell itself.
         */
        public MyAdapter3.ViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
            MyAdapter3.ViewHolder3 holder;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.modele_liste_grid_produit, parent, false);
            holder = new MyAdapter3.ViewHolder3(view);
            return holder;
        }

        /**
         * Decodes the row, loads the product image, shows the name and formatted price, and wires
         * the hidden action buttons and the photo preview dialog for that position.
         */
        public void onBindViewHolder(final ViewHolder3 holder3, int position) {
            // Each field below is percent-decoded, so "+" becomes a space and "%C3%A8" becomes
            // "è"; a malformed escape throws from decodeStringUrl and aborts this bind.
            final List_Data3 listData3 = list_data3.get(position);

            //Decodage Specifique : Debut
            final String Id_Utilisateur = decodeStringUrl(listData3.getId_Utilisateur());
            final String Unique_Utilisateur = decodeStringUrl(listData3.getUnique_Utilisateur());
            final String Pays_Utilisateur = decodeStringUrl(listData3.getPays_Utilisateur());
            final String Nom_Utilisateur = decodeStringUrl(listData3.getNom_Utilisateur());
            final String Prenom_Utilisateur = decodeStringUrl(listData3.getPrenom_Utilisateur());
            final String Tel_Utilisateur = decodeStringUrl(listData3.getTel_Utilisateur());
            final String Pass_Utilisateur = decodeStringUrl(listData3.getPass_Utilisateur());
            final String Sexe_Utilisateur = decodeStringUrl(listData3.getSexe_Utilisateur());
            final String Situation_Utilisateur = decodeStringUrl(listData3.getSituation_Utilisateur());
            final String Profession_Utilisateur = decodeStringUrl(listData3.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur = decodeStringUrl(listData3.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur = decodeStringUrl(listData3.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur = decodeStringUrl(listData3.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur = decodeStringUrl(listData3.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur = decodeStringUrl(listData3.getPhoto_Utilisateur());
            final String Paiement_Utilisateur = decodeStringUrl(listData3.getPaiement_Utilisateur());
            final String Activation_Utilisateur = decodeStringUrl(listData3.getActivation_Utilisateur());
            final String Etat_Utilisateur = decodeStringUrl(listData3.getEtat_Utilisateur());
            final String Moment_Utilisateur = decodeStringUrl(listData3.getMoment_Utilisateur());
            final String Id_Produit = decodeStringUrl(listData3.getId_Produit());
            final String Utilisateur_Produit = decodeStringUrl(listData3.getUtilisateur_Produit());
            final String Categorie_Produit = decodeStringUrl(listData3.getCategorie_Produit());
            final String Designation_Produit = decodeStringUrl(listData3.getDesignation_Produit());
            final String Prix_Produit = decodeStringUrl(listData3.getPrix_Produit());
            final String Detail_Produit = decodeStringUrl(listData3.getDetail_Produit());
            final String Photo_Produit = decodeStringUrl(listData3.getPhoto_Produit());
            final String Etat_Produit = decodeStringUrl(listData3.getEtat_Produit());
            final String Moment_Produit = decodeStringUrl(listData3.getMoment_Produit());
            //Decodage Specifique. The end :
            final String monPhoneDomaine = shared.getString("domaine", null);


            // Second set of final names for the same decoded values, captured by the sWhatsApp
            // handler below.
            final String idRef=Id_Utilisateur;
            final String uniqueRef=Unique_Utilisateur;
            final String paysRef=Pays_Utilisateur;
            final String nomRef=Nom_Utilisateur;
            final String prenomRef=Prenom_Utilisateur;
            final String telRef=Tel_Utilisateur;
            final String passRef=Pass_Utilisateur;
            final String sexeRef=Sexe_Utilisateur;
            final String situationRef=Situation_Utilisateur;
            final String professionRef=Profession_Utilisateur;
            final String dateNaissRef=DateNaiss_Utilisateur;
            final String anneeNaissRef=AnneeNaiss_Utilisateur;
            final String moisNaissRef=MoisNaiss_Utilisateur;
            final String jourNaissRef=JourNaiss_Utilisateur;
            final String photoUtilRef=Photo_Utilisateur;
            final String paiementRef=Paiement_Utilisateur;
            final String activationRef=Activation_Utilisateur;
            final String etatUtilRef=Etat_Utilisateur;
            final String momentUtilRef=Moment_Utilisateur;

            final String nomDetailRef=Designation_Produit;
            final String prixDetailRef=Prix_Produit;
            final String detailRef=Detail_Produit;



            // Product images are served from D/fichiers/ for domaine D; the same URL feeds Glide
            // here and Picasso in the preview.
            final String Images= monPhoneDomaine+"/fichiers/" + Photo_Produit;
            Glide.with(MaBoutique.this).load(Images).into(holder3.sPhoto);



            holder3.sNom.setText(Designation_Produit);

            // Adds the strike-through flag while keeping the cell's other paint flags.
            holder3.sAncien.setPaintFlags(holder3.sAncien.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The price must be a whole number or parseInt throws out of the bind; 15000 shows as
            // "15,000" in an English locale and "15 000" in a French one.
            holder3.sPrix.setText(NumberFormat.getInstance().format(Integer.parseInt(Prix_Produit)));


            // Both action buttons start hidden; each handler and its 10-second runnable make
            // sAcheter visible again.
            holder3.sAcheter.setVisibility(View.GONE);
            holder3.sAcheter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Stores the seller's profile under the non-"mon" keys, including
                        // "UniqueUtilisateur", which RequestAsync reads as the topic code.
                        SharedPreferences.Editor editor2 = shared.edit();
                        editor2.putString("IdUtilisateur", Id_Utilisateur);
                        editor2.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor2.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor2.putString("NomUtilisateur", Nom_Utilisateur);
                        editor2.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor2.putString("TelUtilisateur", Tel_Utilisateur);
                        // The password value is stored as an empty string rather than the row's
                        // value.
                        editor2.putString("PassUtilisateur", "");
                        editor2.putString("SexeUtilisateur", Sexe_Utilisateur);
                        editor2.putString("SituationUtilisateur", Situation_Utilisateur);
                        editor2.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        editor2.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        editor2.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        editor2.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        editor2.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        editor2.putString("PhotoUtilisateur", Photo_Utilisateur);
                        editor2.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        editor2.putString("ActivationUtilisateur", Activation_Utilisateur);
                        editor2.putString("EtatUtilisateur", Etat_Utilisateur);
                        editor2.putString("MomentUtilisateur", Moment_Utilisateur);
                        editor2.apply();




                        // For name "Sac", price "15000" and detail "Cuir" the message becomes "Sac
                        // | 15000 | Cuir".
                        ProduitMessage = Designation_Produit + " | " + Prix_Produit + " | " + Detail_Produit;
                        IdUtilisateur = Id_Utilisateur;
                        PhotoProduit = Photo_Produit;

                        holder3.sAcheter.setVisibility(View.GONE);
                        holder3.sAcheter.startAnimation(bottomDown);
                        holder3.sAttente.setVisibility(View.VISIBLE);
                        holder3.sAttente.startAnimation(bottomUp);
                        // The task is constructed after the three fields are assigned, so it
                        // copies this product's values.
                        new RequestAsync().execute();

                        // After 10 seconds the wait indicator is swapped back for the button,
                        // whatever the request's result.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                holder3.sAttente.setVisibility(View.GONE);
                                holder3.sAttente.startAnimation(bottomDown);
                                holder3.sAcheter.setVisibility(View.VISIBLE);
                                holder3.sAcheter.startAnimation(bottomUp);
                            }
                        }, 10000);  // 10 seconds
                    } catch (Exception e12) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                        builder.setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();

                    }
                }
            });


            // Hidden like sAcheter, yet its handler sends the same inbox message through the
            // captured reference copies.
            holder3.sWhatsApp.setVisibility(View.GONE);
            holder3.sWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        SharedPreferences.Editor editor2 = shared.edit();
                        editor2.putString("IdUtilisateur", idRef);
                        editor2.putString("UniqueUtilisateur", uniqueRef);
                        editor2.putString("PaysUtilisateur", paysRef);
                        editor2.putString("NomUtilisateur", nomRef);
                        editor2.putString("PrenomUtilisateur", prenomRef);
                        editor2.putString("TelUtilisateur", telRef);
                        editor2.putString("PassUtilisateur", "");
                        editor2.putString("SexeUtilisateur", sexeRef);
                        editor2.putString("SituationUtilisateur", situationRef);
                        editor2.putString("ProfessionUtilisateur", professionRef);
                        editor2.putString("DateNaissUtilisateur", dateNaissRef);
                        editor2.putString("AnneeNaissUtilisateur", anneeNaissRef);
                        editor2.putString("MoisNaissUtilisateur", moisNaissRef);
                        editor2.putString("JourNaissUtilisateur", jourNaissRef);
                        editor2.putString("PhotoUtilisateur", photoUtilRef);
                        editor2.putString("PaiementUtilisateur", paiementRef);
                        editor2.putString("ActivationUtilisateur", activationRef);
                        editor2.putString("EtatUtilisateur", etatUtilRef);
                        editor2.putString("MomentUtilisateur", momentUtilRef);
                        editor2.apply();




                        ProduitMessage = nomDetailRef + " | " + prixDetailRef + " | " + detailRef;
                        IdUtilisateur = idRef;
                        PhotoProduit = Photo_Produit;


                        holder3.sAcheter.setVisibility(View.GONE);
                        holder3.sAcheter.startAnimation(bottomDown);
                        holder3.sAttente.setVisibility(View.VISIBLE);
                        holder3.sAttente.startAnimation(bottomUp);
                        new RequestAsync().execute();

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                holder3.sAttente.setVisibility(View.GONE);
                                holder3.sAttente.startAnimation(bottomDown);
                                holder3.sAcheter.setVisibility(View.VISIBLE);
                                holder3.sAcheter.startAnimation(bottomUp);
                            }
                        }, 10000);  // 10 seconds
                    } catch (Exception e9) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MaBoutique.this);
                        builder.setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                })
                                .setIcon(R.drawable.logo)
                                .show();

                    }
                }
            });


            //Fenetre Apercu Photo simple -------------------------------------------------------------:
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MaBoutique.this);

            // The preview dialog is built for every bind, and its image request starts now rather
            // than when the photo is tapped.
            LayoutInflater inflater1 = getLayoutInflater();
            int layout1 = R.layout.fenetre_apercu_photo_simple;
            View dialogView = inflater1.inflate(layout1, null);
            // For Photo :
            ImageView apPhoto = (ImageView) dialogView.findViewById(R.id.apPhoto);

            // A profile placeholder shows while loading and stays if the load fails.
            Picasso
                    .get()
                    .load(Images)
                    .placeholder(R.drawable.m_profil)
                    .error(R.drawable.m_profil)
                    .into(apPhoto);

            dialogBuilder.setView(dialogView);
            final AlertDialog alertDialog1 = dialogBuilder.create();
            // Tapping the cell photo only shows the prepared dialog.
            holder3.sPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog1.show();
                }
            });
            //Fenetre Apercu Photo simple. The end -------------------------------------------------------------:
        }

        /**
         * Counts the shared list, so the grid size follows whatever getListeCategorieProduit has
         * appended.
         */
        @Override
        public int getItemCount() {
            return list_data3.size();
        }
    }




    /**
     * Percent-encodes in UTF-8, turning spaces into "+", e.g. "Sac rouge" becomes "Sac+rouge"; it
     * returns null only when UTF-8 is reported unsupported.
     */
    public static String encodeStringUrl(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses encodeStringUrl: "Sac+rouge" and "Sac%20rouge" both become "Sac rouge". Malformed
     * escapes throw IllegalArgumentException, which is not caught here.
     */
    public static String decodeStringUrl(String str) {
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }



    //Bouton retour :
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key press (repeat count 0) opens Boutique and is consumed; held-key
        // repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            startActivity(new Intent(getApplicationContext(), Boutique.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    /**
     * Opens Boutique as the key handler does; neither this method nor onKeyDown calls finish().
     */
    public void onBackPressed(){
        startActivity(new Intent(getApplicationContext(), Boutique.class));
    }
}
