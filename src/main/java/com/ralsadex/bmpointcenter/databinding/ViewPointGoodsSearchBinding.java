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

/**
 * Abstract binding for view_point_goods_search. It holds the views and bindable values; the
 * generated subclass writes the values into the views.
 */
public abstract class ViewPointGoodsSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final TextView imgSale;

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
   * Bindable values stay null until set, and each getter returns the last value given to its
   * setter.
   */
  @Bindable
  protected Boolean mExchangable;

  @Bindable
  protected String mOrigin;

  @Bindable
  protected String mPoint;

  @Bindable
  protected String mTitle;

  /**
   * Each view comes from the subclass and is stored as given. _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected ViewPointGoodsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setExchangable(@Nullable Boolean Exchangable);

  @Nullable
  public Boolean getExchangable() {
    return mExchangable;
  }

  public abstract void setOrigin(@Nullable String Origin);

  @Nullable
  public String getOrigin() {
    return mOrigin;
  }

  public abstract void setPoint(@Nullable String Point);

  @Nullable
  public String getPoint() {
    return mPoint;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewPointGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil. The overload that takes a component is
    // deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPointGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewPointGoodsSearchBinding>inflateInternal(inflater, R.layout.view_point_goods_search, parent, attachToParent, component);
  }

  @NonNull
  public static ViewPointGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPointGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ViewPointGoodsSearchBinding>inflateInternal(inflater, R.layout.view_point_goods_search, null, false, component);
  }

  public static ViewPointGoodsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointGoodsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from view_point_goods_search.
    return (ViewPointGoodsSearchBinding)bind(component, view, R.layout.view_point_goods_search);
  }
}
