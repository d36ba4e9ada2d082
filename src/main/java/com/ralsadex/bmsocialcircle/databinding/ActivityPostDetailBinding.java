/*
 * Holds the post-detail screen's views and nested bindings as final fields, and provides static
 * inflate and bind entry points for activity_post_detail. Three of the fields are binding objects
 * for included layouts, so their inner views are reached through those objects rather than
 * directly. The rest are plain views: a fragment container, a nested scroll view, a shadow view, a
 * refresh layout and a line view. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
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

public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentFooter;

  /**
   * Binding of the included comments layout; its views are accessed through this object.
   */
  @NonNull
  public final com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailCommentsBinding includeComments;

  /**
   * Binding of the included middle layout.
   */
  @NonNull
  public final com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailMiddleBinding includeMiddle;

  /**
   * Binding of the included top layout, typed as an item binding.
   */
  @NonNull
  public final com.ralsadex.bmsocialcircle.databinding.ItemPostDetailTopBinding includeTop;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvLayout;

  @NonNull
  public final com.ralsadex.bmcomm.ui.view.TabShadowView shadowView;

  @NonNull
  public final com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * Subclasses pass the views and included bindings already resolved from the layout, in this
   * parameter order; _localFieldCount sets how many observed fields the superclass tracks.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fragmentFooter,
      com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailCommentsBinding includeComments,
      com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailMiddleBinding includeMiddle,
      com.ralsadex.bmsocialcircle.databinding.ItemPostDetailTopBinding includeTop,
      androidx.core.widget.NestedScrollView nsvLayout,
      com.ralsadex.bmcomm.ui.view.TabShadowView shadowView,
      com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFooter = fragmentFooter;
    this.includeComments = includeComments;
    this.includeMiddle = includeMiddle;
    this.includeTop = includeTop;
    this.nsvLayout = nsvLayout;
    this.shadowView = shadowView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params even if the view is not attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_post_detail layout; the found binding is cast to
    // this type.
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
