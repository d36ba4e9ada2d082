/*
 * Binds the layout_reasoning_stage layout, whose root is a ConstraintLayout, to typed references
 * for its ten required children. inflate builds the layout detached, adds it to the parent only
 * when asked, and always hands the result to bind. bind looks up each child by ID in a fixed order
 * and builds the binding only when all ten are found. Otherwise it throws a NullPointerException
 * naming the first missing ID, so every listed ID must exist under this root.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.google.android.flexbox.FlexboxLayout;
import com.ralsadex.libbaseui.view.DashLineView;

public final class LayoutReasoningStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxCommands;

  @NonNull
  public final ImageView ivRetract;

  @NonNull
  public final ImageView ivStageStatus;

  @NonNull
  public final LinearLayout llAnalysisTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Space spaceThinkingAnswerFold;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvStageTitle;

  @NonNull
  public final TextView tvThinkContent;

  @NonNull
  public final DashLineView vDashLine;

  /**
   * Calls the full overload with no parent and no attach, so the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static LayoutReasoningStageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReasoningStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // always receives this layout. When attachToRoot is true, root must be non-null or addView
    // throws.
    View view = inflater.inflate(R.layout.layout_reasoning_stage, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return LayoutReasoningStageBinding.bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutReasoningStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexBoxCommands, @NonNull ImageView ivRetract,
      @NonNull ImageView ivStageStatus, @NonNull LinearLayout llAnalysisTitle,
      @NonNull LinearLayout llContent, @NonNull Space spaceThinkingAnswerFold,
      @NonNull TextView tvAnswer, @NonNull TextView tvStageTitle, @NonNull TextView tvThinkContent,
      @NonNull DashLineView vDashLine) {
    this.rootView = rootView;
    this.flexBoxCommands = flexBoxCommands;
    this.ivRetract = ivRetract;
    this.ivStageStatus = ivStageStatus;
    this.llAnalysisTitle = llAnalysisTitle;
    this.llContent = llContent;
    this.spaceThinkingAnswerFold = spaceThinkingAnswerFold;
    this.tvAnswer = tvAnswer;
    this.tvStageTitle = tvStageTitle;
    this.tvThinkContent = tvThinkContent;
    this.vDashLine = vDashLine;
  }

  @NonNull
  public static LayoutReasoningStageBinding bind(@NonNull View view) {
    // CHECKSTYLE:OFF
    // ID of the first required child view that is missing
    int id;
    // The checks run in field order, flex_box_commands first and v_dash_line last. For example, if
    // tv_answer and v_dash_line are both absent, the tv_answer test fails first, the branch sets
    // id to id7, and only tv_answer is reported.
    int id1 = R.id.flex_box_commands;
    FlexboxLayout flexBoxCommands;
    // findChildViewById searches the children below the given view, so the root itself is never a
    // match, and it returns null rather than throwing when nothing matches.
    flexBoxCommands = ViewBindings.findChildViewById(view, id1);
    if (flexBoxCommands != null) {
        int id2 = R.id.iv_retract;
        ImageView ivRetract;
        ivRetract = ViewBindings.findChildViewById(view, id2);
        if (ivRetract != null) {
            int id3 = R.id.iv_stage_status;
            ImageView ivStageStatus;
            ivStageStatus = ViewBindings.findChildViewById(view, id3);
            if (ivStageStatus != null) {
                int id4 = R.id.ll_analysis_title;
                LinearLayout llAnalysisTitle;
                llAnalysisTitle = ViewBindings.findChildViewById(view, id4);
                if (llAnalysisTitle != null) {
                    int id5 = R.id.ll_content;
                    LinearLayout llContent;
                    llContent = ViewBindings.findChildViewById(view, id5);
                    if (llContent != null) {
                        int id6 = R.id.space_thinking_answer_fold;
                        Space spaceThinkingAnswerFold;
                        spaceThinkingAnswerFold = ViewBindings.findChildViewById(view, id6);
                        if (spaceThinkingAnswerFold != null) {
                            int id7 = R.id.tv_answer;
                            TextView tvAnswer;
                            tvAnswer = ViewBindings.findChildViewById(view, id7);
                            if (tvAnswer != null) {
                                int id8 = R.id.tv_stage_title;
                                TextView tvStageTitle;
                                tvStageTitle = ViewBindings.findChildViewById(view, id8);
                                if (tvStageTitle != null) {
                                    int id9 = R.id.tv_think_content;
                                    TextView tvThinkContent;
                                    tvThinkContent = ViewBindings.findChildViewById(view, id9);
                                    if (tvThinkContent != null) {
                                        int id10 = R.id.v_dash_line;
                                        DashLineView vDashLine;
                                        vDashLine = ViewBindings.findChildViewById(view, id10);
                                        if (vDashLine != null) {
                                            // The root is cast only after all children are found,
                                            // so a root of another type fails here with
                                            // ClassCastException rather than with the missing-view
                                            // error.
                                            return new LayoutReasoningStageBinding((ConstraintLayout)view, flexBoxCommands, ivRetract, ivStageStatus, llAnalysisTitle, llContent, spaceThinkingAnswerFold, tvAnswer, tvStageTitle, tvThinkContent, vDashLine);
                                        }
                                        // Reached only when v_dash_line alone was missing; id
                                        // records it for the error message below.
                                        id = id10;
                                    } else {
                                        id = id9;
                                    }
                                } else {
                                    id = id8;
                                }
                            } else {
                                id = id7;
                            }
                        } else {
                            id = id6;
                        }
                    } else {
                        id = id5;
                    }
                } else {
                    id = id4;
                }
            } else {
                id = id3;
            }
        } else {
            id = id2;
        }
    } else {
        // Each else branch records the lookup that failed. flex_box_commands is tested first, so
        // its absence is reported even if later children are also missing, and getResourceName
        // then turns the integer into a readable name for the exception.
        id = id1;
    }
    // CHECKSTYLE:ON
    String missingId = view.getResources().getResourceName(id);
    // The message uses the resource name, such as com.galvavia:id/tv_answer, rather than the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
