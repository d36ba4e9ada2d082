/*
 * Gives typed access to the views of R.layout.bmreact_rtc_view_layout. These are a root
 * ConstraintLayout, full-size and small video containers, voice, mic, hang-up and open-door
 * controls with their labels, loading and retry views, and a ViewStubProxy around the count-down
 * stub. The constructor receives its view arguments in alphabetical field order from a subclass,
 * which maps them from the bound view tree. The static bind and inflate overloads all go through
 * the ViewDataBinding helpers with this layout ID, using the default component when none is given.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.RetryView;
import com.ralsadex.bmreact.widget.LoadingView;
import com.yalantis.ucrop.view.widget.rcimage.RCRelativeLayout;

public abstract class BmreactRtcViewLayoutBinding extends ViewDataBinding {
  /**
   * The layout's root; BmreactRtcViewLayoutBindingImpl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout fullVideoContent;

  @NonNull
  public final ImageView ivChangeVoice;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivOpenDoor;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llOpenDoor;

  @NonNull
  public final LinearLayout llVoiceControl;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final RCRelativeLayout smallVideoContent;

  @NonNull
  public final TextView tvCameraClose;

  @NonNull
  public final TextView tvOpenDoor;

  /**
   * Wraps a ViewStub, so the count-down views exist only after the stub is inflated. Until then
   * the proxy has no inflated view or child binding, and callers must check before using them.
   */
  @NonNull
  public final ViewStubProxy vsCountDown;

  /**
   * View arguments arrive in alphabetical field order, not layout order. Each subclass must hand
   * them over in this exact sequence because many neighbouring parameters share a type, so a swap
   * would still compile.
   */
  protected BmreactRtcViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout fullVideoContent, ImageView ivChangeVoice,
      ImageView ivHangup, ImageView ivMic, ImageView ivOpenDoor, ImageView ivVoice,
      LinearLayout llHangup, LinearLayout llOpenDoor, LinearLayout llVoiceControl,
      LoadingView loadingView, RetryView retryView, RCRelativeLayout smallVideoContent,
      TextView tvCameraClose, TextView tvOpenDoor, ViewStubProxy vsCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fullVideoContent = fullVideoContent;
    this.ivChangeVoice = ivChangeVoice;
    this.ivHangup = ivHangup;
    this.ivMic = ivMic;
    this.ivOpenDoor = ivOpenDoor;
    this.ivVoice = ivVoice;
    this.llHangup = llHangup;
    this.llOpenDoor = llOpenDoor;
    this.llVoiceControl = llVoiceControl;
    this.loadingView = loadingView;
    this.retryView = retryView;
    this.smallVideoContent = smallVideoContent;
    this.tvCameraClose = tvCameraClose;
    this.tvOpenDoor = tvOpenDoor;
    this.vsCountDown = vsCountDown;
  }

  public static BmreactRtcViewLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactRtcViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactRtcViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout ID on the given view and casts it to this type.
    return (BmreactRtcViewLayoutBinding)bind(component, view, R.layout.bmreact_rtc_view_layout);
  }

  @Deprecated
  @NonNull
  public static BmreactRtcViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and binds it with the given component.
    return (BmreactRtcViewLayoutBinding)inflateInternal(inflater, R.layout.bmreact_rtc_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BmreactRtcViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmreactRtcViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (BmreactRtcViewLayoutBinding)inflateInternal(inflater, R.layout.bmreact_rtc_view_layout, null, false, component);
  }
}
