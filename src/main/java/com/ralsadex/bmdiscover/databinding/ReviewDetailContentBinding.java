/*
 * Exposes eight identified views of the review_detail_content layout: an EditText, a
 * FixedRatioImageView, five TextViews and a ViewPager. Static factories inflate the layout or bind
 * an existing view. Every path fixes this layout's id and delegates to the data binding library,
 * which creates the concrete subclass and calls the protected constructor with the views it found.
 * Overloads that omit a component forward DataBindingUtil.getDefaultComponent().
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

public abstract class ReviewDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvImageIndex;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameters run in alphabetical field order, and five of them are TextView. A subclass that
   * mixes up tvContent, tvDelete, tvImageIndex, tvName or tvTime still compiles but points those
   * fields at the wrong views.
   */
  protected ReviewDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etComment,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      android.widget.TextView tvContent,
      android.widget.TextView tvDelete,
      android.widget.TextView tvImageIndex,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvImageIndex = tvImageIndex;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ReviewDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, as well as taking its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailContentBinding>inflateInternal(inflater, R.layout.review_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailContentBinding>inflateInternal(inflater, R.layout.review_detail_content, null, false, component);
  }

  public static ReviewDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds for the view, and the cast
    // narrows the inherited ViewDataBinding result.
    return (ReviewDetailContentBinding)bind(component, view, R.layout.review_detail_content);
  }
}
