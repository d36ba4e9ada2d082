/*
 * Declares the abstract data binding for the activity_bind_wechat layout. It exposes the tvComfirm
 * and tvWechatName text views and a bindable ClickHandler, and leaves setHandler to a subclass.
 * The short inflate and bind factories pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate or look up R.layout.activity_bind_wechat and return the
 * result typed as this class.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.BindWechatActivity;

public abstract class BindWechatActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Written only by a subclass's setHandler and null until then, so getHandler can return null.
   */
  @Bindable
  protected BindWechatActivity.ClickHandler mHandler;

  /**
   * The two text views arrive already located in the inflated hierarchy, and the base
   * ViewDataBinding takes the root and the count of observed local fields.
   */
  protected BindWechatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComfirm, TextView tvWechatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComfirm = tvComfirm;
    this.tvWechatName = tvWechatName;
  }

  /**
   * Abstract so that the concrete binding can mark the handler dirty and schedule a rebind of the
   * click listeners.
   */
  public abstract void setHandler(@Nullable BindWechatActivity.ClickHandler handler);

  @Nullable
  public BindWechatActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static BindWechatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindWechatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindWechatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindWechatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding registered for it, so the result
    // can be typed as this class.
    return ViewDataBinding.<BindWechatActivityBinding>inflateInternal(inflater, R.layout.activity_bind_wechat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindWechatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<BindWechatActivityBinding>inflateInternal(inflater, R.layout.activity_bind_wechat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BindWechatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view must have been inflated from
    // activity_bind_wechat.
    return (BindWechatActivityBinding)bind(component, view, R.layout.activity_bind_wechat);
  }
}
