/*
 * Holds typed references to the views of the photovoltaic_switch_item layout: a CustomShadowLayout
 * root, a CustomShadowChildLayout background, six TextViews, a plain View and a ConstraintLayout
 * Barrier. The inflate overloads build the tree and pass its root to bind, which looks up all nine
 * children by ID and is the only caller of the private constructor, so every field of an instance
 * is non-null. Callers read the views through the public final fields, and the binding keeps no
 * other state.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class PhotovoltaicSwitchItemBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final TextView pvSiAddress;

  @NonNull
  public final CustomShadowChildLayout pvSiBg;

  @NonNull
  public final TextView pvSiIdData;

  @NonNull
  public final TextView pvSiIdTxt;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references, so it
   * is held with its exact type rather than as a plain View.
   */
  @NonNull
  public final Barrier pvSiLineBottom;

  /**
   * Typed only as View, so bind accepts any kind of view that carries this ID.
   */
  @NonNull
  public final View pvSiLineTop;

  @NonNull
  public final TextView pvSiName;

  @NonNull
  public final TextView pvSiRepair;

  @NonNull
  public final TextView pvSiStatus;

  private PhotovoltaicSwitchItemBinding(@NonNull CustomShadowLayout rootView,
      @NonNull TextView pvSiAddress, @NonNull CustomShadowChildLayout pvSiBg,
      @NonNull TextView pvSiIdData, @NonNull TextView pvSiIdTxt, @NonNull Barrier pvSiLineBottom,
      @NonNull View pvSiLineTop, @NonNull TextView pvSiName, @NonNull TextView pvSiRepair,
      @NonNull TextView pvSiStatus) {
    this.rootView = rootView;
    this.pvSiAddress = pvSiAddress;
    this.pvSiBg = pvSiBg;
    this.pvSiIdData = pvSiIdData;
    this.pvSiIdTxt = pvSiIdTxt;
    this.pvSiLineBottom = pvSiLineBottom;
    this.pvSiLineTop = pvSiLineTop;
    this.pvSiName = pvSiName;
    this.pvSiRepair = pvSiRepair;
    this.pvSiStatus = pvSiStatus;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotovoltaicSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the item's own root; with attach set the
    // inflater would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.photovoltaic_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotovoltaicSwitchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in alphabetical ID order, and id is updated before each one so that a break
    // leaves it holding the first child not found.
    missingId: {
      id = R.id.pv_si_address;
      TextView pvSiAddress = ViewBindings.findChildViewById(rootView, id);
      if (pvSiAddress == null) {
        break missingId;
      }

      id = R.id.pv_si_bg;
      CustomShadowChildLayout pvSiBg = ViewBindings.findChildViewById(rootView, id);
      if (pvSiBg == null) {
        break missingId;
      }

      id = R.id.pv_si_id_data;
      TextView pvSiIdData = ViewBindings.findChildViewById(rootView, id);
      if (pvSiIdData == null) {
        break missingId;
      }

      id = R.id.pv_si_id_txt;
      TextView pvSiIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (pvSiIdTxt == null) {
        break missingId;
      }

      id = R.id.pv_si_line_bottom;
      Barrier pvSiLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (pvSiLineBottom == null) {
        break missingId;
      }

      id = R.id.pv_si_line_top;
      View pvSiLineTop = ViewBindings.findChildViewById(rootView, id);
      if (pvSiLineTop == null) {
        break missingId;
      }

      id = R.id.pv_si_name;
      TextView pvSiName = ViewBindings.findChildViewById(rootView, id);
      if (pvSiName == null) {
        break missingId;
      }

      id = R.id.pv_si_repair;
      TextView pvSiRepair = ViewBindings.findChildViewById(rootView, id);
      if (pvSiRepair == null) {
        break missingId;
      }

      id = R.id.pv_si_status;
      TextView pvSiStatus = ViewBindings.findChildViewById(rootView, id);
      if (pvSiStatus == null) {
        break missingId;
      }

      // Reached only once all nine children are found; the cast fails with ClassCastException if
      // the root is not a CustomShadowLayout.
      return new PhotovoltaicSwitchItemBinding((CustomShadowLayout) rootView, pvSiAddress, pvSiBg,
          pvSiIdData, pvSiIdTxt, pvSiLineBottom, pvSiLineTop, pvSiName, pvSiRepair, pvSiStatus);
    }
    // Turns the failing integer ID into its resource name, so a layout lacking pv_si_status
    // produces a message naming that entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
