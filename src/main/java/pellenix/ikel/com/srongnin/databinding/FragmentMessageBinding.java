/*
 * Holds the fragment_message view tree and three of its children as typed final fields. inflate
 * creates the tree and delegates to bind, which finds horsConnexion, idChargement and lv in turn
 * and throws at the first that is absent. getRoot returns the FrameLayout that the fragment
 * displays.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout horsConnexion;

  @NonNull
  public final ProgressBar idChargement;

  @NonNull
  public final ListView lv;

  private FragmentMessageBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here. Attaching follows separately and
    // fails with NullPointerException if requested with a null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so when a lookup returns null and breaks out, id identifies
    // exactly that view. If lv alone is missing, the exception names lv.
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

      // All three children are non-null at this point. The root must be a FrameLayout for the cast
      // to succeed.
      return new FragmentMessageBinding((FrameLayout) rootView, horsConnexion, idChargement, lv);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
