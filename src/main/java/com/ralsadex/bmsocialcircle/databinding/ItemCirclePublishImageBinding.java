/*
 * Binds the item_circle_publish_image layout without naming any child view, so callers reach its
 * content through the root kept by the base class. The static inflate and bind methods differ only
 * in the arguments they take. The short forms add DataBindingUtil's default component and
 * delegate, and the full forms give ViewDataBinding the layout id to inflate or wrap.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

public abstract class ItemCirclePublishImageBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; the concrete subclass passes 0, having no observed
   * fields.
   */
  protected ItemCirclePublishImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemCirclePublishImageBinding>inflateInternal(inflater, R.layout.item_circle_publish_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemCirclePublishImageBinding>inflateInternal(inflater, R.layout.item_circle_publish_image, null, false, component);
  }

  public static ItemCirclePublishImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCirclePublishImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view, and the cast narrows it
    // to this type.
    return (ItemCirclePublishImageBinding)bind(component, view, R.layout.item_circle_publish_image);
  }
}
