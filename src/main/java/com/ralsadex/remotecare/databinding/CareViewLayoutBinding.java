/*
 * Abstract data-binding class for care_view_layout, exposing nine views: two tip text views, a
 * connecting panel with a Lottie animation, a mute ImageButton, a close text view, a remote-care
 * view, a video render view and the ConstraintLayout root. Subclasses pass these in already cast,
 * and the class only stores them as final fields. The public entry points use DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding for inflation or binding.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridavio.meetlib.widget.VideoRender;
import com.ralsadex.remotecare.R;

public abstract class CareViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCloseCareTv;

  @NonNull
  public final LinearLayout llConnecting;

  @NonNull
  public final LottieAnimationView lottieConnecting;

  @NonNull
  public final ImageButton muteAudioButton;

  /**
   * Typed only as View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View remoteCare;

  /**
   * A public field despite the name; the subclass passes the layout's root ConstraintLayout here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VideoRender videoRender;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must come from the matching layout.
   */
  protected CareViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCloseCareTv, LinearLayout llConnecting, LottieAnimationView lottieConnecting,
      ImageButton muteAudioButton, View remoteCare, ConstraintLayout rootView,
      TextView tvErrorTip, TextView tvTip, VideoRender videoRender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseCareTv = ivCloseCareTv;
    this.llConnecting = llConnecting;
    this.lottieConnecting = lottieConnecting;
    this.muteAudioButton = muteAudioButton;
    this.remoteCare = remoteCare;
    this.rootView = rootView;
    this.tvErrorTip = tvErrorTip;
    this.tvTip = tvTip;
    this.videoRender = videoRender;
  }

  @NonNull
  public static CareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CareViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CareViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which inflates through DataBindingUtil and returns the binding
    // subclass for this layout.
    return ViewDataBinding.<CareViewLayoutBinding>inflateInternal(inflater, R.layout.care_view_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CareViewLayoutBinding>inflateInternal(inflater, R.layout.care_view_layout, null, false, component);
  }

  @Deprecated
  public static CareViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CareViewLayoutBinding)bind(component, view, R.layout.care_view_layout);
  }
}
