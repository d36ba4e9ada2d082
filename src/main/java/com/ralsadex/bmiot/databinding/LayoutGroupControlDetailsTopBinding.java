/*
 * Binds the views of the layout_group_control_details_top layout to typed final fields. inflate
 * passes the layout root to bind. bind looks up eighteen required child views by ID in a fixed
 * order, takes clTop from the root itself, and only then calls the private constructor. As a
 * result getRoot and clTop return the same ConstraintLayout object, and no field changes after
 * construction.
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
import com.ralsadex.bmiot.widgets.DImageTextView;
import com.ralsadex.bmiot.widgets.FontWeightValueTextView;
import com.ralsadex.bmiot.widgets.LoadingStatusView;
import com.ralsadex.bmiot.widgets.VTextView;

public final class LayoutGroupControlDetailsTopBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object as clTop, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DImageTextView chooseTemperature;

  @NonNull
  public final DImageTextView chooseWindSpeed;

  @NonNull
  public final DImageTextView chooseWorkMode;

  /**
   * Not a child view. bind assigns the root view itself here, so changes made through clTop affect
   * the object that getRoot returns.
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

  @NonNull
  public final Guideline vStatusGuideline;

  @NonNull
  public final View vSumAcLine;

  @NonNull
  public final LinearLayout vSwitchBg;

  @NonNull
  public final View vSwitchCenterLine;

  @NonNull
  public final View vTemperatureLine;

  @NonNull
  public final View vTopBottom;

  @NonNull
  public final View vWorkModeLine;

  @NonNull
  public final VTextView vtvSumClose;

  @NonNull
  public final VTextView vtvSumOffline;

  @NonNull
  public final VTextView vtvSumOpen;

  /**
   * Private, so only bind creates instances, and it does so after every looked-up view has been
   * checked for null.
   */
  private LayoutGroupControlDetailsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull DImageTextView chooseTemperature, @NonNull DImageTextView chooseWindSpeed,
      @NonNull DImageTextView chooseWorkMode, @NonNull ConstraintLayout clTop,
      @NonNull LoadingStatusView lsvTopSwitchOff, @NonNull LoadingStatusView lsvTopSwitchOn,
      @NonNull FontWeightValueTextView tvSumAc, @NonNull FontWeightValueTextView tvSumAcTip,
      @NonNull TextView tvSumAcUnit, @NonNull Guideline vStatusGuideline, @NonNull View vSumAcLine,
      @NonNull LinearLayout vSwitchBg, @NonNull View vSwitchCenterLine,
      @NonNull View vTemperatureLine, @NonNull View vTopBottom, @NonNull View vWorkModeLine,
      @NonNull VTextView vtvSumClose, @NonNull VTextView vtvSumOffline,
      @NonNull VTextView vtvSumOpen) {
    this.rootView = rootView;
    this.chooseTemperature = chooseTemperature;
    this.chooseWindSpeed = chooseWindSpeed;
    this.chooseWorkMode = chooseWorkMode;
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
    this.vTemperatureLine = vTemperatureLine;
    this.vTopBottom = vTopBottom;
    this.vWorkModeLine = vWorkModeLine;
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
  public static LayoutGroupControlDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupControlDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. The parent, when
    // given, only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.layout_group_control_details_top, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupControlDetailsTopBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's ID. Example: if
    // choose_temperature and choose_wind_speed are found but choose_work_mode is not, id is
    // R.id.choose_work_mode. In that case the root cast below is never reached, and the message
    // names choose_work_mode.
    missingId: {
      id = R.id.choose_temperature;
      DImageTextView chooseTemperature = ViewBindings.findChildViewById(rootView, id);
      if (chooseTemperature == null) {
        break missingId;
      }

      id = R.id.choose_wind_speed;
      DImageTextView chooseWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (chooseWindSpeed == null) {
        break missingId;
      }

      id = R.id.choose_work_mode;
      DImageTextView chooseWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (chooseWorkMode == null) {
        break missingId;
      }

      // The root is used directly as clTop, and this cast runs before the remaining lookups. If
      // the root is not a ConstraintLayout, ClassCastException is thrown here, so a view missing
      // further down the list is never reported.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.lsv_top_switch_off;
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

      id = R.id.v_temperature_line;
      View vTemperatureLine = ViewBindings.findChildViewById(rootView, id);
      if (vTemperatureLine == null) {
        break missingId;
      }

      id = R.id.v_top_bottom;
      View vTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTopBottom == null) {
        break missingId;
      }

      id = R.id.v_work_mode_line;
      View vWorkModeLine = ViewBindings.findChildViewById(rootView, id);
      if (vWorkModeLine == null) {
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

      // Reached only when all eighteen lookups succeeded. The root is passed twice, once as
      // rootView and once as clTop.
      return new LayoutGroupControlDetailsTopBinding((ConstraintLayout) rootView,
          chooseTemperature, chooseWindSpeed, chooseWorkMode, clTop, lsvTopSwitchOff,
          lsvTopSwitchOn, tvSumAc, tvSumAcTip, tvSumAcUnit, vStatusGuideline, vSumAcLine, vSwitchBg,
          vSwitchCenterLine, vTemperatureLine, vTopBottom, vWorkModeLine, vtvSumClose, vtvSumOffline,
          vtvSumOpen);
    }
    // Builds the message from the full resource name of the first missing view, in the order
    // checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
