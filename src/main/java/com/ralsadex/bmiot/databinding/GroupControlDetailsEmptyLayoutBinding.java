/*
 * Abstract binding for the group_control_details_empty_layout layout, exposing a RelativeLayout
 * and a TextView as final fields that the subclass constructor fills once. The static inflate
 * overloads create the layout and the bind overloads wrap an existing view. The shorter variants
 * of each pass DataBindingUtil's default component on to the deprecated ones that take a component
 * argument.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class GroupControlDetailsEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmptyEdit;

  /**
   * Both views must already be located in the inflated tree, and this constructor just keeps the
   * references.
   */
  protected GroupControlDetailsEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEmpty,
      TextView tvEmptyEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmpty = rlEmpty;
    this.tvEmptyEdit = tvEmptyEdit;
  }

  @NonNull
  public static GroupControlDetailsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupControlDetailsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root parent is optional. When it is given, its layout params apply, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<GroupControlDetailsEmptyLayoutBinding>inflateInternal(inflater, R.layout.group_control_details_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupControlDetailsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupControlDetailsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return ViewDataBinding.<GroupControlDetailsEmptyLayoutBinding>inflateInternal(inflater, R.layout.group_control_details_empty_layout, null, false, component);
  }

  public static GroupControlDetailsEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupControlDetailsEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from this layout.
    return (GroupControlDetailsEmptyLayoutBinding)bind(component, view, R.layout.group_control_details_empty_layout);
  }
}
