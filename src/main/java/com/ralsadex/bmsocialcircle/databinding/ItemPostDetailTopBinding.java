/*
 * Gives typed access to six views of the item_post_detail_top layout, among them an image, a
 * title, a member count and a HeadOverlapView. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by that layout id, and that call yields the concrete subclass. The
 * subclass passes the located views to the protected constructor, which keeps each one in a public
 * final field.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

public abstract class ItemPostDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.ralsadex.bmsocialcircle.ui.view.HeadOverlapView headOverlapView;

  @NonNull
  public final android.widget.TextView tvMemberNum;

  /**
   * Arguments are positional in this order, which matches the field order; the local field count
   * tells the base class how many observable fields to track.
   */
  protected ItemPostDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      android.widget.TextView tvTitle,
      com.ralsadex.bmsocialcircle.ui.view.HeadOverlapView headOverlapView,
      android.widget.TextView tvMemberNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.headOverlapView = headOverlapView;
    this.tvMemberNum = tvMemberNum;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is also
   * added to root.
   */
  @NonNull
  public static ItemPostDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast relies on the layout id producing this binding type.
    return ViewDataBinding.<ItemPostDetailTopBinding>inflateInternal(inflater, R.layout.item_post_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailTopBinding>inflateInternal(inflater, R.layout.item_post_detail_top, null, false, component);
  }

  /**
   * Expects a view already inflated from item_post_detail_top; the base lookup decides which
   * concrete binding is returned.
   */
  public static ItemPostDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostDetailTopBinding)bind(component, view, R.layout.item_post_detail_top);
  }
}
