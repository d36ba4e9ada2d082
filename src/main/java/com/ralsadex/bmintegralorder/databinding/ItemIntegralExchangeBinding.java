/*
 * Describes one list item of the item_integral_exchange layout: an image and seven text views held
 * as final fields, plus one bindable IntegralExchangeBean. setBean is abstract, so the subclass
 * the runtime creates for this layout decides how the bean's values reach the views. getBean just
 * returns the stored field. The static methods inflate or bind the layout through ViewDataBinding
 * and cast the result to this type.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean;

public abstract class ItemIntegralExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAftersale;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateReceived;

  /**
   * Bean shown by this row. Both the setter and the getter allow null.
   */
  @Bindable
  protected IntegralExchangeBean mBean;

  protected ItemIntegralExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvAftersale, TextView tvIntegral, TextView tvNum, TextView tvRight,
      TextView tvTime, TextView tvTitle, TextView tvUpdateReceived) {
    // The base class receives the root and the count of watched observable fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvAftersale = tvAftersale;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdateReceived = tvUpdateReceived;
  }

  public abstract void setBean(@Nullable IntegralExchangeBean bean);

  @Nullable
  public IntegralExchangeBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the row's root params are resolved against that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIntegralExchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root is returned unattached.
    return (ItemIntegralExchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_exchange, null, false, component);
  }

  public static ItemIntegralExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id, so the view passed in must be the root of an item_integral_exchange
    // row.
    return (ItemIntegralExchangeBinding)bind(component, view, R.layout.item_integral_exchange);
  }
}
