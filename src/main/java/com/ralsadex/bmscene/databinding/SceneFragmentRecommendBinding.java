/*
 * Declares the typed view of scene_fragment_recommend: a SmartRefreshLayout and a RecyclerView,
 * held in public final fields that the protected constructor sets. It declares no bindable
 * variables. The static factories either inflate the layout, with or without a parent, or bind a
 * view that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or bind with
 * R.layout.scene_fragment_recommend.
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
import com.ralsadex.bmscene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of scene_fragment_recommend; written from its callers, as data binding generates it.
 */
public abstract class SceneFragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Subclasses pass the views in this order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected SceneFragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static SceneFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated root. When attachToRoot is true, that
    // root is also added to root.
    return ViewDataBinding.<SceneFragmentRecommendBinding>inflateInternal(inflater, R.layout.scene_fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the binding's root view itself.
    return ViewDataBinding.<SceneFragmentRecommendBinding>inflateInternal(inflater, R.layout.scene_fragment_recommend, null, false, component);
  }

  public static SceneFragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of a scene_fragment_recommend layout.
    return (SceneFragmentRecommendBinding)bind(component, view, R.layout.scene_fragment_recommend);
  }
}
