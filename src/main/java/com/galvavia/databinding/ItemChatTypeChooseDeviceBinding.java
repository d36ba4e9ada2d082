/*
 * Connects the item_chat_type_choose_device layout to typed references, including a
 * ChatChooseDeviceView. inflate builds the view tree, then bind finds each required child by id
 * and passes them to the private constructor, which keeps them in final fields. The two included
 * copies of the useful layout are wrapped in nested ItemChatTypeRobotUsefulBinding objects.
 * Lookups run in a fixed order, the first absent id ends the search with a NullPointerException
 * naming it, and the root must be a ConstraintLayout.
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
import com.galvavia.view.ChatChooseDeviceView;

public final class ItemChatTypeChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clUnuseful and clUseful share one nested binding type, one instance for each included copy of
   * that layout.
   */
  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUnuseful;

  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUseful;

  @NonNull
  public final ImageView ivRobotAvatar;

  @NonNull
  public final ChatChooseDeviceView selectDeviceView;

  @NonNull
  public final TextView tvAnswer;

  private ItemChatTypeChooseDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChatTypeRobotUsefulBinding clUnuseful,
      @NonNull ItemChatTypeRobotUsefulBinding clUseful, @NonNull ImageView ivRobotAvatar,
      @NonNull ChatChooseDeviceView selectDeviceView, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.clUnuseful = clUnuseful;
    this.clUseful = clUseful;
    this.ivRobotAvatar = ivRobotAvatar;
    this.selectDeviceView = selectDeviceView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and no attaching, so the root gets no
    // parent-derived layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_type_choose_device, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeChooseDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      View clUnuseful;
      id = R.id.cl_unuseful;
      clUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (clUnuseful == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything its bind throws
      // surfaces before any later missing id is checked.
      ItemChatTypeRobotUsefulBinding binding_clUnuseful = ItemChatTypeRobotUsefulBinding.bind(clUnuseful);

      View clUseful;
      id = R.id.cl_useful;
      clUseful = ViewBindings.findChildViewById(rootView, id);
      if (clUseful == null) {
        break missingId;
      }
      ItemChatTypeRobotUsefulBinding binding_clUseful = ItemChatTypeRobotUsefulBinding.bind(clUseful);

      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      id = R.id.select_device_view;
      ChatChooseDeviceView selectDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new ItemChatTypeChooseDeviceBinding((ConstraintLayout) rootView, binding_clUnuseful,
          binding_clUseful, ivRobotAvatar, selectDeviceView, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
