/*
 * Declares the typed view of scene_icon_select_fragment: a RecyclerView and an EditComTitleView,
 * in public final fields that the protected constructor sets. It declares no bindable variables.
 * The static methods inflate the layout, with or without a parent, or bind an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which name R.layout.scene_icon_select_fragment.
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
 * Binding of scene_icon_select_fragment; written from its callers, as data binding generates it.
 */
public abstract class SceneIconSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIconList;

  /**
   * A view from another package, held as a view, not as the binding of an included layout.
   */
  @NonNull
  public final EditComTitleView titleView;

  /**
   * Subclasses pass rvIconList and titleView in this order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected SceneIconSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIconList,
      EditComTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIconList = rvIconList;
    this.titleView = titleView;
  }

  @NonNull
  public static SceneIconSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneIconSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated root. When attachToRoot is true, that
    // root is also added to root.
    return ViewDataBinding.<SceneIconSelectFragmentBinding>inflateInternal(inflater, R.layout.scene_icon_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneIconSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneIconSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<SceneIconSelectFragmentBinding>inflateInternal(inflater, R.layout.scene_icon_select_fragment, null, false, component);
  }

  public static SceneIconSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneIconSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of a scene_icon_select_fragment layout.
    return (SceneIconSelectFragmentBinding)bind(component, view, R.layout.scene_icon_select_fragment);
  }
}
