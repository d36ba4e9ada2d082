/*
 * Exposes the tip container and the two ImageViews of the add_scene_to_home_fragment layout as
 * final fields, together with static inflate and bind factories. The overloads without a binding
 * component forward DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.add_scene_to_home_fragment. The views are set only through the protected constructor,
 * which a subclass calls with views it has already found and cast.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public abstract class AddSceneToHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTipView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTip;

  /**
   * Parameters follow the alphabetical order of the field names, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected AddSceneToHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTipView, ImageView ivClose, ImageView ivTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTipView = clTipView;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
  }

  @NonNull
  public static AddSceneToHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view must
    // be added to a parent by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddSceneToHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @param inflater LayoutInflater
   * @return AddSceneToHomeFragmentBinding
   */
  @Deprecated
  @NonNull
  public static AddSceneToHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated inflate forms name the same layout resource and differ only in root and
    // attachToRoot.
    return ViewDataBinding.<AddSceneToHomeFragmentBinding>inflateInternal(inflater, R.layout.add_scene_to_home_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return AddSceneToHomeFragmentBinding
   */
  @Deprecated
  @NonNull
  public static AddSceneToHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AddSceneToHomeFragmentBinding>inflateInternal(inflater, R.layout.add_scene_to_home_fragment, null, false, bindingComponent);
  }

  public static AddSceneToHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return AddSceneToHomeFragmentBinding
   */
  @Deprecated
  public static AddSceneToHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only when view is the root of an add_scene_to_home_fragment layout.
    return (AddSceneToHomeFragmentBinding)bind(bindingComponent, view, R.layout.add_scene_to_home_fragment);
  }
}
