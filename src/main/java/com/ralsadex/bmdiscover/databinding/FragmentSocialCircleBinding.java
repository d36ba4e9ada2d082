/*
 * Holds typed references to the six views of the social circle screen: a refresh container, an app
 * bar, two headings and two lists. It declares no data variables, so whatever shows in these views
 * is set directly through the fields. Creation goes through inflate or bind, each resolving to
 * fragment_social_circle with the default binding component unless a component is given.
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

public abstract class FragmentSocialCircleBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout commentAppbar;

  @NonNull
  public final android.widget.TextView tvRecommendCircle;

  @NonNull
  public final android.widget.TextView tvAllCircle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendCircle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSocialCircle;

  /**
   * Only a subclass can call this, passing views it found in the inflated layout. The fields are
   * final, so they point at the same views for the binding's whole life.
   */
  protected FragmentSocialCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout, com.google.android.material.appbar.AppBarLayout commentAppbar, android.widget.TextView tvRecommendCircle, android.widget.TextView tvAllCircle, androidx.recyclerview.widget.RecyclerView rvRecommendCircle, androidx.recyclerview.widget.RecyclerView rvSocialCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.commentAppbar = commentAppbar;
    this.tvRecommendCircle = tvRecommendCircle;
    this.tvAllCircle = tvAllCircle;
    this.rvRecommendCircle = rvRecommendCircle;
    this.rvSocialCircle = rvSocialCircle;
  }

  @NonNull
  public static FragmentSocialCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialCircleBinding>inflateInternal(inflater, R.layout.fragment_social_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters are ignored until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialCircleBinding>inflateInternal(inflater, R.layout.fragment_social_circle, null, false, component);
  }

  /**
   * Uses the default binding component; the overload below accepts an explicit one.
   */
  public static FragmentSocialCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_social_circle layout.
    return (FragmentSocialCircleBinding)bind(component, view, R.layout.fragment_social_circle);
  }
}
