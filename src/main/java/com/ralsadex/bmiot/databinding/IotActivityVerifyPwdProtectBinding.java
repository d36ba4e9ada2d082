/*
 * Holds typed references to the views of the security-question verification layout and the
 * CheckSqViewModel bound to it. This includes two answer fields, question labels, code inputs and
 * error texts. Static factories inflate R.layout.iot_activity_verify_pwd_protect or attach to an
 * existing root view. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking forms. The subclass implements setVm and the two-way text
 * binding; this type stores the views and the mVm field that getVm returns.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.viewmodel.CheckSqViewModel;
import com.ralsadex.bmiot.widgets.PasswordInputView;

public abstract class IotActivityVerifyPwdProtectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editAnswer1;

  @NonNull
  public final AppCompatEditText editAnswer2;

  @NonNull
  public final ConstraintLayout iotVerifyPwdBg;

  @NonNull
  public final LinearLayout laySetNewCode;

  @NonNull
  public final LinearLayout layTip1;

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
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvSetTip1;

  @NonNull
  public final TextView tvSetTip2;

  @NonNull
  public final TextView tvVerifyTip;

  /**
   * Written only through the subclass's setVm, which reports the change under BR.vm. The
   * subclass's text listeners read it at each edit, not at bind time.
   */
  @Bindable
  protected CheckSqViewModel mVm;

  /**
   * The view arguments arrive already looked up and cast by the subclass. _localFieldCount is the
   * number of observable slots the subclass registers, which is 2 for the two answer LiveData
   * fields.
   */
  protected IotActivityVerifyPwdProtectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editAnswer1, AppCompatEditText editAnswer2,
      ConstraintLayout iotVerifyPwdBg, LinearLayout laySetNewCode, LinearLayout layTip1,
      PasswordInputView pivCode1, PasswordInputView pivCode2, TextView tvComplete, TextView tvError1,
      TextView tvError2, TextView tvError3, TextView tvQuestion1, TextView tvQuestion2,
      TextView tvSetTip1, TextView tvSetTip2, TextView tvVerifyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAnswer1 = editAnswer1;
    this.editAnswer2 = editAnswer2;
    this.iotVerifyPwdBg = iotVerifyPwdBg;
    this.laySetNewCode = laySetNewCode;
    this.layTip1 = layTip1;
    this.pivCode1 = pivCode1;
    this.pivCode2 = pivCode2;
    this.tvComplete = tvComplete;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvError3 = tvError3;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvSetTip1 = tvSetTip1;
    this.tvSetTip2 = tvSetTip2;
    this.tvVerifyTip = tvVerifyTip;
  }

  public abstract void setVm(@Nullable CheckSqViewModel vm);

  @Nullable
  public CheckSqViewModel getVm() {
    // Null until setVm is called, and null again if setVm is given null.
    return mVm;
  }

  @NonNull
  public static IotActivityVerifyPwdProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotActivityVerifyPwdProtectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotActivityVerifyPwdProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps R.layout.iot_activity_verify_pwd_protect to this
    // binding type.
    return ViewDataBinding.<IotActivityVerifyPwdProtectBinding>inflateInternal(inflater, R.layout.iot_activity_verify_pwd_protect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IotActivityVerifyPwdProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root detached and without parent layout
    // params.
    return ViewDataBinding.<IotActivityVerifyPwdProtectBinding>inflateInternal(inflater, R.layout.iot_activity_verify_pwd_protect, null, false, component);
  }

  public static IotActivityVerifyPwdProtectBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityVerifyPwdProtectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated iot_activity_verify_pwd_protect layout, or the
    // lookup does not yield a binding of this type for the cast.
    return (IotActivityVerifyPwdProtectBinding)bind(component, view, R.layout.iot_activity_verify_pwd_protect);
  }
}
