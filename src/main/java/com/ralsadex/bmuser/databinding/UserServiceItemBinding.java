/*
 * Abstract data-binding holder for the user_service_item layout. It keeps non-null references to
 * ten child views and offers static factories that either inflate that layout or bind a view that
 * is already inflated. Each non-deprecated factory forwards to a deprecated overload, passing
 * DataBindingUtil's default component. Those overloads call ViewDataBinding's bind or
 * inflateInternal with R.layout.user_service_item and cast the result to this type.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

public abstract class UserServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final FrameLayout lastLayout;

  @NonNull
  public final View splitLine;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view that a subclass has already looked up in its final field. _localFieldCount
   * goes to ViewDataBinding as the number of observed local fields.
   */
  protected UserServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivNext, ImageView ivRedIcon, ImageView ivSwitch,
      FrameLayout lastLayout, View splitLine, ImageView titleIcon, TextView tvDesc,
      TextView tvOrderCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivNext = ivNext;
    this.ivRedIcon = ivRedIcon;
    this.ivSwitch = ivSwitch;
    this.lastLayout = lastLayout;
    this.splitLine = splitLine;
    this.titleIcon = titleIcon;
    this.tvDesc = tvDesc;
    this.tvOrderCount = tvOrderCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component, so callers that have no custom DataBindingComponent can
   * use this overload.
   */
  public static UserServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserServiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class from the layout id given here, so the cast expects the view to
    // have come from user_service_item.
    return (UserServiceItemBinding)bind(component, view, R.layout.user_service_item);
  }

  @Deprecated
  @NonNull
  public static UserServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater. When root is non-null and attachToRoot is
    // false, root still supplies the layout params but the view is not added to it.
    return (UserServiceItemBinding)inflateInternal(inflater, R.layout.user_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated with no parent layout
    // params and is not attached to anything.
    return (UserServiceItemBinding)inflateInternal(inflater, R.layout.user_service_item, null, false, component);
  }
}
