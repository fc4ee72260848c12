/*
 * Binds the activity_chargement layout, which has no child views to look up, so the binding only
 * holds the root CoordinatorLayout returned by getRoot. inflate builds the tree and passes it to
 * bind, which just checks for null and casts.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import pellenix.ikel.com.srongnin.R;

public final class ActivityChargementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityChargementBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chargement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargementBinding bind(@NonNull View rootView) {
    // No lookups dereference rootView here, and casting null would succeed, so this check is what
    // keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChargementBinding((CoordinatorLayout) rootView);
  }
}
