/*
 * Gives typed access to the list and title views of air_scene_enter_view, and creates the binding
 * for that layout. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.air_scene_enter_view. Those without a component pass DataBindingUtil's default. Through
 * the protected constructor, a subclass provides rvEnterList and then tvTitle, and the final
 * fields keep those views for the binding's lifetime.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmscene.R;

/**
 * Binding of air_scene_enter_view; written from its callers, as data binding generates it.
 */
public abstract class AirSceneEnterViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEnterList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is rvEnterList, then tvTitle; the base constructor receives the component, root and
   * local field count unchanged.
   */
  protected AirSceneEnterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEnterList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEnterList = rvEnterList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AirSceneEnterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirSceneEnterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout params.
    return ViewDataBinding.<AirSceneEnterViewBinding>inflateInternal(inflater, R.layout.air_scene_enter_view, root, attachToRoot, component);
  }

  @NonNull
  public static AirSceneEnterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirSceneEnterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<AirSceneEnterViewBinding>inflateInternal(inflater, R.layout.air_scene_enter_view, null, false, component);
  }

  public static AirSceneEnterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirSceneEnterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast here, so view should be the root of air_scene_enter_view.
    return (AirSceneEnterViewBinding)bind(component, view, R.layout.air_scene_enter_view);
  }
}
