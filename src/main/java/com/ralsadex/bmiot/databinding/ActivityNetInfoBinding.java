/*
 * Holds the seven TextViews of the activity_net_info layout as final fields and supplies static
 * factories that inflate that layout or bind a view already inflated from it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.activity_net_info, and each bind
 * overload reaches ViewDataBinding.bind with the same id, so the mapper picks the concrete
 * subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. The constructor is the only place the fields are assigned.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class ActivityNetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentModeValue;

  @NonNull
  public final TextView tvRssiValue;

  @NonNull
  public final TextView tvWifiNameValue;

  @NonNull
  public final TextView tvMacAddressValue;

  @NonNull
  public final TextView tvIpAddressValue;

  @NonNull
  public final TextView tvWifiStrengthValue;

  @NonNull
  public final TextView tvPackageLostValue;

  /**
   * Arguments arrive in the same order as the fields; a subclass that reorders its casts would put
   * one TextView into another's field without any error.
   */
  protected ActivityNetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurrentModeValue,
      TextView tvRssiValue,
      TextView tvWifiNameValue,
      TextView tvMacAddressValue,
      TextView tvIpAddressValue,
      TextView tvWifiStrengthValue,
      TextView tvPackageLostValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentModeValue = tvCurrentModeValue;
    this.tvRssiValue = tvRssiValue;
    this.tvWifiNameValue = tvWifiNameValue;
    this.tvMacAddressValue = tvMacAddressValue;
    this.tvIpAddressValue = tvIpAddressValue;
    this.tvWifiStrengthValue = tvWifiStrengthValue;
    this.tvPackageLostValue = tvPackageLostValue;
  }

  @NonNull
  public static ActivityNetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params,
    // and a null root means neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the generic type only tells the compiler what
    // inflateInternal returns.
    return ViewDataBinding.<ActivityNetInfoBinding>inflateInternal(inflater, R.layout.activity_net_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the new root without a parent, so its XML layout params are
    // not resolved against one.
    return ViewDataBinding.<ActivityNetInfoBinding>inflateInternal(inflater, R.layout.activity_net_info, null, false, component);
  }

  public static ActivityNetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose layout matches activity_net_info, as the lookup goes by that
    // id.
    return (ActivityNetInfoBinding)bind(component, view, R.layout.activity_net_info);
  }
}
