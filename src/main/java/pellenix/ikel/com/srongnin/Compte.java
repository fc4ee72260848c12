/*
 * Lets the signed-in user edit their profile, change their password, upload a new profile photo,
 * view a membership card and choose the display theme, each in its own panel; ouvrirVolet keeps
 * one panel visible at a time. Each panel reads its current values from the "maSession"
 * preferences and builds server URLs from the "domaine" key. Profile and password changes are
 * posted through AsyncTasks, and the photo goes through a multipart upload on a plain thread.
 * Results are handled on the main thread, where a profile or photo reply accepted by
 * MainActivity.remplirSession leads to refilling the form, card and photo grid from the session. A
 * photo is chosen through two activity-result launchers, which copy the image into a cache file
 * before the upload button can send it.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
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
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Random;

import de.hdodenhof.circleimageview.CircleImageView;

import static pellenix.ikel.com.srongnin.Supprimer.decodeStringUrl;
import static pellenix.ikel.com.srongnin.Supprimer.encodeStringUrl;

/**
 * Mon compte (ouvert par btProfil de ma Page) : mon profil, mon mot de passe, ma photo, ma carte de membre et le thème.
 * Après chaque modification, les clés mon*_Utilisateur de "maSession" prennent les nouvelles valeurs.
 */
public class Compte extends AppCompatActivity {

    SharedPreferences shared;
    Toolbar toolbar;

    /**
     * The five panels; ouvrirVolet shows one of them and hides the other four.
     */
    View contenuProfil, contenuPass, contenuPhoto, contenuCarte, contenuTheme;

    //Profil
    EditText nouvNom, nouvPrenom, nouvTel, nouvSexe, nouvNaissance, nouvProfession;
    Spinner situNouv;
    Button nouvSave;
    ProgressBar nouvAttente;

    //Mot de passe
    EditText oldPass, newPass, newPass2;
    Button validerPass;
    ProgressBar attentePass;

    //Photo
    CircleImageView idPhoto;
    TextView choixPhoto;
    Button validerPhoto;
    ProgressBar attentePhoto;
    /**
     * Path of the cache file holding the chosen photo. Null means nothing has been chosen yet,
     * which blocks the upload; the path is set back to null after a successful upload.
     */
    String selectedFilePathReduit = null;
    private RecyclerView rv2;
    private List<List_Data2> list_data2;
    private MyAdapter2 adapter2;
    /**
     * Created on the first getListePhoto call and stopped in onDestroy.
     */
    private RequestQueue fileRequetes;

    //Carte
    TextView sCarteNom, sCartePrenom, sCarteNumero, sCartePays, sCarteSexe, sCarteSituation, sCarteTravail, sCarteNe, sCarteDate;
    CircleImageView cartePhoto;

    //Thème
    RadioGroup choixTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compte);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

        //Changement Langue Anglaises :
        try {
            if (!Locale.getDefault().getLanguage().equals("fr")) {
                // Only the title switches to English; the dialog texts stay French.
                super.setTitle("My account");
            }
        } catch (Exception ed) {
        }

        contenuProfil = findViewById(R.id.contenuProfil);
        contenuPass = findViewById(R.id.contenuPass);
        contenuPhoto = findViewById(R.id.contenuPhoto);
        contenuCarte = findViewById(R.id.contenuCarte);
        contenuTheme = findViewById(R.id.contenuTheme);

        //Les cinq boutons ouvrent chacun leur volet
        ouvrirVolet(R.id.dProfil, contenuProfil);
        // Each call ties one button to one panel, so the five buttons behave like tabs.
        ouvrirVolet(R.id.dMotdepasse, contenuPass);
        ouvrirVolet(R.id.dPhoto, contenuPhoto);
        ouvrirVolet(R.id.dCarte, contenuCarte);
        ouvrirVolet(R.id.dTheme, contenuTheme);

        //-----------------Profil
        nouvNom = (EditText) findViewById(R.id.nouvNom);
        nouvPrenom = (EditText) findViewById(R.id.nouvPrenom);
        nouvTel = (EditText) findViewById(R.id.nouvTel);
        nouvSexe = (EditText) findViewById(R.id.nouvSexe);
        situNouv = (Spinner) findViewById(R.id.situNouv);
        nouvNaissance = (EditText) findViewById(R.id.nouvNaissance);
        nouvProfession = (EditText) findViewById(R.id.nouvProfession);
        nouvSave = (Button) findViewById(R.id.nouvSave);
        nouvAttente = (ProgressBar) findViewById(R.id.nouvAttente);
        // Runs once here and again after each accepted save, so the form always shows the session
        // values.
        remplirProfil();

        nouvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the name is required; the other fields may be left empty.
                if (nouvNom.getText().toString().trim().isEmpty()) {
                    afficherMessage("Veuillez renseigner votre nom.");
                    return;
                }
                try {
                    //La date de naissance ; sinon on garde l'ancienne décomposition
                    String naissance = nouvNaissance.getText().toString().trim();
                    // If the typed date matches neither supported layout, the stored year, month
                    // and day are sent unchanged ("." when absent), while DateNaiss still carries
                    // the raw text.
                    String[] date = decomposerNaissance(naissance, shared.getString("monAnneeNaiss_Utilisateur", "."), shared.getString("monMoisNaiss_Utilisateur", "."), shared.getString("monJourNaiss_Utilisateur", "."));

                    JSONObject postDataParams = new JSONObject();
                    // The account id falls back to "." when no account is stored.
                    postDataParams.put("Compte", encodeStringUrl(shared.getString("monId_Utilisateur", ".")));
                    postDataParams.put("Nom", encodeStringUrl(nouvNom.getText().toString().trim()));
                    postDataParams.put("Prenom", encodeStringUrl(nouvPrenom.getText().toString().trim()));
                    postDataParams.put("Tel", encodeStringUrl(nouvTel.getText().toString().trim()));
                    postDataParams.put("Sexe", encodeStringUrl(nouvSexe.getText().toString().trim()));
                    // The spinner's selected entry is sent as its text.
                    postDataParams.put("Situation", encodeStringUrl(situNouv.getSelectedItem().toString()));
                    postDataParams.put("Profession", encodeStringUrl(nouvProfession.getText().toString().trim()));
                    postDataParams.put("DateNaiss", encodeStringUrl(naissance));
                    postDataParams.put("AnneeNaiss", encodeStringUrl(date[0]));
                    postDataParams.put("MoisNaiss", encodeStringUrl(date[1]));
                    postDataParams.put("JourNaiss", encodeStringUrl(date[2]));

                    // The save button stays hidden until ProfilAsync finishes, so only one save
                    // can run at a time.
                    nouvSave.setVisibility(View.GONE);
                    nouvAttente.setVisibility(View.VISIBLE);
                    new ProfilAsync(postDataParams).execute();
                } catch (JSONException e) {
                    afficherMessage("Une erreur est survenue. Veuillez réessayer.");
                }
            }
        });

        //-----------------Mot de passe
        oldPass = (EditText) findViewById(R.id.oldPass);
        newPass = (EditText) findViewById(R.id.newPass);
        newPass2 = (EditText) findViewById(R.id.newPass2);
        validerPass = (Button) findViewById(R.id.validerPass);
        attentePass = (ProgressBar) findViewById(R.id.attentePass);

        validerPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ancien = oldPass.getText().toString(), nouveau = newPass.getText().toString();
                // The old password is first compared with the copy kept in the session; if no
                // password is stored, getString returns null and every attempt fails here.
                if (!ancien.equals(shared.getString("monPass_Utilisateur", null))) {
                    afficherMessage("L'ancien mot de passe est incorrect.");
                    return;
                }
                if (nouveau.isEmpty()) {
                    afficherMessage("Veuillez saisir le nouveau mot de passe.");
                    return;
                }
                // The new password must be non-empty and typed identically twice; only then is a
                // request sent.
                if (!nouveau.equals(newPass2.getText().toString())) {
                    afficherMessage("Les deux nouveaux mots de passe ne sont pas identiques.");
                    return;
                }
                try {
                    JSONObject postDataParams = new JSONObject();
                    postDataParams.put("Compte", encodeStringUrl(shared.getString("monId_Utilisateur", ".")));
                    postDataParams.put("Ancien", encodeStringUrl(ancien));
                    postDataParams.put("Nouveau", encodeStringUrl(nouveau));

                    validerPass.setVisibility(View.GONE);
                    attentePass.setVisibility(View.VISIBLE);
                    // The new password is passed to the task so it can be stored in the session
                    // once the reply is "OK".
                    new PassAsync(postDataParams, nouveau).execute();
                } catch (JSONException e) {
                    afficherMessage("Une erreur est survenue. Veuillez réessayer.");
                }
            }
        });

        //-----------------Photo
        idPhoto = (CircleImageView) findViewById(R.id.idPhoto);
        choixPhoto = (TextView) findViewById(R.id.choixPhoto);
        validerPhoto = (Button) findViewById(R.id.validerPhoto);
        attentePhoto = (ProgressBar) findViewById(R.id.attentePhoto);
        // Shows the current profile photo before any new one is chosen.
        chargerImage(shared.getString("monPhoto_Utilisateur", "."), idPhoto);

        rv2 = (RecyclerView) findViewById(R.id.rv2);
        list_data2 = new ArrayList<>();
        adapter2 = new MyAdapter2(list_data2);
        // Three columns of thumbnails, filled by getListePhoto.
        rv2.setLayoutManager(new GridLayoutManager(this, 3));
        rv2.setAdapter(adapter2);
        getListePhoto();

        choixPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Compte.this)
                        .setTitle("Notification")
                        .setMessage("Choisissez une application à utiliser pour votre photo.")
                        .setPositiveButton("Caméra", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The camera opens only if the permission is already granted;
                                // otherwise this tap only makes the permission request, with code
                                // 4.
                                if (ContextCompat.checkSelfPermission(Compte.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(Compte.this, new String[]{Manifest.permission.CAMERA}, 4);
                                } else {
                                    // Without an output URI, ACTION_IMAGE_CAPTURE returns a small
                                    // bitmap in the "data" extra, which launchCamera reads.
                                    launchCamera.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
                                }
                            }
                        })
                        .setNegativeButton("Galerie", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // ACTION_PICK on the media store returns a content URI, which
                                // launcher copies into a cache file.
                                launcher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                            }
                        })
                        .setIcon(R.drawable.logo)
                        .show();
            }
        });

        validerPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedFilePathReduit is set only by the two launchers, after a successful
                // copy.
                if (selectedFilePathReduit == null) {
                    afficherMessage("Veuillez choisir une photo. \n\n Merci");
                    return;
                }
                validerPhoto.setVisibility(View.GONE);
                attentePhoto.setVisibility(View.VISIBLE);
                // Copied into a final local, so the worker thread uploads the file chosen at tap
                // time even if another photo is picked meanwhile.
                final String fichier = selectedFilePathReduit;
                new Thread(new Runnable() {
                    public void run() {
                        // The network call runs off the main thread; UploadPhotoProfil itself
                        // switches back to the main thread for view changes.
                        UploadPhotoProfil(fichier);
                    }
                }).start();
            }
        });

        //-----------------Carte
        sCarteNom = (TextView) findViewById(R.id.sCarteNom);
        sCartePrenom = (TextView) findViewById(R.id.sCartePrenom);
        sCarteNumero = (TextView) findViewById(R.id.sCarteNumero);
        sCartePays = (TextView) findViewById(R.id.sCartePays);
        sCarteSexe = (TextView) findViewById(R.id.sCarteSexe);
        sCarteSituation = (TextView) findViewById(R.id.sCarteSituation);
        sCarteTravail = (TextView) findViewById(R.id.sCarteTravail);
        sCarteNe = (TextView) findViewById(R.id.sCarteNe);
        sCarteDate = (TextView) findViewById(R.id.sCarteDate);
        cartePhoto = (CircleImageView) findViewById(R.id.cartePhoto);
        // The card is filled once here and again after accepted profile and photo updates.
        remplirCarte();

        //-----------------Thème
        choixTheme = (RadioGroup) findViewById(R.id.choixTheme);
        // A missing key is read as "Systeme".
        String theme = shared.getString("Theme", "Systeme");
        // The saved choice is checked before the listener is attached, so restoring it does not
        // save it again or reapply the theme.
        choixTheme.check(theme.equals("Clair") ? R.id.themeClair : theme.equals("Sombre") ? R.id.themeSombre : R.id.themeSysteme);
        choixTheme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String choix = checkedId == R.id.themeClair ? "Clair" : checkedId == R.id.themeSombre ? "Sombre" : "Systeme";
                // The choice is saved before it is applied, so the same value is there for the
                // next launch.
                shared.edit().putString("Theme", choix).apply();
                appliquerTheme(choix);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //Thème gardé dans "maSession" sous "Theme" : Clair, Sombre ou Systeme (aussi appliqué par Chargement au lancement)
    static void appliquerTheme(String theme) {
        // Any value other than the three names leaves the current night mode unchanged.
        if ("Clair".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("Sombre".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if ("Systeme".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    //La date de naissance jj/mm/aaaa ou aaaa-mm-jj en {année, mois, jour} ; sinon la décomposition donnée (aussi à l'inscription)
    static String[] decomposerNaissance(String naissance, String annee, String mois, String jour) {
        // Splits on "-", "/" or ".". A value with a four-digit first part, such as the layout
        // yyyy-mm-dd, takes the first branch.
        String[] parties = naissance.split("[-/.]");
        if (parties.length == 3 && parties[0].matches("\\d{4}") && parties[1].matches("\\d{1,2}") && parties[2].matches("\\d{1,2}")) {
            // parseInt drops leading zeros, so month "03" becomes "3" and day "07" becomes "7".
            annee = parties[0]; mois = String.valueOf(Integer.parseInt(parties[1])); jour = String.valueOf(Integer.parseInt(parties[2]));
        } else if (parties.length == 3 && parties[2].matches("\\d{4}") && parties[1].matches("\\d{1,2}") && parties[0].matches("\\d{1,2}")) {
            // Day-first layout with the four-digit year last, such as dd/mm/yyyy: the parts are
            // reordered into year, month, day.
            annee = parties[2]; mois = String.valueOf(Integer.parseInt(parties[1])); jour = String.valueOf(Integer.parseInt(parties[0]));
        }
        // When neither layout matches, for example an empty field or a two-digit year, the
        // fallback values given by the caller come back unchanged.
        return new String[]{annee, mois, jour};
    }

    private void ouvrirVolet(int bouton, final View volet) {
        findViewById(bouton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loops over all five panels, so only the chosen one is visible whichever was open
                // before.
                for (View v : new View[]{contenuProfil, contenuPass, contenuPhoto, contenuCarte, contenuTheme}) {
                    v.setVisibility(v == volet ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void remplirProfil() {
        nouvNom.setText(shared.getString("monNom_Utilisateur", ""));
        nouvPrenom.setText(shared.getString("monPrenom_Utilisateur", ""));
        nouvTel.setText(shared.getString("monTel_Utilisateur", ""));
        nouvSexe.setText(shared.getString("monSexe_Utilisateur", ""));
        nouvNaissance.setText(shared.getString("monDateNaiss_Utilisateur", ""));
        nouvProfession.setText(shared.getString("monProfession_Utilisateur", ""));
        String[] situations = getResources().getStringArray(R.array.situation);
        for (int i = 0; i < situations.length; i++) {
            // Selects the entry equal to the stored situation; with no match, the spinner keeps
            // its current selection.
            if (situations[i].equals(shared.getString("monSituation_Utilisateur", ""))) situNouv.setSelection(i);
        }
    }

    private void remplirCarte() {
        sCarteNom.setText(shared.getString("monNom_Utilisateur", ""));
        sCartePrenom.setText(shared.getString("monPrenom_Utilisateur", ""));
        sCarteNumero.setText(shared.getString("monUnique_Utilisateur", ""));
        sCartePays.setText(shared.getString("monPays_Utilisateur", ""));
        sCarteSexe.setText(shared.getString("monSexe_Utilisateur", ""));
        sCarteSituation.setText(shared.getString("monSituation_Utilisateur", ""));
        sCarteTravail.setText(shared.getString("monProfession_Utilisateur", ""));
        sCarteNe.setText(shared.getString("monDateNaiss_Utilisateur", ""));
        String moment = shared.getString("monMoment_Utilisateur", "");
        // Shows only the first ten characters of the stored moment, such as the date part of
        // "yyyy-mm-dd hh:mm:ss"; shorter values are shown whole.
        sCarteDate.setText("Délivrée le " + (moment.length() >= 10 ? moment.substring(0, 10) : moment));
        chargerImage(shared.getString("monPhoto_Utilisateur", "."), cartePhoto);
    }

    private void chargerImage(String fichier, ImageView vue) {
        try {
            // Any exception from Picasso is swallowed, so a failing load call does not stop the
            // caller.
            Picasso.get().load(shared.getString("domaine", null) + "/fichiers/" + fichier).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(vue);
        } catch (Exception e) {
        }
    }

    private void afficherMessage(String message) {
        new AlertDialog.Builder(Compte.this)
                .setTitle("Notification")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .setIcon(R.drawable.logo)
                .show();
    }

    //-----------------Enregistrement du profil
    public class ProfilAsync extends AsyncTask<String, String, String> {
        /**
         * The parameters are built and encoded on the main thread; the task only sends them.
         */
        private final JSONObject postDataParams;

        ProfilAsync(JSONObject postDataParams) {
            this.postDataParams = postDataParams;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                return RequestHandler.sendPost(shared.getString("domaine", null) + "/modifier_profil_utilisateur_app.php", postDataParams);
            } catch (Exception e) {
                // An exception becomes a reply starting with "Exception: ", and remplirSession
                // receives it like any other reply.
                return "Exception: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String value) {
            nouvSave.setVisibility(View.VISIBLE);
            nouvAttente.setVisibility(View.GONE);
            // The profile counts as saved only when remplirSession returns true for the reply; the
            // form and card are then refilled from the session.
            if (MainActivity.remplirSession(shared, value)) {
                remplirProfil();
                remplirCarte();
                afficherMessage("Votre profil a été modifié.");
            } else {
                afficherMessage("Votre profil n'a pas pu être modifié. Veuillez réessayer.");
            }
        }
    }

    //-----------------Changement du mot de passe
    public class PassAsync extends AsyncTask<String, String, String> {
        private final JSONObject postDataParams;
        private final String nouveau;

        PassAsync(JSONObject postDataParams, String nouveau) {
            this.postDataParams = postDataParams;
            this.nouveau = nouveau;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                return RequestHandler.sendPost(shared.getString("domaine", null) + "/modifier_pass_utilisateur_app.php", postDataParams);
            } catch (Exception e) {
                return "Exception: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String value) {
            validerPass.setVisibility(View.VISIBLE);
            attentePass.setVisibility(View.GONE);
            // Only a reply that is exactly "OK" after trimming counts as success; anything else,
            // including the "Exception: " text, keeps the stored password.
            if (value.trim().equals("OK")) {
                // Storing the new password means the next change is checked against it.
                shared.edit().putString("monPass_Utilisateur", nouveau).apply();
                oldPass.setText("");
                newPass.setText("");
                newPass2.setText("");
                afficherMessage("Votre mot de passe a été changé.");
            } else {
                afficherMessage("Votre mot de passe n'a pas pu être changé. Veuillez réessayer.");
            }
        }
    }

    //-----------------Choix de la photo : galerie ou caméra, copiée dans un fichier à envoyer
    final private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Requires RESULT_OK and a returned URI; a cancelled pick does nothing and
                    // keeps any earlier choice.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                        Uri uri = result.getData().getData();
                        try {
                            // Copying into the cache gives the upload a plain file path, whatever
                            // kind of URI the picker returned.
                            File file = nouveauFichier();
                            try (InputStream in = getContentResolver().openInputStream(uri);
                                 OutputStream out = new FileOutputStream(file)) {
                                // Copies in 8192-byte chunks until read returns 0 or -1;
                                // try-with-resources closes both streams, even on failure.
                                byte[] buffer = new byte[8192];
                                int lu;
                                while ((lu = in.read(buffer)) > 0) out.write(buffer, 0, lu);
                            }
                            idPhoto.setImageURI(uri);
                            // Set only after the copy succeeds, so a failed copy leaves the
                            // previous choice in place.
                            selectedFilePathReduit = file.toString();
                        } catch (Exception e) {
                            afficherMessage("Cette photo ne peut pas être utilisée. Veuillez en choisir une autre.");
                        }
                    }
                }
            });

    ActivityResultLauncher<Intent> launchCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent data = result.getData();
                    // Unlike the gallery, a cancelled or empty capture shows the retake message.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                        Bitmap imageCamera = (Bitmap) data.getExtras().get("data");
                        try {
                            File file = nouveauFichier();
                            FileOutputStream out = new FileOutputStream(file);
                            try {
                                // Written as JPEG at quality 90; the finally block closes the
                                // stream even if writing fails.
                                imageCamera.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                out.flush();
                            } finally {
                                out.close();
                            }
                            idPhoto.setImageBitmap(imageCamera);
                            selectedFilePathReduit = file.toString();
                        } catch (Exception e) {
                            afficherMessage("Reprenez la photo s'il vous plaît. \n\nMerci");
                        }
                    } else {
                        afficherMessage("Reprenez la photo s'il vous plaît. \n\nMerci");
                    }
                }
            });

    private File nouveauFichier() {
        // A random number below 1,000,000,000 keeps file names apart between picks, for example
        // the app name plus "_Profil_48213.jpg" in the cache directory; a repeated number would
        // overwrite the earlier file.
        return new File(getCacheDir(), getString(R.string.app_name) + "_Profil_" + new Random().nextInt(1000000000) + ".jpg");
    }

    //-----------------Envoi de la photo (multipart, comme MaBoutique) : la réponse est mon compte mis à jour
    public void UploadPhotoProfil(final String selectedFilePathData) {
        // Stays empty if sendMultipart throws, and that empty reply is still passed to
        // remplirSession.
        String reponse = "";
        try {
            Map<String, String> champs = new HashMap<>();
            // The account id is sent as a plain multipart field alongside the file.
            champs.put("Compte", shared.getString("monId_Utilisateur", "."));
            reponse = RequestHandler.sendMultipart(shared.getString("domaine", null) + "/modifier_photo_utilisateur_app.php", champs, selectedFilePathData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String value = reponse;
        // This method runs on the worker thread, so every view change goes through runOnUiThread.
        runOnUiThread(new Runnable() {
            public void run() {
                validerPhoto.setVisibility(View.VISIBLE);
                attentePhoto.setVisibility(View.GONE);
                if (MainActivity.remplirSession(shared, value)) {
                    // Clearing the path means the same file is not sent again unless a new photo
                    // is chosen.
                    selectedFilePathReduit = null;
                    chargerImage(shared.getString("monPhoto_Utilisateur", "."), idPhoto);
                    remplirCarte();
                    // Reloads the grid, so the new photo appears there if the server lists it.
                    getListePhoto();
                    afficherMessage("Votre photo de profil a été changée.");
                } else {
                    afficherMessage("Votre photo n'a pas pu être envoyée. Veuillez réessayer.");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (fileRequetes != null) fileRequetes.stop();
        super.onDestroy();
    }

    //-----------------Mes photos (liste_tout_ses_photo_app.php)
    private void getListePhoto() {
        // The account id is appended as is, or "." when none is stored.
        String urlPhotos = shared.getString("domaine", null) + "/liste_tout_ses_photo_app.php?Compte=" + shared.getString("monId_Utilisateur", ".");
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, urlPhotos, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray result = new JSONObject(response).getJSONArray("data");
                    // Cleared only after the "data" array has been read, so an unreadable reply
                    // keeps the previous grid.
                    list_data2.clear();
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject object = result.getJSONObject(i);
                        // Constructor order is place, file, moment; the adapter reads the fields
                        // back by name.
                        list_data2.add(new List_Data2(object.getString("Endroit_Photo"), object.getString("Fichier_Photo"), object.getString("Moment_Photo")));
                    }
                    rv2.setAdapter(adapter2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors are ignored, and the grid keeps what it already shows.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        // The queue uses the application context and is reused by later reloads, such as the one
        // after an upload.
        if (fileRequetes == null) fileRequetes = Volley.newRequestQueue(getApplicationContext());
        fileRequetes.add(stringRequest);
    }

    public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder2> {

        private final List<List_Data2> list_data2;

        public MyAdapter2(List<List_Data2> list_data2) {
            this.list_data2 = list_data2;
        }

        @Override
        public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_list_mes_photos_historique2, parent, false);
            return new ViewHolder2(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder2 holder2, int position) {
            List_Data2 listData2 = list_data2.get(position);
            // Fields are read directly from List_Data2, which has no getters, and are decoded
            // before use.
            String Endroit_Photo = decodeStringUrl(listData2.Endroit_Photo), Fichier_Photo = decodeStringUrl(listData2.Fichier_Photo), Moment_Photo = decodeStringUrl(listData2.Moment_Photo);

            //La date de la photo : jj/mm/aaaa
            final String dateText = Moment_Photo.length() >= 10 ? Moment_Photo.substring(8, 10) + "/" + Moment_Photo.substring(5, 7) + "/" + Moment_Photo.substring(0, 4) : Moment_Photo;
            // For a moment shaped like yyyy-mm-dd..., characters 8 to 9 give the day, 5 to 6 the
            // month and 0 to 3 the year, producing dd/mm/yyyy; values shorter than ten characters
            // are shown as they are.
            holder2.idNom.setText(dateText);

            // The same URL is used for the thumbnail and the enlarged preview.
            String PubImage = shared.getString("domaine", null) + "/fichiers/" + Fichier_Photo;
            try {
                Picasso.get().load(PubImage).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder2.idPhoto);
            } catch (Exception exce) {
            }

            //Agrandir la photo
            final View mView = getLayoutInflater().inflate(R.layout.fenetre_apercu_photo_statut2, null);
            // A preview view is built on every bind, showing the full photo with the formatted
            // date in apNom, Endroit_Photo in apDate, and apEcire hidden.
            ImageView apPhoto = (ImageView) mView.findViewById(R.id.apPhoto);
            Picasso.get().load(PubImage).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(apPhoto);
            mView.findViewById(R.id.apEcire).setVisibility(View.GONE);
            ((TextView) mView.findViewById(R.id.apNom)).setText(dateText);
            ((TextView) mView.findViewById(R.id.apDate)).setText(Endroit_Photo);
            // The dialog is only created here and shown on tap, so each rebind replaces the dialog
            // the thumbnail opens.
            final AlertDialog dialog = new AlertDialog.Builder(Compte.this).setView(mView).create();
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

        public class ViewHolder2 extends RecyclerView.ViewHolder {
            private final ImageView idPhoto;
            private final TextView idNom;

            public ViewHolder2(View itemView) {
                super(itemView);
                idPhoto = (ImageView) itemView.findViewById(R.id.idPhoto);
                idNom = (TextView) itemView.findViewById(R.id.idNom);
            }
        }
    }

    public class List_Data2 {
        /**
         * The three raw strings for one photo, decoded only when the adapter binds them.
         */
        private final String Endroit_Photo, Fichier_Photo, Moment_Photo;

        public List_Data2(String Endroit_Photo, String Fichier_Photo, String Moment_Photo) {
            this.Endroit_Photo = Endroit_Photo;
            this.Fichier_Photo = Fichier_Photo;
            this.Moment_Photo = Moment_Photo;
        }
    }
}
