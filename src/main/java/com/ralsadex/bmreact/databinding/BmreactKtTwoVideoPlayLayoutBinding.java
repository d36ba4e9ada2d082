/*
 * Declares the view fields of the two-player video layout and the static entry points that create
 * or attach a binding for it. inflate builds the view tree from the layout resource through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that was already inflated. The shorter
 * overloads fill in DataBindingUtil's default component and forward to the fuller ones. A concrete
 * subclass finds the twelve views and hands them over through the protected constructor.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.widget.LoadingView;

public abstract class BmreactKtTwoVideoPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btn4resizeMode;

  @NonNull
  public final Button btnAngle;

  @NonNull
  public final LinearLayout btnTools;

  @NonNull
  public final PlayerView exoPlay;

  @NonNull
  public final PlayerView exoPlay2;

  @NonNull
  public final View exoPlay2Handle;

  @NonNull
  public final ConstraintLayout exoPlayParent;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  /**
   * Receives every view the subclass has already located and keeps each one as a final field.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected BmreactKtTwoVideoPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn4resizeMode, Button btnAngle, LinearLayout btnTools,
      PlayerView exoPlay, PlayerView exoPlay2, View exoPlay2Handle,
      ConstraintLayout exoPlayParent, FrameLayout flControl, LoadingView loadingView,
      ConstraintLayout rootView, TextView tips1, TextView tips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn4resizeMode = btn4resizeMode;
    this.btnAngle = btnAngle;
    this.btnTools = btnTools;
    this.exoPlay = exoPlay;
    this.exoPlay2 = exoPlay2;
    this.exoPlay2Handle = exoPlay2Handle;
    this.exoPlayParent = exoPlayParent;
    this.flControl = flControl;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.tips1 = tips1;
    this.tips2 = tips2;
  }

  @NonNull
  public static BmreactKtTwoVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload. That path ends in inflateInternal with a null parent and
    // attachToRoot false, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactKtTwoVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same parent and attach choice as the caller passed, with the default binding component
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactKtTwoVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the two-player layout resource and returns the binding made for it.
    // When attachToRoot is true, the new tree is also added to root.
    return ViewDataBinding.<BmreactKtTwoVideoPlayLayoutBinding>inflateInternal(inflater, R.layout.bmreact_kt_two_video_play_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmreactKtTwoVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller adds the view somewhere.
    return ViewDataBinding.<BmreactKtTwoVideoPlayLayoutBinding>inflateInternal(inflater, R.layout.bmreact_kt_two_video_play_layout, null, false, component);
  }

  public static BmreactKtTwoVideoPlayLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactKtTwoVideoPlayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent bind looks up or creates the binding for this layout id on the view. The cast
    // assumes the view was inflated from the two-player layout.
    return (BmreactKtTwoVideoPlayLayoutBinding) bind(component, view, R.layout.bmreact_kt_two_video_play_layout);
  }
}
