/*
 * Declares typed, non-null references to the views of the layout_order_install_info layout, along
 * with the static entry points that produce a binding for it. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has
 * already been inflated. In both cases the data binding runtime builds a concrete subclass, which
 * walks the view tree and hands each view to the protected constructor. The class declares no
 * bindable variables, so it serves purely as a typed view holder.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.ui.widget.EllipsisTextView;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

/**
 * Abstract so that the generated implementation decides what a binding pass does. Every public
 * field is final, is assigned once in the constructor and stays the same for the life of the
 * binding.
 */
public abstract class LayoutOrderInstallInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFaultMessage;

  @NonNull
  public final ConstraintLayout clFaultPics;

  @NonNull
  public final ConstraintLayout clNoteInfo;

  @NonNull
  public final ImageView ivChargeDetailMore;

  @NonNull
  public final FixedRatioImageView ivImage;

  @NonNull
  public final ImageView ivNoteInfoMore;

  /**
   * This is a plain RecyclerView, so it shows nothing until an adapter and a layout manager are
   * set on it.
   */
  @NonNull
  public final RecyclerView rvFaultPics;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvAppointTimeTitle;

  @NonNull
  public final TextView tvChargeDetail;

  @NonNull
  public final TextView tvChargeDetailTitle;

  @NonNull
  public final TextView tvFaultMessage;

  @NonNull
  public final TextView tvFaultMessageTitle;

  @NonNull
  public final TextView tvFaultPicsNoInfo;

  @NonNull
  public final TextView tvFaultPicsTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as the custom EllipsisTextView subclass so that its own methods can be called without a
   * cast.
   */
  @NonNull
  public final EllipsisTextView tvNoteInfo;

  @NonNull
  public final TextView tvNoteInfoTitle;

  @NonNull
  public final TextView tvNoteInfoUnfold;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceAddressTitle;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Reached only through super from the concrete binding, which must pass the views in exactly
   * this parameter order. Swapping two TextView arguments would still compile but would wire the
   * wrong views to the fields.
   */
  protected LayoutOrderInstallInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFaultMessage, ConstraintLayout clFaultPics,
      ConstraintLayout clNoteInfo, ImageView ivChargeDetailMore, FixedRatioImageView ivImage,
      ImageView ivNoteInfoMore, RecyclerView rvFaultPics, TextView tvAppointTime,
      TextView tvAppointTimeTitle, TextView tvChargeDetail, TextView tvChargeDetailTitle,
      TextView tvFaultMessage, TextView tvFaultMessageTitle, TextView tvFaultPicsNoInfo,
      TextView tvFaultPicsTitle, TextView tvName, EllipsisTextView tvNoteInfo,
      TextView tvNoteInfoTitle, TextView tvNoteInfoUnfold, TextView tvServiceAddress,
      TextView tvServiceAddressTitle, TextView tvServiceType, TextView tvServiceTypeTitle,
      TextView tvTitle, View viewLine) {
    // _localFieldCount sizes the base class's table of observed fields. The implementation passes
    // 0, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFaultMessage = clFaultMessage;
    this.clFaultPics = clFaultPics;
    this.clNoteInfo = clNoteInfo;
    this.ivChargeDetailMore = ivChargeDetailMore;
    this.ivImage = ivImage;
    this.ivNoteInfoMore = ivNoteInfoMore;
    this.rvFaultPics = rvFaultPics;
    this.tvAppointTime = tvAppointTime;
    this.tvAppointTimeTitle = tvAppointTimeTitle;
    this.tvChargeDetail = tvChargeDetail;
    this.tvChargeDetailTitle = tvChargeDetailTitle;
    this.tvFaultMessage = tvFaultMessage;
    this.tvFaultMessageTitle = tvFaultMessageTitle;
    this.tvFaultPicsNoInfo = tvFaultPicsNoInfo;
    this.tvFaultPicsTitle = tvFaultPicsTitle;
    this.tvName = tvName;
    this.tvNoteInfo = tvNoteInfo;
    this.tvNoteInfoTitle = tvNoteInfoTitle;
    this.tvNoteInfoUnfold = tvNoteInfoUnfold;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceAddressTitle = tvServiceAddressTitle;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeTitle = tvServiceTypeTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the layout's root
   * are not resolved against any container. The default DataBindingComponent is used.
   */
  @NonNull
  public static LayoutOrderInstallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutOrderInstallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_order_install_info and returns the binding the
    // runtime created for it. The component is forwarded as given, and null is accepted.
    return ViewDataBinding.<LayoutOrderInstallInfoBinding>inflateInternal(inflater, R.layout.layout_order_install_info, null, false, component);
  }

  /**
   * Here root supplies the layout params for the inflated root. attachToRoot decides whether the
   * new view is also added to root.
   */
  @NonNull
  public static LayoutOrderInstallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutOrderInstallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderInstallInfoBinding>inflateInternal(inflater, R.layout.layout_order_install_info, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view with the default component. The view should be the root of a tree
   * inflated from this layout.
   */
  public static LayoutOrderInstallInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutOrderInstallInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. The cast holds because the runtime
    // maps this layout id to a subclass of this type.
    return (LayoutOrderInstallInfoBinding)bind(component, view, R.layout.layout_order_install_info);
  }
}
