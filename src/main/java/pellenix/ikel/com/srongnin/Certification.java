/*
 * Shows the people the signed-in user has invited, their invite count and sponsor code in the
 * toolbar menu, and a panel for entering the user's own sponsor code. onCreate reads the
 * "maSession" preferences and builds each server URL from the stored "domaine" and the user id. It
 * then starts the invitee list fetch and the sponsor-count fetch; creating the menu starts a third
 * fetch for the count and code. All three go through one lazily created Volley queue. Parsed
 * invitees go into list_data2, which the adapter shares, and submitting a sponsor code runs
 * RequestAsyncAjout, whose reply dialog relaunches this screen.
 */
package pellenix.ikel.com.srongnin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity fields are set up in onCreate or onCreateOptionsMenu before any network callback reads
 * them, so the order of steps in those two methods matters.
 */
public class Certification extends AppCompatActivity {

    //INITIALISATION VARIABLES
    LinearLayout contenuRecharger;
    /**
     * These three views and contenuRecharger form the reload panel: a spinner while loading, and a
     * message with a button once loading fails or nothing has arrived after ten seconds.
     */
    ProgressBar idChargement;
    TextView idAucune;
    Button idRecharger;
    /**
     * Static, so every instance of this screen shares one value, and each onCreate overwrites it
     * before getListeCategorieProduit reads it.
     */
    private static String urlListe;
    /**
     * The same ArrayList object is handed to MyAdapter2, so rows added here are the rows the
     * adapter binds.
     */
    private List<List_Data2> list_data2;
    private RecyclerView rv2;
    private MyAdapter2 adapter2;
    /**
     * Created on first use by whichever fetch runs first, reused by the other fetches, and stopped
     * in onDestroy.
     */
    private RequestQueue fileRequetes;
    /**
     * Set in onCreate to a folder under the public Documents directory, or null if building or
     * creating it threw.
     */
    File filePath;
    /**
     * The "maSession" preferences, opened in onCreate before anything reads stored ids or the
     * domain.
     */
    SharedPreferences shared;
    Toolbar toolbar;
    //MENU
    Menu mMenu;
    /**
     * Endpoint URLs built in onCreate from the domain and the user id, and read later by
     * getTotalPanier and getTotalParrain.
     */
    String mon_total_invite_app;
    String mon_total_mon_parrain_app;

    //NOUVEAU PARRAIN
    private void getTotalParrain() {
        // Asks the server how many sponsors this account already has and shows or hides the
        // sponsor-entry panel. The callback uses contenuNouveau and the bottomUp and bottomDown
        // animations, so onCreate calls this only after those are assigned.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, mon_total_mon_parrain_app,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.getJSONArray("data");

                            // Each array element is applied in turn, so with several elements the
                            // last parsable "Total" decides the panel's final state; an empty
                            // array leaves the panel as the layout defines it.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);

                                String total = o.getString("Total");

                                try {

                                    // Un parrain déjà enregistré masque le volet de saisie
                                    int monEchec = Integer.parseInt(total);
                                    // Example: "Total" "2" parses to 2, so the panel is hidden
                                    // with bottomDown; "0" shows it with bottomUp; non-numeric
                                    // text throws in parseInt, is caught below, and leaves the
                                    // visibility unchanged.
                                    if (monEchec >= 1) {
                                        contenuNouveau.setVisibility(View.GONE);
                                        contenuNouveau.startAnimation(bottomDown);

                                    } else {
                                        contenuNouveau.setVisibility(View.VISIBLE);
                                        contenuNouveau.startAnimation(bottomUp);
                                    }

                                } catch (Exception e) {


                                }

                            }
                        } catch (JSONException e) {

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError errorc) {

                    }
                });

        // Lazy creation covers whichever request is queued first; onCreate starts both
        // getListeCategorieProduit and getTotalParrain before the menu exists, so the later
        // callers reuse this queue.
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);

    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps pending callbacks from touching this activity's views after it
        // is destroyed; the null check covers a screen closed before any request was queued.
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }

    //ACTIONBAR
    private void getTotalPanier() {
        // Fills the two menu titles with the invite count and the sponsor code. mMenu must be
        // assigned first, which is why onCreateOptionsMenu stores it before calling this.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, mon_total_invite_app,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.getJSONArray("data");

                            // An empty "data" array runs no iteration, so the titles keep whatever
                            // the menu resource gives them.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);

                                String total = o.getString("Total");

                                // getString throws JSONException when "Compte" is absent, which
                                // jumps to the outer catch and its fallback titles.
                                String compte = o.getString("Compte");


                                // Example: Total "7" and Compte "A12" give the titles "Nombre
                                // d'invités: 7" and "Code parrain: A12".
                                try {

                                    //Accéder au Menu
                                    mMenu.findItem(R.id.dNombre).setTitle("Nombre d'invités: " + total);
                                    mMenu.findItem(R.id.dCode).setTitle("Code parrain: " + compte);

                                } catch (Exception e) {

                                    // Bouton Menu.
                                    String monId_Utilisateur = shared.getString("monId_Utilisateur", null);

                                    // Fallback used when updating the titles throws: a count of +0
                                    // and the locally stored user id as the code, which may print
                                    // as "null" if no id is stored.
                                    mMenu.findItem(R.id.dNombre).setTitle("Nombre d'invités: +0");
                                    mMenu.findItem(R.id.dCode).setTitle("Code parrain: " + monId_Utilisateur);

                                }

                            }
                        } catch (JSONException e) {

                            // Bouton Menu.
                            String monId_Utilisateur = shared.getString("monId_Utilisateur", null);

                            // Same fallback as above, for a reply that is not JSON or lacks
                            // "data", "Total" or "Compte".
                            mMenu.findItem(R.id.dNombre).setTitle("Nombre d'invités: +0");
                            mMenu.findItem(R.id.dCode).setTitle("Code parrain: " + monId_Utilisateur);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Initialisation Menu
                        // Bouton Menu.
                        String monId_Utilisateur = shared.getString("monId_Utilisateur", null);

                        // Network or HTTP failures also show +0 and the stored id, so the menu
                        // never stays without a code after a failed request.
                        mMenu.findItem(R.id.dNombre).setTitle("Nombre d'invités: +0");
                        mMenu.findItem(R.id.dCode).setTitle("Code parrain: " + monId_Utilisateur);
                    }
                });

        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);
    }

    //LISTE DES INVITÉS
    private void getListeCategorieProduit() {

        // Downloads the invitee list from urlListe, turns each element into a List_Data2 row, and
        // controls the reload panel. All 25 keys are read with getString, so one missing key ends
        // parsing for the whole reply.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, urlListe, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("data");

                    // A JSONException partway through jumps to the catch, skipping the remaining
                    // elements and the adapter reset below; rows already appended stay in
                    // list_data2.
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject o = array.getJSONObject(i);

                        //RÉCUPÉRATION OBJET
                        String d_Id_Utilisateur = o.getString("Id_Utilisateur");
                        String d_Unique_Utilisateur = o.getString("Unique_Utilisateur");
                        String d_Pays_Utilisateur = o.getString("Pays_Utilisateur");
                        String d_Nom_Utilisateur = o.getString("Nom_Utilisateur");
                        String d_Prenom_Utilisateur = o.getString("Prenom_Utilisateur");
                        String d_Tel_Utilisateur = o.getString("Tel_Utilisateur");
                        String d_Pass_Utilisateur = o.getString("Pass_Utilisateur");
                        String d_Sexe_Utilisateur = o.getString("Sexe_Utilisateur");
                        String d_Situation_Utilisateur = o.getString("Situation_Utilisateur");
                        String d_Profession_Utilisateur = o.getString("Profession_Utilisateur");
                        String d_DateNaiss_Utilisateur = o.getString("DateNaiss_Utilisateur");
                        String d_AnneeNaiss_Utilisateur = o.getString("AnneeNaiss_Utilisateur");
                        String d_MoisNaiss_Utilisateur = o.getString("MoisNaiss_Utilisateur");
                        String d_JourNaiss_Utilisateur = o.getString("JourNaiss_Utilisateur");
                        String d_Photo_Utilisateur = o.getString("Photo_Utilisateur");
                        String d_Paiement_Utilisateur = o.getString("Paiement_Utilisateur");
                        String d_Activation_Utilisateur = o.getString("Activation_Utilisateur");
                        String d_Etat_Utilisateur = o.getString("Etat_Utilisateur");
                        String d_Moment_Utilisateur = o.getString("Moment_Utilisateur");
                        String d_Id_Certification = o.getString("Id_Certification");
                        String d_Parrain_Certification = o.getString("Parrain_Certification");
                        String d_Inviter_Certification = o.getString("Inviter_Certification");
                        String d_Unique_Certification = o.getString("Unique_Certification");
                        String d_Etat_Certification = o.getString("Etat_Certification");
                        String d_Moment_Certification = o.getString("Moment_Certification");


                        //AJOUT
                        List_Data2 list_data = new List_Data2(d_Id_Utilisateur, d_Unique_Utilisateur, d_Pays_Utilisateur, d_Nom_Utilisateur,
                                d_Prenom_Utilisateur, d_Tel_Utilisateur, d_Pass_Utilisateur, d_Sexe_Utilisateur, d_Situation_Utilisateur,
                                d_Profession_Utilisateur, d_DateNaiss_Utilisateur, d_AnneeNaiss_Utilisateur, d_MoisNaiss_Utilisateur,
                                d_JourNaiss_Utilisateur, d_Photo_Utilisateur, d_Paiement_Utilisateur, d_Activation_Utilisateur, d_Etat_Utilisateur,
                                d_Moment_Utilisateur, d_Id_Certification, d_Parrain_Certification, d_Inviter_Certification, d_Unique_Certification,
                                d_Etat_Certification, d_Moment_Certification);
                        // Appending to the list shared with adapter2 is what makes the row
                        // available to the grid.
                        list_data2.add(list_data);

                        contenuRecharger.setVisibility(View.GONE);
                    }
                    // Setting the adapter again makes the RecyclerView redraw from list_data2;
                    // without this or a notify call, the rows appended above would not appear.
                    rv2.setAdapter(adapter2);

                    // Also reached with an empty array, where the panel is hidden; the ten-second
                    // check in onCreate then shows it again because the list is still empty.
                    contenuRecharger.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the spinner is swapped for the "none" message and reload button; the
                // button relaunches this screen instead of retrying the request in place.
                contenuRecharger.setVisibility(View.VISIBLE);
                idAucune.setVisibility(View.VISIBLE);
                idRecharger.setVisibility(View.VISIBLE);
                idChargement.setVisibility(View.GONE);

                idRecharger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new instance reruns onCreate, and with it every fetch; this instance
                        // is not finished.
                        final Intent data2 = new Intent(getApplicationContext(), Certification.class);
                        startActivity(data2);
                    }
                });

            }
        });

        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(this);
        }
        fileRequetes.add(stringRequest);

    }

    //RECYCLER VIEW DES INVITÉS
    public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder2> {

        /**
         * Holds the same list object the activity fills, not a copy, because the constructor
         * stores the reference.
         */
        private List<List_Data2> list_data2;
        private Context context;

        /**
         * context is stored but bind work uses the enclosing activity (shared, getLayoutInflater,
         * Certification.this) instead.
         */
        public MyAdapter2(List<List_Data2> list_data, Context context) {
            this.list_data2 = list_data;
            this.context = context;
        }

        @Override
        public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {


            // Inflated with attachToRoot false, since the RecyclerView attaches row views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_list_mes_parrain, parent, false);
            ViewHolder2 viewHolder = new ViewHolder2(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder2 holder, int position) {

            // Each bind builds a row, a photo preview dialog and two click handlers from the item
            // at this position.
            final List_Data2 list_data = list_data2.get(position);

            //RÉCUPÉRATION OBJET
            final String d_Id_Utilisateur = Certification.decodeStringUrl(list_data.getId_Utilisateur());
            // Every field is URL-decoded before display or storage, so "Jean%20Paul" or
            // "Jean+Paul" both become "Jean Paul".
            final String d_Unique_Utilisateur = Certification.decodeStringUrl(list_data.getUnique_Utilisateur());
            final String d_Pays_Utilisateur = Certification.decodeStringUrl(list_data.getPays_Utilisateur());
            final String d_Nom_Utilisateur = Certification.decodeStringUrl(list_data.getNom_Utilisateur());
            final String d_Prenom_Utilisateur = Certification.decodeStringUrl(list_data.getPrenom_Utilisateur());
            final String d_Tel_Utilisateur = Certification.decodeStringUrl(list_data.getTel_Utilisateur());
            final String d_Pass_Utilisateur = Certification.decodeStringUrl(list_data.getPass_Utilisateur());
            final String d_Sexe_Utilisateur = Certification.decodeStringUrl(list_data.getSexe_Utilisateur());
            final String d_Situation_Utilisateur = Certification.decodeStringUrl(list_data.getSituation_Utilisateur());
            final String d_Profession_Utilisateur = Certification.decodeStringUrl(list_data.getProfession_Utilisateur());
            final String d_DateNaiss_Utilisateur = Certification.decodeStringUrl(list_data.getDateNaiss_Utilisateur());
            final String d_AnneeNaiss_Utilisateur = Certification.decodeStringUrl(list_data.getAnneeNaiss_Utilisateur());
            final String d_MoisNaiss_Utilisateur = Certification.decodeStringUrl(list_data.getMoisNaiss_Utilisateur());
            final String d_JourNaiss_Utilisateur = Certification.decodeStringUrl(list_data.getJourNaiss_Utilisateur());
            final String d_Photo_Utilisateur = Certification.decodeStringUrl(list_data.getPhoto_Utilisateur());
            final String d_Paiement_Utilisateur = Certification.decodeStringUrl(list_data.getPaiement_Utilisateur());
            final String d_Activation_Utilisateur = Certification.decodeStringUrl(list_data.getActivation_Utilisateur());
            final String d_Etat_Utilisateur = Certification.decodeStringUrl(list_data.getEtat_Utilisateur());
            final String d_Moment_Utilisateur = Certification.decodeStringUrl(list_data.getMoment_Utilisateur());
            final String d_Id_Certification = Certification.decodeStringUrl(list_data.getId_Certification());
            final String d_Parrain_Certification = Certification.decodeStringUrl(list_data.getParrain_Certification());
            final String d_Inviter_Certification = Certification.decodeStringUrl(list_data.getInviter_Certification());
            final String d_Unique_Certification = Certification.decodeStringUrl(list_data.getUnique_Certification());
            final String d_Etat_Certification = Certification.decodeStringUrl(list_data.getEtat_Certification());
            final String d_Moment_Certification = Certification.decodeStringUrl(list_data.getMoment_Certification());


            //AFFICHAGE DES DONNÉES
            holder.idNom.setText(d_Nom_Utilisateur + " " + d_Prenom_Utilisateur);
            // Only the full name and the certification moment are shown; the other decoded fields
            // are kept for the write button.
            holder.idDate.setText(d_Moment_Certification);

            //PHOTO
            String mon_Url = shared.getString("domaine", null) + "/fichiers/" + d_Photo_Utilisateur;
            // The photo URL is the stored domain plus "/fichiers/" plus the decoded photo name;
            // the logo shows while loading and when loading fails.
            try {
                Picasso.get().load(mon_Url).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.idPhoto);
            } catch (Exception e) {
            }
            //APERCU PHOTO
            AlertDialog.Builder populDialogue = new AlertDialog.Builder(Certification.this);
            LayoutInflater popInflate = getLayoutInflater();
            // A fresh preview dialog is inflated and loaded on every bind, even when the photo is
            // never tapped; it uses the m_profil image as placeholder and error image.
            View popLay = popInflate.inflate(R.layout.fenetre_apercu_photo_simple, null);
            ImageView apPhoto = (ImageView) popLay.findViewById(R.id.apPhoto);

            Picasso.get().load(mon_Url).placeholder(R.drawable.m_profil).error(R.drawable.m_profil).into(apPhoto);

            populDialogue.setView(popLay);
            // Created once per bind and captured by the listener below, so tapping the photo shows
            // the dialog already loaded for this row.
            final AlertDialog dialog = populDialogue.create();
            holder.idPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });
            // Copies the chosen person's profile into preferences, then opens InboxChat. These
            // keys lack the "mon" prefix, so the signed-in user's own entries are left untouched.
            holder.idEcrire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        SharedPreferences.Editor ed = shared.edit();
                        ed.putString("IdUtilisateur", d_Id_Utilisateur);
                        ed.putString("UniqueUtilisateur", d_Unique_Utilisateur);
                        ed.putString("PaysUtilisateur", d_Pays_Utilisateur);
                        ed.putString("NomUtilisateur", d_Nom_Utilisateur);
                        ed.putString("PrenomUtilisateur", d_Prenom_Utilisateur);
                        ed.putString("TelUtilisateur", d_Tel_Utilisateur);
                        // The password key is always written as an empty string; the decoded
                        // password field is not stored.
                        ed.putString("PassUtilisateur", "");
                        ed.putString("SexeUtilisateur", d_Sexe_Utilisateur);
                        ed.putString("SituationUtilisateur", d_Situation_Utilisateur);
                        ed.putString("ProfessionUtilisateur", d_Profession_Utilisateur);
                        ed.putString("DateNaissUtilisateur", d_DateNaiss_Utilisateur);
                        ed.putString("AnneeNaissUtilisateur", d_AnneeNaiss_Utilisateur);
                        ed.putString("MoisNaissUtilisateur", d_MoisNaiss_Utilisateur);
                        ed.putString("JourNaissUtilisateur", d_JourNaiss_Utilisateur);
                        ed.putString("PhotoUtilisateur", d_Photo_Utilisateur);
                        ed.putString("PaiementUtilisateur", d_Paiement_Utilisateur);
                        ed.putString("ActivationUtilisateur", d_Activation_Utilisateur);
                        ed.putString("EtatUtilisateur", d_Etat_Utilisateur);
                        ed.putString("MomentUtilisateur", d_Moment_Utilisateur);

                        // apply writes asynchronously but updates the in-memory preferences at
                        // once, so InboxChat started on the next line reads the new values through
                        // the same preferences file.
                        ed.apply();

                        final Intent message_chat = new Intent(getApplicationContext(), InboxChat.class);

                        startActivity(message_chat);

                    } catch (Exception e) {
                        // Any exception while storing or starting the chat shows a generic notice;
                        // its OK button only dismisses it.
                        AlertDialog.Builder builder0 = new AlertDialog.Builder(Certification.this);
                        builder0.setTitle("Notification")
                                .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                }).setIcon(R.drawable.logo).show();
                    }


                }
            });


        }

        @Override
        public int getItemCount() {
            // Read directly from the shared list, so the count follows rows added by
            // getListeCategorieProduit.
            return list_data2.size();
        }

        /**
         * Caches the row's four views so binds do not search the layout again.
         */
        public class ViewHolder2 extends RecyclerView.ViewHolder {

            //INITIALISATION
            private CircleImageView idPhoto;
            private TextView idNom, idDate;

            private Button idEcrire;


            public ViewHolder2(View view) {
                super(view);

                // The ids must exist in model_list_mes_parrain; a missing id leaves a null field
                // that fails at bind time.
                idPhoto = (CircleImageView) view.findViewById(R.id.idPhoto);
                idNom = (TextView) view.findViewById(R.id.idNom);
                idDate = (TextView) view.findViewById(R.id.idDate);
                idEcrire = (Button) view.findViewById(R.id.idEcrire);
            }
        }
    }

    //LIST DATA DES INVITÉS
    public class List_Data2 {
        /**
         * One invitee row, holding the 25 raw server strings; nothing is decoded here. Decoding
         * happens in onBindViewHolder.
         */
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
        private String Id_Certification;
        private String Parrain_Certification;
        private String Inviter_Certification;
        private String Unique_Certification;
        private String Etat_Certification;
        private String Moment_Certification;

        public List_Data2(String d_Id_Utilisateur, String d_Unique_Utilisateur, String d_Pays_Utilisateur, String d_Nom_Utilisateur, String d_Prenom_Utilisateur,
                          String d_Tel_Utilisateur, String d_Pass_Utilisateur, String d_Sexe_Utilisateur, String d_Situation_Utilisateur, String d_Profession_Utilisateur,
                          String d_DateNaiss_Utilisateur, String d_AnneeNaiss_Utilisateur, String d_MoisNaiss_Utilisateur, String d_JourNaiss_Utilisateur,
                          String d_Photo_Utilisateur, String d_Paiement_Utilisateur, String d_Activation_Utilisateur, String d_Etat_Utilisateur,
                          String d_Moment_Utilisateur, String d_Id_Certification, String d_Parrain_Certification, String d_Inviter_Certification,
                          String d_Unique_Certification, String d_Etat_Certification, String d_Moment_Certification) {
            // Arguments are assigned in the same order as the JSON keys read in
            // getListeCategorieProduit, so changing the parameter order means changing that call
            // too.
            this.Id_Utilisateur = d_Id_Utilisateur;
            this.Unique_Utilisateur = d_Unique_Utilisateur;
            this.Pays_Utilisateur = d_Pays_Utilisateur;
            this.Nom_Utilisateur = d_Nom_Utilisateur;
            this.Prenom_Utilisateur = d_Prenom_Utilisateur;
            this.Tel_Utilisateur = d_Tel_Utilisateur;
            this.Pass_Utilisateur = d_Pass_Utilisateur;
            this.Sexe_Utilisateur = d_Sexe_Utilisateur;
            this.Situation_Utilisateur = d_Situation_Utilisateur;
            this.Profession_Utilisateur = d_Profession_Utilisateur;
            this.DateNaiss_Utilisateur = d_DateNaiss_Utilisateur;
            this.AnneeNaiss_Utilisateur = d_AnneeNaiss_Utilisateur;
            this.MoisNaiss_Utilisateur = d_MoisNaiss_Utilisateur;
            this.JourNaiss_Utilisateur = d_JourNaiss_Utilisateur;
            this.Photo_Utilisateur = d_Photo_Utilisateur;
            this.Paiement_Utilisateur = d_Paiement_Utilisateur;
            this.Activation_Utilisateur = d_Activation_Utilisateur;
            this.Etat_Utilisateur = d_Etat_Utilisateur;
            this.Moment_Utilisateur = d_Moment_Utilisateur;
            this.Id_Certification = d_Id_Certification;
            this.Parrain_Certification = d_Parrain_Certification;
            this.Inviter_Certification = d_Inviter_Certification;
            this.Unique_Certification = d_Unique_Certification;
            this.Etat_Certification = d_Etat_Certification;
            this.Moment_Certification = d_Moment_Certification;

        }

        /**
         * Plain accessors returning the stored raw strings; there are no setters, so a row's
         * values stay fixed after construction.
         */
        public String getActivation_Utilisateur() {
            return Activation_Utilisateur;
        }

        public String getAnneeNaiss_Utilisateur() {
            return AnneeNaiss_Utilisateur;
        }

        public String getDateNaiss_Utilisateur() {
            return DateNaiss_Utilisateur;
        }

        public String getEtat_Certification() {
            return Etat_Certification;
        }

        public String getEtat_Utilisateur() {
            return Etat_Utilisateur;
        }

        public String getId_Certification() {
            return Id_Certification;
        }

        public String getId_Utilisateur() {
            return Id_Utilisateur;
        }

        public String getInviter_Certification() {
            return Inviter_Certification;
        }

        public String getJourNaiss_Utilisateur() {
            return JourNaiss_Utilisateur;
        }

        public String getMoisNaiss_Utilisateur() {
            return MoisNaiss_Utilisateur;
        }

        public String getMoment_Certification() {
            return Moment_Certification;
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

        public String getParrain_Certification() {
            return Parrain_Certification;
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

        public String getUnique_Certification() {
            return Unique_Certification;
        }

        public String getUnique_Utilisateur() {
            return Unique_Utilisateur;
        }
    }

    //ENCODAGE DES DONNEES DE LA BASE
    public static String encodeStringUrl(String value) {

        // Form encoding for query and body values: "A B&C" becomes "A+B%26C".
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branch that
            // returns null is not reached in practice.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String decodeStringUrl(String value) {

        // Reverse of encodeStringUrl: "+" turns into a space and each %XX triple into its byte,
        // read as UTF-8.
        try {
            // A malformed escape such as a lone "%" throws IllegalArgumentException, which this
            // catch does not handle, so the bind calling this would fail.
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    //ANIMATIONS
    Animation slide_out_right, slide_out_left, slide_out, slide_in_right, slide_in_left, slide_in, jump_slow, jump_fast;
    /**
     * Loaded once in onCreate; bottomUp and bottomDown are the pair used to show and hide panels
     * and buttons on this screen.
     */
    Animation jump, fade_out, fade_in, blink, bottomUp, bottomDown, bottomDroit, bottomGauche, bottomGaucheOuvrir, bottomGaucheFermer;

    //VOLET NOUVEAU PARRAIN
    CardView contenuNouveau;
    /**
     * The sponsor-entry panel: a text field, a submit button, and a progress bar swapped in while
     * the submission runs.
     */
    EditText nouvParrain;
    Button nouvValider;
    ProgressBar nouvAttente;


    /**
     * Builds the screen and starts its work in a set order: views, preferences and animations
     * first, then the list fetch, the sponsor panel wiring and the sponsor-count fetch. The menu
     * fetch starts later, from onCreateOptionsMenu.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_certification);

        //TOOLBAR
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //SESSION
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

        //RÉCUPÉRATION SESSION DE L'APPLICATION
        String mon_Tel = shared.getString("numeroTelephone", null);
        // Stored session values; a missing key yields null, which the URL concatenations below
        // would print as the text "null".
        String mon_WhatsApp = shared.getString("numeroWhatsApp", null);
        String mon_Nom = shared.getString("phoneNom", null);
        String mon_Domaine = shared.getString("domaine", null);

        //RÉCUPÉRATION SESSION UTILISATEUR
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

        //DÉCLARATION DES ACTIONS
        slide_out_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
        // Each animation is loaded once here so callbacks can reuse it.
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
        //ENTRÉE ET SORTIE
        bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        bottomDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
        //DROIT ET GAUCHE
        bottomDroit = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_droit);
        bottomGauche = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_gauche);

        bottomGaucheOuvrir = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_gauche_ouvrir);
        bottomGaucheFermer = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_gauche_fermer);

        //STOCKAGE DOSSIER ET PEMISSION
        //DÉCLARATION
        try {
            // The folder path is Documents, then the app name, then the app name followed by "
            // Images".
            filePath = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + getString(R.string.app_name) + File.separator
                            + getString(R.string.app_name) + " Images");
            //Creation du dossier pour la premiere utilisation
            if (!filePath.exists()) {
                // mkdirs creates any missing parent folders too; its boolean result is not
                // checked, so filePath is set even if creation fails.
                filePath.mkdirs();
            }
        } catch (Exception e) {
            // Any failure building the path leaves filePath null instead of ending onCreate.
            filePath = null;
        }


        // Requesting the permission
        // PERMISSION D'ÉCRITURE
        try {
            // Each permission gets its own request with its own code (3 write, 4 camera, 2 read),
            // issued only when not already granted.
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Certification.this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        3);
            }
        } catch (Exception e) {

        }
        //PERMISSION APPAREIL PHOTO
        try {
            // Requests are sent one after another without waiting for the user's answer to the
            // previous one.
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Certification.this,
                        new String[]{android.Manifest.permission.CAMERA},
                        4);
            }
        } catch (Exception e) {
        }

        //PERMISSION LECTURE
        try {
            // Exceptions from any check are swallowed so a permission problem never stops the
            // screen from loading.
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Certification.this,
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
            }
        } catch (Exception e) {
        }

        //INITIALISATION
        contenuRecharger = findViewById(R.id.contenuRecharger);
        // The reload panel views are found before the delayed check and the list callbacks that
        // use them.
        idChargement = findViewById(R.id.idChargement);
        idAucune = findViewById(R.id.idAucune);
        idRecharger = findViewById(R.id.idRecharger);

        // Après 10 secondes, afficher le bouton de rechargement
        try {
            // Ten seconds after creation, if no invitee has been added, the reload panel is shown.
            // list_data2 is assigned a few steps later, which works because the runnable only runs
            // after onCreate has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //Liste chargée : rien à recharger
                    if (!list_data2.isEmpty()) return;
                    // Same relaunch behaviour as the error path in getListeCategorieProduit.
                    idRecharger.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            startActivity(new Intent(getApplicationContext(), Certification.class));
                        }
                    });
                    // Example: a reply with an empty "data" array hides the panel, then this check
                    // finds the list empty and shows it again with bottomUp.
                    idChargement.setVisibility(View.GONE);
                    idRecharger.setVisibility(View.VISIBLE);
                    idAucune.setVisibility(View.VISIBLE);
                    contenuRecharger.setVisibility(View.VISIBLE);
                    //Animation
                    contenuRecharger.startAnimation(bottomUp);
                }
            }, 10000);
        } catch (Exception e) {

        }


        //LISTE DES SOUS-COMPTES INVITÉS
        urlListe = mon_Domaine + "/liste_tout_mes_parrain_app.php?Compte=" + monId_Utilisateur;
        rv2 = (RecyclerView) findViewById(R.id.rv2);
        // The list must exist before the adapter is built, because the adapter keeps this exact
        // reference.
        list_data2 = new ArrayList<>();
        adapter2 = new MyAdapter2(list_data2, this);
        // Two columns, so invitees are laid out two per row.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        rv2.setLayoutManager(layoutManager2);
        // The empty adapter is attached now so the grid has an adapter before data arrives; the
        // fetch below sets it again after parsing.
        rv2.setAdapter(adapter2);
        //Appel fonction
        getListeCategorieProduit();

        //AIDE
        FloatingActionButton fabHelp = (FloatingActionButton) findViewById(R.id.fabHelp);
        // The help button explains the certification rule and repeats the user's code from
        // preferences.
        fabHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AlertDialog.Builder builder0 = new AlertDialog.Builder(Certification.this);
                // The threshold of 10 invitations appears only in this message text; no code on
                // this screen counts or enforces it.
                builder0.setTitle("Certification de compte")
                        .setMessage("Pour obtenir la certification de votre compte, vous devez inviter au minimum 10 personnes avec votre code parrain.\n\n Votre code que vous devez partager est: " + monId_Utilisateur)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        }).setIcon(R.drawable.logo).show();
            }
        });

        //VOLET NOUVEAU PARRAIN
        contenuNouveau = findViewById(R.id.contenuNouveau);
        nouvParrain = findViewById(R.id.nouvParrain);
        nouvValider = findViewById(R.id.nouvValider);
        nouvAttente = findViewById(R.id.nouvAttente);

        // Validates the typed sponsor code, then starts the submission and shows the progress bar
        // in place of the button.
        nouvValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Spaces are removed only for the emptiness test; the comparison with the
                    // user's own id uses the raw text. Example with id "42": "  " is rejected as
                    // empty, "42" is rejected as the user's own code, and "42 " passes.
                    if ((nouvParrain.getText().toString().replaceAll("[ ]", "").length() >= 1) && (!nouvParrain.getText().toString().equals(monId_Utilisateur))) {
                        // Hiding the button prevents a second tap from starting another task while
                        // this one runs.
                        nouvValider.setVisibility(View.GONE);
                        nouvValider.startAnimation(bottomDown);

                        nouvAttente.setVisibility(View.VISIBLE);
                        nouvAttente.startAnimation(bottomUp);

                        //Appel Fonction
                        new RequestAsyncAjout().execute();

                        // After three seconds the button comes back whether or not the task has
                        // finished; the result dialog arrives separately in onPostExecute.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                nouvAttente.setVisibility(View.GONE);
                                nouvAttente.startAnimation(bottomDown);
                                nouvValider.setVisibility(View.VISIBLE);
                                nouvValider.startAnimation(bottomUp);
                            }
                        }, 3000);
                    } else {
                        // Shown for an empty code or the user's own code.
                        AlertDialog.Builder builder0 = new AlertDialog.Builder(Certification.this);
                        builder0.setTitle("Notification")
                                .setMessage("Veuillez écrire le code de votre parrain. \n\n Merci")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                }).setIcon(R.drawable.logo).show();
                    }
                } catch (Exception e) {
                    // Unexpected exceptions are shown with their text appended to the message.
                    AlertDialog.Builder builder0 = new AlertDialog.Builder(Certification.this);
                    builder0.setTitle("Notification")
                            .setMessage("Une erreur est survenue. Veuillez réessayer. \n\n" + e.toString())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            }).setIcon(R.drawable.logo).show();
                }

            }
        });

        // Read by getTotalPanier once the menu exists.
        mon_total_invite_app = mon_Domaine + "/mon_total_invite_app.php?Compte=" + monId_Utilisateur;


        // Built before getTotalParrain queues its request, which reads this field.
        mon_total_mon_parrain_app = mon_Domaine + "/mon_total_mon_parrain_app.php?Compte=" + monId_Utilisateur;
        // Called last so contenuNouveau and the animations its callback uses are already assigned.
        getTotalParrain();

        //BOUTON RETOUR DANS LA BARRE
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



    }

    //BOUTON RETOUR
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) opens MainActivity and consumes the event;
        // held-key repeats go to the default handling. This activity is not finished.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

            //RETOUR ARRIERE
            final Intent retour = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(retour);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * Back navigation that reaches onBackPressed also opens MainActivity; super is not called, so
     * this activity stays in the back stack.
     */
    @Override
    public void onBackPressed() {

        //RETOUR ARRIERE
        final Intent retour = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(retour);
    }

    //MENU
    //Créer le Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_certification, menu);

        // Accéder au Menu
        mMenu = menu;
        // mMenu is assigned just above because this request's callbacks write the menu titles.
        getTotalPanier();

        return true;
    }

    //FONCTION MENU
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Actions du menu
        int id = item.getItemId();

        // The count and code items are display-only: selecting either is consumed with no action.
        if (id == R.id.dNombre) {

            return true;
        }

        if (id == R.id.dCode) {

            return true;
        }

        // Other items, including the up arrow enabled in onCreate, get the default handling.
        return super.onOptionsItemSelected(item);
    }

    //CLASS AJOUTE DANS LA BASE DE DONNEES
    public class RequestAsyncAjout extends AsyncTask<String, String, String> {

        //REVUPÉRATION DES DONNEES DE VOTRE APPLICATION
        @Override
        protected String doInBackground(String... params) {

            // Runs off the main thread, but reads nouvParrain's text from here.
            try {
                // The account id is read from preferences again instead of captured in onCreate.
                String monId_Utilisateur = shared.getString("monId_Utilisateur", null);

                //IMPORTATION DES VALEURS
                String mon_Parrain = Certification.encodeStringUrl(nouvParrain.getText().toString());

                //COLLECTION DES DONNEES
                // ajout en champs utilisateur
                JSONObject donne = new JSONObject();

                // Both values pass through encodeStringUrl before being placed in the JSON body.
                donne.put("Compte", Certification.encodeStringUrl(monId_Utilisateur));
                donne.put("Parrain", Certification.encodeStringUrl(mon_Parrain));

                //CONNEXION A LA BASE
                String mon_Domaine = shared.getString("domaine", null);
                // The domain comes from preferences; if it is missing, the URL starts with the
                // text "null".
                String urlAjout = mon_Domaine + "/enregistrer_ajout_parrain_app.php";
                // RequestHandler.sendPost's returned string is handed unchanged to onPostExecute.
                final String r = RequestHandler.sendPost(urlAjout, donne);
                return r;
            } catch (Exception e) {
                // Failures are turned into a result string rather than thrown, so onPostExecute
                // always runs and shows either the server reply or "Exception: " plus the message.
                return new String("Exception: " + e.getMessage());
            }
        }

        //VALIDATION DES DONNEES
        @Override
        protected void onPostExecute(String s) {

            // Shows the raw result on the main thread; pressing OK relaunches this screen so the
            // panel and counts are fetched again.
            AlertDialog.Builder builder0 = new AlertDialog.Builder(Certification.this);
            builder0.setTitle("Notification")
                    .setMessage("Réponse: " + s)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            //RECHARGER LA PAGE
                            final Intent retourMessage = new Intent(getApplicationContext(), Certification.class);
                            // This instance is not finished, so each submission adds another copy
                            // of the screen to the back stack.
                            startActivity(retourMessage);


                        }
                    }).setIcon(R.drawable.logo).show();
        }
    }
}
