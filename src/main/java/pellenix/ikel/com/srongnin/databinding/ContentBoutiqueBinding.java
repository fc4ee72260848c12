/*
 * Binds content_boutique, a ConstraintLayout root containing a LinearLayout, a TextView, a
 * ProgressBar, a Button and the RecyclerViews rv3 and rv4. inflate builds the tree from
 * R.layout.content_boutique, and bind resolves each child by ID, throwing on the first one absent.
 * The constructor runs only after all six lookups succeed. fondPage is bound to the root itself,
 * so it and getRoot() are one object.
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

public final class ContentBoutiqueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contenuRecharger;

  /**
   * Refers to the root ConstraintLayout, the same object as rootView.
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

  private ContentBoutiqueBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. parent only shapes
    // LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.content_boutique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBoutiqueBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.contenuRecharger;
      LinearLayout contenuRecharger = ViewBindings.findChildViewById(rootView, id);
      if (contenuRecharger == null) {
        break missingId;
      }

      // Taken from rootView because the child search never matches the root itself. A root that is
      // not a ConstraintLayout throws ClassCastException here.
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

      // This is the last lookup: a miss here means all five earlier views were found.
      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      return new ContentBoutiqueBinding((ConstraintLayout) rootView, contenuRecharger, fondPage,
          idAucune, idChargement, idRecharger, rv3, rv4);
    }
    // getResourceName returns package:type/entry, so a missing rv3 gives a message ending in
    // id/rv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
