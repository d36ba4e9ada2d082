/*
 * Holds typed references to the nine views of scene_condition_item. These include a
 * ConstraintLayout content area, a delete text view and a SwipeMenuLayout from another package.
 * Static factories inflate or bind the layout through ViewDataBinding and cast the result. The
 * subclass fills every final field through the protected constructor.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_condition_item; written from its callers, as data binding generates it.
 */
public abstract class SceneConditionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvOffline;

  /**
   * This is a TextView despite the button-style name, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView btnDelete;

  /**
   * This is a child found by id in slot 9, not the item's root; the root LinearLayout is held only
   * by the subclass.
   */
  @NonNull
  public final com.galvavia.view.SwipeMenuLayout menuLoader;

  /**
   * Parameters follow the subclass's slot order 1 to 9, from ivRight through menuLoader.
   */
  protected SceneConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight,
      ImageView ivIcon,
      TextView tvTitle,
      TextView tvContent,
      TextView tvLocation,
      ConstraintLayout clContent,
      TextView tvOffline,
      TextView btnDelete,
      com.galvavia.view.SwipeMenuLayout menuLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.clContent = clContent;
    this.tvOffline = tvOffline;
    this.btnDelete = btnDelete;
    this.menuLoader = menuLoader;
  }

  /**
   * attachToRoot true adds the item to root; false leaves it detached, with root then only
   * supplying layout parameters.
   */
  @NonNull
  public static SceneConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneConditionItemBinding>inflateInternal(inflater, R.layout.scene_condition_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters from a container are applied.
   */
  @NonNull
  public static SceneConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneConditionItemBinding>inflateInternal(inflater, R.layout.scene_condition_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from scene_condition_item; the overload below casts the result
   * to this type.
   */
  public static SceneConditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConditionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneConditionItemBinding)bind(component, view, R.layout.scene_condition_item);
  }
}
