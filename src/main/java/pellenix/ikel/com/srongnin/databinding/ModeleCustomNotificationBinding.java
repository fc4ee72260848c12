/*
 * Builds an object of typed references over a layout whose root is a LinearLayout holding two
 * TextViews and an ImageView. inflate creates the views and hands the root to bind; bind checks
 * each required child in turn and either returns the filled instance or throws, so callers never
 * receive a binding with a null view.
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

public final class ModeleCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and assigned only by the private constructor, which bind reaches
   * after all three lookups return non-null.
   */
  @NonNull
  public final TextView sDetail;

  @NonNull
  public final ImageView sPhoto;

  @NonNull
  public final TextView sTitre;

  private ModeleCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sDetail, @NonNull ImageView sPhoto, @NonNull TextView sTitre) {
    this.rootView = rootView;
    this.sDetail = sDetail;
    this.sPhoto = sPhoto;
    this.sTitre = sTitre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeleCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeleCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: false keeps its return value the inflated
    // root, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.modele_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeleCustomNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.sDetail;
      TextView sDetail = ViewBindings.findChildViewById(rootView, id);
      if (sDetail == null) {
        break missingId;
      }

      id = R.id.sPhoto;
      ImageView sPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sPhoto == null) {
        break missingId;
      }

      id = R.id.sTitre;
      TextView sTitre = ViewBindings.findChildViewById(rootView, id);
      if (sTitre == null) {
        break missingId;
      }

      return new ModeleCustomNotificationBinding((LinearLayout) rootView, sDetail, sPhoto, sTitre);
    }
    // Reached only by a break; id then names the first absent view, e.g. R.id.sTitre when the
    // other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
