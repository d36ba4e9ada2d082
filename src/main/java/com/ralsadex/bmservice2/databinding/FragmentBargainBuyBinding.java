/*
 * Gives typed access to the pull-to-refresh container and the RecyclerView of the
 * fragment_bargain_buy layout, and offers static factories that either inflate that layout or wrap
 * a view already inflated from it. The short inflate and bind overloads fill in DataBindingUtil's
 * default component, which may be null, and delegate to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, and the result is then treated as this type. A concrete subclass
 * fills the two final fields through the protected constructor, so they are set once and never
 * change afterwards.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Holds the views of fragment_bargain_buy that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class FragmentBargainBuyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass tracks; the two views are stored as given, with no null check.
   */
  protected FragmentBargainBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentBargainBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBargainBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters for the root; with a null
    // parent nothing is attached either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBargainBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding always wraps
    // fragment_bargain_buy.
    return ViewDataBinding.<FragmentBargainBuyBinding>inflateInternal(inflater, R.layout.fragment_bargain_buy, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBargainBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBargainBuyBinding>inflateInternal(inflater, R.layout.fragment_bargain_buy, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_bargain_buy; the library finds the binding for
   * that layout from it.
   */
  public static FragmentBargainBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBargainBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast throws ClassCastException if the binding found for the view is not of this
    // type.
    return (FragmentBargainBuyBinding)bind(component, view, R.layout.fragment_bargain_buy);
  }
}
