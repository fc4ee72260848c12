/*
 * Gives typed, final access to the root card and twelve child views of
 * R.layout.model_list_mes_contacts2. Both inflate overloads build the view tree and hand it to
 * bind. bind looks each child up by id in a fixed order and calls the private constructor only
 * after every lookup succeeds. A binding is therefore complete or never created, and no field
 * holds null.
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

public final class ModelListMesContacts2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idAnniv;

  /**
   * Not found by id: bind fills it with the root view itself, so changes made through idCard and
   * through getRoot() affect the same card.
   */
  @NonNull
  public final CardView idCard;

  @NonNull
  public final ImageView idCertifier;

  @NonNull
  public final LinearLayout idConten;

  @NonNull
  public final LinearLayout idContenu;

  @NonNull
  public final TextView idDate;

  @NonNull
  public final Button idEcrire;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final TextView idMessage;

  @NonNull
  public final TextView idNom;

  @NonNull
  public final TextView idNombre;

  @NonNull
  public final TextView idPays;

  @NonNull
  public final CircleImageView idPhoto;

  private ModelListMesContacts2Binding(@NonNull CardView rootView, @NonNull ImageView idAnniv,
      @NonNull CardView idCard, @NonNull ImageView idCertifier, @NonNull LinearLayout idConten,
      @NonNull LinearLayout idContenu, @NonNull TextView idDate, @NonNull Button idEcrire,
      @NonNull LinearLayout idLayout, @NonNull TextView idMessage, @NonNull TextView idNom,
      @NonNull TextView idNombre, @NonNull TextView idPays, @NonNull CircleImageView idPhoto) {
    this.rootView = rootView;
    this.idAnniv = idAnniv;
    this.idCard = idCard;
    this.idCertifier = idCertifier;
    this.idConten = idConten;
    this.idContenu = idContenu;
    this.idDate = idDate;
    this.idEcrire = idEcrire;
    this.idLayout = idLayout;
    this.idMessage = idMessage;
    this.idNom = idNom;
    this.idNombre = idNombre;
    this.idPays = idPays;
    this.idPhoto = idPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's own layout attributes have no container to resolve
   * against; use the three-argument form when the card is meant for a list or another ViewGroup.
   */
  @NonNull
  public static ModelListMesContacts2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListMesContacts2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the card itself instead of the parent;
    // passing the parent still lets the card's layout attributes become params suited to it.
    View root = inflater.inflate(R.layout.model_list_mes_contacts2, parent, false);
    // With attachToParent true the parent must not be null, because it is dereferenced here; the
    // card is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListMesContacts2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view, so only that one is reported.
      // With idAnniv present and idCertifier absent, id holds R.id.idCertifier when the block is
      // left, and the later views are never checked.
      id = R.id.idAnniv;
      ImageView idAnniv = ViewBindings.findChildViewById(rootView, id);
      if (idAnniv == null) {
        break missingId;
      }

      // The root itself serves as idCard instead of a lookup, since findChildViewById searches
      // only below the root; a root that is not a CardView fails here with ClassCastException
      // rather than the NullPointerException below.
      CardView idCard = (CardView) rootView;

      id = R.id.idCertifier;
      ImageView idCertifier = ViewBindings.findChildViewById(rootView, id);
      if (idCertifier == null) {
        break missingId;
      }

      id = R.id.idConten;
      LinearLayout idConten = ViewBindings.findChildViewById(rootView, id);
      if (idConten == null) {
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

      id = R.id.idEcrire;
      Button idEcrire = ViewBindings.findChildViewById(rootView, id);
      if (idEcrire == null) {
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

      return new ModelListMesContacts2Binding((CardView) rootView, idAnniv, idCard, idCertifier,
          idConten, idContenu, idDate, idEcrire, idLayout, idMessage, idNom, idNombre, idPays,
          idPhoto);
    }
    // Reached only through a break, with id still naming the lookup that returned null;
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
