/*
 * Binds the item_device_notice layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds each required child by ID and either returns a binding or throws. The
 * root ConstraintLayout fills two fields: the private one returned by getRoot and the public
 * clActiveRemiitemDeviceNoticend. The constructor is private, so instances come only from inflate
 * or bind.
 */
package com.ralsadex.bmuser.databinding;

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

import com.ralsadex.bmuser.R;

public final class ItemDeviceNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout clActiveRemiitemDeviceNoticend;

  @NonNull
  public final TextView tvActiveRemindDesc;

  @NonNull
  public final TextView tvActiveRemindTitle;

  private ItemDeviceNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull ConstraintLayout clActiveRemiitemDeviceNoticend,
      @NonNull TextView tvActiveRemindDesc, @NonNull TextView tvActiveRemindTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clActiveRemiitemDeviceNoticend = clActiveRemiitemDeviceNoticend;
    this.tvActiveRemindDesc = tvActiveRemindDesc;
    this.tvActiveRemindTitle = tvActiveRemindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached (third argument false), while parent still supplies
    // layout params. Attaching is done by hand below, so passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_device_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id naming the first absent view, and the code after the block reports that view.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This field is the root itself cast to ConstraintLayout, not a looked-up child. A root of
      // another type fails here with ClassCastException instead of the missing-ID error.
      ConstraintLayout clActiveRemiitemDeviceNoticend = (ConstraintLayout) rootView;

      id = R.id.tv_active_remind_desc;
      TextView tvActiveRemindDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveRemindDesc == null) {
        break missingId;
      }

      id = R.id.tv_active_remind_title;
      TextView tvActiveRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveRemindTitle == null) {
        break missingId;
      }

      return new ItemDeviceNoticeBinding((ConstraintLayout) rootView, checkbox,
          clActiveRemiitemDeviceNoticend, tvActiveRemindDesc, tvActiveRemindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
