/*
 * Declares the data-binding contract for the point sign-in screen. It keeps final references to
 * the views in R.layout.activity_point_sign, plus five bindable variables for sign state, point
 * values, the sign day and styling. The setters are abstract and supplied by a concrete subclass,
 * while the getters here only read back the protected fields. Every inflate and bind overload ends
 * in ViewDataBinding's static helpers, tied to this layout id. The default binding component is
 * used unless a caller passes one in.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.ui.view.PointBubbleContainerLayout;
import com.ralsadex.bmpointcenter.utils.PointItemStyler;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.LinearShadowLayout;

/**
 * Abstract because the variable setters have no body here. Only a subclass can be instantiated,
 * and it is reached through the static factories.
 */
public abstract class ActivityPointSignBinding extends ViewDataBinding {
  @NonNull
  public final View bgSignTip;

  @NonNull
  public final ToggleButton btnSignRemind;

  @NonNull
  public final PointBubbleContainerLayout bubbleContainer;

  @NonNull
  public final ConstraintLayout clMiddleTool;

  @NonNull
  public final ConstraintLayout clNoticePermission;

  @NonNull
  public final TextView clPointMall;

  @NonNull
  public final TextView clSignHistory;

  @NonNull
  public final View dividerEntrance;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final View icSignNotice;

  @NonNull
  public final ImageView ivPointBg;

  @NonNull
  public final ImageView ivPointRoomBg;

  @NonNull
  public final ImageView ivTaskExpandArrow;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llPointTaskContainer;

  @NonNull
  public final LinearShadowLayout lslTaskList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * First of seven nested bindings, signDay1 through signDay7. Each wraps an included
   * ItemSignInfoBinding layout, so its inner views are reached through that binding rather than
   * directly.
   */
  @NonNull
  public final ItemSignInfoBinding signDay1;

  @NonNull
  public final ItemSignInfoBinding signDay2;

  @NonNull
  public final ItemSignInfoBinding signDay3;

  @NonNull
  public final ItemSignInfoBinding signDay4;

  @NonNull
  public final ItemSignInfoBinding signDay5;

  @NonNull
  public final ItemSignInfoBinding signDay6;

  @NonNull
  public final ItemSignInfoBinding signDay7;

  @NonNull
  public final TextView signErrorView;

  @NonNull
  public final CustomShadowChildLayout signView;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvTaskExpandDesc;

  @NonNull
  public final TextView txtSignDay;

  @NonNull
  public final TextView txtSignNum;

  @NonNull
  public final TextView txtSignUnit;

  @NonNull
  public final View vSignNotice;

  /**
   * These variables use boxed types, so each stays null until a setter assigns it, and its getter
   * returns null until then.
   */
  @Bindable
  protected Boolean mIsSign;

  @Bindable
  protected String mPointValue;

  @Bindable
  protected Integer mSignDay;

  /**
   * Styling object passed in from outside. Its type lives in the module's utils package, and the
   * layout expressions can read it.
   */
  @Bindable
  protected PointItemStyler mStyle;

  @Bindable
  protected String mUserPoint;

  /**
   * Protected, so only a subclass can call it. _localFieldCount is passed straight to
   * ViewDataBinding, which uses it to size its tracking of observable local fields. The view
   * arguments are stored as given, with no null checks in this constructor.
   */
  protected ActivityPointSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgSignTip, ToggleButton btnSignRemind, PointBubbleContainerLayout bubbleContainer,
      ConstraintLayout clMiddleTool, ConstraintLayout clNoticePermission, TextView clPointMall,
      TextView clSignHistory, View dividerEntrance, FrameLayout flBg, View icSignNotice,
      ImageView ivPointBg, ImageView ivPointRoomBg, ImageView ivTaskExpandArrow,
      LinearLayout llExpand, LinearLayout llPointTaskContainer, LinearShadowLayout lslTaskList,
      SmartRefreshLayout refreshLayout, ItemSignInfoBinding signDay1, ItemSignInfoBinding signDay2,
      ItemSignInfoBinding signDay3, ItemSignInfoBinding signDay4, ItemSignInfoBinding signDay5,
      ItemSignInfoBinding signDay6, ItemSignInfoBinding signDay7, TextView signErrorView,
      CustomShadowChildLayout signView, TextView tvBroadcast, TextView tvSignTip,
      TextView tvTaskExpandDesc, TextView txtSignDay, TextView txtSignNum, TextView txtSignUnit,
      View vSignNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSignTip = bgSignTip;
    this.btnSignRemind = btnSignRemind;
    this.bubbleContainer = bubbleContainer;
    this.clMiddleTool = clMiddleTool;
    this.clNoticePermission = clNoticePermission;
    this.clPointMall = clPointMall;
    this.clSignHistory = clSignHistory;
    this.dividerEntrance = dividerEntrance;
    this.flBg = flBg;
    this.icSignNotice = icSignNotice;
    this.ivPointBg = ivPointBg;
    this.ivPointRoomBg = ivPointRoomBg;
    this.ivTaskExpandArrow = ivTaskExpandArrow;
    this.llExpand = llExpand;
    this.llPointTaskContainer = llPointTaskContainer;
    this.lslTaskList = lslTaskList;
    this.refreshLayout = refreshLayout;
    this.signDay1 = signDay1;
    this.signDay2 = signDay2;
    this.signDay3 = signDay3;
    this.signDay4 = signDay4;
    this.signDay5 = signDay5;
    this.signDay6 = signDay6;
    this.signDay7 = signDay7;
    this.signErrorView = signErrorView;
    this.signView = signView;
    this.tvBroadcast = tvBroadcast;
    this.tvSignTip = tvSignTip;
    this.tvTaskExpandDesc = tvTaskExpandDesc;
    this.txtSignDay = txtSignDay;
    this.txtSignNum = txtSignNum;
    this.txtSignUnit = txtSignUnit;
    this.vSignNotice = vSignNotice;
  }

  /**
   * How the value reaches the views is decided by the subclass's implementation. getIsSign just
   * returns whatever mIsSign holds at the time.
   */
  public abstract void setIsSign(@Nullable Boolean isSign);

  @Nullable
  public Boolean getIsSign() {
    return mIsSign;
  }

  public abstract void setPointValue(@Nullable String pointValue);

  @Nullable
  public String getPointValue() {
    return mPointValue;
  }

  /**
   * Takes an Integer rather than an int, so null can be passed to clear the day. getSignDay then
   * returns null.
   */
  public abstract void setSignDay(@Nullable Integer signDay);

  @Nullable
  public Integer getSignDay() {
    return mSignDay;
  }

  public abstract void setStyle(@Nullable PointItemStyler style);

  @Nullable
  public PointItemStyler getStyle() {
    return mStyle;
  }

  public abstract void setUserPoint(@Nullable String userPoint);

  @Nullable
  public String getUserPoint() {
    return mUserPoint;
  }

  @NonNull
  public static ActivityPointSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result matches inflating with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component. It keeps callers off the
    // deprecated overload that takes an explicit component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. It returns the binding that
    // the data-binding mapper associates with activity_point_sign, so the generic type argument
    // only has to name the abstract type.
    return ViewDataBinding.<ActivityPointSignBinding>inflateInternal(inflater, R.layout.activity_point_sign, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPointSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes parent to null and attachment to false, so the root is neither attached nor given
    // layout params from a container.
    return ViewDataBinding.<ActivityPointSignBinding>inflateInternal(inflater, R.layout.activity_point_sign, null, false, component);
  }

  /**
   * Unlike the inflate methods, this takes a view tree that has already been inflated elsewhere.
   */
  public static ActivityPointSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_point_sign through the base class's static bind. The cast
    // assumes the view really came from that layout, so binding a view from another layout does
    // not produce this type.
    return (ActivityPointSignBinding)bind(component, view, R.layout.activity_point_sign);
  }
}
