/*
 * Typed handle to the scene_recommend_list_layout layout, exposing a LinearLayout, two TextViews
 * and a RecyclerView that the concrete subclass fills from mapped slots 1 to 4. The inflate
 * overloads build the tree and the binding in one step. The bind overloads attach a binding to a
 * tree that is already inflated. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin, which calls the
 * ViewDataBinding helper keyed by R.layout.scene_recommend_list_layout.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_recommend_list_layout; written from its callers, as data binding generates it.
 */
public abstract class SceneRecommendListLayoutBinding extends ViewDataBinding {
  /**
   * This is a plain LinearLayout found by the id include_root, not an included layout's binding.
   * The subclass registers no include table.
   */
  @NonNull
  public final LinearLayout includeRoot;

  @NonNull
  public final TextView textSceneTag;

  @NonNull
  public final TextView textManualSceneTips;

  /**
   * The list itself. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The parameter order includeRoot, textSceneTag, textManualSceneTips, recyclerview matches slots
   * 1 to 4 in the subclass, so reordering one side without the other would fail the casts.
   */
  protected SceneRecommendListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout includeRoot,
      TextView textSceneTag,
      TextView textManualSceneTips,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoot = includeRoot;
    this.textSceneTag = textSceneTag;
    this.textManualSceneTips = textManualSceneTips;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static SceneRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters, and the returned
    // tree is unattached.
    return ViewDataBinding.<SceneRecommendListLayoutBinding>inflateInternal(inflater, R.layout.scene_recommend_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent returns a detached tree whose root layout parameters are not resolved.
    return ViewDataBinding.<SceneRecommendListLayoutBinding>inflateInternal(inflater, R.layout.scene_recommend_list_layout, null, false, component);
  }

  public static SceneRecommendListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneRecommendListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a scene_recommend_list_layout tree, because the layout id
    // selects the binding class that this cast expects.
    return (SceneRecommendListLayoutBinding)bind(component, view, R.layout.scene_recommend_list_layout);
  }
}
