/*
 * Builds the home screen: eight tabbed fragments in a ViewPager, a login panel and a sign-up panel
 * that are offered only while no account is open, and an options menu that opens the other
 * screens. All session state lives in the "maSession" preferences file, and onCreate reads the
 * server domain and the account id from it, where "." means signed out. Login sends a GET and
 * sign-up sends a POST, both through one lazily created Volley queue. When a response holds an
 * account, remplirSession writes its fields to the preferences and ouvrirSession restarts this
 * activity so the signed-in layout is rebuilt. Logging out resets the same keys to "." and
 * restarts the activity in the same way.
 */
package pellenix.ikel.com.srongnin;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;

import static pellenix.ikel.com.srongnin.Supprimer.decodeStringUrl;
import static pellenix.ikel.com.srongnin.Supprimer.encodeStringUrl;

/**
 * Écran d'accueil ouvert par Chargement : connexion, inscription, les onglets et le menu.
 */
public class MainActivity extends AppCompatActivity {

    //Les clés de session, dans l'ordre des champs du compte renvoyés par le serveur
    static final String[] CHAMPS_UTILISATEUR = {"Id", "Unique", "Pays", "Nom", "Prenom", "Tel", "Pass", "Sexe", "Situation", "Profession", "DateNaiss", "AnneeNaiss", "MoisNaiss", "JourNaiss", "Photo", "Paiement", "Activation", "Etat", "Moment"};

    /**
     * This file is also read by other screens. It holds the domain, the signed-in account under
     * monChamp_Utilisateur keys, and the user to display under ChampUtilisateur keys.
     */
    SharedPreferences shared;
    Toolbar toolbar;
    ViewPager viewpager;
    TabLayout mytabs;
    CircleImageView fabProfil;
    Button meConnecter, minscrire, validerConn, validerNouv;
    TextView mConnecterInfo, minscrireInfo;
    View nouveauConn, nouveauCompte;
    CountryCodePicker indicConn, indicNouv, paysNouv;
    EditText telephoneConn, passConn, nomNouv, prenomNouv, telephoneNouv, pass1Nouv, pass2Nouv, professionNouv, naissanceNouv;
    Spinner sexeNouv, situNouv;
    DatePicker dateNaissance;
    CheckBox accepterNouv;
    ProgressBar attenteConn, attenteNouv;
    /**
     * Both values are read once in onCreate. After a login or logout the activity is restarted
     * rather than updated, so these fields always match what the preferences held at creation.
     */
    String monDomaine, monId_Utilisateur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Mode 0 is the value of Context.MODE_PRIVATE.
        shared = getApplicationContext().getSharedPreferences("maSession", 0);
        monDomaine = shared.getString("domaine", null);
        // The default "." is the same marker that logout writes, so a fresh install and a
        // logged-out user look the same to every check below.
        monId_Utilisateur = shared.getString("monId_Utilisateur", ".");

        viewpager = (ViewPager) findViewById(R.id.viewpager);
        mytabs = (TabLayout) findViewById(R.id.mytabs);
        fabProfil = (CircleImageView) findViewById(R.id.fabProfil);
        meConnecter = (Button) findViewById(R.id.meConnecter);
        minscrire = (Button) findViewById(R.id.minscrire);
        mConnecterInfo = (TextView) findViewById(R.id.mConnecterInfo);
        minscrireInfo = (TextView) findViewById(R.id.minscrireInfo);
        nouveauConn = findViewById(R.id.nouveauConn);
        nouveauCompte = findViewById(R.id.nouveauCompte);
        indicConn = (CountryCodePicker) findViewById(R.id.indicConn);
        telephoneConn = (EditText) findViewById(R.id.telephoneConn);
        passConn = (EditText) findViewById(R.id.passConn);
        validerConn = (Button) findViewById(R.id.validerConn);
        attenteConn = (ProgressBar) findViewById(R.id.attenteConn);
        nomNouv = (EditText) findViewById(R.id.nomNouv);
        prenomNouv = (EditText) findViewById(R.id.prenomNouv);
        paysNouv = (CountryCodePicker) findViewById(R.id.paysNouv);
        indicNouv = (CountryCodePicker) findViewById(R.id.indicNouv);
        telephoneNouv = (EditText) findViewById(R.id.telephoneNouv);
        pass1Nouv = (EditText) findViewById(R.id.pass1Nouv);
        pass2Nouv = (EditText) findViewById(R.id.pass2Nouv);
        sexeNouv = (Spinner) findViewById(R.id.sexeNouv);
        situNouv = (Spinner) findViewById(R.id.situNouv);
        professionNouv = (EditText) findViewById(R.id.professionNouv);
        naissanceNouv = (EditText) findViewById(R.id.naissanceNouv);
        dateNaissance = (DatePicker) findViewById(R.id.dateNaissance);
        accepterNouv = (CheckBox) findViewById(R.id.accepterNouv);
        validerNouv = (Button) findViewById(R.id.validerNouv);
        attenteNouv = (ProgressBar) findViewById(R.id.attenteNouv);

        //Les onglets
        final Fragment[] fragments = {new Actualite_Fragment(), new Message_Fragment(), new Homme_Fragment(), new Femme_Fragment(), new Utilisateur_Fragment(), new Pages_Fragment(), new Shop_Fragment(), new Gemini_Fragment()};
        // Titles are matched to fragments by index, so both arrays must keep the same length and
        // order. getCount takes its value from the fragment array alone.
        final String[] titres = {"Actualités", "Messages", "Hommes", "Femmes", "Membres", "Pages", "Boutique", "IA"};
        // The adapter returns the same eight fragment instances on every getItem call. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) { return fragments[position]; }
            @Override
            public int getCount() { return fragments.length; }
            @Override
            public CharSequence getPageTitle(int position) { return titres[position]; }
        });
        // The tab labels come from getPageTitle, so changing titres renames the tabs.
        mytabs.setupWithViewPager(viewpager);

        //Utilisateur connecté ou non
        int visibilite = monId_Utilisateur.equals(".") ? View.VISIBLE : View.GONE;
        // After a successful login, ouvrirSession restarts the activity, and this check runs again
        // with the new id, which hides these controls.
        meConnecter.setVisibility(visibilite);
        minscrire.setVisibility(visibilite);
        mConnecterInfo.setVisibility(visibilite);
        minscrireInfo.setVisibility(visibilite);

        // The two panels exclude each other: opening one hides the other, and each close button
        // hides only its own panel.
        meConnecter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nouveauCompte.setVisibility(View.GONE);
                nouveauConn.setVisibility(View.VISIBLE);
            }
        });
        minscrire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nouveauConn.setVisibility(View.GONE);
                nouveauCompte.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.fermerConn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { nouveauConn.setVisibility(View.GONE); }
        });
        findViewById(R.id.fermerNouveau).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { nouveauCompte.setVisibility(View.GONE); }
        });

        //Ma page
        fabProfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { ouvrirMaPage(); }
        });

        //La date de naissance choisie s'affiche dans le champ
        dateNaissance.init(2000, 0, 1, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int annee, int mois, int jour) {
                // DatePicker months are zero-based, so January arrives as mois 0 and is written as
                // 01. The year is padded to four digits, and the month and day to two. The
                // starting value set by init is not written to the field, because the listener
                // only runs when the user changes the date.
                naissanceNouv.setText(String.format("%04d-%02d-%02d", annee, mois + 1, jour));
            }
        });

        //Connexion
        validerConn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is trimmed but the password is not, so leading or trailing
                // spaces count as part of the password.
                String tel = telephoneConn.getText().toString().trim();
                String pass = passConn.getText().toString();
                if (tel.isEmpty() || pass.isEmpty()) {
                    afficherMessage("Veuillez renseigner votre numéro de téléphone et votre mot de passe.");
                    return;
                }
                // The button stays hidden until either the response callback or the error listener
                // built by erreur shows it again.
                validerConn.setVisibility(View.GONE);
                attenteConn.setVisibility(View.VISIBLE);
                // The selected country calling code is put in front of the typed number, so code
                // 33 with 612345678 sends 33612345678 before encoding. Compte carries the current
                // id, which is "." when signed out.
                String url = monDomaine + "/connexion_compte_utilisateur_app.php?Tel=" + encodeStringUrl(indicConn.getSelectedCountryCode() + tel) + "&Pass=" + encodeStringUrl(pass) + "&Compte=" + monId_Utilisateur;
                envoyer(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        validerConn.setVisibility(View.VISIBLE);
                        attenteConn.setVisibility(View.GONE);
                        // ouvrirSession returns false both for an empty data array and for a body
                        // that cannot be parsed. reponseLisible tells these cases apart: a
                        // well-formed but empty answer means wrong credentials, and anything else
                        // is reported as a network error.
                        if (!ouvrirSession(response)) {
                            afficherMessage(reponseLisible(response) ? "Numéro de téléphone ou mot de passe incorrect." : "Erreur de connexion internet. Veuillez réessayer. \n\n Merci");
                        }
                    }
                }, erreur(validerConn, attenteConn)));
            }
        });

        //Inscription
        validerNouv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password comes from the first field without trimming. naissance is trimmed
                // only when it is passed to decomposerNaissance.
                final String nom = nomNouv.getText().toString().trim(), prenom = prenomNouv.getText().toString().trim(), tel = telephoneNouv.getText().toString().trim(), pass = pass1Nouv.getText().toString(), profession = professionNouv.getText().toString().trim(), naissance = naissanceNouv.getText().toString();
                // Three checks run in order: every field filled, both passwords equal, terms
                // accepted. The first check that fails shows its message and stops the submission.
                if (nom.isEmpty() || prenom.isEmpty() || tel.isEmpty() || pass.isEmpty() || profession.isEmpty() || naissance.isEmpty()) {
                    afficherMessage("Veuillez renseigner tous les champs.");
                    return;
                }
                if (!pass.equals(pass2Nouv.getText().toString())) {
                    afficherMessage("Les deux mots de passe ne sont pas identiques.");
                    return;
                }
                if (!accepterNouv.isChecked()) {
                    afficherMessage("Veuillez accepter les conditions d'utilisation.");
                    return;
                }
                validerNouv.setVisibility(View.GONE);
                attenteNouv.setVisibility(View.VISIBLE);
                // Volley calls getParams when it builds the body, so the pickers, spinners and
                // date picker are read at send time, while the text values were captured when the
                // button was tapped.
                envoyer(new StringRequest(Request.Method.POST, monDomaine + "/enregistrer_nouveau_compte_app.php", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        validerNouv.setVisibility(View.VISIBLE);
                        attenteNouv.setVisibility(View.GONE);
                        // A well-formed response with an empty data array is reported as a phone
                        // number that already has an account.
                        if (!ouvrirSession(response)) {
                            afficherMessage(reponseLisible(response) ? "Ce numéro de téléphone a déjà un compte." : "Erreur de connexion internet. Veuillez réessayer. \n\n Merci");
                        }
                    }
                }, erreur(validerNouv, attenteNouv)) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> parametres = new HashMap<>();
                        parametres.put("Nom", encodeStringUrl(nom));
                        parametres.put("Prenom", encodeStringUrl(prenom));
                        // Pays sends the country name from paysNouv, while Tel takes its calling
                        // code from the separate indicNouv picker, so the two can differ.
                        parametres.put("Pays", encodeStringUrl(paysNouv.getSelectedCountryName()));
                        parametres.put("Tel", encodeStringUrl(indicNouv.getSelectedCountryCode() + tel));
                        parametres.put("Pass", encodeStringUrl(pass));
                        parametres.put("Sexe", encodeStringUrl(sexeNouv.getSelectedItem().toString()));
                        parametres.put("Situation", encodeStringUrl(situNouv.getSelectedItem().toString()));
                        parametres.put("Profession", encodeStringUrl(profession));
                        parametres.put("DateNaiss", encodeStringUrl(naissance));
                        //Le champ (tapé ou rempli par le DatePicker) donne les quatre valeurs ; le DatePicker s'il ne se lit pas
                        String[] date = Compte.decomposerNaissance(naissance.trim(), String.valueOf(dateNaissance.getYear()), String.valueOf(dateNaissance.getMonth() + 1), String.valueOf(dateNaissance.getDayOfMonth()));
                        // Indexes 0, 1 and 2 hold year, month and day, the same order as the
                        // fallback arguments. The month fallback adds 1 to the picker value so
                        // that it is one-based like the text field.
                        parametres.put("AnneeNaiss", encodeStringUrl(date[0]));
                        parametres.put("MoisNaiss", encodeStringUrl(date[1]));
                        parametres.put("JourNaiss", encodeStringUrl(date[2]));
                        return parametres;
                    }
                });
            }
        });
    }

    //Compte trouvé : les 19 clés de session, décodées, puis l'accueil connecté
    private boolean ouvrirSession(String response) {
        // When no account is found, nothing is started, and the caller chooses which message to
        // show.
        if (!remplirSession(shared, response)) return false;
        // Finishing and restarting makes onCreate read the new monId_Utilisateur, which hides the
        // login and sign-up controls.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
        return true;
    }

    //Les 19 clés de session, décodées, depuis {"data":[compte]} (aussi après une modification dans Compte)
    static boolean remplirSession(SharedPreferences shared, String response) {
        try {
            // A body with no "data" array throws here, and the catch returns false.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            // An empty array means no account matched. Otherwise only element 0 is read.
            if (jsonArray.length() == 0) return false;
            JSONObject object = jsonArray.getJSONObject(0);
            SharedPreferences.Editor editor = shared.edit();
            for (String champ : CHAMPS_UTILISATEUR) {
                // Each server key Champ_Utilisateur is stored as monChamp_Utilisateur, so
                // Nom_Utilisateur becomes monNom_Utilisateur. If a key is missing, getString
                // throws before apply runs, so nothing from this response is saved.
                editor.putString("mon" + champ + "_Utilisateur", decodeStringUrl(object.getString(champ + "_Utilisateur")));
            }
            // apply updates the in-memory preferences at once, so the activity started right after
            // this already sees the new values.
            editor.apply();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //La réponse est-elle bien de la forme {"data":[...]}
    private static boolean reponseLisible(String response) {
        try {
            // Only the shape of the body is checked; the contents of the array are ignored.
            new JSONObject(response).getJSONArray("data");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The queue is static and built from the application context, so every instance of this
     * activity shares one queue that does not hold on to any single activity.
     */
    private static RequestQueue requestQueue;

    /**
     * The Button and ProgressBar pair passed in lets the login and sign-up flows reuse one error
     * handler.
     */
    private Response.ErrorListener erreur(final Button bouton, final ProgressBar attente) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                bouton.setVisibility(View.VISIBLE);
                attente.setVisibility(View.GONE);
                afficherMessage("Erreur de connexion internet. Veuillez réessayer. \n\n Merci");
            }
        };
    }

    private void envoyer(StringRequest requete) {
        // The queue is created on the first send and reused after that.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(requete);
    }

    /**
     * The OK button has no listener, so tapping it only dismisses the dialog.
     */
    private void afficherMessage(String message) {
        new AlertDialog.Builder(MainActivity.this)
                .setTitle("Notification")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .setIcon(R.drawable.logo)
                .show();
    }

    //Ma page : Page lit l'utilisateur affiché dans les clés *Utilisateur
    private void ouvrirMaPage() {
        // A signed-out user gets the login panel instead of a profile page.
        if (monId_Utilisateur.equals(".")) {
            nouveauConn.setVisibility(View.VISIBLE);
            return;
        }
        SharedPreferences.Editor editor = shared.edit();
        for (String champ : CHAMPS_UTILISATEUR) {
            // Each monChamp_Utilisateur value is copied to ChampUtilisateur, so monNom_Utilisateur
            // becomes NomUtilisateur. Any missing value falls back to ".".
            editor.putString(champ + "Utilisateur", shared.getString("mon" + champ + "_Utilisateur", "."));
        }
        editor.apply();
        startActivity(new Intent(getApplicationContext(), Page.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id selects at most one target screen. dProfil returns early, and ids that match
        // nothing fall through to the superclass.
        int id = item.getItemId();
        Class<?> ecran = null;
        if (id == R.id.dProfil) { ouvrirMaPage(); return true; }
        if (id == R.id.dActualite) ecran = MesActualite.class;
        if (id == R.id.dAI) ecran = Gemini.class;
        if (id == R.id.dBoutique) ecran = Boutique.class;
        if (id == R.id.dMaboutique) ecran = MaBoutique.class;
        if (id == R.id.dEmploi) ecran = Emploi.class;
        if (id == R.id.dAdministration) ecran = Administration.class;
        if (id == R.id.dCertification) ecran = Certification.class;
        if (id == R.id.dContact) ecran = Contact.class;
        if (id == R.id.dNotification) ecran = Notification.class;
        if (id == R.id.dRechercher) ecran = Recherche.class;
        if (id == R.id.dInfo) ecran = InfoApp.class;
        if (id == R.id.dSupprimer) ecran = Supprimer.class;
        if (id == R.id.dDeconnexion) {
            //Déconnexion : les clés de session reviennent à "."
            SharedPreferences.Editor editor = shared.edit();
            for (String champ : CHAMPS_UTILISATEUR) {
                // All 19 fields are reset, so the restarted activity reads monId_Utilisateur as
                // "." and shows the login controls again.
                editor.putString("mon" + champ + "_Utilisateur", ".");
            }
            editor.apply();
            ecran = MainActivity.class;
        }
        if (ecran == null) return super.onOptionsItemSelected(item);
        startActivity(new Intent(getApplicationContext(), ecran));
        // Only logout finishes this activity, so the fresh MainActivity replaces it. The other
        // screens open on top of it.
        if (id == R.id.dDeconnexion) finish();
        return true;
    }
}
