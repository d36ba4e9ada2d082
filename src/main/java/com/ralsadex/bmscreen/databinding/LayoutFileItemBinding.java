/*
 * Declares the data-binding holder for the layout_file_item layout: it keeps the image view and
 * two text views as final fields and offers static factories. The inflate overloads inflate the
 * layout and return its binding, and bind wraps a view that was already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component on to the ones that take
 * one.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmcomm.ui.view.FixedRatioImageView;

public abstract class LayoutFileItemBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located and cast by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedRatioImageView iv, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil; this is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_file_item into root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<LayoutFileItemBinding>inflateInternal(inflater, R.layout.layout_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and never attached, so the caller must add the returned root to a view tree
    // itself.
    return ViewDataBinding.<LayoutFileItemBinding>inflateInternal(inflater, R.layout.layout_file_item, null, false, component);
  }

  public static LayoutFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, so the cast holds only when view is the
    // root of a layout_file_item inflation.
    return (LayoutFileItemBinding)bind(component, view, R.layout.layout_file_item);
  }
}
