/*
 * Binds the fragment_gemini layout, a FrameLayout root with five named children, to typed final
 * fields. inflate creates the view tree and bind looks up the children in declaration order,
 * stopping at the first one that is not found. The constructor is private, so a binding exists
 * only after every lookup has succeeded. getRoot hands back the root for use as the fragment's
 * view.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

public final class FragmentGeminiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText contenuMessage;

  @NonNull
  public final ProgressBar idEncours;

  @NonNull
  public final ImageView idEnvoi;

  @NonNull
  public final TextView luiMessage;

  @NonNull
  public final TextView toiMessage;

  private FragmentGeminiBinding(@NonNull FrameLayout rootView, @NonNull EditText contenuMessage,
      @NonNull ProgressBar idEncours, @NonNull ImageView idEnvoi, @NonNull TextView luiMessage,
      @NonNull TextView toiMessage) {
    this.rootView = rootView;
    this.contenuMessage = contenuMessage;
    this.idEncours = idEncours;
    this.idEnvoi = idEnvoi;
    this.luiMessage = luiMessage;
    this.toiMessage = toiMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeminiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeminiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the new view. Attachment is done explicitly afterwards, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gemini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeminiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found. If contenuMessage and idEncours exist but idEnvoi does not, the error names
    // idEnvoi.
    missingId: {
      id = R.id.contenuMessage;
      EditText contenuMessage = ViewBindings.findChildViewById(rootView, id);
      if (contenuMessage == null) {
        break missingId;
      }

      id = R.id.idEncours;
      ProgressBar idEncours = ViewBindings.findChildViewById(rootView, id);
      if (idEncours == null) {
        break missingId;
      }

      id = R.id.idEnvoi;
      ImageView idEnvoi = ViewBindings.findChildViewById(rootView, id);
      if (idEnvoi == null) {
        break missingId;
      }

      id = R.id.luiMessage;
      TextView luiMessage = ViewBindings.findChildViewById(rootView, id);
      if (luiMessage == null) {
        break missingId;
      }

      id = R.id.toiMessage;
      TextView toiMessage = ViewBindings.findChildViewById(rootView, id);
      if (toiMessage == null) {
        break missingId;
      }

      // Passing the root through a FrameLayout cast makes the root type part of the contract. A
      // different top-level element raises ClassCastException here rather than later.
      return new FragmentGeminiBinding((FrameLayout) rootView, contenuMessage, idEncours, idEnvoi,
          luiMessage, toiMessage);
    }
    // This is reached only through a break; the full resource name is looked up from the root's
    // Resources for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
