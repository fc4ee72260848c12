/*
 * Holds typed references to the name text and the photo image inside the
 * fenetre_apercu_photo_statut layout, whose root is a LinearLayout. Both inflate overloads build
 * the view tree and hand it to bind, which looks up each required child by id and throws when one
 * is absent. A returned binding therefore has every field set, and getRoot gives back the same
 * root view that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class FenetreApercuPhotoStatutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apNom;

  @NonNull
  public final ImageView apPhoto;

  private FenetreApercuPhotoStatutBinding(@NonNull LinearLayout rootView, @NonNull TextView apNom,
      @NonNull ImageView apPhoto) {
    this.rootView = rootView;
    this.apNom = apNom;
    this.apPhoto = apPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenetreApercuPhotoStatutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenetreApercuPhotoStatutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, with attaching turned off. The
    // view is added below only when asked, and asking with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fenetre_apercu_photo_statut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenetreApercuPhotoStatutBinding bind(@NonNull View rootView) {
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

      return new FenetreApercuPhotoStatutBinding((LinearLayout) rootView, apNom, apPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
