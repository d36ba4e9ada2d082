/*
 * Turns the popup item layout into a binding that exposes its image view and text view. inflate
 * creates the view tree and hands it to bind. bind checks each required child in turn and either
 * builds the binding or throws with the resource name of the first child it could not find.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatItemPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popItemImage;

  @NonNull
  public final TextView popItemText;

  @NonNull
  public static ChatItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ChatItemPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popItemImage, @NonNull TextView popItemText) {
    this.rootView = rootView;
    this.popItemImage = popItemImage;
    this.popItemText = popItemText;
  }

  @NonNull
  public static ChatItemPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id holding exactly the missing view's ID for the error message below.
    missingId: {
      id = R.id.pop_item_image;
      ImageView popItemImage = ViewBindings.findChildViewById(rootView, id);
      if (popItemImage == null) {
        break missingId;
      }

      id = R.id.pop_item_text;
      TextView popItemText = ViewBindings.findChildViewById(rootView, id);
      if (popItemText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ChatItemPopupBinding((ConstraintLayout) rootView, popItemImage, popItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
