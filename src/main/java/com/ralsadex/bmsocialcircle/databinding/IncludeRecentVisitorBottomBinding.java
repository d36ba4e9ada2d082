/*
 * Gives typed access to the LinearLayout and ConstraintLayout of the include_recent_visitor_bottom
 * layout and the factories that produce it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.include_recent_visitor_bottom, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Both view fields are final and are set once through the
 * protected constructor.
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

public abstract class IncludeRecentVisitorBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  protected IncludeRecentVisitorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot false, root gives layout params only, and the caller adds getRoot() to a
   * parent.
   */
  @NonNull
  public static IncludeRecentVisitorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal unchanged, and null is allowed.
   */
  @NonNull
  @Deprecated
  public static IncludeRecentVisitorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRecentVisitorBottomBinding>inflateInternal(inflater, R.layout.include_recent_visitor_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static IncludeRecentVisitorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecentVisitorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRecentVisitorBottomBinding>inflateInternal(inflater, R.layout.include_recent_visitor_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_recent_visitor_bottom, for example one reached
   * inside a larger layout.
   */
  public static IncludeRecentVisitorBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecentVisitorBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id picks the binding to build, and the result is cast to this class.
    return (IncludeRecentVisitorBottomBinding)bind(component, view, R.layout.include_recent_visitor_bottom);
  }
}
