/*
 * Gives typed access to five views of the service2_repair_item layout: an arrow ImageView and four
 * TextViews. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind, so every route yields a binding for that
 * one layout. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 * Service2Repair2BindingImpl looks the views up and passes them to the protected constructor.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

public abstract class Service2Repair2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that are already found; the parameter order here differs from the order of the
   * slots that Service2Repair2BindingImpl reads them from.
   */
  protected Service2Repair2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, TextView tag, TextView tvAddress, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.tag = tag;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Service2Repair2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Service2Repair2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root takes no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Service2Repair2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Service2Repair2Binding>inflateInternal(inflater, R.layout.service2_repair_item, null, false, component);
  }

  /**
   * Reuses a view already inflated from service2_repair_item rather than inflating a new one.
   */
  public static Service2Repair2Binding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Service2Repair2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params, and the caller must add
    // the view.
    return ViewDataBinding.<Service2Repair2Binding>inflateInternal(inflater, R.layout.service2_repair_item, root, attachToRoot, component);
  }

  @Deprecated
  public static Service2Repair2Binding bind(@NonNull View root, @Nullable Object component) {
    return (Service2Repair2Binding)bind(component, root, R.layout.service2_repair_item);
  }
}
