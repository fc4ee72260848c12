/*
 * Binds R.layout.model_list_mes_photos_historique2 to a card root and three child views, one of
 * them a plain ImageView. The inflate overloads build the tree and call bind. bind requires all
 * three children and otherwise throws, so every public field is non-null.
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

public final class ModelListMesPhotosHistorique2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set to the root view itself, so it and getRoot() are one object.
   */
  @NonNull
  public final CardView idCard;

  @NonNull
  public final LinearLayout idContenu;

  @NonNull
  public final TextView idNom;

  @NonNull
  public final ImageView idPhoto;

  private ModelListMesPhotosHistorique2Binding(@NonNull CardView rootView, @NonNull CardView idCard,
      @NonNull LinearLayout idContenu, @NonNull TextView idNom, @NonNull ImageView idPhoto) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.idContenu = idContenu;
    this.idNom = idNom;
    this.idPhoto = idPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelListMesPhotosHistorique2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListMesPhotosHistorique2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card, not the parent, comes back; attaching is done by hand
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.model_list_mes_photos_historique2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListMesPhotosHistorique2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // A root of another type fails this cast with ClassCastException before any child lookup.
      CardView idCard = (CardView) rootView;

      id = R.id.idContenu;
      LinearLayout idContenu = ViewBindings.findChildViewById(rootView, id);
      if (idContenu == null) {
        break missingId;
      }

      id = R.id.idNom;
      TextView idNom = ViewBindings.findChildViewById(rootView, id);
      if (idNom == null) {
        break missingId;
      }

      // Last of three checks; if it is the only absent view, id is R.id.idPhoto at the break and
      // that name is reported.
      id = R.id.idPhoto;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      return new ModelListMesPhotosHistorique2Binding((CardView) rootView, idCard, idContenu, idNom,
          idPhoto);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
