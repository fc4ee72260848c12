/*
 * Gives typed access to the card root and three child views of
 * R.layout.model_list_mes_photos_historique. Any inflate call ends in bind. bind looks up
 * idContenu, idNom and idPhoto in that order and throws on the first one not found, so a returned
 * binding holds a non-null view in every field.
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

public final class ModelListMesPhotosHistoriqueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Aliases the root view: bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final CardView idCard;

  @NonNull
  public final LinearLayout idContenu;

  @NonNull
  public final TextView idNom;

  @NonNull
  public final ImageView idPhoto;

  private ModelListMesPhotosHistoriqueBinding(@NonNull CardView rootView, @NonNull CardView idCard,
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

  /**
   * Inflates detached and without a parent; the caller adds getRoot() wherever it belongs.
   */
  @NonNull
  public static ModelListMesPhotosHistoriqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListMesPhotosHistoriqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_list_mes_photos_historique, parent, false);
    // Attaching is a separate step after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListMesPhotosHistoriqueBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, which is why the card is taken from
      // rootView directly.
      CardView idCard = (CardView) rootView;

      id = R.id.idContenu;
      LinearLayout idContenu = ViewBindings.findChildViewById(rootView, id);
      if (idContenu == null) {
        break missingId;
      }

      // If idContenu was found but this lookup fails, id equals R.id.idNom at the break.
      id = R.id.idNom;
      TextView idNom = ViewBindings.findChildViewById(rootView, id);
      if (idNom == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      return new ModelListMesPhotosHistoriqueBinding((CardView) rootView, idCard, idContenu, idNom,
          idPhoto);
    }
    // Only a break reaches this point, so id is the id of the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
