/*
 * Holds the title view and the action RecyclerView of scene_sub_action_fragment, and supplies
 * static factories that inflate that layout or bind to a root already inflated from it. The
 * factories without a component argument get the default binding component and forward to the ones
 * that take it. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_sub_action_fragment; written from its callers, as data binding generates it.
 */
public abstract class SceneSubActionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditComTitleView titleView;

  @NonNull
  public final RecyclerView rcActionList;

  /**
   * The fields are final and set once from the views the subclass found, so the references stay
   * valid for the binding's whole life.
   */
  protected SceneSubActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditComTitleView titleView,
      RecyclerView rcActionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rcActionList = rcActionList;
  }

  @NonNull
  public static SceneSubActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent. With false, the
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneSubActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneSubActionFragmentBinding>inflateInternal(inflater, R.layout.scene_sub_action_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneSubActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneSubActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneSubActionFragmentBinding>inflateInternal(inflater, R.layout.scene_sub_action_fragment, null, false, component);
  }

  public static SceneSubActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneSubActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (SceneSubActionFragmentBinding)bind(component, view, R.layout.scene_sub_action_fragment);
  }
}
