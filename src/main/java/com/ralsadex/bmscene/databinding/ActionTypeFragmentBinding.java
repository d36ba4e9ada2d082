/*
 * Holds the four child views of the action_type_fragment layout as final fields and offers static
 * inflate and bind entry points for that layout. The overloads that take no binding component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or ViewDataBinding.bind for a view that is already inflated,
 * with R.layout.action_type_fragment. The views reach the fields only through the protected
 * constructor, which ActionTypeFragmentBindingImpl calls after looking them up by id, so callers
 * can read titleView or sendMsg as soon as inflate returns.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.ManualSceneTypeView;

public abstract class ActionTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ManualSceneTypeView controlDevice;

  @NonNull
  public final ManualSceneTypeView delayWork;

  @NonNull
  public final ManualSceneTypeView sendMsg;

  @NonNull
  public final EditComTitleView titleView;

  /**
   * Stores views the subclass has already found and cast; _localFieldCount is handed to
   * ViewDataBinding unchanged, and the subclass passes 0.
   */
  protected ActionTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManualSceneTypeView controlDevice, ManualSceneTypeView delayWork,
      ManualSceneTypeView sendMsg, EditComTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlDevice = controlDevice;
    this.delayWork = delayWork;
    this.sendMsg = sendMsg;
    this.titleView = titleView;
  }

  @NonNull
  public static ActionTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root view gets no layout params from
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @param inflater LayoutInflater
   * @return ActionTypeFragmentBinding
   */
  @Deprecated
  @NonNull
  public static ActionTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActionTypeFragmentBinding>inflateInternal(inflater, R.layout.action_type_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return ActionTypeFragmentBinding
   */
  @Deprecated
  @NonNull
  public static ActionTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same path as the four-argument overload with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ActionTypeFragmentBinding>inflateInternal(inflater, R.layout.action_type_fragment, null, false, bindingComponent);
  }

  public static ActionTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return ActionTypeFragmentBinding
   */
  @Deprecated
  public static ActionTypeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an action_type_fragment layout, because the
    // binding is chosen by that layout id.
    return (ActionTypeFragmentBinding)bind(bindingComponent, view, R.layout.action_type_fragment);
  }
}
