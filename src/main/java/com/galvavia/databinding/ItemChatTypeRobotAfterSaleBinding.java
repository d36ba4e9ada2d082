/*
 * Binds the item_chat_type_robot_after_sale layout: inflate creates the view tree, and bind
 * resolves eight children by id and stores them as final fields. Two of them, cl_unuseful and
 * cl_useful, are not kept as plain views. Each is wrapped in its own
 * ItemChatTypeRobotUsefulBinding, so this binding nests two bindings of the same type. Lookups run
 * in a fixed order and stop at the first missing id, which the exception reports.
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
import com.galvavia.view.ChatRecommendLayout;

public final class ItemChatTypeRobotAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clUnuseful and clUseful share one binding type and differ only in the id each was found under.
   */
  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUnuseful;

  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUseful;

  @NonNull
  public final ImageView ivAfterSaleDeviceChoose;

  @NonNull
  public final ImageView ivRobotAvatar;

  /**
   * The view with this id must be a ConstraintLayout, because bind assigns the lookup result to
   * that type.
   */
  @NonNull
  public final ConstraintLayout llSendCommands;

  @NonNull
  public final ChatRecommendLayout recommendLayout;

  @NonNull
  public final TextView tvAfterSaleDeviceChoose;

  @NonNull
  public final TextView tvGuide;

  private ItemChatTypeRobotAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChatTypeRobotUsefulBinding clUnuseful,
      @NonNull ItemChatTypeRobotUsefulBinding clUseful,
      @NonNull ImageView ivAfterSaleDeviceChoose, @NonNull ImageView ivRobotAvatar,
      @NonNull ConstraintLayout llSendCommands, @NonNull ChatRecommendLayout recommendLayout,
      @NonNull TextView tvAfterSaleDeviceChoose, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.clUnuseful = clUnuseful;
    this.clUseful = clUseful;
    this.ivAfterSaleDeviceChoose = ivAfterSaleDeviceChoose;
    this.ivRobotAvatar = ivRobotAvatar;
    this.llSendCommands = llSendCommands;
    this.recommendLayout = recommendLayout;
    this.tvAfterSaleDeviceChoose = tvAfterSaleDeviceChoose;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeRobotAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRobotAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_chat_type_robot_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRobotAfterSaleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookup order matters only for reporting: the first absent id ends the block and is the one
    // named.
    missingId: {
      id = R.id.cl_unuseful;
      View clUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (clUnuseful == null) {
        break missingId;
      }
      // The nested bind runs as soon as cl_unuseful is found, before the remaining lookups. Any
      // exception it throws leaves this method directly rather than through the missingId path.
      ItemChatTypeRobotUsefulBinding binding_clUnuseful = ItemChatTypeRobotUsefulBinding.bind(clUnuseful);

      id = R.id.cl_useful;
      View clUseful = ViewBindings.findChildViewById(rootView, id);
      if (clUseful == null) {
        break missingId;
      }
      // Works the same way for cl_useful. The two nested bindings wrap different views, so they
      // share no fields.
      ItemChatTypeRobotUsefulBinding binding_clUseful = ItemChatTypeRobotUsefulBinding.bind(clUseful);

      // Ids here mix camelCase and snake_case; each must match the layout's id exactly, or the
      // lookup returns null.
      id = R.id.ivAfterSaleDeviceChoose;
      ImageView ivAfterSaleDeviceChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSaleDeviceChoose == null) {
        break missingId;
      }

      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      id = R.id.llSendCommands;
      ConstraintLayout llSendCommands = ViewBindings.findChildViewById(rootView, id);
      if (llSendCommands == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      ChatRecommendLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.tvAfterSaleDeviceChoose;
      TextView tvAfterSaleDeviceChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleDeviceChoose == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // Stores the nested bindings rather than the raw cl_ views; callers reach those views
      // through each binding's getRoot.
      return new ItemChatTypeRobotAfterSaleBinding((ConstraintLayout) rootView,
          binding_clUnuseful, binding_clUseful, ivAfterSaleDeviceChoose, ivRobotAvatar, llSendCommands,
          recommendLayout, tvAfterSaleDeviceChoose, tvGuide);
    }
    // Reached only by a break, so id is the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
