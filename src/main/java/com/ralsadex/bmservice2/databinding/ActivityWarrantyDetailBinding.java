/*
 * Gives typed access to the activity_warranty_detail layout. Final fields expose its containers,
 * shadow layouts, images, a policy RecyclerView and a set of text views. Two bindable references,
 * a Warranty entity and a WarrantyDetailHandler, are read through plain getters and written only
 * through abstract setters, so a concrete subclass decides how a new value reaches the views. The
 * static inflate overloads create the hierarchy from the fixed layout id, and the bind overloads
 * attach to an existing one; variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmservice2.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.model.bean.Warranty;
import com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity.WarrantyDetailHandler;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public abstract class ActivityWarrantyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clEx;

  @NonNull
  public final ConstraintLayout clRepair;

  @NonNull
  public final CustomShadowChildLayout clService;

  @NonNull
  public final CustomShadowChildLayout clTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOverdue;

  @NonNull
  public final CustomShadowLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSns;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvZj;

  @Bindable
  protected Warranty mEntity;

  /**
   * Backing value for setHandler, also null until set.
   */
  @Bindable
  protected WarrantyDetailHandler mHandler;

  /**
   * Takes every view in one fixed order. A subclass must pass them in exactly this order, since
   * several share a type and a swap would still compile.
   */
  protected ActivityWarrantyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomer, ConstraintLayout clEx,
      ConstraintLayout clRepair, CustomShadowChildLayout clService, CustomShadowChildLayout clTop,
      ImageView ivBg, ImageView ivOverdue, CustomShadowLayout refreshLayout, RecyclerView rvPolicy,
      TextView tvModel, TextView tvProname, TextView tvSn, TextView tvSns, TextView tvTime,
      TextView tvTimes, TextView tvTitle, TextView tvVoucher, TextView tvZj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomer = clCustomer;
    this.clEx = clEx;
    this.clRepair = clRepair;
    this.clService = clService;
    this.clTop = clTop;
    this.ivBg = ivBg;
    this.ivOverdue = ivOverdue;
    this.refreshLayout = refreshLayout;
    this.rvPolicy = rvPolicy;
    this.tvModel = tvModel;
    this.tvProname = tvProname;
    this.tvSn = tvSn;
    this.tvSns = tvSns;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
    this.tvZj = tvZj;
  }

  /**
   * Abstract so a subclass can mark the entity dirty and request a rebind; a direct write to
   * mEntity triggers nothing.
   */
  public abstract void setEntity(@Nullable Warranty entity);

  @Nullable
  public Warranty getEntity() {
    // Returns the last value given to setEntity, or null if none was given.
    return mEntity;
  }

  public abstract void setHandler(@Nullable WarrantyDetailHandler handler);

  @Nullable
  public WarrantyDetailHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityWarrantyDetailBinding>inflateInternal(inflater, R.layout.activity_warranty_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root has no layout parameters until it is added.
    return ViewDataBinding.<ActivityWarrantyDetailBinding>inflateInternal(inflater, R.layout.activity_warranty_detail, null, false, component);
  }

  public static ActivityWarrantyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarrantyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_warranty_detail hierarchy.
    return (ActivityWarrantyDetailBinding)bind(component, view, R.layout.activity_warranty_detail);
  }
}
