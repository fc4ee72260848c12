/*
 * Binds the activity_inbox_chat layout's widgets to typed, final public fields, so callers reach
 * each view without their own id lookups or casts. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind looks up every required child by id in a
 * fixed sequence, then hands the root and all found views to the private constructor in one call.
 * The object shares no other state: each field is set once by the constructor and never changes.
 * If any required view is absent, no binding is built and a NullPointerException naming the first
 * missing id is thrown instead.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInboxChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored as passed to the constructor and returned unchanged by
   * getRoot; it is typed CoordinatorLayout because bind casts the root view to that class before
   * building the binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is final and marked non-null because bind builds a binding only
   * after every lookup has returned a view, so code holding a binding never needs to null-check
   * these references.
   */
  @NonNull
  public final TextView aiReponse;

  @NonNull
  public final ImageView ajouterImage;

  @NonNull
  public final ImageView ajouterTransfert;

  @NonNull
  public final Button ajouterVocal;

  @NonNull
  public final ProgressBar attenteMap;

  @NonNull
  public final ProgressBar attentePhoto;

  @NonNull
  public final ProgressBar attenteTransfert;

  @NonNull
  public final BottomNavigationView boiteGif;

  @NonNull
  public final BottomNavigationView boiteOption;

  @NonNull
  public final BottomNavigationView boitePhoto;

  @NonNull
  public final Button btOptionAI;

  @NonNull
  public final Button btOptionGift;

  @NonNull
  public final Button btOptionMap;

  @NonNull
  public final Button btOptionPhoto;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final Button btnSendReponse;

  @NonNull
  public final ImageView choixPhoto;

  @NonNull
  public final Chronometer chronometerTimer;

  @NonNull
  public final BottomNavigationView contenuAudio;

  @NonNull
  public final BottomNavigationView contenuMap;

  @NonNull
  public final EditText contenuMessage;

  @NonNull
  public final EditText contenuMessage2;

  @NonNull
  public final CardView contenuTransfert;

  @NonNull
  public final Button dispoSolde;

  @NonNull
  public final BottomNavigationView ecrireAI;

  @NonNull
  public final LinearLayout ecrireMessage;

  @NonNull
  public final ImageView fermerBoiteAI;

  @NonNull
  public final ImageView fermerBoiteGif;

  @NonNull
  public final ImageView fermerBoiteOption;

  @NonNull
  public final ImageView fermerBoitePhoto;

  @NonNull
  public final ImageView fermerBoiteVocal;

  /**
   * Declared as FloatingActionButton, so the view at this id must be that class or a subclass; the
   * lookup in bind is checked against this declared type, not against the neighbouring ImageView
   * fields.
   */
  @NonNull
  public final FloatingActionButton fermerMap;

  @NonNull
  public final ImageView fermerTransfert;

  @NonNull
  public final LinearLayout idAction;

  @NonNull
  public final TextView idAnniv;

  @NonNull
  public final ImageView idCertifier;

  @NonNull
  public final TextView idDetailLocation;

  @NonNull
  public final ProgressBar idEncours;

  @NonNull
  public final ProgressBar idEncours2;

  @NonNull
  public final ImageView idEnvoi;

  @NonNull
  public final ImageView idEnvoi2;

  @NonNull
  public final ImageView idOffline;

  @NonNull
  public final ImageView idOnline;

  @NonNull
  public final ImageView idPause;

  @NonNull
  public final ImageView idPhoto;

  @NonNull
  public final ImageView idPlay;

  @NonNull
  public final ImageView idSend;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewRecord;

  @NonNull
  public final ImageView imageViewStop;

  @NonNull
  public final LinearLayout linearLayoutPlay;

  @NonNull
  public final ProgressBar loardVocal;

  @NonNull
  public final EditText montantTransfert;

  @NonNull
  public final EditText passTransfert;

  @NonNull
  public final ImageView photoMap;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final CardView sCapture;

  @NonNull
  public final TextView sEnLigne;

  @NonNull
  public final TextView sNom;

  @NonNull
  public final TextView sNonEnLigne;

  /**
   * Typed as the CircleImageView class from the imported library, so the layout must place that
   * widget, or a subclass of it, at this id for the lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView sPhoto;

  @NonNull
  public final TextView sSituaion;

  @NonNull
  public final WebView sWebview;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button validerPhoto;

  @NonNull
  public final Button validerTransfert;

  /**
   * Takes one argument per field, in the same order as the fields, and matched by position alone;
   * it is private, so bind is the only place a binding can be created, which keeps the non-null
   * guarantee on every field.
   */
  private ActivityInboxChatBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView aiReponse,
      @NonNull ImageView ajouterImage, @NonNull ImageView ajouterTransfert,
      @NonNull Button ajouterVocal, @NonNull ProgressBar attenteMap,
      @NonNull ProgressBar attentePhoto, @NonNull ProgressBar attenteTransfert,
      @NonNull BottomNavigationView boiteGif, @NonNull BottomNavigationView boiteOption,
      @NonNull BottomNavigationView boitePhoto, @NonNull Button btOptionAI,
      @NonNull Button btOptionGift, @NonNull Button btOptionMap, @NonNull Button btOptionPhoto,
      @NonNull Button btnMap, @NonNull Button btnSendReponse, @NonNull ImageView choixPhoto,
      @NonNull Chronometer chronometerTimer, @NonNull BottomNavigationView contenuAudio,
      @NonNull BottomNavigationView contenuMap, @NonNull EditText contenuMessage,
      @NonNull EditText contenuMessage2, @NonNull CardView contenuTransfert,
      @NonNull Button dispoSolde, @NonNull BottomNavigationView ecrireAI,
      @NonNull LinearLayout ecrireMessage, @NonNull ImageView fermerBoiteAI,
      @NonNull ImageView fermerBoiteGif, @NonNull ImageView fermerBoiteOption,
      @NonNull ImageView fermerBoitePhoto, @NonNull ImageView fermerBoiteVocal,
      @NonNull FloatingActionButton fermerMap, @NonNull ImageView fermerTransfert,
      @NonNull LinearLayout idAction, @NonNull TextView idAnniv, @NonNull ImageView idCertifier,
      @NonNull TextView idDetailLocation, @NonNull ProgressBar idEncours,
      @NonNull ProgressBar idEncours2, @NonNull ImageView idEnvoi, @NonNull ImageView idEnvoi2,
      @NonNull ImageView idOffline, @NonNull ImageView idOnline, @NonNull ImageView idPause,
      @NonNull ImageView idPhoto, @NonNull ImageView idPlay, @NonNull ImageView idSend,
      @NonNull ImageView imageViewPlay, @NonNull ImageView imageViewRecord,
      @NonNull ImageView imageViewStop, @NonNull LinearLayout linearLayoutPlay,
      @NonNull ProgressBar loardVocal, @NonNull EditText montantTransfert,
      @NonNull EditText passTransfert, @NonNull ImageView photoMap, @NonNull RecyclerView rv1,
      @NonNull CardView sCapture, @NonNull TextView sEnLigne, @NonNull TextView sNom,
      @NonNull TextView sNonEnLigne, @NonNull CircleImageView sPhoto, @NonNull TextView sSituaion,
      @NonNull WebView sWebview, @NonNull SeekBar seekBar, @NonNull Toolbar toolbar,
      @NonNull Button validerPhoto, @NonNull Button validerTransfert) {
    // Assignments only; the constructor does no checks of its own and relies on bind having
    // already rejected any null view.
    this.rootView = rootView;
    this.aiReponse = aiReponse;
    this.ajouterImage = ajouterImage;
    this.ajouterTransfert = ajouterTransfert;
    this.ajouterVocal = ajouterVocal;
    this.attenteMap = attenteMap;
    this.attentePhoto = attentePhoto;
    this.attenteTransfert = attenteTransfert;
    this.boiteGif = boiteGif;
    this.boiteOption = boiteOption;
    this.boitePhoto = boitePhoto;
    this.btOptionAI = btOptionAI;
    this.btOptionGift = btOptionGift;
    this.btOptionMap = btOptionMap;
    this.btOptionPhoto = btOptionPhoto;
    this.btnMap = btnMap;
    this.btnSendReponse = btnSendReponse;
    this.choixPhoto = choixPhoto;
    this.chronometerTimer = chronometerTimer;
    this.contenuAudio = contenuAudio;
    this.contenuMap = contenuMap;
    this.contenuMessage = contenuMessage;
    this.contenuMessage2 = contenuMessage2;
    this.contenuTransfert = contenuTransfert;
    this.dispoSolde = dispoSolde;
    this.ecrireAI = ecrireAI;
    this.ecrireMessage = ecrireMessage;
    this.fermerBoiteAI = fermerBoiteAI;
    this.fermerBoiteGif = fermerBoiteGif;
    this.fermerBoiteOption = fermerBoiteOption;
    this.fermerBoitePhoto = fermerBoitePhoto;
    this.fermerBoiteVocal = fermerBoiteVocal;
    this.fermerMap = fermerMap;
    this.fermerTransfert = fermerTransfert;
    this.idAction = idAction;
    this.idAnniv = idAnniv;
    this.idCertifier = idCertifier;
    this.idDetailLocation = idDetailLocation;
    this.idEncours = idEncours;
    this.idEncours2 = idEncours2;
    this.idEnvoi = idEnvoi;
    this.idEnvoi2 = idEnvoi2;
    this.idOffline = idOffline;
    this.idOnline = idOnline;
    this.idPause = idPause;
    this.idPhoto = idPhoto;
    this.idPlay = idPlay;
    this.idSend = idSend;
    this.imageViewPlay = imageViewPlay;
    this.imageViewRecord = imageViewRecord;
    this.imageViewStop = imageViewStop;
    this.linearLayoutPlay = linearLayoutPlay;
    this.loardVocal = loardVocal;
    this.montantTransfert = montantTransfert;
    this.passTransfert = passTransfert;
    this.photoMap = photoMap;
    this.rv1 = rv1;
    this.sCapture = sCapture;
    this.sEnLigne = sEnLigne;
    this.sNom = sNom;
    this.sNonEnLigne = sNonEnLigne;
    this.sPhoto = sPhoto;
    this.sSituaion = sSituaion;
    this.sWebview = sWebview;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.validerPhoto = validerPhoto;
    this.validerTransfert = validerTransfert;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, so an activity can pass it to
   * setContentView and the fields stay tied to the views actually on screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, the usual choice when
   * the result goes straight to setContentView.
   */
  @NonNull
  public static ActivityInboxChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the attach step
   * below calls addView on it.
   */
  @NonNull
  public static ActivityInboxChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so LayoutInflater still uses
    // the parent to create the root's layout params but returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_inbox_chat, parent, false);
    // The attach is done here by hand, after inflation, so the inflated root is added to the
    // parent once and the returned binding still refers to that root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether freshly inflated or not, the tree goes through the same checks, so a layout missing
    // any required id fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout holding a view of the declared type under
   * every required id; otherwise the call throws rather than returning a partial binding.
   */
  @NonNull
  public static ActivityInboxChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, not after, so at any break it already holds the id of the
      // view that was not found, which is what the error message after the block reports.
      id = R.id.aiReponse;
      // findChildViewById is generic and takes its return type from this local's declared type, so
      // a view that exists under this id but has an unrelated class fails with a
      // ClassCastException on this line, not with the missing-view error.
      TextView aiReponse = ViewBindings.findChildViewById(rootView, id);
      if (aiReponse == null) {
        // Breaking out skips every remaining lookup and the return at the end of the block, so
        // control lands on the error path with id unchanged; later ids are never checked, and only
        // the first absent view is reported.
        break missingId;
      }

      id = R.id.ajouterImage;
      // Same pattern as the first lookup: a null result means no view with this id was found under
      // rootView, and the block is left with id equal to this resource id.
      ImageView ajouterImage = ViewBindings.findChildViewById(rootView, id);
      if (ajouterImage == null) {
        break missingId;
      }

      id = R.id.ajouterTransfert;
      ImageView ajouterTransfert = ViewBindings.findChildViewById(rootView, id);
      if (ajouterTransfert == null) {
        break missingId;
      }

      id = R.id.ajouterVocal;
      Button ajouterVocal = ViewBindings.findChildViewById(rootView, id);
      if (ajouterVocal == null) {
        break missingId;
      }

      id = R.id.attenteMap;
      ProgressBar attenteMap = ViewBindings.findChildViewById(rootView, id);
      if (attenteMap == null) {
        break missingId;
      }

      id = R.id.attentePhoto;
      ProgressBar attentePhoto = ViewBindings.findChildViewById(rootView, id);
      if (attentePhoto == null) {
        break missingId;
      }

      id = R.id.attenteTransfert;
      ProgressBar attenteTransfert = ViewBindings.findChildViewById(rootView, id);
      if (attenteTransfert == null) {
        break missingId;
      }

      id = R.id.boiteGif;
      BottomNavigationView boiteGif = ViewBindings.findChildViewById(rootView, id);
      if (boiteGif == null) {
        break missingId;
      }

      id = R.id.boiteOption;
      BottomNavigationView boiteOption = ViewBindings.findChildViewById(rootView, id);
      if (boiteOption == null) {
        break missingId;
      }

      id = R.id.boitePhoto;
      BottomNavigationView boitePhoto = ViewBindings.findChildViewById(rootView, id);
      if (boitePhoto == null) {
        break missingId;
      }

      id = R.id.btOptionAI;
      Button btOptionAI = ViewBindings.findChildViewById(rootView, id);
      if (btOptionAI == null) {
        break missingId;
      }

      id = R.id.btOptionGift;
      Button btOptionGift = ViewBindings.findChildViewById(rootView, id);
      if (btOptionGift == null) {
        break missingId;
      }

      id = R.id.btOptionMap;
      Button btOptionMap = ViewBindings.findChildViewById(rootView, id);
      if (btOptionMap == null) {
        break missingId;
      }

      id = R.id.btOptionPhoto;
      Button btOptionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btOptionPhoto == null) {
        break missingId;
      }

      id = R.id.btnMap;
      Button btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnSendReponse;
      Button btnSendReponse = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReponse == null) {
        break missingId;
      }

      id = R.id.choixPhoto;
      ImageView choixPhoto = ViewBindings.findChildViewById(rootView, id);
      if (choixPhoto == null) {
        break missingId;
      }

      id = R.id.chronometerTimer;
      Chronometer chronometerTimer = ViewBindings.findChildViewById(rootView, id);
      if (chronometerTimer == null) {
        break missingId;
      }

      id = R.id.contenuAudio;
      BottomNavigationView contenuAudio = ViewBindings.findChildViewById(rootView, id);
      if (contenuAudio == null) {
        break missingId;
      }

      id = R.id.contenuMap;
      BottomNavigationView contenuMap = ViewBindings.findChildViewById(rootView, id);
      if (contenuMap == null) {
        break missingId;
      }

      id = R.id.contenuMessage;
      EditText contenuMessage = ViewBindings.findChildViewById(rootView, id);
      if (contenuMessage == null) {
        break missingId;
      }

      id = R.id.contenuMessage2;
      EditText contenuMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (contenuMessage2 == null) {
        break missingId;
      }

      id = R.id.contenuTransfert;
      CardView contenuTransfert = ViewBindings.findChildViewById(rootView, id);
      if (contenuTransfert == null) {
        break missingId;
      }

      id = R.id.dispoSolde;
      Button dispoSolde = ViewBindings.findChildViewById(rootView, id);
      if (dispoSolde == null) {
        break missingId;
      }

      id = R.id.ecrireAI;
      BottomNavigationView ecrireAI = ViewBindings.findChildViewById(rootView, id);
      if (ecrireAI == null) {
        break missingId;
      }

      id = R.id.ecrireMessage;
      LinearLayout ecrireMessage = ViewBindings.findChildViewById(rootView, id);
      if (ecrireMessage == null) {
        break missingId;
      }

      id = R.id.fermerBoiteAI;
      ImageView fermerBoiteAI = ViewBindings.findChildViewById(rootView, id);
      if (fermerBoiteAI == null) {
        break missingId;
      }

      id = R.id.fermerBoiteGif;
      ImageView fermerBoiteGif = ViewBindings.findChildViewById(rootView, id);
      if (fermerBoiteGif == null) {
        break missingId;
      }

      id = R.id.fermerBoiteOption;
      ImageView fermerBoiteOption = ViewBindings.findChildViewById(rootView, id);
      if (fermerBoiteOption == null) {
        break missingId;
      }

      id = R.id.fermerBoitePhoto;
      ImageView fermerBoitePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fermerBoitePhoto == null) {
        break missingId;
      }

      id = R.id.fermerBoiteVocal;
      ImageView fermerBoiteVocal = ViewBindings.findChildViewById(rootView, id);
      if (fermerBoiteVocal == null) {
        break missingId;
      }

      id = R.id.fermerMap;
      // The declared type FloatingActionButton sets what this lookup accepts; a plain ImageView at
      // this id would fail the type check even though the sibling close buttons are ImageViews.
      FloatingActionButton fermerMap = ViewBindings.findChildViewById(rootView, id);
      if (fermerMap == null) {
        break missingId;
      }

      id = R.id.fermerTransfert;
      ImageView fermerTransfert = ViewBindings.findChildViewById(rootView, id);
      if (fermerTransfert == null) {
        break missingId;
      }

      id = R.id.idAction;
      LinearLayout idAction = ViewBindings.findChildViewById(rootView, id);
      if (idAction == null) {
        break missingId;
      }

      id = R.id.idAnniv;
      TextView idAnniv = ViewBindings.findChildViewById(rootView, id);
      if (idAnniv == null) {
        break missingId;
      }

      id = R.id.idCertifier;
      ImageView idCertifier = ViewBindings.findChildViewById(rootView, id);
      if (idCertifier == null) {
        break missingId;
      }

      id = R.id.idDetailLocation;
      TextView idDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (idDetailLocation == null) {
        break missingId;
      }

      id = R.id.idEncours;
      ProgressBar idEncours = ViewBindings.findChildViewById(rootView, id);
      if (idEncours == null) {
        break missingId;
      }

      id = R.id.idEncours2;
      ProgressBar idEncours2 = ViewBindings.findChildViewById(rootView, id);
      if (idEncours2 == null) {
        break missingId;
      }

      id = R.id.idEnvoi;
      ImageView idEnvoi = ViewBindings.findChildViewById(rootView, id);
      if (idEnvoi == null) {
        break missingId;
      }

      id = R.id.idEnvoi2;
      ImageView idEnvoi2 = ViewBindings.findChildViewById(rootView, id);
      if (idEnvoi2 == null) {
        break missingId;
      }

      id = R.id.idOffline;
      ImageView idOffline = ViewBindings.findChildViewById(rootView, id);
      if (idOffline == null) {
        break missingId;
      }

      id = R.id.idOnline;
      ImageView idOnline = ViewBindings.findChildViewById(rootView, id);
      if (idOnline == null) {
        break missingId;
      }

      id = R.id.idPause;
      ImageView idPause = ViewBindings.findChildViewById(rootView, id);
      if (idPause == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.idPlay;
      ImageView idPlay = ViewBindings.findChildViewById(rootView, id);
      if (idPlay == null) {
        break missingId;
      }

      id = R.id.idSend;
      ImageView idSend = ViewBindings.findChildViewById(rootView, id);
      if (idSend == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageViewRecord;
      ImageView imageViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecord == null) {
        break missingId;
      }

      id = R.id.imageViewStop;
      ImageView imageViewStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStop == null) {
        break missingId;
      }

      id = R.id.linearLayoutPlay;
      LinearLayout linearLayoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlay == null) {
        break missingId;
      }

      id = R.id.loardVocal;
      ProgressBar loardVocal = ViewBindings.findChildViewById(rootView, id);
      if (loardVocal == null) {
        break missingId;
      }

      id = R.id.montantTransfert;
      EditText montantTransfert = ViewBindings.findChildViewById(rootView, id);
      if (montantTransfert == null) {
        break missingId;
      }

      id = R.id.passTransfert;
      EditText passTransfert = ViewBindings.findChildViewById(rootView, id);
      if (passTransfert == null) {
        break missingId;
      }

      id = R.id.photoMap;
      ImageView photoMap = ViewBindings.findChildViewById(rootView, id);
      if (photoMap == null) {
        break missingId;
      }

      id = R.id.rv1;
      // The list view is looked up like any other widget; nothing here sets an adapter or layout
      // manager, so that setup is left to the code that uses the binding.
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.sCapture;
      CardView sCapture = ViewBindings.findChildViewById(rootView, id);
      if (sCapture == null) {
        break missingId;
      }

      id = R.id.sEnLigne;
      TextView sEnLigne = ViewBindings.findChildViewById(rootView, id);
      if (sEnLigne == null) {
        break missingId;
      }

      id = R.id.sNom;
      TextView sNom = ViewBindings.findChildViewById(rootView, id);
      if (sNom == null) {
        break missingId;
      }

      id = R.id.sNonEnLigne;
      TextView sNonEnLigne = ViewBindings.findChildViewById(rootView, id);
      if (sNonEnLigne == null) {
        break missingId;
      }

      id = R.id.sPhoto;
      CircleImageView sPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sPhoto == null) {
        break missingId;
      }

      id = R.id.sSituaion;
      TextView sSituaion = ViewBindings.findChildViewById(rootView, id);
      if (sSituaion == null) {
        break missingId;
      }

      id = R.id.sWebview;
      // A WebView at this id is created during inflation, before bind runs; this lookup only finds
      // the existing instance and adds no settings of its own.
      WebView sWebview = ViewBindings.findChildViewById(rootView, id);
      if (sWebview == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validerPhoto;
      Button validerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (validerPhoto == null) {
        break missingId;
      }

      id = R.id.validerTransfert;
      // Last required lookup: once control passes this check, every local declared in the block
      // holds a non-null view, so the constructor call below gets no nulls.
      Button validerTransfert = ViewBindings.findChildViewById(rootView, id);
      if (validerTransfert == null) {
        break missingId;
      }

      // Arguments are matched to parameters by position, and many neighbours share a type (several
      // ImageView, Button or ProgressBar in a row), so swapping two of them still compiles but
      // binds each field to the other's view; the order must match the constructor exactly. The
      // cast of rootView throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityInboxChatBinding((CoordinatorLayout) rootView, aiReponse, ajouterImage,
          ajouterTransfert, ajouterVocal, attenteMap, attentePhoto, attenteTransfert, boiteGif,
          boiteOption, boitePhoto, btOptionAI, btOptionGift, btOptionMap, btOptionPhoto, btnMap,
          btnSendReponse, choixPhoto, chronometerTimer, contenuAudio, contenuMap, contenuMessage,
          contenuMessage2, contenuTransfert, dispoSolde, ecrireAI, ecrireMessage, fermerBoiteAI,
          fermerBoiteGif, fermerBoiteOption, fermerBoitePhoto, fermerBoiteVocal, fermerMap,
          fermerTransfert, idAction, idAnniv, idCertifier, idDetailLocation, idEncours, idEncours2,
          idEnvoi, idEnvoi2, idOffline, idOnline, idPause, idPhoto, idPlay, idSend, imageViewPlay,
          imageViewRecord, imageViewStop, linearLayoutPlay, loardVocal, montantTransfert,
          passTransfert, photoMap, rv1, sCapture, sEnLigne, sNom, sNonEnLigne, sPhoto, sSituaion,
          sWebview, seekBar, toolbar, validerPhoto, validerTransfert);
    }
    // Reached only through a break, so id is the one whose lookup returned null. Example: if
    // aiReponse is found but ajouterImage is not, the second check breaks with id equal to
    // R.id.ajouterImage, and getResourceName turns it into its package:id/ajouterImage form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure points at the
    // layout entry to add or rename rather than surfacing later as a null field access in calling
    // code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
