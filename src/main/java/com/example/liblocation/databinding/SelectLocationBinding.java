/*
 * Gives typed access to the views of the location_activity_select_location layout: a root
 * LinearLayout, a ListView and a toolbar view. Every inflate overload ends in inflateInternal with
 * that layout id, and the bind overloads wrap a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component. The view fields are final and
 * set once in the constructor, which concrete subclasses call with the views they located.
 */
package com.example.liblocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.liblocation.R;

public abstract class SelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationMain;

  @NonNull
  public final ListView lvLocation;

  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; it is the number of observable fields
   * the binding tracks, and SelectLocationBindingImpl passes zero.
   */
  protected SelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout locationMain, ListView lvLocation, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationMain = locationMain;
    this.lvLocation = lvLocation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so layout params from a parent are not
    // applied and the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectLocationBinding>inflateInternal(inflater, R.layout.location_activity_select_location, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectLocationBinding>inflateInternal(inflater, R.layout.location_activity_select_location, root, attachToRoot, component);
  }

  public static SelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectLocationBinding)bind(component, view, R.layout.location_activity_select_location);
  }
}
