/*
 * Declares typed fields for the three text views of the order-bottom layout and the static entry
 * points that produce a data binding for it. inflate and bind without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's resource id to inflateInternal or ViewDataBinding.bind. The constructor stores views
 * that a subclass has already looked up.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

public abstract class LayoutOrderBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAssessService;

  @NonNull
  public final TextView tvCancelService;

  @NonNull
  public final TextView tvOrderImg;

  /**
   * Only the three text views are kept; the layout's root is reached through the ViewDataBinding
   * base, not through a field here.
   */
  protected LayoutOrderBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAssessService, TextView tvCancelService, TextView tvOrderImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssessService = tvAssessService;
    this.tvCancelService = tvCancelService;
    this.tvOrderImg = tvOrderImg;
  }

  @NonNull
  public static LayoutOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, with no parent to take layout params from.
    return ViewDataBinding.<LayoutOrderBottomBinding>inflateInternal(inflater, R.layout.layout_order_bottom, null, false, component);
  }

  @NonNull
  public static LayoutOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the component-taking path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<LayoutOrderBottomBinding>inflateInternal(inflater, R.layout.layout_order_bottom, root, attachToRoot, component);
  }

  public static LayoutOrderBottomBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create, and the result is cast to
    // this type.
    return (LayoutOrderBottomBinding)bind(component, view, R.layout.layout_order_bottom);
  }
}
