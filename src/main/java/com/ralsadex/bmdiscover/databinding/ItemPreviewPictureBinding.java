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

public abstract class ItemPreviewPictureBinding extends ViewDataBinding {
  @NonNull
  public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView ivImage;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ItemPreviewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView ivImage,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewPictureBinding>inflateInternal(inflater, R.layout.item_preview_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewPictureBinding>inflateInternal(inflater, R.layout.item_preview_picture, null, false, component);
  }

  public static ItemPreviewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreviewPictureBinding)bind(component, view, R.layout.item_preview_picture);
  }
}
