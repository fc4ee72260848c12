/*
 * Shows a two-bubble chat screen: the user's text is sent to a Gemini generative model and the
 * reply appears under it. onCreate reads session values from the "maSession" preferences and loads
 * the animations. onCreateView inflates the layout and wires the send button. A click reads the
 * API key from the same preferences, sends the text asynchronously and posts the reply or error
 * back to the main thread. During a request the send button is swapped for a progress bar, and a
 * fixed ten-second timer restores it whatever the response. The static helpers URL-encode and
 * URL-decode strings as UTF-8.
 */
package pellenix.ikel.com.srongnin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.java.GenerativeModelFutures;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fragment holding the chat view; all work happens in onCreate, which prepares preferences and
 * animations, and onCreateView, which builds the view and the click handler that uses them.
 */
public class Gemini_Fragment extends Fragment {

    EditText contenuMessage;

    TextView toiMessage,luiMessage;
    ImageView idEnvoi;
    ProgressBar idEncours;
    View view_message;

    /**
     * Built in onCreate from the stored domain and account id with a fixed male-contacts query; if
     * either preference is missing, the word "null" is concatenated into the address.
     */
    String urlAddress_mss ;

    /**
     * Loaded once in onCreate; only bottomUp and bottomDown drive the send button and progress
     * bar, and they must be loaded before the first click.
     */
    Animation slide_out_right, slide_out_left, slide_out, slide_in_right, slide_in_left, slide_in, jump_slow, jump_fast, jump, fade_out, fade_in, blink, bottomUp, bottomDown, bottomGaucheOuvrir, bottomDroit, bottomGauche, bottomGaucheFermer, bottom_droit;

    /**
     * Session preferences opened in onCreate; the click handler reads the API key from here, so it
     * must be set before onCreateView's listener can fire.
     */
    SharedPreferences shared;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Empty public constructor, which the framework needs to re-create the fragment; values reach
     * it through newInstance's arguments bundle, not constructor parameters.
     */
    public Gemini_Fragment() {

    }

    /**
     * Stores both values in the arguments bundle so they survive re-creation of the fragment;
     * onCreate reads them back from the same keys.
     */
    public static Gemini_Fragment newInstance(String param1, String param2) {
        Gemini_Fragment fragment = new Gemini_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read only when the fragment was built through newInstance; otherwise
        // mParam1 and mParam2 stay null.
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // getActivity() is non-null here because onCreate runs after the fragment is attached; the
        // application context is used so that preferences and animations do not hold the activity.
        shared = getActivity().getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        String PhoneNumber = shared.getString("numeroTelephone", null);
        String PhoneNumberWhatsApp = shared.getString("numeroWhatsApp", null);
        String PhoneNom = shared.getString("phoneNom", null);
        String baseDomaine = shared.getString("domaine", null);
        String MonNumFlooz = shared.getString("numeroFlooz", null);
        String MonNumTmoney = shared.getString("numeroTMoney", null);

        String MonId = shared.getString("monId_Utilisateur", null);
        String MonUnique = shared.getString("monUnique_Utilisateur", null);
        String mon_Pays = shared.getString("monPays_Utilisateur", null);
        String mon_Pass = shared.getString("monPass_Utilisateur", null);

        String monNom = shared.getString("monNom_Utilisateur", null);
        String monPrenom = shared.getString("monPrenom_Utilisateur", null);
        String monTel = shared.getString("monTel_Utilisateur", null);
        String monSexe = shared.getString("monSexe_Utilisateur", null);
        String monSituation = shared.getString("monSituation_Utilisateur", null);
        String maProfession = shared.getString("monProfession_Utilisateur", null);
        String maDateNaissance = shared.getString("monDateNaiss_Utilisateur", null);
        String monAnneeNaiss = shared.getString("monAnneeNaiss_Utilisateur", null);
        String monMoisNaiss = shared.getString("monMoisNaiss_Utilisateur", null);
        String monJourNaiss = shared.getString("monJourNaiss_Utilisateur", null);
        String maPhoto = shared.getString("monPhoto_Utilisateur", null);
        String monPaiement = shared.getString("monPaiement_Utilisateur", null);
        String monActivation = shared.getString("monActivation_Utilisateur", null);
        String monEtat = shared.getString("monEtat_Utilisateur", null);
        String monMoment = shared.getString("monMoment_Utilisateur", null);

        slide_out_right = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_right);
        slide_out_left = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_left);
        slide_out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out);
        slide_in_right = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_right);
        slide_in_left = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_left);
        slide_in = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in);
        jump_slow = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.jump_slow);
        jump_fast = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.jump_fast);
        jump = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.jump);
        fade_out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_out);
        fade_in = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in);
        blink = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.blink);
        bottomUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_up);
        bottomDown = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_down);
        bottomDroit = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_droit);
        bottomGauche = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_gauche);
        bottomGaucheOuvrir = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_gauche_ouvrir);
        bottomGaucheFermer = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.bottom_gauche_fermer);

        // Example: with domain D and id 42 this gives
        // D/liste_rechercher_contacts_homme.php?monCompte=42&Sexe=Homme.
        urlAddress_mss = baseDomaine + "/liste_rechercher_contacts_homme.php?monCompte=" + MonId + "&Sexe=Homme";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view_message = inflater.inflate(R.layout.fragment_gemini, container, false);
        // Looked up into locals, which the click listener below captures; each must exist in
        // fragment_gemini or the later calls fail.
        TextView toiMessage = view_message.findViewById(R.id.toiMessage);
        TextView luiMessage = view_message.findViewById(R.id.luiMessage);
        EditText contenuMessage = view_message.findViewById(R.id.contenuMessage);
        ImageView idEnvoi = view_message.findViewById(R.id.idEnvoi);
        ProgressBar idEncours = view_message.findViewById(R.id.idEncours);

        // English hint outside French locales

        try {
            // Any default language other than French, such as "en" or "es", replaces the layout's
            // hint with the English one; the surrounding catch keeps a locale lookup failure from
            // stopping the view from being built.
            if (!Locale.getDefault().getLanguage().equals("fr")) {
                contenuMessage.setHint("Write...");
            }
        } catch (Exception err) {

        }


        // Each click runs one request: it shows progress, validates the text, sends it, and
        // schedules the button's return.
        idEnvoi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {

                    // Progress appears and the send button disappears before validation, so even
                    // an empty message goes through the same ten-second hide and restore cycle.
                    idEncours.setVisibility(View.VISIBLE);
                    idEncours.startAnimation(bottomUp);

                    idEnvoi.setVisibility(View.GONE);
                    idEnvoi.startAnimation(bottomDown);

                    // Only plain spaces are removed before the length test, so "   " counts as
                    // empty and goes to the else branch, while a tab or newline alone counts as
                    // content and is sent.
                    if (contenuMessage.getText().toString().replaceAll("[ ]", "").length() >= 1) {

                        // A missing key gives null, which is passed to the model unchanged; any
                        // failure it causes comes back through onFailure or the outer catch.
                        String apiKey= shared.getString("Gemini_Fcm",null);

                        // "Srongnin" is passed as the model name; GenerativeModelFutures wraps the
                        // model so generateContent returns a ListenableFuture instead of a
                        // suspending call.
                        GenerativeModel gm = new GenerativeModel("Srongnin", apiKey);
                        GenerativeModelFutures model = GenerativeModelFutures.from(gm);
                        Content content = new Content.Builder()
                                .addText(contenuMessage.getText().toString())
                                .build();

                        // A fresh single-thread executor per click runs the callback below; each
                        // callback branch shuts it down so no idle thread is left behind after a
                        // request.
                        ExecutorService executor = Executors.newSingleThreadExecutor();

                        ListenableFuture<GenerateContentResponse> futureResponse =
                                model.generateContent(content);

                        // The callback runs on the executor's thread, not the main thread, which
                        // is why each branch posts its view changes through luiMessage.post.
                        Futures.addCallback(
                                futureResponse,
                                new FutureCallback<GenerateContentResponse>() {
                                    @Override
                                    public void onSuccess(GenerateContentResponse result) {

                                        // Shutdown here only stops new tasks; the callback already
                                        // running on that thread finishes normally.
                                        executor.shutdown();
                                        // Read before posting so the Runnable captures a final
                                        // String rather than the response object.
                                        final String resultTest = result.getText();

                                        // Views are updated on the main thread
                                        luiMessage.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The user's bubble is filled from the input field
                                                // only when the reply arrives, so it shows the
                                                // field's text at that moment, edits made while
                                                // waiting included.
                                                toiMessage.setText(contenuMessage.getText().toString());
                                                luiMessage.setText(resultTest);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onFailure(Throwable t) {
                                        // Same cleanup as onSuccess, so the executor thread ends
                                        // on both outcomes.
                                        executor.shutdown();

                                        luiMessage.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                toiMessage.setText(contenuMessage.getText().toString());
                                                // The "<-->" prefix plus the throwable's text marks
                                                // a failed request in the reply bubble.
                                                luiMessage.setText("<-->" + t.toString());
                                            }
                                        });

                                    }
                                },
                                executor);

                    } else {


                        // Empty input gives no request: the user's bubble echoes the spaces and
                        // the reply bubble shows "<-->...".
                        toiMessage.setText(contenuMessage.getText().toString());
                        luiMessage.setText("<-->...");

                    }

                    (new android.os.Handler()).postDelayed(
                            new Runnable() {
                                // Runs ten seconds after the click on the main thread, since the
                                // no-argument Handler binds to the looper of the clicking thread;
                                // it ignores whether the reply has arrived.
                                public void run() {

                                    idEncours.setVisibility(View.GONE);

                                    idEnvoi.setVisibility(View.VISIBLE);
                                    idEnvoi.startAnimation(bottomUp);
                                }


                            },

                            10000);

                } catch (Exception err) {

                    // Any exception thrown while setting up the request is shown in the reply
                    // bubble with the "<-:->" prefix, telling it apart from the "<-->" prefix of
                    // an asynchronous failure.
                    toiMessage.setText(contenuMessage.getText().toString());
                    luiMessage.setText("<-:->" + err.toString());

                }


            }
        });

        return view_message;
    }

    /**
     * Example: "a b'c" becomes "a+b%27c"; spaces turn into '+' and other reserved characters into
     * UTF-8 percent escapes.
     */
    public static String encodeStringUrl(String valeur) { // Encodage des données à envoyer dans l'url : // Gestion d'erreur du codage
        try {
            return URLEncoder.encode(valeur, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // UTF-8 is a charset every Java platform must support, so this null return is not
            // reached in practice.
            return null;
        }
    }

    /**
     * Inverse of encodeStringUrl: "a+b%27c" returns "a b'c", '+' becoming a space.
     */
    public static String decodeStringUrl(String valeur) { // Décodage des données reçues par l'url : // Gestion d'erreur du décodage
        try {
            // A malformed escape such as a lone "%" throws IllegalArgumentException, which this
            // catch does not handle.
            return URLDecoder.decode(valeur, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

}
