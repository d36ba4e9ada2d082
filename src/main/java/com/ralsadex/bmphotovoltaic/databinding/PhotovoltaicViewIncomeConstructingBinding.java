/*
 * Holds typed references to the photovoltaic_view_income_constructing layout, which bind requires
 * to contain a CustomShadowChildLayout background and a title TextView under a CustomShadowLayout
 * root. The inflate overloads create that tree and pass its root to bind, and bind is the only
 * caller of the private constructor, so a returned binding always has both children.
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

public final class PhotovoltaicViewIncomeConstructingBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final CustomShadowChildLayout pvIcBg;

  @NonNull
  public final TextView pvIcTitle;

  private PhotovoltaicViewIncomeConstructingBinding(@NonNull CustomShadowLayout rootView,
      @NonNull CustomShadowChildLayout pvIcBg, @NonNull TextView pvIcTitle) {
    this.rootView = rootView;
    this.pvIcBg = pvIcBg;
    this.pvIcTitle = pvIcTitle;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotovoltaicViewIncomeConstructingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicViewIncomeConstructingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root, which bind
    // casts; parent, if given, only lends layout parameters.
    View root = inflater.inflate(R.layout.photovoltaic_view_income_constructing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotovoltaicViewIncomeConstructingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // If pv_ic_bg is absent, id still holds its value at the break, so the error names pv_ic_bg
      // and the title lookup is never tried.
      id = R.id.pv_ic_bg;
      CustomShadowChildLayout pvIcBg = ViewBindings.findChildViewById(rootView, id);
      if (pvIcBg == null) {
        break missingId;
      }

      id = R.id.pv_ic_title;
      TextView pvIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (pvIcTitle == null) {
        break missingId;
      }

      return new PhotovoltaicViewIncomeConstructingBinding((CustomShadowLayout) rootView, pvIcBg,
          pvIcTitle);
    }
    // Resolves the ID to its resource name for the message; a missing child is reported by this
    // exception, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
