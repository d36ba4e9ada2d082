/*
 * Binds one widget_item_widget_device row, exposing its icon, two text views, a selection image
 * and a divider as final fields. Both inflate overloads pass the inflated root to bind. bind uses
 * the root itself as the content container and then resolves six child views in order. The first
 * absent child stops the lookup and raises an exception naming its resource id.
 */
package com.selvivo.databinding;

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

import com.selvivo.R;

public final class WidgetItemWidgetDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clIconProduct;

  @NonNull
  public final ImageView ivIconProduct;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvLocation;

  /**
   * Typed as ImageView, so the view with id tv_selected must be an ImageView in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvSelected;

  @NonNull
  public final View vLine;

  private WidgetItemWidgetDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clIconProduct,
      @NonNull ImageView ivIconProduct, @NonNull TextView tvDeviceType,
      @NonNull TextView tvLocation, @NonNull ImageView tvSelected, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clIconProduct = clIconProduct;
    this.ivIconProduct = ivIconProduct;
    this.tvDeviceType = tvDeviceType;
    this.tvLocation = tvLocation;
    this.tvSelected = tvSelected;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemWidgetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemWidgetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item_widget_device, parent, false);
    // A true attachToParent needs a non-null parent. The inflater never attaches the root itself;
    // it only takes layout params from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemWidgetDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root rather than searched for, so it never triggers the missing-view path.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Each id is set before its lookup, so after a break id names the missing view. If every
      // view up to tv_location is present but tv_selected is absent, the error reports
      // tv_selected.
      id = R.id.clIconProduct;
      ConstraintLayout clIconProduct = ViewBindings.findChildViewById(rootView, id);
      if (clIconProduct == null) {
        break missingId;
      }

      id = R.id.iv_icon_product;
      ImageView ivIconProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivIconProduct == null) {
        break missingId;
      }

      id = R.id.tv_deviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      ImageView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new WidgetItemWidgetDeviceBinding((ConstraintLayout) rootView, clContent, clIconProduct,
          ivIconProduct, tvDeviceType, tvLocation, tvSelected, vLine);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
