/*
 * Holds typed references to six views of manual_scene_type_view, namely four TextViews, an
 * ImageView and a plain View, with no data variables. The protected constructor takes the views in
 * a fixed order from a subclass that locates them. The static inflate overloads call
 * inflateInternal with this layout id, and the bind overloads return the binding for a tree
 * already inflated from it. The overloads without a component use DataBindingUtil's default.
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
 * Binding of manual_scene_type_view; written from its callers, as data binding generates it.
 */
public abstract class ManualSceneTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvContent;

  /**
   * Held as a plain View with no widget-specific API.
   */
  @NonNull
  public final View divideLine;

  protected ManualSceneTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueName,
      ImageView ivIcon,
      TextView tvTitle,
      TextView tvLocation,
      TextView tvContent,
      View divideLine) {
    // _localFieldCount is the number of observable fields. The six views follow in the order a
    // subclass reads them.
    super(_bindingComponent, _root, _localFieldCount);
    this.valueName = valueName;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvLocation = tvLocation;
    this.tvContent = tvContent;
    this.divideLine = divideLine;
  }

  @NonNull
  public static ManualSceneTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualSceneTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only sets layout params,
    // and it may be null.
    return ViewDataBinding.<ManualSceneTypeViewBinding>inflateInternal(inflater, R.layout.manual_scene_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ManualSceneTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualSceneTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root to a container.
    return ViewDataBinding.<ManualSceneTypeViewBinding>inflateInternal(inflater, R.layout.manual_scene_type_view, null, false, component);
  }

  public static ManualSceneTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualSceneTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a manual_scene_type_view tree, and the cast assumes the binding resolved
    // for that layout id is of this type.
    return (ManualSceneTypeViewBinding)bind(component, view, R.layout.manual_scene_type_view);
  }
}
