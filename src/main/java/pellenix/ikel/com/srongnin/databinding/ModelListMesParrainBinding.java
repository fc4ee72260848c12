/*
 * Binds R.layout.model_list_mes_parrain to a card root plus five typed child views. Callers
 * inflate through either overload or hand an existing tree to bind. bind resolves the children in
 * order and throws on the first one that is absent, so the private constructor never sees null.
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

public final class ModelListMesParrainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the root, so it aliases rootView rather than naming a separate view.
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
  public final TextView idNom;

  @NonNull
  public final CircleImageView idPhoto;

  private ModelListMesParrainBinding(@NonNull CardView rootView, @NonNull CardView idCard,
      @NonNull LinearLayout idContenu, @NonNull TextView idDate, @NonNull Button idEcrire,
      @NonNull TextView idNom, @NonNull CircleImageView idPhoto) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.idContenu = idContenu;
    this.idDate = idDate;
    this.idEcrire = idEcrire;
    this.idNom = idNom;
    this.idPhoto = idPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ModelListMesParrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListMesParrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the card; the optional parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.model_list_mes_parrain, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListMesParrainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      CardView idCard = (CardView) rootView;

      // Order matters for the report: if both idContenu and idPhoto are absent, only idContenu is
      // named, because the block is left at the first null.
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

      id = R.id.idNom;
      TextView idNom = ViewBindings.findChildViewById(rootView, id);
      if (idNom == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      CircleImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      return new ModelListMesParrainBinding((CardView) rootView, idCard, idContenu, idDate, idEcrire,
          idNom, idPhoto);
    }
    // id still holds the id whose lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
