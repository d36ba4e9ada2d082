/*
 * Typed view holder for the iot_activity_set_safe_code layout, with final references to a Button,
 * a VerificationCodeView, four text views and the ConstraintLayout root. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the longer forms.
 * Those hand this layout id to ViewDataBinding so it can create the concrete subclass, which finds
 * the views and fills these fields.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.customview.VerificationCodeView;

public abstract class IotActivitySetSafeCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final VerificationCodeView layPwdInput;

  @NonNull
  public final ConstraintLayout setSafeBg;

  @NonNull
  public final TextView setSafeTitle;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvTipSet;

  /**
   * Fields are set once from views the subclass has found; the super call must come first to
   * register the root and the count of observable fields.
   */
  protected IotActivitySetSafeCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, VerificationCodeView layPwdInput,
      ConstraintLayout setSafeBg, TextView setSafeTitle, TextView tvErrorTip, TextView tvInputTip,
      TextView tvTipSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.layPwdInput = layPwdInput;
    this.setSafeBg = setSafeBg;
    this.setSafeTitle = setSafeTitle;
    this.tvErrorTip = tvErrorTip;
    this.tvInputTip = tvInputTip;
    this.tvTipSet = tvTipSet;
  }

  @NonNull
  public static IotActivitySetSafeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so it gives the same result as calling the component overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySetSafeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false give a detached hierarchy, so the caller adds getRoot()
    // where needed.
    return ViewDataBinding.<IotActivitySetSafeCodeBinding>inflateInternal(inflater, R.layout.iot_activity_set_safe_code, null, false, component);
  }

  @NonNull
  public static IotActivitySetSafeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySetSafeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<IotActivitySetSafeCodeBinding>inflateInternal(inflater, R.layout.iot_activity_set_safe_code, root, attachToRoot, component);
  }

  public static IotActivitySetSafeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivitySetSafeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from iot_activity_set_safe_code.
    return (IotActivitySetSafeCodeBinding)bind(component, view, R.layout.iot_activity_set_safe_code);
  }
}
