/*
 * Binds content_certification, whose ConstraintLayout root contains a LinearLayout, a TextView, a
 * ProgressBar, a Button and one RecyclerView, rv2. inflate builds the tree and passes its root to
 * bind, which resolves the five children by ID in order and throws on the first one absent.
 * fondPage is the root itself, so it and getRoot() return the same object.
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

public final class ContentCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contenuRecharger;

  /**
   * Holds the root, not a child; bind fills it by casting rootView.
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

  private ContentCertificationBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind expects. parent
    // only supplies LayoutParams, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries id to the throw. With idChargement and rv2 both absent, the message names
    // idChargement, the earlier of the two.
    missingId: {
      id = R.id.contenuRecharger;
      LinearLayout contenuRecharger = ViewBindings.findChildViewById(rootView, id);
      if (contenuRecharger == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. No lookup is
      // made because the search covers only the root's descendants.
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

      // rootView appears twice, as the root and as fondPage.
      return new ContentCertificationBinding((ConstraintLayout) rootView, contenuRecharger,
          fondPage, idAucune, idChargement, idRecharger, rv2);
    }
    // Turns the failing int ID into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
