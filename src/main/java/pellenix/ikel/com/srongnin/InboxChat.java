/*
 * Shows a one-to-one conversation and sends text replies. onCreate reads both members from the
 * "maSession" preferences and fills the header. getListeMessages then fetches the thread with
 * Volley into list_data2, which MyAdapter2 renders through the same list object. A tap on send
 * copies the text into messageEnvoye and starts RequestAsync, which posts it off the main thread.
 * On success, onPostExecute pushes a topic notification through sendNotificationMessage, clears
 * the field and calls getListeMessages again so the new message appears.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Discussion avec un membre : l'interlocuteur (clés *Utilisateur de "maSession", écrites par l'écran
 * appelant), les messages échangés avec lui, des plus anciens aux plus récents, et l'envoi d'un texte.
 */
public class InboxChat extends AppCompatActivity {

    Toolbar toolbar;
    SharedPreferences shared;

    /**
     * domaine is the server base for every URL and photo path, monId_Utilisateur is the signed-in
     * member, and IdUtilisateur is the other member of the conversation.
     */
    String domaine, monId_Utilisateur, IdUtilisateur;

    /**
     * The adapter holds this same list instance, so clearing and refilling it here changes what
     * the RecyclerView shows.
     */
    private List<InboxChat.List_Data2> list_data2;
    private RecyclerView rv1;
    private InboxChat.MyAdapter2 adapter2;
    /**
     * The thread URL is built once in onCreate from both ids and reused by every reload.
     */
    private String HI2;
    /**
     * The queue is created lazily on the first load, reused for later reloads, and stopped in
     * onDestroy.
     */
    private RequestQueue requestQueue;

    LinearLayout contenuRecharger;
    Button idRecharger;
    ProgressBar idChargement;
    TextView idAucune;

    EditText contenuMessage;
    ImageView idEnvoi;
    ProgressBar idEncours;
    /**
     * Holds the text captured at tap time; the background post reads it, then the notification
     * body reads it again.
     */
    String messageEnvoye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_chat);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        shared = getApplicationContext().getSharedPreferences("maSession", 0);
        domaine = shared.getString("domaine", null);
        monId_Utilisateur = shared.getString("monId_Utilisateur", null);

        //L'interlocuteur
        IdUtilisateur = shared.getString("IdUtilisateur", null);
        String NomUtilisateur = shared.getString("NomUtilisateur", null);
        String PrenomUtilisateur = shared.getString("PrenomUtilisateur", null);
        String SituationUtilisateur = shared.getString("SituationUtilisateur", null);
        String PhotoUtilisateur = shared.getString("PhotoUtilisateur", null);
        String PaiementUtilisateur = shared.getString("PaiementUtilisateur", null);
        String MoisNaissUtilisateur = shared.getString("MoisNaissUtilisateur", null);
        String JourNaissUtilisateur = shared.getString("JourNaissUtilisateur", null);

        TextView sNom = findViewById(R.id.sNom);
        TextView sSituaion = findViewById(R.id.sSituaion);
        CircleImageView sPhoto = findViewById(R.id.sPhoto);
        sNom.setText(NomUtilisateur + " " + PrenomUtilisateur);
        sSituaion.setText(SituationUtilisateur);
        // The photo URL is the stored file name appended under /fichiers/ on the server.
        Glide.with(this).load(domaine + "/fichiers/" + PhotoUtilisateur).into(sPhoto);

        //Compte certifié et anniversaire du jour
        findViewById(R.id.idCertifier).setVisibility("Oui".equals(PaiementUtilisateur) ? View.VISIBLE : View.GONE);
        // Month and day are formatted without leading zeros, so 7 March gives "3-7"; parsing
        // stored "03" and "07" as ints rebuilds "3-7", so zero-padded values still match.
        String aujourdhui = new SimpleDateFormat("M-d").format(new Date());
        try {
            boolean anniv = aujourdhui.equals(Integer.parseInt(MoisNaissUtilisateur) + "-" + Integer.parseInt(JourNaissUtilisateur));
            findViewById(R.id.idAnniv).setVisibility(anniv ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            findViewById(R.id.idAnniv).setVisibility(View.GONE);
        }

        contenuRecharger = findViewById(R.id.contenuRecharger);
        idChargement = findViewById(R.id.idChargement);
        idAucune = findViewById(R.id.idAucune);
        idRecharger = findViewById(R.id.idRecharger);
        idRecharger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts this screen again as a new activity, which runs onCreate and the whole
                // load once more.
                Intent i = new Intent(getApplicationContext(), InboxChat.class);
                startActivity(i);

            }
        });

        //Les messages, le plus récent en bas
        rv1 = findViewById(R.id.rv1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Anchors rows to the bottom, so a short thread sits at the bottom of the list area like a
        // chat.
        manager.setStackFromEnd(true);
        rv1.setLayoutManager(manager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        list_data2 = new ArrayList<>();
        adapter2 = new InboxChat.MyAdapter2(list_data2, InboxChat.this);
        HI2 = domaine + "/liste_message_inbox_app.php?Moi=" + monId_Utilisateur + "&Lui=" + IdUtilisateur;
        getListeMessages();

        contenuMessage = findViewById(R.id.contenuMessage);
        idEnvoi = findViewById(R.id.idEnvoi);
        idEncours = findViewById(R.id.idEncours);

        try {
            if (!Locale.getDefault().getLanguage().equals("fr")) {
                contenuMessage.setHint("Write message...");
            }
        } catch (Exception e) { }

        idEnvoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only plain spaces are stripped before the length test, so "   " opens the
                // reminder dialog while text holding only a newline or tab is still sent.
                if (contenuMessage.getText().toString().replaceAll("[ ]", "").length() >= 1) {
                    // The send icon is replaced by the spinner, so it cannot be tapped again until
                    // onPostExecute restores it.
                    idEnvoi.setVisibility(View.GONE);
                    idEncours.setVisibility(View.VISIBLE);

                    messageEnvoye = contenuMessage.getText().toString();
                    new InboxChat.RequestAsync().execute();

                } else {

                    final AlertDialog.Builder p = new AlertDialog.Builder(InboxChat.this);
                    p.setTitle("Notification");
                    p.setMessage("Veuillez écrire votre message. \n\nMerci");
                    p.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // The empty listener only lets OK dismiss the dialog.
                        public void onClick(DialogInterface dialog, int id) { }
                    });

                    p.setIcon(R.drawable.logo);
                    p.show();

                }
            }
        });

    }

    private void getListeMessages() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, HI2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject json = new JSONObject(response);
                    JSONArray array = json.getJSONArray("data");
                    // A reply without a "data" array throws before this line, so the previous rows
                    // stay in the list.
                    list_data2.clear();
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject json1 = array.getJSONObject(i);
                        // Each entry needs all five fields as strings; a missing one throws
                        // JSONException and shows the reload panel.
                        InboxChat.List_Data2 m = new InboxChat.List_Data2(
                                json1.getString("Id_ConversationReponse"),
                                json1.getString("Type_ConversationReponse"),
                                json1.getString("Contenu_ConversationReponse"),
                                json1.getString("Utilisateur_ConversationReponse"),
                                json1.getString("Moment_ConversationReponse")
                        );
                        list_data2.add(m);
                    }

                    // Setting the adapter again after each load makes the RecyclerView rebind
                    // every row from the refilled list.
                    rv1.setAdapter(adapter2);

                    // An empty thread shows the "none" text inside the reload panel, but leaves
                    // the reload button's visibility as it was.
                    if (list_data2.isEmpty()) {
                        idChargement.setVisibility(View.GONE);
                        idAucune.setVisibility(View.VISIBLE);
                        contenuRecharger.setVisibility(View.VISIBLE);
                    } else {
                        contenuRecharger.setVisibility(View.GONE);
                        // Jumps to the newest message; with 12 messages this is position 11.
                        rv1.scrollToPosition(list_data2.size() - 1);
                    }

                } catch (JSONException e) {
                    idChargement.setVisibility(View.GONE);
                    idRecharger.setVisibility(View.VISIBLE);
                    idAucune.setVisibility(View.VISIBLE);
                    contenuRecharger.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors show the same panel as a parse failure, reload button
                // included.
                contenuRecharger.setVisibility(View.VISIBLE);
                idAucune.setVisibility(View.VISIBLE);
                idRecharger.setVisibility(View.VISIBLE);
                idChargement.setVisibility(View.GONE);

            }
        });
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatching once this screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    //ENVOI DU MESSAGE
    public class RequestAsync extends AsyncTask<String, String, String> {

        /**
         * Runs off the main thread and builds a JSON body from both ids and the text, each passed
         * through encodeStringUrl, plus the fixed type "Texte". It returns the reply of
         * RequestHandler.sendPost. Any exception becomes a string starting "Exception: ", which
         * onPostExecute treats as the failure marker.
         */
        @Override
        protected String doInBackground(String... uri) {
            String responseString = null;
            try {

                JSONObject js = new JSONObject();

                js.put("Moi", encodeStringUrl(monId_Utilisateur));
                js.put("Lui", encodeStringUrl(IdUtilisateur));
                js.put("Contenu", encodeStringUrl(messageEnvoye));
                js.put("Extension", "Texte");

                responseString = RequestHandler.sendPost(domaine + "/enregistrer_message_inbox.php", js);

            } catch (Exception e) {
                responseString = new String("Exception: " + e.getMessage());
            }
            return responseString;
        }

        //NOTIFICATION A L'AUTRE, PUIS LA LISTE A JOUR
        @Override
        protected void onPostExecute(String result) {
            // Only that prefix counts as failure; any other result, null included, takes the
            // success path. On failure the typed text stays in the field so it can be sent again.
            if (result != null && result.startsWith("Exception: ")) {
                idEncours.setVisibility(View.GONE);
                idEnvoi.setVisibility(View.VISIBLE);
                Toast.makeText(InboxChat.this, Locale.getDefault().getLanguage().equals("fr")
                        ? "Message non envoyé, réessayez." : "Message not sent, please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // The topic name wraps the other member's UniqueUtilisateur between "sron" and
                // "gnin", and the body is the sender's name followed by the text. Any error here
                // is ignored so the screen still resets.
                sendNotificationMessage("sron" + shared.getString("UniqueUtilisateur", null) + "gnin", "Message", "Contact",
                        shared.getString("monNom_Utilisateur", null) + " " + shared.getString("monPrenom_Utilisateur", null) + ": " + messageEnvoye);
            } catch (Exception e) {

            }

            contenuMessage.setText("");
            idEncours.setVisibility(View.GONE);
            idEnvoi.setVisibility(View.VISIBLE);
            // Reloads the thread so the sent message appears in the list.
            getListeMessages();
        }
    }

    //NOTIFICATION (même message FCM que les autres écrans, envoyé par ApiCall)
    public void sendNotificationMessage(String username, String title, String badge, String message) throws JSONException {
        // Builds the payload in three parts: "notification" carries the title, text and sender's
        // photo URL; "data" carries the sender's profile, the badge as "categorie" and the photo;
        // "to" names the topic. ApiCall then sends it under "send".
        String photo = domaine + "/fichiers/" + shared.getString("monPhoto_Utilisateur", null);

        JSONObject notification = new JSONObject();
        notification.put("title", title);
        notification.put("body", message);
        notification.put("image", photo);

        JSONObject notifcationBody = new JSONObject();
        // Each pair maps a payload key to the preferences key "mon" + suffix + "_Utilisateur"; for
        // example, {"naissance", "DateNaiss"} reads "monDateNaiss_Utilisateur". An absent
        // preference yields null, which JSONObject.put treats as removing that key.
        String[][] champs = {{"id", "Id"}, {"prenom", "Prenom"}, {"nom", "Nom"}, {"tel", "Tel"}, {"situation", "Situation"}, {"sexe", "Sexe"},
                {"unique", "Unique"}, {"profession", "Profession"}, {"naissance", "DateNaiss"}, {"jour", "JourNaiss"}, {"mois", "MoisNaiss"}, {"annee", "AnneeNaiss"}};
        for (String[] c : champs) {
            notifcationBody.put(c[0], shared.getString("mon" + c[1] + "_Utilisateur", null));
        }
        notifcationBody.put("categorie", badge);
        notifcationBody.put("photo", photo);

        JSONObject newJsonObject = new JSONObject();
        newJsonObject.put("to", "/topics/" + username);
        newJsonObject.put("notification", notification);
        newJsonObject.put("data", notifcationBody);
        new ApiCall(this).requestApi("send", newJsonObject);
    }

    /**
     * Holds one message row exactly as the server sent it; the adapter decodes each field only
     * when binding.
     */
    public class List_Data2 {

        private String Id_ConversationReponse;
        private String Type_ConversationReponse;
        private String Contenu_ConversationReponse;
        private String Utilisateur_ConversationReponse;
        private String Moment_ConversationReponse;

        public List_Data2(String Id_ConversationReponse, String Type_ConversationReponse, String Contenu_ConversationReponse, String Utilisateur_ConversationReponse, String Moment_ConversationReponse) {
            this.Id_ConversationReponse = Id_ConversationReponse;
            this.Type_ConversationReponse = Type_ConversationReponse;
            this.Contenu_ConversationReponse = Contenu_ConversationReponse;
            this.Utilisateur_ConversationReponse = Utilisateur_ConversationReponse;
            this.Moment_ConversationReponse = Moment_ConversationReponse;
        }

        public String getId_ConversationReponse() {
            return Id_ConversationReponse;
        }

        public String getType_ConversationReponse() {
            return Type_ConversationReponse;
        }

        public String getContenu_ConversationReponse() {
            return Contenu_ConversationReponse;
        }

        public String getUtilisateur_ConversationReponse() {
            return Utilisateur_ConversationReponse;
        }

        public String getMoment_ConversationReponse() {
            return Moment_ConversationReponse;
        }

    }

    /**
     * Adapter over the activity's message list; as an inner class it reads shared, domaine and
     * monId_Utilisateur directly.
     */
    public class MyAdapter2 extends RecyclerView.Adapter<InboxChat.MyAdapter2.ViewHolder2> {

        private List<InboxChat.List_Data2> list_data2;
        private Context context;

        public MyAdapter2(List<InboxChat.List_Data2> list_data2, Context context) {
            this.list_data2 = list_data2;
            this.context = context;
        }

        @Override
        public InboxChat.MyAdapter2.ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_list_inbox_message, parent, false);
            return new InboxChat.MyAdapter2.ViewHolder2(view);
        }

        @Override
        public void onBindViewHolder(final InboxChat.MyAdapter2.ViewHolder2 holder, int position) {

            // All four fields go through decodeStringUrl at bind time, so a row is decoded again
            // each time it is rebound.
            final InboxChat.List_Data2 list_data2 = this.list_data2.get(position);
            String Type_ConversationReponse = decodeStringUrl(list_data2.getType_ConversationReponse());
            String Contenu_ConversationReponse = decodeStringUrl(list_data2.getContenu_ConversationReponse());
            String Utilisateur_ConversationReponse = decodeStringUrl(list_data2.getUtilisateur_ConversationReponse());
            String Moment_ConversationReponse = decodeStringUrl(list_data2.getMoment_ConversationReponse());

            //Mes messages à droite, les siens à gauche
            String photo;
            // A row counts as mine when its decoded sender id equals monId_Utilisateur; a null own
            // id puts every row on the other side. The unused avatar is INVISIBLE rather than
            // GONE, so it keeps its space.
            if (Utilisateur_ConversationReponse.equals(monId_Utilisateur)) {
                holder.idDroit.setVisibility(View.VISIBLE);
                holder.idGauche.setVisibility(View.INVISIBLE);
                holder.mDe.setText(shared.getString("monNom_Utilisateur", null) + " " + shared.getString("monPrenom_Utilisateur", null));
                photo = shared.getString("monPhoto_Utilisateur", null);
                Glide.with(context).load(domaine + "/fichiers/" + photo).into(holder.idDroit);
            } else {
                holder.idGauche.setVisibility(View.VISIBLE);
                holder.idDroit.setVisibility(View.INVISIBLE);
                holder.mDe.setText(shared.getString("NomUtilisateur", null) + " " + shared.getString("PrenomUtilisateur", null));
                photo = shared.getString("PhotoUtilisateur", null);
                Glide.with(context).load(domaine + "/fichiers/" + photo).into(holder.idGauche);
            }

            //Texte, assistant, offre d'emploi et produit : le contenu tel que l'écran d'envoi l'a écrit
            if (Type_ConversationReponse.equals("Texte") || Type_ConversationReponse.equals("AI")
                    || Type_ConversationReponse.equals("Emploi") || Type_ConversationReponse.equals("Produit")) {
                holder.mText.setText(Contenu_ConversationReponse);
            } else if (Locale.getDefault().getLanguage().equals("fr")) {
                holder.mText.setText("Nouveau message...");
            } else {
                holder.mText.setText("New message...");
            }

            // The date text comes from MesActualite.dateAffichee applied to the decoded moment.
            holder.mDate.setText(MesActualite.dateAffichee(Moment_ConversationReponse));

        }

        @Override
        public int getItemCount() {
            return list_data2.size();
        }

        /**
         * Looks up the row's views once per holder, so binding does no findViewById calls.
         */
        public class ViewHolder2 extends RecyclerView.ViewHolder {

            private TextView mDe, mText, mDate;
            private CircleImageView idGauche, idDroit;

            public ViewHolder2(View itemView) {
                super(itemView);

                mDe = itemView.findViewById(R.id.mDe);
                mText = itemView.findViewById(R.id.mText);
                mDate = itemView.findViewById(R.id.mDate);
                idGauche = itemView.findViewById(R.id.idGauche);
                idDroit = itemView.findViewById(R.id.idDroit);

            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down counts; auto-repeat events with a repeat count above zero fall
        // through to the default handling. Returning true consumes the event after opening
        // MainActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // Opens MainActivity without calling super, so the default back handling of this screen is
        // not run.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);

    }

}
