/*
 * Typed handle over the include_ad_banner layout that exposes a ConstraintLayout and a Banner view
 * from the com.youth.banner library. It is built either by an inflate overload, which inflates the
 * layout by id, or by bind on an existing tree, and every route ends in a ViewDataBinding helper
 * with the same id. The two view fields are final and set once in the constructor.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class IncludeAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final com.youth.banner.Banner svBanner;

  /**
   * Subclasses pass clRoot first and svBanner second, matching slots 1 and 2.
   */
  protected IncludeAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      com.youth.banner.Banner svBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.svBanner = svBanner;
  }

  @NonNull
  public static IncludeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless it was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params even when attachToRoot is false; when it is true, the tree is
    // also attached to root.
    return ViewDataBinding.<IncludeAdBannerBinding>inflateInternal(inflater, R.layout.include_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view's layout_ attributes without layout params.
    return ViewDataBinding.<IncludeAdBannerBinding>inflateInternal(inflater, R.layout.include_ad_banner, null, false, component);
  }

  public static IncludeAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an include_ad_banner tree.
    return (IncludeAdBannerBinding)bind(component, view, R.layout.include_ad_banner);
  }
}
