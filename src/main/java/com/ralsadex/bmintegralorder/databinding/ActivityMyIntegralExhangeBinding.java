/*
 * Declares the typed view handles and the two bindable variables, index and handlers, for the
 * activity_my_integral_exhange layout, along with the static methods that inflate or bind it.
 * Every inflate and bind path ends in ViewDataBinding with this layout's id, and the result is
 * cast to this abstract type, so the concrete object comes from the data binding runtime. The
 * setters are abstract, so the subclass decides how a change leads to a rebind. The getters only
 * read the protected fields that the subclass writes.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.ui.activity.MyIntegralExchangeActivity;

public abstract class ActivityMyIntegralExhangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvHasCompleted;

  @NonNull
  public final TextView tvWaitReceive;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Selected tab position. The implementation colors the tab whose position equals this value, and
   * it treats any value other than 0, 1 or 2 as no tab selected.
   */
  @Bindable
  protected int mIndex;

  /**
   * One click handler shared by all three tab views. When it is null, the implementation clears
   * their click listeners on the next bind pass.
   */
  @Bindable
  protected MyIntegralExchangeActivity.TabClickHandler mHandlers;

  protected ActivityMyIntegralExhangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, TextView tvAllOrder, TextView tvHasCompleted, TextView tvWaitReceive,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvAllOrder = tvAllOrder;
    this.tvHasCompleted = tvHasCompleted;
    this.tvWaitReceive = tvWaitReceive;
    this.viewPager2 = viewPager2;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setHandlers(
      @Nullable MyIntegralExchangeActivity.TabClickHandler handlers);

  @Nullable
  public MyIntegralExchangeActivity.TabClickHandler getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityMyIntegralExhangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralExhangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyIntegralExhangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_integral_exhange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyIntegralExhangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralExhangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root gets no layout params from a parent and comes
    // back unattached.
    return (ActivityMyIntegralExhangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_integral_exhange, null, false, component);
  }

  public static ActivityMyIntegralExhangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIntegralExhangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyIntegralExhangeBinding)bind(component, view, R.layout.activity_my_integral_exhange);
  }
}
