/*
 * Binds the iot_home_movie_footer layout to one TextView field, tvHomeMovieFooter, and declares no
 * bindable variables. The static factories inflate the layout or bind an existing view. Each call
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotHomeMovieFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHomeMovieFooter;

  protected IotHomeMovieFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHomeMovieFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass from its bindings array.
    this.tvHomeMovieFooter = tvHomeMovieFooter;
  }

  @NonNull
  public static IotHomeMovieFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotHomeMovieFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotHomeMovieFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for R.layout.iot_home_movie_footer.
    return ViewDataBinding.<IotHomeMovieFooterBinding>inflateInternal(inflater, R.layout.iot_home_movie_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IotHomeMovieFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<IotHomeMovieFooterBinding>inflateInternal(inflater, R.layout.iot_home_movie_footer, null, false, component);
  }

  public static IotHomeMovieFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotHomeMovieFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from iot_home_movie_footer.
    return (IotHomeMovieFooterBinding)bind(component, view, R.layout.iot_home_movie_footer);
  }
}
