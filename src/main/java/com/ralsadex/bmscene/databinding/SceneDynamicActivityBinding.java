/*
 * Declares the typed view fields of scene_dynamic_activity and the static factories that produce
 * them. The fields are a RecyclerView, two SceneLogDateView widgets, a SmartRefreshLayout and a
 * View with id root_view. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind, both keyed by R.layout.scene_dynamic_activity. The
 * overloads that take no component pass DataBindingUtil's default component.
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
import com.ralsadex.bmscene.widgets.SceneLogDateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of scene_dynamic_activity; written from its callers, as data binding generates it.
 */
public abstract class SceneDynamicActivityBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView rvDynamicList;

  @NonNull
  public final SceneLogDateView dataView;

  @NonNull
  public final SceneLogDateView dataViewIn;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Arguments after _localFieldCount must arrive in the order of the fields. The two
   * SceneLogDateView arguments share a type, so swapping them would compile but bind dataView and
   * dataViewIn to each other's views.
   */
  protected SceneDynamicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView,
      RecyclerView rvDynamicList,
      SceneLogDateView dataView,
      SceneLogDateView dataViewIn,
      SmartRefreshLayout refresh) {
    // _localFieldCount tells the base class how many observable fields it tracks;
    // SceneDynamicActivityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rvDynamicList = rvDynamicList;
    this.dataView = dataView;
    this.dataViewIn = dataViewIn;
    this.refresh = refresh;
  }

  @NonNull
  public static SceneDynamicActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so callers only choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDynamicActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, adding
    // the result to root only when attachToRoot is true.
    return ViewDataBinding.<SceneDynamicActivityBinding>inflateInternal(inflater, R.layout.scene_dynamic_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDynamicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDynamicActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SceneDynamicActivityBinding>inflateInternal(inflater, R.layout.scene_dynamic_activity, null, false, component);
  }

  public static SceneDynamicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDynamicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from scene_dynamic_activity, since the
    // lookup is keyed by that layout id.
    return (SceneDynamicActivityBinding)bind(component, view, R.layout.scene_dynamic_activity);
  }
}
