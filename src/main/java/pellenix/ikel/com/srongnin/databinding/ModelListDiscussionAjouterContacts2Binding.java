/*
 * Binds the model_list_discussion_ajouter_contacts2 layout, a CardView root with seven required
 * children. The inflate overloads create the tree and pass it to bind. bind looks up each child in
 * a fixed order and builds the instance only when all are present, otherwise it throws.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelListDiscussionAjouterContacts2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idAnniv;

  @NonNull
  public final ImageView idCertifier;

  @NonNull
  public final TextView idDate;

  @NonNull
  public final Button idEcrire;

  @NonNull
  public final TextView idNom;

  @NonNull
  public final TextView idPays;

  @NonNull
  public final CircleImageView idPhoto;

  private ModelListDiscussionAjouterContacts2Binding(@NonNull CardView rootView,
      @NonNull ImageView idAnniv, @NonNull ImageView idCertifier, @NonNull TextView idDate,
      @NonNull Button idEcrire, @NonNull TextView idNom, @NonNull TextView idPays,
      @NonNull CircleImageView idPhoto) {
    this.rootView = rootView;
    this.idAnniv = idAnniv;
    this.idCertifier = idCertifier;
    this.idDate = idDate;
    this.idEcrire = idEcrire;
    this.idNom = idNom;
    this.idPays = idPays;
    this.idPhoto = idPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelListDiscussionAjouterContacts2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListDiscussionAjouterContacts2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is never attached here, even when a parent is given, because attachToRoot is
    // false. If attachToParent is true, addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.model_list_discussion_ajouter_contacts2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListDiscussionAjouterContacts2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which missing view is reported. Only the first absent id, in the
    // order idAnniv through idPhoto, appears in the exception, because the break skips every later
    // search.
    missingId: {
      id = R.id.idAnniv;
      ImageView idAnniv = ViewBindings.findChildViewById(rootView, id);
      if (idAnniv == null) {
        break missingId;
      }

      id = R.id.idCertifier;
      ImageView idCertifier = ViewBindings.findChildViewById(rootView, id);
      if (idCertifier == null) {
        break missingId;
      }

      id = R.id.idDate;
      TextView idDate = ViewBindings.findChildViewById(rootView, id);
      if (idDate == null) {
        break missingId;
      }

      id = R.id.idEcrire;
      Button idEcrire = ViewBindings.findChildViewById(rootView, id);
      if (idEcrire == null) {
        break missingId;
      }

      id = R.id.idNom;
      TextView idNom = ViewBindings.findChildViewById(rootView, id);
      if (idNom == null) {
        break missingId;
      }

      id = R.id.idPays;
      TextView idPays = ViewBindings.findChildViewById(rootView, id);
      if (idPays == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      CircleImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, so a layout whose root is not a CardView
      // fails with ClassCastException after all children were found.
      return new ModelListDiscussionAjouterContacts2Binding((CardView) rootView, idAnniv,
          idCertifier, idDate, idEcrire, idNom, idPays, idPhoto);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name
    // for the unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
