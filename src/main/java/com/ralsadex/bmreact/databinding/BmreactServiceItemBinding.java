/*
 * Abstract binding for the bmreact_service_item layout, holding its root ConstraintLayout, icon
 * ImageView and name TextView. Each static bind or inflate method passes the layout id to
 * ViewDataBinding, which builds the concrete binding for that layout, and casts the result back to
 * this type. Overloads without a component argument fill in the default component held by
 * DataBindingUtil.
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

public abstract class BmreactServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  protected BmreactServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, ImageView serviceIcon, TextView serviceName) {
    // The base class receives the local field count along with the root and component; the three
    // view references are set afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @Deprecated
  public static BmreactServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps bmreact_service_item to a subclass of this type, and the
    // view must already be inflated from that layout.
    return (BmreactServiceItemBinding)ViewDataBinding.bind(component, view, R.layout.bmreact_service_item);
  }

  @Deprecated
  @NonNull
  public static BmreactServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the parent, even when attachToRoot adds the inflated view to root.
    return (BmreactServiceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bmreact_service_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BmreactServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and its layout params are not resolved
    // against any container.
    return (BmreactServiceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bmreact_service_item, null, false, component);
  }

  public static BmreactServiceItemBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds, so the result can change if
    // that default is set later.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
