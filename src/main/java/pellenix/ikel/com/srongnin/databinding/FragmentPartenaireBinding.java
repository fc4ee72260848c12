/*
 * Binds the fragment_partenaire layout, exposing only its FrameLayout root, since no child views
 * are looked up.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenix.ikel.com.srongnin.R;

public final class FragmentPartenaireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPartenaireBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartenaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartenaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true. Otherwise it only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_partenaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartenaireBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing would dereference rootView, and casting null to FrameLayout
    // succeeds. Without this check, a binding with a null root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPartenaireBinding((FrameLayout) rootView);
  }
}
