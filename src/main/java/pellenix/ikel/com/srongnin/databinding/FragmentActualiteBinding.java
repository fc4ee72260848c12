/*
 * Binds the fragment_actualite layout: a FrameLayout root holding a ListView, a ProgressBar, a
 * LinearLayout, a CardView and a TextView. bind resolves the five children by id and, on failure,
 * throws with the name of the first missing id. inflate only builds the tree from the layout and
 * feeds it to bind. Each field is final and set once, so the binding keeps pointing at the same
 * views for as long as it lives.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class FragmentActualiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addActualite;

  @NonNull
  public final LinearLayout horsConnexion;

  @NonNull
  public final ProgressBar idChargement;

  @NonNull
  public final ListView lv;

  @NonNull
  public final CardView newPub;

  private FragmentActualiteBinding(@NonNull FrameLayout rootView, @NonNull TextView addActualite,
      @NonNull LinearLayout horsConnexion, @NonNull ProgressBar idChargement,
      @NonNull ListView lv, @NonNull CardView newPub) {
    this.rootView = rootView;
    this.addActualite = addActualite;
    this.horsConnexion = horsConnexion;
    this.idChargement = idChargement;
    this.lv = lv;
    this.newPub = newPub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActualiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root is not
    // placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActualiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the parent shape the root's layout params. The
    // explicit addView that follows is the only place the root gets attached.
    View root = inflater.inflate(R.layout.fragment_actualite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActualiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported. With both lv and newPub absent, the break
    // happens at lv, so only lv is named.
    missingId: {
      id = R.id.addActualite;
      TextView addActualite = ViewBindings.findChildViewById(rootView, id);
      if (addActualite == null) {
        break missingId;
      }

      id = R.id.horsConnexion;
      LinearLayout horsConnexion = ViewBindings.findChildViewById(rootView, id);
      if (horsConnexion == null) {
        break missingId;
      }

      id = R.id.idChargement;
      ProgressBar idChargement = ViewBindings.findChildViewById(rootView, id);
      if (idChargement == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.newPub;
      CardView newPub = ViewBindings.findChildViewById(rootView, id);
      if (newPub == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. The argument order matches the private constructor.
      return new FragmentActualiteBinding((FrameLayout) rootView, addActualite, horsConnexion,
          idChargement, lv, newPub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
