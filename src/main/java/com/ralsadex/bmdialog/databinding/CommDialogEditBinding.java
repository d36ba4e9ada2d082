/*
 * Gives typed access to the comm_dialog_edit layout, which includes two sub-layouts as their own
 * bindings: an edit header and the horizontal two-button row that comm_dialog_base also uses. All
 * inflate and bind overloads end in ViewDataBinding with R.layout.comm_dialog_edit. The runtime
 * therefore chooses the subclass that fills both final fields.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public abstract class CommDialogEditBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmdialog.databinding.CommDialogEditHeaderBinding includeContent;

  /**
   * This is the same binding type as in CommDialogBaseBinding, so tvLeft and tvRight are read the
   * same way from either layout.
   */
  @NonNull
  public final com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding includeHorizontalOption;

  protected CommDialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmdialog.databinding.CommDialogEditHeaderBinding includeContent,
      com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding includeHorizontalOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.includeHorizontalOption = includeHorizontalOption;
  }

  @NonNull
  public static CommDialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogEditBinding>inflateInternal(inflater, R.layout.comm_dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent; the caller adds the root view.
    return ViewDataBinding.<CommDialogEditBinding>inflateInternal(inflater, R.layout.comm_dialog_edit, null, false, component);
  }

  public static CommDialogEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from comm_dialog_edit, since that layout id is fixed here.
    return (CommDialogEditBinding)bind(component, view, R.layout.comm_dialog_edit);
  }
}
