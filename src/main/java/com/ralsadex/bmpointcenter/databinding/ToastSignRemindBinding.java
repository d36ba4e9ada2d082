/*
 * Data-binding base for the sign-reminder toast layout. It exposes the FrameLayout container, the
 * content TextView and one bindable String, text. The setter is abstract so the concrete binding
 * can mark text dirty and schedule a rebind, while the getter just returns the stored field. The
 * static inflate and bind methods go through ViewDataBinding with R.layout.toast_sign_remind; the
 * overloads without a component use DataBindingUtil's default.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.R;

public abstract class ToastSignRemindBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutToast;

  @NonNull
  public final TextView txtContent;

  /**
   * Holds the last value passed to setText; null is allowed.
   */
  @Bindable
  protected String mText;

  /**
   * The view arguments arrive already cast by the concrete binding and are stored once in final
   * fields.
   */
  protected ToastSignRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutToast, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToast = layoutToast;
    this.txtContent = txtContent;
  }

  /**
   * The concrete binding stores the value in mText and requests a rebind; the TextView changes
   * only when executeBindings runs.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the stored value, even before any pending rebind has copied it into the TextView.
    return mText;
  }

  @NonNull
  public static ToastSignRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastSignRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the toast view must be placed by the
    // caller.
    return ViewDataBinding.<ToastSignRemindBinding>inflateInternal(inflater, R.layout.toast_sign_remind, null, false, component);
  }

  @NonNull
  public static ToastSignRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastSignRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<ToastSignRemindBinding>inflateInternal(inflater, R.layout.toast_sign_remind, root, attachToRoot, component);
  }

  public static ToastSignRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastSignRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from toast_sign_remind and casts the base helper's result to this
    // type.
    return (ToastSignRemindBinding)bind(component, view, R.layout.toast_sign_remind);
  }
}
