/*
 * Declares the binding type for layout_detail_log_content_item, which has no view fields and no
 * variables, and the static ways to create or find one. Each inflate overload ends in
 * inflateInternal with the layout id. The overloads that take no component use DataBindingUtil's
 * default. The bind overloads return the binding for a view tree already inflated from this
 * layout, and the subclass supplies the constructor arguments.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of layout_detail_log_content_item; written from its callers, as data binding generates it.
 */
public abstract class LayoutDetailLogContentItemBinding extends ViewDataBinding {
  protected LayoutDetailLogContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The layout exposes no id-bearing views, so only the component, the root and the
    // observable-field count are passed on.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDetailLogContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailLogContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only
    // for layout params, and it may be null.
    return ViewDataBinding.<LayoutDetailLogContentItemBinding>inflateInternal(inflater, R.layout.layout_detail_log_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailLogContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailLogContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated detached and has no parent layout params.
    return ViewDataBinding.<LayoutDetailLogContentItemBinding>inflateInternal(inflater, R.layout.layout_detail_log_content_item, null, false, component);
  }

  public static LayoutDetailLogContentItemBinding bind(@NonNull View view) {
    // Uses the default component and then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailLogContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a layout_detail_log_content_item tree, and the cast assumes the binding
    // for that layout id is of this type.
    return (LayoutDetailLogContentItemBinding)bind(component, view, R.layout.layout_detail_log_content_item);
  }
}
