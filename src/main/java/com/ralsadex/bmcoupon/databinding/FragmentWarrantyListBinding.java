/*
 * Binds the warranty list fragment's layout and exposes a refresh container, a recycler list and a
 * text view. No variables are declared here, so this binding only hands the views to callers. They
 * set up the list and its refresh themselves. The static factories either inflate the layout or
 * wrap a view that is already inflated.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmcoupon.R;

/**
 * The three view fields are set once in the constructor and are non-null.
 */
public abstract class FragmentWarrantyListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGo;

  /**
   * The view arguments are stored into the fields with the same names, so their order must match
   * this parameter list.
   */
  protected FragmentWarrantyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvGo = tvGo;
  }

  /**
   * Uses the default binding component and lets the caller choose the parent and whether to
   * attach.
   */
  @NonNull
  public static FragmentWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarrantyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the warranty list layout with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWarrantyListBinding>inflateInternal(inflater, R.layout.fragment_warranty_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWarrantyListBinding>inflateInternal(inflater, R.layout.fragment_warranty_list, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated warranty list view, using the default binding component.
   */
  public static FragmentWarrantyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of binding the view against the warranty list layout to this type.
   */
  @Deprecated
  public static FragmentWarrantyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWarrantyListBinding)bind(component, view, R.layout.fragment_warranty_list);
  }
}
