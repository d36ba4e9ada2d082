/*
 * Abstract data-binding class for the home fragment layout. It exposes nine views: tabs, a pager,
 * login prompt views, overlays and the voice recorder. It also holds two bindable Boolean
 * variables, isDebug and isIotInEditMode, whose setters the generated subclass implements. The
 * factory overloads supply DataBindingUtil's default component and pass R.layout.home_fragment to
 * ViewDataBinding's inflateInternal or bind. That is how callers get the concrete binding without
 * naming it.
 */
package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvavia.view.aiAvatar.CenterTabFaultTipOverlayView;
import com.galvavia.view.featureGuide.FeatureGuideMaskView;
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView;
import com.ralsadex.bmmain.R;
import com.ralsadex.bmmain.widget.HomeTabLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CenterTabFaultTipOverlayView centerTabFaultTipOverlay;

  @NonNull
  public final FeatureGuideMaskView featureGuideMask;

  @NonNull
  public final FrameLayout flToLogin;

  @NonNull
  public final FrameLayout homeFragmentFrameLayout;

  @NonNull
  public final CustomShadowLayout rootView;

  @NonNull
  public final HomeTabLayout tlHome;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final GalvaViaVoiceRecordView voiceRecordView;

  @NonNull
  public final ViewPager2 vpHome;

  @Bindable
  protected Boolean mIsDebug;

  /**
   * Also gets a BR id, BR.isIotInEditMode. In the concrete subclass this is the only variable that
   * changes a view.
   */
  @Bindable
  protected Boolean mIsIotInEditMode;

  /**
   * The subclass supplies the views already resolved from its bindings array, in exactly this
   * parameter order; swapping two of the same type, such as the two FrameLayouts, would bind the
   * wrong views without any cast error.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterTabFaultTipOverlayView centerTabFaultTipOverlay, FeatureGuideMaskView featureGuideMask,
      FrameLayout flToLogin, FrameLayout homeFragmentFrameLayout, CustomShadowLayout rootView,
      HomeTabLayout tlHome, TextView tvToLogin, GalvaViaVoiceRecordView voiceRecordView,
      ViewPager2 vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTabFaultTipOverlay = centerTabFaultTipOverlay;
    this.featureGuideMask = featureGuideMask;
    this.flToLogin = flToLogin;
    this.homeFragmentFrameLayout = homeFragmentFrameLayout;
    this.rootView = rootView;
    this.tlHome = tlHome;
    this.tvToLogin = tvToLogin;
    this.voiceRecordView = voiceRecordView;
    this.vpHome = vpHome;
  }

  /**
   * Returns null when no value was set; the subclass treats null as false when it unboxes the
   * value.
   */
  @Nullable
  public Boolean getIsIotInEditMode() {
    return mIsIotInEditMode;
  }

  /**
   * Implementations decide whether a change schedules a rebind; the subclass does so for this
   * variable.
   */
  public abstract void setIsIotInEditMode(@Nullable Boolean isIotInEditMode);

  @Nullable
  public Boolean getIsDebug() {
    return mIsDebug;
  }

  /**
   * Implementations may only store the value; the subclass does not trigger a rebind for it.
   */
  public abstract void setIsDebug(@Nullable Boolean isDebug);

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from home_fragment for the library to return this binding type.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_fragment into the optional root and returns the generated
    // binding attached to that view tree.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
