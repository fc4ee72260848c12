/*
 * Binds the activity_administration layout: inflate builds the tree and passes it to bind, which
 * finds the two required children, rechArticle then toolbar, and wraps them with the
 * CoordinatorLayout root. A missing child stops bind with a NullPointerException naming its id.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ActivityAdministrationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SearchView rechArticle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdministrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchView rechArticle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rechArticle = rechArticle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout's own root, which bind needs; attaching is
    // done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdministrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rechArticle;
      // If rechArticle is absent, the toolbar is never looked up and only rechArticle is named in
      // the error.
      SearchView rechArticle = ViewBindings.findChildViewById(rootView, id);
      if (rechArticle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; otherwise
      // ClassCastException is thrown, even though both lookups succeeded.
      return new ActivityAdministrationBinding((CoordinatorLayout) rootView, rechArticle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
