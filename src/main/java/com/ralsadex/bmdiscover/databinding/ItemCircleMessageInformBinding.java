/*
 * Gives typed access to the five views of the item_circle_message_inform layout, a head image and
 * four text views, and to the static inflate and bind entry points for that layout. The protected
 * constructor stores views that a subclass has already resolved in final fields. Overloads without
 * a component argument supply DataBindingUtil's default component and forward to the overloads
 * that call the ViewDataBinding base.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemCircleMessageInformBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already resolved.
   */
  protected ItemCircleMessageInformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FixedRatioImageView ivHead, TextView tvContent, TextView tvMessageStatus,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvMessageStatus = tvMessageStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCircleMessageInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; unless attachToRoot is true it only supplies LayoutParams for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleMessageInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleMessageInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_circle_message_inform and returns the binding created for that layout
    // id.
    return ViewDataBinding.<ItemCircleMessageInformBinding>inflateInternal(inflater, R.layout.item_circle_message_inform, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCircleMessageInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemCircleMessageInformBinding>inflateInternal(inflater, R.layout.item_circle_message_inform, null, false, component);
  }

  public static ItemCircleMessageInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMessageInformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for the view against the inform layout id; the cast assumes
    // the view came from that layout.
    return (ItemCircleMessageInformBinding)bind(component, view, R.layout.item_circle_message_inform);
  }
}
