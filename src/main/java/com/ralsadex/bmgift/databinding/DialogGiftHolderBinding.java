/*
 * Base binding for the dialog_gift_holder layout, holding final references to seven views: five
 * ImageViews and two TextViews. It binds no variables, so callers use it only to reach those
 * views. They get one either by inflating the layout through an inflate overload or by attaching
 * to an existing view with bind. The short overloads fill in DataBindingUtil's default component
 * and forward to the forms that take it.
 */
package com.ralsadex.bmgift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmgift.R;

public abstract class DialogGiftHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView tvTitle;

  /**
   * The implementation supplies each view cast from its mapped slot, and the arguments must arrive
   * in this parameter order.
   */
  protected DialogGiftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBg, ImageView ivBg, ImageView ivClose, ImageView ivContent, TextView tvCon,
      TextView tvSubTitle, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvCon = tvCon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGiftHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGiftHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_holder, null, false, component);
  }

  public static DialogGiftHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_gift_holder layout for the cast to hold.
    return (DialogGiftHolderBinding)bind(component, view, R.layout.dialog_gift_holder);
  }
}
