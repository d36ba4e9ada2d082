/*
 * Base binding for scene_fragment_bottom_view_stub. It exposes three LinearLayouts, llDelete,
 * llTop and rootView, which a subclass fills through the protected constructor. The inflate
 * overloads end in inflateInternal and the bind overloads in ViewDataBinding.bind, keyed by
 * R.layout.scene_fragment_bottom_view_stub. Those without a component argument pass
 * DataBindingUtil's default component.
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

/**
 * Binding of scene_fragment_bottom_view_stub; written from its callers, as data binding generates it.
 */
public abstract class SceneFragmentBottomViewStubBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.LinearLayout llTop;

  /**
   * A field in its own right, separate from getRoot(), which ViewDataBinding keeps for the
   * layout's outer root.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * All three arguments share one type, so only their order decides which view lands in which
   * field; swapping two compiles but binds the wrong views.
   */
  protected SceneFragmentBottomViewStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llDelete,
      android.widget.LinearLayout llTop,
      android.widget.LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llTop = llTop;
    this.rootView = rootView;
  }

  @NonNull
  public static SceneFragmentBottomViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentBottomViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, adding the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<SceneFragmentBottomViewStubBinding>inflateInternal(inflater, R.layout.scene_fragment_bottom_view_stub, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFragmentBottomViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentBottomViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<SceneFragmentBottomViewStubBinding>inflateInternal(inflater, R.layout.scene_fragment_bottom_view_stub, null, false, component);
  }

  public static SceneFragmentBottomViewStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFragmentBottomViewStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from scene_fragment_bottom_view_stub,
    // because the lookup is keyed by that layout id.
    return (SceneFragmentBottomViewStubBinding)bind(component, view, R.layout.scene_fragment_bottom_view_stub);
  }
}
