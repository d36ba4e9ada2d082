/*
 * Gives typed access to a dialog layout with a RelativeLayout root holding a
 * MaxHeightRecyclerView, three TextViews and a plain View divider. Each one is exposed as a public
 * final field. Both inflate overloads inflate iot_dialog_update_rn and then call bind, which also
 * accepts a view inflated elsewhere. bind resolves the five children in a fixed order and stops at
 * the first one missing, reporting its resource name in a NullPointerException.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;
import com.obratix.base.MaxHeightRecyclerView;

public final class IotDialogUpdateRnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView changeVersionList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine;

  private IotDialogUpdateRnBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView changeVersionList, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvVersion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.changeVersionList = changeVersionList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotDialogUpdateRnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotDialogUpdateRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but never attached by the inflater. It is added with
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.iot_dialog_update_rn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotDialogUpdateRnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order change_version_list, tv_cancel, tv_confirm, tv_version, view_line,
    // and id is reassigned before each. If several views are missing, only the first in this order
    // is reported; for example, with tv_confirm and view_line both absent the message names
    // tv_confirm.
    missingId: {
      id = R.id.change_version_list;
      // The generic lookup is cast to MaxHeightRecyclerView at this assignment, so a view with
      // this ID but of another class fails with ClassCastException rather than taking the
      // missing-view path.
      MaxHeightRecyclerView changeVersionList = ViewBindings.findChildViewById(rootView, id);
      if (changeVersionList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new IotDialogUpdateRnBinding((RelativeLayout) rootView, changeVersionList, tvCancel,
          tvConfirm, tvVersion, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
