/*
 * Exposes the views of comm_top_edit_view as final fields and provides static factories that
 * either inflate the layout or bind a view already inflated from it. The short overloads fill in
 * DataBindingUtil's default component and pass the call to the deprecated overloads. Those hand
 * R.layout.comm_top_edit_view to ViewDataBinding's inflate and bind helpers. The concrete subclass
 * finds the views and passes them to the constructor.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for comm_top_edit_view: the edit-mode top bar (selected count, select all, done).
 */
public abstract class CommTopEditViewBinding extends ViewDataBinding {
  /**
   * This is the same view that getRoot() returns, because the subclass passes slot 0 of the mapped
   * tree, the layout root, into this field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvCheckAll;

  @NonNull
  public final android.widget.TextView tvSelectedNum;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected CommTopEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvCheckAll, android.widget.TextView tvSelectedNum, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvCheckAll = tvCheckAll;
    this.tvSelectedNum = tvSelectedNum;
    this.tvSure = tvSure;
  }

  @NonNull
  public static CommTopEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommTopEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommTopEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommTopEditViewBinding>inflateInternal(inflater, R.layout.comm_top_edit_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommTopEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<CommTopEditViewBinding>inflateInternal(inflater, R.layout.comm_top_edit_view, null, false, component);
  }

  public static CommTopEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommTopEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated comm_top_edit_view.
    return (CommTopEditViewBinding)bind(component, view, R.layout.comm_top_edit_view);
  }
}
