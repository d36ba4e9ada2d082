/*
 * Declares the scene action panel binding. Its four views with ids, a RecyclerView and three
 * TextViews, are public final fields. One bindable value, backgroundResource, is held as an
 * untyped Object. A concrete subclass fills the views through the protected constructor and
 * implements setBackgroundResource, and getBackgroundResource reads back the protected field.
 * Static inflate and bind overloads create the binding for scene_action_view or attach it to an
 * inflated root, supplying the default component where none is given.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_action_view; written from its callers, as data binding generates it.
 */
public abstract class SceneActionViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcActionList;

  @NonNull
  public final TextView tvAddAction;

  @NonNull
  public final TextView tvDragTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Object mBackgroundResource;

  protected SceneActionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcActionList,
      TextView tvAddAction,
      TextView tvDragTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcActionList = rcActionList;
    this.tvAddAction = tvAddAction;
    this.tvDragTip = tvDragTip;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this by writing mBackgroundResource, which the getter below then
   * returns.
   */
  public abstract void setBackgroundResource(@Nullable Object backgroundResource);

  @Nullable
  public Object getBackgroundResource() {
    // Returns null until a value has been set.
    return mBackgroundResource;
  }

  @NonNull
  public static SceneActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the scene_action_view layout id.
    return ViewDataBinding.<SceneActionViewBinding>inflateInternal(inflater, R.layout.scene_action_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root still has to be added to a
    // container.
    return ViewDataBinding.<SceneActionViewBinding>inflateInternal(inflater, R.layout.scene_action_view, null, false, component);
  }

  public static SceneActionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneActionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for scene_action_view.
    return (SceneActionViewBinding)bind(component, view, R.layout.scene_action_view);
  }
}
