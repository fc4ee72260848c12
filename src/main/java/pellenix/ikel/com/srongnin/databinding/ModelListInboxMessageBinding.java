/*
 * Wraps the inflated model_list_inbox_message row layout in an object whose public final fields
 * point at its views. The flow is the same as for the other row binding: an inflate method creates
 * the root and hands it to bind, or a caller passes an existing row to bind directly. This layout
 * adds required views such as contentMap, contenuVocal with its seekBarVocal, playVocal and
 * stopVocal, dureeVocal, erreurMessage and idMenu. It has no linearLayoutPlay, imageViewArret,
 * imageViewPlay, seekBar or textLecture. Any one of the required ids being absent makes bind
 * throw, so both layouts must keep every id their binding checks. The root again doubles as
 * iEspace and must be a LinearLayout.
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
 * Built only by bind through the private constructor. The final fields tie each instance to the
 * single row tree it was made from, so a reused row view keeps its binding, while a fresh view
 * needs a new bind call.
 */
@SuppressWarnings("unused")
public final class ModelListInboxMessageBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. It holds the same reference as iEspace.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentMap;

  @NonNull
  public final LinearLayout contenuText;

  @NonNull
  public final LinearLayout contenuVideo;

  @NonNull
  public final LinearLayout contenuVocal;

  @NonNull
  public final TextView detailEmploi;

  @NonNull
  public final TextView detailMap;

  @NonNull
  public final TextView dureeVocal;

  @NonNull
  public final TextView erreurMessage;

  /**
   * Filled by casting the root, not by an id search, so it always equals rootView.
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
  public final ImageView idMenu;

  @NonNull
  public final ImageView idPause;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgProduit;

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
  public final ImageView playVocal;

  @NonNull
  public final SeekBar seekBarVocal;

  @NonNull
  public final ImageView stopVocal;

  @NonNull
  public final TextView telechargementFichier;

  @NonNull
  public final TextView textExtension;

  @NonNull
  public final TextView textProduit;

  @NonNull
  public final TextView titreEmploi;

  /**
   * Copies the references bind found and validates nothing itself. The non-null guarantee depends
   * on bind reaching the constructor call only after every lookup succeeded.
   */
  private ModelListInboxMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentMap, @NonNull LinearLayout contenuText,
      @NonNull LinearLayout contenuVideo, @NonNull LinearLayout contenuVocal,
      @NonNull TextView detailEmploi, @NonNull TextView detailMap, @NonNull TextView dureeVocal,
      @NonNull TextView erreurMessage, @NonNull LinearLayout iEspace,
      @NonNull CircleImageView idDroit, @NonNull CircleImageView idGauche, @NonNull ImageView idJouer,
      @NonNull ImageView idMenu, @NonNull ImageView idPause, @NonNull ImageView imgMap,
      @NonNull ImageView imgProduit, @NonNull LinearLayout mCntPhoto, @NonNull TextView mDate,
      @NonNull TextView mDe, @NonNull LinearLayout mEmploi, @NonNull LinearLayout mFichier,
      @NonNull ImageView mPhoto, @NonNull LinearLayout mProduit, @NonNull TextView mText,
      @NonNull TextView mText2, @NonNull VideoView mVideo, @NonNull ImageView playVocal,
      @NonNull SeekBar seekBarVocal, @NonNull ImageView stopVocal,
      @NonNull TextView telechargementFichier, @NonNull TextView textExtension,
      @NonNull TextView textProduit, @NonNull TextView titreEmploi) {
    this.rootView = rootView;
    this.contentMap = contentMap;
    this.contenuText = contenuText;
    this.contenuVideo = contenuVideo;
    this.contenuVocal = contenuVocal;
    this.detailEmploi = detailEmploi;
    this.detailMap = detailMap;
    this.dureeVocal = dureeVocal;
    this.erreurMessage = erreurMessage;
    this.iEspace = iEspace;
    this.idDroit = idDroit;
    this.idGauche = idGauche;
    this.idJouer = idJouer;
    this.idMenu = idMenu;
    this.idPause = idPause;
    this.imgMap = imgMap;
    this.imgProduit = imgProduit;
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
    this.playVocal = playVocal;
    this.seekBarVocal = seekBarVocal;
    this.stopVocal = stopVocal;
    this.telechargementFichier = telechargementFichier;
    this.textExtension = textExtension;
    this.textProduit = textProduit;
    this.titreEmploi = titreEmploi;
  }

  /**
   * Returns the root passed to bind, narrowed from View to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes are not
   * applied. Pass a parent through the three-argument form when the row's size or margins must
   * come from the XML.
   */
  @NonNull
  public static ModelListInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater. Passing false keeps the inflater
   * returning the row itself instead of the parent, so bind gets the row's root even when it is
   * attached afterwards with addView. A true attachToParent with a null parent ends in a
   * NullPointerException from addView.
   */
  @NonNull
  public static ModelListInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_list_inbox_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for all required ids in the order written and returns only when every
   * one is found. For example, with no stopVocal in the layout, the pass would succeed from
   * contentMap through seekBarVocal, then break with id equal to R.id.stopVocal. The exception
   * message would then end with the package:id/stopVocal name. An earlier miss, such as
   * contentMap, stops the pass at once, so only the first missing id is ever reported.
   */
  @NonNull
  public static ModelListInboxMessageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id whose view was not
    // found.
    int id;
    // A break from inside this block skips the return and falls through to the error code below
    // it. The block is left normally only by that return.
    missingId:
    {
      id = R.id.contentMap;
      LinearLayout contentMap = ViewBindings.findChildViewById(rootView, id);
      if (contentMap == null) {
        break missingId;
      }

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

      id = R.id.contenuVocal;
      LinearLayout contenuVocal = ViewBindings.findChildViewById(rootView, id);
      if (contenuVocal == null) {
        break missingId;
      }

      id = R.id.detailEmploi;
      TextView detailEmploi = ViewBindings.findChildViewById(rootView, id);
      if (detailEmploi == null) {
        break missingId;
      }

      id = R.id.detailMap;
      TextView detailMap = ViewBindings.findChildViewById(rootView, id);
      if (detailMap == null) {
        break missingId;
      }

      id = R.id.dureeVocal;
      TextView dureeVocal = ViewBindings.findChildViewById(rootView, id);
      if (dureeVocal == null) {
        break missingId;
      }

      id = R.id.erreurMessage;
      TextView erreurMessage = ViewBindings.findChildViewById(rootView, id);
      if (erreurMessage == null) {
        break missingId;
      }

      // Taken by casting the root, reached only after the first seven lookups succeed. A root that
      // is not a LinearLayout throws ClassCastException here instead of the missing-id exception.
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

      id = R.id.idMenu;
      ImageView idMenu = ViewBindings.findChildViewById(rootView, id);
      if (idMenu == null) {
        break missingId;
      }

      id = R.id.idPause;
      ImageView idPause = ViewBindings.findChildViewById(rootView, id);
      if (idPause == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.imgProduit;
      ImageView imgProduit = ViewBindings.findChildViewById(rootView, id);
      if (imgProduit == null) {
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

      id = R.id.playVocal;
      ImageView playVocal = ViewBindings.findChildViewById(rootView, id);
      if (playVocal == null) {
        break missingId;
      }

      id = R.id.seekBarVocal;
      SeekBar seekBarVocal = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVocal == null) {
        break missingId;
      }

      id = R.id.stopVocal;
      ImageView stopVocal = ViewBindings.findChildViewById(rootView, id);
      if (stopVocal == null) {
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

      // Reached only when every lookup returned non-null, which backs the @NonNull fields. The
      // root is cast again here, so rootView and iEspace refer to the same object.
      return new ModelListInboxMessageBinding((LinearLayout) rootView, contentMap, contenuText,
          contenuVideo, contenuVocal, detailEmploi, detailMap, dureeVocal, erreurMessage, iEspace,
          idDroit, idGauche, idJouer, idMenu, idPause, imgMap, imgProduit, mCntPhoto, mDate, mDe,
          mEmploi, mFichier, mPhoto, mProduit, mText, mText2, mVideo, playVocal, seekBarVocal,
          stopVocal, telechargementFichier, textExtension, textProduit, titreEmploi);
    }
    // Reached only through a break. getResourceName turns the id left in id into its
    // package:type/name text, so the exception names the view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
