/*
 * Declares the data-binding type for the dialog_host_change layout, exposing a
 * RoundRelativeLayout, a FrameLayout, the line View, a RadioGroup, the title TextView and a
 * ViewStubProxy wrapping a stub. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, both keyed by R.layout.dialog_host_change.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract; DialogHostChangeBindingImpl supplies the concrete bindings.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.RoundRelativeLayout;

public abstract class DialogHostChangeBinding extends ViewDataBinding {
  @NonNull
  public final RoundRelativeLayout dialogBorderLayout;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewStubProxy viewStubButton;

  /**
   * The views arrive already resolved; the stub is held through a ViewStubProxy because its
   * content and binding only exist after the stub is inflated.
   */
  protected DialogHostChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRelativeLayout dialogBorderLayout, FrameLayout layoutContent, View line,
      RadioGroup radioGroup, TextView title, ViewStubProxy viewStubButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBorderLayout = dialogBorderLayout;
    this.layoutContent = layoutContent;
    this.line = line;
    this.radioGroup = radioGroup;
    this.title = title;
    this.viewStubButton = viewStubButton;
  }

  @NonNull
  public static DialogHostChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHostChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHostChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<DialogHostChangeBinding>inflateInternal(inflater, R.layout.dialog_host_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHostChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHostChangeBinding>inflateInternal(inflater, R.layout.dialog_host_change, null, false, component);
  }

  public static DialogHostChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHostChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view; the cast assumes that
    // binding is of this type.
    return (DialogHostChangeBinding)bind(component, view, R.layout.dialog_host_change);
  }
}
