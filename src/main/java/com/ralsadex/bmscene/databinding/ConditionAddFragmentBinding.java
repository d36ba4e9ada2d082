/*
 * Holds typed references to five views of the condition_add_fragment layout and offers static
 * factories that inflate the layout or bind a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.condition_add_fragment. All view fields are final and
 * assigned once in the constructor.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;

/**
 * Binding of condition_add_fragment; written from its callers, as data binding generates it.
 */
public abstract class ConditionAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conditionInfos;

  @NonNull
  public final EditComTitleView titleView;

  /**
   * timing is typed as ManualSceneTypeView, while weatherChange and controlDevice are kept as
   * plain View, so callers must cast those two before any view-specific call.
   */
  @NonNull
  public final com.ralsadex.bmscene.widgets.ManualSceneTypeView timing;

  @NonNull
  public final View weatherChange;

  @NonNull
  public final View controlDevice;

  /**
   * The subclass passes the located views in this order. Swapping weatherChange and controlDevice
   * would still compile, since both are View, and would bind each field to the wrong view.
   */
  protected ConditionAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conditionInfos,
      EditComTitleView titleView,
      com.ralsadex.bmscene.widgets.ManualSceneTypeView timing,
      View weatherChange,
      View controlDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionInfos = conditionInfos;
    this.titleView = titleView;
    this.timing = timing;
    this.weatherChange = weatherChange;
    this.controlDevice = controlDevice;
  }

  @NonNull
  public static ConditionAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a caller needs no DataBindingComponent of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ConditionAddFragmentBinding>inflateInternal(inflater, R.layout.condition_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConditionAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ConditionAddFragmentBinding>inflateInternal(inflater, R.layout.condition_add_fragment, null, false, component);
  }

  public static ConditionAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConditionAddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (ConditionAddFragmentBinding)bind(component, view, R.layout.condition_add_fragment);
  }
}
