/*
 * Exposes the check box, the ConstraintLayout root and the option text of a select-list row. The
 * binding is created either by inflating the row layout or by wrapping a row view that was already
 * inflated. Each overload without a component falls back to DataBindingUtil's default component,
 * and every path ends in a ViewDataBinding call keyed by R.layout.simple_select_item. The
 * generated subclass then fills the three fields.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for simple_select_item: one option row with its text and check box.
 */
public abstract class SimpleSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbOption;

  /**
   * The layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvOptionContent;

  /**
   * The parameter order is check box, root, text. This order differs from the slot order in the
   * subclass, which must follow this signature.
   */
  protected SimpleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbOption, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvOptionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOption = cbOption;
    this.rootView = rootView;
    this.tvOptionContent = tvOptionContent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the row, and the caller adds
   * the row itself.
   */
  @NonNull
  public static SimpleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the root element are not applied until
    // the row is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleSelectItemBinding>inflateInternal(inflater, R.layout.simple_select_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleSelectItemBinding>inflateInternal(inflater, R.layout.simple_select_item, null, false, component);
  }

  /**
   * view must be the root of an inflated simple_select_item. The default component is used.
   */
  public static SimpleSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleSelectItemBinding)bind(component, view, R.layout.simple_select_item);
  }
}
