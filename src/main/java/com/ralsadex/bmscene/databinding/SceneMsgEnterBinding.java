/*
 * Typed handle to the scene_msg_enter layout, exposing one ImageView that the concrete subclass
 * fills from slot 1 of the mapped tree. The inflate overloads build the tree and the binding. The
 * bind overloads attach a binding to an existing tree. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to its deprecated twin, which calls the
 * ViewDataBinding helper keyed by R.layout.scene_msg_enter.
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

/**
 * Binding of scene_msg_enter; written from its callers, as data binding generates it.
 */
public abstract class SceneMsgEnterBinding extends ViewDataBinding {
  /**
   * The field is final and assigned only by the constructor, so it never points at a different
   * view.
   */
  @NonNull
  public final ImageView messageUnreadIcon;

  protected SceneMsgEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView messageUnreadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageUnreadIcon = messageUnreadIcon;
  }

  @NonNull
  public static SceneMsgEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneMsgEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // not added to it.
    return ViewDataBinding.<SceneMsgEnterBinding>inflateInternal(inflater, R.layout.scene_msg_enter, root, attachToRoot, component);
  }

  @NonNull
  public static SceneMsgEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneMsgEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back detached, and its root layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<SceneMsgEnterBinding>inflateInternal(inflater, R.layout.scene_msg_enter, null, false, component);
  }

  public static SceneMsgEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneMsgEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a scene_msg_enter tree, because the layout id
    // picks the binding class.
    return (SceneMsgEnterBinding)bind(component, view, R.layout.scene_msg_enter);
  }
}
