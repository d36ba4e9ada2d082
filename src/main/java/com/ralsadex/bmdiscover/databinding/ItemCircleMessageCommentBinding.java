/*
 * Holds typed references to every view of the item_circle_message_comment layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * protected constructor receives views that a subclass has already located and stores them in
 * final fields, so callers reach them directly instead of searching by id. Two of those fields are
 * nested bindings for included layouts rather than plain views. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the overload that calls
 * the ViewDataBinding base.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmdiscover.R;

public abstract class ItemCircleMessageCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Nested binding for an included layout; its inner views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final LayoutCircleMessagePostBinding includePost;

  @NonNull
  public final ItemCircleMessageHomepageBinding includeTop;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final TextView tvCommentsNum;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvStarNum;

  @NonNull
  public final View viewVer;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 2, one for each included binding.
   */
  protected ItemCircleMessageCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, LayoutCircleMessagePostBinding includePost,
      ItemCircleMessageHomepageBinding includeTop, ImageView ivStar,
      LottieAnimationView lavLike, TextView tvCommentsNum, TextView tvPostComment,
      TextView tvReplyComment, TextView tvStarNum, View viewVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.includePost = includePost;
    this.includeTop = includeTop;
    this.ivStar = ivStar;
    this.lavLike = lavLike;
    this.tvCommentsNum = tvCommentsNum;
    this.tvPostComment = tvPostComment;
    this.tvReplyComment = tvReplyComment;
    this.tvStarNum = tvStarNum;
    this.viewVer = viewVer;
  }

  @NonNull
  public static ItemCircleMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the layout's root element then gets no LayoutParams from a parent, which
    // matters when the item is later added to a list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_circle_message_comment under root, attaches it only
    // when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemCircleMessageCommentBinding>inflateInternal(inflater, R.layout.item_circle_message_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCircleMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view has no parent yet, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemCircleMessageCommentBinding>inflateInternal(inflater, R.layout.item_circle_message_comment, null, false, component);
  }

  public static ItemCircleMessageCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMessageCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this view against the comment layout id; the cast
    // assumes the view was inflated from that layout.
    return (ItemCircleMessageCommentBinding)bind(component, view, R.layout.item_circle_message_comment);
  }
}
