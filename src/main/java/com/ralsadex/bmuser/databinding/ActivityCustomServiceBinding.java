/*
 * Declares the binding type for the activity_custom_service layout: it exposes the sivPurchase
 * row, holds a bindable CustomServiceHandler and offers static factories. Each inflate and bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which does the work with R.layout.activity_custom_service.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.CustomServiceActivity;
import com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView;

public abstract class ActivityCustomServiceBinding extends ViewDataBinding {
  @NonNull
  public final UserHomeServiceItemView sivPurchase;

  @Bindable
  protected CustomServiceActivity.CustomServiceHandler mHandler;

  protected ActivityCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserHomeServiceItemView sivPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivPurchase = sivPurchase;
  }

  public abstract void setHandler(@Nullable CustomServiceActivity.CustomServiceHandler handler);

  @Nullable
  public CustomServiceActivity.CustomServiceHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if the binding made for this layout is this type or a subclass of it;
    // otherwise it throws ClassCastException.
    return (ActivityCustomServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must attach the returned root
    // view itself.
    return (ActivityCustomServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_service, null, false, component);
  }

  public static ActivityCustomServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_custom_service instead of inflating a new one.
    return (ActivityCustomServiceBinding)bind(component, view, R.layout.activity_custom_service);
  }
}
