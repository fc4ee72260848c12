/*
 * Binds the activity_compte layout: a CoordinatorLayout root with five buttons (dCarte,
 * dMotdepasse, dPhoto, dProfil and dTheme) plus toolbar. inflate builds the tree and passes its
 * root to bind, which finds each child by id in that order and wraps all of them with the root.
 * The first child that cannot be found aborts bind with a NullPointerException naming its id, so a
 * returned binding always has every field set.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ActivityCompteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button dCarte;

  @NonNull
  public final Button dMotdepasse;

  @NonNull
  public final Button dPhoto;

  @NonNull
  public final Button dProfil;

  @NonNull
  public final Button dTheme;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCompteBinding(@NonNull CoordinatorLayout rootView, @NonNull Button dCarte,
      @NonNull Button dMotdepasse, @NonNull Button dPhoto, @NonNull Button dProfil,
      @NonNull Button dTheme, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dCarte = dCarte;
    this.dMotdepasse = dMotdepasse;
    this.dPhoto = dPhoto;
    this.dProfil = dProfil;
    this.dTheme = dTheme;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root instead of the parent;
    // addView below then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_compte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dCarte;
      // Buttons are searched in the listed order: if dPhoto and dTheme are both missing, only
      // dPhoto is reported and the later lookups never run.
      Button dCarte = ViewBindings.findChildViewById(rootView, id);
      if (dCarte == null) {
        break missingId;
      }

      id = R.id.dMotdepasse;
      Button dMotdepasse = ViewBindings.findChildViewById(rootView, id);
      if (dMotdepasse == null) {
        break missingId;
      }

      id = R.id.dPhoto;
      Button dPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dPhoto == null) {
        break missingId;
      }

      id = R.id.dProfil;
      Button dProfil = ViewBindings.findChildViewById(rootView, id);
      if (dProfil == null) {
        break missingId;
      }

      id = R.id.dTheme;
      Button dTheme = ViewBindings.findChildViewById(rootView, id);
      if (dTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCompteBinding((CoordinatorLayout) rootView, dCarte, dMotdepasse, dPhoto,
          dProfil, dTheme, toolbar);
    }
    // id holds whichever lookup broke out of the block, and getResourceName converts it to its
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
