/*
 * Gives typed access to the left and right TextViews of comm_dialog_double_button_hor, the
 * side-by-side two-option row. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.comm_dialog_double_button_hor. The runtime supplies the subclass that sets both final
 * fields.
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
 * Binding of comm_dialog_double_button_hor; written from its callers, as data binding generates it.
 */
public abstract class CommDialogDoubleButtonHorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Both views are set once here; a subclass passes them in from the inflated tree.
   */
  protected CommDialogDoubleButtonHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static CommDialogDoubleButtonHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which stays null unless it is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogDoubleButtonHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogDoubleButtonHorBinding>inflateInternal(inflater, R.layout.comm_dialog_double_button_hor, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogDoubleButtonHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogDoubleButtonHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root is not attached to anything.
    return ViewDataBinding.<CommDialogDoubleButtonHorBinding>inflateInternal(inflater, R.layout.comm_dialog_double_button_hor, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static CommDialogDoubleButtonHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogDoubleButtonHorBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id means the view must come from comm_dialog_double_button_hor.
    return (CommDialogDoubleButtonHorBinding)bind(component, view, R.layout.comm_dialog_double_button_hor);
  }
}
