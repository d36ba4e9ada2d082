/*
 * Wraps the power output card layout and exposes its CustomShadowLayout root plus twenty-one child
 * views as public final fields. Both inflate overloads build the view tree from the layout
 * resource and hand it to bind. bind can also be called directly on a view that is already
 * inflated. bind looks up every view by id in a fixed order and returns a binding only if all are
 * present. Otherwise it throws with the resource name of the first one missing. The private
 * constructor only copies references, so the all-non-null rule rests entirely on bind.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class PhotovoltaicViewPowerOutputBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind's cast requires the layout's top element to be a
   * CustomShadowLayout.
   */
  @NonNull
  private final CustomShadowLayout rootView;

  /**
   * pvPoArrow, pvPoLocationIc and pvPoStationImg are declared as plain View, unlike pvPoTodayIc,
   * which is an ImageView. Image-specific calls need a cast only on the first three.
   */
  @NonNull
  public final View pvPoArrow;

  @NonNull
  public final CustomShadowChildLayout pvPoBg;

  /**
   * Single TextViews with no Data/Txt/Unit split: location, status, time and title.
   */
  @NonNull
  public final TextView pvPoLocation;

  @NonNull
  public final View pvPoLocationIc;

  /**
   * Month, total and year figures each use a Data, Txt and Unit triplet. The today figure has only
   * Data and DataUnit, plus an icon and its own container.
   */
  @NonNull
  public final TextView pvPoMonthData;

  @NonNull
  public final TextView pvPoMonthTxt;

  @NonNull
  public final TextView pvPoMonthUnit;

  @NonNull
  public final View pvPoStationImg;

  @NonNull
  public final TextView pvPoStatus;

  @NonNull
  public final TextView pvPoTime;

  @NonNull
  public final TextView pvPoTitle;

  @NonNull
  public final TextView pvPoTodayData;

  @NonNull
  public final TextView pvPoTodayDataUnit;

  @NonNull
  public final ImageView pvPoTodayIc;

  /**
   * A ConstraintLayout container inside the card. The lookup in bind assigns to this type, so a
   * different view class under pv_po_today_layout throws ClassCastException during binding.
   */
  @NonNull
  public final ConstraintLayout pvPoTodayLayout;

  @NonNull
  public final TextView pvPoTotalData;

  @NonNull
  public final TextView pvPoTotalTxt;

  @NonNull
  public final TextView pvPoTotalUnit;

  @NonNull
  public final TextView pvPoYearData;

  @NonNull
  public final TextView pvPoYearTxt;

  @NonNull
  public final TextView pvPoYearUnit;

  private PhotovoltaicViewPowerOutputBinding(@NonNull CustomShadowLayout rootView,
      @NonNull View pvPoArrow, @NonNull CustomShadowChildLayout pvPoBg,
      @NonNull TextView pvPoLocation, @NonNull View pvPoLocationIc, @NonNull TextView pvPoMonthData,
      @NonNull TextView pvPoMonthTxt, @NonNull TextView pvPoMonthUnit,
      @NonNull View pvPoStationImg, @NonNull TextView pvPoStatus, @NonNull TextView pvPoTime,
      @NonNull TextView pvPoTitle, @NonNull TextView pvPoTodayData,
      @NonNull TextView pvPoTodayDataUnit, @NonNull ImageView pvPoTodayIc,
      @NonNull ConstraintLayout pvPoTodayLayout, @NonNull TextView pvPoTotalData,
      @NonNull TextView pvPoTotalTxt, @NonNull TextView pvPoTotalUnit,
      @NonNull TextView pvPoYearData, @NonNull TextView pvPoYearTxt,
      @NonNull TextView pvPoYearUnit) {
    // Assignment only; the constructor relies on bind having already rejected every null.
    this.rootView = rootView;
    this.pvPoArrow = pvPoArrow;
    this.pvPoBg = pvPoBg;
    this.pvPoLocation = pvPoLocation;
    this.pvPoLocationIc = pvPoLocationIc;
    this.pvPoMonthData = pvPoMonthData;
    this.pvPoMonthTxt = pvPoMonthTxt;
    this.pvPoMonthUnit = pvPoMonthUnit;
    this.pvPoStationImg = pvPoStationImg;
    this.pvPoStatus = pvPoStatus;
    this.pvPoTime = pvPoTime;
    this.pvPoTitle = pvPoTitle;
    this.pvPoTodayData = pvPoTodayData;
    this.pvPoTodayDataUnit = pvPoTodayDataUnit;
    this.pvPoTodayIc = pvPoTodayIc;
    this.pvPoTodayLayout = pvPoTodayLayout;
    this.pvPoTotalData = pvPoTotalData;
    this.pvPoTotalTxt = pvPoTotalTxt;
    this.pvPoTotalUnit = pvPoTotalUnit;
    this.pvPoYearData = pvPoYearData;
    this.pvPoYearTxt = pvPoYearTxt;
    this.pvPoYearUnit = pvPoYearUnit;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root has no container
   * LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static PhotovoltaicViewPowerOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicViewPowerOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent. The explicit addView below then does the attaching, so the same view is never added
    // twice.
    View root = inflater.inflate(R.layout.photovoltaic_view_power_output, parent, false);
    // A true attachToParent with a null parent fails at addView, so parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if a required child is missing the exception comes
    // after the root is already in parent.
    return bind(root);
  }

  /**
   * Checks all twenty-one ids in declaration order and stops at the first one not found.
   */
  @NonNull
  public static PhotovoltaicViewPowerOutputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten just before each lookup, so after a break it holds the failing view's id.
    // For example, if pv_po_arrow and pv_po_bg resolve but pv_po_location does not, the third
    // check breaks with id set to R.id.pv_po_location and later views are never looked up.
    missingId: {
      id = R.id.pv_po_arrow;
      View pvPoArrow = ViewBindings.findChildViewById(rootView, id);
      if (pvPoArrow == null) {
        break missingId;
      }

      id = R.id.pv_po_bg;
      CustomShadowChildLayout pvPoBg = ViewBindings.findChildViewById(rootView, id);
      if (pvPoBg == null) {
        break missingId;
      }

      id = R.id.pv_po_location;
      TextView pvPoLocation = ViewBindings.findChildViewById(rootView, id);
      if (pvPoLocation == null) {
        break missingId;
      }

      id = R.id.pv_po_location_ic;
      View pvPoLocationIc = ViewBindings.findChildViewById(rootView, id);
      if (pvPoLocationIc == null) {
        break missingId;
      }

      id = R.id.pv_po_month_data;
      TextView pvPoMonthData = ViewBindings.findChildViewById(rootView, id);
      if (pvPoMonthData == null) {
        break missingId;
      }

      id = R.id.pv_po_month_txt;
      TextView pvPoMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvPoMonthTxt == null) {
        break missingId;
      }

      id = R.id.pv_po_month_unit;
      TextView pvPoMonthUnit = ViewBindings.findChildViewById(rootView, id);
      if (pvPoMonthUnit == null) {
        break missingId;
      }

      id = R.id.pv_po_station_img;
      View pvPoStationImg = ViewBindings.findChildViewById(rootView, id);
      if (pvPoStationImg == null) {
        break missingId;
      }

      id = R.id.pv_po_status;
      TextView pvPoStatus = ViewBindings.findChildViewById(rootView, id);
      if (pvPoStatus == null) {
        break missingId;
      }

      id = R.id.pv_po_time;
      TextView pvPoTime = ViewBindings.findChildViewById(rootView, id);
      if (pvPoTime == null) {
        break missingId;
      }

      id = R.id.pv_po_title;
      TextView pvPoTitle = ViewBindings.findChildViewById(rootView, id);
      if (pvPoTitle == null) {
        break missingId;
      }

      id = R.id.pv_po_today_data;
      TextView pvPoTodayData = ViewBindings.findChildViewById(rootView, id);
      if (pvPoTodayData == null) {
        break missingId;
      }

      id = R.id.pv_po_today_data_unit;
      TextView pvPoTodayDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (pvPoTodayDataUnit == null) {
        break missingId;
      }

      id = R.id.pv_po_today_ic;
      ImageView pvPoTodayIc = ViewBindings.findChildViewById(rootView, id);
      if (pvPoTodayIc == null) {
        break missingId;
      }

      id = R.id.pv_po_today_layout;
      ConstraintLayout pvPoTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (pvPoTodayLayout == null) {
        break missingId;
      }

      id = R.id.pv_po_total_data;
      TextView pvPoTotalData = ViewBindings.findChildViewById(rootView, id);
      if (pvPoTotalData == null) {
        break missingId;
      }

      id = R.id.pv_po_total_txt;
      TextView pvPoTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvPoTotalTxt == null) {
        break missingId;
      }

      id = R.id.pv_po_total_unit;
      TextView pvPoTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (pvPoTotalUnit == null) {
        break missingId;
      }

      id = R.id.pv_po_year_data;
      TextView pvPoYearData = ViewBindings.findChildViewById(rootView, id);
      if (pvPoYearData == null) {
        break missingId;
      }

      id = R.id.pv_po_year_txt;
      TextView pvPoYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvPoYearTxt == null) {
        break missingId;
      }

      id = R.id.pv_po_year_unit;
      TextView pvPoYearUnit = ViewBindings.findChildViewById(rootView, id);
      if (pvPoYearUnit == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView is unchecked and throws
      // ClassCastException if the root is not a CustomShadowLayout.
      return new PhotovoltaicViewPowerOutputBinding((CustomShadowLayout) rootView, pvPoArrow,
          pvPoBg, pvPoLocation, pvPoLocationIc, pvPoMonthData, pvPoMonthTxt, pvPoMonthUnit,
          pvPoStationImg, pvPoStatus, pvPoTime, pvPoTitle, pvPoTodayData, pvPoTodayDataUnit,
          pvPoTodayIc, pvPoTodayLayout, pvPoTotalData, pvPoTotalTxt, pvPoTotalUnit, pvPoYearData,
          pvPoYearTxt, pvPoYearUnit);
    }
    // Converts the int id to its full package:id/entry name so the error identifies the missing
    // view by name, such as pv_po_location.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a binding is never handed out
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
