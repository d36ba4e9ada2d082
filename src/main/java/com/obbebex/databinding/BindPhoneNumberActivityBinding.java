/*
 * Binding base for the bind-phone-number screen: it holds six view references, namely a confirm
 * button, phone and code inputs, a get-code text, an old-phone text and a repeat tip, plus a
 * bindable ClickHandler. Subclasses implement setHandler to store the handler and rebind. The
 * factories follow the usual pattern: the undeprecated overloads pass the default component to
 * deprecated ones that inflate or bind R.layout.activity_bind_phone_number.
 */
package com.obbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.R;
import com.obbebex.bindphone.BindPhoneNumberActivity;

public abstract class BindPhoneNumberActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvRepeatTip;

  /**
   * Written by the subclass's setHandler and read during binding passes; may be null, in which
   * case no click listeners are attached.
   */
  @Bindable
  protected BindPhoneNumberActivity.ClickHandler mHandler;

  /**
   * Stores the view references in the order the subclass passes them, after the base class records
   * the observable-field count.
   */
  protected BindPhoneNumberActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, EditText etPhoneNumber,
      EditText etVerificationCode, TextView tvGetVerificationCode, TextView tvOldPhone,
      TextView tvRepeatTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvOldPhone = tvOldPhone;
    this.tvRepeatTip = tvRepeatTip;
  }

  /**
   * The implementation below stores the handler, marks it dirty, notifies observers of BR.handler
   * and requests a rebind.
   */
  public abstract void setHandler(@Nullable BindPhoneNumberActivity.ClickHandler handler);

  @Nullable
  public BindPhoneNumberActivity.ClickHandler getHandler() {
    // Returns the last handler set, or null if none has been set.
    return mHandler;
  }

  @NonNull
  public static BindPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneNumberActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BindPhoneNumberActivityBinding>inflateInternal(inflater, R.layout.activity_bind_phone_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result has no parent.
    return ViewDataBinding.<BindPhoneNumberActivityBinding>inflateInternal(inflater, R.layout.activity_bind_phone_number, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BindPhoneNumberActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class lookup for this layout id to this type.
    return (BindPhoneNumberActivityBinding)bind(component, view, R.layout.activity_bind_phone_number);
  }
}
