/*
 * Abstract binding for layout_coupon_dialog that holds two views, an ImageView and a RecyclerView,
 * as public final fields set once in the constructor. Its static inflate and bind overloads all
 * reach ViewDataBinding with R.layout.layout_coupon_dialog, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.R;

public abstract class LayoutCouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * This binding sets neither the adapter nor the layout manager of the list, so the caller must
   * set both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * Stores the two views as given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LayoutCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<LayoutCouponDialogBinding>inflateInternal(inflater, R.layout.layout_coupon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a free-standing view that the caller places itself.
    return ViewDataBinding.<LayoutCouponDialogBinding>inflateInternal(inflater, R.layout.layout_coupon_dialog, null, false, component);
  }

  public static LayoutCouponDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type after the base class binds the view against layout_coupon_dialog.
    return (LayoutCouponDialogBinding)bind(component, view, R.layout.layout_coupon_dialog);
  }
}
