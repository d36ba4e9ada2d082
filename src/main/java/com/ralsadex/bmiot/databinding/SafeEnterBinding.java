/*
 * Typed access point for the activity_safe_enter_check layout, exposing five of its views as
 * public final fields, among them a VerificationCodeView for the code input. The concrete subclass
 * looks the views up while it is constructed and passes them to the protected constructor, which
 * stores each one once. The static inflate and bind overloads create or wrap the views through the
 * library. Every form without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.customview.VerificationCodeView;

public abstract class SafeEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView lockSafeTitle;

  /**
   * Typed as plain View, as is forgetPwd, so only View methods are available without a cast.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final VerificationCodeView layPwdInput;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final View forgetPwd;

  /**
   * The subclass passes these from its mapped slots 1 to 5 in parameter order, so the parameter
   * order and its id table have to change together.
   */
  protected SafeEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lockSafeTitle,
      View contentView,
      VerificationCodeView layPwdInput,
      TextView errorContent,
      View forgetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockSafeTitle = lockSafeTitle;
    this.contentView = contentView;
    this.layPwdInput = layPwdInput;
    this.errorContent = errorContent;
    this.forgetPwd = forgetPwd;
  }

  @NonNull
  public static SafeEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SafeEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SafeEnterBinding>inflateInternal(inflater, R.layout.activity_safe_enter_check, root, attachToRoot, component);
  }

  @NonNull
  public static SafeEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SafeEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SafeEnterBinding>inflateInternal(inflater, R.layout.activity_safe_enter_check, null, false, component);
  }

  public static SafeEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SafeEnterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SafeEnterBinding)bind(component, view, R.layout.activity_safe_enter_check);
  }
}
