/*
 * Gives typed access to the RecyclerView in single_select_check_view. The inflate overloads load
 * that layout through ViewDataBinding.inflateInternal, with or without a parent and attach flag.
 * The bind overloads wrap a view already inflated from the layout. Overloads with no component
 * argument use DataBindingUtil's default component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class SingleSelectCheckViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores the list view the subclass found; _localFieldCount is the number of observed fields the
   * base class tracks.
   */
  protected SingleSelectCheckViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static SingleSelectCheckViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleSelectCheckViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but root still supplies its layout
    // parameters.
    return ViewDataBinding.<SingleSelectCheckViewBinding>inflateInternal(inflater, R.layout.single_select_check_view, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleSelectCheckViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<SingleSelectCheckViewBinding>inflateInternal(inflater, R.layout.single_select_check_view, null, false, component);
  }

  public static SingleSelectCheckViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSelectCheckViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to single_select_check_view instead of inflating a new one.
    return (SingleSelectCheckViewBinding)bind(component, view, R.layout.single_select_check_view);
  }
}
