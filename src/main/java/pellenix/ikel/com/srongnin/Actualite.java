/*
 * Shows one news item and its author from the "maSession" preferences, lists the comments on that
 * item, and lets the signed-in user post a new one. onCreate fills the author and item views from
 * session keys, builds the comment URL from the domain and item id, and calls
 * getListeCommentaires. That method fetches a JSON "data" array through a Volley queue created on
 * first use, refills list_data2, and shows it through MyAdapter2. Posting runs in RequestAsync off
 * the main thread; a reply counted as success clears the input and calls getListeCommentaires
 * again. The queue is stopped in onDestroy.
 */
package pellenix.ikel.com.srongnin;

import static pellenix.ikel.com.srongnin.Supprimer.decodeStringUrl;
import static pellenix.ikel.com.srongnin.Supprimer.encodeStringUrl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Une actualité (gardée dans les clés *Actualite et *Utilisateur de "maSession" par l'écran appelant),
 * son auteur, ses commentaires dans rv2, et l'ajout d'un commentaire.
 */
public class Actualite extends AppCompatActivity {

    Toolbar toolbar;

    SharedPreferences shared;

    /**
     * monDomaine is the server base used for every URL and image path. monId_Utilisateur is the
     * signed-in account, where null or "." means no account is open. IdActualite selects the item
     * whose comments are listed and posted.
     */
    String monDomaine, monId_Utilisateur, IdActualite;

    //liste des commentaires

    private RecyclerView rv2;
    /**
     * Built once in onCreate from the domain and IdActualite; every reload, including the one
     * after posting, fetches this same URL.
     */
    private static String urlCommentaires;
    private MyAdapter2 adapter2;
    private RequestQueue fileRequetes;
    /**
     * Shared with adapter2, which keeps the same list instance, so clearing and refilling it in
     * getListeCommentaires is what changes the rows shown.
     */
    private List<List_Data2> list_data2;

    /**
     * contenuRecharger is the block holding the spinner, the "no comment" text and the reload
     * button; getListeCommentaires toggles these four views to show the loading, empty and failed
     * states.
     */
    LinearLayout contenuRecharger;
    ProgressBar idChargement;
    TextView idAucune;
    Button idRecharger;

    //nouveau commentaire

    EditText contenuMessage;
    ImageView idEnvoi;
    ProgressBar idEncours;
    /**
     * Snapshot of the input taken when send is tapped, so RequestAsync posts that text even if the
     * field is edited while the request runs.
     */
    String commentaireEnvoye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualite);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

        monDomaine = shared.getString("domaine", null);
        monId_Utilisateur = shared.getString("monId_Utilisateur", null);

        //L'AUTEUR DE L'ACTUALITE

        final String NomUtilisateur = shared.getString("NomUtilisateur", null), PrenomUtilisateur = shared.getString("PrenomUtilisateur", null), TelUtilisateur = shared.getString("TelUtilisateur", null), PhotoUtilisateur = shared.getString("PhotoUtilisateur", null), PaiementUtilisateur = shared.getString("PaiementUtilisateur", null), MoisNaissUtilisateur = shared.getString("MoisNaissUtilisateur", null), JourNaissUtilisateur = shared.getString("JourNaissUtilisateur", null);

        TextView sNom = (TextView) findViewById(R.id.sNom);
        sNom.setText(NomUtilisateur + " " + PrenomUtilisateur);

        TextView sTel = (TextView) findViewById(R.id.sTel);
        sTel.setText(TelUtilisateur);

        CircleImageView sPhoto = (CircleImageView) findViewById(R.id.sPhoto);
        // The photo URL is the domain plus "/fichiers/" plus the stored file name; m_profil is
        // shown while loading and when loading fails.
        Picasso.get().load(monDomaine + "/fichiers/" + PhotoUtilisateur).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(sPhoto);

        //CHECK COMPTE CERTIFIER

        ImageView idCertifier = (ImageView) findViewById(R.id.idCertifier);
        // The badge is shown only when the stored value is exactly "Oui"; null or any other value
        // hides it. Tapping it explains the badge in a dialog.
        idCertifier.setVisibility("Oui".equals(PaiementUtilisateur) ? View.VISIBLE : View.GONE);
        idCertifier.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                message(NomUtilisateur + " " + PrenomUtilisateur + " est un compte certifié et digne de confiance.");

            }
        });

        //ANNIVERSAIRE DU JOUR

        TextView idAnniv = (TextView) findViewById(R.id.idAnniv);
        try {
            // Today's date is formatted without leading zeros, so month 3, day 7 gives "3-7". The
            // stored month and day are parsed as integers, which drops their zeros, so "03" and
            // "07" also give "3-7" and match.
            boolean anniv = new SimpleDateFormat("M-d").format(new Date()).equals(Integer.parseInt(MoisNaissUtilisateur) + "-" + Integer.parseInt(JourNaissUtilisateur));
            idAnniv.setVisibility(anniv ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // A missing or non-numeric birth month or day makes parseInt throw, and the
            // anniversary mark then stays hidden.
            idAnniv.setVisibility(View.GONE);
        }

        //L'ACTUALITE

        IdActualite = shared.getString("IdActualite", null);
        String TypeActualite = shared.getString("TypeActualite", null), TexteActualite = shared.getString("TexteActualite", null), PhotoActualite = shared.getString("PhotoActualite", null);

        TextView pubTitre = (TextView) findViewById(R.id.pubTitre);
        pubTitre.setText(TexteActualite);

        ImageView pubPhoto = (ImageView) findViewById(R.id.pubPhoto);

        // Only a "Photo" item shows and loads an image; any other type, or none, hides the image
        // view.
        if ("Photo".equals(TypeActualite)) {

            pubPhoto.setVisibility(View.VISIBLE);

            Glide.with(Actualite.this).load(monDomaine + "/fichiers/" + PhotoActualite).into(pubPhoto);

        } else {

            pubPhoto.setVisibility(View.GONE);

        }

        //LES COMMENTAIRES

        contenuRecharger = (LinearLayout) findViewById(R.id.contenuRecharger);
        idChargement = (ProgressBar) findViewById(R.id.idChargement);
        idAucune = (TextView) findViewById(R.id.idAucune);
        idRecharger = (Button) findViewById(R.id.idRecharger);

        // The reload button, shown only after a failed load, reruns the same fetch.
        idRecharger.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                getListeCommentaires();

            }
        });

        urlCommentaires = monDomaine + "/liste_commentaire_actualite_app.php?Actualite=" + IdActualite;

        rv2 = (RecyclerView) findViewById(R.id.rv2);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.setItemAnimator(new DefaultItemAnimator());

        list_data2 = new ArrayList<>();
        // The adapter is attached to rv2 only after a response has been parsed, in
        // getListeCommentaires.
        adapter2 = new MyAdapter2(list_data2, this);

        getListeCommentaires();

        //NOUVEAU COMMENTAIRE

        contenuMessage = (EditText) findViewById(R.id.contenuMessage);
        idEnvoi = (ImageView) findViewById(R.id.idEnvoi);
        idEncours = (ProgressBar) findViewById(R.id.idEncours);

        try {
            // Any device language other than French switches the input hint and the empty-list
            // text to English; the other texts stay French.
            if (!Locale.getDefault().getLanguage().equals("fr")) {
                contenuMessage.setHint("Write a comment...");
                idAucune.setText("No comment yet");
            }
        } catch (Exception e) {
        }

        idEnvoi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A comment made only of spaces counts as empty and is refused, though a non-empty
                // comment is sent untrimmed. Without an open account (id null or "."),
                // MainActivity is opened instead and the typed text stays in the field.
                if (contenuMessage.getText().toString().trim().length() < 1) {

                    message("Veuillez écrire votre commentaire. \n\nMerci");

                } else if (monId_Utilisateur == null || monId_Utilisateur.equals(".")) {

                    // pas de compte ouvert : connexion d'abord
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));

                } else {

                    // The send icon is swapped for the spinner until onPostExecute swaps them
                    // back, so the icon cannot be tapped again while the request runs.
                    commentaireEnvoye = contenuMessage.getText().toString();

                    idEnvoi.setVisibility(View.GONE);
                    idEncours.setVisibility(View.VISIBLE);

                    new RequestAsync().execute();

                }
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Shows texte in a dialog titled "Notification" whose OK button only closes it.
     */
    private void message(String texte) {

        new AlertDialog.Builder(Actualite.this).setTitle("Notification").setMessage(texte).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        }).setIcon(R.drawable.logo).show();

    }

    @Override
    protected void onDestroy() {
        // fileRequetes is created on the first fetch, so it can still be null here.
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }

    //ENVOI DU COMMENTAIRE

    public class RequestAsync extends AsyncTask<String, String, String> {

        /**
         * Runs off the main thread. Any exception, whether from building the parameters or from
         * the request, is turned into a reply starting with "Exception: " rather than being
         * thrown.
         */
        @Override
        protected String doInBackground(String... arg0) {

            try {

                JSONObject postDataParams = new JSONObject();
                // Each value goes through encodeStringUrl before it is placed in the JSON passed
                // to RequestHandler.sendPost.
                postDataParams.put("Compte", encodeStringUrl(monId_Utilisateur));
                postDataParams.put("Actualite", encodeStringUrl(IdActualite));
                postDataParams.put("Texte", encodeStringUrl(commentaireEnvoye));

                return RequestHandler.sendPost(monDomaine + "/enregistrer_commentaire_actualite_app.php", postDataParams);

            } catch (Exception e) {

                return new String("Exception: " + e.getMessage());
            }

        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the main thread, so the icon and spinner are restored here whatever the
            // outcome.
            idEncours.setVisibility(View.GONE);
            idEnvoi.setVisibility(View.VISIBLE);

            // A null reply, the "Exception" prefix from doInBackground, or the exact text "ERREUR"
            // counts as failure; any other reply is treated as saved.
            if (result == null || result.startsWith("Exception") || result.equals("ERREUR")) {

                message("Une erreur est survenue. Veuillez réessayer. \n\n Merci");

            } else {

                contenuMessage.setText("");

                // The whole list is fetched again, so the new comment appears only if the server
                // returns it.
                getListeCommentaires();

            }
        }
    }

    //liste des commentaires

    private void getListeCommentaires() {

        // Every call starts in the loading state: the block and spinner are shown, and the empty
        // text and reload button are hidden.
        contenuRecharger.setVisibility(View.VISIBLE);
        idChargement.setVisibility(View.VISIBLE);
        idAucune.setVisibility(View.GONE);
        idRecharger.setVisibility(View.GONE);

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, urlCommentaires, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONArray result = new JSONObject(response).getJSONArray("data");

                    // Cleared before refilling, so a reload replaces the rows instead of appending
                    // to them.
                    list_data2.clear();

                    for (int i = 0; i < result.length(); i++) {

                        JSONObject object = result.getJSONObject(i);

                        // Each row needs all eight keys; if one is missing, getString throws
                        // JSONException and the catch below shows the failed state.
                        list_data2.add(new List_Data2(object.getString("Id_Utilisateur"), object.getString("Nom_Utilisateur"), object.getString("Prenom_Utilisateur"), object.getString("Photo_Utilisateur"), object.getString("Paiement_Utilisateur"), object.getString("Id_Commentaire"), object.getString("Texte_Commentaire"), object.getString("Moment_Commentaire")));

                    }

                    // Setting the adapter again makes rv2 redraw from the refilled list.
                    rv2.setAdapter(adapter2);

                    if (list_data2.isEmpty()) {

                        idChargement.setVisibility(View.GONE);
                        idAucune.setVisibility(View.VISIBLE);

                    } else {

                        contenuRecharger.setVisibility(View.GONE);
                        // Scrolls to the last row; with 12 comments, for example, this is position
                        // 11.
                        rv2.scrollToPosition(list_data2.size() - 1);

                    }

                } catch (JSONException e) {

                    // An unreadable reply is shown like a network failure: spinner hidden, empty
                    // text and reload button shown.
                    idChargement.setVisibility(View.GONE);
                    idAucune.setVisibility(View.VISIBLE);
                    idRecharger.setVisibility(View.VISIBLE);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                idChargement.setVisibility(View.GONE);
                idAucune.setVisibility(View.VISIBLE);
                idRecharger.setVisibility(View.VISIBLE);

            }
        });

        // One queue is created on first use and reused for every later reload.
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);
    }

    //LISTE DES COMMENTAIRES (modèle model_list_notification : photo, nom, texte, date)

    public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder2> {

        /**
         * The same list object as the activity's list_data2, so its size and contents follow each
         * reload.
         */
        private List<List_Data2> list_data2;
        private Context context;

        public MyAdapter2(List<List_Data2> list_data2, Context context) {
            this.list_data2 = list_data2;
            this.context = context;
        }

        @Override
        public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.model_list_notification, parent, false);
            return new ViewHolder2(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder2 holder2, int position) {

            List_Data2 listData2 = list_data2.get(position);

            // Every displayed field is passed through decodeStringUrl first; the comment and user
            // ids are not used when binding.
            String Nom_Utilisateur = decodeStringUrl(listData2.getNom_Utilisateur()), Prenom_Utilisateur = decodeStringUrl(listData2.getPrenom_Utilisateur()), Photo_Utilisateur = decodeStringUrl(listData2.getPhoto_Utilisateur()), Paiement_Utilisateur = decodeStringUrl(listData2.getPaiement_Utilisateur()), Texte_Commentaire = decodeStringUrl(listData2.getTexte_Commentaire()), Moment_Commentaire = decodeStringUrl(listData2.getMoment_Commentaire());

            holder2.idNom.setText(Nom_Utilisateur + " " + Prenom_Utilisateur);

            holder2.idMessage.setText(Texte_Commentaire);

            // The raw moment text is converted into display text by MesActualite.dateAffichee.
            holder2.idDate.setText(MesActualite.dateAffichee(Moment_Commentaire));

            // The same exact "Oui" test as the author badge at the top of the screen.
            holder2.idCertifier.setVisibility(Paiement_Utilisateur.equals("Oui") ? View.VISIBLE : View.GONE);

            Picasso.get().load(monDomaine + "/fichiers/" + Photo_Utilisateur).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(holder2.idPhoto);

        }

        @Override
        public int getItemCount() {
            return list_data2.size();
        }

        public class ViewHolder2 extends RecyclerView.ViewHolder {

            private TextView idNom, idMessage, idDate;

            private ImageView idCertifier;

            private CircleImageView idPhoto;

            public ViewHolder2(View itemView) {
                super(itemView);

                idPhoto = (CircleImageView) itemView.findViewById(R.id.idPhoto);

                idNom = (TextView) itemView.findViewById(R.id.idNom);

                idCertifier = (ImageView) itemView.findViewById(R.id.idCertifier);

                idMessage = (TextView) itemView.findViewById(R.id.idMessage);

                idDate = (TextView) itemView.findViewById(R.id.idDate);
            }
        }
    }

    //list data2

    public class List_Data2 {

        /**
         * Holds one parsed comment, filled in the key order read in getListeCommentaires.
         */
        private String Id_Utilisateur, Nom_Utilisateur, Prenom_Utilisateur, Photo_Utilisateur, Paiement_Utilisateur, Id_Commentaire, Texte_Commentaire, Moment_Commentaire;

        public List_Data2(String Id_Utilisateur, String Nom_Utilisateur, String Prenom_Utilisateur, String Photo_Utilisateur, String Paiement_Utilisateur, String Id_Commentaire, String Texte_Commentaire, String Moment_Commentaire) {
            this.Id_Utilisateur = Id_Utilisateur;
            this.Nom_Utilisateur = Nom_Utilisateur;
            this.Prenom_Utilisateur = Prenom_Utilisateur;
            this.Photo_Utilisateur = Photo_Utilisateur;
            this.Paiement_Utilisateur = Paiement_Utilisateur;
            this.Id_Commentaire = Id_Commentaire;
            this.Texte_Commentaire = Texte_Commentaire;
            this.Moment_Commentaire = Moment_Commentaire;
        }

        public String getId_Utilisateur() { return Id_Utilisateur; }
        public String getNom_Utilisateur() { return Nom_Utilisateur; }
        public String getPrenom_Utilisateur() { return Prenom_Utilisateur; }
        public String getPhoto_Utilisateur() { return Photo_Utilisateur; }
        public String getPaiement_Utilisateur() { return Paiement_Utilisateur; }
        public String getId_Commentaire() { return Id_Commentaire; }
        public String getTexte_Commentaire() { return Texte_Commentaire; }
        public String getMoment_Commentaire() { return Moment_Commentaire; }
    }

}
