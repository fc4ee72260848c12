/*
 * Binds content_actualite, whose ConstraintLayout root contains a LinearLayout, a TextView, a
 * ProgressBar, a Button and a RecyclerView. inflate builds the tree and hands its root to bind,
 * which resolves each child by ID in field order and throws on the first one missing. fondPage is
 * not looked up: it is the root itself, so fondPage and getRoot() return the same object.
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

public final class ContentActualiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contenuRecharger;

  /**
   * Same instance as rootView, set from the cast root in bind.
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

  private ContentActualiteBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentActualiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActualiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. parent only supplies LayoutParams and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_actualite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActualiteBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.contenuRecharger;
      LinearLayout contenuRecharger = ViewBindings.findChildViewById(rootView, id);
      if (contenuRecharger == null) {
        break missingId;
      }

      // findChildViewById only searches below the given view, so the root is taken by casting
      // rootView instead. This cast throws ClassCastException if the root is not a
      // ConstraintLayout.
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

      // rootView is passed twice: once as the root and once as fondPage.
      return new ContentActualiteBinding((ConstraintLayout) rootView, contenuRecharger, fondPage,
          idAucune, idChargement, idRecharger, rv2);
    }
    // For example, with rv2 absent the message ends in id/rv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
