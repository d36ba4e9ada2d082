/*
 * Gives typed access to the four views of layout_service_desc, including its root clRoot, and
 * provides the static inflate and bind entry points that obtain a concrete binding from the data
 * binding runtime. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated, Object-typed counterpart, which does the actual work.
 */
package com.ralsadex.bmservice2.databinding;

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

import com.ralsadex.bmservice2.R;

/**
 * Declares no bindable variables, so its subclass only collects views.
 */
public abstract class LayoutServiceDescBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order clRoot, ivNext, tvDesc, tvTitle, and a subclass must pass them in
   * that order.
   */
  protected LayoutServiceDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivNext, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivNext = ivNext;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates without a parent, so no container applies the root's layout_ attributes.
   */
  @NonNull
  public static LayoutServiceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDescBinding>inflateInternal(inflater, R.layout.layout_service_desc, null, false, component);
  }

  /**
   * root provides the layout params. When attachToRoot is true, root also becomes the parent of
   * the inflated view.
   */
  @NonNull
  public static LayoutServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDescBinding>inflateInternal(inflater, R.layout.layout_service_desc, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutServiceDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutServiceDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from ViewDataBinding; the runtime's mapping for this layout id decides the concrete
    // type.
    return (LayoutServiceDescBinding)bind(component, view, R.layout.layout_service_desc);
  }
}
