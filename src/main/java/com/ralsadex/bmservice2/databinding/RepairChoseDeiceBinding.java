/*
 * Abstract binding for the fragment_repair_chose_device layout, whose one exposed view is the
 * RecyclerView deviceRecycler. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that was already inflated
 * from that layout instead of inflating a new one.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmservice2.R;

public abstract class RepairChoseDeiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceRecycler;

  /**
   * Subclasses pass the view they found in the layout, and it is stored once in a final field.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected RepairChoseDeiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRecycler = deviceRecycler;
  }

  @NonNull
  public static RepairChoseDeiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepairChoseDeiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairChoseDeiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<RepairChoseDeiceBinding>inflateInternal(inflater, R.layout.fragment_repair_chose_device, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RepairChoseDeiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairChoseDeiceBinding>inflateInternal(inflater, R.layout.fragment_repair_chose_device, root, attachToRoot, component);
  }

  public static RepairChoseDeiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairChoseDeiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_repair_chose_device, since that layout id is
    // the one handed to the ViewDataBinding bind helper.
    return (RepairChoseDeiceBinding)bind(component, view, R.layout.fragment_repair_chose_device);
  }
}
