/*
 * Gives typed access to the image, member-count and title views of the item_topic layout. All
 * inflate and bind overloads resolve through ViewDataBinding by that layout id and return the
 * concrete subclass. That subclass passes the three views to the protected constructor, which
 * holds them in public final fields.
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

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final android.widget.TextView tvMemberNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views must be passed in this order: image, member count, then title.
   */
  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      android.widget.TextView tvMemberNum,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvMemberNum = tvMemberNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the view is also added to
   * root.
   */
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast relies on item_topic producing this binding type.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_topic; the cast relies on the base lookup returning
   * this type.
   */
  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
