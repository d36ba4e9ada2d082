/*
 * Holds the typed views of the recent-visitors screen, a RecyclerView inside a pull-to-refresh
 * layout, and provides static inflate and bind entry points for layout activity_recent_visitors.
 * Each overload without a component passes the default component from DataBindingUtil.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmsocialcircle.R;

public abstract class ActivityRecentVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the two views that the subclass resolved from the layout, and passes the field count up
   * to the base class.
   */
  protected ActivityRecentVisitorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, MySmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only uses root for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  @Deprecated
  public static ActivityRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree and its binding for this layout id.
    return ViewDataBinding.<ActivityRecentVisitorsBinding>inflateInternal(inflater, R.layout.activity_recent_visitors, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentVisitorsBinding>inflateInternal(inflater, R.layout.activity_recent_visitors, null, false, component);
  }

  public static ActivityRecentVisitorsBinding bind(@NonNull View view) {
    // Used when the view tree already exists. The default component is passed along.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentVisitorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, and the layout id selects which binding class to build.
    return (ActivityRecentVisitorsBinding)bind(component, view, R.layout.activity_recent_visitors);
  }
}
