/*
 * Wraps the inflated model_list_inbox_message2 row layout in an object whose public final fields
 * point at its views, so callers reach them without repeated lookups. A caller either inflates the
 * layout through one of the inflate methods, which hands the new root to bind, or passes an
 * already inflated row straight to bind. bind searches the tree for every required id in a fixed
 * order and calls the private constructor only when all are found. The first id that is missing
 * ends the search and becomes the message of a NullPointerException. The root must be a
 * LinearLayout, and it is kept both as the private rootView and as the public iEspace field.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was built from; a different row needs its own call to
 * bind.
 */
@SuppressWarnings("unused")
public final class ModelListInboxMessage2Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the same object as iEspace, not a separate
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contenuText;

  @NonNull
  public final LinearLayout contenuVideo;

  @NonNull
  public final TextView detailEmploi;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it is identical to rootView
   * rather than a child of it.
   */
  @NonNull
  public final LinearLayout iEspace;

  @NonNull
  public final CircleImageView idDroit;

  @NonNull
  public final CircleImageView idGauche;

  @NonNull
  public final ImageView idJouer;

  @NonNull
  public final ImageView idPause;

  @NonNull
  public final ImageView imageViewArret;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imgProduit;

  @NonNull
  public final LinearLayout linearLayoutPlay;

  @NonNull
  public final LinearLayout mCntPhoto;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView mDe;

  @NonNull
  public final LinearLayout mEmploi;

  @NonNull
  public final LinearLayout mFichier;

  @NonNull
  public final ImageView mPhoto;

  @NonNull
  public final LinearLayout mProduit;

  @NonNull
  public final TextView mText;

  @NonNull
  public final TextView mText2;

  @NonNull
  public final VideoView mVideo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView telechargementFichier;

  @NonNull
  public final TextView textExtension;

  @NonNull
  public final TextView textLecture;

  @NonNull
  public final TextView textProduit;

  @NonNull
  public final TextView titreEmploi;

  /**
   * Stores references only and checks nothing here. The non-null promise on every field rests on
   * the checks bind makes before it calls this constructor.
   */
  private ModelListInboxMessage2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contenuText, @NonNull LinearLayout contenuVideo,
      @NonNull TextView detailEmploi, @NonNull LinearLayout iEspace,
      @NonNull CircleImageView idDroit, @NonNull CircleImageView idGauche, @NonNull ImageView idJouer,
      @NonNull ImageView idPause, @NonNull ImageView imageViewArret, @NonNull ImageView imageViewPlay,
      @NonNull ImageView imgProduit, @NonNull LinearLayout linearLayoutPlay,
      @NonNull LinearLayout mCntPhoto, @NonNull TextView mDate, @NonNull TextView mDe,
      @NonNull LinearLayout mEmploi, @NonNull LinearLayout mFichier, @NonNull ImageView mPhoto,
      @NonNull LinearLayout mProduit, @NonNull TextView mText, @NonNull TextView mText2,
      @NonNull VideoView mVideo, @NonNull SeekBar seekBar, @NonNull TextView telechargementFichier,
      @NonNull TextView textExtension, @NonNull TextView textLecture, @NonNull TextView textProduit,
      @NonNull TextView titreEmploi) {
    this.rootView = rootView;
    this.contenuText = contenuText;
    this.contenuVideo = contenuVideo;
    this.detailEmploi = detailEmploi;
    this.iEspace = iEspace;
    this.idDroit = idDroit;
    this.idGauche = idGauche;
    this.idJouer = idJouer;
    this.idPause = idPause;
    this.imageViewArret = imageViewArret;
    this.imageViewPlay = imageViewPlay;
    this.imgProduit = imgProduit;
    this.linearLayoutPlay = linearLayoutPlay;
    this.mCntPhoto = mCntPhoto;
    this.mDate = mDate;
    this.mDe = mDe;
    this.mEmploi = mEmploi;
    this.mFichier = mFichier;
    this.mPhoto = mPhoto;
    this.mProduit = mProduit;
    this.mText = mText;
    this.mText2 = mText2;
    this.mVideo = mVideo;
    this.seekBar = seekBar;
    this.telechargementFichier = telechargementFichier;
    this.textExtension = textExtension;
    this.textLecture = textLecture;
    this.textProduit = textProduit;
    this.titreEmploi = titreEmploi;
  }

  /**
   * Returns the exact view bind received, typed as LinearLayout rather than View so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater resolves the root's layout_
   * attributes against a parent, so with none they are not applied; use the three-argument form
   * when the row's layout parameters matter.
   */
  @NonNull
  public static ModelListInboxMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's layout parameters. Passing
   * false makes the inflater return the row itself rather than the parent, and the later addView
   * keeps root pointing at the row for bind. When attachToParent is true, parent must not be null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ModelListInboxMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_list_inbox_message2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView and stops at the first one absent. For example, if
   * the layout lacked mDate, the search would pass contenuText through mCntPhoto, stop at mDate
   * with id still holding R.id.mDate, and throw with that id's package:id/mDate name in the
   * message. Views found earlier in that pass are dropped; nothing partial is returned.
   */
  @NonNull
  public static ModelListInboxMessage2Binding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each break jumps past the return below to the error code after this block, which replaces a
    // deep chain of nested ifs.
    missingId:
    {
      id = R.id.contenuText;
      LinearLayout contenuText = ViewBindings.findChildViewById(rootView, id);
      if (contenuText == null) {
        break missingId;
      }

      id = R.id.contenuVideo;
      LinearLayout contenuVideo = ViewBindings.findChildViewById(rootView, id);
      if (contenuVideo == null) {
        break missingId;
      }

      id = R.id.detailEmploi;
      TextView detailEmploi = ViewBindings.findChildViewById(rootView, id);
      if (detailEmploi == null) {
        break missingId;
      }

      // Cast, not searched, and reached only after the first three lookups succeed. If rootView is
      // not a LinearLayout, this throws ClassCastException before idDroit is looked up, so no
      // missing-id message is produced.
      LinearLayout iEspace = (LinearLayout) rootView;

      id = R.id.idDroit;
      CircleImageView idDroit = ViewBindings.findChildViewById(rootView, id);
      if (idDroit == null) {
        break missingId;
      }

      id = R.id.idGauche;
      CircleImageView idGauche = ViewBindings.findChildViewById(rootView, id);
      if (idGauche == null) {
        break missingId;
      }

      id = R.id.idJouer;
      ImageView idJouer = ViewBindings.findChildViewById(rootView, id);
      if (idJouer == null) {
        break missingId;
      }

      id = R.id.idPause;
      ImageView idPause = ViewBindings.findChildViewById(rootView, id);
      if (idPause == null) {
        break missingId;
      }

      id = R.id.imageViewArret;
      ImageView imageViewArret = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArret == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imgProduit;
      ImageView imgProduit = ViewBindings.findChildViewById(rootView, id);
      if (imgProduit == null) {
        break missingId;
      }

      id = R.id.linearLayoutPlay;
      LinearLayout linearLayoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlay == null) {
        break missingId;
      }

      id = R.id.mCntPhoto;
      LinearLayout mCntPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mCntPhoto == null) {
        break missingId;
      }

      id = R.id.mDate;
      TextView mDate = ViewBindings.findChildViewById(rootView, id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDe;
      TextView mDe = ViewBindings.findChildViewById(rootView, id);
      if (mDe == null) {
        break missingId;
      }

      id = R.id.mEmploi;
      LinearLayout mEmploi = ViewBindings.findChildViewById(rootView, id);
      if (mEmploi == null) {
        break missingId;
      }

      id = R.id.mFichier;
      LinearLayout mFichier = ViewBindings.findChildViewById(rootView, id);
      if (mFichier == null) {
        break missingId;
      }

      id = R.id.mPhoto;
      ImageView mPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mPhoto == null) {
        break missingId;
      }

      id = R.id.mProduit;
      LinearLayout mProduit = ViewBindings.findChildViewById(rootView, id);
      if (mProduit == null) {
        break missingId;
      }

      id = R.id.mText;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.mText2;
      TextView mText2 = ViewBindings.findChildViewById(rootView, id);
      if (mText2 == null) {
        break missingId;
      }

      id = R.id.mVideo;
      VideoView mVideo = ViewBindings.findChildViewById(rootView, id);
      if (mVideo == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.telechargementFichier;
      TextView telechargementFichier = ViewBindings.findChildViewById(rootView, id);
      if (telechargementFichier == null) {
        break missingId;
      }

      id = R.id.textExtension;
      TextView textExtension = ViewBindings.findChildViewById(rootView, id);
      if (textExtension == null) {
        break missingId;
      }

      id = R.id.textLecture;
      TextView textLecture = ViewBindings.findChildViewById(rootView, id);
      if (textLecture == null) {
        break missingId;
      }

      id = R.id.textProduit;
      TextView textProduit = ViewBindings.findChildViewById(rootView, id);
      if (textProduit == null) {
        break missingId;
      }

      id = R.id.titreEmploi;
      TextView titreEmploi = ViewBindings.findChildViewById(rootView, id);
      if (titreEmploi == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast a second time here for
      // the rootView field, so rootView and iEspace hold the same object.
      return new ModelListInboxMessage2Binding((LinearLayout) rootView, contenuText, contenuVideo,
          detailEmploi, iEspace, idDroit, idGauche, idJouer, idPause, imageViewArret, imageViewPlay,
          imgProduit, linearLayoutPlay, mCntPhoto, mDate, mDe, mEmploi, mFichier, mPhoto, mProduit,
          mText, mText2, mVideo, seekBar, telechargementFichier, textExtension, textLecture,
          textProduit, titreEmploi);
    }
    // Runs only after a break. getResourceName turns the numeric id left in id into its readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
