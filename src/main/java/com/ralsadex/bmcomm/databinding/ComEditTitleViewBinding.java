/*
 * Gives typed access to the five views of the com_edit_title_view layout: an ImageView, a
 * ConstraintLayout and three TextViews. It declares no binding variables, so callers set text and
 * listeners on the fields directly. Inflating and binding go through the deprecated overloads,
 * which hand the layout resource to the data-binding library.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

public abstract class ComEditTitleViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views found by the subclass; all five are final and non-null for the binding's
   * lifetime.
   */
  protected ComEditTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout rootView, TextView tvBack, TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component; with attachToParent false, parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ComEditTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all.
   */
  @NonNull
  public static ComEditTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComEditTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ComEditTitleViewBinding>inflateInternal(inflater, R.layout.com_edit_title_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ComEditTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComEditTitleViewBinding>inflateInternal(inflater, R.layout.com_edit_title_view, null, false, component);
  }

  /**
   * Wraps an existing view tree built from com_edit_title_view; the library's result is cast to
   * this type.
   */
  public static ComEditTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComEditTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComEditTitleViewBinding)bind(component, view, R.layout.com_edit_title_view);
  }
}
