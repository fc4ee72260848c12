/*
 * Gives typed access to the views of the fenetre_apercu_photo_statut2 layout, whose root is a
 * ScrollView: two TextViews, two ImageViews, a Button, an EditText and a ProgressBar. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks the seven children up by id in
 * the order the fields are declared and builds the object only when every one is found; otherwise
 * it throws naming the first absent id. No field holds the root; it is reachable only through
 * getRoot.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class FenetreApercuPhotoStatut2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView apDate;

  @NonNull
  public final Button apEcire;

  @NonNull
  public final TextView apNom;

  @NonNull
  public final ImageView apPhoto;

  @NonNull
  public final EditText contenuMessage;

  @NonNull
  public final ProgressBar idEncours;

  @NonNull
  public final ImageView idEnvoi;

  private FenetreApercuPhotoStatut2Binding(@NonNull ScrollView rootView, @NonNull TextView apDate,
      @NonNull Button apEcire, @NonNull TextView apNom, @NonNull ImageView apPhoto,
      @NonNull EditText contenuMessage, @NonNull ProgressBar idEncours,
      @NonNull ImageView idEnvoi) {
    this.rootView = rootView;
    this.apDate = apDate;
    this.apEcire = apEcire;
    this.apNom = apNom;
    this.apPhoto = apPhoto;
    this.contenuMessage = contenuMessage;
    this.idEncours = idEncours;
    this.idEnvoi = idEnvoi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FenetreApercuPhotoStatut2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached; with no parent the inflater cannot build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenetreApercuPhotoStatut2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching happens only once, through addView; a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fenetre_apercu_photo_statut2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FenetreApercuPhotoStatut2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.apDate;
      TextView apDate = ViewBindings.findChildViewById(rootView, id);
      if (apDate == null) {
        break missingId;
      }

      id = R.id.apEcire;
      Button apEcire = ViewBindings.findChildViewById(rootView, id);
      if (apEcire == null) {
        break missingId;
      }

      id = R.id.apNom;
      TextView apNom = ViewBindings.findChildViewById(rootView, id);
      if (apNom == null) {
        break missingId;
      }

      id = R.id.apPhoto;
      // apPhoto and idEnvoi are both ImageView, so only their ids keep them apart; swapped ids in
      // the layout would bind without error.
      ImageView apPhoto = ViewBindings.findChildViewById(rootView, id);
      if (apPhoto == null) {
        break missingId;
      }

      id = R.id.contenuMessage;
      EditText contenuMessage = ViewBindings.findChildViewById(rootView, id);
      if (contenuMessage == null) {
        break missingId;
      }

      id = R.id.idEncours;
      ProgressBar idEncours = ViewBindings.findChildViewById(rootView, id);
      if (idEncours == null) {
        break missingId;
      }

      id = R.id.idEnvoi;
      ImageView idEnvoi = ViewBindings.findChildViewById(rootView, id);
      if (idEnvoi == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a wrong root class throws ClassCastException only when
      // all seven children were found.
      return new FenetreApercuPhotoStatut2Binding((ScrollView) rootView, apDate, apEcire, apNom,
          apPhoto, contenuMessage, idEncours, idEnvoi);
    }
    // For example: "Missing required view with ID: pellenix.ikel.com.srongnin:id/apDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
