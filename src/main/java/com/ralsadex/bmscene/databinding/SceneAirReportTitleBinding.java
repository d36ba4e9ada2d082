/*
 * Holds typed references to the four views of the scene_air_report_title layout and offers static
 * ways to obtain such an object: the inflate overloads create the layout from a LayoutInflater,
 * and the bind overloads wrap a view tree that already exists. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands R.layout.scene_air_report_title to ViewDataBinding. The concrete
 * subclass fills the final fields through the protected constructor.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_air_report_title; written from its callers, as data binding generates it.
 */
public abstract class SceneAirReportTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this; each view is stored as given, so the caller decides which inflated
   * view lands in which field, and the two ImageView parameters could be swapped without a compile
   * error.
   */
  protected SceneAirReportTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivSelectDate,
      ImageView ivShare,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSelectDate = ivSelectDate;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SceneAirReportTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAirReportTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new tree is
    // not added to it.
    return ViewDataBinding.<SceneAirReportTitleBinding>inflateInternal(inflater, R.layout.scene_air_report_title, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAirReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAirReportTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneAirReportTitleBinding>inflateInternal(inflater, R.layout.scene_air_report_title, null, false, component);
  }

  public static SceneAirReportTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneAirReportTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneAirReportTitleBinding)bind(component, view, R.layout.scene_air_report_title);
  }
}
