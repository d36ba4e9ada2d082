/*
 * Declares the data binding type for the fragment_comment layout: six view fields, the constructor
 * that fills them, and static bind and inflate entry points. Each entry point ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_comment, and the result is cast
 * back to this abstract type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() through the deprecated Object-typed overloads.
 * ViewDataBinding picks the concrete subclass, such as FragmentCommentBindingImpl, that fills
 * these fields.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmdiscover.R;
import com.ralsadex.bmdiscover.ui.view.DisallowInterceptRecyclerView;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout commentAppbar;

  @NonNull
  public final CoordinatorLayout commentCoordinator;

  @NonNull
  public final LinearLayout commentTop;

  @NonNull
  public final RecyclerView rvCommentContent;

  /**
   * Typed as the module's own RecyclerView subclass. The implementation casts the rv_comment_top
   * view to it, so that view must be this subclass.
   */
  @NonNull
  public final DisallowInterceptRecyclerView rvCommentTop;

  /**
   * A refresh layout type from the bmcomm module, found under srl_recommend.
   */
  @NonNull
  public final MySmartRefreshLayout srlRecommend;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes 0.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout commentAppbar, CoordinatorLayout commentCoordinator, LinearLayout commentTop,
      RecyclerView rvCommentContent, DisallowInterceptRecyclerView rvCommentTop,
      MySmartRefreshLayout srlRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAppbar = commentAppbar;
    this.commentCoordinator = commentCoordinator;
    this.commentTop = commentTop;
    this.rvCommentContent = rvCommentContent;
    this.rvCommentTop = rvCommentTop;
    this.srlRecommend = srlRecommend;
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    // Uses the application-wide default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for this view. The result is
    // then cast to this type.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attaching follows attachToRoot inside inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, passing attachToRoot straight to inflateInternal rather than
    // attaching by hand.
    return (FragmentCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and detached, routed through the Object-typed overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no parent layout parameters and is not attached.
    return (FragmentCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }
}
