/*
 * Binds the content_compte layout: it inflates the layout or takes an already inflated root, looks
 * up 53 child views by id and keeps them as final fields along with the root. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so a binding
 * object exists only when every lookup found its view. The root must be a ConstraintLayout; it is
 * stored as rootView and again as fondPage. The constructor writes each field once and nothing
 * reassigns it, so a binding keeps pointing at the views of the one tree it was built from.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * It implements ViewBinding through getRoot; everything else here is the static factories and the
 * public view references they fill.
 */
public final class ContentCompteBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; bind stores the same object in fondPage, so both names
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar attentePass;

  @NonNull
  public final ProgressBar attentePhoto;

  /**
   * The type is the CircleImageView class from the circleimageview library. The view with this id
   * in the layout must be that class, or bind fails with ClassCastException when it assigns the
   * lookup result. The same applies to idPhoto.
   */
  @NonNull
  public final CircleImageView cartePhoto;

  @NonNull
  public final TextView choixPhoto;

  @NonNull
  public final RadioGroup choixTheme;

  @NonNull
  public final TextView choixtTheme;

  @NonNull
  public final CardView contenuCarte;

  @NonNull
  public final CardView contenuPass;

  @NonNull
  public final RelativeLayout contenuPhoto;

  @NonNull
  public final CardView contenuProfil;

  @NonNull
  public final CardView contenuTheme;

  /**
   * This is not found by id. bind fills it by casting the root itself, so fondPage and getRoot()
   * return the same instance for every binding.
   */
  @NonNull
  public final ConstraintLayout fondPage;

  @NonNull
  public final CircleImageView idPhoto;

  @NonNull
  public final CardView maCarte;

  @NonNull
  public final EditText newPass;

  @NonNull
  public final EditText newPass2;

  @NonNull
  public final ProgressBar nouvAttente;

  @NonNull
  public final EditText nouvNaissance;

  @NonNull
  public final EditText nouvNom;

  @NonNull
  public final EditText nouvPass;

  @NonNull
  public final EditText nouvPrenom;

  @NonNull
  public final EditText nouvProfession;

  @NonNull
  public final Button nouvSave;

  @NonNull
  public final EditText nouvSexe;

  @NonNull
  public final EditText nouvTel;

  @NonNull
  public final EditText oldPass;

  /**
   * ContentContactBinding also has a field rv2 resolved from R.id.rv2, but each binding searches
   * only under its own root. This field therefore holds the view found in this layout's tree.
   */
  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView sCarteDate;

  @NonNull
  public final TextView sCarteNe;

  @NonNull
  public final TextView sCarteNom;

  @NonNull
  public final TextView sCarteNumero;

  @NonNull
  public final TextView sCartePays;

  @NonNull
  public final TextView sCartePrenom;

  @NonNull
  public final TextView sCarteSexe;

  @NonNull
  public final TextView sCarteSituation;

  @NonNull
  public final TextView sCarteTravail;

  @NonNull
  public final TextView sTelecharger;

  @NonNull
  public final Spinner situNouv;

  @NonNull
  public final TextView textUpdate;

  @NonNull
  public final RadioButton themeClair;

  @NonNull
  public final RadioButton themeSombre;

  @NonNull
  public final RadioButton themeSysteme;

  @NonNull
  public final TextView titreCarte;

  @NonNull
  public final TextView titreCarteNe;

  @NonNull
  public final TextView titreCarteNom;

  @NonNull
  public final TextView titreCarteNumero;

  @NonNull
  public final TextView titreCartePays;

  @NonNull
  public final TextView titreCartePrenom;

  @NonNull
  public final TextView titreCarteSexe;

  @NonNull
  public final TextView titreCarteSituation;

  @NonNull
  public final TextView titreCarteTravail;

  @NonNull
  public final TextView titreSlogan;

  @NonNull
  public final Button validerPass;

  @NonNull
  public final Button validerPhoto;

  /**
   * Private, and called only from bind once every lookup has succeeded. The arguments are
   * positional and many share a type (dozens of TextViews), so swapping two of them in the call
   * would still compile but would wire a field to the wrong widget.
   */
  private ContentCompteBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar attentePass,
      @NonNull ProgressBar attentePhoto, @NonNull CircleImageView cartePhoto,
      @NonNull TextView choixPhoto, @NonNull RadioGroup choixTheme, @NonNull TextView choixtTheme,
      @NonNull CardView contenuCarte, @NonNull CardView contenuPass,
      @NonNull RelativeLayout contenuPhoto, @NonNull CardView contenuProfil,
      @NonNull CardView contenuTheme, @NonNull ConstraintLayout fondPage,
      @NonNull CircleImageView idPhoto, @NonNull CardView maCarte, @NonNull EditText newPass,
      @NonNull EditText newPass2, @NonNull ProgressBar nouvAttente, @NonNull EditText nouvNaissance,
      @NonNull EditText nouvNom, @NonNull EditText nouvPass, @NonNull EditText nouvPrenom,
      @NonNull EditText nouvProfession, @NonNull Button nouvSave, @NonNull EditText nouvSexe,
      @NonNull EditText nouvTel, @NonNull EditText oldPass, @NonNull RecyclerView rv2,
      @NonNull TextView sCarteDate, @NonNull TextView sCarteNe, @NonNull TextView sCarteNom,
      @NonNull TextView sCarteNumero, @NonNull TextView sCartePays, @NonNull TextView sCartePrenom,
      @NonNull TextView sCarteSexe, @NonNull TextView sCarteSituation,
      @NonNull TextView sCarteTravail, @NonNull TextView sTelecharger, @NonNull Spinner situNouv,
      @NonNull TextView textUpdate, @NonNull RadioButton themeClair,
      @NonNull RadioButton themeSombre, @NonNull RadioButton themeSysteme,
      @NonNull TextView titreCarte, @NonNull TextView titreCarteNe, @NonNull TextView titreCarteNom,
      @NonNull TextView titreCarteNumero, @NonNull TextView titreCartePays,
      @NonNull TextView titreCartePrenom, @NonNull TextView titreCarteSexe,
      @NonNull TextView titreCarteSituation, @NonNull TextView titreCarteTravail,
      @NonNull TextView titreSlogan, @NonNull Button validerPass, @NonNull Button validerPhoto) {
    // There are no null checks here. The non-null arguments are guaranteed by bind, the only
    // caller.
    this.rootView = rootView;
    this.attentePass = attentePass;
    this.attentePhoto = attentePhoto;
    this.cartePhoto = cartePhoto;
    this.choixPhoto = choixPhoto;
    this.choixTheme = choixTheme;
    this.choixtTheme = choixtTheme;
    this.contenuCarte = contenuCarte;
    this.contenuPass = contenuPass;
    this.contenuPhoto = contenuPhoto;
    this.contenuProfil = contenuProfil;
    this.contenuTheme = contenuTheme;
    this.fondPage = fondPage;
    this.idPhoto = idPhoto;
    this.maCarte = maCarte;
    this.newPass = newPass;
    this.newPass2 = newPass2;
    this.nouvAttente = nouvAttente;
    this.nouvNaissance = nouvNaissance;
    this.nouvNom = nouvNom;
    this.nouvPass = nouvPass;
    this.nouvPrenom = nouvPrenom;
    this.nouvProfession = nouvProfession;
    this.nouvSave = nouvSave;
    this.nouvSexe = nouvSexe;
    this.nouvTel = nouvTel;
    this.oldPass = oldPass;
    this.rv2 = rv2;
    this.sCarteDate = sCarteDate;
    this.sCarteNe = sCarteNe;
    this.sCarteNom = sCarteNom;
    this.sCarteNumero = sCarteNumero;
    this.sCartePays = sCartePays;
    this.sCartePrenom = sCartePrenom;
    this.sCarteSexe = sCarteSexe;
    this.sCarteSituation = sCarteSituation;
    this.sCarteTravail = sCarteTravail;
    this.sTelecharger = sTelecharger;
    this.situNouv = situNouv;
    this.textUpdate = textUpdate;
    this.themeClair = themeClair;
    this.themeSombre = themeSombre;
    this.themeSysteme = themeSysteme;
    this.titreCarte = titreCarte;
    this.titreCarteNe = titreCarteNe;
    this.titreCarteNom = titreCarteNom;
    this.titreCarteNumero = titreCarteNumero;
    this.titreCartePays = titreCartePays;
    this.titreCartePrenom = titreCartePrenom;
    this.titreCarteSexe = titreCarteSexe;
    this.titreCarteSituation = titreCarteSituation;
    this.titreCarteTravail = titreCarteTravail;
    this.titreSlogan = titreSlogan;
    this.validerPass = validerPass;
    this.validerPhoto = validerPhoto;
  }

  /**
   * Returns the root ConstraintLayout of the inflated layout. It is the same instance as fondPage.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * has no parent to build LayoutParams for the root from its layout_ attributes.
   */
  @NonNull
  public static ContentCompteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ContentCompteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested. That way inflate returns the
    // layout's own root rather than the parent, and bind searches the right tree. The parent is
    // still passed so that the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.content_compte, parent, false);
    // Attaching is done here, after inflation, because the inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a root supplied by a caller.
    return bind(root);
  }

  /**
   * This works on any already inflated view, for example one a caller inflated itself. It fails
   * with NullPointerException if any of the 53 ids is absent under rootView.
   */
  @NonNull
  public static ContentCompteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Every step sets id before its lookup, so a break leaves the id of the failing lookup.
      // Example: if attentePass and newPass are both absent, the block stops at the first lookup
      // and the message names only attentePass. No later lookup runs.
      id = R.id.attentePass;
      // findChildViewById returns a generic type, so the result is cast to ProgressBar when it is
      // assigned. A view of another class under this id throws ClassCastException rather than
      // breaking out.
      ProgressBar attentePass = ViewBindings.findChildViewById(rootView, id);
      if (attentePass == null) {
        break missingId;
      }

      id = R.id.attentePhoto;
      ProgressBar attentePhoto = ViewBindings.findChildViewById(rootView, id);
      if (attentePhoto == null) {
        break missingId;
      }

      id = R.id.cartePhoto;
      CircleImageView cartePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cartePhoto == null) {
        break missingId;
      }

      id = R.id.choixPhoto;
      TextView choixPhoto = ViewBindings.findChildViewById(rootView, id);
      if (choixPhoto == null) {
        break missingId;
      }

      id = R.id.choixTheme;
      RadioGroup choixTheme = ViewBindings.findChildViewById(rootView, id);
      if (choixTheme == null) {
        break missingId;
      }

      id = R.id.choixtTheme;
      TextView choixtTheme = ViewBindings.findChildViewById(rootView, id);
      if (choixtTheme == null) {
        break missingId;
      }

      id = R.id.contenuCarte;
      CardView contenuCarte = ViewBindings.findChildViewById(rootView, id);
      if (contenuCarte == null) {
        break missingId;
      }

      id = R.id.contenuPass;
      CardView contenuPass = ViewBindings.findChildViewById(rootView, id);
      if (contenuPass == null) {
        break missingId;
      }

      id = R.id.contenuPhoto;
      RelativeLayout contenuPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contenuPhoto == null) {
        break missingId;
      }

      id = R.id.contenuProfil;
      CardView contenuProfil = ViewBindings.findChildViewById(rootView, id);
      if (contenuProfil == null) {
        break missingId;
      }

      id = R.id.contenuTheme;
      CardView contenuTheme = ViewBindings.findChildViewById(rootView, id);
      if (contenuTheme == null) {
        break missingId;
      }

      // The root is cast rather than searched. This throws ClassCastException if the root is not a
      // ConstraintLayout, but only after the first 11 lookups have succeeded; a missing view among
      // those is reported first.
      ConstraintLayout fondPage = (ConstraintLayout) rootView;

      id = R.id.idPhoto;
      CircleImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.maCarte;
      CardView maCarte = ViewBindings.findChildViewById(rootView, id);
      if (maCarte == null) {
        break missingId;
      }

      id = R.id.newPass;
      EditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.newPass2;
      EditText newPass2 = ViewBindings.findChildViewById(rootView, id);
      if (newPass2 == null) {
        break missingId;
      }

      id = R.id.nouvAttente;
      ProgressBar nouvAttente = ViewBindings.findChildViewById(rootView, id);
      if (nouvAttente == null) {
        break missingId;
      }

      id = R.id.nouvNaissance;
      EditText nouvNaissance = ViewBindings.findChildViewById(rootView, id);
      if (nouvNaissance == null) {
        break missingId;
      }

      id = R.id.nouvNom;
      EditText nouvNom = ViewBindings.findChildViewById(rootView, id);
      if (nouvNom == null) {
        break missingId;
      }

      id = R.id.nouvPass;
      EditText nouvPass = ViewBindings.findChildViewById(rootView, id);
      if (nouvPass == null) {
        break missingId;
      }

      id = R.id.nouvPrenom;
      EditText nouvPrenom = ViewBindings.findChildViewById(rootView, id);
      if (nouvPrenom == null) {
        break missingId;
      }

      id = R.id.nouvProfession;
      EditText nouvProfession = ViewBindings.findChildViewById(rootView, id);
      if (nouvProfession == null) {
        break missingId;
      }

      id = R.id.nouvSave;
      Button nouvSave = ViewBindings.findChildViewById(rootView, id);
      if (nouvSave == null) {
        break missingId;
      }

      id = R.id.nouvSexe;
      EditText nouvSexe = ViewBindings.findChildViewById(rootView, id);
      if (nouvSexe == null) {
        break missingId;
      }

      id = R.id.nouvTel;
      EditText nouvTel = ViewBindings.findChildViewById(rootView, id);
      if (nouvTel == null) {
        break missingId;
      }

      id = R.id.oldPass;
      EditText oldPass = ViewBindings.findChildViewById(rootView, id);
      if (oldPass == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.sCarteDate;
      TextView sCarteDate = ViewBindings.findChildViewById(rootView, id);
      if (sCarteDate == null) {
        break missingId;
      }

      id = R.id.sCarteNe;
      TextView sCarteNe = ViewBindings.findChildViewById(rootView, id);
      if (sCarteNe == null) {
        break missingId;
      }

      id = R.id.sCarteNom;
      TextView sCarteNom = ViewBindings.findChildViewById(rootView, id);
      if (sCarteNom == null) {
        break missingId;
      }

      id = R.id.sCarteNumero;
      TextView sCarteNumero = ViewBindings.findChildViewById(rootView, id);
      if (sCarteNumero == null) {
        break missingId;
      }

      id = R.id.sCartePays;
      TextView sCartePays = ViewBindings.findChildViewById(rootView, id);
      if (sCartePays == null) {
        break missingId;
      }

      id = R.id.sCartePrenom;
      TextView sCartePrenom = ViewBindings.findChildViewById(rootView, id);
      if (sCartePrenom == null) {
        break missingId;
      }

      id = R.id.sCarteSexe;
      TextView sCarteSexe = ViewBindings.findChildViewById(rootView, id);
      if (sCarteSexe == null) {
        break missingId;
      }

      id = R.id.sCarteSituation;
      TextView sCarteSituation = ViewBindings.findChildViewById(rootView, id);
      if (sCarteSituation == null) {
        break missingId;
      }

      id = R.id.sCarteTravail;
      TextView sCarteTravail = ViewBindings.findChildViewById(rootView, id);
      if (sCarteTravail == null) {
        break missingId;
      }

      id = R.id.sTelecharger;
      TextView sTelecharger = ViewBindings.findChildViewById(rootView, id);
      if (sTelecharger == null) {
        break missingId;
      }

      id = R.id.situNouv;
      Spinner situNouv = ViewBindings.findChildViewById(rootView, id);
      if (situNouv == null) {
        break missingId;
      }

      id = R.id.textUpdate;
      TextView textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      id = R.id.themeClair;
      RadioButton themeClair = ViewBindings.findChildViewById(rootView, id);
      if (themeClair == null) {
        break missingId;
      }

      id = R.id.themeSombre;
      RadioButton themeSombre = ViewBindings.findChildViewById(rootView, id);
      if (themeSombre == null) {
        break missingId;
      }

      id = R.id.themeSysteme;
      RadioButton themeSysteme = ViewBindings.findChildViewById(rootView, id);
      if (themeSysteme == null) {
        break missingId;
      }

      id = R.id.titreCarte;
      TextView titreCarte = ViewBindings.findChildViewById(rootView, id);
      if (titreCarte == null) {
        break missingId;
      }

      id = R.id.titreCarteNe;
      TextView titreCarteNe = ViewBindings.findChildViewById(rootView, id);
      if (titreCarteNe == null) {
        break missingId;
      }

      id = R.id.titreCarteNom;
      TextView titreCarteNom = ViewBindings.findChildViewById(rootView, id);
      if (titreCarteNom == null) {
        break missingId;
      }

      id = R.id.titreCarteNumero;
      TextView titreCarteNumero = ViewBindings.findChildViewById(rootView, id);
      if (titreCarteNumero == null) {
        break missingId;
      }

      id = R.id.titreCartePays;
      TextView titreCartePays = ViewBindings.findChildViewById(rootView, id);
      if (titreCartePays == null) {
        break missingId;
      }

      id = R.id.titreCartePrenom;
      TextView titreCartePrenom = ViewBindings.findChildViewById(rootView, id);
      if (titreCartePrenom == null) {
        break missingId;
      }

      id = R.id.titreCarteSexe;
      TextView titreCarteSexe = ViewBindings.findChildViewById(rootView, id);
      if (titreCarteSexe == null) {
        break missingId;
      }

      id = R.id.titreCarteSituation;
      TextView titreCarteSituation = ViewBindings.findChildViewById(rootView, id);
      if (titreCarteSituation == null) {
        break missingId;
      }

      id = R.id.titreCarteTravail;
      TextView titreCarteTravail = ViewBindings.findChildViewById(rootView, id);
      if (titreCarteTravail == null) {
        break missingId;
      }

      id = R.id.titreSlogan;
      TextView titreSlogan = ViewBindings.findChildViewById(rootView, id);
      if (titreSlogan == null) {
        break missingId;
      }

      id = R.id.validerPass;
      Button validerPass = ViewBindings.findChildViewById(rootView, id);
      if (validerPass == null) {
        break missingId;
      }

      id = R.id.validerPhoto;
      Button validerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (validerPhoto == null) {
        break missingId;
      }

      // Reached only when all 53 lookups returned views. The root is cast again for the private
      // rootView field.
      return new ContentCompteBinding((ConstraintLayout) rootView, attentePass, attentePhoto,
          cartePhoto, choixPhoto, choixTheme, choixtTheme, contenuCarte, contenuPass, contenuPhoto,
          contenuProfil, contenuTheme, fondPage, idPhoto, maCarte, newPass, newPass2, nouvAttente,
          nouvNaissance, nouvNom, nouvPass, nouvPrenom, nouvProfession, nouvSave, nouvSexe, nouvTel,
          oldPass, rv2, sCarteDate, sCarteNe, sCarteNom, sCarteNumero, sCartePays, sCartePrenom,
          sCarteSexe, sCarteSituation, sCarteTravail, sTelecharger, situNouv, textUpdate,
          themeClair, themeSombre, themeSysteme, titreCarte, titreCarteNe, titreCarteNom,
          titreCarteNumero, titreCartePays, titreCartePrenom, titreCarteSexe, titreCarteSituation,
          titreCarteTravail, titreSlogan, validerPass, validerPhoto);
    }
    // Runs only after a break. getResourceName turns the numeric id kept in id into its
    // package:type/entry name. It throws Resources.NotFoundException if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so that name
    // points to the id to check in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
