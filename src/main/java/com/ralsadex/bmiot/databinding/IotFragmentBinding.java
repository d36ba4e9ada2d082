/*
 * Abstract data-binding class for the iot_fragment layout, the screen that holds the home tabs,
 * the pager, the scene list, the weather and banner areas, and the top and bottom bars. It keeps
 * final references to the layout's views. Some of those are nested binding objects for included
 * layouts, whose own fields reach the views inside them. It also declares nine bindable variables:
 * boxed flags, a device count, a username and an action handler. A concrete subclass implements
 * the setters, and the getters here only read the protected fields. All inflate and bind overloads
 * pass DataBindingUtil's default component into ViewDataBinding.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.iotfragment.IotFragment;
import com.ralsadex.bmiot.widgets.ConsecutiveLoadViewPager2;
import com.ralsadex.bmiot.widgets.IotSwitchBubbleView;
import com.ralsadex.bmiot.widgets.ShelterView;

public abstract class IotFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier that takes its position from the views it references rather than
   * from its own size.
   */
  @NonNull
  public final Barrier barrierWeatherEnd;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveLayout;

  /**
   * Typed only as View, so code that needs methods of a specific widget must cast it first.
   */
  @NonNull
  public final View iotBottomBarView;

  /**
   * A binding object, not a view; reach the bottom bar's children through its fields and its own
   * getRoot.
   */
  @NonNull
  public final IotFragmentBottomBarViewStubBinding iotBottomBarViewStub;

  @NonNull
  public final IotSwitchBubbleView iotBubbleNoticeView;

  @NonNull
  public final ImageButton iotButtonAddDevice;

  @NonNull
  public final ImageView iotButtonScan;

  @NonNull
  public final ImageView iotConsumableInfo;

  @NonNull
  public final RelativeLayout iotFirstLineContentRelative;

  @NonNull
  public final RelativeLayout iotHomeMessage;

  @NonNull
  public final ImageView iotHomeSwitch;

  @NonNull
  public final ImageView iotImageArrow;

  @NonNull
  public final ImageView iotImageRedDot;

  @NonNull
  public final LinearLayout iotLinearNetwork;

  @NonNull
  public final ImageView iotMoreBtn;

  @NonNull
  public final ImageView iotMoreBtnShadow;

  @NonNull
  public final RelativeLayout iotRelativeDisplay;

  /**
   * Binding for the included weather layout, a different object from the relativeWeather
   * ConstraintLayout declared below.
   */
  @NonNull
  public final IotLayoutHomeWeatherBinding iotRelativeWeather;

  @NonNull
  public final RecyclerView iotSceneList;

  @NonNull
  public final MySmartRefreshLayout iotSmartRefreshLayout;

  @NonNull
  public final TabLayout iotTabLayout;

  @NonNull
  public final ShelterView iotTabLayoutShelter;

  @NonNull
  public final IotFragmentTopBarViewStubBinding iotTopBarViewStub;

  @NonNull
  public final TextView iotTxtHomeName;

  @NonNull
  public final ConsecutiveLoadViewPager2 iotViewPager2;

  @NonNull
  public final TextView iotVirtualDeviceListAddButton;

  @NonNull
  public final IotCardAdBinding layoutBanner;

  @NonNull
  public final ConstraintLayout relativeWeather;

  /**
   * This Space comes from androidx.legacy, not android.widget, so code that needs the spaceView
   * type must import that package.
   */
  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final ImageView weatherPlaceholder;

  /**
   * The variables use boxed types, so null, meaning never set, is a state distinct from 0 or
   * false; every getter returns null until its setter is called.
   */
  @Bindable
  protected Integer mFindDevNum;

  /**
   * Holds the IotFragment.ActionHandler that is passed in; this class only stores it and hands it
   * back through getHandler.
   */
  @Bindable
  protected IotFragment.ActionHandler mHandler;

  @Bindable
  protected Boolean mHasNewMessage;

  @Bindable
  protected Boolean mIsInEditMode;

  @Bindable
  protected Boolean mIsLocationSet;

  @Bindable
  protected Boolean mIsLogin;

  @Bindable
  protected Boolean mIsNetAvailable;

  @Bindable
  protected Boolean mIsSticky;

  @Bindable
  protected String mUsername;

  /**
   * Views arrive in a fixed order taken from the subclass's mapped bindings; reordering parameters
   * here without changing the caller would assign the wrong view to a field.
   */
  protected IotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierWeatherEnd, ConsecutiveScrollerLayout consecutiveLayout,
      View iotBottomBarView, IotFragmentBottomBarViewStubBinding iotBottomBarViewStub,
      IotSwitchBubbleView iotBubbleNoticeView, ImageButton iotButtonAddDevice,
      ImageView iotButtonScan, ImageView iotConsumableInfo,
      RelativeLayout iotFirstLineContentRelative, RelativeLayout iotHomeMessage,
      ImageView iotHomeSwitch, ImageView iotImageArrow, ImageView iotImageRedDot,
      LinearLayout iotLinearNetwork, ImageView iotMoreBtn, ImageView iotMoreBtnShadow,
      RelativeLayout iotRelativeDisplay, IotLayoutHomeWeatherBinding iotRelativeWeather,
      RecyclerView iotSceneList, MySmartRefreshLayout iotSmartRefreshLayout,
      TabLayout iotTabLayout, ShelterView iotTabLayoutShelter,
      IotFragmentTopBarViewStubBinding iotTopBarViewStub, TextView iotTxtHomeName,
      ConsecutiveLoadViewPager2 iotViewPager2, TextView iotVirtualDeviceListAddButton,
      IotCardAdBinding layoutBanner, ConstraintLayout relativeWeather, Space spaceView,
      TextView statusBar, ImageView weatherPlaceholder) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierWeatherEnd = barrierWeatherEnd;
    this.consecutiveLayout = consecutiveLayout;
    this.iotBottomBarView = iotBottomBarView;
    this.iotBottomBarViewStub = iotBottomBarViewStub;
    this.iotBubbleNoticeView = iotBubbleNoticeView;
    this.iotButtonAddDevice = iotButtonAddDevice;
    this.iotButtonScan = iotButtonScan;
    this.iotConsumableInfo = iotConsumableInfo;
    this.iotFirstLineContentRelative = iotFirstLineContentRelative;
    this.iotHomeMessage = iotHomeMessage;
    this.iotHomeSwitch = iotHomeSwitch;
    this.iotImageArrow = iotImageArrow;
    this.iotImageRedDot = iotImageRedDot;
    this.iotLinearNetwork = iotLinearNetwork;
    this.iotMoreBtn = iotMoreBtn;
    this.iotMoreBtnShadow = iotMoreBtnShadow;
    this.iotRelativeDisplay = iotRelativeDisplay;
    this.iotRelativeWeather = iotRelativeWeather;
    this.iotSceneList = iotSceneList;
    this.iotSmartRefreshLayout = iotSmartRefreshLayout;
    this.iotTabLayout = iotTabLayout;
    this.iotTabLayoutShelter = iotTabLayoutShelter;
    this.iotTopBarViewStub = iotTopBarViewStub;
    this.iotTxtHomeName = iotTxtHomeName;
    this.iotViewPager2 = iotViewPager2;
    this.iotVirtualDeviceListAddButton = iotVirtualDeviceListAddButton;
    this.layoutBanner = layoutBanner;
    this.relativeWeather = relativeWeather;
    this.spaceView = spaceView;
    this.statusBar = statusBar;
    this.weatherPlaceholder = weatherPlaceholder;
  }

  /**
   * Abstract because the concrete class owns the update logic; getFindDevNum returns only what
   * that setter stored in mFindDevNum.
   */
  public abstract void setFindDevNum(@Nullable Integer findDevNum);

  @Nullable
  public Integer getFindDevNum() {
    return mFindDevNum;
  }

  public abstract void setHandler(@Nullable IotFragment.ActionHandler handler);

  @Nullable
  public IotFragment.ActionHandler getHandler() {
    return mHandler;
  }

  public abstract void setHasNewMessage(@Nullable Boolean hasNewMessage);

  @Nullable
  public Boolean getHasNewMessage() {
    return mHasNewMessage;
  }

  public abstract void setIsInEditMode(@Nullable Boolean isInEditMode);

  @Nullable
  public Boolean getIsInEditMode() {
    return mIsInEditMode;
  }

  public abstract void setIsLocationSet(@Nullable Boolean isLocationSet);

  @Nullable
  public Boolean getIsLocationSet() {
    return mIsLocationSet;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setIsNetAvailable(@Nullable Boolean isNetAvailable);

  @Nullable
  public Boolean getIsNetAvailable() {
    return mIsNetAvailable;
  }

  public abstract void setIsSticky(@Nullable Boolean isSticky);

  @Nullable
  public Boolean getIsSticky() {
    return mIsSticky;
  }

  /**
   * Like the setters above, left to the concrete class; getUsername returns whatever it stored in
   * mUsername, or null if nothing was stored.
   */
  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  @NonNull
  public static IotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which can be null if no default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates iot_fragment and returns the binding tied to it; attachToRoot true
    // needs a non-null root.
    return ViewDataBinding.<IotFragmentBinding>inflateInternal(inflater, R.layout.iot_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotFragmentBinding>inflateInternal(inflater, R.layout.iot_fragment, null, false, component);
  }

  public static IotFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the iot_fragment layout id on this view; the
    // result is cast to this type.
    return (IotFragmentBinding)bind(component, view, R.layout.iot_fragment);
  }
}
