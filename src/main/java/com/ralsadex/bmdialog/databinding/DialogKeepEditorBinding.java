/*
 * Holds the left and right TextViews of the dialog_keep_editor layout and the factories that
 * inflate or attach the binding. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.dialog_keep_editor. bind wraps a root view that was already inflated from that
 * layout. The protected constructor only stores the two views a concrete subclass passes in.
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

public abstract class DialogKeepEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * _localFieldCount gives the number of observable fields the base class tracks.
   */
  protected DialogKeepEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLeft, android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogKeepEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKeepEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated for the untyped component parameter, yet the non-deprecated three-argument
    // overload still routes here.
    return ViewDataBinding.<DialogKeepEditorBinding>inflateInternal(inflater, R.layout.dialog_keep_editor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKeepEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKeepEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null, so the result is neither attached nor given the root element's layout
    // params.
    return ViewDataBinding.<DialogKeepEditorBinding>inflateInternal(inflater, R.layout.dialog_keep_editor, null, false, component);
  }

  public static DialogKeepEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKeepEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_keep_editor layout.
    return (DialogKeepEditorBinding)bind(component, view, R.layout.dialog_keep_editor);
  }
}
