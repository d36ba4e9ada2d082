/*
 * Base binding for the activity_videocall_t layout. It exposes that layout's views as final fields
 * and holds a bindable TVideoCallFragment that acts as the click handler. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this one layout resource, and
 * DataBindingUtil's default component is used when none is passed.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.fragment.TVideoCallFragment;

public abstract class ActivityVideocallTBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final RelativeLayout localVideoLayout;

  @NonNull
  public final FrameLayout remoteVideoLayout;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvVoiceCostTime;

  @NonNull
  public final View vAnim;

  @NonNull
  public final LinearLayout videoFinishLayout;

  @Bindable
  protected TVideoCallFragment mHandlers;

  /**
   * Takes views the subclass has already located and keeps them. _localFieldCount tells
   * ViewDataBinding how many observable fields the layout tracks.
   */
  protected ActivityVideocallTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, RelativeLayout bottomLayout, ImageView ivClose, ImageView ivMute,
      RelativeLayout localVideoLayout, FrameLayout remoteVideoLayout, FrameLayout root,
      TextView tvVoiceCostTime, View vAnim, LinearLayout videoFinishLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.ivClose = ivClose;
    this.ivMute = ivMute;
    this.localVideoLayout = localVideoLayout;
    this.remoteVideoLayout = remoteVideoLayout;
    this.root = root;
    this.tvVoiceCostTime = tvVoiceCostTime;
    this.vAnim = vAnim;
    this.videoFinishLayout = videoFinishLayout;
  }

  /**
   * The subclass stores the fragment and schedules a rebind, so click listeners follow the new
   * handler.
   */
  public abstract void setHandlers(@Nullable TVideoCallFragment handlers);

  @Nullable
  public TVideoCallFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityVideocallTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideocallTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideocallTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation of the layout resource that the other inflate forms
    // delegate to.
    return ViewDataBinding.<ActivityVideocallTBinding>inflateInternal(inflater, R.layout.activity_videocall_t, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideocallTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityVideocallTBinding>inflateInternal(inflater, R.layout.activity_videocall_t, null, false, component);
  }

  public static ActivityVideocallTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideocallTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_videocall_t layout, and the result is
    // cast to this binding type.
    return (ActivityVideocallTBinding)bind(component, view, R.layout.activity_videocall_t);
  }
}
