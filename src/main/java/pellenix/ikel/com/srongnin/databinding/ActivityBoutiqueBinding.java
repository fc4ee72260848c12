/*
 * Binds the activity_boutique layout, whose root must be a CoordinatorLayout, to three required
 * children: fabAjouter, rechArticle and toolbar. inflate creates the tree and delegates to bind,
 * which checks the children in that order. It throws a NullPointerException naming the first
 * missing id, and otherwise builds a binding whose final fields never change.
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

public final class ActivityBoutiqueBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAjouter;

  @NonNull
  public final SearchView rechArticle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBoutiqueBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than the parent, so bind
    // searches and casts the right view; attachToParent true then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_boutique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoutiqueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fabAjouter;
      // The assignment casts to the Material FloatingActionButton, so a view of another class with
      // this id throws ClassCastException rather than counting as missing.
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

      return new ActivityBoutiqueBinding((CoordinatorLayout) rootView, fabAjouter, rechArticle,
          toolbar);
    }
    // Only reached through a break, so id holds the failed lookup, for example R.id.toolbar when
    // the first two were found; getResourceName gives its readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
