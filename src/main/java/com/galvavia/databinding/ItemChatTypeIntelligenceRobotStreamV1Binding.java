/*
 * Binds the item_chat_type_intelligence_robot_stream_v1 layout. Inflate creates the tree, or bind
 * accepts an existing view, and six children are resolved by id and stored as final fields: three
 * InferStateWidget views, an avatar image, a stage container and a name label. The lookups happen
 * once in bind, in declaration order, and the first missing id stops binding with an exception
 * naming it.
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
import com.galvavia.views.InferStateWidget;

public final class ItemChatTypeIntelligenceRobotStreamV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * infer1, infer2 and infer3 are separate views found under three distinct ids. Their lookup
   * order in bind decides which one is reported when more than one is missing.
   */
  @NonNull
  public final InferStateWidget infer1;

  @NonNull
  public final InferStateWidget infer2;

  @NonNull
  public final InferStateWidget infer3;

  @NonNull
  public final ImageView ivRobotAvatar;

  @NonNull
  public final LinearLayout llStageContainer;

  @NonNull
  public final TextView tvRobotName;

  private ItemChatTypeIntelligenceRobotStreamV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull InferStateWidget infer1, @NonNull InferStateWidget infer2,
      @NonNull InferStateWidget infer3, @NonNull ImageView ivRobotAvatar,
      @NonNull LinearLayout llStageContainer, @NonNull TextView tvRobotName) {
    this.rootView = rootView;
    this.infer1 = infer1;
    this.infer2 = infer2;
    this.infer3 = infer3;
    this.ivRobotAvatar = ivRobotAvatar;
    this.llStageContainer = llStageContainer;
    this.tvRobotName = tvRobotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeIntelligenceRobotStreamV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeIntelligenceRobotStreamV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind needs; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_chat_type_intelligence_robot_stream_v1, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeIntelligenceRobotStreamV1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each miss leaves id holding the id just tried. For example, if infer_2 is absent, infer_1
    // succeeds, id becomes R.id.infer_2, and the exception names it.
    missingId: {
      id = R.id.infer_1;
      InferStateWidget infer1 = ViewBindings.findChildViewById(rootView, id);
      if (infer1 == null) {
        break missingId;
      }

      id = R.id.infer_2;
      InferStateWidget infer2 = ViewBindings.findChildViewById(rootView, id);
      if (infer2 == null) {
        break missingId;
      }

      id = R.id.infer_3;
      InferStateWidget infer3 = ViewBindings.findChildViewById(rootView, id);
      if (infer3 == null) {
        break missingId;
      }

      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      id = R.id.ll_stage_container;
      LinearLayout llStageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStageContainer == null) {
        break missingId;
      }

      id = R.id.tv_robot_name;
      TextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ItemChatTypeIntelligenceRobotStreamV1Binding((ConstraintLayout) rootView, infer1,
          infer2, infer3, ivRobotAvatar, llStageContainer, tvRobotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
