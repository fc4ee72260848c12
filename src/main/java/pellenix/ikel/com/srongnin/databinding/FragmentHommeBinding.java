/*
 * Gives typed access to four children of the fragment_homme layout under a FrameLayout root.
 * inflate builds the view tree and passes it to bind; bind searches for each required child in
 * order and constructs the binding only when all four are present. The fields are final and set
 * once by the private constructor, so a binding obtained from bind or inflate has no null
 * children.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHommeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final LinearLayout horsConnexion;

  @NonNull
  public final ProgressBar idChargement;

  @NonNull
  public final ListView lv;

  private FragmentHommeBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabShare, @NonNull LinearLayout horsConnexion,
      @NonNull ProgressBar idChargement, @NonNull ListView lv) {
    this.rootView = rootView;
    this.fabShare = fabShare;
    this.horsConnexion = horsConnexion;
    this.idChargement = idChargement;
    this.lv = lv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHommeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is ignored by the inflater call and applied afterwards with addView, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_homme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHommeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields. The first null result exits the block with
    // id still set to that view's id, and the code below turns it into an exception message.
    missingId: {
      id = R.id.fabShare;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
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

      // Reached only after fabShare, horsConnexion, idChargement and lv were all found. A root
      // that is not a FrameLayout fails the cast here.
      return new FragmentHommeBinding((FrameLayout) rootView, fabShare, horsConnexion, idChargement,
          lv);
    }
    // The resource name is resolved from the root's Resources so the message shows the id's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
