/*
 * Binds the views of the content_supprimer layout to typed fields, among them two EditTexts, a
 * CountryCodePicker from the com.hbb20 library, a ProgressBar and a Button. Both inflate methods
 * inflate the layout and hand its root to bind. bind looks up seven children by id in a fixed
 * order, reuses the root as fondPage and throws for the first one it cannot find. The fields are
 * final and set once, so a binding always refers to the views present when bind ran.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import com.hbb20.CountryCodePicker;

public final class ContentSupprimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar attenteConn;

  @NonNull
  public final ConstraintLayout fondPage;

  /**
   * Typed as the library's CountryCodePicker. The generic lookup result is cast on assignment, so
   * another view class under indicConn throws ClassCastException in bind.
   */
  @NonNull
  public final CountryCodePicker indicConn;

  @NonNull
  public final EditText passConn;

  @NonNull
  public final EditText telephoneConn;

  @NonNull
  public final TextView textConfirmer;

  @NonNull
  public final TextView textInfo2;

  @NonNull
  public final Button validerConn;

  private ContentSupprimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar attenteConn, @NonNull ConstraintLayout fondPage,
      @NonNull CountryCodePicker indicConn, @NonNull EditText passConn,
      @NonNull EditText telephoneConn, @NonNull TextView textConfirmer, @NonNull TextView textInfo2,
      @NonNull Button validerConn) {
    this.rootView = rootView;
    this.attenteConn = attenteConn;
    this.fondPage = fondPage;
    this.indicConn = indicConn;
    this.passConn = passConn;
    this.telephoneConn = telephoneConn;
    this.textConfirmer = textConfirmer;
    this.textInfo2 = textInfo2;
    this.validerConn = validerConn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSupprimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached; with no parent the inflater has nothing to build its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSupprimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching happens once
    // through addView.
    View root = inflater.inflate(R.layout.content_supprimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSupprimerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.attenteConn;
      ProgressBar attenteConn = ViewBindings.findChildViewById(rootView, id);
      if (attenteConn == null) {
        break missingId;
      }

      // Cast after the attenteConn lookup, so a root that isn't a ConstraintLayout throws
      // ClassCastException only once that first child was found.
      ConstraintLayout fondPage = (ConstraintLayout) rootView;

      id = R.id.indicConn;
      CountryCodePicker indicConn = ViewBindings.findChildViewById(rootView, id);
      if (indicConn == null) {
        break missingId;
      }

      id = R.id.passConn;
      // passConn and telephoneConn are both EditText, so the lookups tell them apart only by id;
      // layout views with swapped ids would bind without error.
      EditText passConn = ViewBindings.findChildViewById(rootView, id);
      if (passConn == null) {
        break missingId;
      }

      id = R.id.telephoneConn;
      EditText telephoneConn = ViewBindings.findChildViewById(rootView, id);
      if (telephoneConn == null) {
        break missingId;
      }

      id = R.id.textConfirmer;
      TextView textConfirmer = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmer == null) {
        break missingId;
      }

      id = R.id.textInfo2;
      TextView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      id = R.id.validerConn;
      Button validerConn = ViewBindings.findChildViewById(rootView, id);
      if (validerConn == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root behind getRoot and as fondPage, so both refer
      // to one view.
      return new ContentSupprimerBinding((ConstraintLayout) rootView, attenteConn, fondPage,
          indicConn, passConn, telephoneConn, textConfirmer, textInfo2, validerConn);
    }
    // The message names only the first absent view in lookup order, for example "Missing required
    // view with ID: pellenix.ikel.com.srongnin:id/passConn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
