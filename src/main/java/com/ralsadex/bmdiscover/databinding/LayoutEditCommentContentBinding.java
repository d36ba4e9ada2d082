/*
 * Declares typed references to the views of the comment-editing content layout and the static
 * entry points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.layout_edit_comment_content. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view tree already inflated from
 * that layout. A subclass supplies every view through the protected constructor, which only stores
 * them, so each field is final and set once.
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

public abstract class LayoutEditCommentContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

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
  public final android.view.View vTopLineDef;

  @NonNull
  public final com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView vTopLineScroll;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.ImageView ivEdit;

  /**
   * The view arguments are stored in the order given, and several share a type. A subclass that
   * passes them out of order still compiles but fills the wrong fields.
   */
  protected LayoutEditCommentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etComment,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      androidx.core.widget.NestedScrollView nsvLayout,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.widget.TextView tvContent,
      android.widget.TextView tvDelete,
      android.widget.TextView tvImageIndex,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.view.View vTopLineDef,
      com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView vTopLineScroll,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      android.widget.ImageView ivEdit) {
    // Java runs the parent constructor before any assignment below, so every view field is still
    // null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivHead = ivHead;
    this.nsvLayout = nsvLayout;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvImageIndex = tvImageIndex;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vTopLineDef = vTopLineDef;
    this.vTopLineScroll = vTopLineScroll;
    this.viewPager = viewPager;
    this.ivEdit = ivEdit;
  }

  @NonNull
  public static LayoutEditCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditCommentContentBinding>inflateInternal(inflater, R.layout.layout_edit_comment_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is attached nowhere and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditCommentContentBinding>inflateInternal(inflater, R.layout.layout_edit_comment_content, null, false, component);
  }

  public static LayoutEditCommentContentBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditCommentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is of another
    // class.
    return (LayoutEditCommentContentBinding)bind(component, view, R.layout.layout_edit_comment_content);
  }
}
