/*
 * Binds fourteen child views of the activity_ma_boutique layout to final fields next to its
 * CoordinatorLayout root. They are an AppBarLayout and a CollapsingToolbarLayout, a Toolbar, a
 * BottomNavigationView, a Spinner, three EditTexts, three ImageViews, a ProgressBar, a Button and
 * a FloatingActionButton. The inflate overloads create the tree and hand it to bind. bind looks up
 * all fourteen children in a fixed order and constructs the binding only when none is missing. Any
 * absent view aborts with a NullPointerException naming the first absent id, so code holding an
 * instance can use each field without null checks.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMaBoutiqueBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar attentePhoto;

  @NonNull
  public final Spinner categorieNouv;

  @NonNull
  public final ImageView choixPhoto;

  @NonNull
  public final BottomNavigationView contenuNouv;

  @NonNull
  public final EditText detailNouv;

  @NonNull
  public final FloatingActionButton fabAjouter;

  @NonNull
  public final ImageView fermerNouv;

  @NonNull
  public final ImageView idPhoto;

  @NonNull
  public final EditText nomNouv;

  @NonNull
  public final EditText prixNouv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Button validerPhoto;

  /**
   * Private, and only bind calls it. bind passes the views positionally in the same order as the
   * parameters, so reordering parameters here must be matched in the call inside bind.
   */
  private ActivityMaBoutiqueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ProgressBar attentePhoto,
      @NonNull Spinner categorieNouv, @NonNull ImageView choixPhoto,
      @NonNull BottomNavigationView contenuNouv, @NonNull EditText detailNouv,
      @NonNull FloatingActionButton fabAjouter, @NonNull ImageView fermerNouv,
      @NonNull ImageView idPhoto, @NonNull EditText nomNouv, @NonNull EditText prixNouv,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull Button validerPhoto) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attentePhoto = attentePhoto;
    this.categorieNouv = categorieNouv;
    this.choixPhoto = choixPhoto;
    this.contenuNouv = contenuNouv;
    this.detailNouv = detailNouv;
    this.fabAjouter = fabAjouter;
    this.fermerNouv = fermerNouv;
    this.idPhoto = idPhoto;
    this.nomNouv = nomNouv;
    this.prixNouv = prixNouv;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.validerPhoto = validerPhoto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only sizes the root's layout params for that container. The
    // attaching is done below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ma_boutique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaBoutiqueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout id is app_bar while the field is appBar. The lookup must use the name as it
      // appears in R.id, not the field name.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Each step reuses id before its lookup, so a failure at any of the fourteen steps leaves id
      // on that step's view.
      id = R.id.attentePhoto;
      ProgressBar attentePhoto = ViewBindings.findChildViewById(rootView, id);
      if (attentePhoto == null) {
        break missingId;
      }

      id = R.id.categorieNouv;
      Spinner categorieNouv = ViewBindings.findChildViewById(rootView, id);
      if (categorieNouv == null) {
        break missingId;
      }

      id = R.id.choixPhoto;
      ImageView choixPhoto = ViewBindings.findChildViewById(rootView, id);
      if (choixPhoto == null) {
        break missingId;
      }

      id = R.id.contenuNouv;
      BottomNavigationView contenuNouv = ViewBindings.findChildViewById(rootView, id);
      if (contenuNouv == null) {
        break missingId;
      }

      id = R.id.detailNouv;
      EditText detailNouv = ViewBindings.findChildViewById(rootView, id);
      if (detailNouv == null) {
        break missingId;
      }

      id = R.id.fabAjouter;
      FloatingActionButton fabAjouter = ViewBindings.findChildViewById(rootView, id);
      if (fabAjouter == null) {
        break missingId;
      }

      id = R.id.fermerNouv;
      ImageView fermerNouv = ViewBindings.findChildViewById(rootView, id);
      if (fermerNouv == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.nomNouv;
      EditText nomNouv = ViewBindings.findChildViewById(rootView, id);
      if (nomNouv == null) {
        break missingId;
      }

      id = R.id.prixNouv;
      EditText prixNouv = ViewBindings.findChildViewById(rootView, id);
      if (prixNouv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Same naming split as app_bar: the id toolbar_layout fills the field toolbarLayout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // This is the last of fourteen lookups. If validerPhoto alone is missing, the thirteen
      // earlier views were all found, but the binding is still not built.
      id = R.id.validerPhoto;
      Button validerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (validerPhoto == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityMaBoutiqueBinding((CoordinatorLayout) rootView, appBar, attentePhoto,
          categorieNouv, choixPhoto, contenuNouv, detailNouv, fabAjouter, fermerNouv, idPhoto,
          nomNouv, prixNouv, toolbar, toolbarLayout, validerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return so the @NonNull result holds. It reports only the first
    // missing id, so when several views are absent, each one surfaces on a later run only after
    // the earlier ones exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
