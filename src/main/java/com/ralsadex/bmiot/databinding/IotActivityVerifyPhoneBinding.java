/*
 * Holds typed references to the views of the phone-verification layout and the VerifyCodeViewModel
 * bound to it, and offers static factories that inflate that layout or attach to an existing root
 * view. The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
 * to the component-taking forms. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.iot_activity_verify_phone. The subclass supplies setVm and all change tracking; this
 * type stores the view references and the mVm field that getVm returns.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel;
import com.ralsadex.bmiot.widgets.PasswordInputView;

public abstract class IotActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final PasswordInputView pivCode1;

  @NonNull
  public final PasswordInputView pivCode2;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvError1;

  @NonNull
  public final TextView tvError2;

  @NonNull
  public final TextView tvError3;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTipSend;

  @NonNull
  public final TextView tvVerifyCount;

  @NonNull
  public final LinearLayout verifyPhoneBg;

  @NonNull
  public final EditText verifyPhoneTxtCode;

  /**
   * Written only through the subclass's setVm, which reports the change under BR.vm so observers
   * of this binding see the new view model.
   */
  @Bindable
  protected VerifyCodeViewModel mVm;

  /**
   * The view arguments arrive already looked up and cast by the subclass; _localFieldCount tells
   * the base class how many observable slots the subclass will register.
   */
  protected IotActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordInputView pivCode1, PasswordInputView pivCode2, TextView tvComplete, TextView tvError1,
      TextView tvError2, TextView tvError3, TextView tvPhoneNum, TextView tvTipSend,
      TextView tvVerifyCount, LinearLayout verifyPhoneBg, EditText verifyPhoneTxtCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pivCode1 = pivCode1;
    this.pivCode2 = pivCode2;
    this.tvComplete = tvComplete;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvError3 = tvError3;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTipSend = tvTipSend;
    this.tvVerifyCount = tvVerifyCount;
    this.verifyPhoneBg = verifyPhoneBg;
    this.verifyPhoneTxtCode = verifyPhoneTxtCode;
  }

  public abstract void setVm(@Nullable VerifyCodeViewModel vm);

  @Nullable
  public VerifyCodeViewModel getVm() {
    // Null until setVm is called, and null again if setVm is given null.
    return mVm;
  }

  @NonNull
  public static IotActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps R.layout.iot_activity_verify_phone to this binding
    // type.
    return ViewDataBinding.<IotActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.iot_activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IotActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated root detached and without parent
    // layout params.
    return ViewDataBinding.<IotActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.iot_activity_verify_phone, null, false, component);
  }

  public static IotActivityVerifyPhoneBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated iot_activity_verify_phone layout, or the lookup
    // does not yield a binding of this type for the cast.
    return (IotActivityVerifyPhoneBinding)bind(component, view, R.layout.iot_activity_verify_phone);
  }
}
