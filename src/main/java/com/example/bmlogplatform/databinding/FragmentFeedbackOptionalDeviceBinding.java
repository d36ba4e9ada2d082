/*
 * Declares the typed handle to the R.layout.fragment_feedback_optional_device layout: an included
 * search layout exposed through its own binding, and two RecyclerViews. Each inflate and bind
 * overload ends in the data binding library, which locates these views and passes them to the
 * protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones marked deprecated.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;

public abstract class FragmentFeedbackOptionalDeviceBinding extends ViewDataBinding {
  /**
   * Refers to the included search layout through its binding class, so its child views are reached
   * through this field instead of being listed here.
   */
  @NonNull
  public final LayoutFeedbackChooseDeviceSearchBinding layoutFeedbackChooseDeviceSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * Fields are final and assigned only here, so the binding always points at the views of the tree
   * it was created from.
   */
  protected FragmentFeedbackOptionalDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LayoutFeedbackChooseDeviceSearchBinding layoutFeedbackChooseDeviceSearch,
      RecyclerView rvContent, RecyclerView rvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFeedbackChooseDeviceSearch = layoutFeedbackChooseDeviceSearch;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
  }

  @NonNull
  public static FragmentFeedbackOptionalDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackOptionalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching; the caller is responsible for adding getRoot()
    // to a view hierarchy.
    return ViewDataBinding.<FragmentFeedbackOptionalDeviceBinding>inflateInternal(inflater, R.layout.fragment_feedback_optional_device, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackOptionalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackOptionalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackOptionalDeviceBinding>inflateInternal(inflater, R.layout.fragment_feedback_optional_device, root, attachToRoot, component);
  }

  public static FragmentFeedbackOptionalDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackOptionalDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated tree of this layout to its binding; the cast relies on the layout
    // id determining the binding class.
    return (FragmentFeedbackOptionalDeviceBinding)bind(component, view, R.layout.fragment_feedback_optional_device);
  }
}
