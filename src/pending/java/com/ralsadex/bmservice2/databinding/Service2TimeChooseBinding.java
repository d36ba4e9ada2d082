package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

/**
 * Binding for service2_time_chose_fragment. bottomControl is itself a binding, not a view, so
 * reach its views through its own fields.
 */
public abstract class Service2TimeChooseBinding extends ViewDataBinding {
  @NonNull
  public final Service2EditBottomLayoutBinding bottomControl;

  @NonNull
  public final WheelView wheelViewLeft;

  @NonNull
  public final WheelView wheelViewRight;

  protected Service2TimeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Service2EditBottomLayoutBinding bottomControl, WheelView wheelViewLeft,
      WheelView wheelViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControl = bottomControl;
    this.wheelViewLeft = wheelViewLeft;
    this.wheelViewRight = wheelViewRight;
  }

  @NonNull
  public static Service2TimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Service2TimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Service2TimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<Service2TimeChooseBinding>inflateInternal(inflater, R.layout.service2_time_chose_fragment, null, false, component);
  }

  public static Service2TimeChooseBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Service2TimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, which must then be non-null.
    return ViewDataBinding.<Service2TimeChooseBinding>inflateInternal(inflater, R.layout.service2_time_chose_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static Service2TimeChooseBinding bind(@NonNull View root, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this already inflated view.
    return (Service2TimeChooseBinding) bind(component, root, R.layout.service2_time_chose_fragment);
  }
}
