/*
 * Declares data-binding view holders for layout_ble_feedback_content. The layout combines text
 * tags, an EditText, a check image, an image RecyclerView, a spacer, and a nested binding for an
 * included layout_edit_ble_content layout. The abstract class only holds the typed references. Its
 * factories give the layout id to ViewDataBinding, which builds the concrete subclass, and
 * overloads without a component use DataBindingUtil's default one.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;

/**
 * 布局：layout_ble_feedback_content.xml
 */
public abstract class LayoutBleFeedbackContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTimeComment;

  /**
   * A binding of the included layout rather than a plain view, so the include's own views are
   * reached through this object. The concrete subclass forwards invalidation, lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final LayoutEditBleContentBinding includeContent;

  @NonNull
  public final ImageView ivLogCheck;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tagOtherTips;

  @NonNull
  public final TextView tagPic;

  @NonNull
  public final TextView tagRequired;

  @NonNull
  public final TextView tagTime;

  @NonNull
  public final Space topSpace;

  /**
   * The concrete subclass passes 1 for _localFieldCount, the slot used to watch includeContent.
   * The remaining arguments are views already resolved from the inflated tree.
   */
  protected LayoutBleFeedbackContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTimeComment, LayoutEditBleContentBinding includeContent,
      ImageView ivLogCheck, RecyclerView rvImage, TextView tagOtherTips, TextView tagPic,
      TextView tagRequired, TextView tagTime, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTimeComment = etTimeComment;
    this.includeContent = includeContent;
    this.ivLogCheck = ivLogCheck;
    this.rvImage = rvImage;
    this.tagOtherTips = tagOtherTips;
    this.tagPic = tagPic;
    this.tagRequired = tagRequired;
    this.tagTime = tagTime;
    this.topSpace = topSpace;
  }

  @NonNull
  public static LayoutBleFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBleFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, filled in with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBleFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding built for that layout. With
    // attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<LayoutBleFeedbackContentBinding>inflateInternal(inflater, R.layout.layout_ble_feedback_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBleFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutBleFeedbackContentBinding>inflateInternal(inflater, R.layout.layout_ble_feedback_content, null, false, component);
  }

  public static LayoutBleFeedbackContentBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the concrete binding is picked by the
    // layout_ble_feedback_content id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBleFeedbackContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this layout's type.
    return (LayoutBleFeedbackContentBinding)bind(component, view, R.layout.layout_ble_feedback_content);
  }
}
