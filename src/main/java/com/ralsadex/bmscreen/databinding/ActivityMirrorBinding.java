/*
 * Typed binding for activity_mirror, exposing three text views and one bindable CastHandler
 * variable whose setter the concrete binding implements. All inflate overloads reach
 * inflateInternal with activity_mirror, and bind wraps a view already inflated from it; overloads
 * lacking a component use DataBindingUtil's default.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.MirrorActivity;

public abstract class ActivityMirrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvTop;

  /**
   * The handler last given to setHandler, possibly null; the concrete binding turns it into the
   * click listener on tvMirror at rebind time.
   */
  @Bindable
  protected MirrorActivity.CastHandler mHandler;

  protected ActivityMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvMirror, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvMirror = tvMirror;
    this.tvTop = tvTop;
  }

  /**
   * Implementations mark the handler dirty and request a rebind rather than attaching the listener
   * at once.
   */
  public abstract void setHandler(@Nullable MirrorActivity.CastHandler handler);

  @Nullable
  public MirrorActivity.CastHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent lets the inflated root take its layout params from it; attachToRoot decides whether
   * the root is also added to that parent.
   */
  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMirrorBinding>inflateInternal(inflater, R.layout.activity_mirror, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMirrorBinding>inflateInternal(inflater, R.layout.activity_mirror, null, false, component);
  }

  public static ActivityMirrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMirrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMirrorBinding)bind(component, view, R.layout.activity_mirror);
  }
}
