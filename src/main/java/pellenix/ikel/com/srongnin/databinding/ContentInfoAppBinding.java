/*
 * Binds the content_info_app layout, two text views inside a ConstraintLayout root, to typed
 * fields. The inflate overloads build the tree and pass its root to bind, which resolves each
 * child by id and throws naming the first one missing. fondPage is the same object getRoot
 * returns.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ContentInfoAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pellenix_2;

  @NonNull
  public final ConstraintLayout fondPage;

  @NonNull
  public final AppCompatTextView versionApp;

  private ContentInfoAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pellenix_2, @NonNull ConstraintLayout fondPage,
      @NonNull AppCompatTextView versionApp) {
    this.rootView = rootView;
    this.pellenix_2 = pellenix_2;
    this.fondPage = fondPage;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInfoAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInfoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens below, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_info_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInfoAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with id pellenix is stored in the field pellenix_2.
      id = R.id.pellenix;
      AppCompatTextView pellenix = ViewBindings.findChildViewById(rootView, id);
      if (pellenix == null) {
        break missingId;
      }

      // The root cast happens after the pellenix lookup, so a missing pellenix is reported before
      // a root of the wrong type would raise ClassCastException.
      ConstraintLayout fondPage = (ConstraintLayout) rootView;

      id = R.id.versionApp;
      AppCompatTextView versionApp = ViewBindings.findChildViewById(rootView, id);
      if (versionApp == null) {
        break missingId;
      }

      // Argument order must match the constructor: the local from the pellenix lookup goes into
      // the pellenix_2 slot, and the cast root fills both rootView and fondPage.
      return new ContentInfoAppBinding((ConstraintLayout) rootView, pellenix, fondPage, versionApp);
    }
    // Reached only by a break, when id still holds the failed lookup's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
