/*
 * Holds direct references to every id-bearing view of the recommend-comment item under a
 * RelativeLayout root. These are the content and product-score containers, the cover, avatar and
 * product images, the like, comment and share controls with a Lottie like animation, and their
 * text views. inflate builds the view tree and passes it to bind, which looks up each id in a
 * fixed order. The object is built only when all twenty-three views are found; otherwise bind
 * throws, naming the first missing id. Because of this the final fields are never null once an
 * instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmdiscover.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class ItemRecommendCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clProductScore;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final FixedRatioImageView ivCover1;

  @NonNull
  public final FixedRatioImageView ivCover2;

  @NonNull
  public final FixedRatioImageView ivCover3;

  @NonNull
  public final FixedRatioImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FixedRatioImageView ivProduct;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RelativeLayout llLike;

  @NonNull
  public final LinearLayout llShare;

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

  /**
   * Private, so instances come only from bind, and bind has already checked every argument for
   * null.
   */
  private ItemRecommendCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clProductScore,
      @NonNull ImageView ivComment, @NonNull FixedRatioImageView ivCover1,
      @NonNull FixedRatioImageView ivCover2, @NonNull FixedRatioImageView ivCover3,
      @NonNull FixedRatioImageView ivHead, @NonNull ImageView ivLike,
      @NonNull FixedRatioImageView ivProduct, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView lavLike, @NonNull LinearLayout llComment,
      @NonNull RelativeLayout llLike, @NonNull LinearLayout llShare, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvPeopleNumber, @NonNull TextView tvPicCount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductScore, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clProductScore = clProductScore;
    this.ivComment = ivComment;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivProduct = ivProduct;
    this.ivShare = ivShare;
    this.lavLike = lavLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPicCount = tvPicCount;
    this.tvProductName = tvProductName;
    this.tvProductScore = tvProductScore;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind; with inflate(inflater) it has no parent until
    // a caller attaches it.
    return rootView;
  }

  @NonNull
  public static ItemRecommendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent create layout params for the root,
    // while the call still returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_recommend_comment, parent, false);
    // Attaching is a separate step so bind always receives the item root. parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCommentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below and skips
    // construction.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the root's descendants for the id and returns null when it is
      // absent.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_product_score;
      ConstraintLayout clProductScore = ViewBindings.findChildViewById(rootView, id);
      if (clProductScore == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      // The three covers are checked in turn. If iv_cover2 is absent, id still equals
      // R.id.iv_cover2 at the break and the message names it, even though iv_cover1 was found.
      id = R.id.iv_cover1;
      FixedRatioImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      FixedRatioImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_cover3;
      FixedRatioImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover3 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      FixedRatioImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_product;
      FixedRatioImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lav_like;
      LottieAnimationView lavLike = ViewBindings.findChildViewById(rootView, id);
      if (lavLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // This action row is typed RelativeLayout, while the comment and share rows are
      // LinearLayouts; a type mismatch here would fail at the assignment.
      id = R.id.ll_like;
      RelativeLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_number;
      TextView tvPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_score;
      TextView tvProductScore = ViewBindings.findChildViewById(rootView, id);
      if (tvProductScore == null) {
        break missingId;
      }

      // Last lookup. The order of these checks decides which id is reported when several are
      // missing.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemRecommendCommentBinding((RelativeLayout) rootView, clContent, clProductScore,
          ivComment, ivCover1, ivCover2, ivCover3, ivHead, ivLike, ivProduct, ivShare, lavLike,
          llComment, llLike, llShare, tvComment, tvContent, tvLike, tvName, tvPeopleNumber,
          tvPicCount, tvProductName, tvProductScore, tvShare);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException at bind time instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
