/*
 * Exposes the four id'd views of the include_near_search layout (an EditText, two ImageViews and a
 * TextView) as final fields. It also offers inflate and bind factories that all resolve that one
 * layout id through ViewDataBinding. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class IncludeNearSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Stores the views passed in by the subclass. The base constructor runs first with the
   * component, root and local field count.
   */
  protected IncludeNearSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editText,
      android.widget.ImageView ivClear,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static IncludeNearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only sized by its layout
    // params.
    return ViewDataBinding.<IncludeNearSearchBinding>inflateInternal(inflater, R.layout.include_near_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNearSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent: the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<IncludeNearSearchBinding>inflateInternal(inflater, R.layout.include_near_search, null, false, component);
  }

  public static IncludeNearSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNearSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (IncludeNearSearchBinding)bind(component, view, R.layout.include_near_search);
  }
}
