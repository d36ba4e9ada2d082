/*
 * Gives typed access to the views of the review footer bar and declares its one data variable, an
 * entity that the concrete subclass writes into those views. Callers either inflate the layout or
 * wrap an already inflated root with bind. Every overload ends in the library's inflateInternal or
 * bind with R.layout.fragment_review_footer_bottom, using the app-wide default binding component
 * unless one is passed in. The view fields are fixed at construction, while mEntity changes only
 * through setEntity.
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

public abstract class FragmentReviewFooterBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStar;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStar;

  @NonNull
  public final android.widget.TextView tvCommentNum;

  @NonNull
  public final android.widget.TextView tvSay;

  @NonNull
  public final android.widget.TextView tvStarNum;

  /**
   * Holds the last value passed to setEntity and may be null. A null entity leaves the views
   * showing whatever they showed before; they are not cleared.
   */
  @Bindable
  protected com.ralsadex.bmdiscover.model.bean.ReviewDetailBottomEntity mEntity;

  protected FragmentReviewFooterBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivStar,
      com.airbnb.lottie.LottieAnimationView lavStar,
      android.widget.TextView tvCommentNum,
      android.widget.TextView tvSay,
      android.widget.TextView tvStarNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar = ivStar;
    this.lavStar = lavStar;
    this.tvCommentNum = tvCommentNum;
    this.tvSay = tvSay;
    this.tvStarNum = tvStarNum;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind. The views change later,
   * when bindings execute, not during this call.
   */
  public abstract void setEntity(@Nullable com.ralsadex.bmdiscover.model.bean.ReviewDetailBottomEntity entity);

  @Nullable
  public com.ralsadex.bmdiscover.model.bean.ReviewDetailBottomEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static FragmentReviewFooterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewFooterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewFooterBottomBinding>inflateInternal(inflater, R.layout.fragment_review_footer_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewFooterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not applied until the view is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewFooterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewFooterBottomBinding>inflateInternal(inflater, R.layout.fragment_review_footer_bottom, null, false, component);
  }

  /**
   * The view must be the root of a fragment_review_footer_bottom layout for the cast to hold.
   */
  public static FragmentReviewFooterBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewFooterBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The component, when not null, is handed to the binding in place of the default one.
    return (FragmentReviewFooterBottomBinding)bind(component, view, R.layout.fragment_review_footer_bottom);
  }
}
