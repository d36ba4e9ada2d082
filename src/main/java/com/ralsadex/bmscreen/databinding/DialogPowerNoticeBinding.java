/*
 * Declares the typed handle for the dialog_power_notice layout: three views of this module plus a
 * nested binding for a two-button row taken from the dialog module. It declares no binding
 * variables, so callers read the final fields and set view state directly. The static inflate and
 * bind overloads fix the layout id and default the binding component, each ending in
 * ViewDataBinding's inflateInternal or bind.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding;
import com.ralsadex.bmscreen.R;

public abstract class DialogPowerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNotice;

  /**
   * A whole nested binding rather than a single view; its own fields reach the buttons inside the
   * include.
   */
  @NonNull
  public final CommDialogDoubleButtonHorBinding includeHorizontalOption;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotice;

  /**
   * Each argument becomes the same-named final field, and a subclass must pass views in this
   * order.
   */
  protected DialogPowerNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNotice, CommDialogDoubleButtonHorBinding includeHorizontalOption,
      TextView tvContent, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotice = imgNotice;
    this.includeHorizontalOption = includeHorizontalOption;
    this.tvContent = tvContent;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static DialogPowerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPowerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPowerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id comes from this module's R.layout. The subclass uses the bmdialog module's
    // R.layout only for the include.
    return ViewDataBinding.<DialogPowerNoticeBinding>inflateInternal(inflater, R.layout.dialog_power_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPowerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPowerNoticeBinding>inflateInternal(inflater, R.layout.dialog_power_notice, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_power_notice, using the default component, and casts
   * the result to this type.
   */
  public static DialogPowerNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPowerNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPowerNoticeBinding)bind(component, view, R.layout.dialog_power_notice);
  }
}
