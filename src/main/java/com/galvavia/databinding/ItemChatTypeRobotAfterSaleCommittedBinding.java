/*
 * Binds the views of the item_chat_type_robot_after_sale_committed layout to typed final fields,
 * so callers reach them without repeated lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up 26 required child ids in a fixed order and
 * throws a NullPointerException naming the first one that is absent. Only a complete set reaches
 * the private constructor. The instance holds no other state: getRoot and the public fields keep
 * returning the views found at bind time.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.TextWithScrollView;

/**
 * 机器人售后（已提交）聊天条目的视图绑定
 */
public final class ItemChatTypeRobotAfterSaleCommittedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCredential;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clServiceAddress;

  @NonNull
  public final ConstraintLayout clTimeAppointment;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ConstraintLayout llDevice;

  @NonNull
  public final ConstraintLayout llInformation;

  @NonNull
  public final RecyclerView rvCredential;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesTag;

  /**
   * Filled from the id tv_deviceName, as tvDeviceType is from tv_deviceType. Searching the layout
   * for the camel-case field name therefore finds nothing.
   */
  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvFaultDesc;

  /**
   * Declared as the custom TextWithScrollView, so the element with id tvInformation must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final TextWithScrollView tvInformation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAppointment;

  @NonNull
  public final TextView tvUploadCredential;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  private ItemChatTypeRobotAfterSaleCommittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCredential, @NonNull ConstraintLayout clInformation,
      @NonNull ConstraintLayout clServiceAddress, @NonNull ConstraintLayout clTimeAppointment,
      @NonNull ImageView ivDevice, @NonNull ConstraintLayout llDevice,
      @NonNull ConstraintLayout llInformation, @NonNull RecyclerView rvCredential,
      @NonNull TextView tvAddress, @NonNull TextView tvDesTag, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceType, @NonNull TextView tvFault, @NonNull TextView tvFaultDesc,
      @NonNull TextWithScrollView tvInformation, @NonNull TextView tvLocation,
      @NonNull TextView tvServiceAddress, @NonNull TextView tvTime,
      @NonNull TextView tvTimeAppointment, @NonNull TextView tvUploadCredential, @NonNull View vLine,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vLine5) {
    this.rootView = rootView;
    this.clCredential = clCredential;
    this.clInformation = clInformation;
    this.clServiceAddress = clServiceAddress;
    this.clTimeAppointment = clTimeAppointment;
    this.ivDevice = ivDevice;
    this.llDevice = llDevice;
    this.llInformation = llInformation;
    this.rvCredential = rvCredential;
    this.tvAddress = tvAddress;
    this.tvDesTag = tvDesTag;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvFault = tvFault;
    this.tvFaultDesc = tvFaultDesc;
    this.tvInformation = tvInformation;
    this.tvLocation = tvLocation;
    this.tvServiceAddress = tvServiceAddress;
    this.tvTime = tvTime;
    this.tvTimeAppointment = tvTimeAppointment;
    this.tvUploadCredential = tvUploadCredential;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
  }

  /**
   * Returns the view bind received, the top of the item's tree; every child field lies below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the layout root's layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemChatTypeRobotAfterSaleCommittedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; null with true throws NullPointerException.
   */
  @NonNull
  public static ItemChatTypeRobotAfterSaleCommittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater returns the parent
    // instead of the item root, and bind would then cast and search the parent. The parent is
    // still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_type_robot_after_sale_committed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and which contains all 26 ids, not
   * only one made by inflate. ViewBindings.findChildViewById searches the root's descendants and
   * returns null for an absent id.
   */
  @NonNull
  public static ItemChatTypeRobotAfterSaleCommittedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // A failed lookup jumps past the constructor call to the error lines after the block. The
    // success path returns from inside the block, so reaching those lines always means a lookup
    // failed.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one. For example, with clCredential and vLine5 both absent, the message names
      // clCredential.
      id = R.id.clCredential;
      ConstraintLayout clCredential = ViewBindings.findChildViewById(rootView, id);
      if (clCredential == null) {
        break missingId;
      }

      id = R.id.clInformation;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.clServiceAddress;
      ConstraintLayout clServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (clServiceAddress == null) {
        break missingId;
      }

      id = R.id.clTimeAppointment;
      ConstraintLayout clTimeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (clTimeAppointment == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.llDevice;
      ConstraintLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.llInformation;
      ConstraintLayout llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.rvCredential;
      RecyclerView rvCredential = ViewBindings.findChildViewById(rootView, id);
      if (rvCredential == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDesTag;
      TextView tvDesTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTag == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_deviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvFault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tvFaultDesc;
      TextView tvFaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDesc == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextWithScrollView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvServiceAddress;
      TextView tvServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeAppointment;
      TextView tvTimeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAppointment == null) {
        break missingId;
      }

      id = R.id.tvUploadCredential;
      TextView tvUploadCredential = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCredential == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.vLine5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so swapping
      // two of them still compiles and binds the wrong views.
      return new ItemChatTypeRobotAfterSaleCommittedBinding((ConstraintLayout) rootView,
          clCredential, clInformation, clServiceAddress, clTimeAppointment, ivDevice,
          llDevice, llInformation, rvCredential, tvAddress, tvDesTag, tvDeviceName, tvDeviceType,
          tvFault, tvFaultDesc, tvInformation, tvLocation, tvServiceAddress, tvTime,
          tvTimeAppointment, tvUploadCredential, vLine, vLine1, vLine2, vLine3, vLine4, vLine5);
    }
    // getResourceName gives the full "package:id/name" form, so a missing tvFault is reported as
    // "Missing required view with ID: <package>:id/tvFault".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
