/*
 * Abstract data-binding class for the item_near_service layout, exposing its four id-tagged views
 * (a CustomShadowChildLayout, an icon image and two text views) as non-null public final fields.
 * The non-deprecated bind and inflate overloads only supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads pass R.layout.item_near_service to the
 * ViewDataBinding helpers and cast the result back to this type. A concrete subclass fills the
 * fields through the protected constructor.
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
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemNearServiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomShadowChildLayout rootView;

  @NonNull
  public final TextView serviceDest;

  @NonNull
  public final FixedRatioImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  /**
   * The default component is whatever was last set with DataBindingUtil.setDefaultComponent, and
   * null if nothing was set.
   */
  public static ItemNearServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearServiceBinding)bind(component, view, R.layout.item_near_service);
  }

  @Deprecated
  @NonNull
  public static ItemNearServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNearServiceBinding)inflateInternal(inflater, R.layout.item_near_service, root, attachToRoot, component);
  }

  /**
   * Without a parent the inflater has no ViewGroup to build LayoutParams from, so the root's
   * layout_* attributes are not turned into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ItemNearServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload fixes the root to null and attachToRoot to false, so the returned view is
    // never attached.
    return (ItemNearServiceBinding)inflateInternal(inflater, R.layout.item_near_service, null, false, component);
  }

  /**
   * _localFieldCount is how many observable fields the base class tracks for change listeners; the
   * subclass passes 0 because the layout binds no expressions.
   */
  protected ItemNearServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShadowChildLayout rootView, TextView serviceDest, FixedRatioImageView serviceIcon,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.serviceDest = serviceDest;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }
}
