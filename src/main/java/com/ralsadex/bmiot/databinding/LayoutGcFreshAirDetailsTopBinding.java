/*
 * Gives typed access to the views of the layout_gc_fresh_air_details_top layout. inflate builds
 * the view tree from that layout and passes its root to bind. bind uses the root itself as clTop
 * and then finds thirteen children by id, one after another. The first child that is missing stops
 * the search and raises an exception naming its id. When every child is found, the private
 * constructor stores them all in public final fields, and getRoot returns the root.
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

public final class LayoutGcFreshAirDetailsTopBinding implements ViewBinding {
  /**
   * The inflated layout's root. It is the same object that bind also stores in clTop.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view to ConstraintLayout and stores it here, so clTop
   * and getRoot return the same instance.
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
   * Found through findChildViewById like the other children. Since a Guideline extends View, the
   * generic lookup can return it.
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

  private LayoutGcFreshAirDetailsTopBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutGcFreshAirDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the returned root
    // carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGcFreshAirDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root that bind needs.
    // The parent argument still lets the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.layout_gc_fresh_air_details_top, parent, false);
    // A true flag with a null parent throws NullPointerException from addView. The root is added
    // only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGcFreshAirDetailsTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that finds nothing breaks out of this block. Control then skips the return and
    // reaches the exception with id set to that lookup's resource id.
    missingId: {
      // A root view that is not a ConstraintLayout fails with ClassCastException on this line,
      // before any id is checked.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.lsv_top_switch_off;
      // Setting id before searching is what lets the exception path name the failing view. A view
      // of the wrong type under this id throws ClassCastException on assignment.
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

      // Reached only after all thirteen children have been found. rootView and clTop are passed as
      // the same object.
      return new LayoutGcFreshAirDetailsTopBinding((ConstraintLayout) rootView, clTop, lsvTopSwitchOff,
          lsvTopSwitchOn, tvSumAc, tvSumAcTip, tvSumAcUnit, vStatusGuideline, vSumAcLine, vSwitchBg,
          vSwitchCenterLine, vTopBottom, vtvSumClose, vtvSumOffline, vtvSumOpen);
    }
    // getResourceName maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
