/*
 * Gives typed access to the views of the activity_service_record layout: a title row, four text
 * tabs and a ViewPager2, each held in a final field. Its static entry points either inflate that
 * layout or attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id fixed, and every bind overload ends in the
 * base bind call, so callers never pass a layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmservice2.R;

public abstract class ActivityServiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHasCanceled;

  @NonNull
  public final TextView tvWaitCompleted;

  @NonNull
  public final TextView tvWaitEvaluate;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only a subclass can call this, passing the views it found in the inflated hierarchy; the
   * fields keep them for the binding's lifetime.
   */
  protected ActivityServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, TextView tvAll, TextView tvHasCanceled, TextView tvWaitCompleted,
      TextView tvWaitEvaluate, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvAll = tvAll;
    this.tvHasCanceled = tvHasCanceled;
    this.tvWaitCompleted = tvWaitCompleted;
    this.tvWaitEvaluate = tvWaitEvaluate;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityServiceRecordBinding>inflateInternal(inflater, R.layout.activity_service_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityServiceRecordBinding>inflateInternal(inflater, R.layout.activity_service_record, null, false, component);
  }

  public static ActivityServiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an activity_service_record
    // hierarchy.
    return (ActivityServiceRecordBinding)bind(component, view, R.layout.activity_service_record);
  }
}
