/*
 * Declares the activity_my_mall binding: ten views, most of them order or service item views, plus
 * a bindable navigation handler. Subclasses pass the views through the protected constructor and
 * implement setHandler. getHandler returns whatever mHandler holds. The inflate overloads all
 * reach inflateInternal with R.layout.activity_my_mall, the ones without a component using
 * DataBindingUtil's default. bind casts the binding found for an inflated view of that layout.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralsadex.bmuser.user.ui.activity.MyMallActivity;
import com.ralsadex.bmuser.user.ui.view.UserHomeOrderItemView;
import com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

/**
 * Holds the views of activity_my_mall and its handler variable; ActivityMyMallBindingImpl binds
 * the handler's click listeners.
 */
public abstract class ActivityMyMallBinding extends ViewDataBinding {
  @NonNull
  public final UserHomeOrderItemView oivAll;

  @NonNull
  public final UserHomeOrderItemView oivComplete;

  @NonNull
  public final UserHomeOrderItemView oivDelivery;

  @NonNull
  public final UserHomeOrderItemView oivPayment;

  @NonNull
  public final UserHomeOrderItemView oivTake;

  @NonNull
  public final UserHomeServiceItemView sivRefund;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final UserHomeServiceItemView userHomeServiceItemView;

  @NonNull
  public final UserHomeServiceItemView userHomeServiceItemView4;

  @NonNull
  public final View vBg;

  @Bindable
  protected MyMallActivity.MallNavigationHandler mHandler;

  /**
   * All ten view fields are final and set only here, in parameter order. The five order views
   * share one type and the three service views another, so a swapped argument would still compile.
   */
  protected ActivityMyMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserHomeOrderItemView oivAll, UserHomeOrderItemView oivComplete,
      UserHomeOrderItemView oivDelivery, UserHomeOrderItemView oivPayment,
      UserHomeOrderItemView oivTake, UserHomeServiceItemView sivRefund, TextView tvTop,
      UserHomeServiceItemView userHomeServiceItemView,
      UserHomeServiceItemView userHomeServiceItemView4, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oivAll = oivAll;
    this.oivComplete = oivComplete;
    this.oivDelivery = oivDelivery;
    this.oivPayment = oivPayment;
    this.oivTake = oivTake;
    this.sivRefund = sivRefund;
    this.tvTop = tvTop;
    this.userHomeServiceItemView = userHomeServiceItemView;
    this.userHomeServiceItemView4 = userHomeServiceItemView4;
    this.vBg = vBg;
  }

  /**
   * Abstract, so each implementation decides how the handler reaches the views. getHandler reads
   * mHandler, so an implementation that never assigns it leaves getHandler returning null.
   */
  public abstract void setHandler(@Nullable MyMallActivity.MallNavigationHandler handler);

  @Nullable
  public MyMallActivity.MallNavigationHandler getHandler() {
    // Returns the stored handler as is, with no copy.
    return mHandler;
  }

  @NonNull
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivityMyMallBinding>inflateInternal(inflater, R.layout.activity_my_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivityMyMallBinding>inflateInternal(inflater, R.layout.activity_my_mall, null, false, component);
  }

  public static ActivityMyMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding mapped to activity_my_mall before the cast.
    return (ActivityMyMallBinding)bind(component, view, R.layout.activity_my_mall);
  }
}
