/*
 * Declares the view holder for the scene_more_activity layout. Eleven public final fields each
 * keep one view of that layout, and a subclass fills them once through the protected constructor.
 * The static bind and inflate methods are the entry points. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the
 * fixed layout id to ViewDataBinding and cast the binding it returns to this type.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmreact.R;

public abstract class SceneMoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnStickyTop;

  @NonNull
  public final RecyclerView rvSceneList;

  @NonNull
  public final View sceneBottomBg;

  @NonNull
  public final View sceneBottomStickyImg;

  @NonNull
  public final TextView sceneBottomStickyTxt;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group sceneEditGroup;

  @NonNull
  public final View sceneTopBg;

  @NonNull
  public final TextView sceneTopComplete;

  @NonNull
  public final TextView sceneTopInfo;

  @NonNull
  public final ConstraintLayout sceneTopLayout;

  @NonNull
  public final TextView sceneTopSelectAll;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Each view argument is stored once, and the fields are final, so they cannot be
   * reassigned later.
   */
  protected SceneMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnStickyTop, RecyclerView rvSceneList, View sceneBottomBg,
      View sceneBottomStickyImg, TextView sceneBottomStickyTxt, Group sceneEditGroup,
      View sceneTopBg, TextView sceneTopComplete, TextView sceneTopInfo,
      ConstraintLayout sceneTopLayout, TextView sceneTopSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStickyTop = btnStickyTop;
    this.rvSceneList = rvSceneList;
    this.sceneBottomBg = sceneBottomBg;
    this.sceneBottomStickyImg = sceneBottomStickyImg;
    this.sceneBottomStickyTxt = sceneBottomStickyTxt;
    this.sceneEditGroup = sceneEditGroup;
    this.sceneTopBg = sceneTopBg;
    this.sceneTopComplete = sceneTopComplete;
    this.sceneTopInfo = sceneTopInfo;
    this.sceneTopLayout = sceneTopLayout;
    this.sceneTopSelectAll = sceneTopSelectAll;
  }

  /**
   * Binds a view tree that is already inflated. The view must come from scene_more_activity,
   * because the two-argument overload fixes that layout id.
   */
  public static SceneMoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it. A null root supplies no parameters at all.
   */
  @NonNull
  public static SceneMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneMoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneMoreActivityBinding)ViewDataBinding.bind(component, view, R.layout.scene_more_activity);
  }

  @Deprecated
  @NonNull
  public static SceneMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SceneMoreActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_more_activity, root, attachToRoot, component);
  }

  /**
   * Gives the same result as the four-argument form called with a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static SceneMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SceneMoreActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_more_activity, null, false, component);
  }
}
