/*
 * Binding type for the item_topic_detail_list layout with no view fields; callers reach its
 * content only through the root held by the base class. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by that layout id. The unchecked cast relies on that id producing
 * this type.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

public abstract class ItemTopicDetailListBinding extends ViewDataBinding {
  /**
   * Only the base arguments exist, since no views are kept.
   */
  protected ItemTopicDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTopicDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicDetailListBinding>inflateInternal(inflater, R.layout.item_topic_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicDetailListBinding>inflateInternal(inflater, R.layout.item_topic_detail_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_topic_detail_list.
   */
  public static ItemTopicDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (ItemTopicDetailListBinding)bind(component, view, R.layout.item_topic_detail_list);
  }
}
