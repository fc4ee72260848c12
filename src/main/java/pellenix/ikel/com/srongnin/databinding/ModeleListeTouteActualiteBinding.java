/*
 * Wraps a view inflated from modele_liste_toute_actualite, a CardView-rooted layout, and exposes
 * its seventeen required children as final typed fields. Control runs from either inflate overload
 * into bind, which resolves the children one at a time in field declaration order and stops at the
 * first one not found. On success the private constructor stores the views. On failure bind throws
 * a NullPointerException carrying the resource name of the missing id, so no instance is ever
 * built with a null field.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only the static factories create an instance; callers read the public fields directly and use
 * getRoot for the outer view.
 */
public final class ModeleListeTouteActualiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout contPartager;

  @NonNull
  public final LinearLayout contentCommentaire;

  @NonNull
  public final LinearLayout contentJaime;

  @NonNull
  public final LinearLayout contentPhoto;

  /**
   * Unlike the binding for modele_liste_toute_actualite2, this one also requires a fondAdmin
   * LinearLayout, so a layout without that child cannot be bound here.
   */
  @NonNull
  public final LinearLayout fondAdmin;

  @NonNull
  public final TextView idDate;

  @NonNull
  public final ImageView idMenu;

  @NonNull
  public final TextView idPays;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView idText2;

  @NonNull
  public final TextView pubCommentaire;

  @NonNull
  public final TextView pubJaime;

  @NonNull
  public final TextView pubPartager;

  @NonNull
  public final ImageView pubPhoto;

  @NonNull
  public final ImageView sonCertifier;

  @NonNull
  public final TextView sonNom;

  @NonNull
  public final CircleImageView sonPhoto;

  private ModeleListeTouteActualiteBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contPartager, @NonNull LinearLayout contentCommentaire,
      @NonNull LinearLayout contentJaime, @NonNull LinearLayout contentPhoto,
      @NonNull LinearLayout fondAdmin, @NonNull TextView idDate, @NonNull ImageView idMenu,
      @NonNull TextView idPays, @NonNull TextView idText, @NonNull TextView idText2,
      @NonNull TextView pubCommentaire, @NonNull TextView pubJaime, @NonNull TextView pubPartager,
      @NonNull ImageView pubPhoto, @NonNull ImageView sonCertifier, @NonNull TextView sonNom,
      @NonNull CircleImageView sonPhoto) {
    this.rootView = rootView;
    this.contPartager = contPartager;
    this.contentCommentaire = contentCommentaire;
    this.contentJaime = contentJaime;
    this.contentPhoto = contentPhoto;
    this.fondAdmin = fondAdmin;
    this.idDate = idDate;
    this.idMenu = idMenu;
    this.idPays = idPays;
    this.idText = idText;
    this.idText2 = idText2;
    this.pubCommentaire = pubCommentaire;
    this.pubJaime = pubJaime;
    this.pubPartager = pubPartager;
    this.pubPhoto = pubPhoto;
    this.sonCertifier = sonCertifier;
    this.sonNom = sonNom;
    this.sonPhoto = sonPhoto;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, which Java permits for
   * overriding methods.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeleListeTouteActualiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container, so the inflated view gets no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeleListeTouteActualiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root pointing at the inflated layout itself; attaching is done by hand
    // just below, so the same view is then passed to bind.
    View root = inflater.inflate(R.layout.modele_liste_toute_actualite, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeleListeTouteActualiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.contPartager;
      LinearLayout contPartager = ViewBindings.findChildViewById(rootView, id);
      if (contPartager == null) {
        break missingId;
      }

      id = R.id.contentCommentaire;
      LinearLayout contentCommentaire = ViewBindings.findChildViewById(rootView, id);
      if (contentCommentaire == null) {
        break missingId;
      }

      id = R.id.contentJaime;
      LinearLayout contentJaime = ViewBindings.findChildViewById(rootView, id);
      if (contentJaime == null) {
        break missingId;
      }

      id = R.id.contentPhoto;
      LinearLayout contentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contentPhoto == null) {
        break missingId;
      }

      // Example: on a view with every child except fondAdmin, the first four lookups pass, id is
      // set to R.id.fondAdmin, the lookup returns null and the break leaves the block, so the
      // error message names fondAdmin.
      id = R.id.fondAdmin;
      LinearLayout fondAdmin = ViewBindings.findChildViewById(rootView, id);
      if (fondAdmin == null) {
        break missingId;
      }

      id = R.id.idDate;
      TextView idDate = ViewBindings.findChildViewById(rootView, id);
      if (idDate == null) {
        break missingId;
      }

      id = R.id.idMenu;
      ImageView idMenu = ViewBindings.findChildViewById(rootView, id);
      if (idMenu == null) {
        break missingId;
      }

      id = R.id.idPays;
      TextView idPays = ViewBindings.findChildViewById(rootView, id);
      if (idPays == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.idText2;
      TextView idText2 = ViewBindings.findChildViewById(rootView, id);
      if (idText2 == null) {
        break missingId;
      }

      id = R.id.pubCommentaire;
      TextView pubCommentaire = ViewBindings.findChildViewById(rootView, id);
      if (pubCommentaire == null) {
        break missingId;
      }

      id = R.id.pubJaime;
      TextView pubJaime = ViewBindings.findChildViewById(rootView, id);
      if (pubJaime == null) {
        break missingId;
      }

      id = R.id.pubPartager;
      TextView pubPartager = ViewBindings.findChildViewById(rootView, id);
      if (pubPartager == null) {
        break missingId;
      }

      id = R.id.pubPhoto;
      ImageView pubPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pubPhoto == null) {
        break missingId;
      }

      id = R.id.sonCertifier;
      ImageView sonCertifier = ViewBindings.findChildViewById(rootView, id);
      if (sonCertifier == null) {
        break missingId;
      }

      id = R.id.sonNom;
      TextView sonNom = ViewBindings.findChildViewById(rootView, id);
      if (sonNom == null) {
        break missingId;
      }

      id = R.id.sonPhoto;
      // The typed assignment means a widget of another class under this id fails with a
      // ClassCastException, not through the null check.
      CircleImageView sonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sonPhoto == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; the constructor receives views in
      // the same order as the fields are declared.
      return new ModeleListeTouteActualiteBinding((CardView) rootView, contPartager,
          contentCommentaire, contentJaime, contentPhoto, fondAdmin, idDate, idMenu, idPays, idText,
          idText2, pubCommentaire, pubJaime, pubPartager, pubPhoto, sonCertifier, sonNom, sonPhoto);
    }
    // Resolves the id saved by the last lookup into a readable resource name; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
