/*
 * Wraps the ParentRecyclerView of the parent product-detail layout in a typed binding. Its static
 * factories inflate R.layout.fragment_product_detail_parent or attach to an existing view, always
 * through ViewDataBinding helpers, and the concrete subclass those helpers create sets the field
 * via the protected constructor.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.libbaseui.view.ParentRecyclerView;

import com.ralsadex.bmdiscover.R;

public abstract class FragmentProductDetailParentBinding extends ViewDataBinding {
  @NonNull
  public final ParentRecyclerView rvProductDetail;

  /**
   * The implementation supplies slot 1 of its bindings array as rvProductDetail.
   */
  protected FragmentProductDetailParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParentRecyclerView rvProductDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductDetail = rvProductDetail;
  }

  @NonNull
  public static FragmentProductDetailParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which suits callers without a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root.
    return ViewDataBinding.<FragmentProductDetailParentBinding>inflateInternal(inflater, R.layout.fragment_product_detail_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with no parent and left detached.
    return ViewDataBinding.<FragmentProductDetailParentBinding>inflateInternal(inflater, R.layout.fragment_product_detail_parent, null, false, component);
  }

  public static FragmentProductDetailParentBinding bind(@NonNull View view) {
    // Binds to existing views instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to the parent-detail type.
    return (FragmentProductDetailParentBinding)bind(component, view, R.layout.fragment_product_detail_parent);
  }
}
