/*
 * Gives typed access to the activity_edit_comment layout: a scroll view, an image list, two
 * top-line views, and four included layouts, each exposed as its own binding. inflate builds a new
 * view tree and bind wraps an existing one. Every short overload supplies DataBindingUtil's
 * default component and delegates to a deprecated overload that passes the layout id to
 * ViewDataBinding.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdiscover.R;
import com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView;

public abstract class ActivityEditCommentBinding extends ViewDataBinding {
  /**
   * This field is typed as LayoutEditCommentTagBinding, and the concrete subclass watches it as
   * local field 2.
   */
  @NonNull
  public final LayoutEditCommentTagBinding includeComment;

  @NonNull
  public final LayoutEditCommentContentBinding includeContent;

  @NonNull
  public final LayoutEditCommentProductBinding includeProduct;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * The included toolbar layout; the concrete subclass watches it as local field 0, while
   * includeProduct and includeContent are local fields 1 and 3.
   */
  @NonNull
  public final LayoutEditCommentToolbarBinding topBar;

  @NonNull
  public final View vTopLineDef;

  @NonNull
  public final DiscoverTabShadowView vTopLineScroll;

  /**
   * Arguments arrive in field order, not in the order the views appear in the layout. The subclass
   * takes them from mapped slots 4, 5, 3, 8, 9, 2, 6 and 7 respectively.
   */
  protected ActivityEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEditCommentTagBinding includeComment, LayoutEditCommentContentBinding includeContent,
      LayoutEditCommentProductBinding includeProduct, NestedScrollView nsvLayout,
      RecyclerView rvImage, LayoutEditCommentToolbarBinding topBar, View vTopLineDef,
      DiscoverTabShadowView vTopLineScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeComment = includeComment;
    this.includeContent = includeContent;
    this.includeProduct = includeProduct;
    this.nsvLayout = nsvLayout;
    this.rvImage = rvImage;
    this.topBar = topBar;
    this.vTopLineDef = vTopLineDef;
    this.vTopLineScroll = vTopLineScroll;
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, root, attachToRoot, bindingComponent);
  }

  public static ActivityEditCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEditCommentBinding)bind(bindingComponent, view, R.layout.activity_edit_comment);
  }
}
