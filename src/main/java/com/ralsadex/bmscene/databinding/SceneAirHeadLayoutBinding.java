/*
 * Declares the binding for scene_air_head_layout, whose only view with an id is the tvTitle
 * TextView. That view is held as a public final field that the protected constructor sets once.
 * Static inflate overloads build the layout through inflateInternal, and bind overloads attach to
 * an inflated root. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_air_head_layout; written from its callers, as data binding generates it.
 */
public abstract class SceneAirHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The base constructor takes the component, the root and the observed-field count; the
   * implementation passes 0 for the count.
   */
  protected SceneAirHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SceneAirHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAirHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to LayoutInflater unchanged, and root may be null.
    return ViewDataBinding.<SceneAirHeadLayoutBinding>inflateInternal(inflater, R.layout.scene_air_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAirHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAirHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout is not attached and the caller places the root
    // itself.
    return ViewDataBinding.<SceneAirHeadLayoutBinding>inflateInternal(inflater, R.layout.scene_air_head_layout, null, false, component);
  }

  public static SceneAirHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneAirHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for scene_air_head_layout.
    return (SceneAirHeadLayoutBinding)bind(component, view, R.layout.scene_air_head_layout);
  }
}
