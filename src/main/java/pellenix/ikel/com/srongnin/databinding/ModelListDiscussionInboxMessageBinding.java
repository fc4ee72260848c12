/*
 * Binds the model_list_discussion_inbox_message layout: a CardView root holding two LinearLayouts,
 * text views, image views and a circular photo. Both inflate overloads create the tree and pass it
 * to bind. bind confirms that each required child exists, in declaration order, and only then
 * builds the instance. idCard is not searched for, because it is the root card itself.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ModelListDiscussionInboxMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idAnniv;

  /**
   * This is the same CardView as rootView, so padding, elevation or click handling set here affect
   * the entire row.
   */
  @NonNull
  public final CardView idCard;

  @NonNull
  public final ImageView idCertifier;

  @NonNull
  public final LinearLayout idContenu;

  @NonNull
  public final TextView idDate;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final TextView idMessage;

  @NonNull
  public final TextView idNom;

  @NonNull
  public final TextView idNombre;

  @NonNull
  public final CircleImageView idPhoto;

  private ModelListDiscussionInboxMessageBinding(@NonNull CardView rootView,
      @NonNull ImageView idAnniv, @NonNull CardView idCard, @NonNull ImageView idCertifier,
      @NonNull LinearLayout idContenu, @NonNull TextView idDate, @NonNull LinearLayout idLayout,
      @NonNull TextView idMessage, @NonNull TextView idNom, @NonNull TextView idNombre,
      @NonNull CircleImageView idPhoto) {
    this.rootView = rootView;
    this.idAnniv = idAnniv;
    this.idCard = idCard;
    this.idCertifier = idCertifier;
    this.idContenu = idContenu;
    this.idDate = idDate;
    this.idLayout = idLayout;
    this.idMessage = idMessage;
    this.idNom = idNom;
    this.idNombre = idNombre;
    this.idPhoto = idPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelListDiscussionInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is left unattached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListDiscussionInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent. The
    // optional attach below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.model_list_discussion_inbox_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListDiscussionInboxMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if idAnniv and idCertifier exist but idContenu does not, the message names
    // idContenu and no later lookups run.
    missingId: {
      id = R.id.idAnniv;
      ImageView idAnniv = ViewBindings.findChildViewById(rootView, id);
      if (idAnniv == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a CardView, before any
      // lookup after idAnniv runs.
      CardView idCard = (CardView) rootView;

      id = R.id.idCertifier;
      ImageView idCertifier = ViewBindings.findChildViewById(rootView, id);
      if (idCertifier == null) {
        break missingId;
      }

      id = R.id.idContenu;
      LinearLayout idContenu = ViewBindings.findChildViewById(rootView, id);
      if (idContenu == null) {
        break missingId;
      }

      id = R.id.idDate;
      TextView idDate = ViewBindings.findChildViewById(rootView, id);
      if (idDate == null) {
        break missingId;
      }

      id = R.id.idLayout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.idMessage;
      TextView idMessage = ViewBindings.findChildViewById(rootView, id);
      if (idMessage == null) {
        break missingId;
      }

      id = R.id.idNom;
      TextView idNom = ViewBindings.findChildViewById(rootView, id);
      if (idNom == null) {
        break missingId;
      }

      id = R.id.idNombre;
      TextView idNombre = ViewBindings.findChildViewById(rootView, id);
      if (idNombre == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      CircleImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both fields end up referring to one
      // object.
      return new ModelListDiscussionInboxMessageBinding((CardView) rootView, idAnniv, idCard,
          idCertifier, idContenu, idDate, idLayout, idMessage, idNom, idNombre, idPhoto);
    }
    // Maps the failing numeric id to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
