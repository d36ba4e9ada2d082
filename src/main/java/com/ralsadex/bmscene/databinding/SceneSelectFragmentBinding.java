/*
 * Gives callers the wheel picker, the location text, the title view and the nested binding of an
 * included bottom layout from scene_select_fragment. It also supplies factories that inflate that
 * layout or bind an existing root. Unlike a plain view field, bottomControl is itself a binding,
 * so its own views are reached through it. Overloads lacking a component fetch the default one and
 * forward to the overloads that take it, which delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.WheelPickView;

/**
 * Binding of scene_select_fragment; written from its callers, as data binding generates it.
 */
public abstract class SceneSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WheelPickView wheelView;

  /**
   * Holds the binding of the included scene_comm_edit_bottom_layout rather than a view. The
   * subclass keeps this binding's rebinds and lifecycle owner in step with its own.
   */
  @NonNull
  public final SceneCommEditBottomLayoutBinding bottomControl;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final EditComTitleView titleView;

  /**
   * The subclass passes a local field count of 1 here, where the layouts without an include pass
   * 0.
   */
  protected SceneSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelPickView wheelView,
      SceneCommEditBottomLayoutBinding bottomControl,
      TextView tvLocation,
      EditComTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelView = wheelView;
    this.bottomControl = bottomControl;
    this.tvLocation = tvLocation;
    this.titleView = titleView;
  }

  @NonNull
  public static SceneSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneSelectFragmentBinding>inflateInternal(inflater, R.layout.scene_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneSelectFragmentBinding>inflateInternal(inflater, R.layout.scene_select_fragment, null, false, component);
  }

  public static SceneSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneSelectFragmentBinding)bind(component, view, R.layout.scene_select_fragment);
  }
}
