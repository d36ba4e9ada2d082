/*
 * Holds typed references to the views of the activity_add_receprt_addr layout, one final field per
 * view with an id, plus the bindable handler variable whose setter the concrete subclass
 * implements. The static inflate and bind methods go through ViewDataBinding by that layout id,
 * which returns the concrete binding with these fields filled in. Callers inflate or bind first,
 * then call setHandler so the save button and the area row get their click listeners on the next
 * binding pass.
 */
package com.ralsadex.bmaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmaddress.R;
import com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity;
import com.ralsadex.bmaddress.ui.widget.ClickableEditText;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public abstract class AddReceprtAddrActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CustomShadowChildLayout clTag;

  @NonNull
  public final CustomShadowChildLayout clTopInfo;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout flDefaultAddress;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final ImageView ivAddrNext;

  @NonNull
  public final CheckBox rbCompany;

  @NonNull
  public final CheckBox rbHome;

  @NonNull
  public final CheckBox rbSchool;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final ClickableEditText tvArea;

  @Bindable
  protected AddReceprtAddrActivity.HandlerEvent mHandler;

  /**
   * Each view argument is stored once and never reassigned; the local field count tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected AddReceprtAddrActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCheck, TextView btnSave, CustomShadowChildLayout clTag,
      CustomShadowChildLayout clTopInfo, EditText etAddr, EditText etName, EditText etPhone,
      RelativeLayout flDefaultAddress, FrameLayout flName, FrameLayout flPhone, ImageView ivAddrNext,
      CheckBox rbCompany, CheckBox rbHome, CheckBox rbSchool, RelativeLayout rlArea,
      TextView tvAddressTag, ClickableEditText tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnSave = btnSave;
    this.clTag = clTag;
    this.clTopInfo = clTopInfo;
    this.etAddr = etAddr;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flDefaultAddress = flDefaultAddress;
    this.flName = flName;
    this.flPhone = flPhone;
    this.ivAddrNext = ivAddrNext;
    this.rbCompany = rbCompany;
    this.rbHome = rbHome;
    this.rbSchool = rbSchool;
    this.rlArea = rlArea;
    this.tvAddressTag = tvAddressTag;
    this.tvArea = tvArea;
  }

  /**
   * Implemented by the concrete binding, which also marks the binding dirty so the listeners are
   * reattached; passing null leaves both views without a click listener after the next pass.
   */
  public abstract void setHandler(@Nullable AddReceprtAddrActivity.HandlerEvent handler);

  @Nullable
  public AddReceprtAddrActivity.HandlerEvent getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app sets one.
   */
  @NonNull
  public static AddReceprtAddrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root also supplies layout
   * params when not attaching.
   */
  @NonNull
  @Deprecated
  public static AddReceprtAddrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddReceprtAddrActivityBinding>inflateInternal(inflater, R.layout.activity_add_receprt_addr, root, attachToRoot, component);
  }

  @NonNull
  public static AddReceprtAddrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view gets no layout params from a container until it is added to one.
   */
  @NonNull
  @Deprecated
  public static AddReceprtAddrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddReceprtAddrActivityBinding>inflateInternal(inflater, R.layout.activity_add_receprt_addr, null, false, component);
  }

  public static AddReceprtAddrActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the concrete binding for the view by the activity_add_receprt_addr layout id; the
   * cast holds because that lookup yields this class's subtype.
   */
  @Deprecated
  public static AddReceprtAddrActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddReceprtAddrActivityBinding)bind(component, view, R.layout.activity_add_receprt_addr);
  }
}
