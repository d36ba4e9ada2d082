/*
 * View binding for the photovoltaic_call_dialog layout. inflate creates the views, and bind
 * resolves the call area, cancel, phone and text views under the root, failing on the first one
 * that is absent. The constructor is private, so once an instance exists all four public fields
 * are non-null.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmphotovoltaic.R;

public final class PhotovoltaicCallDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View pvCdCallArea;

  @NonNull
  public final TextView pvCdCallCancel;

  @NonNull
  public final TextView pvCdCallPhone;

  @NonNull
  public final TextView pvCdCallText;

  @NonNull
  public static PhotovoltaicCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching is done by addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.photovoltaic_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PhotovoltaicCallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pvCdCallArea, @NonNull TextView pvCdCallCancel, @NonNull TextView pvCdCallPhone,
      @NonNull TextView pvCdCallText) {
    this.rootView = rootView;
    this.pvCdCallArea = pvCdCallArea;
    this.pvCdCallCancel = pvCdCallCancel;
    this.pvCdCallPhone = pvCdCallPhone;
    this.pvCdCallText = pvCdCallText;
  }

  @NonNull
  public static PhotovoltaicCallDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a goto: a failed lookup breaks out with id still holding that
    // view's id, and a complete run returns from inside the block.
    missingId: {
      id = R.id.pv_cd_call_area;
      View pvCdCallArea = ViewBindings.findChildViewById(rootView, id);
      if (pvCdCallArea == null) {
        break missingId;
      }

      id = R.id.pv_cd_call_cancel;
      TextView pvCdCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (pvCdCallCancel == null) {
        break missingId;
      }

      id = R.id.pv_cd_call_phone;
      TextView pvCdCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (pvCdCallPhone == null) {
        break missingId;
      }

      id = R.id.pv_cd_call_text;
      TextView pvCdCallText = ViewBindings.findChildViewById(rootView, id);
      if (pvCdCallText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new PhotovoltaicCallDialogBinding((ConstraintLayout) rootView, pvCdCallArea,
          pvCdCallCancel, pvCdCallPhone, pvCdCallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the resource is thrown instead of returning null, so callers
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
