/*
 * View binding for dev_dialog_device_version, a LinearLayout root that holds the ListView
 * devListVersion. inflate builds the view, and bind looks the ListView up by id. When the ListView
 * is absent, bind fails at once instead of returning a binding with a null field.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class DevDialogDeviceVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView devListVersion;

  private DevDialogDeviceVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView devListVersion) {
    this.rootView = rootView;
    this.devListVersion = devListVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevDialogDeviceVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevDialogDeviceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dev_dialog_device_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevDialogDeviceVersionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break skips the return and reaches the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.dev_list_version;
      ListView devListVersion = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (devListVersion == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new DevDialogDeviceVersionBinding((LinearLayout) rootView, devListVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
