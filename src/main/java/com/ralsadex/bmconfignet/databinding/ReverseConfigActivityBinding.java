/*
 * Declares the data binding for the reverse_config_activity layout. It exposes the layout's one
 * fragment container view and static factories that either wrap an existing view or inflate the
 * layout. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take an explicit component. Those overloads call ViewDataBinding's
 * bind or inflateInternal with this layout id and cast the result.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmconfignet.R;

public abstract class ReverseConfigActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped; the annotation promises it is
   * never null.
   */
  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * Subclasses pass the mapped container view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ReverseConfigActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostContainer = navHostContainer;
  }

  /**
   * Binds with the default component. Every overload binds or inflates against
   * R.layout.reverse_config_activity, so the cast assumes the view came from that layout.
   */
  public static ReverseConfigActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReverseConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReverseConfigActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view that is already inflated, so the view must be the root of this layout for
    // the cast to hold.
    return (ReverseConfigActivityBinding)bind(component, view, R.layout.reverse_config_activity);
  }

  @NonNull
  public static ReverseConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReverseConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any
    // ViewGroup.
    return (ReverseConfigActivityBinding)inflateInternal(inflater, R.layout.reverse_config_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReverseConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReverseConfigActivityBinding)inflateInternal(inflater, R.layout.reverse_config_activity, root, attachToRoot, component);
  }
}
