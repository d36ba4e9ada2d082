/*
 * Holds typed references to the three identified views of the layout_inform_detail_toolbar layout,
 * two ImageViews and one TextView, and provides static factories for it. Inflating goes through
 * inflateInternal with this layout id, and binding an existing view goes through the inherited
 * bind with the same id. Both paths yield a concrete subclass that passes the views into the
 * protected constructor. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

public abstract class LayoutInformDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.TextView tvPublish;

  /**
   * A subclass supplies the views in the order ivBack, ivLeft, tvPublish. The first two are both
   * ImageView, so swapping them would still compile but would cross the two fields.
   */
  protected LayoutInformDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivLeft,
      android.widget.TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static LayoutInformDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInformDetailToolbarBinding>inflateInternal(inflater, R.layout.layout_inform_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInformDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a root view that is not attached to
    // anything.
    return ViewDataBinding.<LayoutInformDetailToolbarBinding>inflateInternal(inflater, R.layout.layout_inform_detail_toolbar, null, false, component);
  }

  public static LayoutInformDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInformDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInformDetailToolbarBinding)bind(component, view, R.layout.layout_inform_detail_toolbar);
  }
}
