/*
 * Declares the typed binding for the add-router tips screen: final references to its toolbar, an
 * image, and four text views, plus one bindable click handler exposed through a getter. Setting
 * the handler is abstract and is left to the concrete subclass. The static inflate and bind
 * overloads all resolve through the data-binding library with the activity_add_router_tips layout.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity;

public abstract class AddRouterTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConnect;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectTag;

  @NonNull
  public final TextView tvForgetWifi;

  @NonNull
  public final TextView tvGoConnect;

  /**
   * Holds the handler whose methods the subclass turns into click listeners; it may be null.
   */
  @Bindable
  protected AddRouterTipsActivity.ClickHandler mHandler;

  /**
   * Stores views the subclass has already located from the inflated layout.
   */
  protected AddRouterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConnect, View toolbar, TextView tvConnect, TextView tvConnectTag,
      TextView tvForgetWifi, TextView tvGoConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnect = ivConnect;
    this.toolbar = toolbar;
    this.tvConnect = tvConnect;
    this.tvConnectTag = tvConnectTag;
    this.tvForgetWifi = tvForgetWifi;
    this.tvGoConnect = tvGoConnect;
  }

  public abstract void setHandler(@Nullable AddRouterTipsActivity.ClickHandler arg);

  @Nullable
  public AddRouterTipsActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AddRouterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, then delegates to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddRouterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddRouterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddRouterTipsBinding>inflateInternal(inflater, R.layout.activity_add_router_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddRouterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<AddRouterTipsBinding>inflateInternal(inflater, R.layout.activity_add_router_tips, null, false, component);
  }

  public static AddRouterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRouterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_router_tips.
    return (AddRouterTipsBinding)bind(component, view, R.layout.activity_add_router_tips);
  }
}
