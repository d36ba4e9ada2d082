/*
 * Binds the fragment_air_intelligence_setting layout to its LinearLayout root and eighteen
 * required children: layouts, image views, two SwitchButtons, several TextViews and the binding of
 * an included title. inflate builds the tree and passes its root to bind. bind looks up each id in
 * a fixed order, wraps the div_title include in IncludeCommonTitleBinding, and calls the private
 * constructor only when nothing is missing. A missing view ends bind with a NullPointerException
 * carrying that view's resource name, so callers get either a complete binding or none.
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
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public final class FragmentAirIntelligenceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFuncIntro;

  @NonNull
  public final ConstraintLayout divAutoReasoning;

  /**
   * Holds the included title's binding rather than its root View, so callers reach the title
   * through that binding.
   */
  @NonNull
  public final IncludeCommonTitleBinding divTitle;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout llContainerAutoReasoning;

  @NonNull
  public final LinearLayout llContent;

  /**
   * switchAutoReasoning and switchIntelligence share the SwitchButton type, so only the id, not
   * the class, tells them apart during binding.
   */
  @NonNull
  public final SwitchButton switchAutoReasoning;

  @NonNull
  public final SwitchButton switchIntelligence;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAutoName;

  @NonNull
  public final TextView tvAutoReasoning;

  @NonNull
  public final TextView tvFunctionDesc;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final TextView tvRemarksAutoReasoning;

  /**
   * Called only from bind, once all eighteen lookups have returned non-null views, so every final
   * field is set for the binding's lifetime.
   */
  private FragmentAirIntelligenceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFuncIntro, @NonNull ConstraintLayout divAutoReasoning,
      @NonNull IncludeCommonTitleBinding divTitle, @NonNull ImageView imgError,
      @NonNull ImageView ivAuto, @NonNull ImageView ivIntro, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout llContainerAutoReasoning, @NonNull LinearLayout llContent,
      @NonNull SwitchButton switchAutoReasoning, @NonNull SwitchButton switchIntelligence,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAutoName,
      @NonNull TextView tvAutoReasoning, @NonNull TextView tvFunctionDesc,
      @NonNull TextView tvFunctionName, @NonNull TextView tvRemarksAutoReasoning) {
    this.rootView = rootView;
    this.clFuncIntro = clFuncIntro;
    this.divAutoReasoning = divAutoReasoning;
    this.divTitle = divTitle;
    this.imgError = imgError;
    this.ivAuto = ivAuto;
    this.ivIntro = ivIntro;
    this.layoutError = layoutError;
    this.llContainerAutoReasoning = llContainerAutoReasoning;
    this.llContent = llContent;
    this.switchAutoReasoning = switchAutoReasoning;
    this.switchIntelligence = switchIntelligence;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAutoName = tvAutoName;
    this.tvAutoReasoning = tvAutoReasoning;
    this.tvFunctionDesc = tvFunctionDesc;
    this.tvFunctionName = tvFunctionName;
    this.tvRemarksAutoReasoning = tvRemarksAutoReasoning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirIntelligenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirIntelligenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root, not parent; bind casts
    // that root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_air_intelligence_setting, parent, false);
    // Because addView is called on parent, attachToParent true is only valid with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirIntelligenceSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup and the order never changes, so with several views
      // missing the error names the earliest; if both cl_func_intro and tv_remarks_auto_reasoning
      // are absent, it reports cl_func_intro.
      id = R.id.cl_func_intro;
      ConstraintLayout clFuncIntro = ViewBindings.findChildViewById(rootView, id);
      if (clFuncIntro == null) {
        break missingId;
      }

      id = R.id.div_auto_reasoning;
      ConstraintLayout divAutoReasoning = ViewBindings.findChildViewById(rootView, id);
      if (divAutoReasoning == null) {
        break missingId;
      }

      id = R.id.div_title;
      // Found as plain View because only its presence matters before the include is wrapped on the
      // next line.
      View divTitle = ViewBindings.findChildViewById(rootView, id);
      if (divTitle == null) {
        break missingId;
      }
      // The nested bind runs before img_error and the later ids are checked, so its outcome comes
      // first.
      IncludeCommonTitleBinding binding_divTitle = IncludeCommonTitleBinding.bind(divTitle);

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.ll_container_auto_reasoning;
      LinearLayout llContainerAutoReasoning = ViewBindings.findChildViewById(rootView, id);
      if (llContainerAutoReasoning == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.switch_auto_reasoning;
      // As with every lookup, a view of another class under this id throws ClassCastException at
      // this assignment instead of yielding null.
      SwitchButton switchAutoReasoning = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoReasoning == null) {
        break missingId;
      }

      id = R.id.switch_intelligence;
      SwitchButton switchIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (switchIntelligence == null) {
        break missingId;
      }

      id = R.id.tv1;
      // tv1 and tv2 are checked before tv_auto_name because '1' and '2' sort before '_'; this
      // order decides which id a failure reports.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_auto_name;
      TextView tvAutoName = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoName == null) {
        break missingId;
      }

      id = R.id.tv_auto_reasoning;
      TextView tvAutoReasoning = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReasoning == null) {
        break missingId;
      }

      id = R.id.tv_function_desc;
      TextView tvFunctionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDesc == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_remarks_auto_reasoning;
      TextView tvRemarksAutoReasoning = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksAutoReasoning == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of another class.
      return new FragmentAirIntelligenceSettingBinding((LinearLayout) rootView, clFuncIntro,
          divAutoReasoning, binding_divTitle, imgError, ivAuto, ivIntro, layoutError,
          llContainerAutoReasoning, llContent, switchAutoReasoning, switchIntelligence, tv1, tv2,
          tvAutoName, tvAutoReasoning, tvFunctionDesc, tvFunctionName, tvRemarksAutoReasoning);
    }
    // getResourceName turns the id of the failed lookup into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
