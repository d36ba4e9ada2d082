/*
 * Declares typed view references for the include_area_type_view layout and the static factories
 * that create or attach them. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * that layout id, either under a caller-given parent or with none. bind wraps a view already
 * inflated from the layout. Two fields, inArea and inDistance, are IncludeAreaTypeBinding
 * instances for included copies of another layout, not plain views, so their inner views are
 * reached through them.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class IncludeAreaTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clType;

  /**
   * Child binding for the first included area-type layout. Its views, such as tvTitle, are reached
   * through this object.
   */
  @NonNull
  public final IncludeAreaTypeBinding inArea;

  /**
   * Second included copy of the same layout: a separate instance from inArea, with its own views.
   */
  @NonNull
  public final IncludeAreaTypeBinding inDistance;

  @NonNull
  public final android.widget.ImageView ivArea;

  @NonNull
  public final android.widget.LinearLayout llRight;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArea;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDistance;

  @NonNull
  public final com.ralsadex.bmnearstores.widgets.SearchBaseView search;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Receives views already located by the subclass. The component, root and local field count go
   * straight to ViewDataBinding before the fields are stored.
   */
  protected IncludeAreaTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clStore,
      androidx.constraintlayout.widget.ConstraintLayout clType,
      IncludeAreaTypeBinding inArea,
      IncludeAreaTypeBinding inDistance,
      android.widget.ImageView ivArea,
      android.widget.LinearLayout llRight,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.recyclerview.widget.RecyclerView rvArea,
      androidx.recyclerview.widget.RecyclerView rvDistance,
      com.ralsadex.bmnearstores.widgets.SearchBaseView search,
      android.widget.TextView tvArea,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStore = clStore;
    this.clType = clType;
    this.inArea = inArea;
    this.inDistance = inDistance;
    this.ivArea = ivArea;
    this.llRight = llRight;
    this.rv = rv;
    this.rvArea = rvArea;
    this.rvDistance = rvDistance;
    this.search = search;
    this.tvArea = tvArea;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static IncludeAreaTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAreaTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the inflated root. With
    // true, the inflated tree is also added to the parent.
    return ViewDataBinding.<IncludeAreaTypeViewBinding>inflateInternal(inflater, R.layout.include_area_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAreaTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAreaTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<IncludeAreaTypeViewBinding>inflateInternal(inflater, R.layout.include_area_type_view, null, false, component);
  }

  public static IncludeAreaTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAreaTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from include_area_type_view,
    // cast to this type.
    return (IncludeAreaTypeViewBinding)bind(component, view, R.layout.include_area_type_view);
  }
}
