/*
 * Abstract data-binding type for scene_light_title_layout holding two TextViews, tvTitle and
 * tvValue, which the concrete subclass maps and passes up through the protected constructor.
 * SceneLightFragmentBinding keeps an instance of it in titleView as a nested binding. The static
 * factories either inflate the layout or bind an existing view, and they supply DataBindingUtil's
 * default component when none is given.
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
 * Binding of scene_light_title_layout; written from its callers, as data binding generates it.
 */
public abstract class SceneLightTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores the two mapped views; SceneLightTitleLayoutBindingImpl passes them from array slots 1
   * and 2 with a local field count of 0.
   */
  protected SceneLightTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static SceneLightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // view later.
    return ViewDataBinding.<SceneLightTitleLayoutBinding>inflateInternal(inflater, R.layout.scene_light_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneLightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneLightTitleLayoutBinding>inflateInternal(inflater, R.layout.scene_light_title_layout, null, false, component);
  }

  public static SceneLightTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneLightTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a scene_light_title_layout tree; the cast narrows the library's
    // result to this type.
    return (SceneLightTitleLayoutBinding)bind(component, view, R.layout.scene_light_title_layout);
  }
}
