/*
 * Declares the data-binding type for the shot-picture layout. It holds the five bound views and
 * the ShotHandler variable, while a subclass supplies setHandler and the binding work. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * activity_shot_pic layout, and uses the default component when none is given.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.ShotPicActivity;
import com.ralsadex.bmcomm.ui.view.FixedRatioImageView;

public abstract class ActivityShotPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final FixedRatioImageView ivPic;

  @NonNull
  public final ImageView ivShot;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected ShotPicActivity.ShotHandler mHandler;

  /**
   * Stores the views the subclass located. The local field count tells the base class how many
   * observable fields to watch.
   */
  protected ActivityShotPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFail, ImageView ivLoading, FixedRatioImageView ivPic, ImageView ivShot,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFail = ivFail;
    this.ivLoading = ivLoading;
    this.ivPic = ivPic;
    this.ivShot = ivShot;
    this.tvTips = tvTips;
  }

  @Nullable
  public ShotPicActivity.ShotHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable ShotPicActivity.ShotHandler handler);

  @NonNull
  public static ActivityShotPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShotPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShotPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout and creates its binding in one call, and attachToParent decides whether
    // the root is added to parent.
    return ViewDataBinding.<ActivityShotPicBinding>inflateInternal(inflater, R.layout.activity_shot_pic, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShotPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShotPicBinding>inflateInternal(inflater, R.layout.activity_shot_pic, null, false, component);
  }

  public static ActivityShotPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShotPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from the
    // activity_shot_pic layout.
    return (ActivityShotPicBinding)bind(component, view, R.layout.activity_shot_pic);
  }
}
