/*
 * Holds typed references to the item_supplies_device_material layout: a ConstraintLayout root, two
 * button texts, a name and a description text, and a ProgressCircleView. The inflate overloads
 * inflate the layout without attaching, optionally add the root to the parent, and hand it to
 * bind. bind looks up the five ids in a fixed order and throws NullPointerException naming the
 * first missing one, so the reported id is the earliest absent view, not every absent view.
 */
package com.ralsadex.bmsupplies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmsupplies.R;
import com.ralsadex.bmsupplies.view.ProgressCircleView;

public final class ItemSuppliesDeviceMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ismButtonEnd;

  @NonNull
  public final TextView ismButtonStart;

  @NonNull
  public final TextView ismDescription;

  @NonNull
  public final TextView ismName;

  @NonNull
  public final ProgressCircleView ismProgress;

  private ItemSuppliesDeviceMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ismButtonEnd, @NonNull TextView ismButtonStart,
      @NonNull TextView ismDescription, @NonNull TextView ismName,
      @NonNull ProgressCircleView ismProgress) {
    this.rootView = rootView;
    this.ismButtonEnd = ismButtonEnd;
    this.ismButtonStart = ismButtonStart;
    this.ismDescription = ismDescription;
    this.ismName = ismName;
    this.ismProgress = ismProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuppliesDeviceMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuppliesDeviceMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the following step adds the root itself when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supplies_device_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuppliesDeviceMaterialBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id that was not
    // found.
    missingId: {
      id = R.id.ism_button_end;
      TextView ismButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (ismButtonEnd == null) {
        break missingId;
      }

      id = R.id.ism_button_start;
      TextView ismButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (ismButtonStart == null) {
        break missingId;
      }

      id = R.id.ism_description;
      TextView ismDescription = ViewBindings.findChildViewById(rootView, id);
      if (ismDescription == null) {
        break missingId;
      }

      id = R.id.ism_name;
      TextView ismName = ViewBindings.findChildViewById(rootView, id);
      if (ismName == null) {
        break missingId;
      }

      id = R.id.ism_progress;
      // A view with this id that is not a ProgressCircleView fails the assignment with
      // ClassCastException.
      ProgressCircleView ismProgress = ViewBindings.findChildViewById(rootView, id);
      if (ismProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemSuppliesDeviceMaterialBinding((ConstraintLayout) rootView, ismButtonEnd,
          ismButtonStart, ismDescription, ismName, ismProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
