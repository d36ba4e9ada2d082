/*
 * Binds the device selection item, whose ConstraintLayout root holds a ChatDeviceNameView, a
 * checkbox image, an icon image and a click target view. inflate builds the tree and passes its
 * root to bind. bind resolves the children in a fixed order and returns a binding only when all
 * four lookups succeed; otherwise it throws with the name of the first missing ID.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.ChatDeviceNameView;

public final class ChatItemSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatDeviceNameView chatDeviceNameView;

  @NonNull
  public final ImageView checkbox;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final View rootClick;

  @NonNull
  public static ChatItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_select_device, parent, false);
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

  private ChatItemSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatDeviceNameView chatDeviceNameView, @NonNull ImageView checkbox,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivDeviceIcon,
      @NonNull View rootClick) {
    this.rootView = rootView;
    this.chatDeviceNameView = chatDeviceNameView;
    this.checkbox = checkbox;
    this.contentView = contentView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.rootClick = rootClick;
  }

  @NonNull
  public static ChatItemSelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself, so a null here means no view under the root carries this ID.
    missingId: {
      id = R.id.chat_device_name_view;
      ChatDeviceNameView chatDeviceNameView = ViewBindings.findChildViewById(rootView, id);
      if (chatDeviceNameView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // contentView is the root itself, so it needs no lookup and cannot be missing, and id is
      // left unchanged because no failure can come from this step.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.root_click;
      View rootClick = ViewBindings.findChildViewById(rootView, id);
      if (rootClick == null) {
        break missingId;
      }

      return new ChatItemSelectDeviceBinding((ConstraintLayout) rootView, chatDeviceNameView,
          checkbox, contentView, ivDeviceIcon, rootClick);
    }
    // Example: with the checkbox present but iv_device_icon absent, the block breaks at the third
    // lookup and id still holds R.id.iv_device_icon, which getResourceName turns into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
