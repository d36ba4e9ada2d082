/*
 * Abstract data-binding type for layout_edit_ble_content that exposes a comment EditText and a
 * text view beside it. The public inflate and bind overloads insert DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads call the ViewDataBinding helpers
 * with this layout's resource id. A concrete subclass maps the views and passes them into the
 * protected constructor.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;

/**
 * Data-binding class for layout_edit_ble_content, written as the generated ones are.
 */
public abstract class LayoutEditBleContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvEtNumLimit;

  /**
   * Stores both views once in final fields. _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected LayoutEditBleContentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComment, TextView tvEtNumLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.tvEtNumLimit = tvEtNumLimit;
  }

  @NonNull
  public static LayoutEditBleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is taken from DataBindingUtil when called and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditBleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_edit_ble_content by resource id and returns it typed to this class. root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<LayoutEditBleContentBinding>inflateInternal(inflater, R.layout.layout_edit_ble_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditBleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that injects the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditBleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root view starts out detached.
    return ViewDataBinding.<LayoutEditBleContentBinding>inflateInternal(inflater, R.layout.layout_edit_ble_content, null, false, component);
  }

  public static LayoutEditBleContentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditBleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_edit_ble_content.
    return (LayoutEditBleContentBinding)bind(component, view, R.layout.layout_edit_ble_content);
  }
}
