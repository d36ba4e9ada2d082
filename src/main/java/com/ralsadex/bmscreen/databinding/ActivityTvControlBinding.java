/*
 * Declares the typed view holder for the activity_tv_control layout: one final field per view the
 * code reaches by id, plus the bindable click-handler variable. The static inflate methods build a
 * new view tree from R.layout.activity_tv_control, and the bind methods attach to a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component on to
 * the overloads that take one. A subclass supplies setHandler and passes every view up through the
 * constructor, so each field is filled once and stays final.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.TVControlActivity;
import com.ralsadex.bmscreen.widget.WheelView;
import com.ralsadex.bmscreen.widget.roundview.RoundMenuView;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public abstract class ActivityTvControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clTouch;

  @NonNull
  public final CustomShadowChildLayout ivBack;

  @NonNull
  public final ImageView ivButtonBg;

  @NonNull
  public final ImageView ivChangeButton;

  @NonNull
  public final ImageView ivChangeTouch;

  @NonNull
  public final CustomShadowChildLayout ivHome;

  @NonNull
  public final CustomShadowChildLayout ivKey;

  @NonNull
  public final CustomShadowChildLayout ivMenu;

  @NonNull
  public final CustomShadowChildLayout ivPower;

  @NonNull
  public final CustomShadowChildLayout ivShot;

  @NonNull
  public final ImageView ivTouchBg;

  @NonNull
  public final CustomShadowChildLayout ivVoice;

  @NonNull
  public final ImageView ivVoiceDown;

  @NonNull
  public final ImageView ivVoiceUp;

  @NonNull
  public final RoundMenuView rmv;

  @NonNull
  public final WheelView wvControl;

  /**
   * Read by getHandler and written by the subclass's setHandler; it holds null until a handler is
   * set, and null is an accepted value.
   */
  @Bindable
  protected TVControlActivity.ClickHandler mHandler;

  /**
   * Views arrive in a fixed parameter order, and a subclass must pass them in exactly this order.
   * Many parameters share a type (ImageView or CustomShadowChildLayout), so two swapped arguments
   * would still compile but put the wrong view in a field.
   */
  protected ActivityTvControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButton, ConstraintLayout clTouch, CustomShadowChildLayout ivBack,
      ImageView ivButtonBg, ImageView ivChangeButton, ImageView ivChangeTouch,
      CustomShadowChildLayout ivHome, CustomShadowChildLayout ivKey, CustomShadowChildLayout ivMenu,
      CustomShadowChildLayout ivPower, CustomShadowChildLayout ivShot, ImageView ivTouchBg,
      CustomShadowChildLayout ivVoice, ImageView ivVoiceDown, ImageView ivVoiceUp,
      RoundMenuView rmv, WheelView wvControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.clTouch = clTouch;
    this.ivBack = ivBack;
    this.ivButtonBg = ivButtonBg;
    this.ivChangeButton = ivChangeButton;
    this.ivChangeTouch = ivChangeTouch;
    this.ivHome = ivHome;
    this.ivKey = ivKey;
    this.ivMenu = ivMenu;
    this.ivPower = ivPower;
    this.ivShot = ivShot;
    this.ivTouchBg = ivTouchBg;
    this.ivVoice = ivVoice;
    this.ivVoiceDown = ivVoiceDown;
    this.ivVoiceUp = ivVoiceUp;
    this.rmv = rmv;
    this.wvControl = wvControl;
  }

  /**
   * The implementation shown stores the handler, marks it dirty and schedules a rebind, so the
   * click listeners follow the new value; passing null removes them on the next pass.
   */
  public abstract void setHandler(@Nullable TVControlActivity.ClickHandler handler);

  @Nullable
  public TVControlActivity.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityTvControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityTvControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTvControlBinding>inflateInternal(inflater, R.layout.activity_tv_control, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTvControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTvControlBinding>inflateInternal(inflater, R.layout.activity_tv_control, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from activity_tv_control, because the lookup
   * below is keyed to that layout id.
   */
  public static ActivityTvControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityTvControlBinding)bind(bindingComponent, view, R.layout.activity_tv_control);
  }
}
