/*
 * Exposes the views of the content_page layout as typed fields: three Buttons, a CardView, three
 * RecyclerViews and the root ConstraintLayout. The inflate methods inflate that layout and pass
 * the root to bind. bind finds each child by id in declaration order and either returns a complete
 * object or throws for the first missing one. All fields are final and assigned once in the
 * private constructor.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ContentPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btActualite;

  @NonNull
  public final Button btBoutique;

  @NonNull
  public final CardView btCompte;

  @NonNull
  public final Button btProfil;

  @NonNull
  public final ConstraintLayout fondPage;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  private ContentPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btActualite,
      @NonNull Button btBoutique, @NonNull CardView btCompte, @NonNull Button btProfil,
      @NonNull ConstraintLayout fondPage, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull RecyclerView rv4) {
    this.rootView = rootView;
    this.btActualite = btActualite;
    this.btBoutique = btBoutique;
    this.btCompte = btCompte;
    this.btProfil = btProfil;
    this.fondPage = fondPage;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent for layout params; adding it to a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater never attaches; attaching happens through
    // addView below instead.
    View root = inflater.inflate(R.layout.content_page, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btActualite;
      Button btActualite = ViewBindings.findChildViewById(rootView, id);
      if (btActualite == null) {
        break missingId;
      }

      id = R.id.btBoutique;
      Button btBoutique = ViewBindings.findChildViewById(rootView, id);
      if (btBoutique == null) {
        break missingId;
      }

      id = R.id.btCompte;
      // btCompte is typed CardView while its neighbours are Buttons. The generic lookup result is
      // cast on assignment, so a different view class under this id throws ClassCastException
      // here.
      CardView btCompte = ViewBindings.findChildViewById(rootView, id);
      if (btCompte == null) {
        break missingId;
      }

      id = R.id.btProfil;
      Button btProfil = ViewBindings.findChildViewById(rootView, id);
      if (btProfil == null) {
        break missingId;
      }

      // The root is cast, not looked up, after the four button lookups. A non-ConstraintLayout
      // root therefore throws ClassCastException only when all four were found; otherwise the
      // missing-view exception wins.
      ConstraintLayout fondPage = (ConstraintLayout) rootView;

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      return new ContentPageBinding((ConstraintLayout) rootView, btActualite, btBoutique, btCompte,
          btProfil, fondPage, rv2, rv3, rv4);
    }
    // For example, a missing rv2 gives "Missing required view with ID:
    // pellenix.ikel.com.srongnin:id/rv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
