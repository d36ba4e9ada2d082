/*
 * Gives typed access to the five views of the item_product_info layout and provides static entry
 * points that either inflate that layout or attach to a view that is already inflated. Each
 * overload fills in the default component from DataBindingUtil, or passes the caller's component,
 * and ends in ViewDataBinding.inflateInternal or the inherited bind(component, view, layoutId)
 * with the layout id fixed. The result is cast to this abstract type. A concrete subclass supplies
 * the view references through the protected constructor.
 */
package com.ralsadex.bmnewproducttrial.databinding;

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

import com.ralsadex.bmnewproducttrial.R;

public abstract class ItemProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by a subclass once it has found each view in the inflated tree. The order of the
   * view parameters must match the order the subclass passes them in, or the casts there put the
   * wrong view in a field.
   */
  protected ItemProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrice, ImageView ivImage, TextView tvPrice, TextView tvSymbol,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrice = clPrice;
    this.ivImage = ivImage;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  /**
   * The layout id is fixed, so the view passed here must be the root of an item_product_info
   * layout.
   */
  public static ItemProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This follows LayoutInflater rules: when attachToRoot is true the new tree is added to root,
   * and when it is false root only supplies layout parameters.
   */
  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductInfoBinding)bind(component, view, R.layout.item_product_info);
  }

  @Deprecated
  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and parent
   * layout parameters are not applied.
   */
  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_info, null, false, component);
  }
}
