/*
 * Holds typed references to the views of the address_no_content_layout layout, exposing its image,
 * container and two text views as final fields. Its static inflate and bind methods delegate to
 * ViewDataBinding with that layout id, which returns the concrete subclass with the fields set. It
 * declares no variables, so callers use the fields directly after inflating.
 */
package com.ralsadex.bmaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmaddress.R;

public abstract class AddressNoContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  /**
   * Takes the views in the order the concrete subclass passes them; each is stored once.
   */
  protected AddressNoContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout layoutError, TextView tvButton, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.layoutError = layoutError;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
  }

  /**
   * Falls through to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static AddressNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; root also supplies layout params when
    // not attaching.
    return ViewDataBinding.<AddressNoContentLayoutBinding>inflateInternal(inflater, R.layout.address_no_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params at inflate time.
    return ViewDataBinding.<AddressNoContentLayoutBinding>inflateInternal(inflater, R.layout.address_no_content_layout, null, false, component);
  }

  public static AddressNoContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressNoContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by address_no_content_layout returning this class's subtype.
    return (AddressNoContentLayoutBinding)bind(component, view, R.layout.address_no_content_layout);
  }
}
