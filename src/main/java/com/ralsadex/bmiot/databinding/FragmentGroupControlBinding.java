/*
 * Abstract binding for the fragment_group_control layout, giving direct access to its RecyclerView
 * as a final field set by the subclass constructor. Instances come from the static inflate
 * overloads, which inflate the layout, or from the bind overloads, which wrap an existing view.
 * The short forms of each fill in DataBindingUtil's default component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class FragmentGroupControlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGroupControl;

  /**
   * The RecyclerView arrives already found in the inflated tree, and this constructor only stores
   * it.
   */
  protected FragmentGroupControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGroupControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroupControl = rvGroupControl;
  }

  @NonNull
  public static FragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view takes root's layout params, and it is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentGroupControlBinding>inflateInternal(inflater, R.layout.fragment_group_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentGroupControlBinding>inflateInternal(inflater, R.layout.fragment_group_control, null, false, component);
  }

  public static FragmentGroupControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupControlBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_group_control.
    return (FragmentGroupControlBinding)bind(component, view, R.layout.fragment_group_control);
  }
}
