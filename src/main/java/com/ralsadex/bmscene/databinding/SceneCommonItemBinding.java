/*
 * Holds typed references to the four views of scene_common_item: title and content text views, an
 * icon, and a plain View named rootView. Static factories inflate or bind the layout through
 * ViewDataBinding and cast the result. The subclass passes the views in through the protected
 * constructor.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_common_item; written from its callers, as data binding generates it.
 */
public abstract class SceneCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSceneTitle;

  @NonNull
  public final TextView tvSceneContent;

  /**
   * This is typed as View, so callers get no widget-specific methods. It is a child found by id in
   * slot 3, not the layout's root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Receives the views in the order title, content, rootView, icon, matching indices 1 to 4 of the
   * subclass's array.
   */
  protected SceneCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSceneTitle,
      TextView tvSceneContent,
      View rootView,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSceneTitle = tvSceneTitle;
    this.tvSceneContent = tvSceneContent;
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  /**
   * attachToRoot true adds the inflated item to root; false leaves it detached, with root used
   * only for layout parameters.
   */
  @NonNull
  public static SceneCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneCommonItemBinding>inflateInternal(inflater, R.layout.scene_common_item, root, attachToRoot, component);
  }

  @NonNull
  public static SceneCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneCommonItemBinding>inflateInternal(inflater, R.layout.scene_common_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from scene_common_item.
   */
  public static SceneCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneCommonItemBinding)bind(component, view, R.layout.scene_common_item);
  }
}
