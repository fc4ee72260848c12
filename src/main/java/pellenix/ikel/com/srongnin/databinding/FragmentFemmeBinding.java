/*
 * Wraps an inflated fragment_femme layout and keeps direct references to nine of its child views,
 * so callers do not repeat view lookups. Callers either use inflate, which inflates the layout and
 * then hands it to bind, or call bind on a view tree they already hold. bind resolves the children
 * in a fixed order and passes them, with the root, to the private constructor. Once built, the
 * object does not change: getRoot returns the FrameLayout root and the public final fields expose
 * the children. If any of the nine ids is absent, bind throws instead of returning a partly filled
 * binding.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentFemmeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView contentGroup;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView fermeGroupe;

  @NonNull
  public final LinearLayout horsConnexion;

  @NonNull
  public final ProgressBar idChargement;

  @NonNull
  public final SearchView idRechercher;

  @NonNull
  public final ListView lv;

  @NonNull
  public final Button mesGroupe;

  @NonNull
  public final RecyclerView rv3;

  private FragmentFemmeBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView contentGroup, @NonNull FloatingActionButton fabShare,
      @NonNull ImageView fermeGroupe, @NonNull LinearLayout horsConnexion,
      @NonNull ProgressBar idChargement, @NonNull SearchView idRechercher, @NonNull ListView lv,
      @NonNull Button mesGroupe, @NonNull RecyclerView rv3) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.fabShare = fabShare;
    this.fermeGroupe = fermeGroupe;
    this.horsConnexion = horsConnexion;
    this.idChargement = idChargement;
    this.idRechercher = idRechercher;
    this.lv = lv;
    this.mesGroupe = mesGroupe;
    this.rv3 = rv3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFemmeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the view is created detached and takes no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFemmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout parameters and attaching happens below. Calling with attachToParent true and a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_femme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFemmeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks straight to the error path after the block. Because id keeps the
    // last id tried, the exception names the first missing view. For example, if contentGroup is
    // found but fabShare is not, id equals R.id.fabShare at the break.
    missingId: {
      id = R.id.contentGroup;
      BottomNavigationView contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.fabShare;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fermeGroupe;
      ImageView fermeGroupe = ViewBindings.findChildViewById(rootView, id);
      if (fermeGroupe == null) {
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

      id = R.id.idRechercher;
      SearchView idRechercher = ViewBindings.findChildViewById(rootView, id);
      if (idRechercher == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.mesGroupe;
      Button mesGroupe = ViewBindings.findChildViewById(rootView, id);
      if (mesGroupe == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null views, so no field of the new
      // binding is null.
      return new FragmentFemmeBinding((FrameLayout) rootView, contentGroup, fabShare, fermeGroupe,
          horsConnexion, idChargement, idRechercher, lv, mesGroupe, rv3);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
