/*
 * Declares typed fields for twelve views of the item_review_detail_comments layout: a commenter
 * block (head image, name, label, content, time, delete text and a plain view1) and a reply block
 * inside rlCommentReply. It also offers static ways to inflate the layout or bind to it through
 * the data-binding runtime. A concrete subclass finds the views and passes them to the
 * constructor, which stores each in its field. Each overload ends in inflateInternal or bind with
 * this layout id, and uses the default component when none is given.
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

public abstract class ItemReviewDetailCommentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlCommentReply;

  @NonNull
  public final android.widget.ImageView ivCommentsHead;

  @NonNull
  public final android.widget.TextView tvCommentsName;

  @NonNull
  public final android.widget.TextView tvCommentsLabel;

  @NonNull
  public final android.widget.TextView tvCommentsContent;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.view.View view1;

  /**
   * The parameters come in a different order from the field declarations: ivHead through view1
   * first, then the five reply views. ItemReviewDetailCommentsBindingImpl passes slots 1 to 12 in
   * this parameter order, so reordering these parameters would put views in the wrong fields.
   */
  protected ItemReviewDetailCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      android.widget.TextView tvContent,
      android.widget.TextView tvDelete,
      android.widget.TextView tvLabel,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.view.View view1,
      android.widget.RelativeLayout rlCommentReply,
      android.widget.ImageView ivCommentsHead,
      android.widget.TextView tvCommentsName,
      android.widget.TextView tvCommentsLabel,
      android.widget.TextView tvCommentsContent) {
    // _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCommentReply = rlCommentReply;
    this.ivCommentsHead = ivCommentsHead;
    this.tvCommentsName = tvCommentsName;
    this.tvCommentsLabel = tvCommentsLabel;
    this.tvCommentsContent = tvCommentsContent;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @NonNull
  public static ItemReviewDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds for the inflated root.
    return ViewDataBinding.<ItemReviewDetailCommentsBinding>inflateInternal(inflater, R.layout.item_review_detail_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached.
    return ViewDataBinding.<ItemReviewDetailCommentsBinding>inflateInternal(inflater, R.layout.item_review_detail_comments, null, false, component);
  }

  public static ItemReviewDetailCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewDetailCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_review_detail_comments layout.
    return (ItemReviewDetailCommentsBinding)bind(component, view, R.layout.item_review_detail_comments);
  }
}
