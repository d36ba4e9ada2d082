/*
 * Holds typed references to the six id'd views of the iot_quick_view_ntv_single layout: close and
 * single images, plus more, title, single-name and confirm texts. Static factories inflate the
 * layout or attach to a root already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call inflateInternal or
 * bind with this layout id. The concrete subclass for that id then supplies the views.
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

public abstract class IotQuickViewNtvSingleBinding extends ViewDataBinding {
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
  public final android.widget.TextView quickConfirm;

  /**
   * The subclass passes the views in this order: close, more, title, single name, single image,
   * confirm, from bindings slots 1 to 6. The two ImageView parameters sit in positions one and
   * five, so a reorder would fail on a cast or mix up views.
   */
  protected IotQuickViewNtvSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView quickClose, android.widget.TextView quickMore, android.widget.TextView quickTitle, android.widget.TextView quickSingleName, android.widget.ImageView quickSingleImg, android.widget.TextView quickConfirm) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.quickClose = quickClose;
    this.quickMore = quickMore;
    this.quickTitle = quickTitle;
    this.quickSingleName = quickSingleName;
    this.quickSingleImg = quickSingleImg;
    this.quickConfirm = quickConfirm;
  }

  @NonNull
  public static IotQuickViewNtvSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickViewNtvSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root, and root also supplies the view's
    // layout parameters.
    return ViewDataBinding.<IotQuickViewNtvSingleBinding>inflateInternal(inflater, R.layout.iot_quick_view_ntv_single, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickViewNtvSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickViewNtvSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a view with no parent, which the caller must attach itself.
    return ViewDataBinding.<IotQuickViewNtvSingleBinding>inflateInternal(inflater, R.layout.iot_quick_view_ntv_single, null, false, component);
  }

  public static IotQuickViewNtvSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickViewNtvSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an iot_quick_view_ntv_single layout; otherwise the lookup by layout
    // id does not yield this type and the cast fails.
    return (IotQuickViewNtvSingleBinding)bind(component, view, R.layout.iot_quick_view_ntv_single);
  }
}
