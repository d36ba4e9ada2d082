/*
 * Typed handle for the trial schedule section, exposing a rule LinearLayout and a TimelineView.
 * Static inflate overloads create R.layout.trial_schedule_layout, and bind overloads wrap an
 * existing root. The detail header also holds this type as the child binding for its included
 * schedule layout.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;

public abstract class TrialScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTrailRule;

  @NonNull
  public final com.ralsadex.bmnewproducttrial.ui.view.TimelineView timeLine;

  /**
   * Takes llTrailRule then timeLine, matching slots 1 and 2 that the subclass casts.
   */
  protected TrialScheduleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTrailRule, com.ralsadex.bmnewproducttrial.ui.view.TimelineView timeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTrailRule = llTrailRule;
    this.timeLine = timeLine;
  }

  @NonNull
  public static TrialScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default-component overload above delegates here with attachToRoot passed through.
    return ViewDataBinding.<TrialScheduleLayoutBinding>inflateInternal(inflater, R.layout.trial_schedule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrialScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrialScheduleLayoutBinding>inflateInternal(inflater, R.layout.trial_schedule_layout, null, false, component);
  }

  public static TrialScheduleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialScheduleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a trial_schedule_layout, because the cast relies on the binding
    // made for that layout.
    return (TrialScheduleLayoutBinding)bind(component, view, R.layout.trial_schedule_layout);
  }
}
