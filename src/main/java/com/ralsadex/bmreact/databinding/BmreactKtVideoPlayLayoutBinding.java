/*
 * Declares the view fields of the single-player video layout: a PlayerView, a control FrameLayout,
 * a LoadingView and the root ConstraintLayout. It also provides the static inflate and bind entry
 * points. The inflate overloads end in ViewDataBinding.inflateInternal with this layout's resource
 * id, and the bind overloads resolve a binding for a tree that was already inflated. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.widget.LoadingView;

public abstract class BmreactKtVideoPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlay;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Called by the concrete subclass with views it has already located. Each view is stored once as
   * a final field.
   */
  protected BmreactKtVideoPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView exoPlay, FrameLayout flControl, LoadingView loadingView,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlay = exoPlay;
    this.flControl = flControl;
    this.loadingView = loadingView;
    this.rootView = rootView;
  }

  @NonNull
  public static BmreactKtVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must attach
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactKtVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactKtVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<BmreactKtVideoPlayLayoutBinding>inflateInternal(inflater, R.layout.bmreact_kt_video_play_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmreactKtVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes yield no LayoutParams yet.
    return ViewDataBinding.<BmreactKtVideoPlayLayoutBinding>inflateInternal(inflater, R.layout.bmreact_kt_video_play_layout, null, false, component);
  }

  public static BmreactKtVideoPlayLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactKtVideoPlayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the single-player layout, because the binding is
    // resolved by this layout id.
    return (BmreactKtVideoPlayLayoutBinding) bind(component, view, R.layout.bmreact_kt_video_play_layout);
  }
}
