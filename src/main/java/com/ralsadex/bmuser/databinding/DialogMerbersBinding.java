/*
 * Declares the view fields of the dialog_merbers layout and the static entry points that create a
 * binding for it. Every inflate overload ends in inflateInternal with R.layout.dialog_merbers, and
 * the bind overloads go through ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * the view instances through the protected constructor.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

public abstract class DialogMerbersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is forwarded
   * unchanged. The view arguments are stored in the order given, so a subclass must pass them in
   * exactly this sequence.
   */
  protected DialogMerbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivColse, ImageView ivTop, TextView tvButton, TextView tvTitle,
      TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivColse = ivColse;
    this.ivTop = ivTop;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static DialogMerbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMerbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMerbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag go straight to inflateInternal, so attaching, and the need for a
    // parent, are handled there rather than here.
    return ViewDataBinding.<DialogMerbersBinding>inflateInternal(inflater, R.layout.dialog_merbers, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogMerbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMerbersBinding>inflateInternal(inflater, R.layout.dialog_merbers, null, false, component);
  }

  public static DialogMerbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMerbersBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for dialog_merbers built from the view's existing hierarchy, cast to
    // this type.
    return (DialogMerbersBinding)bind(component, view, R.layout.dialog_merbers);
  }
}
