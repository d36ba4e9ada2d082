/*
 * Represents a message row built from two included layouts: includeTop is a homepage item binding
 * and includeBottom is a post layout binding. Both are full bindings in their own right, so their
 * views and refresh cycles are reached through these two fields. The inflate and bind overloads
 * resolve to item_circle_message_post_operation with the default binding component unless a
 * component is supplied.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class ItemCircleMessagePostOperationBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmdiscover.databinding.LayoutCircleMessagePostBinding includeBottom;

  @NonNull
  public final com.ralsadex.bmdiscover.databinding.ItemCircleMessageHomepageBinding includeTop;

  /**
   * Takes the nested bindings already built. Both are NonNull, so the layout is expected to
   * include both sub-layouts.
   */
  protected ItemCircleMessagePostOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmdiscover.databinding.LayoutCircleMessagePostBinding includeBottom,
      com.ralsadex.bmdiscover.databinding.ItemCircleMessageHomepageBinding includeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottom = includeBottom;
    this.includeTop = includeTop;
  }

  @NonNull
  public static ItemCircleMessagePostOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMessagePostOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleMessagePostOperationBinding>inflateInternal(inflater, R.layout.item_circle_message_post_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleMessagePostOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMessagePostOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleMessagePostOperationBinding>inflateInternal(inflater, R.layout.item_circle_message_post_operation, null, false, component);
  }

  /**
   * The view must be the root of an item_circle_message_post_operation layout for the cast to
   * hold.
   */
  public static ItemCircleMessagePostOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMessagePostOperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleMessagePostOperationBinding)bind(component, view, R.layout.item_circle_message_post_operation);
  }
}
