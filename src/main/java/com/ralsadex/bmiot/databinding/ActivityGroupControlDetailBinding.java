package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

/**
 * Binds the activity_group_control_detail layout, whose only handle is the root view returned by
 * getRoot, because no views in it are exposed by id. A binding comes from inflating that layout or
 * from wrapping a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * directly.
 */
public abstract class ActivityGroupControlDetailBinding extends ViewDataBinding {
  /**
   * Takes no view parameters; the implementing class passes 0 observed fields.
   */
  protected ActivityGroupControlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGroupControlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupControlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupControlDetailBinding>inflateInternal(inflater, R.layout.activity_group_control_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupControlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupControlDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters reach the
    // root.
    return ViewDataBinding.<ActivityGroupControlDetailBinding>inflateInternal(inflater, R.layout.activity_group_control_detail, null, false, component);
  }

  public static ActivityGroupControlDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The layout id passed on selects the binding
    // class that the cast expects, so the view should come from activity_group_control_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupControlDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupControlDetailBinding)bind(component, view, R.layout.activity_group_control_detail);
  }
}
