/*
 * Holds typed references to the views of scene_condition_view: a title, a RecyclerView, an add
 * text view and an image view. Static factories inflate or bind this layout through
 * ViewDataBinding and cast the result. The subclass supplies the four views through the protected
 * constructor. This code sets neither an adapter nor a layout manager on the list.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_condition_view; written from its callers, as data binding generates it.
 */
public abstract class SceneConditionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView rcActionList;

  @NonNull
  public final TextView tvAddAction;

  @NonNull
  public final ImageView ivConditionChange;

  /**
   * The four views arrive from the subclass in slot order 1 to 4.
   */
  protected SceneConditionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      RecyclerView rcActionList,
      TextView tvAddAction,
      ImageView ivConditionChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rcActionList = rcActionList;
    this.tvAddAction = tvAddAction;
    this.ivConditionChange = ivConditionChange;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SceneConditionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneConditionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneConditionViewBinding>inflateInternal(inflater, R.layout.scene_condition_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneConditionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneConditionViewBinding>inflateInternal(inflater, R.layout.scene_condition_view, null, false, component);
  }

  /**
   * Wraps an already inflated scene_condition_view.
   */
  public static SceneConditionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneConditionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneConditionViewBinding)bind(component, view, R.layout.scene_condition_view);
  }
}
