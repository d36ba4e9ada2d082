/*
 * Collects the seven views of the recommend fragment layout: a refresh layout, an app bar, a
 * banner, a hot-content container with its "look all" text and list, and the main recommendation
 * list. Static factories inflate R.layout.fragment_recommend or bind an existing view via
 * ViewDataBinding helpers, and the concrete subclass those helpers build passes all seven views to
 * the protected constructor once.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  /**
   * srlRecommend comes from the implementation's slot 1, which is the first mapped view.
   */
  @NonNull
  public final com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout srlRecommend;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout commentAppbar;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHotContent;

  @NonNull
  public final android.widget.TextView tvLookAll;

  /**
   * rvHotContent and rvRecommend share a type, so only the argument order tells them apart: slot 6
   * becomes rvHotContent and slot 7 becomes rvRecommend.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  /**
   * The parameters run in slot order 1 to 7. A reorder on either side that keeps types aligned,
   * such as swapping the two RecyclerViews, compiles and runs but binds the wrong lists.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout srlRecommend, com.google.android.material.appbar.AppBarLayout commentAppbar, com.youth.banner.Banner banner, androidx.constraintlayout.widget.ConstraintLayout clHotContent, android.widget.TextView tvLookAll, androidx.recyclerview.widget.RecyclerView rvHotContent, androidx.recyclerview.widget.RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlRecommend = srlRecommend;
    this.commentAppbar = commentAppbar;
    this.banner = banner;
    this.clHotContent = clHotContent;
    this.tvLookAll = tvLookAll;
    this.rvHotContent = rvHotContent;
    this.rvRecommend = rvRecommend;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component for the common inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together, and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root to a container before its layout
    // attributes take effect.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for R.layout.fragment_recommend.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
