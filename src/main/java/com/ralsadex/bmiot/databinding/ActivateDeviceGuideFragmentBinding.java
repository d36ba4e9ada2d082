package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

/**
 * Gives typed handles to the close image and the count-down text of the
 * activate_device_guide_fragment layout, and makes a binding either by inflating that layout or by
 * wrapping a view already inflated from it. Each factory ends in ViewDataBinding. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads that take one. The view fields are set once in the constructor and never change.
 */
public abstract class ActivateDeviceGuideFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountDown;

  /**
   * _localFieldCount is how many observable fields the binding watches; the implementing class
   * passes 0 and hands over the two views already cast from their slots.
   */
  protected ActivateDeviceGuideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static ActivateDeviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivateDeviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivateDeviceGuideFragmentBinding>inflateInternal(inflater, R.layout.activate_device_guide_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivateDeviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivateDeviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivateDeviceGuideFragmentBinding>inflateInternal(inflater, R.layout.activate_device_guide_fragment, null, false, component);
  }

  public static ActivateDeviceGuideFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The layout id passed on selects the binding
    // class that the cast expects, so the view should come from activate_device_guide_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivateDeviceGuideFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivateDeviceGuideFragmentBinding)bind(component, view, R.layout.activate_device_guide_fragment);
  }
}
