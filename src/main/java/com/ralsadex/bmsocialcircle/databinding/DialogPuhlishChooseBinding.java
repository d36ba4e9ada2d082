/*
 * Gives typed access to the three TextViews of the dialog_puhlish_choose layout and the static
 * factories that produce it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_puhlish_choose, and both bind overloads wrap a view that is already inflated.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() on, so the two-step
 * chains behave like their deprecated counterparts with that default.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

public abstract class DialogPuhlishChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvChoosePic;

  @NonNull
  public final android.widget.TextView tvChooseVideo;

  /**
   * DialogPuhlishChooseBindingImpl calls this once it has found the views in the inflated tree.
   * The three TextViews are stored as given and stay final for the binding's lifetime.
   */
  protected DialogPuhlishChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvChoosePic,
      android.widget.TextView tvChooseVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChoosePic = tvChoosePic;
    this.tvChooseVideo = tvChooseVideo;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static DialogPuhlishChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through to inflateInternal, and null is allowed.
   */
  @NonNull
  @Deprecated
  public static DialogPuhlishChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPuhlishChooseBinding>inflateInternal(inflater, R.layout.dialog_puhlish_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static DialogPuhlishChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPuhlishChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPuhlishChooseBinding>inflateInternal(inflater, R.layout.dialog_puhlish_choose, null, false, component);
  }

  /**
   * Use this for a view already inflated from dialog_puhlish_choose, for example one set on a
   * dialog, rather than inflating a second copy.
   */
  public static DialogPuhlishChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPuhlishChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the binding is built for this layout and then cast to
    // the abstract type.
    return (DialogPuhlishChooseBinding)bind(component, view, R.layout.dialog_puhlish_choose);
  }
}
