/*
 * Gives typed access to the title TextView and the FixedRatioImageView of the circle-detail head
 * topic item layout, and creates or wraps bindings for that layout. Unlike the associated-goods
 * item, the constructor takes the title first and the image second. Every inflate overload ends in
 * inflateInternal with the same layout resource, and the shorter ones only add defaults. bind
 * wraps an already inflated view.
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

/**
 * Abstract, so the subclass for this layout finds both views and supplies them in constructor
 * order.
 */
public abstract class ItemCircleDetailHeadTopicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  /**
   * The parameter order, title then image, has to match the subclass's casts of slots 1 and 2.
   * Swapping it breaks construction with a type mismatch.
   */
  protected ItemCircleDetailHeadTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemCircleDetailHeadTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. When false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleDetailHeadTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleDetailHeadTopicBinding>inflateInternal(inflater, R.layout.item_circle_detail_head_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleDetailHeadTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and a null parent, so the result stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleDetailHeadTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a root view without parent layout parameters.
    return ViewDataBinding.<ItemCircleDetailHeadTopicBinding>inflateInternal(inflater, R.layout.item_circle_detail_head_topic, null, false, component);
  }

  public static ItemCircleDetailHeadTopicBinding bind(@NonNull View view) {
    // The default component may be null. It is passed through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleDetailHeadTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the head topic layout, whose id drives the
    // lookup.
    return (ItemCircleDetailHeadTopicBinding)bind(component, view, R.layout.item_circle_detail_head_topic);
  }
}
