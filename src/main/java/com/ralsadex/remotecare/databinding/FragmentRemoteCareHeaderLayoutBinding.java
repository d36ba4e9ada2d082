/*
 * Holds typed references to the views of the remote-care header layout and one bindable handler, a
 * RemoteCareMainFragment whose onClick serves the layout's clickable views. Callers get an
 * instance in one of two ways: inflate builds the view tree from
 * R.layout.fragment_remote_care_header_layout, while bind attaches to a tree already inflated from
 * that layout. Both paths go through ViewDataBinding, which creates the concrete subclass. That
 * subclass fills these fields through the constructor and implements setHandlers to wire the click
 * listeners.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment;

/**
 * Abstract: the subclass supplies setHandlers and the rebinding logic, while this class only keeps
 * the view references and the factory methods.
 */
public abstract class FragmentRemoteCareHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewRootLayout;

  @NonNull
  public final CardView careFamilyLayout;

  @NonNull
  public final ImageView careImg;

  @NonNull
  public final FrameLayout connectingLayout;

  @NonNull
  public final FrameLayout initBgLayout;

  @NonNull
  public final ImageView ivCareFamily;

  @NonNull
  public final LottieAnimationView lottieConnecting;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RelativeLayout remoteGuardLayout;

  @NonNull
  public final TextView tvCloseVideo;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvGuardVideo;

  @NonNull
  public final TextView tvRemoteGuard;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final TextView tvVideoReview;

  @NonNull
  public final TextView tvViewFamily;

  @NonNull
  public final RelativeLayout videoCallLayout;

  @NonNull
  public final FrameLayout videoMonitorLayout;

  /**
   * Written by the subclass's setHandlers and read by getHandlers; while it is null, the next
   * rebind leaves the clickable views without a click listener.
   */
  @Bindable
  protected RemoteCareMainFragment mHandlers;

  /**
   * Each view argument is stored as given in a final field, so the view set is fixed for the life
   * of the binding; _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because it
   * observes no fields.
   */
  protected FragmentRemoteCareHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardViewRootLayout, CardView careFamilyLayout,
      ImageView careImg, FrameLayout connectingLayout, FrameLayout initBgLayout,
      ImageView ivCareFamily, LottieAnimationView lottieConnecting, ImageView moreButton,
      RelativeLayout remoteGuardLayout, TextView tvCloseVideo, TextView tvErrorTip,
      TextView tvGuardVideo, TextView tvRemoteGuard, TextView tvVideoCall, TextView tvVideoReview,
      TextView tvViewFamily, RelativeLayout videoCallLayout, FrameLayout videoMonitorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRootLayout = cardViewRootLayout;
    this.careFamilyLayout = careFamilyLayout;
    this.careImg = careImg;
    this.connectingLayout = connectingLayout;
    this.initBgLayout = initBgLayout;
    this.ivCareFamily = ivCareFamily;
    this.lottieConnecting = lottieConnecting;
    this.moreButton = moreButton;
    this.remoteGuardLayout = remoteGuardLayout;
    this.tvCloseVideo = tvCloseVideo;
    this.tvErrorTip = tvErrorTip;
    this.tvGuardVideo = tvGuardVideo;
    this.tvRemoteGuard = tvRemoteGuard;
    this.tvVideoCall = tvVideoCall;
    this.tvVideoReview = tvVideoReview;
    this.tvViewFamily = tvViewFamily;
    this.videoCallLayout = videoCallLayout;
    this.videoMonitorLayout = videoMonitorLayout;
  }

  /**
   * Implementations store the handler and request a rebind so the click listeners follow it;
   * passing null removes them on the next rebind.
   */
  public abstract void setHandlers(@Nullable RemoteCareMainFragment handlers);

  @Nullable
  public RemoteCareMainFragment getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * as LayoutInflater does.
   */
  @NonNull
  public static FragmentRemoteCareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRemoteCareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, where inflateInternal inflates the
   * header layout resource and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentRemoteCareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteCareHeaderLayoutBinding>inflateInternal(inflater, R.layout.fragment_remote_care_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteCareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteCareHeaderLayoutBinding>inflateInternal(inflater, R.layout.fragment_remote_care_header_layout, null, false, component);
  }

  /**
   * The view passed in should be the root of a tree inflated from the header layout, since the
   * lookup is keyed on that layout id.
   */
  public static FragmentRemoteCareHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteCareHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRemoteCareHeaderLayoutBinding)bind(component, view, R.layout.fragment_remote_care_header_layout);
  }
}
