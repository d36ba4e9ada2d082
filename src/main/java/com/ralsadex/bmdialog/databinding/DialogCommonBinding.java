/*
 * Declares the binding shape for the dialog_common layout: a RoundRelativeLayout border, a
 * FrameLayout content area, a divider view, a title TextView, and two ViewStubProxy wrappers for
 * stubs that are inflated later. The static inflate and bind overloads pass the dialog_common
 * layout id to ViewDataBinding, which builds the concrete subclass. When no component is given,
 * they use DataBindingUtil.getDefaultComponent(). Fields are final and set once by the protected
 * constructor.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.view.RoundRelativeLayout;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final RoundRelativeLayout dialogBorderLayout;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * Wraps the button-area ViewStub; its inflated view and binding exist only after the stub is
   * inflated, so callers must check before using them.
   */
  @NonNull
  public final ViewStubProxy viewStubButton;

  /**
   * Same as viewStubButton, but for the content-area stub.
   */
  @NonNull
  public final ViewStubProxy viewStubContent;

  /**
   * Stub fields arrive already wrapped, so this class never holds a raw ViewStub.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRelativeLayout dialogBorderLayout, FrameLayout layoutContent, View line, TextView title,
      ViewStubProxy viewStubButton, ViewStubProxy viewStubContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBorderLayout = dialogBorderLayout;
    this.layoutContent = layoutContent;
    this.line = line;
    this.title = title;
    this.viewStubButton = viewStubButton;
    this.viewStubContent = viewStubContent;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The dialog_common layout id is what lets the framework pick the matching concrete binding.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the binding class from the layout id; the result is cast to this
    // type.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
