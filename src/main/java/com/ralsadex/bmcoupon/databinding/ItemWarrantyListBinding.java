/*
 * Abstract binding for item_warranty_list. Eight child views, among them a FixedRatioImageView
 * from libbaseui and a RelativeLayout, are held as public final fields assigned once in the
 * constructor. The static inflate overloads and bind all end in ViewDataBinding calls with
 * R.layout.item_warranty_list, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). ItemWarrantyListBindingImpl finds the views and passes
 * them in.
 */
package com.ralsadex.bmcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.R;

public abstract class ItemWarrantyListBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView iv;

  @NonNull
  public final android.widget.ImageView ivOverdue;

  @NonNull
  public final android.widget.RelativeLayout rlBg;

  @NonNull
  public final android.widget.TextView tvModel;

  @NonNull
  public final android.widget.TextView tvProName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTimeTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are in the order in which ItemWarrantyListBindingImpl casts its slots 1 to 8.
   * Swapping two adjacent TextView arguments would still compile but would bind the wrong views.
   */
  protected ItemWarrantyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.FixedRatioImageView iv,
      android.widget.ImageView ivOverdue,
      android.widget.RelativeLayout rlBg,
      android.widget.TextView tvModel,
      android.widget.TextView tvProName,
      android.widget.TextView tvTime,
      android.widget.TextView tvTimeTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivOverdue = ivOverdue;
    this.rlBg = rlBg;
    this.tvModel = tvModel;
    this.tvProName = tvProName;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attach modes return the binding, not the view; use getRoot() for the view.
    return ViewDataBinding.<ItemWarrantyListBinding>inflateInternal(inflater, R.layout.item_warranty_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarrantyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWarrantyListBinding>inflateInternal(inflater, R.layout.item_warranty_list, null, false, component);
  }

  public static ItemWarrantyListBinding bind(@NonNull View view) {
    // Binds an existing view from item_warranty_list rather than inflating another copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarrantyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWarrantyListBinding)bind(component, view, R.layout.item_warranty_list);
  }
}
