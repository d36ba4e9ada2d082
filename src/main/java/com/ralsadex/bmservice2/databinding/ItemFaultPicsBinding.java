/*
 * Exposes the single image view of the item_fault_pics layout and provides static factories to
 * inflate that layout or bind an existing view of it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind. Where no
 * component is passed, the default one from DataBindingUtil is filled in. The root layout has no
 * field here; the subclass keeps it privately.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemFaultPicsBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView ivImage;

  protected ItemFaultPicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedRatioImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemFaultPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaultPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so attaching happens only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemFaultPicsBinding>inflateInternal(inflater, R.layout.item_fault_pics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaultPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaultPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaultPicsBinding>inflateInternal(inflater, R.layout.item_fault_pics, null, false, component);
  }

  public static ItemFaultPicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaultPicsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this layout id to this type.
    return (ItemFaultPicsBinding)bind(component, view, R.layout.item_fault_pics);
  }
}
