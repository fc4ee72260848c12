/*
 * Binds the fenetre_detail_profil layout: a ScrollView holding a circular photo view, an image
 * view and eleven text views. Callers get an instance only through inflate or bind. bind checks
 * the thirteen required children one by one and either returns a binding holding all of them or
 * throws, so no field of a returned binding is null. The fields are final, so a binding stays tied
 * to the views it was built with.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FenetreDetailProfilBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView sAge;

  @NonNull
  public final TextView sDepuis;

  @NonNull
  public final ImageView sFermer;

  @NonNull
  public final TextView sNom;

  @NonNull
  public final CircleImageView sPhoto;

  @NonNull
  public final TextView sProfession;

  @NonNull
  public final TextView sSexe;

  @NonNull
  public final TextView sSituation;

  @NonNull
  public final TextView tAge;

  @NonNull
  public final TextView tDepuis;

  @NonNull
  public final TextView tProfession;

  @NonNull
  public final TextView tSexe;

  @NonNull
  public final TextView tSituation;

  /**
   * The parameter order mirrors the lookup order in bind. Each view is stored once and never
   * reassigned.
   */
  private FenetreDetailProfilBinding(@NonNull ScrollView rootView, @NonNull TextView sAge,
      @NonNull TextView sDepuis, @NonNull ImageView sFermer, @NonNull TextView sNom,
      @NonNull CircleImageView sPhoto, @NonNull TextView sProfession, @NonNull TextView sSexe,
      @NonNull TextView sSituation, @NonNull TextView tAge, @NonNull TextView tDepuis,
      @NonNull TextView tProfession, @NonNull TextView tSexe, @NonNull TextView tSituation) {
    this.rootView = rootView;
    this.sAge = sAge;
    this.sDepuis = sDepuis;
    this.sFermer = sFermer;
    this.sNom = sNom;
    this.sPhoto = sPhoto;
    this.sProfession = sProfession;
    this.sSexe = sSexe;
    this.sSituation = sSituation;
    this.tAge = tAge;
    this.tDepuis = tDepuis;
    this.tProfession = tProfession;
    this.tSexe = tSexe;
    this.tSituation = tSituation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FenetreDetailProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent to take layout params from and nothing to attach
    // to. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenetreDetailProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fenetre_detail_profil, parent, false);
    // When attachToParent is true, the parent must be non-null despite the @Nullable mark, because
    // addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenetreDetailProfilBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only tSituation, the last id, is absent, all twelve earlier lookups succeed and their
    // results are discarded. id then equals R.id.tSituation, and the exception names it.
    missingId: {
      id = R.id.sAge;
      TextView sAge = ViewBindings.findChildViewById(rootView, id);
      if (sAge == null) {
        break missingId;
      }

      id = R.id.sDepuis;
      TextView sDepuis = ViewBindings.findChildViewById(rootView, id);
      if (sDepuis == null) {
        break missingId;
      }

      id = R.id.sFermer;
      // sFermer is typed as ImageView, so any ImageView subclass in the layout is accepted. A
      // non-image view under this id throws ClassCastException.
      ImageView sFermer = ViewBindings.findChildViewById(rootView, id);
      if (sFermer == null) {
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

      id = R.id.sProfession;
      TextView sProfession = ViewBindings.findChildViewById(rootView, id);
      if (sProfession == null) {
        break missingId;
      }

      id = R.id.sSexe;
      TextView sSexe = ViewBindings.findChildViewById(rootView, id);
      if (sSexe == null) {
        break missingId;
      }

      id = R.id.sSituation;
      TextView sSituation = ViewBindings.findChildViewById(rootView, id);
      if (sSituation == null) {
        break missingId;
      }

      id = R.id.tAge;
      TextView tAge = ViewBindings.findChildViewById(rootView, id);
      if (tAge == null) {
        break missingId;
      }

      id = R.id.tDepuis;
      TextView tDepuis = ViewBindings.findChildViewById(rootView, id);
      if (tDepuis == null) {
        break missingId;
      }

      id = R.id.tProfession;
      TextView tProfession = ViewBindings.findChildViewById(rootView, id);
      if (tProfession == null) {
        break missingId;
      }

      id = R.id.tSexe;
      TextView tSexe = ViewBindings.findChildViewById(rootView, id);
      if (tSexe == null) {
        break missingId;
      }

      id = R.id.tSituation;
      TextView tSituation = ViewBindings.findChildViewById(rootView, id);
      if (tSituation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView, which is also the type getRoot
      // returns.
      return new FenetreDetailProfilBinding((ScrollView) rootView, sAge, sDepuis, sFermer, sNom,
          sPhoto, sProfession, sSexe, sSituation, tAge, tDepuis, tProfession, tSexe, tSituation);
    }
    // The label and this local are both named missingId. Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
