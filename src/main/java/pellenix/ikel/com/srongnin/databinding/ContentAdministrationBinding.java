/*
 * Binds content_administration, a ConstraintLayout root with a LinearLayout, a TextView, a
 * ProgressBar, a Button and two RecyclerViews, rv3 and rv4. Either inflate overload builds the
 * tree and passes its root to bind, which looks the children up by ID and returns a binding only
 * when all are present. fondPage is the root itself rather than a looked-up child, so it always
 * equals getRoot().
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

public final class ContentAdministrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contenuRecharger;

  /**
   * Not a separate child: bind assigns the cast root here.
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
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  private ContentAdministrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contenuRecharger, @NonNull ConstraintLayout fondPage,
      @NonNull TextView idAucune, @NonNull ProgressBar idChargement, @NonNull Button idRecharger,
      @NonNull RecyclerView rv3, @NonNull RecyclerView rv4) {
    this.rootView = rootView;
    this.contenuRecharger = contenuRecharger;
    this.fondPage = fondPage;
    this.idAucune = idAucune;
    this.idChargement = idChargement;
    this.idRecharger = idRecharger;
    this.rv3 = rv3;
    this.rv4 = rv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams. With attachToRoot false the result is the layout's
    // root, which bind needs, and addView attaches it afterwards. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.content_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdministrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order contenuRecharger, idAucune, idChargement, idRecharger, rv3, rv4. A
    // break jumps to the throw with id still set, so only the first missing view is named.
    missingId: {
      id = R.id.contenuRecharger;
      LinearLayout contenuRecharger = ViewBindings.findChildViewById(rootView, id);
      if (contenuRecharger == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookup searches only below rootView. A root that
      // is not a ConstraintLayout throws ClassCastException.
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

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      // rv4 is checked last, so the error names it only when every other view was found.
      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      return new ContentAdministrationBinding((ConstraintLayout) rootView, contenuRecharger,
          fondPage, idAucune, idChargement, idRecharger, rv3, rv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
