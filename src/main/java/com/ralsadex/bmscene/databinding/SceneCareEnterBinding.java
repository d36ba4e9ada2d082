/*
 * Binding for scene_care_enter, a layout with no view exposed by id. The class carries no fields
 * of its own and serves only as the typed entry point for inflating or binding that layout.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take it,
 * which call ViewDataBinding with R.layout.scene_care_enter.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_care_enter; written from its callers, as data binding generates it.
 */
public abstract class SceneCareEnterBinding extends ViewDataBinding {
  /**
   * Nothing beyond the base state is stored; callers reach the tree only through the root view.
   */
  protected SceneCareEnterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SceneCareEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneCareEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneCareEnterBinding>inflateInternal(inflater, R.layout.scene_care_enter, root, attachToRoot, component);
  }

  @NonNull
  public static SceneCareEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneCareEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated tree is attached nowhere and the caller places it where needed.
    return ViewDataBinding.<SceneCareEnterBinding>inflateInternal(inflater, R.layout.scene_care_enter, null, false, component);
  }

  public static SceneCareEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneCareEnterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneCareEnterBinding)bind(component, view, R.layout.scene_care_enter);
  }
}
