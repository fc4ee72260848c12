/*
 * Gives typed access to the views of the activity_contact layout: the CoordinatorLayout root plus
 * seven children (three ImageViews, an EditText, a LinearLayout, a ProgressBar and a Toolbar).
 * Either inflate overload builds the view tree and hands it to bind, or a caller passes an already
 * inflated tree straight to bind. bind looks up the children in a fixed order and builds the
 * instance only when all of them are found. A returned binding therefore never holds a null view,
 * and a missing view ends in a NullPointerException naming its id.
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

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ajouterImage;

  @NonNull
  public final ImageView ajouterTransfert;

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
   * Private, so instances come only from bind, and every argument reaching here has already been
   * checked non-null. Each field is final and is set once here.
   */
  private ActivityContactBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ajouterImage,
      @NonNull ImageView ajouterTransfert, @NonNull EditText contenuMessage,
      @NonNull LinearLayout ecrireMessage, @NonNull ProgressBar idEncours,
      @NonNull ImageView idEnvoi, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ajouterImage = ajouterImage;
    this.ajouterTransfert = ajouterTransfert;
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
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but false
    // stops the inflater from attaching it; attaching happens below only when asked. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both contenuMessage
      // and toolbar are absent, id ends as R.id.contenuMessage, and only that view is reported.
      id = R.id.ajouterImage;
      ImageView ajouterImage = ViewBindings.findChildViewById(rootView, id);
      if (ajouterImage == null) {
        break missingId;
      }

      id = R.id.ajouterTransfert;
      ImageView ajouterTransfert = ViewBindings.findChildViewById(rootView, id);
      if (ajouterTransfert == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the given root is not a CoordinatorLayout, even when every
      // child was found.
      return new ActivityContactBinding((CoordinatorLayout) rootView, ajouterImage,
          ajouterTransfert, contenuMessage, ecrireMessage, idEncours, idEnvoi, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
