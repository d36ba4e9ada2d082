/*
 * Declares the view fields of the lock video layout as a data binding base type: the root
 * ConstraintLayout, loading and retry views, a multi-video container, two test buttons in a test
 * tools row, and a proxy for a countdown stub. The protected constructor sets each field once, and
 * subclasses call it after mapping the layout's views. Every static inflate and bind overload
 * reaches ViewDataBinding with this layout's id, which produces the concrete subclass. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.RetryView;
import com.ralsadex.bmreact.device.rnpackage.video.widget.MultiVideoContainer;
import com.ralsadex.bmreact.widget.LoadingView;

public abstract class BmreactKSeriesLockVideoViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MultiVideoContainer multiVideoContainer;

  @NonNull
  public final RetryView retryView;

  @NonNull
  public final Button testBtn4cameraEnabled;

  @NonNull
  public final Button testBtn4layoutMode;

  @NonNull
  public final LinearLayout testTools;

  /**
   * Held as a proxy rather than a view because the countdown is a ViewStub. Its inflated view and
   * its binding exist only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsCountDown;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl subclass passes 0.
   */
  protected BmreactKSeriesLockVideoViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, LoadingView loadingView,
      MultiVideoContainer multiVideoContainer, RetryView retryView, Button testBtn4cameraEnabled,
      Button testBtn4layoutMode, LinearLayout testTools, ViewStubProxy vsCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.loadingView = loadingView;
    this.multiVideoContainer = multiVideoContainer;
    this.retryView = retryView;
    this.testBtn4cameraEnabled = testBtn4cameraEnabled;
    this.testBtn4layoutMode = testBtn4layoutMode;
    this.testTools = testTools;
    this.vsCountDown = vsCountDown;
  }

  @NonNull
  public static BmreactKSeriesLockVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactKSeriesLockVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactKSeriesLockVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the explicit type argument
    // fixes the result to this class.
    return ViewDataBinding.<BmreactKSeriesLockVideoViewLayoutBinding>inflateInternal(inflater, R.layout.bmreact_k_series_lock_video_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmreactKSeriesLockVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmreactKSeriesLockVideoViewLayoutBinding>inflateInternal(inflater, R.layout.bmreact_k_series_lock_video_view_layout, null, false, component);
  }

  public static BmreactKSeriesLockVideoViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactKSeriesLockVideoViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The view must come from this layout, since the layout id
    // decides which binding class is built.
    return (BmreactKSeriesLockVideoViewLayoutBinding)bind(component, view, R.layout.bmreact_k_series_lock_video_view_layout);
  }
}
