/*
 * Wraps one inflated group-control card layout and gives typed access to its child views. A caller
 * can use either inflate overload, and both end in bind, or pass an existing root straight to
 * bind. bind looks up every required child by id and builds the binding only when all of them are
 * found; otherwise it throws and names the first id it could not find. The root ConstraintLayout
 * is held twice: once as rootView, which getRoot returns, and once as the public cslBg field.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmcomm.ui.view.FixedRatioImageView;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.GroupControlFuncArea;

public final class IotItemMainGroupControlCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind takes it from rootView itself, not from a child lookup, so
   * styling cslBg styles the whole card.
   */
  @NonNull
  public final ConstraintLayout cslBg;

  @NonNull
  public final GroupControlFuncArea gcfFunc;

  @NonNull
  public final FixedRatioImageView itemBg;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references together
   * rather than one view.
   */
  @NonNull
  public final Group openStateGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNoDeviceTip;

  @NonNull
  public final TextView tvOfflineTip;

  @NonNull
  public final TextView tvOpenNum;

  @NonNull
  public final TextView tvOpenState;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View vSwitchBg;

  private IotItemMainGroupControlCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBg, @NonNull GroupControlFuncArea gcfFunc,
      @NonNull FixedRatioImageView itemBg, @NonNull Group openStateGroup,
      @NonNull TextView tvGroupName, @NonNull TextView tvNoDeviceTip,
      @NonNull TextView tvOfflineTip, @NonNull TextView tvOpenNum, @NonNull TextView tvOpenState,
      @NonNull TextView tvTotalCount, @NonNull View vSwitchBg) {
    this.rootView = rootView;
    this.cslBg = cslBg;
    this.gcfFunc = gcfFunc;
    this.itemBg = itemBg;
    this.openStateGroup = openStateGroup;
    this.tvGroupName = tvGroupName;
    this.tvNoDeviceTip = tvNoDeviceTip;
    this.tvOfflineTip = tvOfflineTip;
    this.tvOpenNum = tvOpenNum;
    this.tvOpenState = tvOpenState;
    this.tvTotalCount = tvTotalCount;
    this.vSwitchBg = vSwitchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotItemMainGroupControlCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotItemMainGroupControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the parent still supplies
    // layout params; when attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.iot_item_main_group_control_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotItemMainGroupControlCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      // The card's root doubles as cslBg; a root that is not a ConstraintLayout fails here with a
      // ClassCastException before any child lookup runs.
      ConstraintLayout cslBg = (ConstraintLayout) rootView;

      id = R.id.gcf_func;
      // id is assigned before each lookup so that, if this one returns null, the code after the
      // block can still report which view was absent.
      GroupControlFuncArea gcfFunc = ViewBindings.findChildViewById(rootView, id);
      if (gcfFunc == null) {
        break missingId;
      }

      id = R.id.item_bg;
      FixedRatioImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.open_state_group;
      Group openStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (openStateGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_no_device_tip;
      TextView tvNoDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceTip == null) {
        break missingId;
      }

      id = R.id.tv_offline_tip;
      TextView tvOfflineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTip == null) {
        break missingId;
      }

      id = R.id.tv_open_num;
      TextView tvOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNum == null) {
        break missingId;
      }

      id = R.id.tv_open_state;
      TextView tvOpenState = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenState == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.v_switch_bg;
      View vSwitchBg = ViewBindings.findChildViewById(rootView, id);
      if (vSwitchBg == null) {
        break missingId;
      }

      return new IotItemMainGroupControlCardBinding((ConstraintLayout) rootView, cslBg, gcfFunc,
          itemBg, openStateGroup, tvGroupName, tvNoDeviceTip, tvOfflineTip, tvOpenNum, tvOpenState,
          tvTotalCount, vSwitchBg);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, a layout
    // without tv_open_num throws with that resource's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
