/*
 * Chat screen that sends typed text to a generative model, keeps each question and answer in a
 * local SQLite table and lists them newest first. A send click starts the request on a one-off
 * executor whose callback writes resultText, while a main-thread poll copies resultText into
 * saReponse every second. Five seconds after the click a posted task builds the row from
 * saReponse, inserts it with URL-encoded values and reloads the list through getData. At that same
 * delay the send button comes back. The adapter decodes stored values for display and lets each
 * row be shared as plain text or deleted by its id.
 */
package pellenix.ikel.com.srongnin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.java.GenerativeModelFutures;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Gemini extends AppCompatActivity {

    private static String HI3;

    /**
     * Holds the cursor from the duplicate-question count made on each send; it is reassigned on
     * every click.
     */
    Cursor c1 ;

    TextView toiMessage , luiMessage ;
    ImageView idEnvoi ;
    ProgressBar idEncours ;
    EditText contenuMessage ;

    Animation bottomUp,bottomDown;

    SQLiteDatabase bd_shop  ;

    SharedPreferences shared  ;

    /**
     * These fields are shared between the click handler and the helper classes. ResponseCallback
     * writes resultText, ResultPollRunnable copies it into saReponse, and txt, maDate and
     * responses feed the delayed insert. Both result strings start as "Erreur".
     */
    String NosDiscu="",resultText="Erreur",saReponse="Erreur",txt=null,maDate=null,responses=null;

    /**
     * Holds the rows read by the latest getData call; each call replaces it with a fresh list.
     */
    private List<Fond> fondList;

    private RecyclerView rv10;

    private FondAdapter adapterFond;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gemini);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // load animation
        bottomUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        // bottomDown plays on the view being hidden and bottomUp on the view being shown, both
        // here and in ShowButtonsRunnable.
        bottomDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);



        // les preferences
        shared = getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);

        final String numeroWhatsApp=shared.getString("numeroWhatsApp",null);
        final String phoneAndroid=shared.getString("Android",null);
        final String nomAndroid=shared.getString("phoneNom",null);
        final String domaine=shared.getString("domaine", null);

        final String numeroFlooz=shared.getString("numeroFlooz",null);
        final String numeroTMoney=shared.getString("numeroTMoney",null);



        final String monId_Utilisateur = shared.getString("monId_Utilisateur", null);
        final String monUnique_Utilisateur = shared.getString("monUnique_Utilisateur", null);
        final String monPays_Utilisateur = shared.getString("monPays_Utilisateur", null);
        final String monPass_Utilisateur = shared.getString("monPass_Utilisateur", null);
        final String monNom_Utilisateur = shared.getString("monNom_Utilisateur", null);
        final String monPrenom_Utilisateur = shared.getString("monPrenom_Utilisateur", null);
        final String monTel_Utilisateur = shared.getString("monTel_Utilisateur", null);
        final String monSexe_Utilisateur = shared.getString("monSexe_Utilisateur", null);
        final String monSituation_Utilisateur = shared.getString("monSituation_Utilisateur", null);
        final String monProfession_Utilisateur = shared.getString("monProfession_Utilisateur", null);
        final String monDateNaiss_Utilisateur = shared.getString("monDateNaiss_Utilisateur", null);
        final String monAnneeNaiss_Utilisateur = shared.getString("monAnneeNaiss_Utilisateur", null);
        final String monMoisNaiss_Utilisateur = shared.getString("monMoisNaiss_Utilisateur", null);
        final String monJourNaiss_Utilisateur = shared.getString("monJourNaiss_Utilisateur", null);
        final String monPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur", null);
        final String monPaiement_Utilisateur = shared.getString("monPaiement_Utilisateur", null);
        final String monActivation_Utilisateur = shared.getString("monActivation_Utilisateur", null);
        final String monEtat_Utilisateur = shared.getString("monEtat_Utilisateur", null);
        final String monMoment_Utilisateur = shared.getString("monMoment_Utilisateur", null);



        toiMessage=(TextView)findViewById(R.id.toiMessage);
        luiMessage=(TextView)findViewById(R.id.luiMessage);
        contenuMessage =(EditText)findViewById(R.id.contenuMessage);
        idEnvoi=(ImageView)findViewById(R.id.idEnvoi);
        idEncours =(ProgressBar)findViewById(R.id.idEncours);


        rv10=(RecyclerView)findViewById(R.id.rv3);



        // getData opens the database and creates the table itself, so this first load works even
        // before the CREATE statement below runs.
        getData();



        // translate

        try {
            // Any default language other than French switches the hint and title to English; for
            // French the layout's own texts are kept.
            if (!Locale.getDefault().getLanguage().equals("fr")) {
                contenuMessage.setHint("Write...");

                super.setTitle("Artificial Intelligence");
            }

        } catch (Exception e) {}


        /// Base de donnees
        bd_shop = openOrCreateDatabase("styvc_srongnin",MODE_PRIVATE,null);
        // Id_Gemini autoincrements and is the key used for deletes. Unique_Gemini must differ
        // between rows, so a second insert with the same composed text fails.
        bd_shop.execSQL("CREATE TABLE IF NOT EXISTS gemini(Id_Gemini integer primary key autoincrement, Question_Gemini TEXT NOT NULL, Reponse_Gemini TEXT NOT NULL, "+
                "Unique_Gemini TEXT UNIQUE NOT NULL, Date_Gemini VARCHAR NOT NULL);");



        idEnvoi.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // txt is a field rather than a local because the delayed save tasks read it five
                // seconds later.
                txt = contenuMessage.getText().toString();

                // Only an empty string or exactly one space is rejected; input such as two spaces
                // is still sent.
                if (txt.equals(null) || txt.equals("") || txt.equals(" ")) {
                    try {
                        if (Locale.getDefault().getLanguage().equals("fr")) {
                            Toast.makeText(Gemini.this, "Veuillez écrire votre message svp", Toast.LENGTH_LONG).show();
                        } else Toast.makeText(Gemini.this, "Please write your message", Toast.LENGTH_LONG).show();
                    } catch (Exception erre) {
                    }
                } else {
                    // Swaps the send icon for the progress bar until ShowButtonsRunnable swaps
                    // them back five seconds later.
                    idEnvoi.setVisibility(View.GONE);
                    idEnvoi.startAnimation(bottomDown);
                    idEncours.setVisibility(View.VISIBLE);
                    idEncours.startAnimation(bottomUp);

                    toiMessage.setText(txt);

                    // gemini

                    GenerativeModel gm = new GenerativeModel("gemini-pro","YOUR_API_KEY");

                    // Wraps the client so that generateContent returns a ListenableFuture usable
                    // from Java callbacks.
                    GenerativeModelFutures model = GenerativeModelFutures.from(gm);

                    // The request carries one text part with the whole message and no earlier
                    // turns, so each question is sent on its own.
                    Content content = new Content.Builder()
                            .addText(txt)
                            .build();


                    // A new single-thread executor is created on every send; the callback runs on
                    // it, not on the main thread, and the executor shuts down after it.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    //Chaque envoi repart de "Erreur" : la réponse précédente n'est pas reprise
                    resultText = "Erreur"; saReponse = "Erreur";
                    // The request starts here, and its result reaches resultText through
                    // ResponseCallback at an unknown later time.
                    ListenableFuture<GenerateContentResponse> response = model.generateContent(content);

                    // The callback runs on the executor thread, not the UI thread, so it only
                    // assigns a field and touches no views.
                    Futures.addCallback(
                            response,
                            new ResponseCallback(Gemini.this),
                            executor);
                    response.addListener(executor::shutdown, executor);





                    // This Handler is bound to the main looper because onClick runs on the UI
                    // thread. ResultPollRunnable reposts itself every second, so from about one
                    // second after the send saReponse follows resultText.
                    final Handler handler = new Handler();
                    handler.postDelayed(new ResultPollRunnable(Gemini.this, handler), 1000);

                    // If the count query throws, neither delayed save is scheduled and nothing is
                    // stored for this send, though the model request still runs.
                    try {
                        // Counts earlier rows with the same question, compared in encoded form
                        // because stored questions are encoded too. numeroQuestion is that count
                        // plus one; for example, two earlier rows give 3.
                        c1 = bd_shop.rawQuery("SELECT * FROM gemini WHERE Question_Gemini ='" + encodeStringUrl(txt) + "' ORDER BY Id_Gemini DESC", null);
                        int cpt = c1.getCount();
                        cpt = cpt + 1;
                        final int numeroQuestion = cpt;
                        // The first asking of a question stores a composed text with no number,
                        // and later askings add "(numero N)" so the text differs from earlier
                        // rows.
                        if (cpt == 1) {
                            // The month name follows the default locale and a literal "à" comes
                            // before the time; the timestamp is taken at click time, not at insert
                            // time.
                            maDate = String.valueOf(new SimpleDateFormat("dd MMMM yyyy 'à' HH:mm:ss").format(new Date()));

                            final Handler handler0 = new Handler();
                            // Runs on the main thread five seconds after the click and stores
                            // whatever saReponse holds at that moment, so a reply the poll has not
                            // yet copied is saved as "Erreur".
                            handler0.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Each newline becomes the two characters 44 in the question
                                    // and 22 in the answer inside this composed text only; the
                                    // Question and Reponse columns keep the original newlines.
                                    responses = "<bbid>" + NosDiscu + "<bbid>" + "Le numéro : " + shared.getString("numeroTelephone", null) + " du Compte Whatsapp de la DM Whatsapp pose cette question suivante :) :\n\n<debut>" + txt.replace("\n", "44") + "<fin>\n\nEt Chat GPT lui répond par ça :\n\n<debut2>" + saReponse.replace("\n", "22") + "<fin2>";

                                    try {
                                        bd_shop = openOrCreateDatabase("styvc_srongnin", MODE_PRIVATE, null);
                                        bd_shop.execSQL("CREATE TABLE IF NOT EXISTS gemini(Id_Gemini integer primary key autoincrement, Question_Gemini TEXT NOT NULL, Reponse_Gemini TEXT NOT NULL, " +
                                                "Unique_Gemini TEXT UNIQUE NOT NULL, Date_Gemini VARCHAR NOT NULL);");
                                        // Every value is URL-encoded, so an apostrophe becomes %27
                                        // and cannot close the quoted SQL literal. Id_Gemini is
                                        // given as null so SQLite assigns the next id.
                                        bd_shop.execSQL("INSERT INTO gemini(Id_Gemini, Question_Gemini, Reponse_Gemini, Unique_Gemini,Date_Gemini)" +
                                                "VALUES(null, '" + encodeStringUrl(txt) + "', '" + encodeStringUrl(saReponse) + "', '" + encodeStringUrl(responses) + "','" + encodeStringUrl(maDate) + "')");



                                    } catch (Exception ex) {
                                        // On failure the same statement is tried once more. A
                                        // second failure, such as a duplicate Unique_Gemini, is
                                        // dropped silently and no row is added.
                                        try {
                                            bd_shop = openOrCreateDatabase("styvc_srongnin", MODE_PRIVATE, null);
                                            bd_shop.execSQL("CREATE TABLE IF NOT EXISTS gemini(Id_Gemini integer primary key autoincrement, Question_Gemini TEXT NOT NULL, Reponse_Gemini TEXT NOT NULL, " +
                                                    "Unique_Gemini TEXT UNIQUE NOT NULL, Date_Gemini VARCHAR NOT NULL);");
                                            bd_shop.execSQL("INSERT INTO gemini(Id_Gemini, Question_Gemini, Reponse_Gemini, Unique_Gemini,Date_Gemini)" +
                                                    "VALUES(null, '" + encodeStringUrl(txt) + "', '" + encodeStringUrl(saReponse) + "', '" + encodeStringUrl(responses) + "','" + encodeStringUrl(maDate) + "')");

                                        } catch (Exception exz) { }
                                    }
                                    // Clears the input and reloads the list so the new row appears
                                    // at the top.
                                    contenuMessage.setText(null);
                                    getData();
                                }
                            }, 5000);

                        } else {

                            maDate = String.valueOf(new SimpleDateFormat("dd MMMM yyyy 'à' HH:mm:ss").format(new Date()));

                            final Handler handler0 = new Handler();
                            handler0.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: the third time a question is asked the text reads
                                    // "(numero 3)", which keeps it distinct from the two earlier
                                    // rows for the UNIQUE column.
                                    responses = "<bbid>" + NosDiscu + "<bbid>" + "Le numéro : " + shared.getString("numeroTelephone", null) + " du Compte Whatsapp de la DM Whatsapp pose cette question suivante :) (numero " + numeroQuestion + ") :\n\n<debut>" + txt.replace("\n", "44") + "<fin>\n\nEt Chat GPT lui répond par ça :\n\n<debut2>" + saReponse.replace("\n", "22") + "<fin2>";
                                    try {
                                        bd_shop = openOrCreateDatabase("styvc_srongnin", MODE_PRIVATE, null);
                                        bd_shop.execSQL("CREATE TABLE IF NOT EXISTS gemini(Id_Gemini integer primary key autoincrement, Question_Gemini TEXT NOT NULL, Reponse_Gemini TEXT NOT NULL, " +
                                                "Unique_Gemini TEXT UNIQUE NOT NULL, Date_Gemini VARCHAR NOT NULL);");
                                        bd_shop.execSQL("INSERT INTO gemini(Id_Gemini, Question_Gemini, Reponse_Gemini, Unique_Gemini,Date_Gemini)" +
                                                "VALUES(null, '" + encodeStringUrl(txt) + "', '" + encodeStringUrl(saReponse) + "', '" + encodeStringUrl(responses) + "','" + encodeStringUrl(maDate) + "')");

                                        // The input is cleared here only after a successful first
                                        // insert, and it is cleared again below in every case.
                                        contenuMessage.setText(null);

                                    } catch (Exception ex) {
                                        try {
                                            bd_shop = openOrCreateDatabase("styvc_srongnin", MODE_PRIVATE, null);
                                            bd_shop.execSQL("CREATE TABLE IF NOT EXISTS gemini(Id_Gemini integer primary key autoincrement, Question_Gemini TEXT NOT NULL, Reponse_Gemini TEXT NOT NULL, " +
                                                    "Unique_Gemini TEXT UNIQUE NOT NULL, Date_Gemini VARCHAR NOT NULL);");
                                            bd_shop.execSQL("INSERT INTO gemini(Id_Gemini, Question_Gemini, Reponse_Gemini, Unique_Gemini,Date_Gemini)" +
                                                    "VALUES(null, '" + encodeStringUrl(txt) + "', '" + encodeStringUrl(saReponse) + "', '" + encodeStringUrl(responses) + "','" + encodeStringUrl(maDate) + "')");

                                        } catch (Exception exz) {
                                        }
                                    }


                                    contenuMessage.setText(null);
                                    getData();

                                }
                            }, 5000);

                        }


                    } catch (Exception exa) {
                    }

                    // This reload runs now, before the delayed insert, so the list does not yet
                    // show this question; the refresh five seconds later does.
                    getData();

                    /**  On monstre le bouton Envoyer */
                    final Handler handler1 = new Handler();
                    // Restores the send button after the same five seconds as the save, whether or
                    // not a reply has arrived.
                    handler1.postDelayed(new ShowButtonsRunnable(Gemini.this), 5000);
                }
            }
        });



        // ajouter une fleche de retour
        getSupportActionBar().setDisplayHomeAsUpEnabled(true) ;


    }




    /**
     * Rebuilds the whole list from the gemini table on each call and attaches a new adapter, so
     * callers run it after every insert or delete. Rows come newest first by Id_Gemini and stay
     * encoded until bind time. A read failure keeps only the rows read so far, possibly none, and
     * that list is still attached.
     */
    private void getData() {
        fondList = new ArrayList<>();

        rv10.setLayoutManager(new LinearLayoutManager(this));
        // The one-column grid set below replaces both of these managers before the adapter is
        // attached.
        rv10.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        rv10.setItemAnimator(new DefaultItemAnimator());


        try {
            bd_shop = openOrCreateDatabase("styvc_srongnin",MODE_PRIVATE,null);
            bd_shop.execSQL("CREATE TABLE IF NOT EXISTS gemini(Id_Gemini integer primary key autoincrement, Question_Gemini TEXT NOT NULL, Reponse_Gemini TEXT NOT NULL, "+
                    "Unique_Gemini TEXT UNIQUE NOT NULL, Date_Gemini VARCHAR NOT NULL);");

            // Columns are read by position, so indexes 0 to 4 must match the CREATE order: id,
            // question, answer, unique text, date.
            final Cursor c4 = bd_shop.rawQuery("SELECT * FROM gemini ORDER BY Id_Gemini DESC",null);


            while (c4.moveToNext()){

                String Id_Gemini =c4.getString(0);
                String Question_Gemini=c4.getString(1);
                String Reponse_Gemini=c4.getString(2);
                String Unique_Gemini=c4.getString(3);
                String Date_Gemini=c4.getString(4);


                fondList.add(new Gemini.Fond(Id_Gemini,Question_Gemini,Reponse_Gemini,Unique_Gemini,Date_Gemini));
            }
            c4.close();
        }catch (Exception ex){}



        adapterFond = new FondAdapter(this, fondList);

        GridLayoutManager gridLayoutManager10 = new GridLayoutManager(this, 1);
        rv10.setLayoutManager(gridLayoutManager10);
        rv10.setAdapter(adapterFond);


    }




    /**
     * URL-encodes with UTF-8 so stored text holds no apostrophes or raw newlines; for example,
     * "it's ok" becomes "it%27s+ok". Returns null only when the charset is rejected.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static String encodeStringUrl(String str){
        try {
            return  URLEncoder.encode(str,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }




    /**
     * Reverses encodeStringUrl, so "it%27s+ok" becomes "it's ok". A plus sign always decodes to a
     * space, and a malformed % escape throws IllegalArgumentException, which is not caught here.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static String decodeStringUrl(String str){
        try {
            return URLDecoder.decode(str,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }




    // Bouton retour
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press opens MainActivity and is consumed, while repeats from a held
        // key fall through. This activity is not finished, so it stays in the back stack.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    /**
     * Represents one table row as read by getData, with every field except the id still
     * URL-encoded; FondAdapter decodes them when binding.
     */
    public class Fond {
        private String Id_Gemini;
        private String Question_Gemini;
        private String Reponse_Gemini;
        private String Unique_Gemini;
        private String Date_Gemini;


        public Fond(String id_Gemini, String question_Gemini, String reponse_Gemini, String unique_Gemini, String Date_Gemini) {

            this.Id_Gemini=id_Gemini;
            this.Question_Gemini = question_Gemini;
            this.Reponse_Gemini = reponse_Gemini;
            this.Unique_Gemini = unique_Gemini;
            this.Date_Gemini = Date_Gemini;

        }

        public String getDate_Gemini() {
            return Date_Gemini;
        }

        public String getId_Gemini() {
            return Id_Gemini;
        }

        public String getQuestion_Gemini() {
            return Question_Gemini;
        }

        public String getReponse_Gemini() {
            return Reponse_Gemini;
        }

        public String getUnique_Gemini() {
            return Unique_Gemini;
        }

    }



    /**
     * An inner adapter, so it can read the activity's preferences and database and call getData
     * after a delete.
     */
    public class FondAdapter extends RecyclerView.Adapter<FondAdapter.FondViewHolder> {


        private Context ctx;
        private List<Gemini.Fond> fondList;


        public FondAdapter(Context ctx, List<Gemini.Fond> fondLise) {
            this.ctx = ctx;
            this.fondList = fondLise;
        }


        @Override
        public FondViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the row layout's own root layout parameters are
            // not applied.
            View view = LayoutInflater.from(ctx).inflate(R.layout.model_list_chat_gemini, null);
            return new FondViewHolder(view);
        }





        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(FondViewHolder holder, int position) {

            Gemini.Fond fond= fondList.get(position);

            // The id stays raw because it is only used in the DELETE statement.
            final String Photo_Avan = fond.getId_Gemini();
            final String Question_Gemini = decodeStringUrl(fond.getQuestion_Gemini());
            final String Reponse_Gemini = decodeStringUrl(fond.getReponse_Gemini());
            final String Unique_Gemini = decodeStringUrl(fond.getUnique_Gemini());
            final String Date_Gemini = decodeStringUrl(fond.getDate_Gemini());

            // Every row loads the same profile photo, built as domaine + "/fichiers/" + photo
            // name. When the load fails, Picasso shows the logo, which is also the placeholder.
            final String MonPhoto_Utilisateur = shared.getString("monPhoto_Utilisateur", null);
            final String Photo = shared.getString("domaine", null)+"/fichiers/"+MonPhoto_Utilisateur;

            try  {
                Picasso.get().load(Photo).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.toiPhoto);
            }
            catch(Exception e1){}


            holder.shareMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The shared text is the decoded question and answer plus a store link built
                    // from this app's package name.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "🔍 " + Question_Gemini + "\n\n ⏩ " + Reponse_Gemini + "\n\n Installer "+getResources().getString(R.string.app_name)+" : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + " ");
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Partager "+getResources().getString(R.string.app_name)+" vers :"));

                }
            });

            holder.dateMessage.setText(Date_Gemini);
            holder.luiMessage.setText(Reponse_Gemini);
            holder.toiMessage.setText(Question_Gemini);



            // Asks for confirmation, then deletes the row by id and reloads the list. The id goes
            // into the SQL unquoted because it comes from the integer key.
            holder.delMessage.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public void onClick(View v) {

                    try {
                        if (Locale.getDefault().getLanguage().equals("fr")) {

                            new AlertDialog.Builder(Gemini.this)
                                    .setTitle("Notification")
                                    .setMessage("Êtes-vous sûrs de bien vouloir supprimer cette discussion ?")
                                    .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            bd_shop = openOrCreateDatabase("styvc_srongnin", MODE_PRIVATE, null);
                                            // IF NOT EXISTS means this differing schema takes
                                            // effect only when no table exists yet.
                                            bd_shop.execSQL("CREATE TABLE IF NOT EXISTS gemini(Id_Gemini integer primary key autoincrement, Question_Gemini TEXT NOT NULL, Reponse_Gemini TEXT NOT NULL, "+
                                                    "Unique_Gemini VARCHAR UNIQUE, Date_Gemini VARCHAR NOT NULL);");

                                            bd_shop.execSQL("DELETE FROM  gemini WHERE Id_Gemini=" + Photo_Avan);
                                            getData();

                                        }
                                    })
                                    .setNegativeButton("Annuler", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setIcon(R.drawable.logo).show();

                        } else {

                            new AlertDialog.Builder(Gemini.this)
                                    .setTitle("Notification")
                                    .setMessage("Are you sure want to delete this discussion ?")
                                    .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            bd_shop = openOrCreateDatabase("styvc_srongnin", MODE_PRIVATE, null);
                                            bd_shop.execSQL("CREATE TABLE IF NOT EXISTS gemini(Id_Gemini integer primary key autoincrement, Question_Gemini TEXT NOT NULL, Reponse_Gemini TEXT NOT NULL, "+
                                                    "Unique_Gemini VARCHAR UNIQUE, Date_Gemini VARCHAR NOT NULL);");

                                            bd_shop.execSQL("DELETE FROM  gemini WHERE Id_Gemini=" + Photo_Avan);
                                            getData();
                                        }
                                    })
                                    .setNegativeButton("Annuler", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setIcon(R.drawable.logo).show();

                        }



                    } catch (Exception ex) {
                        // This dialog is shown only if building or showing the confirmation dialog
                        // threw; the delete itself runs later and its errors are not caught here.
                        if (Locale.getDefault().getLanguage().equals("fr")) {


                            new AlertDialog.Builder(Gemini.this)
                                    .setTitle("Notification")
                                    .setMessage("Une erreur est survenue. Veuillez réessayer")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                         }
                                    })
                                    .setIcon(R.drawable.logo).show();
                        } else {

                            new AlertDialog.Builder(Gemini.this)
                                    .setTitle("Notification")
                                    .setMessage("An error occured. Try again")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .setNegativeButton("Annuler", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) { }
                                    })
                                    .setIcon(R.drawable.logo).show();
                        }

                    }
                }
            });


        }


        @Override
        public int getItemCount() {
            return fondList.size();
        }


        /**
         * Holds the row's views, which are looked up once for each inflated row and reused on
         * every bind.
         */
        class FondViewHolder extends RecyclerView.ViewHolder {
            CircleImageView toiPhoto, luiPhoto;
            TextView delMessage, dateMessage, luiMessage, toiMessage,shareMessage ;



            public FondViewHolder(View itemView) {
                super(itemView);

                toiPhoto = (CircleImageView) itemView.findViewById(R.id.toiPhoto);
                luiPhoto = (CircleImageView) itemView.findViewById(R.id.luiPhoto);
                delMessage = (TextView) itemView.findViewById(R.id.delMessage);
                dateMessage = (TextView) itemView.findViewById(R.id.dateMessage);
                luiMessage = (TextView) itemView.findViewById(R.id.luiMessage);
                toiMessage = (TextView) itemView.findViewById(R.id.toiMessage);
                shareMessage = (TextView) itemView.findViewById(R.id.shareMessage);

            }
        }
    }
}
