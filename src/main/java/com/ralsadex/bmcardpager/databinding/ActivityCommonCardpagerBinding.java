/*
 * Abstract binding for activity_common_cardpager that exposes its root RelativeLayout and its
 * FragmentContainerView as fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Every bind overload passes the view to the base class's bind, which routes
 * through DataBinderMapperImpl to build ActivityCommonCardpagerBindingImpl.
 */
package com.ralsadex.bmcardpager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmcardpager.R;

public abstract class ActivityCommonCardpagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardRootLayout;

  @NonNull
  public final FragmentContainerView fragmentHost;

  /**
   * The subclass locates the views and passes them in. The fields are final, so they are set only
   * once, here.
   */
  protected ActivityCommonCardpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardRootLayout, FragmentContainerView fragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRootLayout = cardRootLayout;
    this.fragmentHost = fragmentHost;
  }

  @NonNull
  public static ActivityCommonCardpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonCardpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonCardpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonCardpagerBinding>inflateInternal(inflater, R.layout.activity_common_cardpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonCardpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityCommonCardpagerBinding>inflateInternal(inflater, R.layout.activity_common_cardpager, null, false, component);
  }

  public static ActivityCommonCardpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonCardpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's tag. The mapper throws IllegalArgumentException for a
    // wrong tag and RuntimeException for a missing one.
    return (ActivityCommonCardpagerBinding)bind(component, view, R.layout.activity_common_cardpager);
  }
}
