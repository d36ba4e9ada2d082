/*
 * Wraps the service2_repair_chose_device_item layout: a ConstraintLayout root that holds a device
 * icon ImageView and a name TextView. The inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and call bind. bind looks up both children by id and only
 * builds the object when both are present; otherwise it throws an exception that names the missing
 * id.
 */
package com.ralsadex.bmservice2.databinding;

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

import com.ralsadex.bmservice2.R;

public final class Service2RepairChoseDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevIcon;

  @NonNull
  public final TextView tvDevName;

  private Service2RepairChoseDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevIcon, @NonNull TextView tvDevName) {
    this.rootView = rootView;
    this.ivDevIcon = ivDevIcon;
    this.tvDevName = tvDevName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Service2RepairChoseDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service2RepairChoseDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.service2_repair_chose_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service2RepairChoseDeviceItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path, with id
    // still set to the id that was last looked up.
    missingId: {
      id = R.id.iv_dev_icon;
      // Returns null when no child with that id is found, and that null starts the error path.
      ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDevIcon == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails here.
      return new Service2RepairChoseDeviceItemBinding((ConstraintLayout) rootView, ivDevIcon,
          tvDevName);
    }
    // Turns the numeric id into its resource name for a readable message, for example when
    // tv_dev_name is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
