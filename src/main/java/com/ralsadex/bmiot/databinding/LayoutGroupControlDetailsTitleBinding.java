/*
 * Binds the views of the layout_group_control_details_title layout to typed final fields, so
 * callers reach them without their own findViewById calls. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up thirteen required child views by ID in a fixed
 * order and only then calls the private constructor. Every instance therefore holds all thirteen
 * children plus the ConstraintLayout root, and no field changes after construction.
 */
package com.ralsadex.bmiot.databinding;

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

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.FontWeightValueTextView;
import com.ralsadex.bmiot.widgets.LoadingStatusView;

public final class LayoutGroupControlDetailsTitleBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot. bind casts the given view to ConstraintLayout only
   * after all ID lookups, so a root of another type fails with ClassCastException, but only once
   * every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSumForStatus;

  @NonNull
  public final LinearLayout llSwitchAll;

  @NonNull
  public final LoadingStatusView lsvSwitchOffAll;

  @NonNull
  public final LoadingStatusView lsvSwitchOnAll;

  @NonNull
  public final FontWeightValueTextView tvRoomName;

  @NonNull
  public final TextView tvSumOffline;

  @NonNull
  public final TextView tvSumSwitchLabel;

  @NonNull
  public final TextView tvSumSwitchOff;

  @NonNull
  public final TextView tvSumSwitchOn;

  @NonNull
  public final View vRoomSpaceTop;

  @NonNull
  public final View vSumOfflineLine;

  @NonNull
  public final View vSumSwitchLine;

  @NonNull
  public final View vSwitchAllLine;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null; the fields therefore never hold null.
   */
  private LayoutGroupControlDetailsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSumForStatus, @NonNull LinearLayout llSwitchAll,
      @NonNull LoadingStatusView lsvSwitchOffAll, @NonNull LoadingStatusView lsvSwitchOnAll,
      @NonNull FontWeightValueTextView tvRoomName, @NonNull TextView tvSumOffline,
      @NonNull TextView tvSumSwitchLabel, @NonNull TextView tvSumSwitchOff,
      @NonNull TextView tvSumSwitchOn, @NonNull View vRoomSpaceTop, @NonNull View vSumOfflineLine,
      @NonNull View vSumSwitchLine, @NonNull View vSwitchAllLine) {
    this.rootView = rootView;
    this.llSumForStatus = llSumForStatus;
    this.llSwitchAll = llSwitchAll;
    this.lsvSwitchOffAll = lsvSwitchOffAll;
    this.lsvSwitchOnAll = lsvSwitchOnAll;
    this.tvRoomName = tvRoomName;
    this.tvSumOffline = tvSumOffline;
    this.tvSumSwitchLabel = tvSumSwitchLabel;
    this.tvSumSwitchOff = tvSumSwitchOff;
    this.tvSumSwitchOn = tvSumSwitchOn;
    this.vRoomSpaceTop = vRoomSpaceTop;
    this.vSumOfflineLine = vSumOfflineLine;
    this.vSumSwitchLine = vSumSwitchLine;
    this.vSwitchAllLine = vSwitchAllLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupControlDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupControlDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here and attaching is done below, so root is the layout's own root view and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_group_control_details_title, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupControlDetailsTitleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found, and the code after the block runs only in that case. Example: if ll_sum_for_status is
    // found but ll_switch_all is not, id is R.id.ll_switch_all. The message then ends with that
    // view's full resource name, in package:id/ll_switch_all form, and the later views are never
    // looked up.
    missingId: {
      id = R.id.ll_sum_for_status;
      LinearLayout llSumForStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSumForStatus == null) {
        break missingId;
      }

      id = R.id.ll_switch_all;
      LinearLayout llSwitchAll = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchAll == null) {
        break missingId;
      }

      id = R.id.lsv_switch_off_all;
      LoadingStatusView lsvSwitchOffAll = ViewBindings.findChildViewById(rootView, id);
      if (lsvSwitchOffAll == null) {
        break missingId;
      }

      id = R.id.lsv_switch_on_all;
      LoadingStatusView lsvSwitchOnAll = ViewBindings.findChildViewById(rootView, id);
      if (lsvSwitchOnAll == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      FontWeightValueTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_sum_offline;
      TextView tvSumOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvSumOffline == null) {
        break missingId;
      }

      id = R.id.tv_sum_switch_label;
      TextView tvSumSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSumSwitchLabel == null) {
        break missingId;
      }

      id = R.id.tv_sum_switch_off;
      TextView tvSumSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSumSwitchOff == null) {
        break missingId;
      }

      id = R.id.tv_sum_switch_on;
      TextView tvSumSwitchOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSumSwitchOn == null) {
        break missingId;
      }

      id = R.id.v_room_space_top;
      View vRoomSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (vRoomSpaceTop == null) {
        break missingId;
      }

      id = R.id.v_sum_offline_line;
      View vSumOfflineLine = ViewBindings.findChildViewById(rootView, id);
      if (vSumOfflineLine == null) {
        break missingId;
      }

      id = R.id.v_sum_switch_line;
      View vSumSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (vSumSwitchLine == null) {
        break missingId;
      }

      id = R.id.v_switch_all_line;
      View vSwitchAllLine = ViewBindings.findChildViewById(rootView, id);
      if (vSwitchAllLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new LayoutGroupControlDetailsTitleBinding((ConstraintLayout) rootView, llSumForStatus,
          llSwitchAll, lsvSwitchOffAll, lsvSwitchOnAll, tvRoomName, tvSumOffline, tvSumSwitchLabel,
          tvSumSwitchOff, tvSumSwitchOn, vRoomSpaceTop, vSumOfflineLine, vSumSwitchLine,
          vSwitchAllLine);
    }
    // getResourceName gives the package, type and entry name, which identify the missing view more
    // clearly than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
