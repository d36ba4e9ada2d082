/*
 * Declares the binding for the activity_more layout: four view fields plus a bindable handlers
 * variable of type MoreActivity. The static inflate and bind overloads route through the data
 * binding runtime, using the default binding component unless one is passed. The runtime returns
 * the concrete subclass, whose setHandlers stores the handler and rebinds click listeners.
 * getHandlers returns whatever was last passed to setHandlers, or null before any call.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.activity.MoreActivity;

public abstract class MoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton autoOpenButton;

  @NonNull
  public final RelativeLayout careFamilyLayout;

  @NonNull
  public final RelativeLayout careHelpLayout;

  @NonNull
  public final TextView tvAutoOpen;

  @Bindable
  protected MoreActivity mHandlers;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * package passes zero.
   */
  protected MoreBinding(@Nullable Object _bindingComponent, @Nullable View _root,
      int _localFieldCount, ImageButton autoOpenButton, RelativeLayout careFamilyLayout,
      RelativeLayout careHelpLayout, TextView tvAutoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoOpenButton = autoOpenButton;
    this.careFamilyLayout = careFamilyLayout;
    this.careHelpLayout = careHelpLayout;
    this.tvAutoOpen = tvAutoOpen;
  }

  public abstract void setHandlers(@Nullable MoreActivity handlers);

  @Nullable
  public MoreActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates activity_more and returns the binding created for it; with attachToRoot
    // true, the new view is added to root.
    return ViewDataBinding.<MoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent, so the view is returned unattached.
    return ViewDataBinding.<MoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static MoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_more, since the runtime picks the
    // binding class by that layout ID.
    return (MoreBinding)bind(component, view, R.layout.activity_more);
  }
}
