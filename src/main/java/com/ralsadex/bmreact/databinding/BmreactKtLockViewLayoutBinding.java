/*
 * Declares the view fields of the lock call layout as a data binding base type: a full video
 * render view, voice and mic images, hang-up and open-door controls with their rows, loading
 * views, a retry view, and a proxy for a countdown stub. The protected constructor sets each field
 * once. Every inflate and bind overload ends in ViewDataBinding with this layout's id, and the
 * overloads without a component supply DataBindingUtil's default component.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bridavio.p2plib.widget.P2pVideoRender;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.RetryView;
import com.ralsadex.bmreact.widget.LoadingView;

public abstract class BmreactKtLockViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final P2pVideoRender fullVideoView;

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
  public final View loadingBgView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final TextView tvOpenDoor;

  /**
   * A proxy because the countdown is a ViewStub; its view and binding appear only after the stub
   * inflates.
   */
  @NonNull
  public final ViewStubProxy vsCountDown;

  /**
   * The Impl's casts must supply the parameters in exactly this order. Swapping two ImageViews
   * such as ivHangup and ivMic would still compile but would bind the wrong views.
   */
  protected BmreactKtLockViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, P2pVideoRender fullVideoView,
      ImageView ivHangup, ImageView ivMic, ImageView ivOpenDoor, ImageView ivVoice,
      LinearLayout llHangup, LinearLayout llOpenDoor, View loadingBgView, LoadingView loadingView,
      RetryView retryView, TextView tvOpenDoor, ViewStubProxy vsCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fullVideoView = fullVideoView;
    this.ivHangup = ivHangup;
    this.ivMic = ivMic;
    this.ivOpenDoor = ivOpenDoor;
    this.ivVoice = ivVoice;
    this.llHangup = llHangup;
    this.llOpenDoor = llOpenDoor;
    this.loadingBgView = loadingBgView;
    this.loadingView = loadingView;
    this.retryView = retryView;
    this.tvOpenDoor = tvOpenDoor;
    this.vsCountDown = vsCountDown;
  }

  @NonNull
  public static BmreactKtLockViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactKtLockViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactKtLockViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding typed as this class.
    return ViewDataBinding.<BmreactKtLockViewLayoutBinding>inflateInternal(inflater, R.layout.bmreact_kt_lock_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmreactKtLockViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmreactKtLockViewLayoutBinding>inflateInternal(inflater, R.layout.bmreact_kt_lock_view_layout, null, false, component);
  }

  public static BmreactKtLockViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactKtLockViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the layout id decides which binding class is
    // built.
    return (BmreactKtLockViewLayoutBinding)bind(component, view, R.layout.bmreact_kt_lock_view_layout);
  }
}
