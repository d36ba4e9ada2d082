/*
 * Binding for the activity_inform_message layout that exposes the layout's single RecyclerView as
 * a public final field. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_inform_message. The overloads that take no component argument fill one in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the RecyclerView in the
 * inflated tree and hands it to the protected constructor.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class ActivityInformMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Only subclasses call this, passing a view already located in the inflated tree. The local
   * field count is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityInformMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityInformMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInformMessageBinding>inflateInternal(inflater, R.layout.activity_inform_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no layout parameters from any
    // parent.
    return ViewDataBinding.<ActivityInformMessageBinding>inflateInternal(inflater, R.layout.activity_inform_message, null, false, component);
  }

  public static ActivityInformMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_inform_message, because the binding is
    // resolved for that layout id.
    return (ActivityInformMessageBinding)bind(component, view, R.layout.activity_inform_message);
  }
}
