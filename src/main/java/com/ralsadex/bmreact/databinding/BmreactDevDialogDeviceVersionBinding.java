/*
 * View binding for the bmreact_dev_dialog_device_version layout: a LinearLayout root holding a
 * required ListView. inflate builds the tree and hands its root to bind, which looks the ListView
 * up and throws if it is absent.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;

public final class BmreactDevDialogDeviceVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView devListVersion;

  private BmreactDevDialogDeviceVersionBinding(@NonNull LinearLayout rootView,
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
  public static BmreactDevDialogDeviceVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactDevDialogDeviceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added afterwards, so bind gets the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bmreact_dev_dialog_device_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmreactDevDialogDeviceVersionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to one shared error path, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.dev_list_version;
      ListView devListVersion = ViewBindings.findChildViewById(rootView, id);
      if (devListVersion == null) {
        break missingId;
      }

      return new BmreactDevDialogDeviceVersionBinding((LinearLayout) rootView, devListVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
