/*
 * Holds the seven views of comm_item_logistics as final fields and provides static factories for
 * the binding. The concrete subclass finds the views and passes them to the protected constructor,
 * which assigns them in parameter order. The inflate overloads reach inflateInternal with this
 * layout id, and those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for comm_item_logistics: one step of a logistics trace.
 */
public abstract class CommItemLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogisticLatest;

  @NonNull
  public final android.widget.TextView tvLogisticDesc;

  @NonNull
  public final android.widget.TextView tvLogisticTime;

  /**
   * viewDot and the three line fields are typed as plain View, so only View methods such as
   * setVisibility or setBackgroundColor are available without a cast.
   */
  @NonNull
  public final android.view.View viewDot;

  @NonNull
  public final android.view.View viewFixLine1;

  @NonNull
  public final android.view.View viewFixLine2;

  @NonNull
  public final android.view.View viewLogisticLine;

  /**
   * Fields are assigned strictly in parameter order, so two views of the same type passed in
   * swapped positions still compile but end up in each other's fields.
   */
  protected CommItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogisticLatest, android.widget.TextView tvLogisticDesc, android.widget.TextView tvLogisticTime, android.view.View viewDot, android.view.View viewFixLine1, android.view.View viewFixLine2, android.view.View viewLogisticLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogisticLatest = ivLogisticLatest;
    this.tvLogisticDesc = tvLogisticDesc;
    this.tvLogisticTime = tvLogisticTime;
    this.viewDot = viewDot;
    this.viewFixLine1 = viewFixLine1;
    this.viewFixLine2 = viewFixLine2;
    this.viewLogisticLine = viewLogisticLine;
  }

  @NonNull
  public static CommItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommItemLogisticsBinding>inflateInternal(inflater, R.layout.comm_item_logistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommItemLogisticsBinding>inflateInternal(inflater, R.layout.comm_item_logistics, null, false, component);
  }

  public static CommItemLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommItemLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to this type.
    return (CommItemLogisticsBinding)bind(component, view, R.layout.comm_item_logistics);
  }
}
