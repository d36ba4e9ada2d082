/*
 * Gives typed access to the image and title views of the associated-goods item layout, and creates
 * or wraps bindings for it. ivImage is a FixedRatioImageView and tvTitle a TextView, both final
 * and non-null once constructed. Every inflate overload ends in inflateInternal with the same
 * layout resource, and the short forms only add the default component or a detached parent
 * setting. bind wraps an existing view.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

/**
 * Abstract, so the subclass for this layout finds the two views and supplies them through the
 * constructor.
 */
public abstract class ItemAssociateGoodBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The argument order, image then title, must match the casts in the subclass, or the constructor
   * fails on a type mismatch.
   */
  protected ItemAssociateGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAssociateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When false, root only shapes
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssociateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssociateGoodBinding>inflateInternal(inflater, R.layout.item_associate_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssociateGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssociateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give back an unattached root without parent layout
    // parameters.
    return ViewDataBinding.<ItemAssociateGoodBinding>inflateInternal(inflater, R.layout.item_associate_good, null, false, component);
  }

  public static ItemAssociateGoodBinding bind(@NonNull View view) {
    // The default component may be null. That is passed on as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssociateGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the associated-goods item layout given here as
    // the lookup id.
    return (ItemAssociateGoodBinding)bind(component, view, R.layout.item_associate_good);
  }
}
