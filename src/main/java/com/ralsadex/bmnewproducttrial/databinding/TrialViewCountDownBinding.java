/*
 * Typed handle for a countdown layout with one extra text plus three pairs of time and unit texts,
 * numbered 1 to 3. Static inflate overloads create R.layout.trial_view_count_down, and bind
 * overloads wrap an existing root. The overloads without a component fall through to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies all seven TextViews through
 * the protected constructor.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;

public abstract class TrialViewCountDownBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvExtend;

  @NonNull
  public final android.widget.TextView tvTime1;

  @NonNull
  public final android.widget.TextView tvUnit1;

  @NonNull
  public final android.widget.TextView tvTime2;

  @NonNull
  public final android.widget.TextView tvUnit2;

  @NonNull
  public final android.widget.TextView tvTime3;

  @NonNull
  public final android.widget.TextView tvUnit3;

  /**
   * All seven parameters are TextViews, so the compiler cannot catch a swapped argument. The order
   * tvExtend, tvTime1, tvUnit1, tvTime2, tvUnit2, tvTime3, tvUnit3 must match the slots the
   * subclass passes.
   */
  protected TrialViewCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvExtend,
      android.widget.TextView tvTime1,
      android.widget.TextView tvUnit1,
      android.widget.TextView tvTime2,
      android.widget.TextView tvUnit2,
      android.widget.TextView tvTime3,
      android.widget.TextView tvUnit3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExtend = tvExtend;
    this.tvTime1 = tvTime1;
    this.tvUnit1 = tvUnit1;
    this.tvTime2 = tvTime2;
    this.tvUnit2 = tvUnit2;
    this.tvTime3 = tvTime3;
    this.tvUnit3 = tvUnit3;
  }

  @NonNull
  public static TrialViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrialViewCountDownBinding>inflateInternal(inflater, R.layout.trial_view_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static TrialViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view comes back detached, with no container layout params.
    return ViewDataBinding.<TrialViewCountDownBinding>inflateInternal(inflater, R.layout.trial_view_count_down, null, false, component);
  }

  public static TrialViewCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialViewCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a trial_view_count_down layout.
    return (TrialViewCountDownBinding)bind(component, view, R.layout.trial_view_count_down);
  }
}
