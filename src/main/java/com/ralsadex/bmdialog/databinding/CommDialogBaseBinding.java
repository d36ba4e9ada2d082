/*
 * Gives typed access to the comm_dialog_base layout, whose four included sub-layouts each come as
 * their own binding: a header, a horizontal pair of buttons, a single button and a vertical pair.
 * Every static inflate and bind method reaches ViewDataBinding with R.layout.comm_dialog_base, so
 * the data binding runtime picks the concrete subclass that fills the four final fields.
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

/**
 * Binding of comm_dialog_base; written from its callers, as data binding generates it.
 */
public abstract class CommDialogBaseBinding extends ViewDataBinding {
  /**
   * Header binding; its views are reached through this field instead of being looked up by id.
   */
  @NonNull
  public final CommDialogBaseHeaderBinding includeContent;

  @NonNull
  public final CommDialogDoubleButtonHorBinding includeHorizontalOption;

  @NonNull
  public final CommDialogSingleButtonBinding includeSingleOption;

  @NonNull
  public final CommDialogDoubleButtonVerBinding includeVerticalOption;

  /**
   * Only subclasses construct it, and the four includes are assigned once, so an instance always
   * points at the same included views.
   */
  protected CommDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommDialogBaseHeaderBinding includeContent,
      CommDialogDoubleButtonHorBinding includeHorizontalOption,
      CommDialogSingleButtonBinding includeSingleOption,
      CommDialogDoubleButtonVerBinding includeVerticalOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.includeHorizontalOption = includeHorizontalOption;
    this.includeSingleOption = includeSingleOption;
    this.includeVerticalOption = includeVerticalOption;
  }

  @NonNull
  public static CommDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogBaseBinding>inflateInternal(inflater, R.layout.comm_dialog_base, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<CommDialogBaseBinding>inflateInternal(inflater, R.layout.comm_dialog_base, null, false, component);
  }

  public static CommDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in must have been inflated from comm_dialog_base.
    return (CommDialogBaseBinding)bind(component, view, R.layout.comm_dialog_base);
  }
}
