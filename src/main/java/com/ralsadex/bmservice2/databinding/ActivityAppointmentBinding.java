/*
 * Gives typed access to the views of the activity_appointment layout: a fragment container and the
 * binding of the included top bar. Callers get an instance from an inflate overload, which builds
 * the hierarchy, or from bind, which wraps a view already inflated from this layout. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated forms, which
 * pass R.layout.activity_appointment to the base class.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmservice2.R;

public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentAppHost;

  @NonNull
  public final LayoutAppointmentTopBinding inTop;

  /**
   * Both fields are final and set once here from references the subclass has already found in the
   * inflated hierarchy; _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentAppHost, LayoutAppointmentTopBinding inTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAppHost = fragmentAppHost;
    this.inTop = inTop;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is false, so the returned root is detached and the caller must
    // add it to a window or parent.
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, null, false, component);
  }

  public static ActivityAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_appointment, the layout id handed
    // to the base bind.
    return (ActivityAppointmentBinding)bind(component, view, R.layout.activity_appointment);
  }
}
