/*
 * Gives typed access to the seven child views of a list-item layout whose root is a CardView: a
 * ProgressBar, two Buttons, three TextViews and a CircleImageView. inflate builds the view tree
 * and passes its root to bind, which looks up each child by id in declaration order; the instance
 * exists only if all seven were found, otherwise a NullPointerException names the missing one.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModeleListeEmploiStage2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, matching the cast bind applies.
   */
  @NonNull
  private final CardView rootView;

  /**
   * All seven public fields are final and non-null, since the constructor is reached only after
   * every lookup succeeded.
   */
  @NonNull
  public final ProgressBar idAttente;

  @NonNull
  public final Button idDetail;

  @NonNull
  public final TextView idDomaine;

  @NonNull
  public final Button idEcrire;

  @NonNull
  public final CircleImageView idPhoto;

  @NonNull
  public final TextView idTitre;

  @NonNull
  public final TextView idType;

  private ModeleListeEmploiStage2Binding(@NonNull CardView rootView,
      @NonNull ProgressBar idAttente, @NonNull Button idDetail, @NonNull TextView idDomaine,
      @NonNull Button idEcrire, @NonNull CircleImageView idPhoto, @NonNull TextView idTitre,
      @NonNull TextView idType) {
    this.rootView = rootView;
    this.idAttente = idAttente;
    this.idDetail = idDetail;
    this.idDomaine = idDomaine;
    this.idEcrire = idEcrire;
    this.idPhoto = idPhoto;
    this.idTitre = idTitre;
    this.idType = idType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeleListeEmploiStage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeleListeEmploiStage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching stays false so the returned view is
    // the CardView root, and attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.modele_liste_emploi_stage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeleListeEmploiStage2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks stop at the first failure: if idAttente, idDetail and idDomaine resolve but idEcrire
    // does not, the break leaves id equal to R.id.idEcrire and the last three are never looked up.
    missingId: {
      id = R.id.idAttente;
      ProgressBar idAttente = ViewBindings.findChildViewById(rootView, id);
      if (idAttente == null) {
        break missingId;
      }

      id = R.id.idDetail;
      Button idDetail = ViewBindings.findChildViewById(rootView, id);
      if (idDetail == null) {
        break missingId;
      }

      id = R.id.idDomaine;
      TextView idDomaine = ViewBindings.findChildViewById(rootView, id);
      if (idDomaine == null) {
        break missingId;
      }

      id = R.id.idEcrire;
      Button idEcrire = ViewBindings.findChildViewById(rootView, id);
      if (idEcrire == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      CircleImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.idTitre;
      TextView idTitre = ViewBindings.findChildViewById(rootView, id);
      if (idTitre == null) {
        break missingId;
      }

      id = R.id.idType;
      TextView idType = ViewBindings.findChildViewById(rootView, id);
      if (idType == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here even when all children were
      // found.
      return new ModeleListeEmploiStage2Binding((CardView) rootView, idAttente, idDetail, idDomaine,
          idEcrire, idPhoto, idTitre, idType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
