/*
 * Exposes the root card and eight child views of R.layout.model_list_mes_contacts as typed, final
 * fields. The inflate overloads create the tree and delegate to bind. bind checks each required
 * child in turn and builds the object only when none is absent, so a caller either gets every view
 * or an exception.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelListMesContactsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView idCard;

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
  public final CircleImageView idPhoto;

  private ModelListMesContactsBinding(@NonNull CardView rootView, @NonNull CardView idCard,
      @NonNull LinearLayout idContenu, @NonNull TextView idDate, @NonNull Button idEcrire,
      @NonNull LinearLayout idLayout, @NonNull TextView idMessage, @NonNull TextView idNom,
      @NonNull TextView idNombre, @NonNull CircleImageView idPhoto) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.idContenu = idContenu;
    this.idDate = idDate;
    this.idEcrire = idEcrire;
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

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and the card's layout attributes
   * have no parent to be resolved against.
   */
  @NonNull
  public static ModelListMesContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListMesContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for resolving layout params; attaching is left to the next step so
    // the returned view is always the card, not the parent.
    View root = inflater.inflate(R.layout.model_list_mes_contacts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListMesContactsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // before a single child is searched.
      CardView idCard = (CardView) rootView;

      // The first absent view in this sequence ends the block: if idContenu is found but idDate is
      // not, id is left at R.id.idDate and that name is reported.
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

      id = R.id.idPhoto;
      CircleImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      return new ModelListMesContactsBinding((CardView) rootView, idCard, idContenu, idDate, idEcrire,
          idLayout, idMessage, idNom, idNombre, idPhoto);
    }
    // Only reached by a break; id then holds the id of the lookup that failed, and its resource
    // name fills the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
