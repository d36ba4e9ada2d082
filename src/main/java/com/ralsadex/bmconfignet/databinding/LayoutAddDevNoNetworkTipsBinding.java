/*
 * Declares a binding for the layout_add_dev_no_network_tips layout, with one warning image and a
 * nullable Boolean variable, isNetAvailable. It also offers static factories that inflate that
 * layout or attach to a view already inflated from it. The getter reads the stored field, while
 * the setter is left to a subclass, which stores the value and schedules the rebind. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public abstract class LayoutAddDevNoNetworkTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWarn;

  @Bindable
  protected Boolean mIsNetAvailable;

  protected LayoutAddDevNoNetworkTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWarn = imageWarn;
  }

  /**
   * The getter below only reads mIsNetAvailable, so an implementation has to store the value there
   * for it to be seen.
   */
  public abstract void setIsNetAvailable(@Nullable Boolean isNetAvailable);

  @Nullable
  public Boolean getIsNetAvailable() {
    return mIsNetAvailable;
  }

  @NonNull
  public static LayoutAddDevNoNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddDevNoNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddDevNoNetworkTipsBinding>inflateInternal(inflater, R.layout.layout_add_dev_no_network_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddDevNoNetworkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddDevNoNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddDevNoNetworkTipsBinding>inflateInternal(inflater, R.layout.layout_add_dev_no_network_tips, null, false, component);
  }

  public static LayoutAddDevNoNetworkTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddDevNoNetworkTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddDevNoNetworkTipsBinding)bind(component, view, R.layout.layout_add_dev_no_network_tips);
  }
}
