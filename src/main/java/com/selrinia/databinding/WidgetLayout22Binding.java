/*
 * Wraps the views of the widget_layout_22 layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id, stops at the first one it cannot find, and otherwise
 * passes all of them to the private constructor. The root itself must be a RelativeLayout; it is
 * stored twice, as rootView for getRoot and as rvWidget22. After construction the binding only
 * holds fixed references and never looks views up again.
 */
package com.selrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinia.R;

public final class WidgetLayout22Binding implements ViewBinding {
  /**
   * The same object as rvWidget22; it is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPowerSwitch;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlNoDevice;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rvWidget22;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDeviceLocal;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvNoDeviceSymbol;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each view exists;
   * the constructor performs no checks of its own.
   */
  private WidgetLayout22Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPowerSwitch, @NonNull LinearLayout llDeviceInfo,
      @NonNull RelativeLayout rlDevice, @NonNull RelativeLayout rlNoDevice,
      @NonNull RelativeLayout rvWidget22, @NonNull TextView tvClick,
      @NonNull TextView tvDeviceLocal, @NonNull TextView tvDeviceName, @NonNull TextView tvLine,
      @NonNull TextView tvNoDevice, @NonNull TextView tvNoDeviceSymbol, @NonNull TextView tvState,
      @NonNull TextView tvSymbol, @NonNull TextView tvTemperature, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPowerSwitch = ivPowerSwitch;
    this.llDeviceInfo = llDeviceInfo;
    this.rlDevice = rlDevice;
    this.rlNoDevice = rlNoDevice;
    this.rvWidget22 = rvWidget22;
    this.tvClick = tvClick;
    this.tvDeviceLocal = tvDeviceLocal;
    this.tvDeviceName = tvDeviceName;
    this.tvLine = tvLine;
    this.tvNoDevice = tvNoDevice;
    this.tvNoDeviceSymbol = tvNoDeviceSymbol;
    this.tvState = tvState;
    this.tvSymbol = tvSymbol;
    this.tvTemperature = tvTemperature;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayout22Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are not applied and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayout22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. Passing parent still gives that root layout params fitting the
    // parent, and addView below does the actual attaching.
    View root = inflater.inflate(R.layout.widget_layout_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares bind's checks, so an inflated layout that lacks a required id fails here with the
    // same exception.
    return bind(root);
  }

  @NonNull
  public static WidgetLayout22Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error below.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block with id still holding
    // that view's id. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.iv_logo;
      // Searches the descendants of rootView for this id and yields null when none has it.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_power_switch;
      ImageView ivPowerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerSwitch == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rl_no_device;
      RelativeLayout rlNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, before the
      // remaining lookups run.
      RelativeLayout rvWidget22 = (RelativeLayout) rootView;

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvDeviceLocal;
      TextView tvDeviceLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLocal == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNoDevice;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.tvNoDeviceSymbol;
      TextView tvNoDeviceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first absent view is reported. For example,
      // if tv_state and tv_update are both absent, the message names tv_state.
      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new WidgetLayout22Binding((RelativeLayout) rootView, ivLogo, ivPowerSwitch, llDeviceInfo,
          rlDevice, rlNoDevice, rvWidget22, tvClick, tvDeviceLocal, tvDeviceName, tvLine,
          tvNoDevice, tvNoDeviceSymbol, tvState, tvSymbol, tvTemperature, tvUpdate);
    }
    // getResourceName gives the full package:id/entry form of the id that failed, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException because a null lookup result would otherwise have ended up in
    // a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
