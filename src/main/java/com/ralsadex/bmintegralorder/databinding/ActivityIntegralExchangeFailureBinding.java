/*
 * Declares the data-binding type for activity_integral_exchange_failure: three typed view fields
 * plus static inflate and bind helpers. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking versions. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * ActivityIntegralExchangeFailureBindingImpl subclasses this type and fills the fields through the
 * protected constructor.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmintegralorder.R;

public abstract class ActivityIntegralExchangeFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMsg;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The Impl subclass passes 0,
   * matching its lack of observed fields.
   */
  protected ActivityIntegralExchangeFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvBottom, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvBottom = tvBottom;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityIntegralExchangeFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralExchangeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library creates. The result is typed to this
    // class, so the layout's root must map to a subclass of it.
    return ViewDataBinding.<ActivityIntegralExchangeFailureBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_failure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityIntegralExchangeFailureBinding>inflateInternal(inflater, R.layout.activity_integral_exchange_failure, null, false, component);
  }

  public static ActivityIntegralExchangeFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralExchangeFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_integral_exchange_failure, since the
    // layout id decides which binding type ViewDataBinding.bind returns.
    return (ActivityIntegralExchangeFailureBinding)bind(component, view, R.layout.activity_integral_exchange_failure);
  }
}
