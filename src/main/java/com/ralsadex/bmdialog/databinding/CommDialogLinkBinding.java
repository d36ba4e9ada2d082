/*
 * Exposes the two sub-bindings of the comm_dialog_link layout, a header block and a horizontal
 * two-button row, plus the static factories that produce them. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.comm_dialog_link, while bind wraps a root view
 * that already exists. The binding has no view fields of its own, so callers reach text and
 * buttons only through includeContent and includeHorizontalOption.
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

public abstract class CommDialogLinkBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmdialog.databinding.CommDialogBaseHeaderBinding includeContent;

  @NonNull
  public final com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding includeHorizontalOption;

  /**
   * Stores the child bindings that CommDialogLinkBindingImpl builds from slots 1 and 2 of its
   * mapped array.
   */
  protected CommDialogLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmdialog.databinding.CommDialogBaseHeaderBinding includeContent,
      com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding includeHorizontalOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.includeHorizontalOption = includeHorizontalOption;
  }

  @NonNull
  public static CommDialogLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogLinkBinding>inflateInternal(inflater, R.layout.comm_dialog_link, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommDialogLinkBinding>inflateInternal(inflater, R.layout.comm_dialog_link, null, false, component);
  }

  public static CommDialogLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a comm_dialog_link layout.
    return (CommDialogLinkBinding)bind(component, view, R.layout.comm_dialog_link);
  }
}
