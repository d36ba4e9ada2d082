/*
 * Exposes the four views of the soundbar successful-network-connection layout as final fields, and
 * offers static inflate and bind factories for it. The overloads that lack a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand
 * R.layout.view_soundbar_successful_network_connection to ViewDataBinding. The library returns the
 * generated subclass, whose constructor fills the fields, so callers never search the tree by id.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

public abstract class ViewSoundbarSuccessfulNetworkConnectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReAddLarge;

  @NonNull
  public final ImageView tagFailImageTip;

  @NonNull
  public final TextView tvSuccessHint;

  @NonNull
  public final TextView tvSuccessHint2;

  /**
   * Called only by subclasses with views already located; the references are kept as given, and
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected ViewSoundbarSuccessfulNetworkConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReAddLarge, ImageView tagFailImageTip, TextView tvSuccessHint,
      TextView tvSuccessHint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReAddLarge = btnReAddLarge;
    this.tagFailImageTip = tagFailImageTip;
    this.tvSuccessHint = tvSuccessHint;
    this.tvSuccessHint2 = tvSuccessHint2;
  }

  @NonNull
  public static ViewSoundbarSuccessfulNetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoundbarSuccessfulNetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ViewSoundbarSuccessfulNetworkConnectionBinding>inflateInternal(inflater, R.layout.view_soundbar_successful_network_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSoundbarSuccessfulNetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoundbarSuccessfulNetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ViewSoundbarSuccessfulNetworkConnectionBinding>inflateInternal(inflater, R.layout.view_soundbar_successful_network_connection, null, false, component);
  }

  public static ViewSoundbarSuccessfulNetworkConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSoundbarSuccessfulNetworkConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is then cast,
    // so view must be the root of this layout.
    return (ViewSoundbarSuccessfulNetworkConnectionBinding)bind(component, view, R.layout.view_soundbar_successful_network_connection);
  }
}
