/*
 * Gives typed, non-null access to ten views of the activity_photo layout under a CoordinatorLayout
 * root. Both inflate overloads build the tree and pass its root to bind. bind looks each required
 * view up by ID in a fixed order and calls the private constructor only once every lookup has
 * succeeded. All fields are final and set once, so each inflated tree needs its own binding.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPhotoBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar attentePhoto;

  @NonNull
  public final LinearLayout boitePhoto;

  @NonNull
  public final TextView choixPhoto;

  @NonNull
  public final ImageView idCertifier;

  @NonNull
  public final ImageView idPhoto;

  @NonNull
  public final TextView sNom;

  @NonNull
  public final CircleImageView sPhoto;

  @NonNull
  public final TextView sTel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button validerPhoto;

  private ActivityPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar attentePhoto, @NonNull LinearLayout boitePhoto,
      @NonNull TextView choixPhoto, @NonNull ImageView idCertifier, @NonNull ImageView idPhoto,
      @NonNull TextView sNom, @NonNull CircleImageView sPhoto, @NonNull TextView sTel,
      @NonNull Toolbar toolbar, @NonNull Button validerPhoto) {
    this.rootView = rootView;
    this.attentePhoto = attentePhoto;
    this.boitePhoto = boitePhoto;
    this.choixPhoto = choixPhoto;
    this.idCertifier = idCertifier;
    this.idPhoto = idPhoto;
    this.sNom = sNom;
    this.sPhoto = sPhoto;
    this.sTel = sTel;
    this.toolbar = toolbar;
    this.validerPhoto = validerPhoto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent still supplies the root's LayoutParams, and addView
    // attaches the root afterwards. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the failing ID for the message.
    int id;
    // A break skips the return and lands on the throw. Because lookups run in field order, only
    // the first missing view is reported: if sTel and toolbar are both absent, the message names
    // sTel.
    missingId: {
      id = R.id.attentePhoto;
      // Searches below rootView, not rootView itself. A match of the wrong class throws
      // ClassCastException here instead of taking the null branch.
      ProgressBar attentePhoto = ViewBindings.findChildViewById(rootView, id);
      if (attentePhoto == null) {
        break missingId;
      }

      id = R.id.boitePhoto;
      LinearLayout boitePhoto = ViewBindings.findChildViewById(rootView, id);
      if (boitePhoto == null) {
        break missingId;
      }

      id = R.id.choixPhoto;
      TextView choixPhoto = ViewBindings.findChildViewById(rootView, id);
      if (choixPhoto == null) {
        break missingId;
      }

      id = R.id.idCertifier;
      ImageView idCertifier = ViewBindings.findChildViewById(rootView, id);
      if (idCertifier == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.sNom;
      TextView sNom = ViewBindings.findChildViewById(rootView, id);
      if (sNom == null) {
        break missingId;
      }

      id = R.id.sPhoto;
      CircleImageView sPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sPhoto == null) {
        break missingId;
      }

      id = R.id.sTel;
      TextView sTel = ViewBindings.findChildViewById(rootView, id);
      if (sTel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validerPhoto;
      Button validerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (validerPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outer element is not a CoordinatorLayout, even
      // after every lookup has passed.
      return new ActivityPhotoBinding((CoordinatorLayout) rootView, attentePhoto, boitePhoto,
          choixPhoto, idCertifier, idPhoto, sNom, sPhoto, sTel, toolbar, validerPhoto);
    }
    // getResourceName gives a package:type/entry name, so a missing choixPhoto yields a message
    // ending in id/choixPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
