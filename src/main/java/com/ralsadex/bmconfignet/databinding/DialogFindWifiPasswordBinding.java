/*
 * Gives typed access to ten views of the dialog_find_wifi_password layout, with static factories
 * that create the binding either by inflating that layout or by attaching to a view already
 * inflated from it. Every factory ends in the data binding library, which returns the layout's
 * generated implementation; the default component is used when none is passed.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

/**
 * 寻找wifi密码弹框
 */
public abstract class DialogFindWifiPasswordBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnUploadQrcode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoSaveQrcode;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass must pass the views in this parameter order, which is not the order of
   * the views in the layout.
   */
  protected DialogFindWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUploadQrcode, ImageView ivClose, ImageView ivStep1, ImageView ivStep2,
      NestedScrollView scrollView, TextView tvDescription, TextView tvGoSaveQrcode, TextView tvStep1,
      TextView tvStep2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadQrcode = btnUploadQrcode;
    this.ivClose = ivClose;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvGoSaveQrcode = tvGoSaveQrcode;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFindWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the new tree to root; set to false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 寻找wifi密码弹框
   */
  @Deprecated
  @NonNull
  public static DialogFindWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFindWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_find_wifi_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFindWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 寻找wifi密码弹框
   */
  @Deprecated
  @NonNull
  public static DialogFindWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached, with no parent to resolve its
    // root layout parameters against.
    return ViewDataBinding.<DialogFindWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_find_wifi_password, null, false, component);
  }

  public static DialogFindWifiPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFindWifiPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from dialog_find_wifi_password; the cast
    // relies on the view coming from that layout.
    return (DialogFindWifiPasswordBinding)bind(component, view, R.layout.dialog_find_wifi_password);
  }
}
