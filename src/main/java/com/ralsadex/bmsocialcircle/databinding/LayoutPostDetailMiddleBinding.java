/*
 * Abstract binding type for R.layout.layout_post_detail_middle that exposes eighteen of its views
 * as public final fields. These cover a header with head image, name, time and delete button; an
 * image and video area with a ViewPager, an image index label, a PostDetailTCLPlayerView and a
 * pause icon; the topic name, comment and browse labels; and a goods block with image and name. A
 * subclass fills each field once through the constructor. Instances come from inflate overloads
 * ending in ViewDataBinding.inflateInternal with this layout id, or from bind on an already
 * inflated view.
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

public abstract class LayoutPostDetailMiddleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvImageIndex;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final android.view.View viewUserInfo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clImageVideo;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.ralsadex.bmsocialcircle.ui.view.PostDetailTCLPlayerView videoPlayerView;

  @NonNull
  public final android.widget.ImageView ivPause;

  @NonNull
  public final android.widget.TextView tvTopicName;

  @NonNull
  public final android.widget.TextView tvPostComment;

  @NonNull
  public final android.widget.TextView tvBrowse;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGood;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivGoodImage;

  @NonNull
  public final android.widget.TextView tvGoodName;

  /**
   * Every field is assigned from the parameter of the same name, so a subclass must pass all
   * eighteen views in this order. viewUserInfo is typed as a plain View, so any view type fits
   * there. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected LayoutPostDetailMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView tvImageIndex,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      android.view.View viewUserInfo,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.widget.ImageView ivDelete,
      androidx.constraintlayout.widget.ConstraintLayout clImageVideo,
      androidx.viewpager.widget.ViewPager viewPager,
      com.ralsadex.bmsocialcircle.ui.view.PostDetailTCLPlayerView videoPlayerView,
      android.widget.ImageView ivPause,
      android.widget.TextView tvTopicName,
      android.widget.TextView tvPostComment,
      android.widget.TextView tvBrowse,
      androidx.constraintlayout.widget.ConstraintLayout clGood,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivGoodImage,
      android.widget.TextView tvGoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.tvImageIndex = tvImageIndex;
    this.ivHead = ivHead;
    this.viewUserInfo = viewUserInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.ivDelete = ivDelete;
    this.clImageVideo = clImageVideo;
    this.viewPager = viewPager;
    this.videoPlayerView = videoPlayerView;
    this.ivPause = ivPause;
    this.tvTopicName = tvTopicName;
    this.tvPostComment = tvPostComment;
    this.tvBrowse = tvBrowse;
    this.clGood = clGood;
    this.ivGoodImage = ivGoodImage;
    this.tvGoodName = tvGoodName;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent(). attachToRoot
   * chooses between adding the view to root and only taking root's layout parameters.
   */
  @NonNull
  public static LayoutPostDetailMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostDetailMiddleBinding>inflateInternal(inflater, R.layout.layout_post_detail_middle, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no container
   * layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutPostDetailMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostDetailMiddleBinding>inflateInternal(inflater, R.layout.layout_post_detail_middle, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_post_detail_middle, using the default component.
   */
  public static LayoutPostDetailMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls ViewDataBinding's bind with this layout id and casts the result, so the view should come
   * from this layout.
   */
  @Deprecated
  public static LayoutPostDetailMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostDetailMiddleBinding)bind(component, view, R.layout.layout_post_detail_middle);
  }
}
