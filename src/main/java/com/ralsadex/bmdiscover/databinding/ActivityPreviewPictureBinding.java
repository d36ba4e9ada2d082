/*
 * Binding for the activity_preview_picture layout, exposing three id'd views: a page-index
 * TextView, a FixedRatioImageView and a ViewPager. The protected constructor takes the views in
 * the order image, pager, text, which differs from the order the fields are declared in, so
 * callers must match the parameter list. Every inflate and bind overload resolves through
 * ViewDataBinding with R.layout.activity_preview_picture. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPreviewPictureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPageIndex;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The argument order here is fixed by the subclass, which passes slots 1, 2 and 3 as ivImage,
   * viewPager and tvPageIndex.
   */
  protected ActivityPreviewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      androidx.viewpager.widget.ViewPager viewPager,
      android.widget.TextView tvPageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPageIndex = tvPageIndex;
    this.ivImage = ivImage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view becomes a child of root.
    return ViewDataBinding.<ActivityPreviewPictureBinding>inflateInternal(inflater, R.layout.activity_preview_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityPreviewPictureBinding>inflateInternal(inflater, R.layout.activity_preview_picture, null, false, component);
  }

  public static ActivityPreviewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from activity_preview_picture.
    return (ActivityPreviewPictureBinding)bind(component, view, R.layout.activity_preview_picture);
  }
}
