/*
 * Binds a layout with a ConstraintLayout root to four children, found by ID: an ImageView, a
 * LinearLayout, a RecyclerView and a TextView. Both inflate overloads load the layout without
 * attaching it during inflation, add it to the parent afterwards only if asked, and then call
 * bind. bind builds an instance only when every lookup succeeds and otherwise throws with the name
 * of the first ID it did not find.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class LayoutGroupControlDetailsDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvMore;

  private LayoutGroupControlDetailsDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llMore, @NonNull RecyclerView rvDevice,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.rvDevice = rvDevice;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupControlDetailsDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added after inflation so
   * that the returned binding wraps the layout itself, not the parent.
   */
  @NonNull
  public static LayoutGroupControlDetailsDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_control_details_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupControlDetailsDevicesBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so the message after the block names the first view,
    // in the order iv_more, ll_more, rv_device, tv_more, that was not found.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws
      // ClassCastException. bind sets no adapter on rvDevice, and that is left to the caller.
      return new LayoutGroupControlDetailsDevicesBinding((ConstraintLayout) rootView, ivMore,
          llMore, rvDevice, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
