/*
 * Binding for the exception-history layout (R.layout.activity_exception_history). It holds final
 * references to seventeen views and a handler variable of type GuardHistoryActivity. Among the
 * views are two RecyclerViews, an ExoPlayer PlayerView, progress bars and status texts. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing view. Each overload without a component uses DataBindingUtil's
 * default component. A subclass fills the fields through the protected constructor and implements
 * setHandlers, whose stored value getHandlers returns.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.activity.GuardHistoryActivity;

public abstract class GuardHistoryBinding extends ViewDataBinding {
  /**
   * Typed as RecyclerView, so its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RelativeLayout handmove;

  @NonNull
  public final ProgressBar handmoveBar;

  @NonNull
  public final TextView handmoveText;

  @NonNull
  public final LottieAnimationView lottieProgress;

  @NonNull
  public final FrameLayout playerVideoLayout;

  /**
   * ExoPlayer's PlayerView; it shows video only after a player is attached to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ImageView toolbarBackImg;

  @NonNull
  public final TextView tvDateShow;

  @NonNull
  public final TextView tvExceptionHistory;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNoEvent;

  @NonNull
  public final TextView tvNotReady;

  @NonNull
  public final TextView tvRelaod;

  /**
   * Null until setHandlers runs; only the subclass's setHandlers writes it, and getHandlers reads
   * it.
   */
  @Bindable
  protected GuardHistoryActivity mHandlers;

  /**
   * Ten parameters are TextViews and two each are ProgressBars and RecyclerViews, so a reordered
   * argument list still compiles but mixes up fields; the caller must keep this exact order.
   */
  protected GuardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList, RelativeLayout handmove, ProgressBar handmoveBar,
      TextView handmoveText, LottieAnimationView lottieProgress, FrameLayout playerVideoLayout,
      PlayerView playerView, ProgressBar progressBar, RecyclerView recordList,
      ImageView toolbarBackImg, TextView tvDateShow, TextView tvExceptionHistory,
      TextView tvLoading, TextView tvManager, TextView tvNoEvent, TextView tvNotReady,
      TextView tvRelaod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.handmove = handmove;
    this.handmoveBar = handmoveBar;
    this.handmoveText = handmoveText;
    this.lottieProgress = lottieProgress;
    this.playerVideoLayout = playerVideoLayout;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.recordList = recordList;
    this.toolbarBackImg = toolbarBackImg;
    this.tvDateShow = tvDateShow;
    this.tvExceptionHistory = tvExceptionHistory;
    this.tvLoading = tvLoading;
    this.tvManager = tvManager;
    this.tvNoEvent = tvNoEvent;
    this.tvNotReady = tvNotReady;
    this.tvRelaod = tvRelaod;
  }

  /**
   * The implementation stores the activity and marks it dirty, so listeners update only on the
   * next binding pass.
   */
  public abstract void setHandlers(@Nullable GuardHistoryActivity handlers);

  /**
   * Returns whatever was last set, including null.
   */
  @Nullable
  public GuardHistoryActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static GuardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_exception_history and to no other XML.
    return ViewDataBinding.<GuardHistoryBinding>inflateInternal(inflater, R.layout.activity_exception_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<GuardHistoryBinding>inflateInternal(inflater, R.layout.activity_exception_history, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_exception_history.
   */
  public static GuardHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding; the cast throws ClassCastException for a
    // view from another layout.
    return (GuardHistoryBinding)bind(component, view, R.layout.activity_exception_history);
  }
}
