/*
 * Binds R.layout.model_list_notification, giving typed, final access to its card root and eleven
 * child views, among them a ProgressBar and a CircleImageView. Either inflate overload creates the
 * tree and calls bind. bind checks the children one by one and builds the object only when all are
 * present; otherwise it throws, naming the first absent one. Once built, the fields never change,
 * and each points into the same inflated tree.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelListNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idAnniv;

  @NonNull
  public final ProgressBar idAttente;

  /**
   * Taken from the root itself rather than a child lookup, so it is the very object getRoot()
   * returns.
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
  public final TextView idMessage2;

  @NonNull
  public final TextView idNom;

  @NonNull
  public final TextView idNombre;

  @NonNull
  public final CircleImageView idPhoto;

  /**
   * Only bind calls this private constructor, and only after every argument has been found.
   */
  private ModelListNotificationBinding(@NonNull CardView rootView, @NonNull ImageView idAnniv,
      @NonNull ProgressBar idAttente, @NonNull CardView idCard, @NonNull ImageView idCertifier,
      @NonNull LinearLayout idContenu, @NonNull TextView idDate, @NonNull LinearLayout idLayout,
      @NonNull TextView idMessage, @NonNull TextView idMessage2, @NonNull TextView idNom,
      @NonNull TextView idNombre, @NonNull CircleImageView idPhoto) {
    this.rootView = rootView;
    this.idAnniv = idAnniv;
    this.idAttente = idAttente;
    this.idCard = idCard;
    this.idCertifier = idCertifier;
    this.idContenu = idContenu;
    this.idDate = idDate;
    this.idLayout = idLayout;
    this.idMessage = idMessage;
    this.idMessage2 = idMessage2;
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
   * Equivalent to inflate(inflater, null, false); the card is returned detached.
   */
  @NonNull
  public static ModelListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the result is always the card; the parent, when given,
    // only decides what kind of layout params the card receives.
    View root = inflater.inflate(R.layout.model_list_notification, parent, false);
    // Manual attach: a true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Checks start with idAnniv, and the first null stops the block. With idAnniv found and
      // idAttente absent, the exception names idAttente and nothing after it is checked.
      id = R.id.idAnniv;
      ImageView idAnniv = ViewBindings.findChildViewById(rootView, id);
      if (idAnniv == null) {
        break missingId;
      }

      id = R.id.idAttente;
      ProgressBar idAttente = ViewBindings.findChildViewById(rootView, id);
      if (idAttente == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a non-CardView root is reported as
      // ClassCastException only once idAnniv and idAttente have been found.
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

      id = R.id.idMessage2;
      TextView idMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (idMessage2 == null) {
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

      // Reached only when all eleven lookups returned views; rootView and idCard are the same
      // object.
      return new ModelListNotificationBinding((CardView) rootView, idAnniv, idAttente, idCard,
          idCertifier, idContenu, idDate, idLayout, idMessage, idMessage2, idNom, idNombre, idPhoto);
    }
    // id holds the last value set before the break, which is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
