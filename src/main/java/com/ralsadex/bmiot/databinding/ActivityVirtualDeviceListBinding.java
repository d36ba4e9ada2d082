/*
 * Plain view binding for activity_virtual_device_list, whose root view is itself the RecyclerView.
 * inflate creates the view and hands it to bind, which wraps the same object as both the root and
 * iotVirtualDeviceListRecycler.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmiot.R;

public final class ActivityVirtualDeviceListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView iotVirtualDeviceListRecycler;

  private ActivityVirtualDeviceListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView iotVirtualDeviceListRecycler) {
    this.rootView = rootView;
    this.iotVirtualDeviceListRecycler = iotVirtualDeviceListRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_virtual_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualDeviceListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView iotVirtualDeviceListRecycler = (RecyclerView) rootView;

    return new ActivityVirtualDeviceListBinding((RecyclerView) rootView,
        iotVirtualDeviceListRecycler);
  }
}
