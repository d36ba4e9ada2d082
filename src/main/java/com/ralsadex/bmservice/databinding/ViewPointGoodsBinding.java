/*
 * Declares the view handles and bindable state for a points-goods item layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. The concrete
 * subclass passes the nine views to the constructor and implements the two abstract setters. The
 * getters only return the stored fields.
 */
package com.ralsadex.bmservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.bmcomm.ui.view.FixedRatioImageView;
import com.ralsadex.bmservice.R;

public abstract class ViewPointGoodsBinding extends ViewDataBinding {


  @NonNull
  public final TextView button;

  @NonNull
  public final View divider;

  @NonNull
  public final FixedRatioImageView image;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsUnit;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @Bindable
  protected PointGoodsEntity mEntity;

  /**
   * Kept boxed and nullable; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mShowDivider;

  /**
   * Stores each view as given; the subclass supplies them cast from its bindings array.
   */
  protected ViewPointGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, View divider, FixedRatioImageView image, ConstraintLayout layout2,
      TextView limit, TextView points, TextView pointsUnit, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.image = image;
    this.layout2 = layout2;
    this.limit = limit;
    this.points = points;
    this.pointsUnit = pointsUnit;
    this.price = price;
    this.title = title;
  }

  public abstract void setEntity(@Nullable PointGoodsEntity entity);

  @Nullable
  public PointGoodsEntity getEntity() {
    return mEntity;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ViewPointGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPointGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal, which ties the result to
   * R.layout.view_point_goods.
   */
  @NonNull
  @Deprecated
  public static ViewPointGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPointGoodsBinding>inflateInternal(inflater, R.layout.view_point_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPointGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPointGoodsBinding>inflateInternal(inflater, R.layout.view_point_goods, null, false, component);
  }

  /**
   * bind(component, view, layoutId) builds the binding for that layout. The cast assumes the view
   * was inflated from view_point_goods.
   */
  public static ViewPointGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPointGoodsBinding)bind(component, view, R.layout.view_point_goods);
  }
}
