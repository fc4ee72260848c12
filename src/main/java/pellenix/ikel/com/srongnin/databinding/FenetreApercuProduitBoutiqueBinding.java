/*
 * Holds typed references to the name text and the photo image inside the
 * fenetre_apercu_produit_boutique layout, whose root is a ScrollView. Either inflate overload
 * creates the tree and passes it to bind, which resolves both children by id and returns a binding
 * only when both exist; otherwise it throws, naming the first id it could not find.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class FenetreApercuProduitBoutiqueBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView apNom;

  @NonNull
  public final ImageView apPhoto;

  private FenetreApercuProduitBoutiqueBinding(@NonNull ScrollView rootView,
      @NonNull TextView apNom, @NonNull ImageView apPhoto) {
    this.rootView = rootView;
    this.apNom = apNom;
    this.apPhoto = apPhoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FenetreApercuProduitBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenetreApercuProduitBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fenetre_apercu_produit_boutique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenetreApercuProduitBoutiqueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apNom;
      TextView apNom = ViewBindings.findChildViewById(rootView, id);
      if (apNom == null) {
        break missingId;
      }

      id = R.id.apPhoto;
      ImageView apPhoto = ViewBindings.findChildViewById(rootView, id);
      if (apPhoto == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ScrollView. Any other root type throws
      // ClassCastException here, even after both children were found.
      return new FenetreApercuProduitBoutiqueBinding((ScrollView) rootView, apNom, apPhoto);
    }
    // getResourceName turns the int id left by the break into a readable resource name for the
    // message. It throws NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
