/*
 * Holds typed references to the ten views of the remote-care main layout plus one bindable
 * RemoteCareMainFragment handler. inflate builds the view tree from
 * R.layout.fragment_remote_care_main, while bind attaches to a tree already inflated from it. Both
 * go through ViewDataBinding, which returns the concrete subclass that fills these fields and
 * implements setHandlers.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.BaselineLayout;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.fragment.RemoteCareMainFragment;

/**
 * Abstract: the subclass supplies setHandlers and the rebinding logic, while this class keeps the
 * view references and the factory methods.
 */
public abstract class FragmentRemoteCareMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final BaselineLayout baseline;

  @NonNull
  public final ImageView ivSwitchDevice;

  @NonNull
  public final FrameLayout noEventLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNoEvent;

  /**
   * Written by the subclass's setHandlers and read by getHandlers; null means no click listeners
   * after the next rebind.
   */
  @Bindable
  protected RemoteCareMainFragment mHandlers;

  /**
   * Each view argument is stored as given in a final field; the local field count goes to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentRemoteCareMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, BaselineLayout baseline, ImageView ivSwitchDevice,
      FrameLayout noEventLayout, RecyclerView recordList, LinearLayout rootLayout,
      ConstraintLayout titleLayout, LinearLayout toolbarLayout, TextView toolbarTitle,
      TextView tvNoEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseline = baseline;
    this.ivSwitchDevice = ivSwitchDevice;
    this.noEventLayout = noEventLayout;
    this.recordList = recordList;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvNoEvent = tvNoEvent;
  }

  /**
   * Implementations store the handler and request a rebind; passing null clears the listeners on
   * the next rebind.
   */
  public abstract void setHandlers(@Nullable RemoteCareMainFragment handlers);

  @Nullable
  public RemoteCareMainFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentRemoteCareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static FragmentRemoteCareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the next method, which inflates the main layout resource
   * through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentRemoteCareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteCareMainBinding>inflateInternal(inflater, R.layout.fragment_remote_care_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteCareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteCareMainBinding>inflateInternal(inflater, R.layout.fragment_remote_care_main, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from the main layout, since the lookup is keyed
   * on that layout id.
   */
  public static FragmentRemoteCareMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteCareMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRemoteCareMainBinding)bind(component, view, R.layout.fragment_remote_care_main);
  }
}
