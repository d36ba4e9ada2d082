/*
 * Connects the item_chat_type_control layout to typed references, among them a ChatDeviceListView,
 * a ChatRecommendLayout and two text views. inflate builds the view tree, then bind looks up each
 * required child by id and hands them to the private constructor, which stores them in final
 * fields. The two included copies of the useful layout become nested
 * ItemChatTypeRobotUsefulBinding objects. The first id not found stops the lookups and is reported
 * by resource name in a NullPointerException.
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
import com.galvavia.view.ChatDeviceListView;
import com.galvavia.view.ChatRecommendLayout;

public final class ItemChatTypeControlBinding implements ViewBinding {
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
  public final ChatDeviceListView deviceListView;

  @NonNull
  public final ImageView ivRobotAvatar;

  @NonNull
  public final ChatRecommendLayout recommendLayout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvViewAll;

  private ItemChatTypeControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChatTypeRobotUsefulBinding clUnuseful,
      @NonNull ItemChatTypeRobotUsefulBinding clUseful,
      @NonNull ChatDeviceListView deviceListView, @NonNull ImageView ivRobotAvatar,
      @NonNull ChatRecommendLayout recommendLayout, @NonNull TextView tvAnswer,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clUnuseful = clUnuseful;
    this.clUseful = clUseful;
    this.deviceListView = deviceListView;
    this.ivRobotAvatar = ivRobotAvatar;
    this.recommendLayout = recommendLayout;
    this.tvAnswer = tvAnswer;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and no attaching, so the caller must place
    // the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the parent only provides layout params for the root; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_type_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so it names the view that stopped the search; for
    // example, if only tv_view_all is absent, six lookups succeed and the exception names
    // tv_view_all.
    missingId: {
      View clUnuseful;
      id = R.id.cl_unuseful;
      clUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (clUnuseful == null) {
        break missingId;
      }
      ItemChatTypeRobotUsefulBinding binding_clUnuseful = ItemChatTypeRobotUsefulBinding.bind(clUnuseful);

      View clUseful;
      id = R.id.cl_useful;
      clUseful = ViewBindings.findChildViewById(rootView, id);
      if (clUseful == null) {
        break missingId;
      }
      // Both nested bindings are created before the remaining lookups, so anything they throw
      // comes ahead of a later missing id.
      ItemChatTypeRobotUsefulBinding binding_clUseful = ItemChatTypeRobotUsefulBinding.bind(clUseful);

      id = R.id.device_list_view;
      ChatDeviceListView deviceListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      ChatRecommendLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChatTypeControlBinding((ConstraintLayout) rootView, binding_clUnuseful,
          binding_clUseful, deviceListView, ivRobotAvatar, recommendLayout, tvAnswer, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
