/*
 * Wraps one inflated layout and exposes twenty-four of its child views as final fields, so callers
 * reach them without repeated lookups. The two inflate methods build the view tree from
 * item_chat_type_intelligence_robot_stream, add it to a parent if asked, and pass the root to
 * bind. bind can also be called directly on an existing view. It looks each child up by id in a
 * fixed order and creates the instance only when every lookup succeeds. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.google.android.flexbox.FlexboxLayout;
import com.ralsadex.libbaseui.view.DashLineView;

public final class ItemChatTypeIntelligenceRobotStreamBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view object bind received, only cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so none is null once an instance exists. A view that has the right id but a
   * different class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout flAnalysisStatus;

  @NonNull
  public final FrameLayout flAnswerStatus;

  @NonNull
  public final FrameLayout flParamsStatus;

  @NonNull
  public final FlexboxLayout flexBoxCommands;

  @NonNull
  public final ImageView ivAnswerStageStatus;

  @NonNull
  public final ImageView ivParamsStageStatus;

  @NonNull
  public final ImageView ivRetract;

  @NonNull
  public final ImageView ivRobotAvatar;

  @NonNull
  public final ImageView ivStageStatus;

  @NonNull
  public final LinearLayout llAnalysisTitle;

  @NonNull
  public final LinearLayout llAnswerTitle;

  @NonNull
  public final LinearLayout llParamsTitle;

  @NonNull
  public final ProgressBar pbAnswerStageLoading;

  @NonNull
  public final ProgressBar pbParamsStageLoading;

  @NonNull
  public final ProgressBar pbStageLoading;

  @NonNull
  public final TextView tvAnalysisAir;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerAir;

  @NonNull
  public final TextView tvParamsAir;

  @NonNull
  public final TextView tvRobotName;

  @NonNull
  public final TextView tvThinkContent;

  @NonNull
  public final View vConstraintExpandBottom;

  @NonNull
  public final DashLineView vDashLineAnalysis;

  @NonNull
  public final DashLineView vDashLineAnswer;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling it.
   */
  private ItemChatTypeIntelligenceRobotStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAnalysisStatus, @NonNull FrameLayout flAnswerStatus,
      @NonNull FrameLayout flParamsStatus, @NonNull FlexboxLayout flexBoxCommands,
      @NonNull ImageView ivAnswerStageStatus, @NonNull ImageView ivParamsStageStatus,
      @NonNull ImageView ivRetract, @NonNull ImageView ivRobotAvatar, @NonNull ImageView ivStageStatus,
      @NonNull LinearLayout llAnalysisTitle, @NonNull LinearLayout llAnswerTitle,
      @NonNull LinearLayout llParamsTitle, @NonNull ProgressBar pbAnswerStageLoading,
      @NonNull ProgressBar pbParamsStageLoading, @NonNull ProgressBar pbStageLoading,
      @NonNull TextView tvAnalysisAir, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerAir,
      @NonNull TextView tvParamsAir, @NonNull TextView tvRobotName,
      @NonNull TextView tvThinkContent, @NonNull View vConstraintExpandBottom,
      @NonNull DashLineView vDashLineAnalysis, @NonNull DashLineView vDashLineAnswer) {
    this.rootView = rootView;
    this.flAnalysisStatus = flAnalysisStatus;
    this.flAnswerStatus = flAnswerStatus;
    this.flParamsStatus = flParamsStatus;
    this.flexBoxCommands = flexBoxCommands;
    this.ivAnswerStageStatus = ivAnswerStageStatus;
    this.ivParamsStageStatus = ivParamsStageStatus;
    this.ivRetract = ivRetract;
    this.ivRobotAvatar = ivRobotAvatar;
    this.ivStageStatus = ivStageStatus;
    this.llAnalysisTitle = llAnalysisTitle;
    this.llAnswerTitle = llAnswerTitle;
    this.llParamsTitle = llParamsTitle;
    this.pbAnswerStageLoading = pbAnswerStageLoading;
    this.pbParamsStageLoading = pbParamsStageLoading;
    this.pbStageLoading = pbStageLoading;
    this.tvAnalysisAir = tvAnalysisAir;
    this.tvAnswer = tvAnswer;
    this.tvAnswerAir = tvAnswerAir;
    this.tvParamsAir = tvParamsAir;
    this.tvRobotName = tvRobotName;
    this.tvThinkContent = tvThinkContent;
    this.vConstraintExpandBottom = vConstraintExpandBottom;
    this.vDashLineAnalysis = vDashLineAnalysis;
    this.vDashLineAnswer = vDashLineAnswer;
  }

  /**
   * Returns the layout's top view, the one passed to bind, so the caller can add or reuse the
   * whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ItemChatTypeIntelligenceRobotStreamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeIntelligenceRobotStreamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false, so inflate returns the layout's own root rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.item_chat_type_intelligence_robot_stream, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only views made by inflate. The
   * lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static ItemChatTypeIntelligenceRobotStreamBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Example: if iv_retract is absent, the six lookups before it succeed, id is set to
    // R.id.iv_retract, and the break skips the return. The message then names that resource. Only
    // the first missing id is reported, even when several are absent.
    missingId: {
      id = R.id.fl_analysis_status;
      // findChildViewById returns null when the id is not found in rootView's tree. The assignment
      // casts the result to the declared view type.
      FrameLayout flAnalysisStatus = ViewBindings.findChildViewById(rootView, id);
      if (flAnalysisStatus == null) {
        break missingId;
      }

      id = R.id.fl_answer_status;
      FrameLayout flAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (flAnswerStatus == null) {
        break missingId;
      }

      id = R.id.fl_params_status;
      FrameLayout flParamsStatus = ViewBindings.findChildViewById(rootView, id);
      if (flParamsStatus == null) {
        break missingId;
      }

      id = R.id.flex_box_commands;
      FlexboxLayout flexBoxCommands = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxCommands == null) {
        break missingId;
      }

      id = R.id.iv_answer_stage_status;
      ImageView ivAnswerStageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerStageStatus == null) {
        break missingId;
      }

      id = R.id.iv_params_stage_status;
      ImageView ivParamsStageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivParamsStageStatus == null) {
        break missingId;
      }

      id = R.id.iv_retract;
      ImageView ivRetract = ViewBindings.findChildViewById(rootView, id);
      if (ivRetract == null) {
        break missingId;
      }

      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      id = R.id.iv_stage_status;
      ImageView ivStageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStageStatus == null) {
        break missingId;
      }

      id = R.id.ll_analysis_title;
      LinearLayout llAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.ll_answer_title;
      LinearLayout llAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerTitle == null) {
        break missingId;
      }

      id = R.id.ll_params_title;
      LinearLayout llParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParamsTitle == null) {
        break missingId;
      }

      id = R.id.pb_answer_stage_loading;
      ProgressBar pbAnswerStageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbAnswerStageLoading == null) {
        break missingId;
      }

      id = R.id.pb_params_stage_loading;
      ProgressBar pbParamsStageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbParamsStageLoading == null) {
        break missingId;
      }

      id = R.id.pb_stage_loading;
      ProgressBar pbStageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbStageLoading == null) {
        break missingId;
      }

      id = R.id.tv_analysis_air;
      TextView tvAnalysisAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisAir == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_air;
      TextView tvAnswerAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerAir == null) {
        break missingId;
      }

      id = R.id.tv_params_air;
      TextView tvParamsAir = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsAir == null) {
        break missingId;
      }

      id = R.id.tv_robot_name;
      TextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName == null) {
        break missingId;
      }

      id = R.id.tv_think_content;
      TextView tvThinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkContent == null) {
        break missingId;
      }

      id = R.id.v_constraint_expand_bottom;
      View vConstraintExpandBottom = ViewBindings.findChildViewById(rootView, id);
      if (vConstraintExpandBottom == null) {
        break missingId;
      }

      id = R.id.v_dash_line_analysis;
      DashLineView vDashLineAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (vDashLineAnalysis == null) {
        break missingId;
      }

      id = R.id.v_dash_line_answer;
      DashLineView vDashLineAnswer = ViewBindings.findChildViewById(rootView, id);
      if (vDashLineAnswer == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The root cast throws
      // ClassCastException if the top view is not a ConstraintLayout, even though every child was
      // found.
      return new ItemChatTypeIntelligenceRobotStreamBinding((ConstraintLayout) rootView,
          flAnalysisStatus, flAnswerStatus, flParamsStatus, flexBoxCommands, ivAnswerStageStatus,
          ivParamsStageStatus, ivRetract, ivRobotAvatar, ivStageStatus, llAnalysisTitle,
          llAnswerTitle, llParamsTitle, pbAnswerStageLoading, pbParamsStageLoading, pbStageLoading,
          tvAnalysisAir, tvAnswer, tvAnswerAir, tvParamsAir, tvRobotName, tvThinkContent,
          vConstraintExpandBottom, vDashLineAnalysis, vDashLineAnswer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails with an exception instead of returning null, so callers never hold a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
