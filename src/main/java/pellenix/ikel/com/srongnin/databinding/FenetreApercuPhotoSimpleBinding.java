/*
 * Wraps the single ImageView apPhoto of the fenetre_apercu_photo_simple layout, whose root is a
 * LinearLayout; both inflate methods end in bind.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class FenetreApercuPhotoSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView apPhoto;

  private FenetreApercuPhotoSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView apPhoto) {
    this.rootView = rootView;
    this.apPhoto = apPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenetreApercuPhotoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenetreApercuPhotoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.fenetre_apercu_photo_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenetreApercuPhotoSimpleBinding bind(@NonNull View rootView) {
    // With one lookup there is nothing to skip over, so the missing case throws straight from the
    // if instead of breaking out of a labeled block.
    int id = R.id.apPhoto;
    ImageView apPhoto = ViewBindings.findChildViewById(rootView, id);
    if (apPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast only after apPhoto is found, so a root that isn't a LinearLayout throws
    // ClassCastException, never the missing-view exception.
    return new FenetreApercuPhotoSimpleBinding((LinearLayout) rootView, apPhoto);
  }
}
