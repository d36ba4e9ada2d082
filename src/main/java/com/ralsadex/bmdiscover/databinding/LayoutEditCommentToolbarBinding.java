/*
 * Gives typed access to the comment editor's toolbar views and the factories that create or attach
 * the binding. Inflate overloads pass R.layout.layout_edit_comment_toolbar to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The protected constructor only stores what a subclass passes, in parameter order.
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

public abstract class LayoutEditCommentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.view.View vTopLineDef;

  @NonNull
  public final com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView vTopLineScroll;

  /**
   * ivBack is an ImageView and tvPublish a TextView, but vTopLineDef accepts any View. Passing the
   * wrong view there compiles without error.
   */
  protected LayoutEditCommentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.core.widget.NestedScrollView nsvLayout,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.widget.TextView tvPublish,
      android.view.View vTopLineDef,
      com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView vTopLineScroll) {
    // The view fields are assigned only after the parent constructor returns, so they are null
    // during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.nsvLayout = nsvLayout;
    this.rvImage = rvImage;
    this.tvPublish = tvPublish;
    this.vTopLineDef = vTopLineDef;
    this.vTopLineScroll = vTopLineScroll;
  }

  @NonNull
  public static LayoutEditCommentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditCommentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument types the result as this
    // class.
    return ViewDataBinding.<LayoutEditCommentToolbarBinding>inflateInternal(inflater, R.layout.layout_edit_comment_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditCommentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditCommentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the fully detached form of inflation.
    return ViewDataBinding.<LayoutEditCommentToolbarBinding>inflateInternal(inflater, R.layout.layout_edit_comment_toolbar, null, false, component);
  }

  public static LayoutEditCommentToolbarBinding bind(@NonNull View view) {
    // For a toolbar view tree already inflated from this layout; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditCommentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the layout id is of another
    // class.
    return (LayoutEditCommentToolbarBinding)bind(component, view, R.layout.layout_edit_comment_toolbar);
  }
}
