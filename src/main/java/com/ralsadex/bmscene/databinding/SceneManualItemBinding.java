/*
 * Abstract binding for the manual scene item layout. It exposes six views, among them an execute
 * button widget, a check box and a device list widget, as public final fields that the constructor
 * stores from the views the implementation has mapped. The inflate and bind overloads fetch
 * DataBindingUtil's default component where none is given and pass this layout's id to
 * ViewDataBinding, which returns the binding for that layout.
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

public abstract class SceneManualItemBinding extends ViewDataBinding {
  /**
   * Despite its name this is the inner ConstraintLayout from slot 1; the outermost view is the
   * LinearLayout the implementation keeps as mboundView0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvSceneName;

  @NonNull
  public final com.ralsadex.bmscene.widgets.SceneExecuteButton tvExecute;

  @NonNull
  public final android.widget.CheckBox cbCheck;

  @NonNull
  public final android.widget.ImageView ivSceneIcon;

  @NonNull
  public final com.ralsadex.bmscene.widgets.SceneOverlapListView deviceList;

  /**
   * Argument order must match the slots the implementation casts: ConstraintLayout, name, execute
   * button, check box, icon, device list.
   */
  protected SceneManualItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvSceneName, com.ralsadex.bmscene.widgets.SceneExecuteButton tvExecute, android.widget.CheckBox cbCheck, android.widget.ImageView ivSceneIcon, com.ralsadex.bmscene.widgets.SceneOverlapListView deviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvSceneName = tvSceneName;
    this.tvExecute = tvExecute;
    this.cbCheck = cbCheck;
    this.ivSceneIcon = ivSceneIcon;
    this.deviceList = deviceList;
  }

  @NonNull
  public static SceneManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the manual scene item layout with the given parent and attach flag.
    return ViewDataBinding.<SceneManualItemBinding>inflateInternal(inflater, R.layout.scene_manual_item, root, attachToRoot, component);
  }

  @NonNull
  public static SceneManualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the row is created detached.
    return ViewDataBinding.<SceneManualItemBinding>inflateInternal(inflater, R.layout.scene_manual_item, null, false, component);
  }

  public static SceneManualItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneManualItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind, which picks the binding from the layout id given
    // here.
    return (SceneManualItemBinding)bind(component, view, R.layout.scene_manual_item);
  }
}
