/*
 * Holds typed, final references to the eight views of the soundbar failed-to-connect layout, plus
 * static factories that create the binding. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one. That overload passes the fixed layout id to ViewDataBinding. The library then
 * builds the concrete subclass, whose constructor fills every field once, so callers read views
 * from the returned object instead of looking them up by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obratix.R;

public abstract class ViewSoundbarFailedToConnectDeviceBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, and is set once by the constructor from views
   * the subclass has already located.
   */
  @NonNull
  public final Button btnFailReAdd;

  @NonNull
  public final Button btnFailRetry;

  @NonNull
  public final Button btnReAddLarge;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView tagFailImageTip;

  @NonNull
  public final TextView textFailConfigureTips;

  @NonNull
  public final TextView textTailOperator;

  @NonNull
  public final TextView tvBindInfo;

  /**
   * Only subclasses call this, passing views found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged, and the views are stored without checks.
   */
  protected ViewSoundbarFailedToConnectDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFailReAdd, Button btnFailRetry, Button btnReAddLarge,
      RecyclerView recyclerview, ImageView tagFailImageTip, TextView textFailConfigureTips,
      TextView textTailOperator, TextView tvBindInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFailReAdd = btnFailReAdd;
    this.btnFailRetry = btnFailRetry;
    this.btnReAddLarge = btnReAddLarge;
    this.recyclerview = recyclerview;
    this.tagFailImageTip = tagFailImageTip;
    this.textFailConfigureTips = textFailConfigureTips;
    this.textTailOperator = textTailOperator;
    this.tvBindInfo = tvBindInfo;
  }

  @NonNull
  public static ViewSoundbarFailedToConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoundbarFailedToConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the inflated view is also added to root.
    return ViewDataBinding.<ViewSoundbarFailedToConnectDeviceBinding>inflateInternal(inflater, R.layout.view_soundbar_failed_to_connect_device, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSoundbarFailedToConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoundbarFailedToConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied to
    // the new root view.
    return ViewDataBinding.<ViewSoundbarFailedToConnectDeviceBinding>inflateInternal(inflater, R.layout.view_soundbar_failed_to_connect_device, null, false, component);
  }

  public static ViewSoundbarFailedToConnectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSoundbarFailedToConnectDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding for the layout id given here and the result is cast to this
    // type, so view should be the root of that layout.
    return (ViewSoundbarFailedToConnectDeviceBinding)bind(component, view, R.layout.view_soundbar_failed_to_connect_device);
  }
}
