/*
 * Declares the typed view handles for the single-item quick-view layout, plus static entry points
 * that inflate that layout or bind a view that already exists. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.iot_quick_view_tv_single. Both bind overloads pass
 * the same layout id to the library's bind, so the concrete subclass picked for that layout builds
 * the instance and fills the nine final fields through the protected constructor. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotQuickViewTvSingleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView quickClose;

  @NonNull
  public final android.widget.TextView quickMore;

  @NonNull
  public final android.widget.TextView quickTitle;

  @NonNull
  public final android.widget.TextView quickSingleName;

  @NonNull
  public final android.widget.ImageView quickSingleImg;

  @NonNull
  public final android.widget.LinearLayout quickSingleStatus;

  @NonNull
  public final android.widget.ImageView quickSingleStatusImg;

  @NonNull
  public final android.widget.TextView quickSingleStatusText;

  @NonNull
  public final android.widget.TextView quickConfirm;

  /**
   * Each field is set once, from a view the subclass found by id. The argument order must match
   * the order the subclass passes them. Several parameters share a type, so a swap would still
   * compile but would point a field at the wrong view.
   */
  protected IotQuickViewTvSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView quickClose, android.widget.TextView quickMore, android.widget.TextView quickTitle, android.widget.TextView quickSingleName, android.widget.ImageView quickSingleImg, android.widget.LinearLayout quickSingleStatus, android.widget.ImageView quickSingleStatusImg, android.widget.TextView quickSingleStatusText, android.widget.TextView quickConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickClose = quickClose;
    this.quickMore = quickMore;
    this.quickTitle = quickTitle;
    this.quickSingleName = quickSingleName;
    this.quickSingleImg = quickSingleImg;
    this.quickSingleStatus = quickSingleStatus;
    this.quickSingleStatusImg = quickSingleStatusImg;
    this.quickSingleStatusText = quickSingleStatusText;
    this.quickConfirm = quickConfirm;
  }

  @NonNull
  public static IotQuickViewTvSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this overload and the explicit-component overload share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickViewTvSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, no parent
    // supplies layout parameters.
    return ViewDataBinding.<IotQuickViewTvSingleBinding>inflateInternal(inflater, R.layout.iot_quick_view_tv_single, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickViewTvSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickViewTvSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<IotQuickViewTvSingleBinding>inflateInternal(inflater, R.layout.iot_quick_view_tv_single, null, false, component);
  }

  public static IotQuickViewTvSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickViewTvSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view given must have been inflated from
    // iot_quick_view_tv_single for the matching binding to be produced.
    return (IotQuickViewTvSingleBinding)bind(component, view, R.layout.iot_quick_view_tv_single);
  }
}
