/*
 * Binds the model_list_image_gift layout: a CardView root containing a ProgressBar and an
 * ImageView. The inflate overloads build the tree and pass it to bind, which requires both
 * children before constructing the instance.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ModelListImageGiftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar idAttente;

  @NonNull
  public final ImageView idPhoto;

  private ModelListImageGiftBinding(@NonNull CardView rootView, @NonNull ProgressBar idAttente,
      @NonNull ImageView idPhoto) {
    this.rootView = rootView;
    this.idAttente = idAttente;
    this.idPhoto = idPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelListImageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListImageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToRoot is false. addView attaches it only
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.model_list_image_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListImageGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // idAttente is checked first, so if both views are absent the message names idAttente.
    missingId: {
      id = R.id.idAttente;
      ProgressBar idAttente = ViewBindings.findChildViewById(rootView, id);
      if (idAttente == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      return new ModelListImageGiftBinding((CardView) rootView, idAttente, idPhoto);
    }
    // id holds the lookup that failed, resolved here to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
