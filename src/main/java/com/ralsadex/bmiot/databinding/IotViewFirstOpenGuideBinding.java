/*
 * Declares the typed view fields for the iot_view_first_open_guide layout and the static entry
 * points that inflate or bind it through the data-binding library. The concrete instance comes
 * from the library, and the casts here assume it extends this class. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call
 * the base class's bind or inflateInternal, so every path reaches the library with this layout id
 * and a component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotViewFirstOpenGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuidePreview;

  @NonNull
  public final ConstraintLayout layoutGuidePanel;

  @NonNull
  public final TextView tvGuideAction;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final View vGuideDot;

  /**
   * The subclass constructor supplies the views by position. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected IotViewFirstOpenGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuidePreview, ConstraintLayout layoutGuidePanel, TextView tvGuideAction,
      TextView tvGuideContent, View vGuideDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuidePreview = ivGuidePreview;
    this.layoutGuidePanel = layoutGuidePanel;
    this.tvGuideAction = tvGuideAction;
    this.tvGuideContent = tvGuideContent;
    this.vGuideDot = vGuideDot;
  }

  public static IotViewFirstOpenGuideBinding bind(@NonNull View view) {
    // Uses whatever default component was set through DataBindingUtil, which is null if none was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotViewFirstOpenGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static IotViewFirstOpenGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IotViewFirstOpenGuideBinding)bind(component, view, R.layout.iot_view_first_open_guide);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IotViewFirstOpenGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IotViewFirstOpenGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_view_first_open_guide, root, attachToRoot, component);
  }

  @NonNull
  public static IotViewFirstOpenGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IotViewFirstOpenGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which is also what the single-argument inflate
    // relies on.
    return (IotViewFirstOpenGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_view_first_open_guide, null, false, component);
  }
}
