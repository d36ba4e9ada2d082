/*
 * Plain view binding for the iot_view_card_ac_control layout that gathers six child views into
 * final fields for direct access. bind looks up each required view by id under the given root. It
 * either returns a filled binding or throws an exception naming the first id it could not find.
 * inflate adds the layout's views to the given parent and then binds against that parent, so the
 * parent itself becomes the binding's root.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotViewCardAcControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final View editClickView;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTemperatureDesc;

  @NonNull
  public final TextView tvTemperatureUnit;

  private IotViewCardAcControlBinding(@NonNull View rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnMinus, @NonNull View editClickView, @NonNull TextView tvMode,
      @NonNull TextView tvTemperatureDesc, @NonNull TextView tvTemperatureUnit) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.editClickView = editClickView;
    this.tvMode = tvMode;
    this.tvTemperatureDesc = tvTemperatureDesc;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewCardAcControlBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure exit. The id variable is updated
    // before each search, so at the break it still holds the id that was missing. For example, if
    // btn_add is found but btn_minus is not, the message names btn_minus.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.edit_click_view;
      View editClickView = ViewBindings.findChildViewById(rootView, id);
      if (editClickView == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_temperature_desc;
      TextView tvTemperatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureDesc == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      return new IotViewCardAcControlBinding(rootView, btnAdd, btnMinus, editClickView, tvMode,
          tvTemperatureDesc, tvTemperatureUnit);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IotViewCardAcControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime, so a null parent is reported here with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind searches from
    // parent rather than from a returned view.
    inflater.inflate(R.layout.iot_view_card_ac_control, parent);
    return bind(parent);
  }
}
