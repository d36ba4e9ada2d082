/*
 * Typed handle to the scene_more_item layout, exposing an icon and two text views that the
 * concrete subclass fills from the mapped view tree. The inflate overloads create the tree and the
 * binding in one step. The bind overloads attach a binding to a tree that is already inflated.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * forwards to its deprecated twin, which calls the ViewDataBinding helper with
 * R.layout.scene_more_item.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_more_item; written from its callers, as data binding generates it.
 */
public abstract class SceneMoreItemBinding extends ViewDataBinding {
  /**
   * This field and the two after it are final and set only in the constructor, so their references
   * stay fixed for the binding's lifetime.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The argument order ivIcon, tvContent, tvTitle matches mapping slots 1, 2 and 3 in the
   * subclass.
   */
  protected SceneMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SceneMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<SceneMoreItemBinding>inflateInternal(inflater, R.layout.scene_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static SceneMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with attachToRoot false returns a detached tree whose root layout parameters
    // are not resolved.
    return ViewDataBinding.<SceneMoreItemBinding>inflateInternal(inflater, R.layout.scene_more_item, null, false, component);
  }

  public static SceneMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from scene_more_item, because the layout id decides which binding class
    // is built for this cast.
    return (SceneMoreItemBinding)bind(component, view, R.layout.scene_more_item);
  }
}
