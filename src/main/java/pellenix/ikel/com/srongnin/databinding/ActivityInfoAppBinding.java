/*
 * Wraps the activity_info_app layout in a binding that exposes only its CoordinatorLayout root,
 * with no child views looked up. The inflate overloads build the tree and pass it to bind, which
 * checks only that a root was given and then casts it.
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

public final class ActivityInfoAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityInfoAppBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoAppBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A null argument gives a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CoordinatorLayout fails here with ClassCastException.
    return new ActivityInfoAppBinding((CoordinatorLayout) rootView);
  }
}
