/*
 * Gives typed access to the root LinearLayout and 30 descendant views of the
 * item_intelligence_inference_history layout, so callers avoid repeated id lookups. The
 * constructor is private, so bind is the only way to get an instance, and both inflate overloads
 * end by calling it. bind finds each view by id in a fixed order and stops at the first one that
 * is absent, so a binding it returns never holds a null field. An instance holds nothing but these
 * final references, set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.google.android.flexbox.FlexboxLayout;
import com.ralsadex.libbaseui.view.DashLineView;

/**
 * Each field refers to a view inside the tree that getRoot returns, so a binding belongs to
 * exactly one inflated tree and cannot be repointed at another.
 */
public final class ItemIntelligenceInferenceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView ivControlSource;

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
  public final TextView tvControlSource;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHappenTime;

  @NonNull
  public final TextView tvParamsAir;

  @NonNull
  public final TextView tvQuestion;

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

  @NonNull
  public final View vSplitLine;

  /**
   * Called only from bind, after every argument has passed its null check; it stores the
   * references in the same order as the field declarations.
   */
  private ItemIntelligenceInferenceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnalysisStatus, @NonNull FrameLayout flAnswerStatus,
      @NonNull FrameLayout flParamsStatus, @NonNull FlexboxLayout flexBoxCommands,
      @NonNull ImageView ivAnswerStageStatus, @NonNull ImageView ivControlSource,
      @NonNull ImageView ivParamsStageStatus, @NonNull ImageView ivRetract,
      @NonNull ImageView ivRobotAvatar, @NonNull ImageView ivStageStatus,
      @NonNull LinearLayout llAnalysisTitle, @NonNull LinearLayout llAnswerTitle,
      @NonNull LinearLayout llParamsTitle, @NonNull ProgressBar pbAnswerStageLoading,
      @NonNull ProgressBar pbParamsStageLoading, @NonNull ProgressBar pbStageLoading,
      @NonNull TextView tvAnalysisAir, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerAir,
      @NonNull TextView tvControlSource, @NonNull TextView tvDate, @NonNull TextView tvHappenTime,
      @NonNull TextView tvParamsAir, @NonNull TextView tvQuestion, @NonNull TextView tvRobotName,
      @NonNull TextView tvThinkContent, @NonNull View vConstraintExpandBottom,
      @NonNull DashLineView vDashLineAnalysis, @NonNull DashLineView vDashLineAnswer,
      @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.flAnalysisStatus = flAnalysisStatus;
    this.flAnswerStatus = flAnswerStatus;
    this.flParamsStatus = flParamsStatus;
    this.flexBoxCommands = flexBoxCommands;
    this.ivAnswerStageStatus = ivAnswerStageStatus;
    this.ivControlSource = ivControlSource;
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
    this.tvControlSource = tvControlSource;
    this.tvDate = tvDate;
    this.tvHappenTime = tvHappenTime;
    this.tvParamsAir = tvParamsAir;
    this.tvQuestion = tvQuestion;
    this.tvRobotName = tvRobotName;
    this.tvThinkContent = tvThinkContent;
    this.vConstraintExpandBottom = vConstraintExpandBottom;
    this.vDashLineAnalysis = vDashLineAnalysis;
    this.vDashLineAnswer = vDashLineAnswer;
    this.vSplitLine = vSplitLine;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout instead of the plain
   * View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ItemIntelligenceInferenceHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout params suited to parent from the
   * layout's own attributes without attaching the view. The addView below attaches the root only
   * when asked, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemIntelligenceInferenceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligence_inference_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so a layout missing a required view surfaces here as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Sets id before each lookup, and the first lookup that returns null breaks out of the labeled
   * block with that id still held. Only when all 30 lookups succeed does control reach the
   * constructor call.
   */
  @NonNull
  public static ItemIntelligenceInferenceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check skips the rest of the block, including the return, and lands on the
    // error code just after it.
    missingId: {
      // id is assigned before the lookup rather than after it, so that the error path reports the
      // view whose lookup failed.
      id = R.id.fl_analysis_status;
      // findChildViewById searches rootView's descendants and returns null if none has this id.
      // Its generic return is cast to the local's type at this assignment, so a view of another
      // class with this id fails here with ClassCastException.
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

      id = R.id.iv_control_source;
      ImageView ivControlSource = ViewBindings.findChildViewById(rootView, id);
      if (ivControlSource == null) {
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

      // Example: if the layout lacks both tv_answer and tv_date, the earlier checks pass, this
      // check breaks with id equal to R.id.tv_answer, and tv_date is never searched, so only
      // tv_answer is reported.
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

      id = R.id.tv_control_source;
      TextView tvControlSource = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSource == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_happen_time;
      TextView tvHappenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHappenTime == null) {
        break missingId;
      }

      id = R.id.tv_params_air;
      TextView tvParamsAir = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsAir == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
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

      // Last lookup; passing it means all 30 views were found.
      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, which follows the field
      // order, because several neighbouring parameters share a type and a swap would still
      // compile.
      return new ItemIntelligenceInferenceHistoryBinding((LinearLayout) rootView, flAnalysisStatus,
          flAnswerStatus, flParamsStatus, flexBoxCommands, ivAnswerStageStatus, ivControlSource,
          ivParamsStageStatus, ivRetract, ivRobotAvatar, ivStageStatus, llAnalysisTitle,
          llAnswerTitle, llParamsTitle, pbAnswerStageLoading, pbParamsStageLoading, pbStageLoading,
          tvAnalysisAir, tvAnswer, tvAnswerAir, tvControlSource, tvDate, tvHappenTime, tvParamsAir,
          tvQuestion, tvRobotName, tvThinkContent, vConstraintExpandBottom, vDashLineAnalysis,
          vDashLineAnswer, vSplitLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, which reads better in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and callers are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
