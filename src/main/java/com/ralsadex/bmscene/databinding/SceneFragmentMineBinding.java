/*
 * Declares the typed view of scene_fragment_mine: a title TextView, a RecyclerView, a
 * SmartRefreshLayout and the included bottom-bar binding, plus two untyped bindable values.
 * Subclasses supply the views through the protected constructor and implement the two setters, and
 * the getters read the protected fields that those setters write. The static inflate and bind
 * methods are the entry points. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one, and all of them name
 * R.layout.scene_fragment_mine.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of scene_fragment_mine; written from its callers, as data binding generates it.
 */
public abstract class SceneFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView sceneName;

  @NonNull
  public final RecyclerView rvSceneList;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This is the binding of the included bottom-bar layout, not a plain view, so its views are
   * reached through it.
   */
  @NonNull
  public final SceneFragmentBottomViewStubBinding iotBottomBarViewStub;

  /**
   * Typed as Object, so any value or null can be stored. The subclass writes it in
   * setCurExecuteStatus.
   */
  @Bindable
  protected Object mCurExecuteStatus;

  /**
   * Also an untyped Object; the subclass writes it in setOperation.
   */
  @Bindable
  protected Object mOperation;

  protected SceneFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sceneName,
      RecyclerView rvSceneList,
      SmartRefreshLayout refresh,
      SceneFragmentBottomViewStubBinding iotBottomBarViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneName = sceneName;
    this.rvSceneList = rvSceneList;
    this.refresh = refresh;
    this.iotBottomBarViewStub = iotBottomBarViewStub;
  }

  public abstract void setCurExecuteStatus(@Nullable Object curExecuteStatus);

  @Nullable
  public Object getCurExecuteStatus() {
    return mCurExecuteStatus;
  }

  public abstract void setOperation(@Nullable Object operation);

  @Nullable
  public Object getOperation() {
    return mOperation;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. The binding is returned in
   * either case.
   */
  @NonNull
  public static SceneFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneFragmentMineBinding>inflateInternal(inflater, R.layout.scene_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view itself.
    return ViewDataBinding.<SceneFragmentMineBinding>inflateInternal(inflater, R.layout.scene_fragment_mine, null, false, component);
  }

  public static SceneFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build. The cast holds only when view
    // is the root of a scene_fragment_mine layout.
    return (SceneFragmentMineBinding)bind(component, view, R.layout.scene_fragment_mine);
  }
}
