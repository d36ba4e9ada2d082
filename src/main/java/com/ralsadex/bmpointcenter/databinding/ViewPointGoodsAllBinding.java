/*
 * Data-binding base for a goods item layout. It exposes the item's views plus three bindable
 * values: origin and point as Strings and exchangable as a Boolean. Each value lives in a
 * protected field that the abstract setters leave to a concrete binding to fill, and each getter
 * just returns its field. The static inflate and bind methods resolve through ViewDataBinding with
 * R.layout.view_point_goods_all; overloads without a component use DataBindingUtil's default.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.R;

public abstract class ViewPointGoodsAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final ImageView imgComplete;

  /**
   * Held as a TextView, so text setters apply to this view rather than image setters.
   */
  @NonNull
  public final TextView imgSale;

  /**
   * A public view field of type ConstraintLayout, reached directly like the other fields; the root
   * view comes from getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtPointOrigin;

  @NonNull
  public final TextView txtPointText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Set only through setOrigin in a concrete binding; null until then.
   */
  @Bindable
  protected String mOrigin;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers unboxing getExchangable()
   * must handle null.
   */
  @Bindable
  protected Boolean mExchangable;

  /**
   * Kept as a String, so any number formatting happens before setPoint is called.
   */
  @Bindable
  protected String mPoint;

  /**
   * The concrete binding passes the views already cast; each is assigned once to a final field.
   */
  protected ViewPointGoodsAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCommodity, ImageView imgComplete, TextView imgSale, ConstraintLayout rootView,
      TextView txtPoint, TextView txtPointOrigin, TextView txtPointText, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommodity = imgCommodity;
    this.imgComplete = imgComplete;
    this.imgSale = imgSale;
    this.rootView = rootView;
    this.txtPoint = txtPoint;
    this.txtPointOrigin = txtPointOrigin;
    this.txtPointText = txtPointText;
    this.txtTitle = txtTitle;
  }

  /**
   * Left to the concrete binding, which decides how the value reaches the views.
   */
  public abstract void setOrigin(@Nullable String origin);

  @Nullable
  public String getOrigin() {
    return mOrigin;
  }

  /**
   * Accepts null, which is also the field's starting value.
   */
  public abstract void setExchangable(@Nullable Boolean exchangable);

  @Nullable
  public Boolean getExchangable() {
    // Returns null until a value has been set.
    return mExchangable;
  }

  /**
   * Like the other setters, its effect on the views depends on the concrete binding.
   */
  public abstract void setPoint(@Nullable String point);

  @Nullable
  public String getPoint() {
    return mPoint;
  }

  @NonNull
  public static ViewPointGoodsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPointGoodsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root itself.
    return ViewDataBinding.<ViewPointGoodsAllBinding>inflateInternal(inflater, R.layout.view_point_goods_all, null, false, component);
  }

  @NonNull
  public static ViewPointGoodsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPointGoodsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<ViewPointGoodsAllBinding>inflateInternal(inflater, R.layout.view_point_goods_all, root, attachToRoot, component);
  }

  public static ViewPointGoodsAllBinding bind(@NonNull View view) {
    // Uses the default component and, like the other bind entry points, carries no @NonNull
    // annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointGoodsAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_point_goods_all; the base helper's result is cast to this
    // abstract type.
    return (ViewPointGoodsAllBinding)bind(component, view, R.layout.view_point_goods_all);
  }
}
