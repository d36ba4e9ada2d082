/*
 * Abstract data-binding holder for the activity_message layout. It exposes the views for the
 * active, interact, notice and shopping rows, including their icons, labels and the TextViews
 * named with RedPoint. It also exposes a scroll view, a recycler list, a device list container and
 * a nested binding for an included family-message layout. It carries one bindable variable, a
 * MessageActivity.HandlerEvent, whose setter subclasses must implement. The static factories all
 * reach the library's bind or inflateInternal with this layout id, and those without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.MessageActivity;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public abstract class MessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeRedPoint;

  @NonNull
  public final TextView interactRedPoint;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivInteract;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivShopping;

  @NonNull
  public final CustomShadowChildLayout layoutDeviceList;

  /**
   * A binding object rather than a view: the included layout has its own holder, and its views are
   * reached through this field's fields.
   */
  @NonNull
  public final IotSmartItemMessageEnterBinding layoutFamilyMessage;

  @NonNull
  public final RelativeLayout llActive;

  @NonNull
  public final RelativeLayout llInteract;

  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final RelativeLayout llShopping;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView noticeRedPoint;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shoppingRedPoint;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvShopping;

  @Bindable
  protected MessageActivity.HandlerEvent mHandler;

  /**
   * Parameters arrive in the same order as the fields. A subclass must pass views in exactly this
   * order, or views land in the wrong same-typed TextView and ImageView fields.
   */
  protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeRedPoint, TextView interactRedPoint, ImageView ivActive, ImageView ivInteract,
      ImageView ivNotice, ImageView ivShopping, CustomShadowChildLayout layoutDeviceList,
      IotSmartItemMessageEnterBinding layoutFamilyMessage, RelativeLayout llActive,
      RelativeLayout llInteract, RelativeLayout llNotice, RelativeLayout llShopping,
      LinearLayout llTop, TextView noticeRedPoint, RecyclerView recyclerview,
      NestedScrollView scrollView, TextView shoppingRedPoint, TextView tvActive,
      TextView tvInteract, TextView tvNotice, TextView tvShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeRedPoint = activeRedPoint;
    this.interactRedPoint = interactRedPoint;
    this.ivActive = ivActive;
    this.ivInteract = ivInteract;
    this.ivNotice = ivNotice;
    this.ivShopping = ivShopping;
    this.layoutDeviceList = layoutDeviceList;
    this.layoutFamilyMessage = layoutFamilyMessage;
    this.llActive = llActive;
    this.llInteract = llInteract;
    this.llNotice = llNotice;
    this.llShopping = llShopping;
    this.llTop = llTop;
    this.noticeRedPoint = noticeRedPoint;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.shoppingRedPoint = shoppingRedPoint;
    this.tvActive = tvActive;
    this.tvInteract = tvInteract;
    this.tvNotice = tvNotice;
    this.tvShopping = tvShopping;
  }

  /**
   * Declared abstract so the concrete subclass decides how storing the handler updates the bound
   * views.
   */
  public abstract void setHandler(@Nullable MessageActivity.HandlerEvent handler);

  @Nullable
  public MessageActivity.HandlerEvent getHandler() {
    // Null until a handler has been set.
    return mHandler;
  }

  public static MessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to the view for activity_message, cast to this type. The component
    // argument lets callers supply their own binding adapters.
    return (MessageActivityBinding)bind(component, view, R.layout.activity_message);
  }

  @Deprecated
  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageActivityBinding)inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attach, so the returned root is
    // detached.
    return (MessageActivityBinding)inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }
}
