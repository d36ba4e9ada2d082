/*
 * Holds typed references to the views of the item_product_detail_child layout so callers can use
 * them without their own id searches. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id and passes them, with the root cast to
 * RelativeLayout, to the private constructor. An instance is created only after every lookup has
 * succeeded, so each public field is a final, non-null reference into that one tree. A missing
 * child makes bind throw instead.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemProductDetailChildBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clProductScore;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FixedRatioImageView ivCover1;

  @NonNull
  public final FixedRatioImageView ivCover2;

  @NonNull
  public final FixedRatioImageView ivCover3;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FixedRatioImageView ivProduct;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final RelativeLayout llLike;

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
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there. The references are stored as given, with no further checks.
   */
  private ItemProductDetailChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clProductScore, @NonNull ConstraintLayout content,
      @NonNull FixedRatioImageView ivCover1, @NonNull FixedRatioImageView ivCover2,
      @NonNull FixedRatioImageView ivCover3, @NonNull ImageView ivHead, @NonNull ImageView ivLike,
      @NonNull FixedRatioImageView ivProduct, @NonNull LottieAnimationView lavLike,
      @NonNull RelativeLayout llLike, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvPeopleNumber,
      @NonNull TextView tvPicCount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductScore, @NonNull TextView tvPublishTime,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.clProductScore = clProductScore;
    this.content = content;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivProduct = ivProduct;
    this.lavLike = lavLike;
    this.llLike = llLike;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPicCount = tvPicCount;
    this.tvProductName = tvProductName;
    this.tvProductScore = tvProductScore;
    this.tvPublishTime = tvPublishTime;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater creates no layout params for the layout's root, and its
   * layout attributes have no effect until the caller adds the root to a container.
   */
  @NonNull
  public static ItemProductDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so LayoutInflater can build layout params of
    // the parent's type. Attaching through the inflater would return parent instead of this
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_product_detail_child, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so it stays attached to parent even if bind
    // then throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere. rootView must be a RelativeLayout, but that
   * is checked only by the cast in the final return, after all lookups have succeeded.
   */
  @NonNull
  public static ItemProductDetailChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw with id still holding the failing value. Lookups run in the order
    // written, so the order decides which id is reported when several are missing.
    missingId: {
      id = R.id.cl_product_score;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing has the id. A view of another class with this id fails the cast to the
      // declared type with ClassCastException instead of counting as missing.
      ConstraintLayout clProductScore = ViewBindings.findChildViewById(rootView, id);
      if (clProductScore == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lav_like;
      LottieAnimationView lavLike = ViewBindings.findChildViewById(rootView, id);
      if (lavLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      RelativeLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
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

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned non-null.
      return new ItemProductDetailChildBinding((RelativeLayout) rootView, clProductScore, content,
          ivCover1, ivCover2, ivCover3, ivHead, ivLike, ivProduct, lavLike, llLike, tvComment,
          tvContent, tvLike, tvName, tvPeopleNumber, tvPicCount, tvProductName, tvProductScore,
          tvPublishTime, tvShare);
    }
    // Example: if cl_product_score is found but content is not, id equals R.id.content here, and
    // the message ends with a resource name of the form package:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so this exception also propagates out of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
