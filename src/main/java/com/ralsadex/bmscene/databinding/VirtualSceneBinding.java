/*
 * Gives typed access to the three id'd views of the activity_virtual_scene layout, and the static
 * ways to get an instance. Each inflate overload without a component passes DataBindingUtil's
 * default component on to its component-taking twin, which inflates the layout through
 * ViewDataBinding.inflateInternal. bind instead wraps a view already inflated from that layout. A
 * concrete subclass looks the views up once and hands them to the protected constructor, so the
 * final fields do not change afterwards.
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
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.LoopViewPager2;
import com.ralsadex.bmscene.widgets.VirtualOperatorView;

/**
 * Binding of activity_virtual_scene; written from its callers, as data binding generates it.
 */
public abstract class VirtualSceneBinding extends ViewDataBinding {
  @NonNull
  public final LoopViewPager2 virtualSceneViewpager2;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final VirtualOperatorView virtualOperator;

  /**
   * The concrete subclass passes 0 as _localFieldCount because it observes no fields; the three
   * views arrive already cast from its lookup.
   */
  protected VirtualSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopViewPager2 virtualSceneViewpager2,
      ImageView ivExit,
      VirtualOperatorView virtualOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.virtualSceneViewpager2 = virtualSceneViewpager2;
    this.ivExit = ivExit;
    this.virtualOperator = virtualOperator;
  }

  @NonNull
  public static VirtualSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualSceneBinding>inflateInternal(inflater, R.layout.activity_virtual_scene, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and stays
    // unattached until the caller adds it.
    return ViewDataBinding.<VirtualSceneBinding>inflateInternal(inflater, R.layout.activity_virtual_scene, null, false, component);
  }

  public static VirtualSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to build for the view; the cast narrows
    // the general ViewDataBinding result to this type.
    return (VirtualSceneBinding)bind(component, view, R.layout.activity_virtual_scene);
  }
}
