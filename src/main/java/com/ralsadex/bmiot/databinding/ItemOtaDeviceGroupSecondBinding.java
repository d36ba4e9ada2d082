/*
 * Holds typed references to the views of the item_ota_device_group_second layout so callers can
 * reach them without repeated id lookups. The inflate methods build the view tree from that layout
 * and hand its root to bind. bind looks up each child by id, throws on the first one that is
 * absent, and passes the views it found to the private constructor. Callers then read the public
 * final fields and show getRoot.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.scpgroup.OtaProgressView;

public final class ItemOtaDeviceGroupSecondBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts it to ConstraintLayout only when it builds
   * the instance, so a root of another type fails there with ClassCastException, after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final OtaProgressView otaProgressView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvNewestVersion;

  @NonNull
  public final TextView tvUpgradeBtn;

  private ItemOtaDeviceGroupSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull OtaProgressView otaProgressView, @NonNull TextView tvDesc,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNum,
      @NonNull TextView tvNewestVersion, @NonNull TextView tvUpgradeBtn) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.otaProgressView = otaProgressView;
    this.tvDesc = tvDesc;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNum = tvDeviceNum;
    this.tvNewestVersion = tvNewestVersion;
    this.tvUpgradeBtn = tvUpgradeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtaDeviceGroupSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtaDeviceGroupSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, but still passes parent so the root's layout params
    // are generated from it. If attachToRoot were true, inflate would return parent instead of the
    // layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_ota_device_group_second, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtaDeviceGroupSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break leaves id holding the view that was not
    // found. Lookups run in field order and stop at the first missing one.
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById searches the root's descendants. Its result is cast to the declared type
      // on assignment, so an id on a view of another type throws ClassCastException here rather
      // than breaking out.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ota_progress_view;
      OtaProgressView otaProgressView = ViewBindings.findChildViewById(rootView, id);
      if (otaProgressView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_newest_version;
      TextView tvNewestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestVersion == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_btn;
      TextView tvUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBtn == null) {
        break missingId;
      }

      return new ItemOtaDeviceGroupSecondBinding((ConstraintLayout) rootView, bottomLine,
          otaProgressView, tvDesc, tvDeviceName, tvDeviceNum, tvNewestVersion, tvUpgradeBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
