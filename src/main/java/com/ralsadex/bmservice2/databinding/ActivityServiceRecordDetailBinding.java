/*
 * Gives typed access to the activity_service_record_detail layout. It pairs plain views (an ad
 * banner, a fragment container and the engineer-info container) with child bindings for five
 * included layouts, so callers reach included views through those child objects. One bindable
 * boolean, hideEngineer, is read through getHideEngineer and written through an abstract setter
 * that a subclass implements. The static inflate and bind overloads fix the layout id and, when no
 * component is given, use DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmservice2.R;
import com.youth.banner.Banner;

public abstract class ActivityServiceRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerAd;

  @NonNull
  public final FragmentContainerView fragmentAppHost;

  @NonNull
  public final LayoutOrderBottomBinding inBottom;

  @NonNull
  public final LayoutOrderEngineerInfoBinding includeEngineerInfo;

  /**
   * This is the view whose visibility hideEngineer drives; includeEngineerInfo is the binding of
   * the layout nested inside it.
   */
  @NonNull
  public final ConstraintLayout includeEngineerInfoContainer;

  @NonNull
  public final LayoutOrderInstallInfoBinding includeInstallInfo;

  @NonNull
  public final LayoutOrderInfoBinding includeOrderInfo;

  @NonNull
  public final LayoutOrderDetailTopBinding includeTop;

  @Bindable
  protected boolean mHideEngineer;

  protected ActivityServiceRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerAd, FragmentContainerView fragmentAppHost,
      LayoutOrderBottomBinding inBottom, LayoutOrderEngineerInfoBinding includeEngineerInfo,
      ConstraintLayout includeEngineerInfoContainer, LayoutOrderInstallInfoBinding includeInstallInfo,
      LayoutOrderInfoBinding includeOrderInfo, LayoutOrderDetailTopBinding includeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.fragmentAppHost = fragmentAppHost;
    this.inBottom = inBottom;
    this.includeEngineerInfo = includeEngineerInfo;
    this.includeEngineerInfoContainer = includeEngineerInfoContainer;
    this.includeInstallInfo = includeInstallInfo;
    this.includeOrderInfo = includeOrderInfo;
    this.includeTop = includeTop;
  }

  /**
   * Writing mHideEngineer directly skips the dirty flag and the rebind, so the views change only
   * through this setter.
   */
  public abstract void setHideEngineer(boolean hideEngineer);

  public boolean getHideEngineer() {
    return mHideEngineer;
  }

  @NonNull
  public static ActivityServiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceRecordDetailBinding>inflateInternal(inflater, R.layout.activity_service_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityServiceRecordDetailBinding>inflateInternal(inflater, R.layout.activity_service_record_detail, null, false, component);
  }

  public static ActivityServiceRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an activity_service_record_detail hierarchy.
    return (ActivityServiceRecordDetailBinding)bind(component, view, R.layout.activity_service_record_detail);
  }
}
