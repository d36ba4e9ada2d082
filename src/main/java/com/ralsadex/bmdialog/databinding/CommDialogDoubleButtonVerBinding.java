/*
 * Gives typed access to the top and bottom TextViews of comm_dialog_double_button_ver, the stacked
 * two-option layout. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.comm_dialog_double_button_ver. The runtime supplies the subclass that sets both fields.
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
 * Binding of comm_dialog_double_button_ver; written from its callers, as data binding generates it.
 */
public abstract class CommDialogDoubleButtonVerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameter order is bottom then top, so a caller passing views by slot must swap them, as the
   * subclass does with bindings[2] and bindings[1].
   */
  protected CommDialogDoubleButtonVerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottom,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static CommDialogDoubleButtonVerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the three-argument overload calls it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static CommDialogDoubleButtonVerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogDoubleButtonVerBinding>inflateInternal(inflater, R.layout.comm_dialog_double_button_ver, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogDoubleButtonVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogDoubleButtonVerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view.
    return ViewDataBinding.<CommDialogDoubleButtonVerBinding>inflateInternal(inflater, R.layout.comm_dialog_double_button_ver, null, false, component);
  }

  public static CommDialogDoubleButtonVerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogDoubleButtonVerBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from any other layout does not match the layout id fixed here.
    return (CommDialogDoubleButtonVerBinding)bind(component, view, R.layout.comm_dialog_double_button_ver);
  }
}
