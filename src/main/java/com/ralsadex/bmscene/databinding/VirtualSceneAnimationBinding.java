/*
 * Gives typed access to three views of fragment_virtual_scene (a picture view, a preview image and
 * the scene animation view) plus a bindable handler object. The subclass's setHandler stores the
 * handler in mHandler, and getHandler reads it back. The inflate and bind overloads create or wrap
 * that layout. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.VirtualSceneAnimView;

/**
 * Binding of fragment_virtual_scene; written from its callers, as data binding generates it.
 */
public abstract class VirtualSceneAnimationBinding extends ViewDataBinding {
  @NonNull
  public final View scenePicture;

  @NonNull
  public final android.widget.ImageView videoPreview;

  @NonNull
  public final VirtualSceneAnimView virtualSceneAnimView;

  /**
   * Starts null, so getHandler returns null until setHandler or setVariable stores a value.
   */
  @Bindable
  protected Object mHandler;

  /**
   * The three views come from the subclass's slots 1 to 3 in field order.
   */
  protected VirtualSceneAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View scenePicture,
      android.widget.ImageView videoPreview,
      VirtualSceneAnimView virtualSceneAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scenePicture = scenePicture;
    this.videoPreview = videoPreview;
    this.virtualSceneAnimView = virtualSceneAnimView;
  }

  /**
   * The subclass implements this and also reaches it through setVariable when given the handler
   * variable id.
   */
  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return mHandler;
  }

  @NonNull
  public static VirtualSceneAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSceneAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualSceneAnimationBinding>inflateInternal(inflater, R.layout.fragment_virtual_scene, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualSceneAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSceneAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<VirtualSceneAnimationBinding>inflateInternal(inflater, R.layout.fragment_virtual_scene, null, false, component);
  }

  public static VirtualSceneAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualSceneAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    return (VirtualSceneAnimationBinding)bind(component, view, R.layout.fragment_virtual_scene);
  }
}
