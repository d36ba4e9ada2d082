/*
 * Gives typed, non-null handles on the ten id-bearing views of the bmreact_scene_item layout: a
 * card, a check box, a scene execute button, an image, two text views and four plain views. Each
 * static inflate inflates that layout through ViewDataBinding and returns its concrete binding.
 * Each bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component, null unless the app set one.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.ralsadex.bmreact.widget.SceneExecuteButton;

import com.ralsadex.bmreact.R;

public abstract class BmreactSceneItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final SceneExecuteButton executeBtn;

  @NonNull
  public final View sceneBgEdit;

  @NonNull
  public final ImageView sceneBgImage;

  @NonNull
  public final TextView sceneDescribe;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final View settingTip;

  @NonNull
  public final View shadow;

  @NonNull
  public final View splitView;

  /**
   * BmreactSceneItemBindingImpl passes views in its mapping order; _localFieldCount counts the
   * observed fields the parent tracks, and the shown subclass passes zero.
   */
  protected BmreactSceneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CheckBox cbCheck, SceneExecuteButton executeBtn, View sceneBgEdit, ImageView sceneBgImage, TextView sceneDescribe, TextView sceneName, View settingTip, View shadow, View splitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cbCheck = cbCheck;
    this.executeBtn = executeBtn;
    this.sceneBgEdit = sceneBgEdit;
    this.sceneBgImage = sceneBgImage;
    this.sceneDescribe = sceneDescribe;
    this.sceneName = sceneName;
    this.settingTip = settingTip;
    this.shadow = shadow;
    this.splitView = splitView;
  }

  @NonNull
  public static BmreactSceneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactSceneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmreactSceneItemBinding>inflateInternal(inflater, R.layout.bmreact_scene_item, root, attachToRoot, component);
  }

  @NonNull
  public static BmreactSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactSceneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root takes no container layout parameters and stays detached.
    return ViewDataBinding.<BmreactSceneItemBinding>inflateInternal(inflater, R.layout.bmreact_scene_item, null, false, component);
  }

  public static BmreactSceneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactSceneItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BmreactSceneItemBinding)bind(component, view, R.layout.bmreact_scene_item);
  }
}
