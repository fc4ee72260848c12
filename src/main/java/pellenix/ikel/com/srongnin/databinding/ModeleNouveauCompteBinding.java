/*
 * Binds the modele_nouveau_compte layout, rooted in a CoordinatorLayout, to seventeen typed
 * fields: a progress bar, four image views, seven text inputs, two CountryCodePicker widgets, two
 * spinners and a button. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or from bind directly on a tree built elsewhere. bind fetches each child by
 * id in field declaration order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.hbb20.CountryCodePicker;

/**
 * Apart from the view references, the class keeps no state; every field is assigned once in the
 * private constructor.
 */
public final class ModeleNouveauCompteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the CoordinatorLayout type that bind casts it
   * to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar attenteNouv;

  @NonNull
  public final ImageView choixPhoto2Nouv;

  @NonNull
  public final ImageView choixPhotoNouv;

  @NonNull
  public final ImageView fermerNouveau;

  @NonNull
  public final ImageView idPhotoNouv;

  /**
   * The widget under this id must actually be a CountryCodePicker, because bind assigns the lookup
   * result to that type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker indicNouv;

  @NonNull
  public final EditText naissanceNouv;

  @NonNull
  public final EditText nomNouv;

  @NonNull
  public final EditText pass1Nouv;

  @NonNull
  public final EditText pass2Nouv;

  /**
   * Same type as indicNouv but resolved through its own id, so each field refers to the child
   * found for its own id.
   */
  @NonNull
  public final CountryCodePicker paysNouv;

  @NonNull
  public final EditText prenomNouv;

  @NonNull
  public final EditText professionNouv;

  /**
   * Must be a Spinner in the layout; as with the other fields, a widget of another class under
   * this id fails at the typed assignment in bind.
   */
  @NonNull
  public final Spinner sexeNouv;

  @NonNull
  public final Spinner situNouv;

  @NonNull
  public final EditText telephoneNouv;

  @NonNull
  public final Button validerNouv;

  /**
   * Reached only from bind once all seventeen views are non-null, which is what backs the NonNull
   * annotations on the fields.
   */
  private ModeleNouveauCompteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar attenteNouv, @NonNull ImageView choixPhoto2Nouv,
      @NonNull ImageView choixPhotoNouv, @NonNull ImageView fermerNouveau,
      @NonNull ImageView idPhotoNouv, @NonNull CountryCodePicker indicNouv,
      @NonNull EditText naissanceNouv, @NonNull EditText nomNouv, @NonNull EditText pass1Nouv,
      @NonNull EditText pass2Nouv, @NonNull CountryCodePicker paysNouv,
      @NonNull EditText prenomNouv, @NonNull EditText professionNouv, @NonNull Spinner sexeNouv,
      @NonNull Spinner situNouv, @NonNull EditText telephoneNouv, @NonNull Button validerNouv) {
    this.rootView = rootView;
    this.attenteNouv = attenteNouv;
    this.choixPhoto2Nouv = choixPhoto2Nouv;
    this.choixPhotoNouv = choixPhotoNouv;
    this.fermerNouveau = fermerNouveau;
    this.idPhotoNouv = idPhotoNouv;
    this.indicNouv = indicNouv;
    this.naissanceNouv = naissanceNouv;
    this.nomNouv = nomNouv;
    this.pass1Nouv = pass1Nouv;
    this.pass2Nouv = pass2Nouv;
    this.paysNouv = paysNouv;
    this.prenomNouv = prenomNouv;
    this.professionNouv = professionNouv;
    this.sexeNouv = sexeNouv;
    this.situNouv = situNouv;
    this.telephoneNouv = telephoneNouv;
    this.validerNouv = validerNouv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeleNouveauCompteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeleNouveauCompteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself even when a parent is given; the parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.modele_nouveau_compte, parent, false);
    // A true flag with a null parent fails here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeleNouveauCompteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break from any failed lookup skips the constructor call and lands on the error path after
    // the block.
    missingId: {
      id = R.id.attenteNouv;
      ProgressBar attenteNouv = ViewBindings.findChildViewById(rootView, id);
      if (attenteNouv == null) {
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

      id = R.id.fermerNouveau;
      ImageView fermerNouveau = ViewBindings.findChildViewById(rootView, id);
      if (fermerNouveau == null) {
        break missingId;
      }

      id = R.id.idPhotoNouv;
      ImageView idPhotoNouv = ViewBindings.findChildViewById(rootView, id);
      if (idPhotoNouv == null) {
        break missingId;
      }

      id = R.id.indicNouv;
      CountryCodePicker indicNouv = ViewBindings.findChildViewById(rootView, id);
      if (indicNouv == null) {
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

      id = R.id.telephoneNouv;
      EditText telephoneNouv = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNouv == null) {
        break missingId;
      }

      // Example: if the layout lacks validerNouv, all sixteen earlier lookups succeed, this one
      // sets id to R.id.validerNouv and returns null, and the error path reports that id.
      id = R.id.validerNouv;
      Button validerNouv = ViewBindings.findChildViewById(rootView, id);
      if (validerNouv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ModeleNouveauCompteBinding((CoordinatorLayout) rootView, attenteNouv,
          choixPhoto2Nouv, choixPhotoNouv, fermerNouveau, idPhotoNouv, indicNouv, naissanceNouv,
          nomNouv, pass1Nouv, pass2Nouv, paysNouv, prenomNouv, professionNouv, sexeNouv, situNouv,
          telephoneNouv, validerNouv);
    }
    // Converts the failing id into its resource name for the exception text; getResourceName
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
