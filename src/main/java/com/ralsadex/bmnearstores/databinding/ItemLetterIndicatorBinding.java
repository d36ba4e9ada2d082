/*
 * Provides typed inflate and bind entry points for the item_letter_indicator layout, with no view
 * fields or variables. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones. Those hand the layout id to inflateInternal or to the static
 * bind and return the result as this type.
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

public abstract class ItemLetterIndicatorBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding, which sizes its field observers from
   * it.
   */
  protected ItemLetterIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLetterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLetterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLetterIndicatorBinding>inflateInternal(inflater, R.layout.item_letter_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLetterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLetterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemLetterIndicatorBinding>inflateInternal(inflater, R.layout.item_letter_indicator, null, false, component);
  }

  public static ItemLetterIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLetterIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLetterIndicatorBinding)bind(component, view, R.layout.item_letter_indicator);
  }
}
