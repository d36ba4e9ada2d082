/*
 * Finds the status icon and four text views of activity_point_paying and keeps them as final
 * fields, with no variables or rebinding. Inflation always inflates unattached, adds the root to
 * the parent itself when asked, and then passes the root to bind. bind looks up each required id
 * in turn. It either builds the binding or throws an error naming the first id it could not find.
 * The root is cast to ConstraintLayout.
 */
package com.ralsadex.bmintegralorder.databinding;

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

import com.ralsadex.bmintegralorder.R;

public final class ActivityPointPayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvEarnPoint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final TextView tvViewOrder;

  private ActivityPointPayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvEarnPoint, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTips, @NonNull TextView tvViewOrder) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvEarnPoint = tvEarnPoint;
    this.tvStatus = tvStatus;
    this.tvStatusTips = tvStatusTips;
    this.tvViewOrder = tvViewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointPayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the returned View is the layout root itself and
    // not the parent. The addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_point_paying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointPayingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so at a break id still holds the id that failed.
    // Example: if tvStatus is absent, ivStatus and tvEarnPoint are found, id is R.id.tvStatus at
    // the break, and the message names that resource.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvEarnPoint;
      TextView tvEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusTips;
      TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tvViewOrder;
      TextView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrder == null) {
        break missingId;
      }

      // Because of the cast, a root of any other type fails here with a ClassCastException instead
      // of the missing-id error.
      return new ActivityPointPayingBinding((ConstraintLayout) rootView, ivStatus, tvEarnPoint,
          tvStatus, tvStatusTips, tvViewOrder);
    }
    // Converts the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
