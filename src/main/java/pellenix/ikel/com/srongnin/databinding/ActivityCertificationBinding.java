/*
 * Binds the activity_certification layout: inflate produces a tree whose root must be a
 * CoordinatorLayout and hands it to bind, which also accepts a tree inflated elsewhere. bind looks
 * up six children by id in this order: contenuNouveau, fabHelp, nouvAttente, nouvParrain,
 * nouvValider and toolbar. The first absent one ends the search with a NullPointerException
 * carrying its resource name. When all are present, the private constructor stores them in final
 * fields.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, so each field refers to a view already found under getRoot.
 */
public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView contenuNouveau;

  @NonNull
  public final FloatingActionButton fabHelp;

  @NonNull
  public final ProgressBar nouvAttente;

  @NonNull
  public final EditText nouvParrain;

  @NonNull
  public final Button nouvValider;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCertificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView contenuNouveau, @NonNull FloatingActionButton fabHelp,
      @NonNull ProgressBar nouvAttente, @NonNull EditText nouvParrain,
      @NonNull Button nouvValider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contenuNouveau = contenuNouveau;
    this.fabHelp = fabHelp;
    this.nouvAttente = nouvAttente;
    this.nouvParrain = nouvParrain;
    this.nouvValider = nouvValider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without layout params from a container and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value stays the inflated root; attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contenuNouveau;
      // Each assignment casts the found view to the field's class, CardView here, so a view of
      // another class under this id throws ClassCastException.
      CardView contenuNouveau = ViewBindings.findChildViewById(rootView, id);
      if (contenuNouveau == null) {
        break missingId;
      }

      id = R.id.fabHelp;
      FloatingActionButton fabHelp = ViewBindings.findChildViewById(rootView, id);
      if (fabHelp == null) {
        break missingId;
      }

      id = R.id.nouvAttente;
      ProgressBar nouvAttente = ViewBindings.findChildViewById(rootView, id);
      if (nouvAttente == null) {
        break missingId;
      }

      id = R.id.nouvParrain;
      EditText nouvParrain = ViewBindings.findChildViewById(rootView, id);
      if (nouvParrain == null) {
        break missingId;
      }

      id = R.id.nouvValider;
      Button nouvValider = ViewBindings.findChildViewById(rootView, id);
      if (nouvValider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast fails with ClassCastException if
      // the layout's top view is not a CoordinatorLayout.
      return new ActivityCertificationBinding((CoordinatorLayout) rootView, contenuNouveau, fabHelp,
          nouvAttente, nouvParrain, nouvValider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
