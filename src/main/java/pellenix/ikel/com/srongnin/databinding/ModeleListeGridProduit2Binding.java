/*
 * Binds a CardView-rooted product grid item, exposing nine child views as final fields: six
 * TextViews, two ImageViews and a ProgressBar. The inflate overloads create the tree and pass its
 * root to bind, which resolves the children in declaration order and returns an instance only if
 * every one was found; the first absent id ends the search and is reported in a
 * NullPointerException.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ModeleListeGridProduit2Binding implements ViewBinding {
  /**
   * Root kept private; getRoot returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every view field is final and, because bind constructs only after nine successful lookups,
   * never null.
   */
  @NonNull
  public final TextView sAcheter;

  @NonNull
  public final TextView sAncien;

  @NonNull
  public final ProgressBar sAttente;

  @NonNull
  public final TextView sCommercial;

  @NonNull
  public final TextView sNom;

  @NonNull
  public final ImageView sPhoto;

  @NonNull
  public final TextView sPrix;

  @NonNull
  public final TextView sSaves;

  @NonNull
  public final ImageView sWhatsApp;

  private ModeleListeGridProduit2Binding(@NonNull CardView rootView, @NonNull TextView sAcheter,
      @NonNull TextView sAncien, @NonNull ProgressBar sAttente, @NonNull TextView sCommercial,
      @NonNull TextView sNom, @NonNull ImageView sPhoto, @NonNull TextView sPrix,
      @NonNull TextView sSaves, @NonNull ImageView sWhatsApp) {
    this.rootView = rootView;
    this.sAcheter = sAcheter;
    this.sAncien = sAncien;
    this.sAttente = sAttente;
    this.sCommercial = sCommercial;
    this.sNom = sNom;
    this.sPhoto = sPhoto;
    this.sPrix = sPrix;
    this.sSaves = sSaves;
    this.sWhatsApp = sWhatsApp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeleListeGridProduit2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeleListeGridProduit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root the parent's layout params but
    // returns the root, not the parent; attachToParent true calls addView on parent, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.modele_liste_grid_produit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeleListeGridProduit2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block turns nine sequential checks into one exit path: any null breaks out to
    // the error code below, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.sAcheter;
      TextView sAcheter = ViewBindings.findChildViewById(rootView, id);
      if (sAcheter == null) {
        break missingId;
      }

      id = R.id.sAncien;
      TextView sAncien = ViewBindings.findChildViewById(rootView, id);
      if (sAncien == null) {
        break missingId;
      }

      id = R.id.sAttente;
      ProgressBar sAttente = ViewBindings.findChildViewById(rootView, id);
      if (sAttente == null) {
        break missingId;
      }

      id = R.id.sCommercial;
      TextView sCommercial = ViewBindings.findChildViewById(rootView, id);
      if (sCommercial == null) {
        break missingId;
      }

      id = R.id.sNom;
      TextView sNom = ViewBindings.findChildViewById(rootView, id);
      if (sNom == null) {
        break missingId;
      }

      id = R.id.sPhoto;
      ImageView sPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sPhoto == null) {
        break missingId;
      }

      id = R.id.sPrix;
      TextView sPrix = ViewBindings.findChildViewById(rootView, id);
      if (sPrix == null) {
        break missingId;
      }

      id = R.id.sSaves;
      TextView sSaves = ViewBindings.findChildViewById(rootView, id);
      if (sSaves == null) {
        break missingId;
      }

      // Last lookup; for a layout missing only sWhatsApp, all eight earlier views resolve and the
      // exception still names sWhatsApp.
      id = R.id.sWhatsApp;
      ImageView sWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (sWhatsApp == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other view class throws ClassCastException here.
      return new ModeleListeGridProduit2Binding((CardView) rootView, sAcheter, sAncien, sAttente,
          sCommercial, sNom, sPhoto, sPrix, sSaves, sWhatsApp);
    }
    // Produces a name of the form package:id/entry for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
