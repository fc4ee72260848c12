/*
 * Holds typed references to the views of the activity_actualite layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * 29 child views by id in a fixed order and stops at the first absent one, throwing with that id's
 * resource name. Otherwise it passes every view to the private constructor. Each field is final
 * and set once, so a binding's references never change after bind returns.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so an instance exists only as the result of bind, and every public
 * field refers to a view found under the same root.
 */
public final class ActivityActualiteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as CoordinatorLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is non-null once bind returns and holds the layout view with the same
   * id; for example, ajouterImage comes from R.id.ajouterImage.
   */
  @NonNull
  public final ImageView ajouterImage;

  @NonNull
  public final ImageView ajouterTransfert;

  @NonNull
  public final ImageView ajouterVocal;

  @NonNull
  public final ProgressBar attentePhoto;

  @NonNull
  public final ProgressBar attenteTransfert;

  @NonNull
  public final LinearLayout boitePhoto;

  @NonNull
  public final ImageView choixPhoto;

  @NonNull
  public final EditText contenuMessage;

  @NonNull
  public final CardView contenuTransfert;

  @NonNull
  public final Button dispoSolde;

  @NonNull
  public final LinearLayout ecrireMessage;

  @NonNull
  public final ImageView fermerBoitePhoto;

  @NonNull
  public final ImageView fermerTransfert;

  @NonNull
  public final TextView idAnniv;

  @NonNull
  public final ImageView idCertifier;

  @NonNull
  public final ProgressBar idEncours;

  @NonNull
  public final ImageView idEnvoi;

  @NonNull
  public final ImageView idPhoto;

  @NonNull
  public final EditText montantTransfert;

  @NonNull
  public final EditText passTransfert;

  @NonNull
  public final LinearLayout pubContenuPhoto;

  @NonNull
  public final ImageView pubPhoto;

  @NonNull
  public final TextView pubTitre;

  @NonNull
  public final TextView sNom;

  @NonNull
  public final CircleImageView sPhoto;

  @NonNull
  public final TextView sTel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button validerPhoto;

  @NonNull
  public final Button validerTransfert;

  /**
   * Only stores its arguments, because bind has already checked that each one exists; bind passes
   * the views in the same order as the fields are declared.
   */
  private ActivityActualiteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ajouterImage, @NonNull ImageView ajouterTransfert,
      @NonNull ImageView ajouterVocal, @NonNull ProgressBar attentePhoto,
      @NonNull ProgressBar attenteTransfert, @NonNull LinearLayout boitePhoto,
      @NonNull ImageView choixPhoto, @NonNull EditText contenuMessage,
      @NonNull CardView contenuTransfert, @NonNull Button dispoSolde,
      @NonNull LinearLayout ecrireMessage, @NonNull ImageView fermerBoitePhoto,
      @NonNull ImageView fermerTransfert, @NonNull TextView idAnniv, @NonNull ImageView idCertifier,
      @NonNull ProgressBar idEncours, @NonNull ImageView idEnvoi, @NonNull ImageView idPhoto,
      @NonNull EditText montantTransfert, @NonNull EditText passTransfert,
      @NonNull LinearLayout pubContenuPhoto, @NonNull ImageView pubPhoto,
      @NonNull TextView pubTitre, @NonNull TextView sNom, @NonNull CircleImageView sPhoto,
      @NonNull TextView sTel, @NonNull Toolbar toolbar, @NonNull Button validerPhoto,
      @NonNull Button validerTransfert) {
    this.rootView = rootView;
    this.ajouterImage = ajouterImage;
    this.ajouterTransfert = ajouterTransfert;
    this.ajouterVocal = ajouterVocal;
    this.attentePhoto = attentePhoto;
    this.attenteTransfert = attenteTransfert;
    this.boitePhoto = boitePhoto;
    this.choixPhoto = choixPhoto;
    this.contenuMessage = contenuMessage;
    this.contenuTransfert = contenuTransfert;
    this.dispoSolde = dispoSolde;
    this.ecrireMessage = ecrireMessage;
    this.fermerBoitePhoto = fermerBoitePhoto;
    this.fermerTransfert = fermerTransfert;
    this.idAnniv = idAnniv;
    this.idCertifier = idCertifier;
    this.idEncours = idEncours;
    this.idEnvoi = idEnvoi;
    this.idPhoto = idPhoto;
    this.montantTransfert = montantTransfert;
    this.passTransfert = passTransfert;
    this.pubContenuPhoto = pubContenuPhoto;
    this.pubPhoto = pubPhoto;
    this.pubTitre = pubTitre;
    this.sNom = sNom;
    this.sPhoto = sPhoto;
    this.sTel = sTel;
    this.toolbar = toolbar;
    this.validerPhoto = validerPhoto;
    this.validerTransfert = validerTransfert;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers need no cast
   * to use the root as that class.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityActualiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActualiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout's own root, because with true the
    // inflater would return the parent and bind would search and cast the wrong view; a given
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_actualite, parent, false);
    // Attaching calls addView on parent, so attachToParent true requires a non-null parent; with
    // false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CoordinatorLayout, or the cast in the final return throws
   * ClassCastException, and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityActualiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the code below it, with id
    // still holding the failed lookup's id; the block can't fall through because it ends in a
    // return.
    missingId: {
      id = R.id.ajouterImage;
      // The assignment casts the found view to ImageView, so a view of another class carrying this
      // id raises ClassCastException instead of being reported as missing.
      ImageView ajouterImage = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order, so if both ajouterImage and toolbar are absent, only
      // ajouterImage is reported and the remaining ids are never searched.
      if (ajouterImage == null) {
        break missingId;
      }

      id = R.id.ajouterTransfert;
      ImageView ajouterTransfert = ViewBindings.findChildViewById(rootView, id);
      if (ajouterTransfert == null) {
        break missingId;
      }

      id = R.id.ajouterVocal;
      ImageView ajouterVocal = ViewBindings.findChildViewById(rootView, id);
      if (ajouterVocal == null) {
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

      id = R.id.boitePhoto;
      LinearLayout boitePhoto = ViewBindings.findChildViewById(rootView, id);
      if (boitePhoto == null) {
        break missingId;
      }

      id = R.id.choixPhoto;
      ImageView choixPhoto = ViewBindings.findChildViewById(rootView, id);
      if (choixPhoto == null) {
        break missingId;
      }

      id = R.id.contenuMessage;
      EditText contenuMessage = ViewBindings.findChildViewById(rootView, id);
      if (contenuMessage == null) {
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

      id = R.id.ecrireMessage;
      LinearLayout ecrireMessage = ViewBindings.findChildViewById(rootView, id);
      if (ecrireMessage == null) {
        break missingId;
      }

      id = R.id.fermerBoitePhoto;
      ImageView fermerBoitePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fermerBoitePhoto == null) {
        break missingId;
      }

      id = R.id.fermerTransfert;
      ImageView fermerTransfert = ViewBindings.findChildViewById(rootView, id);
      if (fermerTransfert == null) {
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

      id = R.id.idEncours;
      ProgressBar idEncours = ViewBindings.findChildViewById(rootView, id);
      if (idEncours == null) {
        break missingId;
      }

      id = R.id.idEnvoi;
      ImageView idEnvoi = ViewBindings.findChildViewById(rootView, id);
      if (idEnvoi == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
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

      id = R.id.pubContenuPhoto;
      LinearLayout pubContenuPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pubContenuPhoto == null) {
        break missingId;
      }

      id = R.id.pubPhoto;
      ImageView pubPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pubPhoto == null) {
        break missingId;
      }

      id = R.id.pubTitre;
      TextView pubTitre = ViewBindings.findChildViewById(rootView, id);
      if (pubTitre == null) {
        break missingId;
      }

      id = R.id.sNom;
      TextView sNom = ViewBindings.findChildViewById(rootView, id);
      if (sNom == null) {
        break missingId;
      }

      id = R.id.sPhoto;
      // The same id-and-cast rule applies to the library's CircleImageView, so the layout must use
      // that class for this id.
      CircleImageView sPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sPhoto == null) {
        break missingId;
      }

      id = R.id.sTel;
      TextView sTel = ViewBindings.findChildViewById(rootView, id);
      if (sTel == null) {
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
      Button validerTransfert = ViewBindings.findChildViewById(rootView, id);
      if (validerTransfert == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views; the arguments follow the
      // constructor's parameter order.
      return new ActivityActualiteBinding((CoordinatorLayout) rootView, ajouterImage,
          ajouterTransfert, ajouterVocal, attentePhoto, attenteTransfert, boitePhoto, choixPhoto,
          contenuMessage, contenuTransfert, dispoSolde, ecrireMessage, fermerBoitePhoto,
          fermerTransfert, idAnniv, idCertifier, idEncours, idEnvoi, idPhoto, montantTransfert,
          passTransfert, pubContenuPhoto, pubPhoto, pubTitre, sNom, sPhoto, sTel, toolbar,
          validerPhoto, validerTransfert);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing toolbar
    // yields a message ending in id/toolbar rather than a bare integer; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
