/*
 * Binds the content_contact layout to five child views plus its ConstraintLayout root, in the same
 * way as the account binding. The inflate overloads call bind, and bind calls the private
 * constructor only after every lookup has found its view.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ContentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contenuRecharger;

  /**
   * Not found by id: bind casts the root into it, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fondPage;

  @NonNull
  public final TextView idAucune;

  @NonNull
  public final ProgressBar idChargement;

  @NonNull
  public final Button idRecharger;

  @NonNull
  public final RecyclerView rv2;

  private ContentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contenuRecharger, @NonNull ConstraintLayout fondPage,
      @NonNull TextView idAucune, @NonNull ProgressBar idChargement, @NonNull Button idRecharger,
      @NonNull RecyclerView rv2) {
    this.rootView = rootView;
    this.contenuRecharger = contenuRecharger;
    this.fondPage = fondPage;
    this.idAucune = idAucune;
    this.idChargement = idChargement;
    this.idRecharger = idRecharger;
    this.rv2 = rv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind gets the layout's own root. A parent passed with
    // attachToParent true must be non-null for the addView below.
    View root = inflater.inflate(R.layout.content_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the lookups decides which id is reported: when several views are missing, the
    // message names the first in this order.
    missingId: {
      id = R.id.contenuRecharger;
      LinearLayout contenuRecharger = ViewBindings.findChildViewById(rootView, id);
      if (contenuRecharger == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This happens only after
      // contenuRecharger has been found.
      ConstraintLayout fondPage = (ConstraintLayout) rootView;

      id = R.id.idAucune;
      TextView idAucune = ViewBindings.findChildViewById(rootView, id);
      if (idAucune == null) {
        break missingId;
      }

      id = R.id.idChargement;
      ProgressBar idChargement = ViewBindings.findChildViewById(rootView, id);
      if (idChargement == null) {
        break missingId;
      }

      id = R.id.idRecharger;
      Button idRecharger = ViewBindings.findChildViewById(rootView, id);
      if (idRecharger == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ContentContactBinding((ConstraintLayout) rootView, contenuRecharger, fondPage,
          idAucune, idChargement, idRecharger, rv2);
    }
    // Converts the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
