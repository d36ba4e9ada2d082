/*
 * Gives typed access to every required view of the item_chat_type_time_task layout: task row
 * controls, device text fields, a RecyclerView, a recommendation layout and two nested rows bound
 * through ItemChatTypeRobotUsefulBinding. inflate creates the tree and calls bind; bind resolves
 * sixteen ids one after another and constructs the binding only when all are present. Instances
 * come only through inflate or bind, since the constructor is private and expects already-resolved
 * views.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.ChatRecommendLayout;

public final class ItemChatTypeTimeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTimeTask;

  @NonNull
  public final ConstraintLayout clTimeTask;

  /**
   * Is a nested binding, not a view; reach its views through its fields or getRoot(). Its own
   * clUseful field names its root layout, so binding.clUseful.clUseful is a ConstraintLayout while
   * binding.clUseful is a binding.
   */
  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUnuseful;

  @NonNull
  public final ItemChatTypeRobotUsefulBinding clUseful;

  @NonNull
  public final ImageView ivRobotAvatar;

  @NonNull
  public final ChatRecommendLayout recommendLayout;

  @NonNull
  public final RecyclerView rvTimeTask;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvDeviceTimeCount;

  @NonNull
  public final TextView tvTaskDeleteTip;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTip;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Held as a plain View, so a view of any type under this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemChatTypeTimeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTimeTask, @NonNull ConstraintLayout clTimeTask,
      @NonNull ItemChatTypeRobotUsefulBinding clUnuseful,
      @NonNull ItemChatTypeRobotUsefulBinding clUseful, @NonNull ImageView ivRobotAvatar,
      @NonNull ChatRecommendLayout recommendLayout, @NonNull RecyclerView rvTimeTask,
      @NonNull TextView tvAnswer, @NonNull TextView tvDevice, @NonNull TextView tvDeviceState,
      @NonNull TextView tvDeviceTimeCount, @NonNull TextView tvTaskDeleteTip,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTaskTip, @NonNull TextView tvViewAll,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cbTimeTask = cbTimeTask;
    this.clTimeTask = clTimeTask;
    this.clUnuseful = clUnuseful;
    this.clUseful = clUseful;
    this.ivRobotAvatar = ivRobotAvatar;
    this.recommendLayout = recommendLayout;
    this.rvTimeTask = rvTimeTask;
    this.tvAnswer = tvAnswer;
    this.tvDevice = tvDevice;
    this.tvDeviceState = tvDeviceState;
    this.tvDeviceTimeCount = tvDeviceTimeCount;
    this.tvTaskDeleteTip = tvTaskDeleteTip;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTip = tvTaskTip;
    this.tvViewAll = tvViewAll;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no container layout params; add it to a container later or use
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while attachment is
    // decided here; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_type_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeTimeTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Ids mix naming styles (cbTimeTask beside cl_unuseful), so each must match the layout
    // exactly; the first absent one, in this order, ends the block with id pointing at it. For
    // example, a layout lacking both tvDevice and vLine reports only tvDevice.
    missingId: {
      id = R.id.cbTimeTask;
      CheckBox cbTimeTask = ViewBindings.findChildViewById(rootView, id);
      if (cbTimeTask == null) {
        break missingId;
      }

      id = R.id.clTimeTask;
      ConstraintLayout clTimeTask = ViewBindings.findChildViewById(rootView, id);
      if (clTimeTask == null) {
        break missingId;
      }

      id = R.id.cl_unuseful;
      View clUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (clUnuseful == null) {
        break missingId;
      }
      // Binding the nested row here means a missing inner view (iv_click_image or lav_useful)
      // raises its own exception before the remaining outer ids are checked.
      ItemChatTypeRobotUsefulBinding binding_clUnuseful = ItemChatTypeRobotUsefulBinding.bind(clUnuseful);

      id = R.id.cl_useful;
      View clUseful = ViewBindings.findChildViewById(rootView, id);
      if (clUseful == null) {
        break missingId;
      }
      ItemChatTypeRobotUsefulBinding binding_clUseful = ItemChatTypeRobotUsefulBinding.bind(clUseful);

      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      ChatRecommendLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.rv_time_task;
      RecyclerView rvTimeTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeTask == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceState;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.tvDeviceTimeCount;
      TextView tvDeviceTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTimeCount == null) {
        break missingId;
      }

      id = R.id.tvTaskDeleteTip;
      TextView tvTaskDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDeleteTip == null) {
        break missingId;
      }

      id = R.id.tvTaskTime;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tvTaskTip;
      TextView tvTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTip == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several adjacent parameters
      // share the TextView type, so a swap would still compile.
      return new ItemChatTypeTimeTaskBinding((ConstraintLayout) rootView, cbTimeTask, clTimeTask,
          binding_clUnuseful, binding_clUseful, ivRobotAvatar, recommendLayout, rvTimeTask,
          tvAnswer, tvDevice, tvDeviceState, tvDeviceTimeCount, tvTaskDeleteTip, tvTaskTime,
          tvTaskTip, tvViewAll, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
