/*
 * Holds typed references to a refresh layout, its list and a shadow view from
 * fragment_integral_exhange, and offers static methods that inflate or bind that layout through
 * ViewDataBinding. Every entry point ends in inflateInternal or bind with this layout's id and
 * casts the result to this abstract type, so the concrete instance comes from the data binding
 * runtime. No bindable variables are declared, so callers only read the view fields.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmcomm.ui.view.TabShadowView;
import com.ralsadex.bmintegralorder.R;

public abstract class FragmentIntegralExhangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabShadowView shadowView;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  protected FragmentIntegralExhangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TabShadowView shadowView,
      MySmartRefreshLayout smartRefreshLayout) {
    // The view fields are final and set once, after the base class has received the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentIntegralExhangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralExhangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, the layout root's params are resolved against it even if
    // attachToRoot is false.
    return (FragmentIntegralExhangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_integral_exhange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralExhangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralExhangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params.
    return (FragmentIntegralExhangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_integral_exhange, null, false, component);
  }

  public static FragmentIntegralExhangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralExhangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's id, so the view passed in must be the root of fragment_integral_exhange.
    return (FragmentIntegralExhangeBinding)bind(component, view, R.layout.fragment_integral_exhange);
  }
}
