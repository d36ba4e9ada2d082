/*
 * Turns an inflated photovoltaic_view_station_detail tree into typed fields: a LinearLayout root
 * and ten TextViews. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and hands the root to bind. bind looks up the ten children in a fixed order and
 * builds the instance only when every one is found. The first missing id ends the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmphotovoltaic.R;

/**
 * Holds the views of photovoltaic_view_station_detail; written from its callers, as view binding generates it.
 */
public final class PhotovoltaicViewStationDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pvSdName;

  @NonNull
  public final TextView pvSdStatus;

  @NonNull
  public final TextView pvSdStationIdData;

  @NonNull
  public final TextView pvSdStationIdCopy;

  @NonNull
  public final TextView pvSdInstallCapacityData;

  @NonNull
  public final TextView pvSdGenerationNumberData;

  @NonNull
  public final TextView pvSdGenerationNumberCopy;

  @NonNull
  public final TextView pvSdInstallAddressData;

  @NonNull
  public final TextView pvSdInstallAddressCopy;

  @NonNull
  public final TextView pvSdLeaseExpirationData;

  /**
   * Private, so instances come only from bind after every view was found, and no field is null.
   */
  private PhotovoltaicViewStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pvSdName,
      @NonNull TextView pvSdStatus,
      @NonNull TextView pvSdStationIdData,
      @NonNull TextView pvSdStationIdCopy,
      @NonNull TextView pvSdInstallCapacityData,
      @NonNull TextView pvSdGenerationNumberData,
      @NonNull TextView pvSdGenerationNumberCopy,
      @NonNull TextView pvSdInstallAddressData,
      @NonNull TextView pvSdInstallAddressCopy,
      @NonNull TextView pvSdLeaseExpirationData) {
    this.rootView = rootView;
    this.pvSdName = pvSdName;
    this.pvSdStatus = pvSdStatus;
    this.pvSdStationIdData = pvSdStationIdData;
    this.pvSdStationIdCopy = pvSdStationIdCopy;
    this.pvSdInstallCapacityData = pvSdInstallCapacityData;
    this.pvSdGenerationNumberData = pvSdGenerationNumberData;
    this.pvSdGenerationNumberCopy = pvSdGenerationNumberCopy;
    this.pvSdInstallAddressData = pvSdInstallAddressData;
    this.pvSdInstallAddressCopy = pvSdInstallAddressCopy;
    this.pvSdLeaseExpirationData = pvSdLeaseExpirationData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotovoltaicViewStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout's root parameters are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicViewStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.photovoltaic_view_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotovoltaicViewStationDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.pv_sd_name;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id.
      TextView pvSdName = ViewBindings.findChildViewById(rootView, id);
      if (pvSdName == null) {
        break missingId;
      }

      id = R.id.pv_sd_status;
      TextView pvSdStatus = ViewBindings.findChildViewById(rootView, id);
      if (pvSdStatus == null) {
        break missingId;
      }

      id = R.id.pv_sd_station_id_data;
      TextView pvSdStationIdData = ViewBindings.findChildViewById(rootView, id);
      if (pvSdStationIdData == null) {
        break missingId;
      }

      id = R.id.pv_sd_station_id_copy;
      TextView pvSdStationIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (pvSdStationIdCopy == null) {
        break missingId;
      }

      id = R.id.pv_sd_install_capacity_data;
      TextView pvSdInstallCapacityData = ViewBindings.findChildViewById(rootView, id);
      if (pvSdInstallCapacityData == null) {
        break missingId;
      }

      id = R.id.pv_sd_generation_number_data;
      TextView pvSdGenerationNumberData = ViewBindings.findChildViewById(rootView, id);
      if (pvSdGenerationNumberData == null) {
        break missingId;
      }

      id = R.id.pv_sd_generation_number_copy;
      TextView pvSdGenerationNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (pvSdGenerationNumberCopy == null) {
        break missingId;
      }

      id = R.id.pv_sd_install_address_data;
      TextView pvSdInstallAddressData = ViewBindings.findChildViewById(rootView, id);
      if (pvSdInstallAddressData == null) {
        break missingId;
      }

      id = R.id.pv_sd_install_address_copy;
      TextView pvSdInstallAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (pvSdInstallAddressCopy == null) {
        break missingId;
      }

      id = R.id.pv_sd_lease_expiration_data;
      TextView pvSdLeaseExpirationData = ViewBindings.findChildViewById(rootView, id);
      if (pvSdLeaseExpirationData == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PhotovoltaicViewStationDetailBinding((LinearLayout) rootView, pvSdName, pvSdStatus, pvSdStationIdData, pvSdStationIdCopy, pvSdInstallCapacityData, pvSdGenerationNumberData, pvSdGenerationNumberCopy, pvSdInstallAddressData, pvSdInstallAddressCopy, pvSdLeaseExpirationData);
    }
    // getResourceName gives the full name. For example, a missing status view yields a message
    // ending in the package name, then ":id/pv_sd_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
