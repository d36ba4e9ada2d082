/*
 * Binding base for the account cancellation activity layout, exposing its single FrameLayout and
 * static factories that inflate or bind that layout. The three undeprecated factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_cancellation_account. A concrete
 * subclass supplies the view reference through the protected constructor.
 */
package com.obbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbebex.R;

public abstract class ActivityCancellationAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentMain;

  /**
   * Hands the observable-field count to ViewDataBinding and keeps the FrameLayout the subclass
   * found while mapping the layout.
   */
  protected ActivityCancellationAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancellationAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCancellationAccountBinding>inflateInternal(inflater, R.layout.activity_cancellation_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCancellationAccountBinding>inflateInternal(inflater, R.layout.activity_cancellation_account, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class lookup for this layout id to this type.
    return (ActivityCancellationAccountBinding)bind(component, view, R.layout.activity_cancellation_account);
  }
}
