/*
 * Gives typed access to 31 views of the item_post layout, together with static factories that
 * produce an instance. The views include cover, product, video and avatar images, a Lottie
 * animation view, and text fields for name, content, counts and scores. The inflate overloads pass
 * R.layout.item_post to ViewDataBinding.inflateInternal to build a new tree. The bind overloads
 * wrap a tree that is already inflated. In both cases the data binding library supplies the
 * concrete subclass for the layout. The overloads that take a component are deprecated; the others
 * fill it with DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmsocialcircle.databinding;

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
import com.ralsadex.bmsocialcircle.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemPostBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clProductScore;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivComment;

  /**
   * ivCover1 to ivCover3, like the other FixedRatioImageView fields, are typed to the shared UI
   * library class, so callers can use its API without casting.
   */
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
   * Typed as LottieAnimationView, so callers can start and stop its animation with that library's
   * methods, such as playAnimation, directly on the field.
   */
  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final LinearLayout llCircleName;

  @NonNull
  public final LinearLayout llCircleTopic;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Typed as RelativeLayout, unlike llComment and llShare, which are LinearLayout. Layout
   * parameters or casts applied to it must use RelativeLayout types.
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
   * Takes the 31 views in alphabetical field order and stores each one once in its final field.
   * Eleven parameters are TextViews, and several others share ImageView, FixedRatioImageView or
   * LinearLayout. Passing two of the same type in swapped order would therefore compile but bind
   * the fields to the wrong views.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCover, ConstraintLayout clProductScore, ConstraintLayout clTop,
      ImageView ivComment, FixedRatioImageView ivCover1, FixedRatioImageView ivCover2,
      FixedRatioImageView ivCover3, ImageView ivDelete, FixedRatioImageView ivHead,
      ImageView ivLike, FixedRatioImageView ivProduct, ImageView ivShare,
      FixedRatioImageView ivVideo, ImageView ivVideoPlay, LottieAnimationView lavLike,
      LinearLayout llCircleName, LinearLayout llCircleTopic, LinearLayout llComment,
      RelativeLayout llLike, LinearLayout llShare, TextView tvCircleName, TextView tvComment,
      TextView tvContent, TextView tvLike, TextView tvName, TextView tvPeopleNumber,
      TextView tvPicCount, TextView tvProductName, TextView tvProductScore, TextView tvShare,
      TextView tvTopicName) {
    // The count sizes the base class's table of observed fields before any field here is assigned.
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
    this.llCircleTopic = llCircleTopic;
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
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_post through the data binding library and returns the binding it
    // builds for that layout, cast to this type.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached and without
    // parent-derived layout parameters, so the caller must attach it.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    // Suited to a view tree from item_post that is already inflated, for example by a plain
    // LayoutInflater; the library then builds the binding over that existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_post layout id, so view must be that layout's root for
    // the cast to hold.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
