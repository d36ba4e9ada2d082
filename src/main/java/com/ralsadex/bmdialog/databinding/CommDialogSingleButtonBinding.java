/*
 * Gives callers the one TextView button of the comm_dialog_single_button layout, and the factories
 * that create or attach the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.comm_dialog_single_button, and bind wraps an
 * existing root from that layout. CommDialogImageBinding holds an instance of this type as
 * includeSingleOption, so the same button row is reused inside a larger dialog.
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

/**
 * Binding of comm_dialog_single_button; written from its callers, as data binding generates it.
 */
public abstract class CommDialogSingleButtonBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; CommDialogSingleButtonBindingImpl fills it from slot 1 of
   * its mapped array.
   */
  @NonNull
  public final TextView tvButton;

  protected CommDialogSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButton = tvButton;
  }

  @NonNull
  public static CommDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogSingleButtonBinding>inflateInternal(inflater, R.layout.comm_dialog_single_button, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommDialogSingleButtonBinding>inflateInternal(inflater, R.layout.comm_dialog_single_button, null, false, component);
  }

  public static CommDialogSingleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a comm_dialog_single_button layout.
    return (CommDialogSingleButtonBinding)bind(component, view, R.layout.comm_dialog_single_button);
  }
}
