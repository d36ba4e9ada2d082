/*
 * Declares the typed handle for the point_detail_fragment layout and exposes its single
 * ChildRecyclerView as a final field. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so callers
 * receive the concrete subclass that the library creates for that layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmpointdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointdetail.R;

public abstract class PointDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.libbaseui.view.ChildRecyclerView recycler;

  /**
   * Subclasses pass in the view already found for the recycler; it is stored once and never
   * reassigned.
   */
  protected PointDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.ChildRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static PointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PointDetailFragmentBinding>inflateInternal(inflater, R.layout.point_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's layout_ attributes have no parent to be resolved
    // against.
    return ViewDataBinding.<PointDetailFragmentBinding>inflateInternal(inflater, R.layout.point_detail_fragment, null, false, component);
  }

  public static PointDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointDetailFragmentBinding)bind(component, view, R.layout.point_detail_fragment);
  }
}
