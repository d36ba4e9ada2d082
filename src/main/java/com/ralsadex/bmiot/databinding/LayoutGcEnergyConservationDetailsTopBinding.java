/*
 * Binds the views of the layout_gc_energy_conservation_details_top layout to typed final fields.
 * inflate builds the view tree from that layout and calls bind. bind takes the root itself as
 * clTop, then looks up thirteen children by id in a fixed order and throws as soon as one is
 * absent. Only when every lookup succeeds does it call the private constructor with all of them.
 * Callers then use getRoot, which returns the same object as clTop, along with the public fields.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.FontWeightValueTextView;
import com.ralsadex.bmiot.widgets.LoadingStatusView;
import com.ralsadex.bmiot.widgets.VTextView;

public final class LayoutGcEnergyConservationDetailsTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It refers to the same ConstraintLayout as
   * clTop.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView: bind casts the root instead of searching for a child, so the
   * root view is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LoadingStatusView lsvTopSwitchOff;

  @NonNull
  public final LoadingStatusView lsvTopSwitchOn;

  @NonNull
  public final FontWeightValueTextView tvSumAc;

  @NonNull
  public final FontWeightValueTextView tvSumAcTip;

  @NonNull
  public final TextView tvSumAcUnit;

  /**
   * A Guideline is a View, so it is found by id like the other children and must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Guideline vStatusGuideline;

  @NonNull
  public final View vSumAcLine;

  @NonNull
  public final LinearLayout vSwitchBg;

  @NonNull
  public final View vSwitchCenterLine;

  @NonNull
  public final View vTopBottom;

  @NonNull
  public final VTextView vtvSumClose;

  @NonNull
  public final VTextView vtvSumOffline;

  @NonNull
  public final VTextView vtvSumOpen;

  private LayoutGcEnergyConservationDetailsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LoadingStatusView lsvTopSwitchOff,
      @NonNull LoadingStatusView lsvTopSwitchOn, @NonNull FontWeightValueTextView tvSumAc,
      @NonNull FontWeightValueTextView tvSumAcTip, @NonNull TextView tvSumAcUnit,
      @NonNull Guideline vStatusGuideline, @NonNull View vSumAcLine, @NonNull LinearLayout vSwitchBg,
      @NonNull View vSwitchCenterLine, @NonNull View vTopBottom, @NonNull VTextView vtvSumClose,
      @NonNull VTextView vtvSumOffline, @NonNull VTextView vtvSumOpen) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.lsvTopSwitchOff = lsvTopSwitchOff;
    this.lsvTopSwitchOn = lsvTopSwitchOn;
    this.tvSumAc = tvSumAc;
    this.tvSumAcTip = tvSumAcTip;
    this.tvSumAcUnit = tvSumAcUnit;
    this.vStatusGuideline = vStatusGuideline;
    this.vSumAcLine = vSumAcLine;
    this.vSwitchBg = vSwitchBg;
    this.vSwitchCenterLine = vSwitchCenterLine;
    this.vTopBottom = vTopBottom;
    this.vtvSumClose = vtvSumClose;
    this.vtvSumOffline = vtvSumOffline;
    this.vtvSumOpen = vtvSumOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGcEnergyConservationDetailsTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGcEnergyConservationDetailsTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent.
    // Passing parent still gives the root layout params matching that container.
    View root = inflater.inflate(R.layout.layout_gc_energy_conservation_details_top, parent, false);
    // If this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGcEnergyConservationDetailsTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup below jumps past the return to the exception code. At that point id
    // holds the id of the first view that was not found.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. No id is recorded for it, because the root is not searched
      // for.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.lsv_top_switch_off;
      // The id is assigned before each search so that the error path can report it. The result is
      // cast to the declared type on assignment, so a view of another type with this id throws
      // ClassCastException here.
      LoadingStatusView lsvTopSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (lsvTopSwitchOff == null) {
        break missingId;
      }

      id = R.id.lsv_top_switch_on;
      LoadingStatusView lsvTopSwitchOn = ViewBindings.findChildViewById(rootView, id);
      if (lsvTopSwitchOn == null) {
        break missingId;
      }

      id = R.id.tv_sum_ac;
      FontWeightValueTextView tvSumAc = ViewBindings.findChildViewById(rootView, id);
      if (tvSumAc == null) {
        break missingId;
      }

      id = R.id.tv_sum_ac_tip;
      FontWeightValueTextView tvSumAcTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSumAcTip == null) {
        break missingId;
      }

      id = R.id.tv_sum_ac_unit;
      TextView tvSumAcUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumAcUnit == null) {
        break missingId;
      }

      id = R.id.v_status_guideline;
      Guideline vStatusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vStatusGuideline == null) {
        break missingId;
      }

      id = R.id.v_sum_ac_line;
      View vSumAcLine = ViewBindings.findChildViewById(rootView, id);
      if (vSumAcLine == null) {
        break missingId;
      }

      id = R.id.v_switch_bg;
      LinearLayout vSwitchBg = ViewBindings.findChildViewById(rootView, id);
      if (vSwitchBg == null) {
        break missingId;
      }

      id = R.id.v_switch_center_line;
      View vSwitchCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vSwitchCenterLine == null) {
        break missingId;
      }

      id = R.id.v_top_bottom;
      View vTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTopBottom == null) {
        break missingId;
      }

      id = R.id.vtv_sum_close;
      VTextView vtvSumClose = ViewBindings.findChildViewById(rootView, id);
      if (vtvSumClose == null) {
        break missingId;
      }

      id = R.id.vtv_sum_offline;
      VTextView vtvSumOffline = ViewBindings.findChildViewById(rootView, id);
      if (vtvSumOffline == null) {
        break missingId;
      }

      id = R.id.vtv_sum_open;
      VTextView vtvSumOpen = ViewBindings.findChildViewById(rootView, id);
      if (vtvSumOpen == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null. rootView is passed again alongside
      // clTop, so both fields refer to one object.
      return new LayoutGcEnergyConservationDetailsTopBinding((ConstraintLayout) rootView, clTop,
          lsvTopSwitchOff, lsvTopSwitchOn, tvSumAc, tvSumAcTip, tvSumAcUnit, vStatusGuideline,
          vSumAcLine, vSwitchBg, vSwitchCenterLine, vTopBottom, vtvSumClose, vtvSumOffline,
          vtvSumOpen);
    }
    // Converts the failing numeric id into its resource name, so the exception message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
