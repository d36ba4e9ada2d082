/*
 * Holds typed references for scene_color_picker_fragment: an EditComTitleView title, a
 * ColorPickerView, an ImageView and, in bottomControl, the nested SceneCommEditBottomLayoutBinding
 * of an included layout rather than a plain view. The static inflate overloads build the layout,
 * and the bind overloads wrap an existing tree. Those without a component argument forward
 * DataBindingUtil's default component, so each path ends in ViewDataBinding with this layout's id.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;


/**
 * Binding of scene_color_picker_fragment; written from its callers, as data binding generates it.
 */
public abstract class SceneColorPickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditComTitleView titleView;

  /**
   * Being a binding object, its state is driven from this binding: the subclass invalidates it,
   * executes it and sets its lifecycle owner together with its own.
   */
  @NonNull
  public final SceneCommEditBottomLayoutBinding bottomControl;

  @NonNull
  public final top.defaults.colorpicker.ColorPickerView colorPicker;

  @NonNull
  public final ImageView selectColor;

  /**
   * The subclass passes the included binding already built by mapBindings, not a view, in the
   * second position.
   */
  protected SceneColorPickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditComTitleView titleView,
      SceneCommEditBottomLayoutBinding bottomControl,
      top.defaults.colorpicker.ColorPickerView colorPicker,
      ImageView selectColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.bottomControl = bottomControl;
    this.colorPicker = colorPicker;
    this.selectColor = selectColor;
  }

  @NonNull
  public static SceneColorPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneColorPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneColorPickerFragmentBinding>inflateInternal(inflater, R.layout.scene_color_picker_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneColorPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneColorPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the tree is not attached, leaving the caller to place it.
    return ViewDataBinding.<SceneColorPickerFragmentBinding>inflateInternal(inflater, R.layout.scene_color_picker_fragment, null, false, component);
  }

  public static SceneColorPickerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneColorPickerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneColorPickerFragmentBinding)bind(component, view, R.layout.scene_color_picker_fragment);
  }
}
