/*
 * Binds the activity_emploi layout's two FloatingActionButtons, its SearchView and its Toolbar to
 * final fields, and keeps the root as a CoordinatorLayout. The inflate overloads create the tree
 * and pass it to bind. bind fetches the four required children in a fixed order and returns an
 * instance only if each one exists. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityEmploiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAjouter;

  @NonNull
  public final FloatingActionButton fabListe;

  @NonNull
  public final SearchView rechArticle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after checking that each view is non-null, so the public fields can be
   * used without null checks.
   */
  private ActivityEmploiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAjouter, @NonNull FloatingActionButton fabListe,
      @NonNull SearchView rechArticle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabAjouter = fabAjouter;
    this.fabListe = fabListe;
    this.rechArticle = rechArticle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmploiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmploiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here false keeps the inflater from attaching, and parent only shapes the root's layout
    // params. addView below attaches the root when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_emploi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmploiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fabAjouter;
      FloatingActionButton fabAjouter = ViewBindings.findChildViewById(rootView, id);
      if (fabAjouter == null) {
        break missingId;
      }

      id = R.id.fabListe;
      FloatingActionButton fabListe = ViewBindings.findChildViewById(rootView, id);
      if (fabListe == null) {
        break missingId;
      }

      id = R.id.rechArticle;
      SearchView rechArticle = ViewBindings.findChildViewById(rootView, id);
      if (rechArticle == null) {
        break missingId;
      }

      // toolbar is the last check, so reaching the return means all four lookups succeeded.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the given tree is not a CoordinatorLayout.
      return new ActivityEmploiBinding((CoordinatorLayout) rootView, fabAjouter, fabListe,
          rechArticle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
