/*
 * Declares the view holder for warranty_enter_layout, with four public final fields that the
 * protected constructor fills once. The bind and inflate overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms give the fixed
 * layout id to ViewDataBinding and cast the binding it returns.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public abstract class WarrantyEnterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bmReactDevWarrantyApply;

  /**
   * In this layout, clWarrantyBg is the root view itself, since the subclass takes it from slot 0
   * of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clWarrantyBg;

  @NonNull
  public final LinearLayout llApplyView;

  @NonNull
  public final ImageView warrantyArrow;

  protected WarrantyEnterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bmReactDevWarrantyApply, ConstraintLayout clWarrantyBg, LinearLayout llApplyView,
      ImageView warrantyArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmReactDevWarrantyApply = bmReactDevWarrantyApply;
    this.clWarrantyBg = clWarrantyBg;
    this.llApplyView = llApplyView;
    this.warrantyArrow = warrantyArrow;
  }

  /**
   * The view must be the root of an inflated warranty_enter_layout, because the layout id used for
   * the lookup is fixed.
   */
  public static WarrantyEnterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root. When root is null, no layout
   * parameters are taken from it.
   */
  @NonNull
  public static WarrantyEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyEnterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WarrantyEnterLayoutBinding)ViewDataBinding.bind(component, view, R.layout.warranty_enter_layout);
  }

  @Deprecated
  @NonNull
  public static WarrantyEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WarrantyEnterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.warranty_enter_layout, root, attachToRoot, component);
  }

  /**
   * Same as the component form with a null parent and no attaching.
   */
  @NonNull
  public static WarrantyEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantyEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component, which may be null, is passed on unchanged to ViewDataBinding.
    return (WarrantyEnterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.warranty_enter_layout, null, false, component);
  }
}
