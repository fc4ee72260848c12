/*
 * Wraps the fragment_shop layout, the largest binding here, with ten typed children under a
 * FrameLayout root, including two RecyclerViews, two Buttons and two LinearLayouts. inflate
 * creates the view tree and passes it to bind. bind resolves the ten ids one by one in field order
 * and passes them to the private constructor only if all are found. The resulting object does not
 * change, and getRoot supplies the view the fragment shows.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind guarantees it is a FrameLayout by casting the supplied view, which
   * fails if the layout's top element is a different type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btRechercher;

  @NonNull
  public final LinearLayout contenuRecharger;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final TextView idAucune;

  @NonNull
  public final ProgressBar idChargement;

  @NonNull
  public final Button idRecharger;

  @NonNull
  public final LinearLayout idRecherche;

  @NonNull
  public final SearchView idRechercher;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull Button btRechercher,
      @NonNull LinearLayout contenuRecharger, @NonNull FloatingActionButton fabShare,
      @NonNull TextView idAucune, @NonNull ProgressBar idChargement, @NonNull Button idRecharger,
      @NonNull LinearLayout idRecherche, @NonNull SearchView idRechercher,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3) {
    this.rootView = rootView;
    this.btRechercher = btRechercher;
    this.contenuRecharger = contenuRecharger;
    this.fabShare = fabShare;
    this.idAucune = idAucune;
    this.idChargement = idChargement;
    this.idRecharger = idRecharger;
    this.idRecherche = idRecherche;
    this.idRechercher = idRechercher;
    this.rv2 = rv2;
    this.rv3 = rv3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach. When attachToParent is true, the view is added
    // explicitly below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten checks share one exit. Each assigns id before searching, so after a break id holds
    // the id that was not found. For example, if the first five views exist but idRecharger does
    // not, the sixth assignment is the last one, and the error names idRecharger.
    missingId: {
      id = R.id.btRechercher;
      Button btRechercher = ViewBindings.findChildViewById(rootView, id);
      if (btRechercher == null) {
        break missingId;
      }

      id = R.id.contenuRecharger;
      LinearLayout contenuRecharger = ViewBindings.findChildViewById(rootView, id);
      if (contenuRecharger == null) {
        break missingId;
      }

      id = R.id.fabShare;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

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

      id = R.id.idRecherche;
      LinearLayout idRecherche = ViewBindings.findChildViewById(rootView, id);
      if (idRecherche == null) {
        break missingId;
      }

      id = R.id.idRechercher;
      SearchView idRechercher = ViewBindings.findChildViewById(rootView, id);
      if (idRechercher == null) {
        break missingId;
      }

      // rv2 and rv3 are both RecyclerViews but have separate ids, so each is checked on its own
      // and a missing rv3 is reported even when rv2 is present.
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

      // Reached only after all ten lookups returned views, so every public field of the binding is
      // non-null. Constructor arguments follow the same order as the lookups.
      return new FragmentShopBinding((FrameLayout) rootView, btRechercher, contenuRecharger,
          fabShare, idAucune, idChargement, idRecharger, idRecherche, idRechercher, rv2, rv3);
    }
    // The integer id is resolved to its resource name for the exception, which makes a layout that
    // lacks one of the ten ids easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
