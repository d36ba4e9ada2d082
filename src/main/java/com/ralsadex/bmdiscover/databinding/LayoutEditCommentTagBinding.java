/*
 * Exposes the five views of the comment editor's tag section as final fields and offers inflate
 * and bind factories for R.layout.layout_edit_comment_tag. Overloads without a component argument
 * forward with DataBindingUtil.getDefaultComponent(). The other overloads hand the layout id to
 * ViewDataBinding's own inflate or bind helper.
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

public abstract class LayoutEditCommentTagBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView nsvLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.view.View vTopLineDef;

  @NonNull
  public final com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView vTopLineScroll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTag;

  /**
   * rvImage and rvTag share the RecyclerView type. Passing them in the wrong order compiles and
   * silently swaps the two fields.
   */
  protected LayoutEditCommentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView nsvLayout,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.view.View vTopLineDef,
      com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView vTopLineScroll,
      androidx.recyclerview.widget.RecyclerView rvTag) {
    // Java requires the super call first, so the fields stay null while the parent constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvLayout = nsvLayout;
    this.rvImage = rvImage;
    this.vTopLineDef = vTopLineDef;
    this.vTopLineScroll = vTopLineScroll;
    this.rvTag = rvTag;
  }

  @NonNull
  public static LayoutEditCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditCommentTagBinding>inflateInternal(inflater, R.layout.layout_edit_comment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditCommentTagBinding>inflateInternal(inflater, R.layout.layout_edit_comment_tag, null, false, component);
  }

  public static LayoutEditCommentTagBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditCommentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the layout id is of another
    // class.
    return (LayoutEditCommentTagBinding)bind(component, view, R.layout.layout_edit_comment_tag);
  }
}
