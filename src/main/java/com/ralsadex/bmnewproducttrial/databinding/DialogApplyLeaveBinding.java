/*
 * Holds typed references to the dialog_apply_leave layout. These are three ConstraintLayout
 * containers, two plain ImageView fields, a FixedRatioImageView, and eight TextView fields for
 * content, info and original price and symbol labels, tvIKnow, and left and right labels. The
 * static inflate and bind methods route through ViewDataBinding with R.layout.dialog_apply_leave,
 * supplying DataBindingUtil's default component unless one is given. A subclass builds it through
 * the protected constructor, passing each view in declared order.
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
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class DialogApplyLeaveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clOriginalPrice;

  @NonNull
  public final ConstraintLayout clParentContent;

  @NonNull
  public final ImageView ivHead;

  /**
   * This field is typed as FixedRatioImageView rather than ImageView, so callers reach that
   * class's own members without a cast.
   */
  @NonNull
  public final FixedRatioImageView ivInfoImage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvInfoPrice;

  @NonNull
  public final TextView tvInfoSymbol;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalSymbol;

  @NonNull
  public final TextView tvRight;

  /**
   * Fourteen views arrive in declared order and are stored unchanged. Where types coincide, such
   * as the eight TextView parameters, a swapped argument would compile and bind the wrong view.
   */
  protected DialogApplyLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ConstraintLayout clOriginalPrice, ConstraintLayout clParentContent,
      ImageView ivHead, FixedRatioImageView ivInfoImage, ImageView ivTitle, TextView tvContent,
      TextView tvIKnow, TextView tvInfoPrice, TextView tvInfoSymbol, TextView tvLeft,
      TextView tvOriginalPrice, TextView tvOriginalSymbol, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clOriginalPrice = clOriginalPrice;
    this.clParentContent = clParentContent;
    this.ivHead = ivHead;
    this.ivInfoImage = ivInfoImage;
    this.ivTitle = ivTitle;
    this.tvContent = tvContent;
    this.tvIKnow = tvIKnow;
    this.tvInfoPrice = tvInfoPrice;
    this.tvInfoSymbol = tvInfoSymbol;
    this.tvLeft = tvLeft;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalSymbol = tvOriginalSymbol;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogApplyLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lends its layout parameters to the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed is dialog_apply_leave, and inflateInternal's result is cast to this
    // binding type.
    return ViewDataBinding.<DialogApplyLeaveBinding>inflateInternal(inflater, R.layout.dialog_apply_leave, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogApplyLeaveBinding>inflateInternal(inflater, R.layout.dialog_apply_leave, null, false, component);
  }

  public static DialogApplyLeaveBinding bind(@NonNull View view) {
    // This binds a view already inflated from dialog_apply_leave, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (DialogApplyLeaveBinding)bind(component, view, R.layout.dialog_apply_leave);
  }
}
