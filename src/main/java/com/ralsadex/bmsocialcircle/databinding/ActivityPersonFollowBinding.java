/*
 * Holds the person-follow layout's RecyclerView and refresh layout as final fields, and provides
 * static inflate and bind entry points. The inflate overloads inflate activity_person_follow, and
 * the bind overloads attach to a view that is already inflated. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it
 * explicitly.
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

public abstract class ActivityPersonFollowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses supply the resolved views; _localFieldCount sizes the superclass's tracking of
   * observed fields.
   */
  protected ActivityPersonFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityPersonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonFollowBinding>inflateInternal(inflater, R.layout.activity_person_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached root with no container layout params.
    return ViewDataBinding.<ActivityPersonFollowBinding>inflateInternal(inflater, R.layout.activity_person_follow, null, false, component);
  }

  public static ActivityPersonFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_person_follow layout and casts the found binding to this
    // type.
    return (ActivityPersonFollowBinding)bind(component, view, R.layout.activity_person_follow);
  }
}
