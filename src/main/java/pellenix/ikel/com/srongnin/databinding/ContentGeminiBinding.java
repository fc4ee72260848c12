/*
 * Binds the content_gemini layout to typed fields for its two text views and its list. The inflate
 * overloads create the tree and pass its root to bind, which checks each required child by id and
 * throws naming the first one not found. fondPage and getRoot both refer to the same root object.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class ContentGeminiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fondPage;

  @NonNull
  public final TextView luiMessage;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final TextView toiMessage;

  private ContentGeminiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fondPage, @NonNull TextView luiMessage, @NonNull RecyclerView rv3,
      @NonNull TextView toiMessage) {
    this.rootView = rootView;
    this.fondPage = fondPage;
    this.luiMessage = luiMessage;
    this.rv3 = rv3;
    this.toiMessage = toiMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGeminiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGeminiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching waits for the check below,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_gemini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGeminiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child could be reported.
      ConstraintLayout fondPage = (ConstraintLayout) rootView;

      // Setting id ahead of each lookup keeps it pointing at the view that was missing when the
      // block is left by break; if luiMessage exists but rv3 does not, toiMessage is never looked
      // up and the message names rv3.
      id = R.id.luiMessage;
      TextView luiMessage = ViewBindings.findChildViewById(rootView, id);
      if (luiMessage == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.toiMessage;
      TextView toiMessage = ViewBindings.findChildViewById(rootView, id);
      if (toiMessage == null) {
        break missingId;
      }

      return new ContentGeminiBinding((ConstraintLayout) rootView, fondPage, luiMessage, rv3,
          toiMessage);
    }
    // Reached only through a break, so id always holds the id of a failed lookup and
    // getResourceName can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
