/*
 * Gives typed access to the views of the item_chat_type_robot_steam layout. The inflate overloads
 * build the view tree and pass it to bind, which finds each required descendant by id in a fixed
 * order, wraps the two nested rows in ItemChatTypeRobotUsefulBinding, and only then calls the
 * private constructor; any failed lookup throws instead, so a returned instance has every field
 * set.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.DeepThinkStateView;
import com.galvavia.view.MarkdownContainerView;

public final class ItemChatTypeRobotSteamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Is a nested binding rather than a view; its inner views come from
   * ItemChatTypeRobotUsefulBinding.bind, not from this class.
   */
  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUnuseful;

  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUseful;

  @NonNull
  public final DeepThinkStateView deepSeekStateView;

  @NonNull
  public final ImageView ivRobotAvatar;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final MarkdownContainerView tvAnswer;

  private ItemChatTypeRobotSteamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChatTypeRobotUsefulBinding clUnuseful,
      @NonNull ItemChatTypeRobotUsefulBinding clUseful,
      @NonNull DeepThinkStateView deepSeekStateView, @NonNull ImageView ivRobotAvatar,
      @NonNull LinearLayout llAnswer, @NonNull MarkdownContainerView tvAnswer) {
    this.rootView = rootView;
    this.clUnuseful = clUnuseful;
    this.clUseful = clUseful;
    this.deepSeekStateView = deepSeekStateView;
    this.ivRobotAvatar = ivRobotAvatar;
    this.llAnswer = llAnswer;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeRobotSteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeRobotSteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only supply layout params; attachment is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_type_robot_steam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeRobotSteamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id; for example, if
    // deep_seek_state_view is absent, both nested binds have already run and the error names
    // deep_seek_state_view. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.cl_unuseful;
      View clUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (clUnuseful == null) {
        break missingId;
      }
      // The nested bind casts the found view to ConstraintLayout and looks up the row's own
      // children, so a missing inner view throws here before the outer lookups below run.
      ItemChatTypeRobotUsefulBinding binding_clUnuseful = ItemChatTypeRobotUsefulBinding.bind(clUnuseful);

      id = R.id.cl_useful;
      View clUseful = ViewBindings.findChildViewById(rootView, id);
      if (clUseful == null) {
        break missingId;
      }
      ItemChatTypeRobotUsefulBinding binding_clUseful = ItemChatTypeRobotUsefulBinding.bind(clUseful);

      id = R.id.deep_seek_state_view;
      DeepThinkStateView deepSeekStateView = ViewBindings.findChildViewById(rootView, id);
      if (deepSeekStateView == null) {
        break missingId;
      }

      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      MarkdownContainerView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemChatTypeRobotSteamBinding((ConstraintLayout) rootView, binding_clUnuseful,
          binding_clUseful, deepSeekStateView, ivRobotAvatar, llAnswer, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
