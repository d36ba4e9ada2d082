/*
 * Binds the views of the dialog_gift_image layout to typed fields and offers static entry points
 * that either attach to an already inflated view or inflate the layout. Each overload without a
 * component fills in DataBindingUtil's default one and hands off to a deprecated overload. That
 * overload passes R.layout.dialog_gift_image to the base ViewDataBinding, and the concrete binding
 * built for that layout fills the fields through the protected constructor. No binding variables
 * are declared, so callers use the fields directly to set text, images and listeners.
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
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class DialogGiftImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FixedRatioImageView ivContent;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView tvTitle;

  /**
   * Receives the views already located in the inflated layout; the fields are final, so a binding
   * keeps the same view instances for its whole lifetime.
   */
  protected DialogGiftImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBg, ImageView ivBg, ImageView ivClose, FixedRatioImageView ivContent,
      TextView tvCon, TextView tvNotice, TextView tvSubTitle, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvCon = tvCon;
    this.tvNotice = tvNotice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static DialogGiftImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding to build for the view, and the
    // cast relies on the view being the root of dialog_gift_image.
    return (DialogGiftImageBinding)bind(component, view, R.layout.dialog_gift_image);
  }

  @NonNull
  public static DialogGiftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGiftImageBinding)inflateInternal(inflater, R.layout.dialog_gift_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGiftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match the one-argument inflate: the root is created standalone and
    // is left for the caller to attach.
    return (DialogGiftImageBinding)inflateInternal(inflater, R.layout.dialog_gift_image, null, false, component);
  }
}
