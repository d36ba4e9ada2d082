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

public abstract class ItemCommentBannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivProduct;

  @NonNull
  public final android.widget.TextView tvProductName;

  protected ItemCommentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivProduct,
      android.widget.TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemCommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBannerBinding>inflateInternal(inflater, R.layout.item_comment_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBannerBinding>inflateInternal(inflater, R.layout.item_comment_banner, null, false, component);
  }

  public static ItemCommentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentBannerBinding)bind(component, view, R.layout.item_comment_banner);
  }
}
