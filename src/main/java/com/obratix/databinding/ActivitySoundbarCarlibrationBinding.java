/*
 * Holds typed references to four views of activity_soundbar_carlibration and the static entry
 * points that produce a binding for it. The one- and three-argument inflate overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate the
 * layout id through ViewDataBinding.inflateInternal. bind takes an already inflated root and
 * resolves its binding the same way. A subclass calls the protected constructor once with the
 * views, which then stay fixed in final fields.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obratix.R;

/**
 * Data-binding holder for activity_soundbar_carlibration (the calibration list page): the "off"
 * row with its tick, the list of calibration scenes and the remaining-slots tip.
 */
public abstract class ActivitySoundbarCarlibrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llOff;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSetTip;

  /**
   * All four parameter types differ, so a subclass that passes the views in the wrong order fails
   * to compile rather than swapping fields.
   */
  protected ActivitySoundbarCarlibrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelected, LinearLayout llOff, RecyclerView rvList,
      TextView tvSetTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.llOff = llOff;
    this.rvList = rvList;
    this.tvSetTip = tvSetTip;
  }

  @NonNull
  public static ActivitySoundbarCarlibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only shapes the top
    // element's LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySoundbarCarlibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoundbarCarlibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySoundbarCarlibrationBinding>inflateInternal(inflater, R.layout.activity_soundbar_carlibration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySoundbarCarlibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top element's layout_ attributes make no LayoutParams until the
    // caller adds the view to a container.
    return ViewDataBinding.<ActivitySoundbarCarlibrationBinding>inflateInternal(inflater, R.layout.activity_soundbar_carlibration, null, false, component);
  }

  /**
   * view must be the root of an activity_soundbar_carlibration layout. A view from another
   * layout is rejected.
   */
  public static ActivitySoundbarCarlibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundbarCarlibrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component is passed as an untyped Object, and the binding found is cast to this class.
    return (ActivitySoundbarCarlibrationBinding)bind(component, view, R.layout.activity_soundbar_carlibration);
  }
}
