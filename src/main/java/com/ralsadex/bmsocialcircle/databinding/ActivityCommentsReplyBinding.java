/*
 * Gives typed access to the twelve views of the activity_comments_reply layout, one of them a
 * nested binding for an included layout. Each field is set once in the protected constructor, in
 * the order a concrete subclass passes them, and never changes afterwards. The static inflate
 * overloads create the view tree from this layout, with or without a parent, and the bind
 * overloads wrap an already inflated one. Every path goes through ViewDataBinding with
 * R.layout.activity_comments_reply.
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

public abstract class ActivityCommentsReplyBinding extends ViewDataBinding {
  /**
   * Holds a binding for the included layout rather than a plain view, so that layout's own views
   * are reached through this object's fields.
   */
  @NonNull
  public final com.ralsadex.bmsocialcircle.databinding.LayoutCommentsReplyTopBinding includeTop;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentsReply;

  @NonNull
  public final com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvCommentNum;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvNoComments;

  @NonNull
  public final android.widget.TextView tvOfficial;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The twelve views arrive in field order, the included binding first; _localFieldCount passes
   * unchanged to ViewDataBinding. A subclass that changes the order would assign views to the
   * wrong fields.
   */
  protected ActivityCommentsReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmsocialcircle.databinding.LayoutCommentsReplyTopBinding includeTop,
      android.widget.ImageView ivDelete,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      com.airbnb.lottie.LottieAnimationView lavStar,
      androidx.recyclerview.widget.RecyclerView rvCommentsReply,
      com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvCommentContent,
      android.widget.TextView tvCommentNum,
      android.widget.TextView tvNickname,
      android.widget.TextView tvNoComments,
      android.widget.TextView tvOfficial,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.lavStar = lavStar;
    this.rvCommentsReply = rvCommentsReply;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNum = tvCommentNum;
    this.tvNickname = tvNickname;
    this.tvNoComments = tvNoComments;
    this.tvOfficial = tvOfficial;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityCommentsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true; a given root also
    // supplies the layout params.
    return ViewDataBinding.<ActivityCommentsReplyBinding>inflateInternal(inflater, R.layout.activity_comments_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied against one, and the view is
    // not attached.
    return ViewDataBinding.<ActivityCommentsReplyBinding>inflateInternal(inflater, R.layout.activity_comments_reply, null, false, component);
  }

  public static ActivityCommentsReplyBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_comments_reply and casts the result to this
    // type.
    return (ActivityCommentsReplyBinding)bind(component, view, R.layout.activity_comments_reply);
  }
}
