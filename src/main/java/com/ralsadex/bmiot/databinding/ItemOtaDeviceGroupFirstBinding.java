/*
 * View-binding holder for item_ota_device_group_first that keeps the root ConstraintLayout, an
 * ImageView, a plain View and six TextViews as final fields. inflate creates the layout
 * unattached, adds it to the parent when asked, and passes the root to bind. bind resolves the
 * eight children in order: bottom_line, iv_expand, tv_device_name, tv_gateway_newest_version,
 * tv_split, tv_sub_device_count, tv_upgrade_btn, tv_upgrading. It returns a holder only if all
 * eight are found.
 */
package com.ralsadex.bmiot.databinding;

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

import com.ralsadex.bmiot.R;

@SuppressWarnings("unused")
public final class ItemOtaDeviceGroupFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * The only ImageView child, while all the other named children except bottomLine are TextViews.
   */
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvGatewayNewestVersion;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvSubDeviceCount;

  @NonNull
  public final TextView tvUpgradeBtn;

  @NonNull
  public final TextView tvUpgrading;

  /**
   * Private, so the only caller is bind, and it passes views it has already checked for null.
   */
  private ItemOtaDeviceGroupFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivExpand, @NonNull TextView tvDeviceName,
      @NonNull TextView tvGatewayNewestVersion, @NonNull TextView tvSplit,
      @NonNull TextView tvSubDeviceCount, @NonNull TextView tvUpgradeBtn,
      @NonNull TextView tvUpgrading) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivExpand = ivExpand;
    this.tvDeviceName = tvDeviceName;
    this.tvGatewayNewestVersion = tvGatewayNewestVersion;
    this.tvSplit = tvSplit;
    this.tvSubDeviceCount = tvSubDeviceCount;
    this.tvUpgradeBtn = tvUpgradeBtn;
    this.tvUpgrading = tvUpgrading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtaDeviceGroupFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtaDeviceGroupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here, because the attach step is done
    // separately below.
    View root = inflater.inflate(R.layout.item_ota_device_group_first, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtaDeviceGroupFirstBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block with id set to the view that was not found.
    missingId: {
      id = R.id.bottom_line;
      // bottom_line is checked first, so it is the one reported when several views are missing.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_gateway_newest_version;
      // The generic result is assigned to TextView, so a view with this id but another class fails
      // with ClassCastException, not the missing-view error.
      TextView tvGatewayNewestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayNewestVersion == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_sub_device_count;
      TextView tvSubDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_btn;
      TextView tvUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.tv_upgrading;
      // tv_upgrading is the last lookup, so reaching the return means all eight views were found.
      TextView tvUpgrading = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException after
      // all lookups have passed.
      return new ItemOtaDeviceGroupFirstBinding((ConstraintLayout) rootView, bottomLine, ivExpand,
          tvDeviceName, tvGatewayNewestVersion, tvSplit, tvSubDeviceCount, tvUpgradeBtn,
          tvUpgrading);
    }
    // For example, if tv_split is absent, id holds R.id.tv_split and the message names that
    // resource. The four views before it were found and the three after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
