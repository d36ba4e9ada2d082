/*
 * Wraps the income card layout, holding a typed, final reference to each of its fifteen id-bearing
 * child views plus the CustomShadowLayout root. Callers get an instance from inflate, which
 * inflates the layout and may attach it to a parent, or from bind, which takes a view that is
 * already inflated. Both inflate paths end in bind. bind resolves every view by id in a fixed
 * order and throws with the resource name of the first one that is absent. The constructor is
 * private, so every instance comes out of bind with all fields non-null.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class PhotovoltaicViewIncomePureBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot. bind casts the given root to this type, so the
   * layout's top element must be a CustomShadowLayout or binding throws ClassCastException.
   */
  @NonNull
  private final CustomShadowLayout rootView;

  /**
   * Data, Txt and Unit views come in three triplets: already-received, estimate-total and
   * next-period.
   */
  @NonNull
  public final TextView pvIpAlreadyReceivedData;

  @NonNull
  public final TextView pvIpAlreadyReceivedTxt;

  @NonNull
  public final TextView pvIpAlreadyReceivedUnit;

  /**
   * pvIpArrow, pvIpNoticeBg and pvIpNoticeIc are held as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View pvIpArrow;

  /**
   * Typed as the library's CustomShadowChildLayout. The lookup in bind assigns to this type, so a
   * different view class under this id fails there with ClassCastException.
   */
  @NonNull
  public final CustomShadowChildLayout pvIpBg;

  @NonNull
  public final TextView pvIpEstimateTotalData;

  @NonNull
  public final TextView pvIpEstimateTotalTxt;

  @NonNull
  public final TextView pvIpEstimateTotalUnit;

  @NonNull
  public final TextView pvIpNextPeriodData;

  @NonNull
  public final TextView pvIpNextPeriodTxt;

  @NonNull
  public final TextView pvIpNextPeriodUnit;

  @NonNull
  public final View pvIpNoticeBg;

  @NonNull
  public final View pvIpNoticeIc;

  @NonNull
  public final TextView pvIpNoticeTxt;

  @NonNull
  public final TextView pvIpTitle;

  private PhotovoltaicViewIncomePureBinding(@NonNull CustomShadowLayout rootView,
      @NonNull TextView pvIpAlreadyReceivedData, @NonNull TextView pvIpAlreadyReceivedTxt,
      @NonNull TextView pvIpAlreadyReceivedUnit, @NonNull View pvIpArrow,
      @NonNull CustomShadowChildLayout pvIpBg, @NonNull TextView pvIpEstimateTotalData,
      @NonNull TextView pvIpEstimateTotalTxt, @NonNull TextView pvIpEstimateTotalUnit,
      @NonNull TextView pvIpNextPeriodData, @NonNull TextView pvIpNextPeriodTxt,
      @NonNull TextView pvIpNextPeriodUnit, @NonNull View pvIpNoticeBg, @NonNull View pvIpNoticeIc,
      @NonNull TextView pvIpNoticeTxt, @NonNull TextView pvIpTitle) {
    // Only stores the references; every null check has already happened in bind before this runs.
    this.rootView = rootView;
    this.pvIpAlreadyReceivedData = pvIpAlreadyReceivedData;
    this.pvIpAlreadyReceivedTxt = pvIpAlreadyReceivedTxt;
    this.pvIpAlreadyReceivedUnit = pvIpAlreadyReceivedUnit;
    this.pvIpArrow = pvIpArrow;
    this.pvIpBg = pvIpBg;
    this.pvIpEstimateTotalData = pvIpEstimateTotalData;
    this.pvIpEstimateTotalTxt = pvIpEstimateTotalTxt;
    this.pvIpEstimateTotalUnit = pvIpEstimateTotalUnit;
    this.pvIpNextPeriodData = pvIpNextPeriodData;
    this.pvIpNextPeriodTxt = pvIpNextPeriodTxt;
    this.pvIpNextPeriodUnit = pvIpNextPeriodUnit;
    this.pvIpNoticeBg = pvIpNoticeBg;
    this.pvIpNoticeIc = pvIpNoticeIc;
    this.pvIpNoticeTxt = pvIpNoticeTxt;
    this.pvIpTitle = pvIpTitle;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static PhotovoltaicViewIncomePureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicViewIncomePureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's LayoutParams
    // for the parent's type. Attachment is then done explicitly below.
    View root = inflater.inflate(R.layout.photovoltaic_view_income_pure, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child by id and builds the binding only once every lookup succeeds.
   */
  @NonNull
  public static PhotovoltaicViewIncomePureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so on break id still names the view that failed. For
    // example, if the first three lookups succeed and pv_ip_arrow is absent, the block exits at
    // the fourth step with id equal to R.id.pv_ip_arrow.
    missingId: {
      id = R.id.pv_ip_already_received_data;
      TextView pvIpAlreadyReceivedData = ViewBindings.findChildViewById(rootView, id);
      if (pvIpAlreadyReceivedData == null) {
        break missingId;
      }

      id = R.id.pv_ip_already_received_txt;
      TextView pvIpAlreadyReceivedTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvIpAlreadyReceivedTxt == null) {
        break missingId;
      }

      id = R.id.pv_ip_already_received_unit;
      TextView pvIpAlreadyReceivedUnit = ViewBindings.findChildViewById(rootView, id);
      if (pvIpAlreadyReceivedUnit == null) {
        break missingId;
      }

      id = R.id.pv_ip_arrow;
      View pvIpArrow = ViewBindings.findChildViewById(rootView, id);
      if (pvIpArrow == null) {
        break missingId;
      }

      id = R.id.pv_ip_bg;
      CustomShadowChildLayout pvIpBg = ViewBindings.findChildViewById(rootView, id);
      if (pvIpBg == null) {
        break missingId;
      }

      id = R.id.pv_ip_estimate_total_data;
      TextView pvIpEstimateTotalData = ViewBindings.findChildViewById(rootView, id);
      if (pvIpEstimateTotalData == null) {
        break missingId;
      }

      id = R.id.pv_ip_estimate_total_txt;
      TextView pvIpEstimateTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvIpEstimateTotalTxt == null) {
        break missingId;
      }

      id = R.id.pv_ip_estimate_total_unit;
      TextView pvIpEstimateTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (pvIpEstimateTotalUnit == null) {
        break missingId;
      }

      id = R.id.pv_ip_next_period_data;
      TextView pvIpNextPeriodData = ViewBindings.findChildViewById(rootView, id);
      if (pvIpNextPeriodData == null) {
        break missingId;
      }

      id = R.id.pv_ip_next_period_txt;
      TextView pvIpNextPeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvIpNextPeriodTxt == null) {
        break missingId;
      }

      id = R.id.pv_ip_next_period_unit;
      TextView pvIpNextPeriodUnit = ViewBindings.findChildViewById(rootView, id);
      if (pvIpNextPeriodUnit == null) {
        break missingId;
      }

      id = R.id.pv_ip_notice_bg;
      View pvIpNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (pvIpNoticeBg == null) {
        break missingId;
      }

      id = R.id.pv_ip_notice_ic;
      View pvIpNoticeIc = ViewBindings.findChildViewById(rootView, id);
      if (pvIpNoticeIc == null) {
        break missingId;
      }

      id = R.id.pv_ip_notice_txt;
      TextView pvIpNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvIpNoticeTxt == null) {
        break missingId;
      }

      id = R.id.pv_ip_title;
      TextView pvIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (pvIpTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast is unchecked and
      // throws ClassCastException if rootView is another view type.
      return new PhotovoltaicViewIncomePureBinding((CustomShadowLayout) rootView,
          pvIpAlreadyReceivedData, pvIpAlreadyReceivedTxt, pvIpAlreadyReceivedUnit, pvIpArrow,
          pvIpBg, pvIpEstimateTotalData, pvIpEstimateTotalTxt, pvIpEstimateTotalUnit,
          pvIpNextPeriodData, pvIpNextPeriodTxt, pvIpNextPeriodUnit, pvIpNoticeBg, pvIpNoticeIc,
          pvIpNoticeTxt, pvIpTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. The message
    // then names the missing view, such as pv_ip_arrow, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
