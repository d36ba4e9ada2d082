/*
 * Declares the binding for the activity_search_device layout. It holds typed references to the
 * layout's buttons, loading indicators, texts, root constraint layout and a location-permission
 * view stub, plus two bindable variables: a SearchDeviceCallback and a showFail flag. The setters
 * are abstract, so the subclass can mark the matching dirty bit and schedule a rebind, while the
 * getters just read the protected fields. The static bind and inflate overloads end in
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity;

public abstract class SearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnectByHand;

  @NonNull
  public final Button btnFailRetry;

  @NonNull
  public final Button btnResetDevice;

  @NonNull
  public final LottieAnimationView lottieLoadingView;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Named root but separate from the _root view passed to the superclass; the subclass maps it by
   * the id R.id.root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tagSearch;

  @NonNull
  public final TextView tvExitReason;

  /**
   * Wraps a ViewStub, so its layout is not inflated until the stub is; after that the proxy holds
   * the inflated view and any binding.
   */
  @NonNull
  public final ViewStubProxy viewStubLocationPermission;

  /**
   * Null until setCallback runs; the subclass then attaches no click listeners and ignores retry
   * clicks.
   */
  @Bindable
  protected SearchDeviceActivity.SearchDeviceCallback mCallback;

  /**
   * Defaults to false, which the subclass renders as the searching state.
   */
  @Bindable
  protected boolean mShowFail;

  protected SearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnectByHand, Button btnFailRetry, Button btnResetDevice,
      LottieAnimationView lottieLoadingView, ProgressBar progressLoading, ConstraintLayout root,
      TextView tagSearch, TextView tvExitReason, ViewStubProxy viewStubLocationPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectByHand = btnConnectByHand;
    this.btnFailRetry = btnFailRetry;
    this.btnResetDevice = btnResetDevice;
    this.lottieLoadingView = lottieLoadingView;
    this.progressLoading = progressLoading;
    this.root = root;
    this.tagSearch = tagSearch;
    this.tvExitReason = tvExitReason;
    this.viewStubLocationPermission = viewStubLocationPermission;
  }

  /**
   * Implementations must also flag the change and request a rebind; only writing mCallback would
   * leave the listeners unchanged.
   */
  public abstract void setCallback(@Nullable SearchDeviceActivity.SearchDeviceCallback callback);

  @Nullable
  public SearchDeviceActivity.SearchDeviceCallback getCallback() {
    return mCallback;
  }

  /**
   * Setting it to true switches the subclass from the searching views to the failure views on the
   * next rebind.
   */
  public abstract void setShowFail(boolean showFail);

  public boolean getShowFail() {
    return mShowFail;
  }

  public static SearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchDeviceBinding)bind(component, view, R.layout.activity_search_device);
  }

  @NonNull
  public static SearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root view itself.
    return (SearchDeviceBinding)inflateInternal(inflater, R.layout.activity_search_device, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchDeviceBinding)inflateInternal(inflater, R.layout.activity_search_device, root, attachToRoot, component);
  }
}
