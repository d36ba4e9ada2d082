/*
 * Gathers the title view, a radio group, the radio button held in rbOnce, a wheel picker and a
 * RecyclerView from set_timing_activity. It also supplies factories that inflate that layout or
 * bind a root already inflated from it. Each overload without a component fetches the default
 * binding component and forwards to the one taking it, which hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.WheelPickView;

/**
 * Binding of set_timing_activity; written from its callers, as data binding generates it.
 */
public abstract class SetTimingActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditComTitleView titleView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Only rbOnce is exposed as a field, so any other buttons in radioGroup must be reached through
   * the group itself.
   */
  @NonNull
  public final RadioButton rbOnce;

  @NonNull
  public final WheelPickView wheelView;

  @NonNull
  public final RecyclerView rvWeekList;

  /**
   * Each view is stored once in a final field, so the binding keeps the same view objects for its
   * whole life.
   */
  protected SetTimingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditComTitleView titleView,
      RadioGroup radioGroup,
      RadioButton rbOnce,
      WheelPickView wheelView,
      RecyclerView rvWeekList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.radioGroup = radioGroup;
    this.rbOnce = rbOnce;
    this.wheelView = wheelView;
    this.rvWeekList = rvWeekList;
  }

  @NonNull
  public static SetTimingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetTimingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetTimingActivityBinding>inflateInternal(inflater, R.layout.set_timing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SetTimingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetTimingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false, so the caller must place
    // getRoot into a container or activity itself.
    return ViewDataBinding.<SetTimingActivityBinding>inflateInternal(inflater, R.layout.set_timing_activity, null, false, component);
  }

  public static SetTimingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetTimingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the component and the layout id to ViewDataBinding.bind and casts the binding it
    // returns.
    return (SetTimingActivityBinding)bind(component, view, R.layout.set_timing_activity);
  }
}
