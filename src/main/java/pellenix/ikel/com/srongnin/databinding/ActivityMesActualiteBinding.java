/*
 * Binds the activity_mes_actualite layout the same way: inflate builds the tree, bind finds 17
 * required child views under its root in a fixed order, and the private constructor keeps them in
 * final fields next to the CoordinatorLayout root. Most fields come in parallel pairs whose names
 * end in Photo and Texte, covering a progress bar, bottom navigation, floating button, image view,
 * text field and button. Only choixPhoto and idPhoto have no Texte partner. Bind stops at the
 * first missing id and throws, so a caller either gets every view or none.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Only bind creates instances, since the constructor is private. The fields are final and assigned
 * once, so the two Photo and Texte groups always belong to the same tree.
 */
public final class ActivityMesActualiteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar attentePhoto;

  @NonNull
  public final ProgressBar attenteTexte;

  @NonNull
  public final TextView choixPhoto;

  @NonNull
  public final BottomNavigationView contenuPhoto;

  @NonNull
  public final BottomNavigationView contenuTexte;

  @NonNull
  public final FloatingActionButton fabPhoto;

  @NonNull
  public final FloatingActionButton fabTexte;

  @NonNull
  public final ImageView fermerPhoto;

  @NonNull
  public final ImageView fermerTexte;

  @NonNull
  public final ImageView idPhoto;

  @NonNull
  public final EditText titrePhoto;

  @NonNull
  public final EditText titreTexte;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Button validerPhoto;

  @NonNull
  public final Button validerTexte;

  /**
   * Stores references without checking them; bind has already made sure none is null.
   */
  private ActivityMesActualiteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ProgressBar attentePhoto,
      @NonNull ProgressBar attenteTexte, @NonNull TextView choixPhoto,
      @NonNull BottomNavigationView contenuPhoto, @NonNull BottomNavigationView contenuTexte,
      @NonNull FloatingActionButton fabPhoto, @NonNull FloatingActionButton fabTexte,
      @NonNull ImageView fermerPhoto, @NonNull ImageView fermerTexte, @NonNull ImageView idPhoto,
      @NonNull EditText titrePhoto, @NonNull EditText titreTexte, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Button validerPhoto,
      @NonNull Button validerTexte) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attentePhoto = attentePhoto;
    this.attenteTexte = attenteTexte;
    this.choixPhoto = choixPhoto;
    this.contenuPhoto = contenuPhoto;
    this.contenuTexte = contenuTexte;
    this.fabPhoto = fabPhoto;
    this.fabTexte = fabTexte;
    this.fermerPhoto = fermerPhoto;
    this.fermerTexte = fermerTexte;
    this.idPhoto = idPhoto;
    this.titrePhoto = titrePhoto;
    this.titreTexte = titreTexte;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.validerPhoto = validerPhoto;
    this.validerTexte = validerTexte;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root as a CoordinatorLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityMesActualiteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes cannot become LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMesActualiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated view itself; attaching, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_mes_actualite, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMesActualiteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, declared outside the block so it survives the break and names
    // the view that was not found.
    int id;
    // Any missing view breaks out of this block to the throw below; reaching its end means all 17
    // were found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The Photo and Texte views are checked independently, so a layout with only one of the two
      // groups still fails. If attentePhoto is present but attenteTexte is not, the error names
      // attenteTexte.
      id = R.id.attentePhoto;
      ProgressBar attentePhoto = ViewBindings.findChildViewById(rootView, id);
      if (attentePhoto == null) {
        break missingId;
      }

      id = R.id.attenteTexte;
      ProgressBar attenteTexte = ViewBindings.findChildViewById(rootView, id);
      if (attenteTexte == null) {
        break missingId;
      }

      id = R.id.choixPhoto;
      TextView choixPhoto = ViewBindings.findChildViewById(rootView, id);
      if (choixPhoto == null) {
        break missingId;
      }

      id = R.id.contenuPhoto;
      BottomNavigationView contenuPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contenuPhoto == null) {
        break missingId;
      }

      id = R.id.contenuTexte;
      BottomNavigationView contenuTexte = ViewBindings.findChildViewById(rootView, id);
      if (contenuTexte == null) {
        break missingId;
      }

      id = R.id.fabPhoto;
      FloatingActionButton fabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabPhoto == null) {
        break missingId;
      }

      id = R.id.fabTexte;
      FloatingActionButton fabTexte = ViewBindings.findChildViewById(rootView, id);
      if (fabTexte == null) {
        break missingId;
      }

      id = R.id.fermerPhoto;
      ImageView fermerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fermerPhoto == null) {
        break missingId;
      }

      id = R.id.fermerTexte;
      ImageView fermerTexte = ViewBindings.findChildViewById(rootView, id);
      if (fermerTexte == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.titrePhoto;
      EditText titrePhoto = ViewBindings.findChildViewById(rootView, id);
      if (titrePhoto == null) {
        break missingId;
      }

      id = R.id.titreTexte;
      EditText titreTexte = ViewBindings.findChildViewById(rootView, id);
      if (titreTexte == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.validerPhoto;
      Button validerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (validerPhoto == null) {
        break missingId;
      }

      id = R.id.validerTexte;
      Button validerTexte = ViewBindings.findChildViewById(rootView, id);
      if (validerTexte == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CoordinatorLayout, or it throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityMesActualiteBinding((CoordinatorLayout) rootView, appBar, attentePhoto,
          attenteTexte, choixPhoto, contenuPhoto, contenuTexte, fabPhoto, fabTexte, fermerPhoto,
          fermerTexte, idPhoto, titrePhoto, titreTexte, toolbar, toolbarLayout, validerPhoto,
          validerTexte);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
