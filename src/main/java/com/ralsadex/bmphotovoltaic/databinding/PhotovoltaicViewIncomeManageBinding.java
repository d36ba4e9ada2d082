/*
 * Holds typed references to the photovoltaic_view_income_manage layout: a CustomShadowChildLayout
 * background and three TextViews for data, title and unit under a CustomShadowLayout root. The
 * inflate overloads build the view tree and pass its root to bind, which finds all four children
 * by ID before calling the private constructor, so no field of a returned binding is null.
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

public final class PhotovoltaicViewIncomeManageBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final CustomShadowChildLayout pvImBg;

  @NonNull
  public final TextView pvImData;

  @NonNull
  public final TextView pvImTitle;

  @NonNull
  public final TextView pvImUnit;

  private PhotovoltaicViewIncomeManageBinding(@NonNull CustomShadowLayout rootView,
      @NonNull CustomShadowChildLayout pvImBg, @NonNull TextView pvImData,
      @NonNull TextView pvImTitle, @NonNull TextView pvImUnit) {
    this.rootView = rootView;
    this.pvImBg = pvImBg;
    this.pvImData = pvImData;
    this.pvImTitle = pvImTitle;
    this.pvImUnit = pvImUnit;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotovoltaicViewIncomeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicViewIncomeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return parent rather than this layout's root, so attaching,
    // if requested, is done afterwards with addView and bind always gets the root.
    View root = inflater.inflate(R.layout.photovoltaic_view_income_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotovoltaicViewIncomeManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The four lookups run in order bg, data, title, unit; if both data and unit are missing, the
    // error names only pv_im_data because the first failure ends the block.
    missingId: {
      id = R.id.pv_im_bg;
      CustomShadowChildLayout pvImBg = ViewBindings.findChildViewById(rootView, id);
      if (pvImBg == null) {
        break missingId;
      }

      id = R.id.pv_im_data;
      TextView pvImData = ViewBindings.findChildViewById(rootView, id);
      if (pvImData == null) {
        break missingId;
      }

      id = R.id.pv_im_title;
      TextView pvImTitle = ViewBindings.findChildViewById(rootView, id);
      if (pvImTitle == null) {
        break missingId;
      }

      id = R.id.pv_im_unit;
      TextView pvImUnit = ViewBindings.findChildViewById(rootView, id);
      if (pvImUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a CustomShadowLayout; any other root type
      // fails here with ClassCastException even after all lookups succeeded.
      return new PhotovoltaicViewIncomeManageBinding((CustomShadowLayout) rootView, pvImBg,
          pvImData, pvImTitle, pvImUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
