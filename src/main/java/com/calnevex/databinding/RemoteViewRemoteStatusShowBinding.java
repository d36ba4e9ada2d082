/*
 * Binds the remote_view_remote_status_show layout to typed fields: its ConstraintLayout root,
 * exposed twice, one LinearLayout, five TextViews and a plain View. bind takes the root as
 * clRemoteStatus, then looks up the seven children by ID in a fixed order. It throws a
 * NullPointerException naming the first child not found, and calls the private constructor only
 * when all are present. The two inflate overloads differ only in whether a parent is involved.
 */
package com.calnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevex.R;

public final class RemoteViewRemoteStatusShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, reached either here or through getRoot().
   */
  @NonNull
  public final ConstraintLayout clRemoteStatus;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvFanSpeedMode;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTimeTask;

  /**
   * Typed only as View, so any view class carrying the vLine ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private RemoteViewRemoteStatusShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRemoteStatus, @NonNull LinearLayout llInfo,
      @NonNull TextView tvFanSpeedMode, @NonNull TextView tvMode, @NonNull TextView tvSymbol,
      @NonNull TextView tvTemperature, @NonNull TextView tvTimeTask, @NonNull View vLine) {
    this.rootView = rootView;
    this.clRemoteStatus = clRemoteStatus;
    this.llInfo = llInfo;
    this.tvFanSpeedMode = tvFanSpeedMode;
    this.tvMode = tvMode;
    this.tvSymbol = tvSymbol;
    this.tvTemperature = tvTemperature;
    this.tvTimeTask = tvTimeTask;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewRemoteStatusShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets inflation build layout params for it, while attachment is left to addView;
   * attachToParent true with a null parent throws there.
   */
  @NonNull
  public static RemoteViewRemoteStatusShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_view_remote_status_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewRemoteStatusShowBinding bind(@NonNull View rootView) {
    // The root view itself is the clRemoteStatus layout.
    ConstraintLayout clRemoteStatus = (ConstraintLayout) rootView;

    // The root cast above runs first, so a non-ConstraintLayout root throws ClassCastException
    // before any child is checked.
    int id;
    missingId: {
      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvFanSpeedMode;
      TextView tvFanSpeedMode = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeedMode == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if both tvTimeTask and vLine are absent, the error names
      // tvTimeTask and vLine is never searched.
      id = R.id.tvTimeTask;
      TextView tvTimeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTask == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RemoteViewRemoteStatusShowBinding((ConstraintLayout) rootView, clRemoteStatus,
          llInfo, tvFanSpeedMode, tvMode, tvSymbol, tvTemperature, tvTimeTask, vLine);
    }
    // getResourceName turns the int ID into a "package:type/entry" string, for example one ending
    // in id/vLine when only vLine is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
