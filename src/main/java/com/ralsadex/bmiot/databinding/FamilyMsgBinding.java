/*
 * Binds the views of the family message list item layout (family_message_list_item_view), which
 * include a SwipeMenuLayout, a delete text, a join button and a count-down text. It holds no
 * bindable variables. Callers create a binding through the static inflate methods, or attach one
 * to an existing view with bind, and then work with the public view fields directly. Overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.ralsadex.bmiot.databinding;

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

import com.ralsadex.bmiot.R;
import com.ralsadex.libbaseui.view.swipelayout.SwipeMenuLayout;

/**
 * <p>
 * 家庭消息
 **/
public abstract class FamilyMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView inviteMessage;

  @NonNull
  public final View splitView;

  /**
   * In the concrete binding this is the layout's root view, bindings[0], so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeView;

  @NonNull
  public final Button tvJoin;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete class passes 0 because it
   * watches no observable objects.
   */
  protected FamilyMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countDown, TextView deleteBtn, TextView inviteMessage, View splitView,
      SwipeMenuLayout swipeView, Button tvJoin, ImageView userHead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown = countDown;
    this.deleteBtn = deleteBtn;
    this.inviteMessage = inviteMessage;
    this.splitView = splitView;
    this.swipeView = swipeView;
    this.tvJoin = tvJoin;
    this.userHead = userHead;
    this.userName = userName;
  }

  @NonNull
  public static FamilyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, which suits list adapters
    // that add rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout resource is named in this method and in
    // bind.
    return ViewDataBinding.<FamilyMsgBinding>inflateInternal(inflater, R.layout.family_message_list_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilyMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FamilyMsgBinding>inflateInternal(inflater, R.layout.family_message_list_item_view, null, false, component);
  }

  public static FamilyMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from family_message_list_item_view instead of inflating
    // a new one.
    return (FamilyMsgBinding)bind(component, view, R.layout.family_message_list_item_view);
  }
}
