/*
 * Declares the abstract data binding for the circle feed item layout: thirty public, final,
 * non-null view references covering the header, content, covers, product score panel and the
 * comment, share and like actions. ItemCircleBindingImpl supplies these views through the
 * protected constructor. Every static factory resolves to ViewDataBinding inflation or binding
 * against R.layout.item_circle, either with a caller-given component or with DataBindingUtil's
 * default one.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmdiscover.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemCircleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clProductScore;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final FixedRatioImageView ivCover1;

  @NonNull
  public final FixedRatioImageView ivCover2;

  @NonNull
  public final FixedRatioImageView ivCover3;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FixedRatioImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FixedRatioImageView ivProduct;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FixedRatioImageView ivVideo;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * An animated like view shown alongside the static ivLike image inside llLike.
   */
  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final LinearLayout llCircleName;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Declared as a RelativeLayout despite its prefix, so code must not treat it as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductScore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopicName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments must
   * come in exactly this order, because the subclass passes them by position.
   */
  protected ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCover, ConstraintLayout clProductScore, ConstraintLayout clTop,
      ImageView ivComment, FixedRatioImageView ivCover1, FixedRatioImageView ivCover2,
      FixedRatioImageView ivCover3, ImageView ivDelete, FixedRatioImageView ivHead,
      ImageView ivLike, FixedRatioImageView ivProduct, ImageView ivShare,
      FixedRatioImageView ivVideo, ImageView ivVideoPlay, LottieAnimationView lavLike,
      LinearLayout llCircleName, LinearLayout llComment, RelativeLayout llLike,
      LinearLayout llShare, TextView tvCircleName, TextView tvComment, TextView tvContent,
      TextView tvLike, TextView tvName, TextView tvPeopleNumber, TextView tvPicCount,
      TextView tvProductName, TextView tvProductScore, TextView tvShare, TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCover = clCover;
    this.clProductScore = clProductScore;
    this.clTop = clTop;
    this.ivComment = ivComment;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivProduct = ivProduct;
    this.ivShare = ivShare;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.lavLike = lavLike;
    this.llCircleName = llCircleName;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvCircleName = tvCircleName;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPicCount = tvPicCount;
    this.tvProductName = tvProductName;
    this.tvProductScore = tvProductScore;
    this.tvShare = tvShare;
    this.tvTopicName = tvTopicName;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root and its layout params are not
    // taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCircleBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this one carries no non-null annotation on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_circle under the given root and returns the binding created
    // for that layout.
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, null, false, component);
  }

  @Deprecated
  public static ItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns the binding for the view and this layout id, and the cast
    // narrows it to this type.
    return (ItemCircleBinding)bind(component, view, R.layout.item_circle);
  }
}
