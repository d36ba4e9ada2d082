/*
 * Abstract binding for the service2_dialog_time_choose layout. It exposes two TextView buttons,
 * btnCancel and btnConfirm, two WheelView pickers, datePicker and timePicker, and a title TextView
 * as final fields. The inflate overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking forms. Those call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view already inflated from
 * that layout. Which implementation fills the fields is decided by ViewDataBinding.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

public abstract class Service2DialogTimeChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView datePicker;

  @NonNull
  public final WheelView timePicker;

  @NonNull
  public final TextView title;

  /**
   * The five views are assigned once, in parameter order, so the subclass must pass them in this
   * exact order. datePicker and timePicker share the WheelView type, so a swap compiles without
   * error.
   */
  protected Service2DialogTimeChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, WheelView datePicker,
      WheelView timePicker, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
    this.title = title;
  }

  @NonNull
  public static Service2DialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Service2DialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and defers to the detached two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Service2DialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the dialog content is returned
    // detached for the caller to place.
    return ViewDataBinding.<Service2DialogTimeChooseBinding>inflateInternal(inflater, R.layout.service2_dialog_time_choose, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Service2DialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so attachToRoot true adds the view to root
    // during inflation.
    return ViewDataBinding.<Service2DialogTimeChooseBinding>inflateInternal(inflater, R.layout.service2_dialog_time_choose, root, attachToRoot, component);
  }

  public static Service2DialogTimeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Service2DialogTimeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from service2_dialog_time_choose, the layout id
    // passed to the ViewDataBinding bind helper.
    return (Service2DialogTimeChooseBinding)bind(component, view, R.layout.service2_dialog_time_choose);
  }
}
