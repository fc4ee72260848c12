/*
 * Binds the model_list_discussion_ajouter_contacts layout: a CardView root whose children include
 * fondAdmin, a LinearLayout, alongside the same image, text, button and photo views found in the
 * variant layout. inflate builds the tree and bind checks every child in a fixed order. The
 * constructor runs only after all eight lookups succeed.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelListDiscussionAjouterContactsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is found as a child by id, unlike the root, so the layout must contain a LinearLayout
   * with this id or bind throws.
   */
  @NonNull
  public final LinearLayout fondAdmin;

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

  private ModelListDiscussionAjouterContactsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout fondAdmin, @NonNull ImageView idAnniv, @NonNull ImageView idCertifier,
      @NonNull TextView idDate, @NonNull Button idEcrire, @NonNull TextView idNom,
      @NonNull TextView idPays, @NonNull CircleImageView idPhoto) {
    this.rootView = rootView;
    this.fondAdmin = fondAdmin;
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
  public static ModelListDiscussionAjouterContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListDiscussionAjouterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs.
    // Attaching is done afterward by addView, and that call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.model_list_discussion_ajouter_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListDiscussionAjouterContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search assigns id first, so a break leaves id on the view that was not found. If
    // fondAdmin is missing, no other view is searched and the error names fondAdmin.
    missingId: {
      id = R.id.fondAdmin;
      LinearLayout fondAdmin = ViewBindings.findChildViewById(rootView, id);
      if (fondAdmin == null) {
        break missingId;
      }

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

      // Casting the root is the last check, so a non-CardView root fails with ClassCastException
      // rather than the missing-id exception.
      return new ModelListDiscussionAjouterContactsBinding((CardView) rootView, fondAdmin, idAnniv,
          idCertifier, idDate, idEcrire, idNom, idPays, idPhoto);
    }
    // Resolves the remembered id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
