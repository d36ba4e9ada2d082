/*
 * Binds the five views of the dialog_gift_point layout, two image views and three text views, to
 * typed fields. The static bind and inflate entry points all end in the base ViewDataBinding calls
 * with R.layout.dialog_gift_point. The overloads without a component fill in DataBindingUtil's
 * default one. Callers fill the text views themselves, since the binding exposes no variables.
 */
package com.ralsadex.bmgift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmgift.R;

public abstract class DialogGiftPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in field order; the concrete binding picks each view from its mapped slot
   * before calling here.
   */
  protected DialogGiftPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBg, ImageView ivClose, TextView tvDay, TextView tvPoint, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.ivClose = ivClose;
    this.tvDay = tvDay;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
  }

  public static DialogGiftPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for an already inflated view; the cast relies on that view
    // being the root of dialog_gift_point.
    return (DialogGiftPointBinding)bind(component, view, R.layout.dialog_gift_point);
  }

  @NonNull
  public static DialogGiftPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGiftPointBinding)inflateInternal(inflater, R.layout.dialog_gift_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated standalone and left for the caller to
    // attach.
    return (DialogGiftPointBinding)inflateInternal(inflater, R.layout.dialog_gift_point, null, false, component);
  }
}
