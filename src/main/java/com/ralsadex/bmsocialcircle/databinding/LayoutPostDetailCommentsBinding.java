/*
 * Abstract binding type for R.layout.layout_post_detail_comments that exposes five views: a
 * content LinearLayout, a ConstraintLayout root area, a SortMenuView, the comments RecyclerView
 * and a no-comments TextView. A subclass supplies the views once through the constructor.
 * Instances come from inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * this layout id, or from bind on a view that is already inflated. Overloads without a component
 * argument pass the default component.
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

public abstract class LayoutPostDetailCommentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.ralsadex.bmsocialcircle.ui.view.SortMenuView sortView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComments;

  @NonNull
  public final android.widget.TextView tvNoComments;

  /**
   * Stores each view as given, so the subclass must keep this parameter order. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected LayoutPostDetailCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.ralsadex.bmsocialcircle.ui.view.SortMenuView sortView,
      androidx.recyclerview.widget.RecyclerView rvComments,
      android.widget.TextView tvNoComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.sortView = sortView;
    this.rvComments = rvComments;
    this.tvNoComments = tvNoComments;
  }

  @NonNull
  public static LayoutPostDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated view is added to root;
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostDetailCommentsBinding>inflateInternal(inflater, R.layout.layout_post_detail_comments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places the returned root into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostDetailCommentsBinding>inflateInternal(inflater, R.layout.layout_post_detail_comments, null, false, component);
  }

  /**
   * Wraps an existing view from layout_post_detail_comments using the default component, and casts
   * the base result to this type.
   */
  public static LayoutPostDetailCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostDetailCommentsBinding)bind(component, view, R.layout.layout_post_detail_comments);
  }
}
