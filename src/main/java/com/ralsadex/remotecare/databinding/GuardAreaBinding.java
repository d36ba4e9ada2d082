/*
 * Binding for the guard-area settings layout (R.layout.activity_guard_area_setting). It holds
 * final references to twelve views of that layout and a handler variable of type
 * GuardAreaSettingActivity. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each overload without a component uses DataBindingUtil's default component. A subclass
 * fills the view fields through the protected constructor and implements setHandlers, which stores
 * the value that getHandlers returns.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.activity.GuardAreaSettingActivity;
import com.ralsadex.remotecare.ui.view.rect.RectImageView;

public abstract class GuardAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView ivUpdate;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView lvAddArea;

  @NonNull
  public final TextView lvDeleteArea;

  @NonNull
  public final RectImageView rectView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvStartGuard;

  /**
   * Null until setHandlers runs; only the subclass's setHandlers writes it, and getHandlers reads
   * it.
   */
  @Bindable
  protected GuardAreaSettingActivity mHandlers;

  /**
   * Several parameters share a type (six TextViews, three ImageViews), so passing them in the
   * wrong order still compiles but wires the wrong view to a field; the caller's argument order
   * must match this list exactly.
   */
  protected GuardAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBackground, ImageView ivLoading, TextView ivUpdate,
      RelativeLayout loadingLayout, LottieAnimationView lottieLoading, TextView lvAddArea,
      TextView lvDeleteArea, RectImageView rectView, FrameLayout rootLayout, TextView tvLoading,
      TextView tvStartGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivLoading = ivLoading;
    this.ivUpdate = ivUpdate;
    this.loadingLayout = loadingLayout;
    this.lottieLoading = lottieLoading;
    this.lvAddArea = lvAddArea;
    this.lvDeleteArea = lvDeleteArea;
    this.rectView = rectView;
    this.rootLayout = rootLayout;
    this.tvLoading = tvLoading;
    this.tvStartGuard = tvStartGuard;
  }

  /**
   * The implementation stores the activity, marks the handlers flag dirty and requests a rebind,
   * so click listeners change only on the next binding pass.
   */
  public abstract void setHandlers(@Nullable GuardAreaSettingActivity handlers);

  @Nullable
  public GuardAreaSettingActivity getHandlers() {
    return mHandlers;
  }

  /**
   * root and attachToRoot carry the usual LayoutInflater meaning; a non-null root supplies layout
   * params even when attachToRoot is false.
   */
  @NonNull
  public static GuardAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding accepts; inflating a different layout through it
    // would not yield a GuardAreaBinding.
    return ViewDataBinding.<GuardAreaBinding>inflateInternal(inflater, R.layout.activity_guard_area_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuardAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached and the caller must add
    // getRoot() to a parent or set it as content.
    return ViewDataBinding.<GuardAreaBinding>inflateInternal(inflater, R.layout.activity_guard_area_setting, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_guard_area_setting.
   */
  public static GuardAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding; the cast fails with ClassCastException
    // if the view came from another layout.
    return (GuardAreaBinding)bind(component, view, R.layout.activity_guard_area_setting);
  }
}
