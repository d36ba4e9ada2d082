/*
 * Holds typed references to the views of the comment editor's product section and the static ways
 * to obtain them. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_edit_comment_product; the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a tree already inflated from that
 * layout. A subclass creates the instance and supplies each view through the protected
 * constructor.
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

public abstract class LayoutEditCommentProductBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.view.View vTopLineDef;

  @NonNull
  public final com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView vTopLineScroll;

  /**
   * Arguments are stored in the order given. tvCount, tvName and tvScore share the TextView type,
   * so swapping any two of them compiles but fills the wrong fields.
   */
  protected LayoutEditCommentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      androidx.core.widget.NestedScrollView nsvLayout,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.widget.TextView tvCount,
      android.widget.TextView tvName,
      android.widget.TextView tvScore,
      android.view.View vTopLineDef,
      com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView vTopLineScroll) {
    // _localFieldCount is forwarded to the parent, which uses it for its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.nsvLayout = nsvLayout;
    this.rvImage = rvImage;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.vTopLineDef = vTopLineDef;
    this.vTopLineScroll = vTopLineScroll;
  }

  @NonNull
  public static LayoutEditCommentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the result to root when attachToRoot is true; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditCommentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditCommentProductBinding>inflateInternal(inflater, R.layout.layout_edit_comment_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditCommentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditCommentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditCommentProductBinding>inflateInternal(inflater, R.layout.layout_edit_comment_product, null, false, component);
  }

  public static LayoutEditCommentProductBinding bind(@NonNull View view) {
    // Binds an existing view from this layout without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditCommentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout id is of another
    // class.
    return (LayoutEditCommentProductBinding)bind(component, view, R.layout.layout_edit_comment_product);
  }
}
