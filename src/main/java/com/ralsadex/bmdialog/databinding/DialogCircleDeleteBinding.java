/*
 * Declares the binding shape for the dialog_circle_delete layout: three TextViews and two plain
 * Views exposed as public final fields, set once by the protected constructor. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete subclass for that layout. Overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so instances come only from these factories.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public abstract class DialogCircleDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because this
   * layout observes no fields.
   */
  protected DialogCircleDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvDelete, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static DialogCircleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCircleDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the framework attaches the inflated view when
    // asked; the generic argument types the returned binding.
    return ViewDataBinding.<DialogCircleDeleteBinding>inflateInternal(inflater, R.layout.dialog_circle_delete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCircleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is not attached to any parent; the caller must add the root itself.
    return ViewDataBinding.<DialogCircleDeleteBinding>inflateInternal(inflater, R.layout.dialog_circle_delete, null, false, component);
  }

  public static DialogCircleDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view; the result is
    // cast to this type.
    return (DialogCircleDeleteBinding)bind(component, view, R.layout.dialog_circle_delete);
  }
}
