/*
 * Exposes the item_comments_reply layout as thirteen typed child views: image views, a
 * FixedRatioImageView, a Lottie animation view, a RecyclerView and several TextViews. It also
 * supplies factories that inflate the layout or bind a view already built from it. The concrete
 * subclass finds each child in the inflated tree and passes it to the protected constructor, which
 * stores it in a final field so callers need no findViewById lookups. Shorter inflate and bind
 * overloads add DataBindingUtil's default component and delegate to forms that hand
 * R.layout.item_comments_reply to ViewDataBinding.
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

public abstract class ItemCommentsReplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Typed as FixedRatioImageView, so callers can use that class's methods on ivHead without a
   * cast.
   */
  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivReplyName;

  /**
   * Held as a LottieAnimationView, so callers drive it through the Lottie API.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStar;

  /**
   * A nested RecyclerView inside the item; its adapter and layout manager are set elsewhere, not
   * by this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOfficial;

  @NonNull
  public final android.widget.TextView tvReplyNickname;

  @NonNull
  public final android.widget.TextView tvReplyOfficial;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ItemCommentsReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDelete,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivReplyName,
      com.airbnb.lottie.LottieAnimationView lavStar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvCommentContent,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvNickname,
      android.widget.TextView tvOfficial,
      android.widget.TextView tvReplyNickname,
      android.widget.TextView tvReplyOfficial,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivReplyName = ivReplyName;
    this.lavStar = lavStar;
    this.recyclerView = recyclerView;
    this.tvCommentContent = tvCommentContent;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvOfficial = tvOfficial;
    this.tvReplyNickname = tvReplyNickname;
    this.tvReplyOfficial = tvReplyOfficial;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommentsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCommentsReplyBinding>inflateInternal(inflater, R.layout.item_comments_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters.
    return ViewDataBinding.<ItemCommentsReplyBinding>inflateInternal(inflater, R.layout.item_comments_reply, null, false, component);
  }

  public static ItemCommentsReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the cast relies on view
    // coming from item_comments_reply.
    return (ItemCommentsReplyBinding)bind(component, view, R.layout.item_comments_reply);
  }
}
