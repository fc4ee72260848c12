/*
 * Wraps the view tree of the activity_ma_emploi layout in one object with a typed field for each
 * of its 24 required child views. inflate builds the tree and hands its root to bind. bind looks
 * up each id beneath that root in a fixed order, then passes the results to the private
 * constructor, which stores them. Every id is required, so a layout missing any of them makes bind
 * throw instead of returning a partly filled object. Callers can also call bind alone on a tree
 * that was already inflated.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;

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
import com.hbb20.CountryCodePicker;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * final. A binding therefore always points at one view tree and never changes.
 */
public final class ActivityMaEmploiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the CoordinatorLayout that bind casts
   * the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar attenteNouv;

  @NonNull
  public final EditText conditionNouv;

  @NonNull
  public final BottomNavigationView contenuNouv;

  @NonNull
  public final EditText detailNouv;

  @NonNull
  public final Spinner domaineNouv;

  @NonNull
  public final Spinner dureeNouv;

  @NonNull
  public final FloatingActionButton fabAjouter;

  @NonNull
  public final FloatingActionButton fabListe;

  @NonNull
  public final ImageView fermerNouv;

  @NonNull
  public final Spinner genreNouv;

  @NonNull
  public final EditText mailNouv;

  @NonNull
  public final EditText mapNouv;

  @NonNull
  public final Spinner niveauNouv;

  /**
   * Its type comes from the com.hbb20 library, so that library has to be present for this class to
   * load.
   */
  @NonNull
  public final CountryCodePicker paysNouv;

  @NonNull
  public final EditText quartierNouv;

  @NonNull
  public final SearchView rechArticle;

  @NonNull
  public final EditText telNouv;

  @NonNull
  public final EditText titreNouv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Spinner typeNouv;

  @NonNull
  public final Button validerNouv;

  @NonNull
  public final EditText villeNouv;

  private ActivityMaEmploiBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ProgressBar attenteNouv, @NonNull EditText conditionNouv,
      @NonNull BottomNavigationView contenuNouv, @NonNull EditText detailNouv,
      @NonNull Spinner domaineNouv, @NonNull Spinner dureeNouv,
      @NonNull FloatingActionButton fabAjouter, @NonNull FloatingActionButton fabListe,
      @NonNull ImageView fermerNouv, @NonNull Spinner genreNouv, @NonNull EditText mailNouv,
      @NonNull EditText mapNouv, @NonNull Spinner niveauNouv, @NonNull CountryCodePicker paysNouv,
      @NonNull EditText quartierNouv, @NonNull SearchView rechArticle, @NonNull EditText telNouv,
      @NonNull EditText titreNouv, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Spinner typeNouv,
      @NonNull Button validerNouv, @NonNull EditText villeNouv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attenteNouv = attenteNouv;
    this.conditionNouv = conditionNouv;
    this.contenuNouv = contenuNouv;
    this.detailNouv = detailNouv;
    this.domaineNouv = domaineNouv;
    this.dureeNouv = dureeNouv;
    this.fabAjouter = fabAjouter;
    this.fabListe = fabListe;
    this.fermerNouv = fermerNouv;
    this.genreNouv = genreNouv;
    this.mailNouv = mailNouv;
    this.mapNouv = mapNouv;
    this.niveauNouv = niveauNouv;
    this.paysNouv = paysNouv;
    this.quartierNouv = quartierNouv;
    this.rechArticle = rechArticle;
    this.telNouv = telNouv;
    this.titreNouv = titreNouv;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.typeNouv = typeNouv;
    this.validerNouv = validerNouv;
    this.villeNouv = villeNouv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that bind received, now typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMaEmploiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaEmploiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attaching, so it returns the inflated root
    // rather than the parent. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_ma_emploi, parent, false);
    // Attaching is done by hand here. Passing true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaEmploiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the lookup that failed is still known after
    // the break and can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the only way to leave it
    // normally is the return at its end.
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If both mailNouv and
      // villeNouv are absent, the error names only mailNouv, because mailNouv is checked first.
      id = R.id.app_bar;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attenteNouv;
      ProgressBar attenteNouv = ViewBindings.findChildViewById(rootView, id);
      if (attenteNouv == null) {
        break missingId;
      }

      id = R.id.conditionNouv;
      EditText conditionNouv = ViewBindings.findChildViewById(rootView, id);
      if (conditionNouv == null) {
        break missingId;
      }

      id = R.id.contenuNouv;
      BottomNavigationView contenuNouv = ViewBindings.findChildViewById(rootView, id);
      if (contenuNouv == null) {
        break missingId;
      }

      id = R.id.detailNouv;
      EditText detailNouv = ViewBindings.findChildViewById(rootView, id);
      if (detailNouv == null) {
        break missingId;
      }

      id = R.id.domaineNouv;
      Spinner domaineNouv = ViewBindings.findChildViewById(rootView, id);
      if (domaineNouv == null) {
        break missingId;
      }

      id = R.id.dureeNouv;
      Spinner dureeNouv = ViewBindings.findChildViewById(rootView, id);
      if (dureeNouv == null) {
        break missingId;
      }

      id = R.id.fabAjouter;
      FloatingActionButton fabAjouter = ViewBindings.findChildViewById(rootView, id);
      if (fabAjouter == null) {
        break missingId;
      }

      id = R.id.fabListe;
      FloatingActionButton fabListe = ViewBindings.findChildViewById(rootView, id);
      if (fabListe == null) {
        break missingId;
      }

      id = R.id.fermerNouv;
      ImageView fermerNouv = ViewBindings.findChildViewById(rootView, id);
      if (fermerNouv == null) {
        break missingId;
      }

      id = R.id.genreNouv;
      Spinner genreNouv = ViewBindings.findChildViewById(rootView, id);
      if (genreNouv == null) {
        break missingId;
      }

      id = R.id.mailNouv;
      EditText mailNouv = ViewBindings.findChildViewById(rootView, id);
      if (mailNouv == null) {
        break missingId;
      }

      id = R.id.mapNouv;
      EditText mapNouv = ViewBindings.findChildViewById(rootView, id);
      if (mapNouv == null) {
        break missingId;
      }

      id = R.id.niveauNouv;
      Spinner niveauNouv = ViewBindings.findChildViewById(rootView, id);
      if (niveauNouv == null) {
        break missingId;
      }

      id = R.id.paysNouv;
      CountryCodePicker paysNouv = ViewBindings.findChildViewById(rootView, id);
      if (paysNouv == null) {
        break missingId;
      }

      id = R.id.quartierNouv;
      EditText quartierNouv = ViewBindings.findChildViewById(rootView, id);
      if (quartierNouv == null) {
        break missingId;
      }

      id = R.id.rechArticle;
      SearchView rechArticle = ViewBindings.findChildViewById(rootView, id);
      if (rechArticle == null) {
        break missingId;
      }

      id = R.id.telNouv;
      EditText telNouv = ViewBindings.findChildViewById(rootView, id);
      if (telNouv == null) {
        break missingId;
      }

      id = R.id.titreNouv;
      EditText titreNouv = ViewBindings.findChildViewById(rootView, id);
      if (titreNouv == null) {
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

      id = R.id.typeNouv;
      Spinner typeNouv = ViewBindings.findChildViewById(rootView, id);
      if (typeNouv == null) {
        break missingId;
      }

      id = R.id.validerNouv;
      Button validerNouv = ViewBindings.findChildViewById(rootView, id);
      if (validerNouv == null) {
        break missingId;
      }

      id = R.id.villeNouv;
      EditText villeNouv = ViewBindings.findChildViewById(rootView, id);
      if (villeNouv == null) {
        break missingId;
      }

      // Even after every id is found, this cast throws ClassCastException if the layout's root is
      // not a CoordinatorLayout.
      return new ActivityMaEmploiBinding((CoordinatorLayout) rootView, appBar, attenteNouv,
          conditionNouv, contenuNouv, detailNouv, domaineNouv, dureeNouv, fabAjouter, fabListe,
          fermerNouv, genreNouv, mailNouv, mapNouv, niveauNouv, paysNouv, quartierNouv, rechArticle,
          telNouv, titreNouv, toolbar, toolbarLayout, typeNouv, validerNouv, villeNouv);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows which
    // entry of this layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch it see the same
    // type as any other null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
