/*
 * Declares the views of layout_service_device_info together with three bindable variables: a
 * ServiceView.ClickHandler, a Boolean card flag and a Pro item. Callers obtain an instance through
 * inflate or bind and then call the setters. Each getter returns the value held in its protected
 * field, which is null until something sets it. The setters are abstract, so a subclass decides
 * what a new value does to the views.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.ui.view.ImageTextView;
import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.model.bean.Pro;
import com.ralsadex.bmservice2.rnrecommend.ServiceView;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class LayoutServiceDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomShadowChildLayout clTop;

  @NonNull
  public final ImageTextView itExplain;

  @NonNull
  public final ImageTextView itRepair;

  @NonNull
  public final ImageTextView itWarranty;

  @NonNull
  public final FixedRatioImageView ivBg;

  @NonNull
  public final FixedRatioImageView ivImage;

  @NonNull
  public final CustomShadowLayout topView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected ServiceView.ClickHandler mHandler;

  /**
   * A boxed Boolean, so null (never set) stays distinct from false.
   */
  @Bindable
  protected Boolean mHasCard;

  /**
   * Null until setPro stores a value.
   */
  @Bindable
  protected Pro mPro;

  protected LayoutServiceDeviceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomShadowChildLayout clTop, ImageTextView itExplain,
      ImageTextView itRepair, ImageTextView itWarranty, FixedRatioImageView ivBg,
      FixedRatioImageView ivImage, CustomShadowLayout topView, TextView tvHot, TextView tvRecord,
      TextView tvTime, TextView tvTitle, TextView tvType) {
    // Views are received and assigned in the same order as the fields are declared, and subclasses
    // must pass them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.itExplain = itExplain;
    this.itRepair = itRepair;
    this.itWarranty = itWarranty;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.topView = topView;
    this.tvHot = tvHot;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * getHandler reads mHandler directly, so a subclass setter must assign that field for the new
   * value to be returned.
   */
  public abstract void setHandler(@Nullable ServiceView.ClickHandler handler);

  @Nullable
  public ServiceView.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Null is accepted, which leaves mHasCard unset rather than false.
   */
  public abstract void setHasCard(@Nullable Boolean hasCard);

  @Nullable
  public Boolean getHasCard() {
    return mHasCard;
  }

  /**
   * Same contract as setHandler: getPro only sees the value if the subclass writes mPro.
   */
  public abstract void setPro(@Nullable Pro pro);

  @Nullable
  public Pro getPro() {
    return mPro;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static LayoutServiceDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_service_device_info, null, false, component);
  }

  /**
   * root supplies the layout params; attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static LayoutServiceDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_service_device_info, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view from this layout.
   */
  public static LayoutServiceDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutServiceDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from ViewDataBinding; the concrete type comes from the runtime's mapping for this
    // layout id.
    return (LayoutServiceDeviceInfoBinding)bind(component, view, R.layout.layout_service_device_info);
  }
}
