/*
 * Binding for input_popup_layout that exposes four views: a ConstraintLayout container, copy and
 * paste TextViews, and a divider View. Inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads in ViewDataBinding.bind, both with R.layout.input_popup_layout. When no
 * component is passed, they fall back to DataBindingUtil's default component.
 */
package com.ralsadex.bmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmessage.R;

public abstract class InputPopupLayoutBinding extends ViewDataBinding{
  @NonNull
  public final ConstraintLayout chooseView;

  @NonNull
  public final TextView tvTxtCopy;

  @NonNull
  public final TextView tvTxtPaste;

  @NonNull
  public final View viewDivide;

  /**
   * Parameter order is chooseView, tvTxtCopy, tvTxtPaste, viewDivide. The implementation must pass
   * its array slots in this order, not in the order of its id map.
   */
  protected InputPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chooseView, TextView tvTxtCopy, TextView tvTxtPaste, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseView = chooseView;
    this.tvTxtCopy = tvTxtCopy;
    this.tvTxtPaste = tvTxtPaste;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public static InputPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputPopupLayoutBinding>inflateInternal(inflater, R.layout.input_popup_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached, so the caller must add getRoot() itself.
    return ViewDataBinding.<InputPopupLayoutBinding>inflateInternal(inflater, R.layout.input_popup_layout, null, false, component);
  }

  public static InputPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (InputPopupLayoutBinding)bind(component, view, R.layout.input_popup_layout);
  }
}
