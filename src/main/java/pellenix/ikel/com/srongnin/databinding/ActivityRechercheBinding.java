/*
 * Binds the activity_recherche layout: a CoordinatorLayout root holding a FloatingActionButton, a
 * SearchView and a Toolbar. inflate builds the tree and delegates to bind, which resolves the
 * three views by ID and throws on the first absent one. A returned binding therefore always has
 * all three fields set.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityRechercheBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAjouter;

  @NonNull
  public final SearchView rechArticle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRechercheBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAjouter, @NonNull SearchView rechArticle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabAjouter = fabAjouter;
    this.rechArticle = rechArticle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechercheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechercheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's root, not parent, reaches bind; parent
    // only supplies LayoutParams. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_recherche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechercheBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order fabAjouter, rechArticle, toolbar. On a miss, id keeps that view's ID
    // and the code below names it, e.g. a message ending in id/rechArticle.
    missingId: {
      id = R.id.fabAjouter;
      FloatingActionButton fabAjouter = ViewBindings.findChildViewById(rootView, id);
      if (fabAjouter == null) {
        break missingId;
      }

      id = R.id.rechArticle;
      SearchView rechArticle = ViewBindings.findChildViewById(rootView, id);
      if (rechArticle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's outer element is a
      // CoordinatorLayout.
      return new ActivityRechercheBinding((CoordinatorLayout) rootView, fabAjouter, rechArticle,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
