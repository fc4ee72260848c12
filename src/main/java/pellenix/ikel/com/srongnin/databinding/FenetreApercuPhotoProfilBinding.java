/*
 * Exposes the views of the fenetre_apercu_photo_profil layout, whose root is a ScrollView. bind
 * finds a TextView and a CircleImageView by id and throws for the first missing one. Both inflate
 * methods end in bind.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FenetreApercuPhotoProfilBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView sNom;

  @NonNull
  public final CircleImageView sPhoto;

  private FenetreApercuPhotoProfilBinding(@NonNull ScrollView rootView, @NonNull TextView sNom,
      @NonNull CircleImageView sPhoto) {
    this.rootView = rootView;
    this.sNom = sNom;
    this.sPhoto = sPhoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FenetreApercuPhotoProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenetreApercuPhotoProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fenetre_apercu_photo_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenetreApercuPhotoProfilBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.sNom;
      TextView sNom = ViewBindings.findChildViewById(rootView, id);
      if (sNom == null) {
        break missingId;
      }

      id = R.id.sPhoto;
      // Typed as the de.hdodenhof CircleImageView, so a different view class under sPhoto throws
      // ClassCastException on assignment.
      CircleImageView sPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sPhoto == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both lookups succeed; with a child missing, the
      // missing-view exception is thrown instead.
      return new FenetreApercuPhotoProfilBinding((ScrollView) rootView, sNom, sPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
