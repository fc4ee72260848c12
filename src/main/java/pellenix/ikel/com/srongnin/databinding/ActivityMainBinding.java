/*
 * Holds typed references to the views of the activity_main layout, so callers reach them as fields
 * instead of looking each one up again. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind, and both paths end in bind. bind
 * resolves every listed id under the root in a fixed order. It builds the binding only when all of
 * them are present, and otherwise throws an exception naming the first id it could not find. The
 * resulting object never changes: every field is final and set once by the private constructor,
 * and getRoot hands back the CoordinatorLayout at the top of the tree.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pellenix.ikel.com.srongnin.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that code working with any binding can ask for its root through
 * getRoot. The class is final and its constructor is private, so instances come only from bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed as CoordinatorLayout because bind casts the view it
   * receives to that class, and it is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public final field below is assigned once in the constructor, with a view that bind has
   * already checked for null, so callers may read them without null checks. Fields are sorted by
   * name, uppercase before lowercase as in ASCII, and that order matches both the lookups in bind
   * and the constructor parameters.
   */
  @NonNull
  public final CheckBox accepterNouv;

  @NonNull
  public final ProgressBar attenteConn;

  @NonNull
  public final ProgressBar attenteNouv;

  @NonNull
  public final ProgressBar attentePhoto;

  @NonNull
  public final ProgressBar attenteRecherche;

  @NonNull
  public final TextView choixPhoto;

  @NonNull
  public final ImageView choixPhoto2Nouv;

  @NonNull
  public final ImageView choixPhotoNouv;

  /**
   * This field and five others (contenuPub, contenuPub2, flouCompte, nouveauCompte, nouveauConn)
   * share the BottomNavigationView type. The view under each of these ids must be of that class or
   * a subclass, or its lookup in bind fails.
   */
  @NonNull
  public final BottomNavigationView contentPhotoProfil;

  @NonNull
  public final BottomNavigationView contenuPub;

  @NonNull
  public final BottomNavigationView contenuPub2;

  @NonNull
  public final LinearLayout contenuRecherche;

  @NonNull
  public final DatePicker dateNaissance;

  /**
   * CircleImageView comes from the de.hdodenhof library. fabProfil, idPhoto, imgPub and
   * ouvrirPhotos all use this type, so changing one of them to a plain ImageView in the layout
   * breaks its typed lookup in bind.
   */
  @NonNull
  public final CircleImageView fabProfil;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FloatingActionButton fabWhatsApp1;

  @NonNull
  public final ImageView fermerConn;

  @NonNull
  public final ImageView fermerNouveau;

  @NonNull
  public final ImageView fermerPhotoProfil;

  @NonNull
  public final ImageView fermerPub;

  @NonNull
  public final ImageView fermerPub2;

  @NonNull
  public final ImageView fermerRecherche;

  @NonNull
  public final BottomNavigationView flouCompte;

  @NonNull
  public final LinearLayout idApBbarLayout;

  @NonNull
  public final ProgressBar idAttentes;

  @NonNull
  public final ImageView idLogo;

  @NonNull
  public final CircleImageView idPhoto;

  @NonNull
  public final ImageView idPhotoNouv;

  @NonNull
  public final SearchView idRechercher;

  @NonNull
  public final CircleImageView imgPub;

  /**
   * CountryCodePicker comes from the com.hbb20 library. Three fields use it (indicConn, indicNouv,
   * paysNouv), and each is bound to its own id.
   */
  @NonNull
  public final CountryCodePicker indicConn;

  @NonNull
  public final CountryCodePicker indicNouv;

  @NonNull
  public final TextView mConnecterInfo;

  @NonNull
  public final Button meConnecter;

  @NonNull
  public final Button minscrire;

  @NonNull
  public final TextView minscrireInfo;

  @NonNull
  public final TabLayout mytabs;

  @NonNull
  public final EditText naissanceNouv;

  @NonNull
  public final EditText nomNouv;

  @NonNull
  public final BottomNavigationView nouveauCompte;

  @NonNull
  public final BottomNavigationView nouveauConn;

  @NonNull
  public final TextView ouvTitre;

  @NonNull
  public final CircleImageView ouvrirPhotos;

  @NonNull
  public final EditText pass1Nouv;

  @NonNull
  public final EditText pass2Nouv;

  @NonNull
  public final EditText passConn;

  @NonNull
  public final CountryCodePicker paysNouv;

  @NonNull
  public final EditText prenomNouv;

  @NonNull
  public final EditText professionNouv;

  @NonNull
  public final Button pubEcire;

  @NonNull
  public final TextView pubNom;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView sAlertInfos;

  @NonNull
  public final Spinner sexeNouv;

  @NonNull
  public final Spinner situNouv;

  @NonNull
  public final EditText telephoneConn;

  @NonNull
  public final EditText telephoneNouv;

  @NonNull
  public final TextView textDateNaiss;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textInfo2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button validerConn;

  @NonNull
  public final Button validerNouv;

  @NonNull
  public final Button validerPhoto;

  /**
   * The last field, last constructor parameter and last lookup in bind, so it is the last id that
   * bind can ever report as missing.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that only bind can build an instance, and only after every view has been found. The
   * 67 parameters follow the field order, and the positional call in bind must match it exactly.
   * Many neighbouring parameters share a type, such as the EditText runs, so a swapped pair would
   * still compile but would bind the wrong views.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull CheckBox accepterNouv,
      @NonNull ProgressBar attenteConn, @NonNull ProgressBar attenteNouv,
      @NonNull ProgressBar attentePhoto, @NonNull ProgressBar attenteRecherche,
      @NonNull TextView choixPhoto, @NonNull ImageView choixPhoto2Nouv,
      @NonNull ImageView choixPhotoNouv, @NonNull BottomNavigationView contentPhotoProfil,
      @NonNull BottomNavigationView contenuPub, @NonNull BottomNavigationView contenuPub2,
      @NonNull LinearLayout contenuRecherche, @NonNull DatePicker dateNaissance,
      @NonNull CircleImageView fabProfil, @NonNull FloatingActionButton fabShare,
      @NonNull FloatingActionButton fabWhatsApp1, @NonNull ImageView fermerConn,
      @NonNull ImageView fermerNouveau, @NonNull ImageView fermerPhotoProfil,
      @NonNull ImageView fermerPub, @NonNull ImageView fermerPub2, @NonNull ImageView fermerRecherche,
      @NonNull BottomNavigationView flouCompte, @NonNull LinearLayout idApBbarLayout,
      @NonNull ProgressBar idAttentes, @NonNull ImageView idLogo, @NonNull CircleImageView idPhoto,
      @NonNull ImageView idPhotoNouv, @NonNull SearchView idRechercher,
      @NonNull CircleImageView imgPub, @NonNull CountryCodePicker indicConn,
      @NonNull CountryCodePicker indicNouv, @NonNull TextView mConnecterInfo,
      @NonNull Button meConnecter, @NonNull Button minscrire, @NonNull TextView minscrireInfo,
      @NonNull TabLayout mytabs, @NonNull EditText naissanceNouv, @NonNull EditText nomNouv,
      @NonNull BottomNavigationView nouveauCompte, @NonNull BottomNavigationView nouveauConn,
      @NonNull TextView ouvTitre, @NonNull CircleImageView ouvrirPhotos,
      @NonNull EditText pass1Nouv, @NonNull EditText pass2Nouv, @NonNull EditText passConn,
      @NonNull CountryCodePicker paysNouv, @NonNull EditText prenomNouv,
      @NonNull EditText professionNouv, @NonNull Button pubEcire, @NonNull TextView pubNom,
      @NonNull RecyclerView rv2, @NonNull TextView sAlertInfos, @NonNull Spinner sexeNouv,
      @NonNull Spinner situNouv, @NonNull EditText telephoneConn, @NonNull EditText telephoneNouv,
      @NonNull TextView textDateNaiss, @NonNull TextView textInfo, @NonNull TextView textInfo1,
      @NonNull TextView textInfo2, @NonNull Toolbar toolbar, @NonNull Button validerConn,
      @NonNull Button validerNouv, @NonNull Button validerPhoto, @NonNull ViewPager viewpager) {
    // Plain stores with no validation, because bind has already guaranteed that every argument is
    // non-null.
    this.rootView = rootView;
    this.accepterNouv = accepterNouv;
    this.attenteConn = attenteConn;
    this.attenteNouv = attenteNouv;
    this.attentePhoto = attentePhoto;
    this.attenteRecherche = attenteRecherche;
    this.choixPhoto = choixPhoto;
    this.choixPhoto2Nouv = choixPhoto2Nouv;
    this.choixPhotoNouv = choixPhotoNouv;
    this.contentPhotoProfil = contentPhotoProfil;
    this.contenuPub = contenuPub;
    this.contenuPub2 = contenuPub2;
    this.contenuRecherche = contenuRecherche;
    this.dateNaissance = dateNaissance;
    this.fabProfil = fabProfil;
    this.fabShare = fabShare;
    this.fabWhatsApp1 = fabWhatsApp1;
    this.fermerConn = fermerConn;
    this.fermerNouveau = fermerNouveau;
    this.fermerPhotoProfil = fermerPhotoProfil;
    this.fermerPub = fermerPub;
    this.fermerPub2 = fermerPub2;
    this.fermerRecherche = fermerRecherche;
    this.flouCompte = flouCompte;
    this.idApBbarLayout = idApBbarLayout;
    this.idAttentes = idAttentes;
    this.idLogo = idLogo;
    this.idPhoto = idPhoto;
    this.idPhotoNouv = idPhotoNouv;
    this.idRechercher = idRechercher;
    this.imgPub = imgPub;
    this.indicConn = indicConn;
    this.indicNouv = indicNouv;
    this.mConnecterInfo = mConnecterInfo;
    this.meConnecter = meConnecter;
    this.minscrire = minscrire;
    this.minscrireInfo = minscrireInfo;
    this.mytabs = mytabs;
    this.naissanceNouv = naissanceNouv;
    this.nomNouv = nomNouv;
    this.nouveauCompte = nouveauCompte;
    this.nouveauConn = nouveauConn;
    this.ouvTitre = ouvTitre;
    this.ouvrirPhotos = ouvrirPhotos;
    this.pass1Nouv = pass1Nouv;
    this.pass2Nouv = pass2Nouv;
    this.passConn = passConn;
    this.paysNouv = paysNouv;
    this.prenomNouv = prenomNouv;
    this.professionNouv = professionNouv;
    this.pubEcire = pubEcire;
    this.pubNom = pubNom;
    this.rv2 = rv2;
    this.sAlertInfos = sAlertInfos;
    this.sexeNouv = sexeNouv;
    this.situNouv = situNouv;
    this.telephoneConn = telephoneConn;
    this.telephoneNouv = telephoneNouv;
    this.textDateNaiss = textDateNaiss;
    this.textInfo = textInfo;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.toolbar = toolbar;
    this.validerConn = validerConn;
    this.validerNouv = validerNouv;
    this.validerPhoto = validerPhoto;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, on every call. The narrower return
   * type lets callers use it as the layout class without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for when no parent is known: it passes a null parent and false. The root is therefore
   * inflated without LayoutParams taken from a parent and is left detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so that
    // LayoutInflater returns the layout's own root instead of the parent. Passing parent still
    // lets the root's layout attributes produce LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because with a null parent the
    // addView call below throws NullPointerException. The view is added here before bind checks
    // any id.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an id missing from the inflated layout surfaces as the same
    // NullPointerException that bind throws for a caller-supplied root.
    return bind(root);
  }

  /**
   * Accepts a view whose tree holds every required id at the declared type. Preconditions:
   * rootView must itself be a CoordinatorLayout, or the cast at construction throws
   * ClassCastException, and each of the 66 ids must resolve under it.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every view is required; the first id not found is reported after the block.
    int id;
    // A labeled block acting as a structured jump. Each failed lookup breaks out to the error path
    // after the block, while success returns from inside it, so the code after the block runs only
    // on failure. id is set before each lookup so that, after a break, it still holds the id that
    // was not found.
    missingId: {
      id = R.id.accepterNouv;
      // findChildViewById takes its return type from the variable it is assigned to. A view that
      // exists under this id but has another class therefore fails here with ClassCastException
      // instead of reaching the null check; only a view that is absent takes the break.
      CheckBox accepterNouv = ViewBindings.findChildViewById(rootView, id);
      if (accepterNouv == null) {
        break missingId;
      }

      // Lookups stop at the first failure. With two ids missing, for example attenteConn and
      // viewpager, only attenteConn is reported, because the block is left before viewpager is
      // ever searched.
      id = R.id.attenteConn;
      ProgressBar attenteConn = ViewBindings.findChildViewById(rootView, id);
      if (attenteConn == null) {
        break missingId;
      }

      id = R.id.attenteNouv;
      ProgressBar attenteNouv = ViewBindings.findChildViewById(rootView, id);
      if (attenteNouv == null) {
        break missingId;
      }

      id = R.id.attentePhoto;
      ProgressBar attentePhoto = ViewBindings.findChildViewById(rootView, id);
      if (attentePhoto == null) {
        break missingId;
      }

      id = R.id.attenteRecherche;
      ProgressBar attenteRecherche = ViewBindings.findChildViewById(rootView, id);
      if (attenteRecherche == null) {
        break missingId;
      }

      id = R.id.choixPhoto;
      TextView choixPhoto = ViewBindings.findChildViewById(rootView, id);
      if (choixPhoto == null) {
        break missingId;
      }

      id = R.id.choixPhoto2Nouv;
      ImageView choixPhoto2Nouv = ViewBindings.findChildViewById(rootView, id);
      if (choixPhoto2Nouv == null) {
        break missingId;
      }

      id = R.id.choixPhotoNouv;
      ImageView choixPhotoNouv = ViewBindings.findChildViewById(rootView, id);
      if (choixPhotoNouv == null) {
        break missingId;
      }

      id = R.id.contentPhotoProfil;
      BottomNavigationView contentPhotoProfil = ViewBindings.findChildViewById(rootView, id);
      if (contentPhotoProfil == null) {
        break missingId;
      }

      id = R.id.contenuPub;
      BottomNavigationView contenuPub = ViewBindings.findChildViewById(rootView, id);
      if (contenuPub == null) {
        break missingId;
      }

      id = R.id.contenuPub2;
      BottomNavigationView contenuPub2 = ViewBindings.findChildViewById(rootView, id);
      if (contenuPub2 == null) {
        break missingId;
      }

      id = R.id.contenuRecherche;
      LinearLayout contenuRecherche = ViewBindings.findChildViewById(rootView, id);
      if (contenuRecherche == null) {
        break missingId;
      }

      id = R.id.dateNaissance;
      DatePicker dateNaissance = ViewBindings.findChildViewById(rootView, id);
      if (dateNaissance == null) {
        break missingId;
      }

      id = R.id.fabProfil;
      CircleImageView fabProfil = ViewBindings.findChildViewById(rootView, id);
      if (fabProfil == null) {
        break missingId;
      }

      id = R.id.fabShare;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fabWhatsApp1;
      FloatingActionButton fabWhatsApp1 = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatsApp1 == null) {
        break missingId;
      }

      id = R.id.fermerConn;
      ImageView fermerConn = ViewBindings.findChildViewById(rootView, id);
      if (fermerConn == null) {
        break missingId;
      }

      id = R.id.fermerNouveau;
      ImageView fermerNouveau = ViewBindings.findChildViewById(rootView, id);
      if (fermerNouveau == null) {
        break missingId;
      }

      id = R.id.fermerPhotoProfil;
      ImageView fermerPhotoProfil = ViewBindings.findChildViewById(rootView, id);
      if (fermerPhotoProfil == null) {
        break missingId;
      }

      id = R.id.fermerPub;
      ImageView fermerPub = ViewBindings.findChildViewById(rootView, id);
      if (fermerPub == null) {
        break missingId;
      }

      id = R.id.fermerPub2;
      ImageView fermerPub2 = ViewBindings.findChildViewById(rootView, id);
      if (fermerPub2 == null) {
        break missingId;
      }

      id = R.id.fermerRecherche;
      ImageView fermerRecherche = ViewBindings.findChildViewById(rootView, id);
      if (fermerRecherche == null) {
        break missingId;
      }

      id = R.id.flouCompte;
      BottomNavigationView flouCompte = ViewBindings.findChildViewById(rootView, id);
      if (flouCompte == null) {
        break missingId;
      }

      id = R.id.idApBbarLayout;
      LinearLayout idApBbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idApBbarLayout == null) {
        break missingId;
      }

      id = R.id.idAttentes;
      ProgressBar idAttentes = ViewBindings.findChildViewById(rootView, id);
      if (idAttentes == null) {
        break missingId;
      }

      id = R.id.idLogo;
      ImageView idLogo = ViewBindings.findChildViewById(rootView, id);
      if (idLogo == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      CircleImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.idPhotoNouv;
      ImageView idPhotoNouv = ViewBindings.findChildViewById(rootView, id);
      if (idPhotoNouv == null) {
        break missingId;
      }

      // The variable is the framework android.widget.SearchView, imported above. A SearchView from
      // another library placed under this id does not satisfy the typed assignment and fails here.
      id = R.id.idRechercher;
      SearchView idRechercher = ViewBindings.findChildViewById(rootView, id);
      if (idRechercher == null) {
        break missingId;
      }

      id = R.id.imgPub;
      CircleImageView imgPub = ViewBindings.findChildViewById(rootView, id);
      if (imgPub == null) {
        break missingId;
      }

      // indicConn and indicNouv share the CountryCodePicker type and are matched only by id. If
      // their ids were swapped in the layout, bind would still succeed but would bind each field
      // to the other view.
      id = R.id.indicConn;
      CountryCodePicker indicConn = ViewBindings.findChildViewById(rootView, id);
      if (indicConn == null) {
        break missingId;
      }

      id = R.id.indicNouv;
      CountryCodePicker indicNouv = ViewBindings.findChildViewById(rootView, id);
      if (indicNouv == null) {
        break missingId;
      }

      id = R.id.mConnecterInfo;
      TextView mConnecterInfo = ViewBindings.findChildViewById(rootView, id);
      if (mConnecterInfo == null) {
        break missingId;
      }

      id = R.id.meConnecter;
      Button meConnecter = ViewBindings.findChildViewById(rootView, id);
      if (meConnecter == null) {
        break missingId;
      }

      id = R.id.minscrire;
      Button minscrire = ViewBindings.findChildViewById(rootView, id);
      if (minscrire == null) {
        break missingId;
      }

      id = R.id.minscrireInfo;
      TextView minscrireInfo = ViewBindings.findChildViewById(rootView, id);
      if (minscrireInfo == null) {
        break missingId;
      }

      id = R.id.mytabs;
      TabLayout mytabs = ViewBindings.findChildViewById(rootView, id);
      if (mytabs == null) {
        break missingId;
      }

      id = R.id.naissanceNouv;
      EditText naissanceNouv = ViewBindings.findChildViewById(rootView, id);
      if (naissanceNouv == null) {
        break missingId;
      }

      id = R.id.nomNouv;
      EditText nomNouv = ViewBindings.findChildViewById(rootView, id);
      if (nomNouv == null) {
        break missingId;
      }

      id = R.id.nouveauCompte;
      BottomNavigationView nouveauCompte = ViewBindings.findChildViewById(rootView, id);
      if (nouveauCompte == null) {
        break missingId;
      }

      id = R.id.nouveauConn;
      BottomNavigationView nouveauConn = ViewBindings.findChildViewById(rootView, id);
      if (nouveauConn == null) {
        break missingId;
      }

      id = R.id.ouvTitre;
      TextView ouvTitre = ViewBindings.findChildViewById(rootView, id);
      if (ouvTitre == null) {
        break missingId;
      }

      id = R.id.ouvrirPhotos;
      CircleImageView ouvrirPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ouvrirPhotos == null) {
        break missingId;
      }

      // pass1Nouv and pass2Nouv are separate ids, and both are required. Like the other same-typed
      // pairs, they are distinguished only by id, never by position in the tree.
      id = R.id.pass1Nouv;
      EditText pass1Nouv = ViewBindings.findChildViewById(rootView, id);
      if (pass1Nouv == null) {
        break missingId;
      }

      id = R.id.pass2Nouv;
      EditText pass2Nouv = ViewBindings.findChildViewById(rootView, id);
      if (pass2Nouv == null) {
        break missingId;
      }

      id = R.id.passConn;
      EditText passConn = ViewBindings.findChildViewById(rootView, id);
      if (passConn == null) {
        break missingId;
      }

      id = R.id.paysNouv;
      CountryCodePicker paysNouv = ViewBindings.findChildViewById(rootView, id);
      if (paysNouv == null) {
        break missingId;
      }

      id = R.id.prenomNouv;
      EditText prenomNouv = ViewBindings.findChildViewById(rootView, id);
      if (prenomNouv == null) {
        break missingId;
      }

      id = R.id.professionNouv;
      EditText professionNouv = ViewBindings.findChildViewById(rootView, id);
      if (professionNouv == null) {
        break missingId;
      }

      id = R.id.pubEcire;
      Button pubEcire = ViewBindings.findChildViewById(rootView, id);
      if (pubEcire == null) {
        break missingId;
      }

      id = R.id.pubNom;
      TextView pubNom = ViewBindings.findChildViewById(rootView, id);
      if (pubNom == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.sAlertInfos;
      TextView sAlertInfos = ViewBindings.findChildViewById(rootView, id);
      if (sAlertInfos == null) {
        break missingId;
      }

      id = R.id.sexeNouv;
      Spinner sexeNouv = ViewBindings.findChildViewById(rootView, id);
      if (sexeNouv == null) {
        break missingId;
      }

      id = R.id.situNouv;
      Spinner situNouv = ViewBindings.findChildViewById(rootView, id);
      if (situNouv == null) {
        break missingId;
      }

      id = R.id.telephoneConn;
      EditText telephoneConn = ViewBindings.findChildViewById(rootView, id);
      if (telephoneConn == null) {
        break missingId;
      }

      id = R.id.telephoneNouv;
      EditText telephoneNouv = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNouv == null) {
        break missingId;
      }

      id = R.id.textDateNaiss;
      TextView textDateNaiss = ViewBindings.findChildViewById(rootView, id);
      if (textDateNaiss == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textInfo1;
      TextView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.textInfo2;
      TextView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      // Toolbar here resolves to the androidx.appcompat class imported above, not
      // android.widget.Toolbar. A framework Toolbar under this id fails the typed assignment
      // instead of binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validerConn;
      Button validerConn = ViewBindings.findChildViewById(rootView, id);
      if (validerConn == null) {
        break missingId;
      }

      id = R.id.validerNouv;
      Button validerNouv = ViewBindings.findChildViewById(rootView, id);
      if (validerNouv == null) {
        break missingId;
      }

      id = R.id.validerPhoto;
      Button validerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (validerPhoto == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 66 lookups have succeeded. The cast of rootView to CoordinatorLayout
      // happens only at this point, so a root of the wrong class throws ClassCastException even
      // when no id is missing. The arguments are positional and must stay in constructor order.
      return new ActivityMainBinding((CoordinatorLayout) rootView, accepterNouv, attenteConn,
          attenteNouv, attentePhoto, attenteRecherche, choixPhoto, choixPhoto2Nouv, choixPhotoNouv,
          contentPhotoProfil, contenuPub, contenuPub2, contenuRecherche, dateNaissance, fabProfil,
          fabShare, fabWhatsApp1, fermerConn, fermerNouveau, fermerPhotoProfil, fermerPub,
          fermerPub2, fermerRecherche, flouCompte, idApBbarLayout, idAttentes, idLogo, idPhoto,
          idPhotoNouv, idRechercher, imgPub, indicConn, indicNouv, mConnecterInfo, meConnecter,
          minscrire, minscrireInfo, mytabs, naissanceNouv, nomNouv, nouveauCompte, nouveauConn,
          ouvTitre, ouvrirPhotos, pass1Nouv, pass2Nouv, passConn, paysNouv, prenomNouv,
          professionNouv, pubEcire, pubNom, rv2, sAlertInfos, sexeNouv, situNouv, telephoneConn,
          telephoneNouv, textDateNaiss, textInfo, textInfo1, textInfo2, toolbar, validerConn,
          validerNouv, validerPhoto, viewpager);
    }
    // Only the failure path reaches this line. getResourceName turns the int id into its full
    // package:type/entry name, giving a readable message, and it throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers of bind and of both inflate
    // methods never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
