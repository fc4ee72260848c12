/*
 * Binds the model_list_inbox_contact layout, whose root is a LinearLayout holding three TextViews.
 * inflate creates the tree and passes it to bind, which checks each text child in order and throws
 * on the first one missing. The iEspace field and the root refer to the same layout object.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ModelListInboxContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final LinearLayout iEspace;

  @NonNull
  public final TextView sDate;

  @NonNull
  public final TextView sQuestion;

  @NonNull
  public final TextView sReponse;

  private ModelListInboxContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iEspace, @NonNull TextView sDate, @NonNull TextView sQuestion,
      @NonNull TextView sReponse) {
    this.rootView = rootView;
    this.iEspace = iEspace;
    this.sDate = sDate;
    this.sQuestion = sQuestion;
    this.sReponse = sReponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelListInboxContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListInboxContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind requires. parent
    // must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.model_list_inbox_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListInboxContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast happens before any search, so a non-LinearLayout root throws
    // ClassCastException and no id is checked. After that, sDate, sQuestion and sReponse are
    // checked in that order, and the first one absent is the one reported.
    missingId: {
      LinearLayout iEspace = (LinearLayout) rootView;

      id = R.id.sDate;
      TextView sDate = ViewBindings.findChildViewById(rootView, id);
      if (sDate == null) {
        break missingId;
      }

      id = R.id.sQuestion;
      TextView sQuestion = ViewBindings.findChildViewById(rootView, id);
      if (sQuestion == null) {
        break missingId;
      }

      id = R.id.sReponse;
      TextView sReponse = ViewBindings.findChildViewById(rootView, id);
      if (sReponse == null) {
        break missingId;
      }

      return new ModelListInboxContactBinding((LinearLayout) rootView, iEspace, sDate, sQuestion,
          sReponse);
    }
    // Resolves the missing view's id to its resource name for the unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
