/*
 * Holds typed references to the views of the activity_tv_home layout and the click-handler
 * variable bound to it, and offers static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the activity_tv_home layout id, and bind goes
 * through ViewDataBinding's bind with the same id, so both return the concrete subclass that finds
 * the views and wires clicks. A subclass must implement setHandler; getHandler reads the field
 * that setter fills.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.TVHomeActivity;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public abstract class ActivityTvHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomShadowChildLayout clBottom;

  @NonNull
  public final CustomShadowChildLayout clEmpty;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final CustomShadowChildLayout tvAll;

  @NonNull
  public final CustomShadowChildLayout tvCollect;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOfflineTip;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvScreen;

  @Bindable
  protected TVHomeActivity.HomeClickHandler mHandler;

  /**
   * Receives the views already located by the subclass; the subclass must pass them in this
   * parameter order, since a swap would put a view in the wrong field or fail the subclass's cast.
   */
  protected ActivityTvHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShadowChildLayout clBottom, CustomShadowChildLayout clEmpty,
      ConstraintLayout clRecord, ImageView ivBg, ImageView ivControl, ImageView ivPower,
      ImageView ivScreen, RecyclerView rvRecord, CustomShadowChildLayout tvAll,
      CustomShadowChildLayout tvCollect, TextView tvControl, TextView tvMore, TextView tvOfflineTip,
      TextView tvPower, TextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clEmpty = clEmpty;
    this.clRecord = clRecord;
    this.ivBg = ivBg;
    this.ivControl = ivControl;
    this.ivPower = ivPower;
    this.ivScreen = ivScreen;
    this.rvRecord = rvRecord;
    this.tvAll = tvAll;
    this.tvCollect = tvCollect;
    this.tvControl = tvControl;
    this.tvMore = tvMore;
    this.tvOfflineTip = tvOfflineTip;
    this.tvPower = tvPower;
    this.tvScreen = tvScreen;
  }

  public abstract void setHandler(@Nullable TVHomeActivity.HomeClickHandler handler);

  @Nullable
  public TVHomeActivity.HomeClickHandler getHandler() {
    // Returns the last value passed to setHandler, which may be null.
    return mHandler;
  }

  @NonNull
  public static ActivityTvHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, then the four-argument form inflates
    // activity_tv_home.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTvHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTvHomeBinding>inflateInternal(inflater, R.layout.activity_tv_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTvHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTvHomeBinding>inflateInternal(inflater, R.layout.activity_tv_home, null, false, component);
  }

  public static ActivityTvHomeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_tv_home, this returns its binding instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_tv_home, since the layout id selects the
    // binding class.
    return (ActivityTvHomeBinding)bind(component, view, R.layout.activity_tv_home);
  }
}
