/*
 * Exposes typed references to the five views of layout activity_bind_hot_spot_result, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * library builds the concrete subclass. That subclass's constructor passes the located views up to
 * this class's constructor.
 */
package com.ralsadex.bmconfignet.databinding;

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

import com.ralsadex.bmconfignet.R;

public abstract class BindHotSpotResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDiagnosis;

  @NonNull
  public final ImageView ivAddDeviceFail;

  @NonNull
  public final TextView tvBindInfo;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters come in alphabetical field order, already looked up and cast by the subclass. The
   * local field count goes straight to ViewDataBinding, which uses it as the number of observed
   * fields to track.
   */
  protected BindHotSpotResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDiagnosis, ImageView ivAddDeviceFail, TextView tvBindInfo, TextView tvBindState,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiagnosis = btnDiagnosis;
    this.ivAddDeviceFail = ivAddDeviceFail;
    this.tvBindInfo = tvBindInfo;
    this.tvBindState = tvBindState;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static BindHotSpotResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default DataBindingComponent was set on DataBindingUtil. With none set, that
    // is null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindHotSpotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindHotSpotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding maps to this
    // layout id.
    return ViewDataBinding.<BindHotSpotResultBinding>inflateInternal(inflater, R.layout.activity_bind_hot_spot_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindHotSpotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<BindHotSpotResultBinding>inflateInternal(inflater, R.layout.activity_bind_hot_spot_result, null, false, component);
  }

  public static BindHotSpotResultBinding bind(@NonNull View view) {
    // The view must be the root of an activity_bind_hot_spot_result layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindHotSpotResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindHotSpotResultBinding)bind(component, view, R.layout.activity_bind_hot_spot_result);
  }
}
