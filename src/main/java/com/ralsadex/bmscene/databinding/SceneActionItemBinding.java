/*
 * Declares the scene action row binding: eleven views with ids, held as public final fields. The
 * protected constructor sets them once, with a concrete subclass passing its mapped views. Static
 * inflate overloads build the row from scene_action_item through inflateInternal, and bind
 * overloads attach to a row view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding of scene_action_item; written from its callers, as data binding generates it.
 */
public abstract class SceneActionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivRight;

  /**
   * This is the view with id root_view, not the binding's top view that getRoot() returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btDelete;

  /**
   * Typed as SwipeMenuLayout, so the layout must use that class for menu_loader or the subclass's
   * cast fails.
   */
  @NonNull
  public final com.galvavia.view.SwipeMenuLayout menuLoader;

  @NonNull
  public final TextView tvNumber;

  /**
   * The argument order matches the slot order of the implementation's id table, from tvTitle first
   * to tvNumber last. Reordering either side puts views into the wrong fields or breaks a cast.
   */
  protected SceneActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      ImageView ivIcon,
      TextView tvLocation,
      TextView tvOffline,
      ConstraintLayout clItem,
      ImageView ivRight,
      View rootView,
      TextView tvContent,
      TextView btDelete,
      com.galvavia.view.SwipeMenuLayout menuLoader,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvLocation = tvLocation;
    this.tvOffline = tvOffline;
    this.clItem = clItem;
    this.ivRight = ivRight;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btDelete = btDelete;
    this.menuLoader = menuLoader;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static SceneActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here with the scene_action_item layout id.
    return ViewDataBinding.<SceneActionItemBinding>inflateInternal(inflater, R.layout.scene_action_item, root, attachToRoot, component);
  }

  @NonNull
  public static SceneActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the row to a container itself.
    return ViewDataBinding.<SceneActionItemBinding>inflateInternal(inflater, R.layout.scene_action_item, null, false, component);
  }

  public static SceneActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for scene_action_item.
    return (SceneActionItemBinding)bind(component, view, R.layout.scene_action_item);
  }
}
