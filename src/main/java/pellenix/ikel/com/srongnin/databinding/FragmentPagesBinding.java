/*
 * Binds the fragment_pages layout: a FrameLayout root plus five children, among them a CardView
 * and a TextView, exposed as final fields. inflate creates the view tree and calls bind; bind
 * looks up the five ids in a fixed order and builds the binding only if every one is found. If an
 * id is absent, bind throws, naming that view.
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

public final class FragmentPagesBinding implements ViewBinding {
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

  private FragmentPagesBinding(@NonNull FrameLayout rootView, @NonNull TextView addActualite,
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
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. The parent only contributes layout parameters, and the explicit
    // addView below handles attaching when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block makes a single exit for all five checks. Because id is set before each
    // lookup, the first missing child is the one reported; for example, a missing newPub is
    // reported only after the other four were found.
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

      // Reached only when all five lookups succeeded; the FrameLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new FragmentPagesBinding((FrameLayout) rootView, addActualite, horsConnexion,
          idChargement, lv, newPub);
    }
    // The integer id is turned into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
