/*
 * Abstract data-binding holder for the virtual-device list layout. It exposes five views, the
 * bindings of two included layouts, and one bindable handler variable. Every static `inflate` and
 * `bind` overload routes to `ViewDataBinding`'s inflate or bind with this layout id. The overloads
 * without a component argument pass the default component from `DataBindingUtil`. The subclass
 * supplies `setHandler` and the rebinding logic.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.iotfragment.NoDeviceFragment;

public abstract class IotVirtualDeviceListFragmentBinding extends ViewDataBinding {
  /**
   * This field and `iotTimeTask` hold bindings of included layouts, not views. Their own fields
   * reach the views inside those layouts.
   */
  @NonNull
  public final IotItemPhotovoltaicBinding cardItemPhotovoltaic;

  @NonNull
  public final CardView iotNoviceGuideShowBg;

  @NonNull
  public final IotCardMoreGroupBinding iotTimeTask;

  @NonNull
  public final ImageView iotVirtualGuideImage;

  @NonNull
  public final ImageView noShowImage;

  @NonNull
  public final TextView noShowTip;

  @NonNull
  public final LinearLayout noShowView;

  /**
   * `getHandler` reads this field. Set it through `setHandler` rather than directly: the
   * implementation also marks the binding dirty and requests a rebind, and without that the click
   * listener would not follow the new value.
   */
  @Bindable
  protected NoDeviceFragment.NoviceGuideHandler mHandler;

  protected IotVirtualDeviceListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IotItemPhotovoltaicBinding cardItemPhotovoltaic, CardView iotNoviceGuideShowBg,
      IotCardMoreGroupBinding iotTimeTask, ImageView iotVirtualGuideImage, ImageView noShowImage,
      TextView noShowTip, LinearLayout noShowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemPhotovoltaic = cardItemPhotovoltaic;
    this.iotNoviceGuideShowBg = iotNoviceGuideShowBg;
    this.iotTimeTask = iotTimeTask;
    this.iotVirtualGuideImage = iotVirtualGuideImage;
    this.noShowImage = noShowImage;
    this.noShowTip = noShowTip;
    this.noShowView = noShowView;
  }

  /**
   * Implementations store the handler and schedule a rebind that attaches or removes the guide
   * card's click listener.
   */
  public abstract void setHandler(@Nullable NoDeviceFragment.NoviceGuideHandler handler);

  @Nullable
  public NoDeviceFragment.NoviceGuideHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IotVirtualDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotVirtualDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated with this layout id. With `attachToRoot` false, `root` only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<IotVirtualDeviceListFragmentBinding>inflateInternal(inflater, R.layout.iot_virtual_device_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IotVirtualDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotVirtualDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<IotVirtualDeviceListFragmentBinding>inflateInternal(inflater, R.layout.iot_virtual_device_list_fragment, null, false, component);
  }

  public static IotVirtualDeviceListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotVirtualDeviceListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from. The cast assumes the
    // view was inflated from this layout.
    return (IotVirtualDeviceListFragmentBinding)bind(component, view, R.layout.iot_virtual_device_list_fragment);
  }
}
