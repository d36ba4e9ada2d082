/*
 * Typed handle for one activity-rules list item, holding a single bindable data value of type
 * Object that the concrete subclass renders. Static inflate overloads create
 * R.layout.item_activity_rules, and bind overloads wrap an existing root. setData is left to the
 * subclass so it can flag the change and schedule a rebind.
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

public abstract class ItemActivityRulesBinding extends ViewDataBinding {
  /**
   * The subclass reads this when binding. Any object can be stored here, and the subclass decides
   * how to show values that are not of the type it expects.
   */
  @Bindable
  protected java.lang.Object mData;

  protected ItemActivityRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable java.lang.Object data);

  @Nullable
  public java.lang.Object getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityRulesBinding>inflateInternal(inflater, R.layout.item_activity_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item root gets no layout params from a container.
    return ViewDataBinding.<ItemActivityRulesBinding>inflateInternal(inflater, R.layout.item_activity_rules, null, false, component);
  }

  public static ItemActivityRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityRulesBinding)bind(component, view, R.layout.item_activity_rules);
  }
}
