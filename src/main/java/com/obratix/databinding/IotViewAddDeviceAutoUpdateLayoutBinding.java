/*
 * Gives typed access to a bar layout with a LinearLayout root holding a CheckBox. The inflate
 * overloads inflate iot_view_add_device_auto_update_layout and delegate to bind. bind requires
 * cb_auto_update and exposes the root a second time as iotLlBarRoot.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class IotViewAddDeviceAutoUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAutoUpdate;

  @NonNull
  public final LinearLayout iotLlBarRoot;

  private IotViewAddDeviceAutoUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAutoUpdate, @NonNull LinearLayout iotLlBarRoot) {
    this.rootView = rootView;
    this.cbAutoUpdate = cbAutoUpdate;
    this.iotLlBarRoot = iotLlBarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewAddDeviceAutoUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewAddDeviceAutoUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.iot_view_add_device_auto_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewAddDeviceAutoUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cb_auto_update is the only child looked up, so a missing-view error here can only name it.
      id = R.id.cb_auto_update;
      CheckBox cbAutoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoUpdate == null) {
        break missingId;
      }

      // iotLlBarRoot is the root cast to LinearLayout, not a child found by ID, so it always
      // exists and equals getRoot().
      LinearLayout iotLlBarRoot = (LinearLayout) rootView;

      return new IotViewAddDeviceAutoUpdateLayoutBinding((LinearLayout) rootView, cbAutoUpdate,
          iotLlBarRoot);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
