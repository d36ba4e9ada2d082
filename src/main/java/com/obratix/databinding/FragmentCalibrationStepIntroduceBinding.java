/*
 * Holds the thirteen named child views of the fragment_calibration_step_introduce layout plus its
 * RelativeLayout root. The layout has paired views, such as btnGoNext and btnGoNextInScroll or
 * btnContainer and btnContainerInScroll. bind demands every one of them, so removing either member
 * of a pair from the layout makes bind throw. inflate produces the tree, bind resolves the
 * children in a fixed order, and the private constructor stores them. Instances share no state.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

/**
 * Sets no visibility, text or listeners; it only holds references that callers read through the
 * public final fields.
 */
public final class FragmentCalibrationStepIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final FrameLayout btnContainerInScroll;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final Button btnGoNextInScroll;

  @NonNull
  public final RelativeLayout cv1;

  @NonNull
  public final RelativeLayout cv2;

  @NonNull
  public final ImageView ivState1Title;

  @NonNull
  public final ImageView ivState2Title;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The two state titles have different declared types: tvState1Title is an AppCompatTextView and
   * tvState2Title a plain TextView. Each layout element must be of that class or a subclass, since
   * bind casts to these types.
   */
  @NonNull
  public final AppCompatTextView tvState1Title;

  @NonNull
  public final TextView tvState2Title;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final TextView tvText2;

  /**
   * Parameters arrive in the order bind passes them. Adding a view means updating its field, this
   * signature and the call in bind together.
   */
  private FragmentCalibrationStepIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull FrameLayout btnContainerInScroll,
      @NonNull Button btnGoNext, @NonNull Button btnGoNextInScroll, @NonNull RelativeLayout cv1,
      @NonNull RelativeLayout cv2, @NonNull ImageView ivState1Title,
      @NonNull ImageView ivState2Title, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvState1Title, @NonNull TextView tvState2Title,
      @NonNull AppCompatTextView tvText, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnContainerInScroll = btnContainerInScroll;
    this.btnGoNext = btnGoNext;
    this.btnGoNextInScroll = btnGoNextInScroll;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.ivState1Title = ivState1Title;
    this.ivState2Title = ivState2Title;
    this.scrollView = scrollView;
    this.tvState1Title = tvState1Title;
    this.tvState2Title = tvState2Title;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationStepIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationStepIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params apply to the inflated root without
    // adding it; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_calibration_step_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationStepIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in the order below. For example, if cv2 is absent, id is R.id.cv2 at
    // the break, the first five views found are discarded, and the seven lookups after it never
    // run.
    missingId: {
      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_container_in_scroll;
      FrameLayout btnContainerInScroll = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerInScroll == null) {
        break missingId;
      }

      id = R.id.btn_go_next;
      Button btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.btn_go_next_in_scroll;
      Button btnGoNextInScroll = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNextInScroll == null) {
        break missingId;
      }

      id = R.id.cv1;
      RelativeLayout cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      RelativeLayout cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.iv_state1_title;
      ImageView ivState1Title = ViewBindings.findChildViewById(rootView, id);
      if (ivState1Title == null) {
        break missingId;
      }

      id = R.id.iv_state2_title;
      ImageView ivState2Title = ViewBindings.findChildViewById(rootView, id);
      if (ivState2Title == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Lookup covers descendants, not only direct children of rootView, so views nested inside
      // containers such as this ScrollView are found the same way.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_state1_title;
      AppCompatTextView tvState1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvState1Title == null) {
        break missingId;
      }

      id = R.id.tv_state2_title;
      TextView tvState2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvState2Title == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new FragmentCalibrationStepIntroduceBinding((RelativeLayout) rootView, btnContainer,
          btnContainerInScroll, btnGoNext, btnGoNextInScroll, cv1, cv2, ivState1Title,
          ivState2Title, scrollView, tvState1Title, tvState2Title, tvText, tvText2);
    }
    // For the cv2 case above, the resource name ends in id/cv2, so the exception message
    // identifies which required view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
