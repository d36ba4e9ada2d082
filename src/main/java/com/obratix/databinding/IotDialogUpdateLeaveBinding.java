/*
 * Gives typed access to a dialog layout whose FrameLayout root holds two TextViews. Both inflate
 * overloads inflate the iot_dialog_update_leave resource and pass the result to bind. bind can
 * also be called directly on a view that was inflated elsewhere. bind looks up each required child
 * by ID, so a returned instance always holds both TextViews, and a missing child makes it throw
 * instead.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class IotDialogUpdateLeaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancelUpdateCancel;

  @NonNull
  public final TextView tvCancelUpdateConfirm;

  private IotDialogUpdateLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCancelUpdateCancel, @NonNull TextView tvCancelUpdateConfirm) {
    this.rootView = rootView;
    this.tvCancelUpdateCancel = tvCancelUpdateCancel;
    this.tvCancelUpdateConfirm = tvCancelUpdateConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotDialogUpdateLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is attached to nothing and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotDialogUpdateLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true, and the view
    // is added explicitly below. When attachToParent is true the parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.iot_dialog_update_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotDialogUpdateLeaveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared error path below, with id still
    // holding the ID that was not found. For example, if tv_cancel_update_confirm is absent, the
    // exception message names that resource.
    missingId: {
      id = R.id.tv_cancel_update_cancel;
      TextView tvCancelUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_update_confirm;
      TextView tvCancelUpdateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUpdateConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new IotDialogUpdateLeaveBinding((FrameLayout) rootView, tvCancelUpdateCancel,
          tvCancelUpdateConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
