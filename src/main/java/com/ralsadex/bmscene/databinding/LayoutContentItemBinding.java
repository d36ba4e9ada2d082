/*
 * Holds typed references to six views of layout_content_item and offers the static ways to get a
 * binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.layout_content_item, and the two-argument forms fill in the default binding component.
 * bind attaches to a view tree that was already inflated from the same layout. A subclass has to
 * find the views and pass them to the protected constructor, which stores each one in a final
 * field.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of layout_content_item; written from its callers, as data binding generates it.
 */
public abstract class LayoutContentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSceneTitle;

  @NonNull
  public final TextView tvExecuteTime;

  @NonNull
  public final TextView tvExecuteState;

  @NonNull
  public final ImageView ivStateImage;

  protected LayoutContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, ImageView ivIcon, TextView tvSceneTitle, TextView tvExecuteTime,
      TextView tvExecuteState, ImageView ivStateImage) {
    // _localFieldCount is the number of observable fields the binding watches. The subclass passes
    // 0 because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSceneTitle = tvSceneTitle;
    this.tvExecuteTime = tvExecuteTime;
    this.tvExecuteState = tvExecuteState;
    this.ivStateImage = ivStateImage;
  }

  @NonNull
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params, and a null root gives the view none.
    return ViewDataBinding.<LayoutContentItemBinding>inflateInternal(inflater, R.layout.layout_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutContentItemBinding>inflateInternal(inflater, R.layout.layout_content_item, null, false, component);
  }

  public static LayoutContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from layout_content_item. The cast assumes the
    // binding found for that layout is of this type.
    return (LayoutContentItemBinding)bind(component, view, R.layout.layout_content_item);
  }
}
