/*
 * Connects the item_chat_type_ai_robot layout to typed view references. inflate builds the view
 * tree, then bind looks up each required child by id and passes them all to the private
 * constructor, which stores them in final fields. Two children are wrapped in nested
 * ItemChatTypeRobotUsefulBinding objects instead of being kept as plain views. The lookups run in
 * a fixed order and stop at the first absent id, which is reported by resource name in a
 * NullPointerException.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.DeepThinkStateView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemChatTypeAiRobotBinding implements ViewBinding {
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
  public final DeepThinkStateView deepSeekStateView;

  @NonNull
  public final ConstraintLayout divNoCommands;

  @NonNull
  public final FlexboxLayout flexBoxCommands;

  @NonNull
  public final ImageView ivRobotAvatar;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAfterSaleDeviceChoose;

  @NonNull
  public final TextView tvAnswer;

  private ItemChatTypeAiRobotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChatTypeRobotUsefulBinding clUnuseful,
      @NonNull ItemChatTypeRobotUsefulBinding clUseful,
      @NonNull DeepThinkStateView deepSeekStateView, @NonNull ConstraintLayout divNoCommands,
      @NonNull FlexboxLayout flexBoxCommands, @NonNull ImageView ivRobotAvatar,
      @NonNull LinearLayout llAnswer, @NonNull LinearLayout llContent,
      @NonNull TextView tvAfterSaleDeviceChoose, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.clUnuseful = clUnuseful;
    this.clUseful = clUseful;
    this.deepSeekStateView = deepSeekStateView;
    this.divNoCommands = divNoCommands;
    this.flexBoxCommands = flexBoxCommands;
    this.ivRobotAvatar = ivRobotAvatar;
    this.llAnswer = llAnswer;
    this.llContent = llContent;
    this.tvAfterSaleDeviceChoose = tvAfterSaleDeviceChoose;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeAiRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeAiRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attaching off, so it only supplies layout params for
    // the root; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.item_chat_type_ai_robot, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeAiRobotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // missing; for example, if only tv_answer is absent, all nine earlier lookups succeed and the
    // exception names tv_answer.
    missingId: {
      View clUnuseful;
      id = R.id.cl_unuseful;
      clUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (clUnuseful == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups run, so
      // anything ItemChatTypeRobotUsefulBinding.bind throws surfaces ahead of a missing id further
      // down.
      ItemChatTypeRobotUsefulBinding binding_clUnuseful = ItemChatTypeRobotUsefulBinding.bind(clUnuseful);

      View clUseful;
      id = R.id.cl_useful;
      clUseful = ViewBindings.findChildViewById(rootView, id);
      if (clUseful == null) {
        break missingId;
      }
      ItemChatTypeRobotUsefulBinding binding_clUseful = ItemChatTypeRobotUsefulBinding.bind(clUseful);

      id = R.id.deep_seek_state_view;
      // findChildViewById returns the type its target variable declares, so no explicit cast is
      // written for each child.
      DeepThinkStateView deepSeekStateView = ViewBindings.findChildViewById(rootView, id);
      if (deepSeekStateView == null) {
        break missingId;
      }

      id = R.id.div_no_commands;
      ConstraintLayout divNoCommands = ViewBindings.findChildViewById(rootView, id);
      if (divNoCommands == null) {
        break missingId;
      }

      id = R.id.flex_box_commands;
      FlexboxLayout flexBoxCommands = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxCommands == null) {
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAfterSaleDeviceChoose;
      TextView tvAfterSaleDeviceChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleDeviceChoose == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemChatTypeAiRobotBinding((ConstraintLayout) rootView, binding_clUnuseful,
          binding_clUseful, deepSeekStateView, divNoCommands, flexBoxCommands, ivRobotAvatar,
          llAnswer, llContent, tvAfterSaleDeviceChoose, tvAnswer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
