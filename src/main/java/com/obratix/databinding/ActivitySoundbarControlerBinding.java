/*
 * Holds final references to fifty views of activity_soundbar_controler plus one bindable value,
 * mIsConnected, and offers the static entry points that produce a binding for that layout. A
 * concrete subclass passes every view to the protected constructor once. setIsConnected is left to
 * that subclass, while getIsConnected simply reads the stored field. The inflate overloads without
 * a component supply DataBindingUtil's default one and defer to the deprecated overloads, which
 * inflate the layout id through ViewDataBinding.inflateInternal; bind resolves the binding of a
 * view already inflated from the layout.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.obratix.view.MyScrollerView;
import com.obratix.view.ScaleImageView;
import com.obratix.view.SoundbarSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

/**
 * Data-binding class for activity_soundbar_controler, written as the generated ones are (fields from its Impl).
 */
public abstract class ActivitySoundbarControlerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMulte;

  @NonNull
  public final ConstraintLayout clAudioSync;

  @NonNull
  public final ConstraintLayout clBeosonic;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBeosonic;

  @NonNull
  public final ImageView ivBeosonicRightArrow;

  @NonNull
  public final ImageView ivConnected;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPower;

  /**
   * Typed as ScaleImageView, unlike ivVoiceAdd and ivVoiceSub, which are plain ImageViews, so the
   * view given at this constructor position must be that class or a subclass.
   */
  @NonNull
  public final ScaleImageView ivSoundAdd;

  @NonNull
  public final ImageView ivSoundSetting;

  @NonNull
  public final ScaleImageView ivSoundSub;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final ImageView ivSyncRightArrow;

  @NonNull
  public final ImageView ivUnConnected;

  @NonNull
  public final ImageView ivVoiceAdd;

  @NonNull
  public final ImageView ivVoiceSub;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final LinearLayout llStateContent;

  /**
   * Typed as LottieAnimationView, so animation calls such as playAnimation can be made on this
   * field without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * A plain ProgressBar; nothing in this class sets its range or value.
   */
  @NonNull
  public final ProgressBar pbPower;

  @NonNull
  public final RelativeLayout rlCarlibration;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlSoundSetting;

  @NonNull
  public final RelativeLayout rlSource;

  /**
   * Typed as the custom SoundbarSeekBar; nothing here configures its range or listener.
   */
  @NonNull
  public final SoundbarSeekBar sbVoice;

  /**
   * Typed as MyScrollerView, so code can call that class's own methods on this field without a
   * cast.
   */
  @NonNull
  public final MyScrollerView scrollerView;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tvBeosonic;

  @NonNull
  public final TextView tvCalibration;

  @NonNull
  public final TextView tvCalibrationTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSoundSetting;

  @NonNull
  public final TextView tvSoundSettingInfo;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceValue;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvSyncTime;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceLine;

  @NonNull
  public final TextView tvVoiceValue;

  /**
   * Typed only as View, so just the base View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewLine;

  @Bindable
  protected Boolean mIsConnected;

  /**
   * A subclass must pass the views in exactly this order. Many neighbours share a type, such as
   * the ImageViews and TextViews, so swapping two of them still compiles and binds the wrong view
   * to a field.
   */
  protected ActivitySoundbarControlerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbMulte, ConstraintLayout clAudioSync, ConstraintLayout clBeosonic, ConstraintLayout clMode, ImageView iv1, ImageView ivArrowRight, ImageView ivBeosonic, ImageView ivBeosonicRightArrow, ImageView ivConnected, ImageView ivPlay, ImageView ivPower, ScaleImageView ivSoundAdd, ImageView ivSoundSetting, ScaleImageView ivSoundSub, ImageView ivSource, ImageView ivSync, ImageView ivSyncRightArrow, ImageView ivUnConnected, ImageView ivVoiceAdd, ImageView ivVoiceSub, LinearLayout llDisconnect, LinearLayout llStateContent, LottieAnimationView lottieView, ProgressBar pbPower, RelativeLayout rlCarlibration, RelativeLayout rlCenter, RelativeLayout rlSoundSetting, RelativeLayout rlSource, SoundbarSeekBar sbVoice, MyScrollerView scrollerView, TextView tv0, TextView tv100, TextView tvBeosonic, TextView tvCalibration, TextView tvCalibrationTitle, TextView tvDeviceName, TextView tvMode, TextView tvPower, TextView tvSoundSetting, TextView tvSoundSettingInfo, TextView tvSource, TextView tvSourceValue, TextView tvSync, TextView tvSyncTime, TextView tvTitleTip, TextView tvVoice, TextView tvVoiceLine, TextView tvVoiceValue, View vLine, View viewLine) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMulte = cbMulte;
    this.clAudioSync = clAudioSync;
    this.clBeosonic = clBeosonic;
    this.clMode = clMode;
    this.iv1 = iv1;
    this.ivArrowRight = ivArrowRight;
    this.ivBeosonic = ivBeosonic;
    this.ivBeosonicRightArrow = ivBeosonicRightArrow;
    this.ivConnected = ivConnected;
    this.ivPlay = ivPlay;
    this.ivPower = ivPower;
    this.ivSoundAdd = ivSoundAdd;
    this.ivSoundSetting = ivSoundSetting;
    this.ivSoundSub = ivSoundSub;
    this.ivSource = ivSource;
    this.ivSync = ivSync;
    this.ivSyncRightArrow = ivSyncRightArrow;
    this.ivUnConnected = ivUnConnected;
    this.ivVoiceAdd = ivVoiceAdd;
    this.ivVoiceSub = ivVoiceSub;
    this.llDisconnect = llDisconnect;
    this.llStateContent = llStateContent;
    this.lottieView = lottieView;
    this.pbPower = pbPower;
    this.rlCarlibration = rlCarlibration;
    this.rlCenter = rlCenter;
    this.rlSoundSetting = rlSoundSetting;
    this.rlSource = rlSource;
    this.sbVoice = sbVoice;
    this.scrollerView = scrollerView;
    this.tv0 = tv0;
    this.tv100 = tv100;
    this.tvBeosonic = tvBeosonic;
    this.tvCalibration = tvCalibration;
    this.tvCalibrationTitle = tvCalibrationTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvMode = tvMode;
    this.tvPower = tvPower;
    this.tvSoundSetting = tvSoundSetting;
    this.tvSoundSettingInfo = tvSoundSettingInfo;
    this.tvSource = tvSource;
    this.tvSourceValue = tvSourceValue;
    this.tvSync = tvSync;
    this.tvSyncTime = tvSyncTime;
    this.tvTitleTip = tvTitleTip;
    this.tvVoice = tvVoice;
    this.tvVoiceLine = tvVoiceLine;
    this.tvVoiceValue = tvVoiceValue;
    this.vLine = vLine;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the subclass decides how a new value is stored and whether it schedules a rebind;
   * this class only declares the setter.
   */
  public abstract void setIsConnected(@Nullable Boolean IsConnected);

  @Nullable
  public Boolean getIsConnected() {
    // Returns the stored value as it is, including null before any value has been set.
    return mIsConnected;
  }

  @NonNull
  public static ActivitySoundbarControlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoundbarControlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only to build LayoutParams for
    // the top element.
    return ViewDataBinding.<ActivitySoundbarControlerBinding>inflateInternal(inflater, R.layout.activity_soundbar_controler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundbarControlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoundbarControlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top element's layout_ attributes give no LayoutParams until the caller
    // adds the view to a container.
    return ViewDataBinding.<ActivitySoundbarControlerBinding>inflateInternal(inflater, R.layout.activity_soundbar_controler, null, false, component);
  }

  public static ActivitySoundbarControlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundbarControlerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this class, so view must be the root of an
    // activity_soundbar_controler layout.
    return (ActivitySoundbarControlerBinding)bind(component, view, R.layout.activity_soundbar_controler);
  }
}
