/*
 * Declares typed references to four views of the home quick-search layout, a switch, a container
 * and two text views. It also provides the static entry points that inflate
 * R.layout.activity_home_quick_search or bind an existing view. Every overload ends in
 * ViewDataBinding's inflateInternal or bind, using the default component when none is given. The
 * binding has no variables, so callers only read the view fields.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public abstract class ActivityHomeQuickSearchBinding extends ViewDataBinding {
  /**
   * SwitchButton comes from the libbaseui module, not from the platform widgets.
   */
  @NonNull
  public final SwitchButton btSwitch;

  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Receives the views the subclass located; the fields are final and never change after
   * construction.
   */
  protected ActivityHomeQuickSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton btSwitch, ConstraintLayout clBt, TextView tvContent,
      TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSwitch = btSwitch;
    this.clBt = clBt;
    this.tvContent = tvContent;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHomeQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library registers for it,
    // cast to this type.
    return ViewDataBinding.<ActivityHomeQuickSearchBinding>inflateInternal(inflater, R.layout.activity_home_quick_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeQuickSearchBinding>inflateInternal(inflater, R.layout.activity_home_quick_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_home_quick_search instead of inflating a new one.
   */
  public static ActivityHomeQuickSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeQuickSearchBinding bind(@NonNull View view, @Nullable Object component)
   {
    return (ActivityHomeQuickSearchBinding)bind(component, view, R.layout.activity_home_quick_search);
  }
}
