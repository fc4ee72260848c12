/*
 * Binds the fragment_utilisateur layout, exposing its FrameLayout root and three children,
 * horsConnexion, idChargement and lv, as final fields. inflate creates the view tree and delegates
 * to bind, which looks up the three ids in order. bind returns a binding only when all three are
 * present and otherwise throws, naming the first missing id.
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

public final class FragmentUtilisateurBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout horsConnexion;

  @NonNull
  public final ProgressBar idChargement;

  @NonNull
  public final ListView lv;

  private FragmentUtilisateurBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout horsConnexion, @NonNull ProgressBar idChargement,
      @NonNull ListView lv) {
    this.rootView = rootView;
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
  public static FragmentUtilisateurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUtilisateurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout parameters during inflation. Attaching is done after, and
    // only when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_utilisateur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUtilisateurBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup result breaks out with id still set to the id just searched, so the failure is
    // reported for that specific child. If idChargement is absent, lv is never looked up.
    missingId: {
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

      // All three lookups succeeded. The FrameLayout cast makes the root type a precondition of
      // bind.
      return new FragmentUtilisateurBinding((FrameLayout) rootView, horsConnexion, idChargement,
          lv);
    }
    // Resolves the failing id to its resource name so the exception text shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
