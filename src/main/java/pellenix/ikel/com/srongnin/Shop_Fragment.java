/*
 * Shows a two-column grid of shop products for the user's country and a separate search result
 * list. Both are filled from JSON fetched with Volley, parsed into row objects, and displayed by
 * two RecyclerView adapters. Tapping the buy or WhatsApp control on a row copies the seller's
 * profile into the "maSession" preferences, snapshots the product into fragment fields, and starts
 * RequestAsync. RequestAsync posts an inbox message to the server, then sends a topic push through
 * ApiCall2 and opens InboxChat three seconds later. The preferences act as shared state: "domaine"
 * is the base of the shop server and image URLs, and the seller keys written by a tap are read
 * back when RequestAsync is constructed. Search results hide the grid, and a short or empty query
 * brings it back.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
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
 * Fragment that owns both lists, their adapters, one lazily created Volley queue and the
 * last-tapped product data. The adapters and tasks are inner classes, so they read these fields
 * and the session preferences directly.
 */
public class Shop_Fragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the two factory arguments, restored from the arguments bundle so they survive
     * fragment recreation.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Session preferences "maSession", opened in onCreate. The adapters and tasks read the server
     * base, the user profile and the push key from here, and row taps write the seller's profile
     * into it.
     */
    SharedPreferences shared;
    /**
     * Server base URL read from the preferences in onCreate; HI3 and the search URL are built from
     * it. If the key was never saved it stays null, and string concatenation then puts the text
     * "null" at the start of those URLs.
     */
    String domaine="";
    View view_message;
    /**
     * Animations loaded in onCreateView. bottomUp and bottomDown drive the show and hide effects
     * of the result list, the grid and the per-row swap between buy button and spinner.
     */
    Animation bottomUp,bottomDown,bottomDroit,bottomGauche,bottomGaucheOuvrir,bottomGaucheFermer;
    /**
     * Data of the most recently tapped product: a "designation | price | detail" line, its photo
     * file name, and the seller id. Click handlers set these fields, and RequestAsync copies them
     * when it is constructed.
     */
    String ProduitMessage="...";
    String PhotoProduit="...";
    String IdUtilisateur="0";

    /**
     * Search results, cleared and refilled on each successful search response. The same list
     * object is held by adapter2.
     */
    private List<List_Data2> list_data2;
    private RecyclerView rv2;
    /**
     * Search URL, static and so shared by every instance of this fragment. onCreateView resets it,
     * and a submitted query sets it to the search endpoint with the encoded keyword.
     */
    private static String HI2;
    private Shop_Fragment.MyAdapter2 adapter2;

    Animation slide_out_left,slide_out_right,slide_out,slide_in_left,slide_in_right,slide_in;
    Animation jump,jump_slow,jump_fast,fade_out,fade_in,blink;
    Animation bottom_droit;
    /**
     * Reload panel shown when the grid request fails; it holds the message text, the retry button
     * and the progress bar. A successful grid response hides it.
     */
    LinearLayout contenuRecharger;
    TextView idAucune;
    Button idRecharger;
    ProgressBar idChargement,idChargement_mss;

    /**
     * Grid rows of the shop products for the user's country. The same list object is held by
     * adapter3, and successful responses append to it.
     */
    private List<List_Data3> list_data3;
    ListView lv2;
    private RecyclerView rv3;
    private Shop_Fragment.MyAdapter3 adapter3;
    /**
     * Volley queue shared by the grid and search requests, created on first use and stopped in
     * onDestroy.
     */
    private RequestQueue fileRequetes;
    /**
     * Grid URL, static and rebuilt in each onCreate from the server base and the user's country.
     */
    private static String HI3;
    String urlAddress_mss;

    public Shop_Fragment() {
    }

    /**
     * Factory that stores the two strings in the arguments bundle. A fragment must keep its public
     * no-argument constructor so the framework can recreate it, so the arguments travel in the
     * bundle instead.
     */
    public static Shop_Fragment newInstance(String param1, String param2) {
        Shop_Fragment fragment = new Shop_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Reads the arguments, opens the session preferences and builds the grid URL before any view
     * exists, so onCreateView can start the grid request at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Private preferences file "maSession". The same name is used wherever the session is read
        // in this class, so writes made by row taps are visible to RequestAsync.
        shared=getActivity().getApplicationContext().getSharedPreferences("maSession", Context.MODE_PRIVATE);
        String numeroTelephone = shared.getString("numeroTelephone", null);
        String numeroWhatsApp = shared.getString("numeroWhatsApp", null);
        String phoneModeleMarque = shared.getString("Android", null);
        domaine = shared.getString("domaine", null);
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

        // The country value is appended without URL encoding. For a stored country X the query
        // ends in "?Pays=X", and a value containing spaces or "&" is sent as is.
        HI3=domaine+"/liste_tout_produit_boutique_app.php?Pays="+monPays_Utilisateur;
    }

    /**
     * Inflates the layout, loads the animations, wires the grid and starts its request. It then
     * sets up the search list, the search box and the two shop buttons. The grid request is sent
     * on every view creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view_message = inflater.inflate(R.layout.fragment_shop, container, false);

        // Each animation is loaded once per view, so the same instance is restarted by any row or
        // list that uses it.
        slide_out_right= AnimationUtils.loadAnimation(getContext(),R.anim.slide_out_right);
        slide_out_left= AnimationUtils.loadAnimation(getContext(),R.anim.slide_out_left);
        slide_out= AnimationUtils.loadAnimation(getContext(),R.anim.slide_out);
        slide_in_right= AnimationUtils.loadAnimation(getContext(),R.anim.slide_in_right);
        slide_in_left= AnimationUtils.loadAnimation(getContext(),R.anim.slide_in_left);
        slide_in= AnimationUtils.loadAnimation(getContext(),R.anim.slide_in);
        jump_slow= AnimationUtils.loadAnimation(getContext(),R.anim.jump_slow);
        jump_fast= AnimationUtils.loadAnimation(getContext(),R.anim.jump_fast);
        jump= AnimationUtils.loadAnimation(getContext(),R.anim.jump);
        fade_out= AnimationUtils.loadAnimation(getContext(),R.anim.fade_out);
        fade_in= AnimationUtils.loadAnimation(getContext(),R.anim.fade_in);
        blink= AnimationUtils.loadAnimation(getContext(),R.anim.blink);
        bottomUp= AnimationUtils.loadAnimation(getContext(),R.anim.bottom_up);
        bottomDown= AnimationUtils.loadAnimation(getContext(),R.anim.bottom_down);
        bottomDroit= AnimationUtils.loadAnimation(getContext(),R.anim.bottom_droit);
        bottomGauche= AnimationUtils.loadAnimation(getContext(),R.anim.bottom_gauche);
        bottomGaucheOuvrir= AnimationUtils.loadAnimation(getContext(),R.anim.bottom_gauche_ouvrir);
        bottomGaucheFermer= AnimationUtils.loadAnimation(getContext(),R.anim.bottom_gauche_fermer);

        // Reload panel views, toggled by the grid request's error listener.
        contenuRecharger=(LinearLayout) view_message.findViewById(R.id.contenuRecharger);
        idChargement=(ProgressBar) view_message.findViewById(R.id.idChargement);
        idAucune=(TextView) view_message.findViewById(R.id.idAucune);
        idRecharger=(Button) view_message.findViewById(R.id.idRecharger);


        // Two-column grid bound to list_data3 before the request is sent, so the adapter can
        // simply be re-attached when rows arrive.
        rv3 = (RecyclerView) view_message.findViewById(R.id.rv3);
        list_data3 = new ArrayList<>();
        adapter3 = new MyAdapter3(list_data3,getContext());
        RecyclerView.LayoutManager mLayoutManager3 = new GridLayoutManager(getContext(), 2);
        rv3.setLayoutManager(mLayoutManager3);
        rv3.setAdapter(adapter3);
        // Asynchronous: rows appear only when the Volley response reaches the listener in
        // getListeCategorieProduit on the main thread.
        getListeCategorieProduit();


        // Opens MaBoutique. Any exception from startActivity is swallowed, so a failed tap simply
        // does nothing.
        final Button btRechercher = (Button) view_message.findViewById(R.id.btRechercher);
        btRechercher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Intent intent = new Intent(getContext(), MaBoutique.class);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });



        // Search box and result list. The list gets its adapter only when a search response
        // arrives.
        final SearchView monIdRechercher = (SearchView) view_message.findViewById(R.id.idRechercher);
        rv2 = (RecyclerView) view_message.findViewById(R.id.rv2);
        rv2.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Vertical layout manager with reverse layout, so position 0 is drawn at the bottom and
        // the last result at the top.
        rv2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true));
        rv2.setItemAnimator(new DefaultItemAnimator());
        list_data2 = new ArrayList<>();
        // Built on list_data2 but not attached here; getListeRechercher attaches it after filling
        // the list.
        adapter2 = new Shop_Fragment.MyAdapter2(list_data2,getActivity());
        //Une nouvelle vue ne relance pas la recherche d'avant
        HI2 = null;
        getListeRechercher();

        // Only a submit starts a new search request; text changes can only hide the results.
        monIdRechercher.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                // Any non-empty query is sent. For example "sac" builds the search URL and issues
                // the request, while an empty submit returns to the grid.
                if (query.length() >= 1) {
                    try{
                        // UTF-8 form encoding, e.g. "robe rouge" becomes "robe+rouge" and "é"
                        // becomes "%C3%A9".
                        String v1 = encodeStringUrl(query);
                        String HI = domaine + "/liste_tout_produit_boutique_rechercher_app.php?mCle=";
                        HI2 = HI + v1;
                        getListeRechercher();

                        // The result list is shown immediately, before the response arrives; the
                        // grid is hidden only once results have been parsed.
                        rv2.setVisibility(View.VISIBLE);
                        rv2.startAnimation(bottomUp);
                    } catch(Exception e){}
                } else {
                    // Empty submit: the result list is hidden and the grid is brought back with
                    // the slide-up animation.
                    rv2.setVisibility(View.GONE);
                    rv3.setVisibility(View.VISIBLE);
                    rv3.startAnimation(bottomUp);
                }
                // Returning false lets SearchView carry on with its default submit handling.
                return false;
            }

            public boolean onQueryTextChange(String query) {
                //Recherche effacée : la grille des produits revient
                if (query.length() < 3) {
                    // For example, deleting "robe" down to "ro" hides the results. Each further
                    // keystroke below three characters replays the animation on the grid.
                    rv2.setVisibility(View.GONE);
                    rv3.setVisibility(View.VISIBLE);
                    rv3.startAnimation(bottomUp);
                }
                return false;
            }
        });


        // Same destination as the search button, but without the exception guard.
        final FloatingActionButton fabShare = (FloatingActionButton) view_message.findViewById(R.id.fabShare);

        fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(getContext(), MaBoutique.class);
                startActivity(intent);
            }
        });

        // The returned view is also kept in view_message, which the findViewById calls above use.
        return view_message;
    }

    /**
     * One grid row: the 28 string values of one JSON item, 19 describing the seller and 9 the
     * product. Values are kept as received and URL-decoded only when bound. The class is inner, so
     * creating a row needs the fragment instance.
     */
    public class List_Data3 {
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

        /**
         * Raw JSON strings. JSONObject.getString also turns numeric values into text, so a numeric
         * price arrives here as a string such as "15000".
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
         * Plain accessors read by MyAdapter3.onBindViewHolder, which decodes each value.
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
     * Requests the product list at HI3 and appends one List_Data3 per item of the response's
     * "data" array, then re-attaches adapter3 so the grid redraws. On a network or HTTP error it
     * shows the reload panel, whose button repeats this method.
     */
    private void getListeCategorieProduit() {

        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, HI3,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Expected shape is an object with a "data" array of flat objects. A
                            // missing "data" key throws, and the grid stays as it was.
                            JSONObject jObj = new JSONObject(response);
                            JSONArray jArray = jObj.getJSONArray("data");

                            // A three-item array gives three rows. An empty array adds nothing but
                            // still hides the reload panel.
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject jItem = jArray.getJSONObject(i);
                                // Each of the 28 keys must exist. A missing key throws
                                // JSONException, which ends the loop and keeps the rows parsed so
                                // far in list_data3.
                                List_Data3 ld = new List_Data3(jItem.getString("Id_Utilisateur"),jItem.getString("Unique_Utilisateur"),jItem.getString("Pays_Utilisateur"),jItem.getString("Nom_Utilisateur"),jItem.getString("Prenom_Utilisateur"),jItem.getString("Tel_Utilisateur"),jItem.getString("Pass_Utilisateur"),jItem.getString("Sexe_Utilisateur"),jItem.getString("Situation_Utilisateur"),jItem.getString("Profession_Utilisateur"),jItem.getString("DateNaiss_Utilisateur"),jItem.getString("AnneeNaiss_Utilisateur"),jItem.getString("MoisNaiss_Utilisateur"),jItem.getString("JourNaiss_Utilisateur"),jItem.getString("Photo_Utilisateur"),jItem.getString("Paiement_Utilisateur"),jItem.getString("Activation_Utilisateur"),jItem.getString("Etat_Utilisateur"),jItem.getString("Moment_Utilisateur"),jItem.getString("Id_Produit"),jItem.getString("Utilisateur_Produit"),jItem.getString("Categorie_Produit"),jItem.getString("Designation_Produit"),jItem.getString("Prix_Produit"),jItem.getString("Detail_Produit"),jItem.getString("Photo_Produit"),jItem.getString("Etat_Produit"),jItem.getString("Moment_Produit"));
                                // Appends without clearing; list_data3 is a new empty list each
                                // time onCreateView runs.
                                list_data3.add(ld);

                                contenuRecharger.setVisibility(View.GONE);

                            }
                            // Setting the adapter again makes the RecyclerView drop its views and
                            // rebind every row from list_data3, in place of a change notification.
                            rv3.setAdapter(adapter3);
                            contenuRecharger.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error path: shows the panel with its message and retry button, and hides the
                // spinner.
                contenuRecharger.setVisibility(View.VISIBLE);

                idAucune.setVisibility(View.VISIBLE);
                idRecharger.setVisibility(View.VISIBLE);
                idChargement.setVisibility(View.GONE);

                // Registered again on each error, replacing the previous listener, so one retry
                // tap sends one new request.
                idRecharger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            getListeCategorieProduit();
                        } catch (Exception e) {
                        }
                    }
                });

            }
        });

        // Lazy creation shared with getListeRechercher; whichever request goes first creates the
        // queue.
        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(getContext());
        }
        fileRequetes.add(stringRequest);
    }

    /**
     * Sends a GET to HI2. On success it replaces the search results with the items of the
     * response's "data" array, attaches adapter2 and hides the grid.
     */
    private void getListeRechercher() {

        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, HI2,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jObj = new JSONObject(response);
                            JSONArray jArray = jObj.getJSONArray("data");
                            // Cleared only after the JSON and its array have parsed, so a
                            // malformed response keeps the previous results.
                            list_data2.clear();
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject jItem = jArray.getJSONObject(i);
                                List_Data2 ld = new List_Data2(jItem.getString("Id_Utilisateur"),jItem.getString("Unique_Utilisateur"),jItem.getString("Pays_Utilisateur"),jItem.getString("Nom_Utilisateur"),jItem.getString("Prenom_Utilisateur"),jItem.getString("Tel_Utilisateur"),jItem.getString("Pass_Utilisateur"),jItem.getString("Sexe_Utilisateur"),jItem.getString("Situation_Utilisateur"),jItem.getString("Profession_Utilisateur"),jItem.getString("DateNaiss_Utilisateur"),jItem.getString("AnneeNaiss_Utilisateur"),jItem.getString("MoisNaiss_Utilisateur"),jItem.getString("JourNaiss_Utilisateur"),jItem.getString("Photo_Utilisateur"),jItem.getString("Paiement_Utilisateur"),jItem.getString("Activation_Utilisateur"),jItem.getString("Etat_Utilisateur"),jItem.getString("Moment_Utilisateur"),jItem.getString("Id_Produit"),jItem.getString("Utilisateur_Produit"),jItem.getString("Categorie_Produit"),jItem.getString("Designation_Produit"),jItem.getString("Prix_Produit"),jItem.getString("Detail_Produit"),jItem.getString("Photo_Produit"),jItem.getString("Etat_Produit"),jItem.getString("Moment_Produit"));
                                list_data2.add(ld);

                                // The call after the loop also runs for an empty array. A search
                                // matching nothing therefore shows an empty result list and no
                                // grid.
                                rv3.setVisibility(View.GONE);
                            }
                            // Attaching the adapter each time forces a full rebind from the
                            // refreshed list_data2.
                            rv2.setAdapter(adapter2);
                            rv3.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            // A failed search changes nothing on screen: the previous results and visibilities
            // stay.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        if (fileRequetes == null) {
            fileRequetes = Volley.newRequestQueue(getContext());
        }
        fileRequetes.add(stringRequest);
    }

    /**
     * Stops the shared queue's dispatching before the fragment is torn down. The field is still
     * null if no request was ever sent.
     */
    @Override
    public void onDestroy() {
        if (fileRequetes != null) {
            fileRequetes.stop();
        }
        super.onDestroy();
    }



    /**
     * Search-result row, field for field the same as List_Data3, and filled from the same 28 JSON
     * keys by getListeRechercher.
     */
    public class List_Data2 {
        public List_Data2(String id_Utilisateur, String unique_Utilisateur, String pays_Utilisateur, String nom_Utilisateur, String prenom_Utilisateur, String tel_Utilisateur, String pass_Utilisateur, String sexe_Utilisateur, String situation_Utilisateur, String profession_Utilisateur, String dateNaiss_Utilisateur, String anneeNaiss_Utilisateur, String moisNaiss_Utilisateur, String jourNaiss_Utilisateur, String photo_Utilisateur, String paiement_Utilisateur, String activation_Utilisateur, String etat_Utilisateur, String moment_Utilisateur, String id_Produit, String utilisateur_Produit, String categorie_Produit, String designation_Produit, String prix_Produit, String detail_Produit, String photo_Produit, String etat_Produit, String moment_Produit) {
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
     * Grid adapter. Each bind decodes a row, loads its photo, formats its price, and wires the
     * buy, WhatsApp and photo-preview taps to the fragment's shared fields and RequestAsync.
     */
    public class MyAdapter3 extends RecyclerView.Adapter<Shop_Fragment.MyAdapter3.ViewHolder3> {

        /**
         * Same list object as the fragment's list_data3, so rows appended by the request are seen
         * here when the adapter is re-attached.
         */
        private List<List_Data3> list_data3;
        private Context context;

        public MyAdapter3(List<List_Data3> list_data3, Context context){
            this.list_data3 = list_data3;
            this.context = context;
        }

        /**
         * Holds the row's views, looked up once per inflated item so binding does no lookups.
         */
        public class ViewHolder3 extends RecyclerView.ViewHolder {
            private ImageView sPhoto,sWhatsApp;
            private TextView sSaves,sCommercial,sNom,sPrix,sAncien;
            private TextView sAcheter;
            private ProgressBar sAttente;

            public ViewHolder3(View view){
                super(view);
                sAttente = (ProgressBar) view.findViewById(R.id.sAttente);
                sWhatsApp = (ImageView) view.findViewById(R.id.sWhatsApp);
                sPhoto = (ImageView) view.findViewById(R.id.sPhoto);
                sNom = (TextView) view.findViewById(R.id.sNom);
                sPrix = (TextView) view.findViewById(R.id.sPrix);
                sAncien = (TextView) view.findViewById(R.id.sAncien);
                sAcheter = (TextView) view.findViewById(R.id.sAcheter);
                sSaves = (TextView) view.findViewById(R.id.sSaves);
                sCommercial = (TextView) view.findViewById(R.id.sCommercial);
            }
        }

        /**
         * Inflates modele_liste_grid_produit, the item layout both adapters share.
         */
        @Override
        public Shop_Fragment.MyAdapter3.ViewHolder3 onCreateViewHolder(final ViewGroup parent, final int viewType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.modele_liste_grid_produit,parent,false);
            return new Shop_Fragment.MyAdapter3.ViewHolder3(view);
        }



        /**
         * Runs for each visible position, including recycled holders. Listeners and the preview
         * dialog are rebuilt on every bind, so they capture the current row's values.
         */
        @Override
        public void onBindViewHolder(final Shop_Fragment.MyAdapter3.ViewHolder3 holder3, int position){
            List_Data3 ld = list_data3.get(position);
            // Each value is URL-decoded, e.g. "Sac+en+cuir" becomes "Sac en cuir". A malformed "%"
            // sequence throws IllegalArgumentException out of the bind.
            final String Id_Utilisateur=decodeStringUrl(ld.getId_Utilisateur());
            final String Unique_Utilisateur=decodeStringUrl(ld.getUnique_Utilisateur());
            final String Pays_Utilisateur=decodeStringUrl(ld.getPays_Utilisateur());
            final String Nom_Utilisateur=decodeStringUrl(ld.getNom_Utilisateur());
            final String Prenom_Utilisateur=decodeStringUrl(ld.getPrenom_Utilisateur());
            final String Tel_Utilisateur=decodeStringUrl(ld.getTel_Utilisateur());
            final String Pass_Utilisateur=decodeStringUrl(ld.getPass_Utilisateur());
            final String Sexe_Utilisateur=decodeStringUrl(ld.getSexe_Utilisateur());
            final String Situation_Utilisateur=decodeStringUrl(ld.getSituation_Utilisateur());
            final String Profession_Utilisateur=decodeStringUrl(ld.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur=decodeStringUrl(ld.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur=decodeStringUrl(ld.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur=decodeStringUrl(ld.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur=decodeStringUrl(ld.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur=decodeStringUrl(ld.getPhoto_Utilisateur());
            final String Paiement_Utilisateur=decodeStringUrl(ld.getPaiement_Utilisateur());
            final String Activation_Utilisateur=decodeStringUrl(ld.getActivation_Utilisateur());
            final String Etat_Utilisateur=decodeStringUrl(ld.getEtat_Utilisateur());
            final String Moment_Utilisateur=decodeStringUrl(ld.getMoment_Utilisateur());
            final String Id_Produit=decodeStringUrl(ld.getId_Produit());
            final String Utilisateur_Produit=decodeStringUrl(ld.getUtilisateur_Produit());
            final String Categorie_Produit=decodeStringUrl(ld.getCategorie_Produit());
            final String nom=decodeStringUrl(ld.getDesignation_Produit());
            final String Designation_Produit=nom;
            final String Prix_Produit=decodeStringUrl(ld.getPrix_Produit());
            final String Detail_Produit=decodeStringUrl(ld.getDetail_Produit());
            final String Photo_Produit=decodeStringUrl(ld.getPhoto_Produit());
            final String Etat_Produit=decodeStringUrl(ld.getEtat_Produit());
            final String Moment_Produit=decodeStringUrl(ld.getMoment_Produit());


            // Image URL is the server base plus "/fichiers/" plus the decoded photo file name.
            // Both the row and the preview dialog use it.
            final String urlAddress_mPhoto_Utilisateur=shared.getString("domaine", null)+"/fichiers/"+Photo_Produit;
            // Glide loads asynchronously and ties the load to the activity's lifecycle.
            Glide.with(getActivity()).load(urlAddress_mPhoto_Utilisateur).into(holder3.sPhoto);
            holder3.sNom.setText(nom);
            // OR-ing the flag keeps any existing paint flags, and has no further effect when a
            // recycled view already has it.
            holder3.sAncien.setPaintFlags(holder3.sAncien.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Price must be a plain integer string. "15000" shows as "15,000" in an English
            // locale, while "15000.50" or an empty value throws NumberFormatException.
            holder3.sPrix.setText(NumberFormat.getInstance().format(Integer.parseInt(Prix_Produit)));

            // Buy tap: stores the seller, snapshots the product, swaps the button for a spinner
            // and sends the inbox message.
            holder3.sAcheter.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {

                    try {
                        // Seller profile goes under keys without the "mon" prefix, since the "mon"
                        // keys hold the signed-in user's own profile. RequestAsync reads
                        // UniqueUtilisateur from here.
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
                        // The password key is written as an empty string rather than the row's
                        // value.
                        editor.putString("PassUtilisateur", "");
                        editor.putString("SexeUtilisateur", Sexe_Utilisateur);
                        editor.putString("SituationUtilisateur", Situation_Utilisateur);
                        editor.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        editor.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        editor.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        editor.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        editor.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        editor.putString("PhotoUtilisateur", Photo_Utilisateur);
                        editor.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        editor.putString("ActivationUtilisateur", Activation_Utilisateur);
                        editor.putString("EtatUtilisateur", Etat_Utilisateur);
                        editor.putString("MomentUtilisateur", Moment_Utilisateur);
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so the RequestAsync created below already reads the new
                        // UniqueUtilisateur.
                        editor.apply();

                        // For example, designation "Sac", price "15000" and detail "Cuir" give
                        // "Sac | 15000 | Cuir". The price is the raw decoded text, not the
                        // formatted one.
                        ProduitMessage=Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        IdUtilisateur=Id_Utilisateur;
                        PhotoProduit=Photo_Produit;

                        // Hides the button so it cannot be tapped again until the timer below
                        // restores it.
                        holder3.sAcheter.setVisibility(View.GONE);
                        holder3.sAcheter.startAnimation(bottomDown);
                        holder3.sAttente.setVisibility(View.VISIBLE);
                        holder3.sAttente.startAnimation(bottomUp);

                        // Must follow the three assignments above, since RequestAsync copies those
                        // fields when it is constructed.
                        new RequestAsync().execute();

                        // Restores the button after 10000 ms, i.e. 10 seconds, whatever happens to
                        // the request. The Handler runs on the main thread where the tap arrived.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder3.sAttente.setVisibility(View.GONE);
                                holder3.sAttente.startAnimation(bottomDown);
                                holder3.sAcheter.setVisibility(View.VISIBLE);
                                holder3.sAcheter.startAnimation(bottomUp);
                            }
                        },10000 );


                    } catch (Exception e) {
                        // Any exception above, e.g. from the editor or the animations, shows this
                        // generic error dialog; its OK button only closes it.
                        new AlertDialog.Builder(getContext())
                                .setTitle("Notification")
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

            // WhatsApp tap performs the same steps as the buy tap, including hiding this row's buy
            // button and showing its spinner.
            holder3.sWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
                        editor.putString("PassUtilisateur", "");
                        editor.putString("SexeUtilisateur", Sexe_Utilisateur);
                        editor.putString("SituationUtilisateur", Situation_Utilisateur);
                        editor.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        editor.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        editor.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        editor.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        editor.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        editor.putString("PhotoUtilisateur", Photo_Utilisateur);
                        editor.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        editor.putString("ActivationUtilisateur", Activation_Utilisateur);
                        editor.putString("EtatUtilisateur", Etat_Utilisateur);
                        editor.putString("MomentUtilisateur", Moment_Utilisateur);
                        editor.apply();

                        ProduitMessage=Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        IdUtilisateur=Id_Utilisateur;
                        PhotoProduit=Photo_Produit;

                        holder3.sAcheter.setVisibility(View.GONE);
                        holder3.sAcheter.startAnimation(bottomDown);
                        holder3.sAttente.setVisibility(View.VISIBLE);
                        holder3.sAttente.startAnimation(bottomUp);

                        new RequestAsync().execute();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder3.sAttente.setVisibility(View.GONE);
                                holder3.sAttente.startAnimation(bottomDown);
                                holder3.sAcheter.setVisibility(View.VISIBLE);
                                holder3.sAcheter.startAnimation(bottomUp);
                            }
                        },10000 );


                    } catch (Exception e) {
                        new AlertDialog.Builder(getContext())
                                .setTitle("Notification")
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

            // Preview dialog built on each bind with the product detail and photo. It is created
            // now but shown only when the photo is tapped.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View mView99 = getLayoutInflater().inflate(R.layout.fenetre_apercu_produit_boutique, null);
            TextView mNom = (TextView) mView99.findViewById(R.id.apNom);
            ImageView contactProfil = (ImageView) mView99.findViewById(R.id.apPhoto);
            mNom.setText(Detail_Produit);
            // Picasso starts loading into the dialog's image at bind time, showing m_profil while
            // loading and on failure.
            Picasso.get().load(urlAddress_mPhoto_Utilisateur).placeholder(R.drawable.m_profil)
                    .error(R.drawable.m_profil).into(contactProfil);
            builder.setView(mView99);
            final AlertDialog dialog = builder.create();
            // Shows the dialog captured for this bind, so a recycled holder shows the product it
            // is currently bound to.
            holder3.sPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.show();
                }
            });

        }

        /**
         * Row count follows the shared list directly.
         */
        @Override
        public int getItemCount(){
            return list_data3.size();
        }

    }

    /**
     * Search-result adapter, the same as MyAdapter3 but backed by list_data2 and List_Data2 rows.
     */
    public class MyAdapter2 extends RecyclerView.Adapter<Shop_Fragment.MyAdapter2.ViewHolder2> {

        /**
         * Same list object as the fragment's list_data2; getListeRechercher clears and refills it
         * in place.
         */
        private List<List_Data2> list_data2;
        private Context context;

        public MyAdapter2(List<List_Data2> list_data2, Context context){
            this.list_data2 = list_data2;
            this.context = context;
        }

        public class ViewHolder2 extends RecyclerView.ViewHolder {
            private ImageView sPhoto,sWhatsApp;
            private TextView sSaves,sCommercial,sNom,sPrix,sAncien;
            private TextView sAcheter;
            private ProgressBar sAttente;

            public ViewHolder2(View view){
                super(view);
                sAttente = (ProgressBar) view.findViewById(R.id.sAttente);
                sWhatsApp = (ImageView) view.findViewById(R.id.sWhatsApp);
                sPhoto = (ImageView) view.findViewById(R.id.sPhoto);
                sNom = (TextView) view.findViewById(R.id.sNom);
                sPrix = (TextView) view.findViewById(R.id.sPrix);
                sAncien = (TextView) view.findViewById(R.id.sAncien);
                sAcheter = (TextView) view.findViewById(R.id.sAcheter);
                sSaves = (TextView) view.findViewById(R.id.sSaves);
                sCommercial = (TextView) view.findViewById(R.id.sCommercial);
            }
        }

        @Override
        public Shop_Fragment.MyAdapter2.ViewHolder2 onCreateViewHolder(final ViewGroup parent, final int viewType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.modele_liste_grid_produit,parent,false);
            return new Shop_Fragment.MyAdapter2.ViewHolder2(view);
        }



        /**
         * Same binding as the grid: decodes every field, loads the photo, formats the price, and
         * rebuilds the listeners and preview dialog on each bind.
         */
        @Override
        public void onBindViewHolder(final Shop_Fragment.MyAdapter2.ViewHolder2 holder2, int position){
            List_Data2 ld = list_data2.get(position);
            final String Id_Utilisateur=decodeStringUrl(ld.getId_Utilisateur());
            final String Unique_Utilisateur=decodeStringUrl(ld.getUnique_Utilisateur());
            final String Pays_Utilisateur=decodeStringUrl(ld.getPays_Utilisateur());
            final String Nom_Utilisateur=decodeStringUrl(ld.getNom_Utilisateur());
            final String Prenom_Utilisateur=decodeStringUrl(ld.getPrenom_Utilisateur());
            final String Tel_Utilisateur=decodeStringUrl(ld.getTel_Utilisateur());
            final String Pass_Utilisateur=decodeStringUrl(ld.getPass_Utilisateur());
            final String Sexe_Utilisateur=decodeStringUrl(ld.getSexe_Utilisateur());
            final String Situation_Utilisateur=decodeStringUrl(ld.getSituation_Utilisateur());
            final String Profession_Utilisateur=decodeStringUrl(ld.getProfession_Utilisateur());
            final String DateNaiss_Utilisateur=decodeStringUrl(ld.getDateNaiss_Utilisateur());
            final String AnneeNaiss_Utilisateur=decodeStringUrl(ld.getAnneeNaiss_Utilisateur());
            final String MoisNaiss_Utilisateur=decodeStringUrl(ld.getMoisNaiss_Utilisateur());
            final String JourNaiss_Utilisateur=decodeStringUrl(ld.getJourNaiss_Utilisateur());
            final String Photo_Utilisateur=decodeStringUrl(ld.getPhoto_Utilisateur());
            final String Paiement_Utilisateur=decodeStringUrl(ld.getPaiement_Utilisateur());
            final String Activation_Utilisateur=decodeStringUrl(ld.getActivation_Utilisateur());
            final String Etat_Utilisateur=decodeStringUrl(ld.getEtat_Utilisateur());
            final String Moment_Utilisateur=decodeStringUrl(ld.getMoment_Utilisateur());
            final String Id_Produit=decodeStringUrl(ld.getId_Produit());
            final String Utilisateur_Produit=decodeStringUrl(ld.getUtilisateur_Produit());
            final String Categorie_Produit=decodeStringUrl(ld.getCategorie_Produit());
            final String nom=decodeStringUrl(ld.getDesignation_Produit());
            final String Designation_Produit=nom;
            final String Prix_Produit=decodeStringUrl(ld.getPrix_Produit());
            final String Detail_Produit=decodeStringUrl(ld.getDetail_Produit());
            final String Photo_Produit=decodeStringUrl(ld.getPhoto_Produit());
            final String Etat_Produit=decodeStringUrl(ld.getEtat_Produit());
            final String Moment_Produit=decodeStringUrl(ld.getMoment_Produit());


            // The base is read fresh from the preferences on each bind, not from the domaine
            // field.
            final String urlAddress_mPhoto_Utilisateur=shared.getString("domaine", null)+"/fichiers/"+Photo_Produit;
            Glide.with(getActivity()).load(urlAddress_mPhoto_Utilisateur).into(holder2.sPhoto);
            holder2.sNom.setText(nom);
            holder2.sAncien.setPaintFlags(holder2.sAncien.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Same integer-only rule as in the grid: a non-integer price throws here.
            holder2.sPrix.setText(NumberFormat.getInstance().format(Integer.parseInt(Prix_Produit)));


            // Buy tap on a search result: writes the seller profile, sets the shared product
            // fields and then starts RequestAsync, in that order.
            holder2.sAcheter.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {

                    try {
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
                        editor.putString("PassUtilisateur", "");
                        editor.putString("SexeUtilisateur", Sexe_Utilisateur);
                        editor.putString("SituationUtilisateur", Situation_Utilisateur);
                        editor.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        editor.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        editor.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        editor.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        editor.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        editor.putString("PhotoUtilisateur", Photo_Utilisateur);
                        editor.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        editor.putString("ActivationUtilisateur", Activation_Utilisateur);
                        editor.putString("EtatUtilisateur", Etat_Utilisateur);
                        editor.putString("MomentUtilisateur", Moment_Utilisateur);
                        editor.apply();

                        // Same "designation | price | detail" line as in the grid.
                        ProduitMessage=Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        IdUtilisateur=Id_Utilisateur;
                        PhotoProduit=Photo_Produit;

                        holder2.sAcheter.setVisibility(View.GONE);
                        holder2.sAcheter.startAnimation(bottomDown);
                        holder2.sAttente.setVisibility(View.VISIBLE);
                        holder2.sAttente.startAnimation(bottomUp);

                        // Created after the fields and preferences are set, so its field
                        // initializers capture this product and seller.
                        new RequestAsync().execute();

                        // 10-second spinner, independent of when or whether RequestAsync finishes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder2.sAttente.setVisibility(View.GONE);
                                holder2.sAttente.startAnimation(bottomDown);
                                holder2.sAcheter.setVisibility(View.VISIBLE);
                                holder2.sAcheter.startAnimation(bottomUp);
                            }
                        },10000 );


                    } catch (Exception e) {
                        // Same generic error dialog as in the grid adapter.
                        new AlertDialog.Builder(getContext())
                                .setTitle("Notification")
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

            // WhatsApp tap repeats the buy-tap steps exactly.
            holder2.sWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("IdUtilisateur", Id_Utilisateur);
                        editor.putString("UniqueUtilisateur", Unique_Utilisateur);
                        editor.putString("PaysUtilisateur", Pays_Utilisateur);
                        editor.putString("NomUtilisateur", Nom_Utilisateur);
                        editor.putString("PrenomUtilisateur", Prenom_Utilisateur);
                        editor.putString("TelUtilisateur", Tel_Utilisateur);
                        editor.putString("PassUtilisateur", "");
                        editor.putString("SexeUtilisateur", Sexe_Utilisateur);
                        editor.putString("SituationUtilisateur", Situation_Utilisateur);
                        editor.putString("ProfessionUtilisateur", Profession_Utilisateur);
                        editor.putString("DateNaissUtilisateur", DateNaiss_Utilisateur);
                        editor.putString("AnneeNaissUtilisateur", AnneeNaiss_Utilisateur);
                        editor.putString("MoisNaissUtilisateur", MoisNaiss_Utilisateur);
                        editor.putString("JourNaissUtilisateur", JourNaiss_Utilisateur);
                        editor.putString("PhotoUtilisateur", Photo_Utilisateur);
                        editor.putString("PaiementUtilisateur", Paiement_Utilisateur);
                        editor.putString("ActivationUtilisateur", Activation_Utilisateur);
                        editor.putString("EtatUtilisateur", Etat_Utilisateur);
                        editor.putString("MomentUtilisateur", Moment_Utilisateur);
                        editor.apply();

                        ProduitMessage=Designation_Produit+" | "+Prix_Produit+" | "+Detail_Produit;
                        IdUtilisateur=Id_Utilisateur;
                        PhotoProduit=Photo_Produit;

                        holder2.sAcheter.setVisibility(View.GONE);
                        holder2.sAcheter.startAnimation(bottomDown);
                        holder2.sAttente.setVisibility(View.VISIBLE);
                        holder2.sAttente.startAnimation(bottomUp);

                        new RequestAsync().execute();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder2.sAttente.setVisibility(View.GONE);
                                holder2.sAttente.startAnimation(bottomDown);
                                holder2.sAcheter.setVisibility(View.VISIBLE);
                                holder2.sAcheter.startAnimation(bottomUp);
                            }
                        },10000 );


                    } catch (Exception e) {
                        new AlertDialog.Builder(getContext())
                                .setTitle("Notification")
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

            // Preview dialog for this result, built at bind time and shown on a photo tap.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View mView99 = getLayoutInflater().inflate(R.layout.fenetre_apercu_produit_boutique, null);
            TextView mNom = (TextView) mView99.findViewById(R.id.apNom);
            ImageView contactProfil = (ImageView) mView99.findViewById(R.id.apPhoto);
            mNom.setText(Detail_Produit);
            Picasso.get().load(urlAddress_mPhoto_Utilisateur).placeholder(R.drawable.m_profil)
                    .error(R.drawable.m_profil).into(contactProfil);
            builder.setView(mView99);
            final AlertDialog dialog = builder.create();
            holder2.sPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.show();
                }
            });

        }

        @Override
        public int getItemCount(){
            return list_data2.size();
        }

    }

    /**
     * Form-encodes in UTF-8, e.g. "robe rouge" gives "robe+rouge". Every Java platform must
     * support UTF-8, so the null fallback is not reached by that exception. A null argument throws
     * NullPointerException.
     */
    public static String encodeStringUrl(String string){
        try {
            return URLEncoder.encode(string, "UTF-8");
        }catch(UnsupportedEncodingException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encodeStringUrl: "+" becomes a space and "%XX" bytes are read as UTF-8, e.g.
     * "robe+rouge" gives "robe rouge". Text without escapes comes back unchanged.
     */
    public static String decodeStringUrl(String string){
        try {
            return URLDecoder.decode(string, "UTF-8");
        }catch(UnsupportedEncodingException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * One push request per instance. requestApi stores the JSON body and calls execute with
     * BASE_URL plus the method name, and doInBackground posts that body with OkHttp. An AsyncTask
     * runs only once, so each send needs a new ApiCall2.
     */
    public final class ApiCall2 extends AsyncTask<String, Integer, String> {

        /**
         * Base of the Firebase Cloud Messaging HTTP API; requestApi appends the method, e.g.
         * "send".
         */
        private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";

        /**
         * Set by requestApi before execute; doInBackground reads it on the worker thread.
         */
        private RequestBody requestBody;

        private final Context context;

        /**
         * Entry point used by sendNotificationMessage: serialises the JSON object, wraps it as a
         * body and executes the task.
         */
        void requestApi(final String method, final JSONObject obj) {
            requestApi(method, createBody(obj.toString()));
        }

        ApiCall2(final Context context) {
            this.context = context;
        }

        /**
         * The body must be stored before the execute call below, since doInBackground posts
         * whatever requestBody holds.
         */
        private void requestApi(final String method, final RequestBody requestBody) {
            this.requestBody = requestBody;
            requestApi(method);
        }

        /**
         * JSON media type with a UTF-8 charset for the serialised object.
         */
        private RequestBody createBody(final String jsonString) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        }

        /**
         * Passes the full URL as the single argument that doInBackground reads as strings[0].
         */
        private void requestApi(final String method) {
            execute(BASE_URL + method);
        }

        /**
         * Builds a client and a POST request, runs it synchronously on the background thread and
         * returns the trimmed response text. Any failure, such as a network error, yields an empty
         * string.
         */
        @Override
        protected String doInBackground(final String... strings) {
            String resultString = "";
            try {
                final Request request;
                final OkHttpClient client;
                {
                    // Follows redirects, retries on connection failure and uses no cache. Connect
                    // and write timeouts are 5 seconds, and the read timeout is 30000 ms, i.e. 30
                    // seconds.
                    final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                            .followRedirects(true)
                            .followSslRedirects(true)
                            .retryOnConnectionFailure(true)
                            .cache(null)
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .writeTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(30 * 1000, TimeUnit.MILLISECONDS);
                    client = clientBuilder.build();
                    final Request.Builder reqBuilder = new Request.Builder();
                    reqBuilder.url(strings[0]);

                    // Server-key header: "key=" followed by the value stored under Code_Fcm.
                    reqBuilder.addHeader("Authorization", "key=" + getApiKey());
                    reqBuilder.addHeader("Content-Type", "application/json");
                    reqBuilder.post(requestBody);
                    request = reqBuilder.build();
                }
                // Blocking call. The response body may be null, in which case the result stays
                // empty.
                final ResponseBody body = client.newCall(request).execute().body();
                if (body != null)
                    resultString = body.string().trim();
            } catch (Exception e) {
            }
            // Returned to onPostExecute, which only calls the superclass with it.
            return resultString;
        }

        @Override
        protected void onPostExecute(final String s) {
            super.onPostExecute(s);
        }

    }

    /**
     * Builds the push payload and hands it to a new ApiCall2. Title, body and image go into
     * "notification", the sender's profile into "data", and the recipient topic into "to".
     */
    public void sendNotificationMessage(final String to, final String mVie, final String mNom1, final String mPrenom1, final String nTel1, final String mSituation, final String mSexe1, final String mUnique1, final String mProfession, final String mDateNaiss, final String mJourNaiss, final String mMoisNaiss, final String mAnneeNaiss, final String mPhoto, final String Titre, final String mCategorie, final String Body) {
        try {
            final JSONObject allObj = new JSONObject();
            final JSONObject notiObj = new JSONObject();
            final JSONObject dataObj = new JSONObject();
            // Displayed fields; image is the full photo URL the caller built.
            notiObj.put("title", Titre);
            notiObj.put("body", Body);
            notiObj.put("image", mPhoto);
            // Sender profile carried as message data; "photo" repeats the image URL.
            dataObj.put("id", mVie);
            dataObj.put("prenom", mPrenom1);
            dataObj.put("nom", mNom1);
            dataObj.put("tel", nTel1);
            dataObj.put("situation", mSituation);
            dataObj.put("sexe", mSexe1);
            dataObj.put("unique", mUnique1);
            dataObj.put("profession", mProfession);
            dataObj.put("naissance", mDateNaiss);
            dataObj.put("jour", mJourNaiss);
            dataObj.put("mois", mMoisNaiss);
            dataObj.put("annee", mAnneeNaiss);
            dataObj.put("categorie", mCategorie);
            dataObj.put("photo", mPhoto);
            // Topic address, e.g. to "sronXgnin" gives "/topics/sronXgnin".
            allObj.put("to", "/topics/" + to);
            allObj.put("notification", notiObj);
            allObj.put("data", dataObj);
            // A fresh task each time, since an AsyncTask cannot be executed twice.
            final ApiCall2 apiCall2 = new ApiCall2(getContext());
            apiCall2.requestApi("send", allObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Push server key, read from the preferences on each call; returns null when Code_Fcm was
     * never saved.
     */
    public String getApiKey(){
        String mCode_Fcm = shared.getString("Code_Fcm", null);
        return mCode_Fcm;
    }

    /**
     * Posts an inbox message from the signed-in user to the tapped product's seller on a
     * background thread. Then, on the main thread, it sends a push to the seller's topic and opens
     * InboxChat after 3 seconds.
     */
    public class RequestAsync extends AsyncTask<String, String, String> {
        /**
         * Field initializers run when the task is constructed in a click handler, so these are
         * copies of the values set just before. A later tap does not change a task already
         * created.
         */
        final String IdUtilisateur = Shop_Fragment.this.IdUtilisateur;
        final String ProduitMessage = Shop_Fragment.this.ProduitMessage;
        final String PhotoProduit = Shop_Fragment.this.PhotoProduit;
        /**
         * Seller's unique value, written by the tap handler through apply; it forms the push topic
         * name.
         */
        final String UniqueUtilisateur = shared.getString("UniqueUtilisateur", null);
        /**
         * Runs off the main thread and builds the inbox message from the signed-in user's id and
         * the snapshot fields.
         */
        @Override
        protected String doInBackground(String... params) {
            try {

                String monId_Utilisateur = shared.getString("monId_Utilisateur", null);
                JSONObject params3 = new JSONObject();
                // Each value is form-encoded before going into the JSON, so the message text "Sac
                // | 15000 | Cuir" is sent as "Sac+%7C+15000+%7C+Cuir". A null id from the
                // preferences throws NullPointerException, which the catch turns into an
                // "Exception: " result.
                params3.put("Moi",encodeStringUrl(monId_Utilisateur));
                params3.put("Lui",encodeStringUrl(IdUtilisateur));
                params3.put("Contenu",encodeStringUrl(ProduitMessage));
                // The "Etat" entry carries the product's photo file name.
                params3.put("Etat",encodeStringUrl(PhotoProduit));
                params3.put("Extension","Produit");

                // The result of RequestHandler.sendPost for the inbox endpoint on the server base
                // goes straight to onPostExecute.
                return RequestHandler.sendPost(shared.getString("domaine", null)+"/enregistrer_message_inbox.php", params3);
            } catch (Exception e) {
                // Failures become text starting with "Exception: ", the marker onPostExecute
                // checks.
                return new String("Exception: " + e.getMessage());
            }

        }

        /**
         * Main thread: on the error marker it shows a dialog and stops. Otherwise it sends the
         * push and schedules the move to InboxChat.
         */
        @Override
        protected void onPostExecute(String result) {

            // Only this prefix counts as failure; any other result, including null, continues to
            // the push step.
            if (result != null && result.startsWith("Exception: ")) {
                new AlertDialog.Builder(getActivity()).setTitle("Notification").setMessage("Une erreur est survenue. Veuillez réessayer. \n\n Merci").setPositiveButton("OK", null).setIcon(R.drawable.logo).show();
                return;
            }

            try{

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

                // For example, name "Nom" and first name "Prenom" with the product line give "Nom
                // Prenom: Sac | 15000 | Cuir", which becomes the push body.
                String message=monNom_Utilisateur+" "+monPrenom_Utilisateur+": "+ProduitMessage;

                String domaine=shared.getString("domaine", null);
                // The notification goes to the topic of the product's seller
                sendNotificationMessage("sron"+UniqueUtilisateur+"gnin",monId_Utilisateur,monNom_Utilisateur,monPrenom_Utilisateur,monTel_Utilisateur,monSituation_Utilisateur,monSexe_Utilisateur,monUnique_Utilisateur,monProfession_Utilisateur,monDateNaiss_Utilisateur,monJourNaiss_Utilisateur,monMoisNaiss_Utilisateur,monAnneeNaiss_Utilisateur,domaine+"/fichiers/"+monPhoto_Utilisateur,"Boutique","Message",message);

            } catch (Exception e) {
            }


            // Opens InboxChat 3000 ms, i.e. 3 seconds, after the push is handed off. Exceptions
            // from the push step above are swallowed, so this still runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) return;   // the user has left the screen in the meantime
                    final Intent intent = new Intent(getContext(), InboxChat.class);
                    startActivity(intent);
                }
            },3000 );

        }
    }



}
