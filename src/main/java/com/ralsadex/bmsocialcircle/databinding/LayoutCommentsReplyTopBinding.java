/*
 * Abstract binding type for R.layout.layout_comments_reply_top that exposes fifteen of the
 * layout's views as public final fields. These include back and delete buttons, a like icon with
 * its count, a star animation, the comment text and title, and the author's head image, nickname,
 * floor number and time. A subclass fills every field once through the constructor. Instances come
 * from an inflate overload ending in ViewDataBinding.inflateInternal with this layout id, or from
 * bind on a view that is already inflated. Overloads without a component use the default one.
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

public abstract class LayoutCommentsReplyTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStar;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvPoint;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOfficial;

  @NonNull
  public final android.widget.TextView tvFloorNum;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Fields are assigned straight from the parameters, so the subclass must pass the views in this
   * exact order. For example, ivHead is the eleventh view argument and tvTime the last. Swapping
   * two arguments of the same type would compile but leave a field holding the wrong view.
   */
  protected LayoutCommentsReplyTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivDelete,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      android.widget.ImageView ivLike,
      com.airbnb.lottie.LottieAnimationView lavStar,
      android.widget.TextView tvCommentContent,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvPoint,
      android.widget.TextView tvPublish,
      android.widget.TextView tvTitle,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      android.widget.TextView tvNickname,
      android.widget.TextView tvOfficial,
      android.widget.TextView tvFloorNum,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.lavStar = lavStar;
    this.tvCommentContent = tvCommentContent;
    this.tvLikeNum = tvLikeNum;
    this.tvPoint = tvPoint;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
    this.tvOfficial = tvOfficial;
    this.tvFloorNum = tvFloorNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutCommentsReplyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so callers need no component of their
    // own. attachToRoot decides whether the inflated view joins root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a binding component explicitly and is marked deprecated. The overload above supplies the
   * default component instead.
   */
  @NonNull
  @Deprecated
  public static LayoutCommentsReplyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentsReplyTopBinding>inflateInternal(inflater, R.layout.layout_comments_reply_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentsReplyTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less deprecated overload, but with the default component. The root comes
    // back unattached and with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentsReplyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentsReplyTopBinding>inflateInternal(inflater, R.layout.layout_comments_reply_top, null, false, component);
  }

  /**
   * Wraps a view inflated from layout_comments_reply_top. The base bind result is cast to this
   * type, so a view from another layout does not fit.
   */
  public static LayoutCommentsReplyTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentsReplyTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommentsReplyTopBinding)bind(component, view, R.layout.layout_comments_reply_top);
  }
}
