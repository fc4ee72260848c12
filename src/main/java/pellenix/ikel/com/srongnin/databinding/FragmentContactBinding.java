/*
 * Binds the fragment_contact layout, a FrameLayout whose twelve required children are two
 * RecyclerViews, two ProgressBars, three ImageViews, a BottomNavigationView, a CardView, a
 * LinearLayout, a TextView and a Button. Every instance is built through bind, whether the caller
 * passes an existing view or lets inflate build one. bind looks the children up in a fixed order
 * and either returns a fully filled binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar attentePhoto;

  @NonNull
  public final TextView choixPhoto;

  @NonNull
  public final BottomNavigationView contentPhotoProfil;

  @NonNull
  public final ImageView fabAjouter;

  @NonNull
  public final ImageView fermerPhotoProfil;

  @NonNull
  public final LinearLayout horsConnexion;

  @NonNull
  public final ProgressBar idChargement;

  @NonNull
  public final ImageView idPhoto;

  @NonNull
  public final CardView idStatut;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final Button validerPhoto;

  /**
   * Parameters follow the same order as the lookups in bind. The private access keeps bind as the
   * only path that checks for null before storing.
   */
  private FragmentContactBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar attentePhoto, @NonNull TextView choixPhoto,
      @NonNull BottomNavigationView contentPhotoProfil, @NonNull ImageView fabAjouter,
      @NonNull ImageView fermerPhotoProfil, @NonNull LinearLayout horsConnexion,
      @NonNull ProgressBar idChargement, @NonNull ImageView idPhoto, @NonNull CardView idStatut,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull Button validerPhoto) {
    this.rootView = rootView;
    this.attentePhoto = attentePhoto;
    this.choixPhoto = choixPhoto;
    this.contentPhotoProfil = contentPhotoProfil;
    this.fabAjouter = fabAjouter;
    this.fermerPhotoProfil = fermerPhotoProfil;
    this.horsConnexion = horsConnexion;
    this.idChargement = idChargement;
    this.idPhoto = idPhoto;
    this.idStatut = idStatut;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.validerPhoto = validerPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container before the views appear
    // on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching is left to the addView below. That step
    // runs only for a true flag and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With all views present, id ends at R.id.validerPhoto and is never read, because the return
    // leaves the method before the name lookup. id is read only after a break.
    missingId: {
      id = R.id.attentePhoto;
      ProgressBar attentePhoto = ViewBindings.findChildViewById(rootView, id);
      if (attentePhoto == null) {
        break missingId;
      }

      id = R.id.choixPhoto;
      TextView choixPhoto = ViewBindings.findChildViewById(rootView, id);
      if (choixPhoto == null) {
        break missingId;
      }

      id = R.id.contentPhotoProfil;
      // The view under this id must be a BottomNavigationView from the Material Components
      // library. A view of another type throws ClassCastException at this assignment.
      BottomNavigationView contentPhotoProfil = ViewBindings.findChildViewById(rootView, id);
      if (contentPhotoProfil == null) {
        break missingId;
      }

      id = R.id.fabAjouter;
      ImageView fabAjouter = ViewBindings.findChildViewById(rootView, id);
      if (fabAjouter == null) {
        break missingId;
      }

      id = R.id.fermerPhotoProfil;
      ImageView fermerPhotoProfil = ViewBindings.findChildViewById(rootView, id);
      if (fermerPhotoProfil == null) {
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

      id = R.id.idPhoto;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.idStatut;
      CardView idStatut = ViewBindings.findChildViewById(rootView, id);
      if (idStatut == null) {
        break missingId;
      }

      id = R.id.rv2;
      // rv2 and rv3 are separate ids and each is required. A missing rv3 is still reported even
      // when rv2 was found.
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.validerPhoto;
      Button validerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (validerPhoto == null) {
        break missingId;
      }

      // Reached only after all twelve children were found. The cast assumes the layout's root is a
      // FrameLayout.
      return new FragmentContactBinding((FrameLayout) rootView, attentePhoto, choixPhoto,
          contentPhotoProfil, fabAjouter, fermerPhotoProfil, horsConnexion, idChargement, idPhoto,
          idStatut, rv2, rv3, validerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example ending in id/rv3 when
    // rv3 was the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
