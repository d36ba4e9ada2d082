/*
 * Gives typed access to activity_remote_care_main, whose one named view is the
 * FragmentContainerView that hosts the screen's fragments. The inflate overloads build the view
 * tree and its binding in one step, and bind wraps a view already inflated from that layout. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;

public abstract class RemoteCareMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentRemoteCareMain;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * RemoteCareMainBindingImpl passes 0.
   */
  protected RemoteCareMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentRemoteCareMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRemoteCareMain = fragmentRemoteCareMain;
  }

  @NonNull
  public static RemoteCareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteCareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<RemoteCareMainBinding>inflateInternal(inflater, R.layout.activity_remote_care_main, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteCareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteCareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated unattached and without layout params from a
    // parent.
    return ViewDataBinding.<RemoteCareMainBinding>inflateInternal(inflater, R.layout.activity_remote_care_main, null, false, component);
  }

  public static RemoteCareMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteCareMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_remote_care_main, since the result is cast
    // to this type.
    return (RemoteCareMainBinding)bind(component, view, R.layout.activity_remote_care_main);
  }
}
