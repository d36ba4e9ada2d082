/*
 * Gives typed access to three views of the activity_circle_detail layout: an edit ImageView, a
 * ParentRecyclerView and a MySmartRefreshLayout. The static inflate overloads create a new view
 * tree from this layout, and the bind overloads wrap an existing one. All of them go through
 * ViewDataBinding with this layout's id. A concrete subclass looks the views up and passes them to
 * the protected constructor.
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

public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCircleEdit;

  @NonNull
  public final com.ralsadex.libbaseui.view.ParentRecyclerView parentRecycler;

  @NonNull
  public final com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the views the subclass found, in the order ivCircleEdit, parentRecycler,
   * smartRefreshLayout; _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCircleEdit,
      com.ralsadex.libbaseui.view.ParentRecyclerView parentRecycler,
      com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleEdit = ivCircleEdit;
    this.parentRecycler = parentRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params for the inflated tree, and the tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned binding's root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, using the component passed in.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
