/*
 * Gives typed access to the views of the item_circle_message_homepage layout: a header container,
 * a frame, three head images and three text views, plus the static inflate and bind entry points
 * for that layout. The comment item binding holds an instance of this type as its includeTop, so
 * these fields are also reached through that nested binding. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the overloads that call the
 * ViewDataBinding base.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemCircleMessageHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final FrameLayout flHeadTwo;

  @NonNull
  public final FixedRatioImageView ivHead;

  @NonNull
  public final FixedRatioImageView ivHeadFinal;

  @NonNull
  public final FixedRatioImageView ivHeadOne;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives each view already resolved by the subclass; _localFieldCount is 0 for this layout
   * because nothing is observed.
   */
  protected ItemCircleMessageHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, FrameLayout flHeadTwo, FixedRatioImageView ivHead,
      FixedRatioImageView ivHeadFinal, FixedRatioImageView ivHeadOne, TextView tvMessageStatus,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.flHeadTwo = flHeadTwo;
    this.ivHead = ivHead;
    this.ivHeadFinal = ivHeadFinal;
    this.ivHeadOne = ivHeadOne;
    this.tvMessageStatus = tvMessageStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCircleMessageHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false, root only supplies LayoutParams for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleMessageHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleMessageHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_circle_message_homepage and returns the binding created for that
    // layout id.
    return ViewDataBinding.<ItemCircleMessageHomepageBinding>inflateInternal(inflater, R.layout.item_circle_message_homepage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCircleMessageHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment the caller must place the returned root view.
    return ViewDataBinding.<ItemCircleMessageHomepageBinding>inflateInternal(inflater, R.layout.item_circle_message_homepage, null, false, component);
  }

  public static ItemCircleMessageHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMessageHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_circle_message_homepage, for example the
    // view included by the comment item.
    return (ItemCircleMessageHomepageBinding)bind(component, view, R.layout.item_circle_message_homepage);
  }
}
