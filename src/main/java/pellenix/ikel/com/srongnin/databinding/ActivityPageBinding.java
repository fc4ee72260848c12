/*
 * Binds the activity_page layout: inflate builds the tree, and bind looks up six required child
 * views under the CoordinatorLayout root, in order. The private constructor keeps those views in
 * final fields. The first id not found stops the lookup and is named in a NullPointerException, so
 * a caller never gets a partial binding.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, because the constructor is private, and the final fields keep
 * each binding tied to one tree.
 */
public final class ActivityPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabAjouter;

  @NonNull
  public final ImageView idCertifier;

  @NonNull
  public final ImageView saPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stores the references without checking them; bind has already rejected nulls.
   */
  private ActivityPageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton fabAjouter, @NonNull ImageView idCertifier,
      @NonNull ImageView saPhoto, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fabAjouter = fabAjouter;
    this.idCertifier = idCertifier;
    this.saPhoto = saPhoto;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of the parent; the parent, if any, only
    // supplies LayoutParams unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.activity_page, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still available for the error message
    // after the break.
    int id;
    missingId: {
      // The ids app_bar, fabAjouter, toolbar and toolbar_layout are shared R.id constants also
      // looked up by other bindings. Each lookup is confined to views under this rootView, so a
      // match in another tree is never picked up.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Checks stop at the first miss. If fabAjouter and saPhoto are both absent, only fabAjouter
      // is reported, because it is looked up earlier.
      id = R.id.fabAjouter;
      FloatingActionButton fabAjouter = ViewBindings.findChildViewById(rootView, id);
      if (fabAjouter == null) {
        break missingId;
      }

      id = R.id.idCertifier;
      ImageView idCertifier = ViewBindings.findChildViewById(rootView, id);
      if (idCertifier == null) {
        break missingId;
      }

      id = R.id.saPhoto;
      ImageView saPhoto = ViewBindings.findChildViewById(rootView, id);
      if (saPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // All six views were found; the cast still needs the root element to be a CoordinatorLayout,
      // or it throws ClassCastException.
      return new ActivityPageBinding((CoordinatorLayout) rootView, appBar, fabAjouter, idCertifier,
          saPhoto, toolbar, toolbarLayout);
    }
    // getResourceName gives the package:type/entry name of the id that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
