/*
 * Gives typed access to the views of the ac_controll_custom_notification layout: a LinearLayout
 * root and nine public view fields, set once and never reassigned. The inflate overloads inflate
 * that layout and pass its root to bind, and a caller holding an already inflated root can call
 * bind directly. bind looks up the children by id in a fixed order and builds the binding only
 * after every lookup succeeds; otherwise it throws, so no field of a returned instance is null.
 */
package com.ralsadex.notificationctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.notificationctrl.R;

public final class AcControllCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePower;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot() refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ncShortBg;

  @NonNull
  public final ImageView ncShortImg;

  @NonNull
  public final TextView ncShortLocation;

  @NonNull
  public final TextView ncShortName;

  @NonNull
  public final TextView ncShortNameHolder;

  @NonNull
  public final TextView ncShortStatus;

  private AcControllCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePower, @NonNull ImageView imgNext, @NonNull ImageView imgPre,
      @NonNull LinearLayout ncShortBg, @NonNull ImageView ncShortImg,
      @NonNull TextView ncShortLocation, @NonNull TextView ncShortName,
      @NonNull TextView ncShortNameHolder, @NonNull TextView ncShortStatus) {
    this.rootView = rootView;
    this.imagePower = imagePower;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.ncShortBg = ncShortBg;
    this.ncShortImg = ncShortImg;
    this.ncShortLocation = ncShortLocation;
    this.ncShortName = ncShortName;
    this.ncShortNameHolder = ncShortNameHolder;
    this.ncShortStatus = ncShortStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcControllCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent layout params and is not attached, so
    // placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcControllCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, and not the parent. The parent, when given, only supplies layout params. Attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_controll_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcControllCustomNotificationBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first failure. If several views are absent, only
    // the earliest is named in the exception, so a missing imagePower is reported before a missing
    // imgNext.
    missingId: {
      id = R.id.imagePower;
      ImageView imagePower = ViewBindings.findChildViewById(rootView, id);
      if (imagePower == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPre;
      ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout ncShortBg = (LinearLayout) rootView;

      id = R.id.nc_short_img;
      ImageView ncShortImg = ViewBindings.findChildViewById(rootView, id);
      if (ncShortImg == null) {
        break missingId;
      }

      id = R.id.nc_short_location;
      TextView ncShortLocation = ViewBindings.findChildViewById(rootView, id);
      if (ncShortLocation == null) {
        break missingId;
      }

      id = R.id.nc_short_name;
      TextView ncShortName = ViewBindings.findChildViewById(rootView, id);
      if (ncShortName == null) {
        break missingId;
      }

      id = R.id.nc_short_name_holder;
      TextView ncShortNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (ncShortNameHolder == null) {
        break missingId;
      }

      id = R.id.nc_short_status;
      TextView ncShortStatus = ViewBindings.findChildViewById(rootView, id);
      if (ncShortStatus == null) {
        break missingId;
      }

      return new AcControllCustomNotificationBinding((LinearLayout) rootView, imagePower, imgNext,
          imgPre, ncShortBg, ncShortImg, ncShortLocation, ncShortName, ncShortNameHolder,
          ncShortStatus);
    }
    // getResourceName returns the id's full name in package:id/entry form, so a missing imgPre is
    // reported with a name ending in id/imgPre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
