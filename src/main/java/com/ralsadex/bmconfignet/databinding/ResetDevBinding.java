/*
 * Holds direct references to the views of the config_activity_reset_dev layout, plus the
 * DevResetInfo value shown in it, so callers reach views through fields instead of id lookups. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding. The short
 * forms pass DataBindingUtil's default component on to the long forms, which name the layout
 * resource. A subclass fills every field through the protected constructor and implements
 * setResetInfo, and getResetInfo reads back what that setter stored. Two of the fields are
 * bindings of included layouts rather than views.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmdialog.comm.JustifyTextView;
import com.ralsadex.bmiot_device_search.beans.DevResetInfo;

import eightbitlab.com.blurview.BlurView;

public abstract class ResetDevBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blur;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * A binding, not a view: the included layout's own views are reached through its fields.
   */
  @NonNull
  public final ItemResetDevNoDeviceFoundBinding childNoDeviceFound;

  @NonNull
  public final ItemResetDevSearchDeviceBinding childSearchDevice;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RelativeLayout imageBg;

  @NonNull
  public final ImageView imageDev;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final LinearLayout layIrReset;

  @NonNull
  public final LinearLayout layPurchase;

  @NonNull
  public final LinearLayout layWarmTip;

  @NonNull
  public final TextView tvCheckboxContent;

  @NonNull
  public final JustifyTextView tvDesc1;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvIrReset;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTips;

  /**
   * Stays null until setResetInfo is called; the subclass writes it and then schedules a rebind
   * that reads it.
   */
  @Bindable
  protected DevResetInfo mResetInfo;

  /**
   * _localFieldCount tells the base class how many observed slots to track. The view fields are
   * final, so this is the one place they are set.
   */
  protected ResetDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blur, CheckBox cbConfirm, ItemResetDevNoDeviceFoundBinding childNoDeviceFound,
      ItemResetDevSearchDeviceBinding childSearchDevice, ConstraintLayout clBottom,
      RelativeLayout imageBg, ImageView imageDev, ConstraintLayout layContent,
      LinearLayout layIrReset, LinearLayout layPurchase, LinearLayout layWarmTip,
      TextView tvCheckboxContent, JustifyTextView tvDesc1, TextView tvGo, TextView tvIrReset,
      TextView tvPurchase, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blur = blur;
    this.cbConfirm = cbConfirm;
    this.childNoDeviceFound = childNoDeviceFound;
    this.childSearchDevice = childSearchDevice;
    this.clBottom = clBottom;
    this.imageBg = imageBg;
    this.imageDev = imageDev;
    this.layContent = layContent;
    this.layIrReset = layIrReset;
    this.layPurchase = layPurchase;
    this.layWarmTip = layWarmTip;
    this.tvCheckboxContent = tvCheckboxContent;
    this.tvDesc1 = tvDesc1;
    this.tvGo = tvGo;
    this.tvIrReset = tvIrReset;
    this.tvPurchase = tvPurchase;
    this.tvTips = tvTips;
  }

  /**
   * Null is accepted, and the rebind then passes null text to the views that depend on this value.
   */
  public abstract void setResetInfo(@Nullable DevResetInfo resetInfo);

  @Nullable
  public DevResetInfo getResetInfo() {
    return mResetInfo;
  }

  @NonNull
  public static ResetDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated config_activity_reset_dev layout.
   */
  public static ResetDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the inflation to the reset layout resource. The component is handed to the binding, and
    // a null component gives no custom component.
    return ViewDataBinding.<ResetDevBinding>inflateInternal(inflater, R.layout.config_activity_reset_dev, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResetDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ResetDevBinding>inflateInternal(inflater, R.layout.config_activity_reset_dev, null, false, component);
  }

  @Deprecated
  public static ResetDevBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ResetDevBinding)bind(component, view, R.layout.config_activity_reset_dev);
  }
}
