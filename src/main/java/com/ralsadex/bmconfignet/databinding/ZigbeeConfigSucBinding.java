/*
 * Gives typed access to the views with ids in the activity_config_zigbee_success layout: a finish
 * button, a device location item and its container, and a list. Callers get an instance in one of
 * two ways: an inflate overload, which inflates the layout and returns its binding, or bind, which
 * wraps a root view that has already been inflated. Both paths go through ViewDataBinding, which
 * resolves the concrete binding for this layout id and fills the final fields through the
 * protected constructor. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.ItemView;
import com.ralsadex.bmconfignet.R;

/**
 * Holds the id'd views of activity_config_zigbee_success. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ZigbeeConfigSucBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinishAdd;

  @NonNull
  public final ItemView itemDevLocation;

  @NonNull
  public final RelativeLayout layoutDevLocation;

  @NonNull
  public final RecyclerView recyclerview;

  protected ZigbeeConfigSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinishAdd, ItemView itemDevLocation, RelativeLayout layoutDevLocation,
      RecyclerView recyclerview) {
    // The local field count goes to the base class, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishAdd = btnFinishAdd;
    this.itemDevLocation = itemDevLocation;
    this.layoutDevLocation = layoutDevLocation;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ZigbeeConfigSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the layout inflater unchanged, so the usual rules apply: with a
    // null root the layout's own layout_ attributes are ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZigbeeConfigSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZigbeeConfigSucBinding>inflateInternal(inflater, R.layout.activity_config_zigbee_success, root, attachToRoot, component);
  }

  @NonNull
  public static ZigbeeConfigSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The top view's layout_ attributes therefore
    // take no effect until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZigbeeConfigSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZigbeeConfigSucBinding>inflateInternal(inflater, R.layout.activity_config_zigbee_success, null, false, component);
  }

  /**
   * The view must be the top view of activity_config_zigbee_success, since that layout id is
   * used for the lookup.
   */
  public static ZigbeeConfigSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZigbeeConfigSucBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so a view inflated from a different layout is not accepted
    // as this binding type.
    return (ZigbeeConfigSucBinding)bind(component, view, R.layout.activity_config_zigbee_success);
  }
}
