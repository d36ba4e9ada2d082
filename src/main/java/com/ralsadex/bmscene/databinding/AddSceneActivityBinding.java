/*
 * Holds the views of the add_scene_activity layout as final fields: a plain background View, two
 * TextViews and four ManualSceneTypeView options. It also offers static inflate and bind
 * factories. The overloads without a binding component pass DataBindingUtil's default component to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.add_scene_activity. A subclass looks up the views and passes them to the protected
 * constructor, so every field is set before a factory returns.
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
import com.ralsadex.bmscene.widgets.ManualSceneTypeView;

public abstract class AddSceneActivityBinding extends ViewDataBinding {
  @NonNull
  public final View autoBgView;

  @NonNull
  public final ManualSceneTypeView deviceStatus;

  @NonNull
  public final ManualSceneTypeView environment;

  @NonNull
  public final ManualSceneTypeView manualTrigger;

  @NonNull
  public final ManualSceneTypeView timing;

  @NonNull
  public final TextView tvAutoScene;

  @NonNull
  public final TextView tvManualScene;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass has to match each
   * view to its parameter by name rather than by layout position.
   */
  protected AddSceneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View autoBgView, ManualSceneTypeView deviceStatus, ManualSceneTypeView environment,
      ManualSceneTypeView manualTrigger, ManualSceneTypeView timing, TextView tvAutoScene,
      TextView tvManualScene) {
    // _localFieldCount is forwarded to ViewDataBinding as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBgView = autoBgView;
    this.deviceStatus = deviceStatus;
    this.environment = environment;
    this.manualTrigger = manualTrigger;
    this.timing = timing;
    this.tvAutoScene = tvAutoScene;
    this.tvManualScene = tvManualScene;
  }

  @NonNull
  public static AddSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params, and the caller adds the returned
    // root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddSceneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root view has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @param inflater LayoutInflater
   * @return AddSceneActivityBinding
   */
  @Deprecated
  @NonNull
  public static AddSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated inflate overloads are where the layout id is fixed; the other two only add
    // the default component.
    return ViewDataBinding.<AddSceneActivityBinding>inflateInternal(inflater, R.layout.add_scene_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return AddSceneActivityBinding
   */
  @Deprecated
  @NonNull
  public static AddSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<AddSceneActivityBinding>inflateInternal(inflater, R.layout.add_scene_activity, null, false, bindingComponent);
  }

  public static AddSceneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return AddSceneActivityBinding
   */
  @Deprecated
  public static AddSceneActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an add_scene_activity layout.
    return (AddSceneActivityBinding)bind(bindingComponent, view, R.layout.add_scene_activity);
  }
}
