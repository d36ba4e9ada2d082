/*
 * Exposes the three text views of the picture share dialog layout as typed, final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper keyed on
 * R.layout.dialog_preview_picture_share, and the concrete subclass that helper builds fills the
 * fields through the protected constructor.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class DialogPreviewPictureShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvWechatShare;

  @NonNull
  public final android.widget.TextView tvSavePicture;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The parameter order is tvCancel, tvWechatShare, tvSavePicture, which is the order in which the
   * implementation passes bindings[1], [2] and [3]. If either side is reordered, the fields
   * silently swap views, because all three are TextViews and every cast still succeeds.
   */
  protected DialogPreviewPictureShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvWechatShare,
      android.widget.TextView tvSavePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWechatShare = tvWechatShare;
    this.tvSavePicture = tvSavePicture;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogPreviewPictureShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent pass only
    // the inflater, the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewPictureShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewPictureShareBinding>inflateInternal(inflater, R.layout.dialog_preview_picture_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewPictureShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewPictureShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout_* attributes do not become
    // LayoutParams, so the caller must size and attach the returned root itself.
    return ViewDataBinding.<DialogPreviewPictureShareBinding>inflateInternal(inflater, R.layout.dialog_preview_picture_share, null, false, component);
  }

  public static DialogPreviewPictureShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewPictureShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating, and reuses its views rather than
    // creating new ones.
    return (DialogPreviewPictureShareBinding)bind(component, view, R.layout.dialog_preview_picture_share);
  }
}
