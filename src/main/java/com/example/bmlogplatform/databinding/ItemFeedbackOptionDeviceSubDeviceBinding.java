/*
 * Binds the device sub-device item layout to an icon view and a name text view. Its LinearLayout
 * root also serves as the itemView field. The inflate overloads route into bind, which needs both
 * children below the root and throws a NullPointerException that names the first one absent.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;
import com.ralsadex.bmcomm.ui.dialog.comm.CBAlignTextView;

public final class ItemFeedbackOptionDeviceSubDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivDevIcon;

  @NonNull
  public final CBAlignTextView tvDevName;

  private ItemFeedbackOptionDeviceSubDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivDevIcon, @NonNull CBAlignTextView tvDevName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivDevIcon = ivDevIcon;
    this.tvDevName = tvDevName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOptionDeviceSubDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackOptionDeviceSubDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_feedback_option_device_sub_device, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackOptionDeviceSubDeviceBinding bind(@NonNull View rootView) {
    // The root itself is the item view.
    LinearLayout itemView = (LinearLayout) rootView;

    int id;
    // Each break leaves id on the lookup that failed; the icon is checked first, so with both
    // children missing only iv_dev_icon is reported.
    missingId: {
      id = R.id.iv_dev_icon;
      ImageView ivDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDevIcon == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      CBAlignTextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      // rootView and itemView are the same LinearLayout, and the earlier cast has already thrown
      // ClassCastException if the root is another type.
      return new ItemFeedbackOptionDeviceSubDeviceBinding((LinearLayout) rootView, itemView, ivDevIcon,
          tvDevName);
    }
    // For example, a missing tv_dev_name gives a message ending in id/tv_dev_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
