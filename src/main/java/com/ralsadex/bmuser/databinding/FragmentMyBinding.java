/*
 * Holds a typed reference to each view in the fragment_my layout, plus three bindable variables: a
 * MsgViewModel, a UserViewModel and a MyFragment.ClickHandler. Callers get an instance only from
 * the static inflate or bind methods. These pass R.layout.fragment_my and a binding component to
 * ViewDataBinding, which builds the binding over an inflated or existing view tree. The protected
 * constructor receives every view already resolved and stores each one in a final field. The three
 * variables are written through abstract setters and read back through plain getters over
 * protected fields.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmpush.viewmodel.MsgViewModel;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.fragment.MyFragment;
import com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView;
import com.ralsadex.bmuser.user.viewmodel.UserViewModel;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.FixedRatioImageView;
import com.youth.banner.Banner;

/**
 * Abstract because the three variable setters have no body here, and the constructor is protected,
 * so callers obtain instances through the static factories instead of calling new.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Every view field from here through viewTitle is non-null and final, and the constructor
   * assigns it exactly once from the argument of the same name, so a reference never changes for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomShadowChildLayout clMyService;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final CustomShadowChildLayout clUserInfo;

  @NonNull
  public final CustomShadowChildLayout cvHead;

  @NonNull
  public final UserHomeServiceItemView discover;

  @NonNull
  public final FrameLayout flServiceSpecies;

  @NonNull
  public final ConstraintLayout includeVipLogin;

  @NonNull
  public final FixedRatioImageView ivAd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivToolAvatar;

  @NonNull
  public final CustomShadowChildLayout llContent;

  @NonNull
  public final CustomShadowChildLayout llContent2;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llServiceSpecies;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final UserHomeServiceItemView myAddress;

  @NonNull
  public final UserHomeServiceItemView myConsumable;

  @NonNull
  public final UserHomeServiceItemView myDevice;

  @NonNull
  public final UserHomeServiceItemView myLabFun;

  @NonNull
  public final UserHomeServiceItemView myMall;

  @NonNull
  public final UserHomeServiceItemView myService;

  @NonNull
  public final UserHomeServiceItemView myUseFeedback;

  @NonNull
  public final UserHomeServiceItemView myWallet;

  @NonNull
  public final UserHomeServiceItemView calbeMex;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final View notifyRedPoint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineOc;

  @NonNull
  public final RecyclerView rvServiceSpecies;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LottieAnimationView signIcon;

  @NonNull
  public final View signIconStart;

  @NonNull
  public final View staff;

  @NonNull
  public final View toolbarBg;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActiveTip;

  @NonNull
  public final TextView tvAppointInstall;

  @NonNull
  public final TextView tvBreakdownMaintenance;

  @NonNull
  public final TextView tvCenterTip;

  @NonNull
  public final TextView tvCleanMaintenance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointTip;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRightCopy;

  @NonNull
  public final TextView tvServiceCenter;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolUsername;

  @NonNull
  public final TextView tvWarrantyRights;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitle;

  @Bindable
  protected MsgViewModel mMsgViewModel;

  @Bindable
  protected UserViewModel mUserViewModel;

  @Bindable
  protected MyFragment.ClickHandler mHandler;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the inflated root and
   * the count of observed local fields. One argument per view follows, in the same order as the
   * fields. Many arguments share a type, such as the TextView and UserHomeServiceItemView runs, so
   * swapping two positions would still compile but put the wrong view in a field; any caller must
   * keep this order.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, Banner banner, CustomShadowChildLayout clMyService,
      ConstraintLayout clTopLayout,
      CustomShadowChildLayout clUserInfo, CustomShadowChildLayout cvHead,
      UserHomeServiceItemView discover, FrameLayout flServiceSpecies,
      ConstraintLayout includeVipLogin, FixedRatioImageView ivAd, ImageView ivAvatar,
      ImageView ivLevel, ImageView ivRightIcon, ImageView ivSetting, ImageView ivToolAvatar,
      CustomShadowChildLayout llContent, CustomShadowChildLayout llContent2, LinearLayout llFans,
      LinearLayout llLike, LinearLayout llMedal, LinearLayout llServiceSpecies, LinearLayout llStar,
      UserHomeServiceItemView myAddress, UserHomeServiceItemView myConsumable,
      UserHomeServiceItemView myDevice, UserHomeServiceItemView myLabFun,
      UserHomeServiceItemView myMall, UserHomeServiceItemView myService,
      UserHomeServiceItemView myUseFeedback, UserHomeServiceItemView myWallet,
      UserHomeServiceItemView calbeMex, ImageView notifyIcon, View notifyRedPoint,
      ProgressBar progressBar, SmartRefreshLayout refreshLayout, RecyclerView rvMineOc,
      RecyclerView rvServiceSpecies, NestedScrollView scrollView, LottieAnimationView signIcon,
      View signIconStart, View staff, View toolbarBg, TextView tvActive, TextView tvActiveTip,
      TextView tvAppointInstall, TextView tvBreakdownMaintenance, TextView tvCenterTip,
      TextView tvCleanMaintenance, TextView tvCoupon, TextView tvCouponTip, TextView tvFansCount,
      TextView tvGrowthValue, TextView tvIntegral, TextView tvLevel, TextView tvLevelTip,
      TextView tvLikeCount, TextView tvLoginTip, TextView tvNickName, TextView tvPoint,
      TextView tvPointTip, TextView tvReward, TextView tvRightCopy, TextView tvServiceCenter,
      TextView tvSign, TextView tvStarCount, TextView tvTitle, TextView tvToolUsername,
      TextView tvWarrantyRights, View viewLine, View viewTitle) {
    // Java requires the superclass call first, so ViewDataBinding holds the component, root and
    // local-field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.banner = banner;
    this.clMyService = clMyService;
    this.clTopLayout = clTopLayout;
    this.clUserInfo = clUserInfo;
    this.cvHead = cvHead;
    this.discover = discover;
    this.flServiceSpecies = flServiceSpecies;
    this.includeVipLogin = includeVipLogin;
    this.ivAd = ivAd;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivRightIcon = ivRightIcon;
    this.ivSetting = ivSetting;
    this.ivToolAvatar = ivToolAvatar;
    this.llContent = llContent;
    this.llContent2 = llContent2;
    this.llFans = llFans;
    this.llLike = llLike;
    this.llMedal = llMedal;
    this.llServiceSpecies = llServiceSpecies;
    this.llStar = llStar;
    this.myAddress = myAddress;
    this.myConsumable = myConsumable;
    this.myDevice = myDevice;
    this.myLabFun = myLabFun;
    this.myMall = myMall;
    this.myService = myService;
    this.myUseFeedback = myUseFeedback;
    this.myWallet = myWallet;
    this.calbeMex = calbeMex;
    this.notifyIcon = notifyIcon;
    this.notifyRedPoint = notifyRedPoint;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvMineOc = rvMineOc;
    this.rvServiceSpecies = rvServiceSpecies;
    this.scrollView = scrollView;
    this.signIcon = signIcon;
    this.signIconStart = signIconStart;
    this.staff = staff;
    this.toolbarBg = toolbarBg;
    this.tvActive = tvActive;
    this.tvActiveTip = tvActiveTip;
    this.tvAppointInstall = tvAppointInstall;
    this.tvBreakdownMaintenance = tvBreakdownMaintenance;
    this.tvCenterTip = tvCenterTip;
    this.tvCleanMaintenance = tvCleanMaintenance;
    this.tvCoupon = tvCoupon;
    this.tvCouponTip = tvCouponTip;
    this.tvFansCount = tvFansCount;
    this.tvGrowthValue = tvGrowthValue;
    this.tvIntegral = tvIntegral;
    this.tvLevel = tvLevel;
    this.tvLevelTip = tvLevelTip;
    this.tvLikeCount = tvLikeCount;
    this.tvLoginTip = tvLoginTip;
    this.tvNickName = tvNickName;
    this.tvPoint = tvPoint;
    this.tvPointTip = tvPointTip;
    this.tvReward = tvReward;
    this.tvRightCopy = tvRightCopy;
    this.tvServiceCenter = tvServiceCenter;
    this.tvSign = tvSign;
    this.tvStarCount = tvStarCount;
    this.tvTitle = tvTitle;
    this.tvToolUsername = tvToolUsername;
    this.tvWarrantyRights = tvWarrantyRights;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
  }

  public abstract void setMsgViewModel(@Nullable MsgViewModel msgViewModel);

  /**
   * Returns the protected field directly, which is null if no setter implementation has stored a
   * value yet.
   */
  @Nullable
  public MsgViewModel getMsgViewModel() {
    return mMsgViewModel;
  }

  /**
   * Same contract as setMsgViewModel, for the UserViewModel variable that getUserViewModel reads
   * back.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  /**
   * Takes the fragment's click handler as a binding variable; as with the other two setters, null
   * is accepted.
   */
  public abstract void setHandler(@Nullable MyFragment.ClickHandler handler);

  @Nullable
  public MyFragment.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Convenience overload that forwards to the four-argument inflate with DataBindingUtil's default
   * binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, again using the default component; the call chain
   * is inflate(inflater) to inflate(inflater, default) to inflateInternal(inflater,
   * R.layout.fragment_my, null, false, default).
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.fragment_my and returns its binding; the
    // explicit type argument gives the result as FragmentMyBinding without a cast.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload above, so the layout id appears only in
    // these two inflate calls and in the bind below; changing the layout means changing all three.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view is expected to
   * be the root of a fragment_my hierarchy, and the default component is used.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the layout id to pick the binding for this layout and returns the
    // general ViewDataBinding type, hence the cast to FragmentMyBinding.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
