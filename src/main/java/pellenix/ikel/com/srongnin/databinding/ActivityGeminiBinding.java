/*
 * Gives typed access to the activity_gemini layout: an EditText named contenuMessage, a
 * LinearLayout, a ProgressBar, an ImageView and a Toolbar, under a CoordinatorLayout root. Either
 * inflate overload creates the view tree and forwards it to bind. bind fetches the five children
 * in declaration order and builds the binding only once all of them are present. A missing child
 * ends in a NullPointerException carrying the first absent id, so a binding either has every view
 * or is never created.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ActivityGeminiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText contenuMessage;

  @NonNull
  public final LinearLayout ecrireMessage;

  @NonNull
  public final ProgressBar idEncours;

  @NonNull
  public final ImageView idEnvoi;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Instances come only through bind, and each argument reaching here has been checked non-null
   * there.
   */
  private ActivityGeminiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText contenuMessage, @NonNull LinearLayout ecrireMessage,
      @NonNull ProgressBar idEncours, @NonNull ImageView idEnvoi, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contenuMessage = contenuMessage;
    this.ecrireMessage = ecrireMessage;
    this.idEncours = idEncours;
    this.idEnvoi = idEnvoi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeminiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeminiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the addView below
    // does it, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_gemini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeminiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a lookup fails and the block is left, it
      // names exactly the view that was being sought.
      id = R.id.contenuMessage;
      EditText contenuMessage = ViewBindings.findChildViewById(rootView, id);
      if (contenuMessage == null) {
        break missingId;
      }

      id = R.id.ecrireMessage;
      LinearLayout ecrireMessage = ViewBindings.findChildViewById(rootView, id);
      if (ecrireMessage == null) {
        break missingId;
      }

      id = R.id.idEncours;
      ProgressBar idEncours = ViewBindings.findChildViewById(rootView, id);
      if (idEncours == null) {
        break missingId;
      }

      id = R.id.idEnvoi;
      ImageView idEnvoi = ViewBindings.findChildViewById(rootView, id);
      if (idEnvoi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is some other kind of view.
      return new ActivityGeminiBinding((CoordinatorLayout) rootView, contenuMessage, ecrireMessage,
          idEncours, idEnvoi, toolbar);
    }
    // The exception message gets a readable name such as pellenix.ikel.com.srongnin:id/idEnvoi
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
