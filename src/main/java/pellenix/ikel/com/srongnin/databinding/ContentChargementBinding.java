/*
 * Binds content_chargement, a ConstraintLayout root with an AppCompatTextView and an ImageView.
 * inflate builds the tree and hands its root to bind, which returns a binding only when both
 * children are found by ID.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

/**
 * Holds pellenix and loadLogo from R.layout.content_chargement. Both are required.
 */
public final class ContentChargementBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pellenix;

  @NonNull
  public final ImageView loadLogo;

  private ContentChargementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pellenix, @NonNull ImageView loadLogo) {
    this.rootView = rootView;
    this.pellenix = pellenix;
    this.loadLogo = loadLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChargementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChargementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. parent only supplies
    // LayoutParams, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.content_chargement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChargementBinding bind(@NonNull View rootView) {
    int id;
    // pellenix is checked before loadLogo, so when both are absent the message names pellenix.
    missingId: {
      // id is set before the lookup, so a break leaves it naming the view just checked.
      id = R.id.pellenix;
      AppCompatTextView pellenix = ViewBindings.findChildViewById(rootView, id);
      if (pellenix == null) {
        break missingId;
      }

      id = R.id.loadLogo;
      ImageView loadLogo = ViewBindings.findChildViewById(rootView, id);
      if (loadLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ContentChargementBinding((ConstraintLayout) rootView, pellenix, loadLogo);
    }
    // A missing loadLogo gives a message ending in id/loadLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
