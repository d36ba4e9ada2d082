/*
 * Holds typed references to the views of the photovoltaic_switch_hub layout: a CustomShadowLayout
 * root, a CustomShadowChildLayout background and eight TextViews in Txt and Data pairs for
 * constructing, fault, running and sum. Either inflate overload builds the view tree and hands its
 * root to bind, or a caller passes an already inflated root straight to bind. bind looks up every
 * child by ID and is the only caller of the private constructor, so an instance exists only when
 * all nine children were found. The fields are final and set once, so a binding stays tied to the
 * tree it was built from.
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

public final class PhotovoltaicSwitchHubBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as the layout's outer CustomShadowLayout; bind casts the given
   * view to this type.
   */
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final CustomShadowChildLayout pvDsHubBg;

  @NonNull
  public final TextView pvDsHugConstructingData;

  @NonNull
  public final TextView pvDsHugConstructingTxt;

  @NonNull
  public final TextView pvDsHugFaultData;

  @NonNull
  public final TextView pvDsHugFaultTxt;

  @NonNull
  public final TextView pvDsHugRunningData;

  @NonNull
  public final TextView pvDsHugRunningTxt;

  @NonNull
  public final TextView pvDsHugSumData;

  @NonNull
  public final TextView pvDsHugSumTxt;

  private PhotovoltaicSwitchHubBinding(@NonNull CustomShadowLayout rootView,
      @NonNull CustomShadowChildLayout pvDsHubBg, @NonNull TextView pvDsHugConstructingData,
      @NonNull TextView pvDsHugConstructingTxt, @NonNull TextView pvDsHugFaultData,
      @NonNull TextView pvDsHugFaultTxt, @NonNull TextView pvDsHugRunningData,
      @NonNull TextView pvDsHugRunningTxt, @NonNull TextView pvDsHugSumData,
      @NonNull TextView pvDsHugSumTxt) {
    this.rootView = rootView;
    this.pvDsHubBg = pvDsHubBg;
    this.pvDsHugConstructingData = pvDsHugConstructingData;
    this.pvDsHugConstructingTxt = pvDsHugConstructingTxt;
    this.pvDsHugFaultData = pvDsHugFaultData;
    this.pvDsHugFaultTxt = pvDsHugFaultTxt;
    this.pvDsHugRunningData = pvDsHugRunningData;
    this.pvDsHugRunningTxt = pvDsHugRunningTxt;
    this.pvDsHugSumData = pvDsHugSumData;
    this.pvDsHugSumTxt = pvDsHugSumTxt;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotovoltaicSwitchHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicSwitchHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, instead of the parent; the parent only supplies layout parameters, and any attaching
    // is done by addView afterwards.
    View root = inflater.inflate(R.layout.photovoltaic_switch_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotovoltaicSwitchHubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, for the error message.
    missingId: {
      id = R.id.pv_ds_hub_bg;
      CustomShadowChildLayout pvDsHubBg = ViewBindings.findChildViewById(rootView, id);
      if (pvDsHubBg == null) {
        break missingId;
      }

      id = R.id.pv_ds_hug_constructing_data;
      TextView pvDsHugConstructingData = ViewBindings.findChildViewById(rootView, id);
      if (pvDsHugConstructingData == null) {
        break missingId;
      }

      id = R.id.pv_ds_hug_constructing_txt;
      TextView pvDsHugConstructingTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvDsHugConstructingTxt == null) {
        break missingId;
      }

      id = R.id.pv_ds_hug_fault_data;
      TextView pvDsHugFaultData = ViewBindings.findChildViewById(rootView, id);
      if (pvDsHugFaultData == null) {
        break missingId;
      }

      id = R.id.pv_ds_hug_fault_txt;
      TextView pvDsHugFaultTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvDsHugFaultTxt == null) {
        break missingId;
      }

      id = R.id.pv_ds_hug_running_data;
      TextView pvDsHugRunningData = ViewBindings.findChildViewById(rootView, id);
      if (pvDsHugRunningData == null) {
        break missingId;
      }

      id = R.id.pv_ds_hug_running_txt;
      TextView pvDsHugRunningTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvDsHugRunningTxt == null) {
        break missingId;
      }

      id = R.id.pv_ds_hug_sum_data;
      TextView pvDsHugSumData = ViewBindings.findChildViewById(rootView, id);
      if (pvDsHugSumData == null) {
        break missingId;
      }

      id = R.id.pv_ds_hug_sum_txt;
      TextView pvDsHugSumTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvDsHugSumTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a CustomShadowLayout, and returning here skips the error code after the block.
      return new PhotovoltaicSwitchHubBinding((CustomShadowLayout) rootView, pvDsHubBg,
          pvDsHugConstructingData, pvDsHugConstructingTxt, pvDsHugFaultData, pvDsHugFaultTxt,
          pvDsHugRunningData, pvDsHugRunningTxt, pvDsHugSumData, pvDsHugSumTxt);
    }
    // getResourceName turns the integer ID into its full resource name, so a missing background
    // yields a message naming pv_ds_hub_bg rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
