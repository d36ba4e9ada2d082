/*
 * Declares the abstract binding type for the message list screen. It holds public final references
 * to the go-top button, the new-message bar, the included empty-state binding, the list, the
 * refresh layout and the root, plus the bindable click handler. Every static inflate and bind
 * method resolves to the activity_message_list layout. The overloads without a component pass the
 * default binding component. A concrete subclass supplies setHandler and the binding logic.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.MessageListActivity;

public abstract class MessageListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final NoContentLayoutBinding noContentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Protected so the subclass can store it from setHandler. getHandler returns the value as last
   * set, and null before any call.
   */
  @Bindable
  protected MessageListActivity.ClickHandler mHandler;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed straight to
   * ViewDataBinding. The view arguments arrive already cast by the subclass from its binding
   * slots.
   */
  protected MessageListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoTop, LinearLayout llNewMessage, NoContentLayoutBinding noContentLayout,
      RecyclerView recyclerview, MySmartRefreshLayout refreshLayout, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoTop = ivGoTop;
    this.llNewMessage = llNewMessage;
    this.noContentLayout = noContentLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  /**
   * An implementation must store the handler, mark it dirty and request a rebind, so that the
   * click listeners follow the new handler.
   */
  public abstract void setHandler(@Nullable MessageListActivity.ClickHandler handler);

  @Nullable
  public MessageListActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static MessageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached to one.
    return ViewDataBinding.<MessageListActivityBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MessageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageListActivityBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  public static MessageListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_message_list layout. The result is cast to
    // this type.
    return (MessageListActivityBinding)bind(component, view, R.layout.activity_message_list);
  }
}
