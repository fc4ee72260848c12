/*
 * Holds typed references to the views of the modele_liste_toute_actualite2 layout, whose root is a
 * CardView, so callers reach each child widget through a field instead of searching by id. Both
 * inflate overloads end in bind, which looks up sixteen child views by id in a fixed order and
 * builds the object only when all are found; otherwise it throws a NullPointerException naming the
 * first missing id. The references are final and set once by the private constructor, which only
 * bind calls.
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
 * Implementing ViewBinding lets generic code ask for the root through getRoot without knowing
 * which layout this is.
 */
public final class ModeleListeTouteActualite2Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to CardView there; it stays private and is handed out only by
   * getRoot.
   */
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

  /**
   * Because the lookup result is assigned to a CircleImageView, a layout holding a different
   * widget under this id makes bind fail with a ClassCastException rather than a null.
   */
  @NonNull
  public final CircleImageView sonPhoto;

  /**
   * Private, so an instance exists only after bind has checked every view for null.
   */
  private ModeleListeTouteActualite2Binding(@NonNull CardView rootView,
      @NonNull LinearLayout contPartager, @NonNull LinearLayout contentCommentaire,
      @NonNull LinearLayout contentJaime, @NonNull LinearLayout contentPhoto,
      @NonNull TextView idDate, @NonNull ImageView idMenu, @NonNull TextView idPays,
      @NonNull TextView idText, @NonNull TextView idText2, @NonNull TextView pubCommentaire,
      @NonNull TextView pubJaime, @NonNull TextView pubPartager, @NonNull ImageView pubPhoto,
      @NonNull ImageView sonCertifier, @NonNull TextView sonNom, @NonNull CircleImageView sonPhoto) {
    this.rootView = rootView;
    this.contPartager = contPartager;
    this.contentCommentaire = contentCommentaire;
    this.contentJaime = contentJaime;
    this.contentPhoto = contentPhoto;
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeleListeTouteActualite2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeleListeTouteActualite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false makes inflate
    // return the layout's own root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.modele_liste_toute_actualite2, parent, false);
    // In this case parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeleListeTouteActualite2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any missing view breaks out of this labelled block to the error path below, skipping the
    // constructor; reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.contPartager;
      LinearLayout contPartager = ViewBindings.findChildViewById(rootView, id);
      if (contPartager == null) {
        break missingId;
      }

      // Example: if contPartager is found but contentCommentaire is not, id holds
      // R.id.contentCommentaire when the break runs, so that name is reported even if later views
      // are also missing.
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
      CircleImageView sonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sonPhoto == null) {
        break missingId;
      }

      // This cast requires the layout root to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new ModeleListeTouteActualite2Binding((CardView) rootView, contPartager,
          contentCommentaire, contentJaime, contentPhoto, idDate, idMenu, idPays, idText, idText2,
          pubCommentaire, pubJaime, pubPartager, pubPhoto, sonCertifier, sonNom, sonPhoto);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
