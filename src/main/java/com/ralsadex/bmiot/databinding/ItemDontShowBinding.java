/*
 * Abstract data-binding holder for the item_dont_show layout that exposes the root
 * ConstraintLayout and one TextView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_dont_show, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

@SuppressWarnings("unused")
public abstract class ItemDontShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tv;

  /**
   * Subclasses pass in views they have already resolved, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemDontShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tv = tv;
  }

  @NonNull
  public static ItemDontShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, so the root is created with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDontShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemDontShowBinding>inflateInternal(inflater, R.layout.item_dont_show, null, false, component);
  }

  @NonNull
  public static ItemDontShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDontShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent values are forwarded exactly as given.
    return ViewDataBinding.<ItemDontShowBinding>inflateInternal(inflater, R.layout.item_dont_show, parent, attachToParent, component);
  }

  public static ItemDontShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDontShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding from the view and this layout id, and the result is cast to
    // this type.
    return (ItemDontShowBinding)bind(component, view, R.layout.item_dont_show);
  }
}
