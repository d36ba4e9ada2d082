/*
 * Exposes the error view's action text and message text, and holds two string variables,
 * buttonContent and textContent, which the generated subclass copies into those two views. Callers
 * change them through the abstract setters, which store the value, mark it dirty and request a
 * rebind. The inflate and bind overloads create the binding from R.layout.view_service_error and
 * use the default component when none is given.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for view_service_error: an error card whose text and button text are binding variables.
 */
public abstract class ViewServiceErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView button;

  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected java.lang.String mButtonContent;

  /**
   * The message string. It is paired with BR.textContent in the same way the button string is
   * paired with BR.buttonContent.
   */
  @Bindable
  protected java.lang.String mTextContent;

  protected ViewServiceErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView button, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind. Writing the field
   * directly would leave the view unchanged until some other rebind runs.
   */
  public abstract void setButtonContent(@Nullable java.lang.String buttonContent);

  @Nullable
  public java.lang.String getButtonContent() {
    return mButtonContent;
  }

  public abstract void setTextContent(@Nullable java.lang.String textContent);

  @Nullable
  public java.lang.String getTextContent() {
    return mTextContent;
  }

  @NonNull
  public static ViewServiceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewServiceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewServiceErrorBinding>inflateInternal(inflater, R.layout.view_service_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewServiceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewServiceErrorBinding>inflateInternal(inflater, R.layout.view_service_error, null, false, component);
  }

  /**
   * view must be the root of an inflated view_service_error. The default component is used.
   */
  public static ViewServiceErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewServiceErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewServiceErrorBinding)bind(component, view, R.layout.view_service_error);
  }
}
