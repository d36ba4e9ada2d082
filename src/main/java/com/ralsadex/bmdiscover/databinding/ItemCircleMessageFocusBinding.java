/*
 * Gives typed access to the five views of the item_circle_message_focus layout, a head image and
 * four text views, and to the static inflate and bind entry points for that layout. The protected
 * constructor stores views a subclass has already resolved in final fields. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the overloads that
 * call the ViewDataBinding base.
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

public abstract class ItemCircleMessageFocusBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is 0 when the subclass calls this, since this layout observes nothing.
   */
  protected ItemCircleMessageFocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FixedRatioImageView ivHead, TextView tvContent, TextView tvFocus,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCircleMessageFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root only supplies LayoutParams
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleMessageFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleMessageFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_circle_message_focus and returns the binding the base class creates
    // for it.
    return ViewDataBinding.<ItemCircleMessageFocusBinding>inflateInternal(inflater, R.layout.item_circle_message_focus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCircleMessageFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view itself.
    return ViewDataBinding.<ItemCircleMessageFocusBinding>inflateInternal(inflater, R.layout.item_circle_message_focus, null, false, component);
  }

  public static ItemCircleMessageFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMessageFocusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_circle_message_focus.
    return (ItemCircleMessageFocusBinding)bind(component, view, R.layout.item_circle_message_focus);
  }
}
