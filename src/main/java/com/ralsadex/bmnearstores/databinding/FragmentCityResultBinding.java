/*
 * Typed handle over the fragment_city_result layout that exposes a ConstraintLayout, a
 * SmartRefreshLayout and a RecyclerView. Instances are produced by the inflate overloads or by
 * bind on an existing tree, and both use the same layout id. The constructor takes the views in a
 * different order from the field declarations, so subclasses must follow the parameter list, not
 * the field order.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class FragmentCityResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * The order is refreshLayout, rv, clRv, which matches slots 1, 2 and 3 in the subclass. Passing
   * them in field order would hand a ConstraintLayout where a SmartRefreshLayout is expected and
   * fail to compile.
   */
  protected FragmentCityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.constraintlayout.widget.ConstraintLayout clRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRv = clRv;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentCityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in DataBindingUtil, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a parent itself; root
    // still provides its layout params.
    return ViewDataBinding.<FragmentCityResultBinding>inflateInternal(inflater, R.layout.fragment_city_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout_ attributes produce no layout params.
    return ViewDataBinding.<FragmentCityResultBinding>inflateInternal(inflater, R.layout.fragment_city_result, null, false, component);
  }

  public static FragmentCityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of a fragment_city_result tree.
    return (FragmentCityResultBinding)bind(component, view, R.layout.fragment_city_result);
  }
}
