/*
 * Gives typed access to twenty views of the item_post_detail_comments layout. Each static inflate
 * and bind overload ends in a ViewDataBinding call keyed by that layout id, and that call returns
 * the concrete subclass. The subclass finds the views and passes them to the protected
 * constructor, which keeps each one in a public final field. Callers read these fields directly,
 * so each view reference is set once, during construction, and never changes.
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

public abstract class ItemPostDetailCommentsBinding extends ViewDataBinding {
  /**
   * Declared first but passed last to the constructor; the constructor's argument order is the one
   * that matters to subclasses.
   */
  @NonNull
  public final android.widget.TextView tvFloorNum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReply;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivReplyHead;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStar;

  @NonNull
  public final android.widget.LinearLayout llReplyContent;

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
  public final android.widget.TextView tvReplyCommentContent;

  @NonNull
  public final android.widget.TextView tvReplyNickname;

  @NonNull
  public final android.widget.TextView tvReplyNum;

  @NonNull
  public final android.widget.TextView tvReplyOfficial;

  @NonNull
  public final android.widget.TextView tvReplyTime;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Arguments are positional and follow this parameter list, not the field order: tvFloorNum comes
   * last, so a subclass must pass the floor-number view as the final argument. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ItemPostDetailCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clReply,
      android.widget.ImageView ivDelete,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      android.widget.ImageView ivLike,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivReplyHead,
      com.airbnb.lottie.LottieAnimationView lavStar,
      android.widget.LinearLayout llReplyContent,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvCommentContent,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvNickname,
      android.widget.TextView tvOfficial,
      android.widget.TextView tvReplyCommentContent,
      android.widget.TextView tvReplyNickname,
      android.widget.TextView tvReplyNum,
      android.widget.TextView tvReplyOfficial,
      android.widget.TextView tvReplyTime,
      android.widget.TextView tvTime,
      android.view.View viewLine,
      android.widget.TextView tvFloorNum) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order has no effect, since each field is independent; only the parameter order
    // binds callers.
    this.tvFloorNum = tvFloorNum;
    this.clReply = clReply;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivReplyHead = ivReplyHead;
    this.lavStar = lavStar;
    this.llReplyContent = llReplyContent;
    this.recyclerView = recyclerView;
    this.tvCommentContent = tvCommentContent;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvOfficial = tvOfficial;
    this.tvReplyCommentContent = tvReplyCommentContent;
    this.tvReplyNickname = tvReplyNickname;
    this.tvReplyNum = tvReplyNum;
    this.tvReplyOfficial = tvReplyOfficial;
    this.tvReplyTime = tvReplyTime;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless one was registered; with
   * attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static ItemPostDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it; the
    // unchecked cast relies on that id producing this type.
    return ViewDataBinding.<ItemPostDetailCommentsBinding>inflateInternal(inflater, R.layout.item_post_detail_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, so the view gets no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailCommentsBinding>inflateInternal(inflater, R.layout.item_post_detail_comments, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemPostDetailCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostDetailCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base lookup by layout id and casts the result to this type.
    return (ItemPostDetailCommentsBinding)bind(component, view, R.layout.item_post_detail_comments);
  }
}
