/*
 * Binds the fenetre_detail_emploi layout, a ScrollView holding ten text views, three buttons and
 * one circular photo view. inflate creates the tree and passes it to bind, which resolves all
 * fourteen children by id in a fixed order and stops at the first one it cannot find. The private
 * constructor then stores them in public final fields, so callers read or wire them directly
 * without any further lookups.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FenetreDetailEmploiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView sAdresse;

  @NonNull
  public final Button sAppel;

  @NonNull
  public final TextView sCondition;

  @NonNull
  public final TextView sDetail;

  @NonNull
  public final TextView sDomaine;

  @NonNull
  public final TextView sDuree;

  @NonNull
  public final Button sEmail;

  @NonNull
  public final TextView sGenre;

  @NonNull
  public final Button sMap;

  @NonNull
  public final TextView sNiveau;

  @NonNull
  public final TextView sNom;

  @NonNull
  public final CircleImageView sPhoto;

  @NonNull
  public final TextView sTitre;

  @NonNull
  public final TextView sType;

  /**
   * Takes the views in the same order that bind looks them up. Every argument must be non-null,
   * which bind guarantees before it calls this.
   */
  private FenetreDetailEmploiBinding(@NonNull ScrollView rootView, @NonNull TextView sAdresse,
      @NonNull Button sAppel, @NonNull TextView sCondition, @NonNull TextView sDetail,
      @NonNull TextView sDomaine, @NonNull TextView sDuree, @NonNull Button sEmail,
      @NonNull TextView sGenre, @NonNull Button sMap, @NonNull TextView sNiveau,
      @NonNull TextView sNom, @NonNull CircleImageView sPhoto, @NonNull TextView sTitre,
      @NonNull TextView sType) {
    this.rootView = rootView;
    this.sAdresse = sAdresse;
    this.sAppel = sAppel;
    this.sCondition = sCondition;
    this.sDetail = sDetail;
    this.sDomaine = sDomaine;
    this.sDuree = sDuree;
    this.sEmail = sEmail;
    this.sGenre = sGenre;
    this.sMap = sMap;
    this.sNiveau = sNiveau;
    this.sNom = sNom;
    this.sPhoto = sPhoto;
    this.sTitre = sTitre;
    this.sType = sType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FenetreDetailEmploiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent, the root's layout attributes
    // from the XML are not turned into layout params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenetreDetailEmploiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater does not add the view itself. The manual
    // addView below does the attaching, which keeps bind working on the inflated root rather than
    // on the parent.
    View root = inflater.inflate(R.layout.fenetre_detail_emploi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenetreDetailEmploiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if sAdresse and sAppel are found but sCondition is not, id still holds
    // R.id.sCondition when the break leaves the block. The eleven later lookups never run, and the
    // exception names sCondition.
    missingId: {
      id = R.id.sAdresse;
      TextView sAdresse = ViewBindings.findChildViewById(rootView, id);
      if (sAdresse == null) {
        break missingId;
      }

      id = R.id.sAppel;
      Button sAppel = ViewBindings.findChildViewById(rootView, id);
      if (sAppel == null) {
        break missingId;
      }

      id = R.id.sCondition;
      TextView sCondition = ViewBindings.findChildViewById(rootView, id);
      if (sCondition == null) {
        break missingId;
      }

      id = R.id.sDetail;
      TextView sDetail = ViewBindings.findChildViewById(rootView, id);
      if (sDetail == null) {
        break missingId;
      }

      id = R.id.sDomaine;
      TextView sDomaine = ViewBindings.findChildViewById(rootView, id);
      if (sDomaine == null) {
        break missingId;
      }

      id = R.id.sDuree;
      TextView sDuree = ViewBindings.findChildViewById(rootView, id);
      if (sDuree == null) {
        break missingId;
      }

      id = R.id.sEmail;
      Button sEmail = ViewBindings.findChildViewById(rootView, id);
      if (sEmail == null) {
        break missingId;
      }

      id = R.id.sGenre;
      TextView sGenre = ViewBindings.findChildViewById(rootView, id);
      if (sGenre == null) {
        break missingId;
      }

      id = R.id.sMap;
      Button sMap = ViewBindings.findChildViewById(rootView, id);
      if (sMap == null) {
        break missingId;
      }

      id = R.id.sNiveau;
      TextView sNiveau = ViewBindings.findChildViewById(rootView, id);
      if (sNiveau == null) {
        break missingId;
      }

      id = R.id.sNom;
      TextView sNom = ViewBindings.findChildViewById(rootView, id);
      if (sNom == null) {
        break missingId;
      }

      id = R.id.sPhoto;
      // The view must actually be a CircleImageView. A view of another type under this id makes
      // the assignment throw ClassCastException rather than yield null.
      CircleImageView sPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sPhoto == null) {
        break missingId;
      }

      id = R.id.sTitre;
      TextView sTitre = ViewBindings.findChildViewById(rootView, id);
      if (sTitre == null) {
        break missingId;
      }

      id = R.id.sType;
      TextView sType = ViewBindings.findChildViewById(rootView, id);
      if (sType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast of rootView assumes the
      // layout's root is a ScrollView.
      return new FenetreDetailEmploiBinding((ScrollView) rootView, sAdresse, sAppel, sCondition,
          sDetail, sDomaine, sDuree, sEmail, sGenre, sMap, sNiveau, sNom, sPhoto, sTitre, sType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
