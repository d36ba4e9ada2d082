/*
 * Holds the two views of the VIP benefits screen layout, a fragment host and a content
 * RelativeLayout, and offers static factories to inflate that layout or wrap a view already
 * inflated from it. It declares no bindable variables, so its only state is the two view
 * references, set once in the constructor.
 */
package com.ralsadex.bmservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmservice.R;

public abstract class VipBenefitsActivityBinding extends ViewDataBinding {


  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final RelativeLayout rlContent;

  protected VipBenefitsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentHost, RelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHost = fragmentHost;
    this.rlContent = rlContent;
  }


  /**
   * Delegates using DataBindingUtil's default component; attachToRoot decides whether the new view
   * joins root.
   */
  @NonNull
  public static VipBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here with R.layout.vip_benefits_activity. The overload without a root
   * passes null and false.
   */
  @NonNull
  @Deprecated
  public static VipBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBenefitsActivityBinding>inflateInternal(inflater, R.layout.vip_benefits_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipBenefitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipBenefitsActivityBinding>inflateInternal(inflater, R.layout.vip_benefits_activity, null, false, component);
  }

  /**
   * The cast in the component overload assumes the view was inflated from vip_benefits_activity.
   */
  public static VipBenefitsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBenefitsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipBenefitsActivityBinding)bind(component, view, R.layout.vip_benefits_activity);
  }
}
