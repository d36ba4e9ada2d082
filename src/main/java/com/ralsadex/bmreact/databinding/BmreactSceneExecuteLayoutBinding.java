/*
 * Gives typed access to three views of R.layout.bmreact_scene_execute_layout through the
 * data-binding base class: an ImageView, a TextView named ivExecuteText and a ConstraintLayout
 * named rootView. The static bind and inflate overloads delegate to ViewDataBinding.bind or
 * inflateInternal with this layout ID. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public abstract class BmreactSceneExecuteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExecuteIcon;

  @NonNull
  public final TextView ivExecuteText;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A subclass supplies the three views in the order ImageView, TextView, ConstraintLayout.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected BmreactSceneExecuteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExecuteIcon, TextView ivExecuteText,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExecuteIcon = ivExecuteIcon;
    this.ivExecuteText = ivExecuteText;
    this.rootView = rootView;
  }

  public static BmreactSceneExecuteLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactSceneExecuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactSceneExecuteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout ID on the view and casts it to this type.
    return (BmreactSceneExecuteLayoutBinding)bind(component, view, R.layout.bmreact_scene_execute_layout);
  }

  @Deprecated
  @NonNull
  public static BmreactSceneExecuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, then binds with the
    // component.
    return (BmreactSceneExecuteLayoutBinding)inflateInternal(inflater, R.layout.bmreact_scene_execute_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BmreactSceneExecuteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmreactSceneExecuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false: the inflated view gets no parent layout params and is returned
    // detached.
    return (BmreactSceneExecuteLayoutBinding)inflateInternal(inflater, R.layout.bmreact_scene_execute_layout, null, false, component);
  }
}
