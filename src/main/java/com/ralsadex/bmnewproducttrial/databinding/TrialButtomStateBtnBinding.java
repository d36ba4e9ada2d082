/*
 * Gives typed access to the nine views of the trial_buttom_state_btn layout, including a
 * TrialCountDownView, and provides static ways to inflate that layout or attach to an existing
 * view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited
 * bind with that layout id fixed. The result is then cast to this abstract type. A concrete
 * subclass fills the nine view fields through the protected constructor.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;
import com.ralsadex.bmnewproducttrial.ui.view.TrialCountDownView;

public abstract class TrialButtomStateBtnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final FrameLayout clockNotify;

  @NonNull
  public final TrialCountDownView countdownView;

  @NonNull
  public final ConstraintLayout layoutTowLine;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubMain;

  /**
   * The nine view parameters arrive in the order a subclass reads them from its slot array. The
   * base class receives the root and _localFieldCount unchanged, and every field is assigned once
   * here.
   */
  protected TrialButtomStateBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clButton, FrameLayout clockNotify,
      TrialCountDownView countdownView, ConstraintLayout layoutTowLine, TextView tvMain,
      TextView tvState, TextView tvSub, TextView tvSubMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clButton = clButton;
    this.clockNotify = clockNotify;
    this.countdownView = countdownView;
    this.layoutTowLine = layoutTowLine;
    this.tvMain = tvMain;
    this.tvState = tvState;
    this.tvSub = tvSub;
    this.tvSubMain = tvSubMain;
  }

  /**
   * Uses the default component; the view must belong to a trial_buttom_state_btn layout because
   * the layout id is fixed.
   */
  public static TrialButtomStateBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new views are added to root; when it is false, root only
   * supplies layout parameters. Both cases follow LayoutInflater behaviour.
   */
  @NonNull
  public static TrialButtomStateBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrialButtomStateBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrialButtomStateBtnBinding)bind(component, view, R.layout.trial_buttom_state_btn);
  }

  @Deprecated
  @NonNull
  public static TrialButtomStateBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrialButtomStateBtnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trial_buttom_state_btn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static TrialButtomStateBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads without a parent end here, with null and false passed to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static TrialButtomStateBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrialButtomStateBtnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trial_buttom_state_btn, null, false, component);
  }
}
