/*
 * Holds the inflated model_list_chat_gemini layout, whose root is a CardView, with direct
 * references to its child views. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each child by id and calls the private constructor only after every lookup
 * succeeds, so a returned instance never holds a null field.
 */
package pellenix.ikel.com.srongnin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenix.ikel.com.srongnin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelListChatGeminiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateMessage;

  @NonNull
  public final TextView delMessage;

  /**
   * This is the same object as rootView. bind takes the root itself instead of searching for a
   * child, so changes made through idCard apply to the whole card.
   */
  @NonNull
  public final CardView idCard;

  @NonNull
  public final TextView luiMessage;

  @NonNull
  public final CircleImageView luiPhoto;

  @NonNull
  public final TextView shareMessage;

  @NonNull
  public final TextView toiMessage;

  @NonNull
  public final CircleImageView toiPhoto;

  private ModelListChatGeminiBinding(@NonNull CardView rootView, @NonNull TextView dateMessage,
      @NonNull TextView delMessage, @NonNull CardView idCard, @NonNull TextView luiMessage,
      @NonNull CircleImageView luiPhoto, @NonNull TextView shareMessage,
      @NonNull TextView toiMessage, @NonNull CircleImageView toiPhoto) {
    this.rootView = rootView;
    this.dateMessage = dateMessage;
    this.delMessage = delMessage;
    this.idCard = idCard;
    this.luiMessage = luiMessage;
    this.luiPhoto = luiPhoto;
    this.shareMessage = shareMessage;
    this.toiMessage = toiMessage;
    this.toiPhoto = toiPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelListChatGeminiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListChatGeminiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than parent, and parent
    // only supplies layout params. Attaching happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.model_list_chat_gemini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListChatGeminiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the first failed lookup leaves it naming that view. For
    // example, if dateMessage is found but delMessage is not, the later lookups never run and the
    // error names delMessage.
    missingId: {
      id = R.id.dateMessage;
      TextView dateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dateMessage == null) {
        break missingId;
      }

      id = R.id.delMessage;
      TextView delMessage = ViewBindings.findChildViewById(rootView, id);
      if (delMessage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a CardView.
      CardView idCard = (CardView) rootView;

      id = R.id.luiMessage;
      TextView luiMessage = ViewBindings.findChildViewById(rootView, id);
      if (luiMessage == null) {
        break missingId;
      }

      id = R.id.luiPhoto;
      CircleImageView luiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (luiPhoto == null) {
        break missingId;
      }

      id = R.id.shareMessage;
      TextView shareMessage = ViewBindings.findChildViewById(rootView, id);
      if (shareMessage == null) {
        break missingId;
      }

      id = R.id.toiMessage;
      TextView toiMessage = ViewBindings.findChildViewById(rootView, id);
      if (toiMessage == null) {
        break missingId;
      }

      id = R.id.toiPhoto;
      CircleImageView toiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toiPhoto == null) {
        break missingId;
      }

      return new ModelListChatGeminiBinding((CardView) rootView, dateMessage, delMessage, idCard,
          luiMessage, luiPhoto, shareMessage, toiMessage, toiPhoto);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
