/*
 * Exposes the views of the config_dialog_choose_other_wifi layout as typed final fields, and
 * offers static factories that either inflate that layout or attach a binding to a view that is
 * already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin does the real work
 * through ViewDataBinding.inflateInternal or bind, using this layout's id. The class is abstract:
 * instances come from ConfigDialogChooseOtherWifiBindingImpl, whose constructor fills every field
 * from the array of views it finds.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmconfignet.R;

public abstract class ConfigDialogChooseOtherWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseWifiTitle;

  @NonNull
  public final ImageView closeWifiDialog;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView nearWifi;

  @NonNull
  public final ConstraintLayout noWifi;

  @NonNull
  public final ImageView noWifiImage;

  @NonNull
  public final TextView noWifiTip;

  @NonNull
  public final View noWifiView;

  @NonNull
  public final MySmartRefreshLayout refreshView;

  @NonNull
  public final ImageView refrushWifiIcon;

  @NonNull
  public final RecyclerView wifiList;

  protected ConfigDialogChooseOtherWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseWifiTitle, ImageView closeWifiDialog, View divider1,
      TextView nearWifi, ConstraintLayout noWifi, ImageView noWifiImage, TextView noWifiTip,
      View noWifiView, MySmartRefreshLayout refreshView, ImageView refrushWifiIcon,
      RecyclerView wifiList) {
    // The base constructor must run before any field is assigned. _localFieldCount sets how many
    // observable local fields the base class tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseWifiTitle = chooseWifiTitle;
    this.closeWifiDialog = closeWifiDialog;
    this.divider1 = divider1;
    this.nearWifi = nearWifi;
    this.noWifi = noWifi;
    this.noWifiImage = noWifiImage;
    this.noWifiTip = noWifiTip;
    this.noWifiView = noWifiView;
    this.refreshView = refreshView;
    this.refrushWifiIcon = refrushWifiIcon;
    this.wifiList = wifiList;
  }

  @NonNull
  public static ConfigDialogChooseOtherWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the process-wide default DataBindingComponent,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigDialogChooseOtherWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ConfigDialogChooseOtherWifiBinding>inflateInternal(inflater, R.layout.config_dialog_choose_other_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigDialogChooseOtherWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigDialogChooseOtherWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root's layout_* attributes are
    // not turned into layout params until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ConfigDialogChooseOtherWifiBinding>inflateInternal(inflater, R.layout.config_dialog_choose_other_wifi, null, false, component);
  }

  public static ConfigDialogChooseOtherWifiBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from config_dialog_choose_other_wifi without going
    // through data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigDialogChooseOtherWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so a cast is needed. It succeeds only because the
    // layout id passed here maps to this binding type.
    return (ConfigDialogChooseOtherWifiBinding)bind(component, view, R.layout.config_dialog_choose_other_wifi);
  }
}
