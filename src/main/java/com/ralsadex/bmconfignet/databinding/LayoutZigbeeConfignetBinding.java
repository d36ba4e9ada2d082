/*
 * Exposes the Zigbee config screen's app bar, progress view, next card, list and four text views
 * as public fields, plus the bindable view model from which the subclass reads texts and button
 * state. Instances come from the inflate overloads, which build layout_zigbee_confignet, or from
 * bind. The screen then calls setViewModel, and the subclass turns the view model's LiveData into
 * text and enabled state.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.view.BleMeshConfigureProgressView;
import com.ralsadex.tsmart.confignet.vm.zigbee.ZigbeeConfigNetViewModel;

/**
 * Base type for layout_zigbee_confignet. It holds every view with an id as a final field, and
 * the subclass does the binding.
 */
public abstract class LayoutZigbeeConfignetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BleMeshConfigureProgressView bleMeshConfigProgressView;

  /**
   * This is the card field; the Button that gets the next text and enabled state is held by the
   * subclass, not here.
   */
  @NonNull
  public final CardView btnNext;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * tvProgress and tvSearchCount get their text from the view model on each bind pass, so text set
   * on them directly is overwritten on the next pass that touches them.
   */
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until setViewModel is called; the subclass reads it on every bind pass and on each click
   * of the next button.
   */
  @Bindable
  protected ZigbeeConfigNetViewModel mViewModel;

  protected LayoutZigbeeConfignetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BleMeshConfigureProgressView bleMeshConfigProgressView,
      CardView btnNext, RecyclerView recyclerview, TextView tvProgress,
      TextView tvSearchCount, TextView tvTag, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bleMeshConfigProgressView = bleMeshConfigProgressView;
    this.btnNext = btnNext;
    this.recyclerview = recyclerview;
    this.tvProgress = tvProgress;
    this.tvSearchCount = tvSearchCount;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind; the new values reach the
   * views on the next bind pass, not during this call.
   */
  public abstract void setViewModel(@Nullable ZigbeeConfigNetViewModel viewModel);

  @Nullable
  public ZigbeeConfigNetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutZigbeeConfignetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot is ignored when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutZigbeeConfignetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZigbeeConfignetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutZigbeeConfignetBinding)ViewDataBinding.<LayoutZigbeeConfignetBinding>inflateInternal(inflater, R.layout.layout_zigbee_confignet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutZigbeeConfignetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutZigbeeConfignetBinding)ViewDataBinding.<LayoutZigbeeConfignetBinding>inflateInternal(inflater, R.layout.layout_zigbee_confignet, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_zigbee_confignet, since binding is looked up
   * by that layout id.
   */
  public static LayoutZigbeeConfignetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZigbeeConfignetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutZigbeeConfignetBinding)bind(component, view, R.layout.layout_zigbee_confignet);
  }
}
