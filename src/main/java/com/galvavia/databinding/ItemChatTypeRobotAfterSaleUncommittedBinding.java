/*
 * Binds the views of the item_chat_type_robot_after_sale_uncommitted layout to typed final fields.
 * The two inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up 31 required child ids in a fixed order and throws a NullPointerException naming the
 * first one not found. Only a complete set reaches the private constructor, so every public field
 * refers to a view inside getRoot's tree. Compared with the committed-item binding, this layout
 * adds an EditTextWithScrollView, a LinearLayout, arrow images and the tvSubmit and tvTextCount
 * texts. It lacks clCredential, clInformation, llInformation and tvInformation.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.mm.michat.collect.widget.EditTextWithScrollView;

/**
 * 机器人售后（未提交）聊天条目的视图绑定
 */
public final class ItemChatTypeRobotAfterSaleUncommittedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts its argument to ConstraintLayout, so a layout
   * rooted in any other view type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTag;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clServiceAddress;

  @NonNull
  public final ConstraintLayout clTimeAppointment;

  /**
   * Typed as EditTextWithScrollView from com.mm.michat.collect.widget, so the element with id
   * et_content must be that class or a subclass. A mismatch throws ClassCastException in bind, not
   * the missing-view exception.
   */
  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivFaultRightArrow;

  /**
   * ivRightArrow and ivRightArrow1 are two views with distinct ids, ivRightArrow and
   * iv_right_arrow; the suffix 1 only keeps the field names apart.
   */
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrow1;

  @NonNull
  public final ConstraintLayout llDevice;

  /**
   * Bound from id ll_edit and must be a LinearLayout, unlike the ConstraintLayout containers
   * around it.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rvCredential;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesTag;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvFaultDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Bound from tv_text_count. Like tvDeviceName and tvDeviceType (from tv_deviceName and
   * tv_deviceType), the field name is a camel-case form of an id written differently in the
   * layout.
   */
  @NonNull
  public final TextView tvTextCount;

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

  private ItemChatTypeRobotAfterSaleUncommittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTag, @NonNull ConstraintLayout clDevice,
      @NonNull ConstraintLayout clServiceAddress, @NonNull ConstraintLayout clTimeAppointment,
      @NonNull EditTextWithScrollView etContent, @NonNull ImageView ivDevice,
      @NonNull ImageView ivFaultRightArrow, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivRightArrow1, @NonNull ConstraintLayout llDevice,
      @NonNull LinearLayout llEdit, @NonNull RecyclerView rvCredential, @NonNull TextView tvAddress,
      @NonNull TextView tvDesTag, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType,
      @NonNull TextView tvFault, @NonNull TextView tvFaultDesc, @NonNull TextView tvLocation,
      @NonNull TextView tvServiceAddress, @NonNull TextView tvSubmit,
      @NonNull TextView tvTextCount, @NonNull TextView tvTime,
      @NonNull TextView tvTimeAppointment, @NonNull TextView tvUploadCredential, @NonNull View vLine,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vLine5) {
    this.rootView = rootView;
    this.addressTag = addressTag;
    this.clDevice = clDevice;
    this.clServiceAddress = clServiceAddress;
    this.clTimeAppointment = clTimeAppointment;
    this.etContent = etContent;
    this.ivDevice = ivDevice;
    this.ivFaultRightArrow = ivFaultRightArrow;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrow1 = ivRightArrow1;
    this.llDevice = llDevice;
    this.llEdit = llEdit;
    this.rvCredential = rvCredential;
    this.tvAddress = tvAddress;
    this.tvDesTag = tvDesTag;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvFault = tvFault;
    this.tvFaultDesc = tvFaultDesc;
    this.tvLocation = tvLocation;
    this.tvServiceAddress = tvServiceAddress;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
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
   * Returns the ConstraintLayout bind received; all 31 child fields are its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static ItemChatTypeRobotAfterSaleUncommittedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemChatTypeRobotAfterSaleUncommittedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // item root, and bind would try to cast and search the parent. The parent is still passed so
    // the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_type_robot_after_sale_uncommitted, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a ConstraintLayout and whose tree holds all 31 ids.
   * ViewBindings.findChildViewById searches the descendants of rootView and yields null for an
   * absent id.
   */
  @NonNull
  public static ItemChatTypeRobotAfterSaleUncommittedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Breaking out skips the constructor call and falls through to the error lines below; full
    // success returns from inside the block. The label and the later local String share a name
    // without clashing, because Java keeps labels in a separate namespace.
    missingId: {
      // The order of lookups decides the error. If addressTag and tvSubmit are both missing, only
      // addressTag is reported, because the first break ends the search.
      id = R.id.addressTag;
      TextView addressTag = ViewBindings.findChildViewById(rootView, id);
      if (addressTag == null) {
        break missingId;
      }

      id = R.id.clDevice;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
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

      id = R.id.et_content;
      EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivFaultRightArrow;
      ImageView ivFaultRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFaultRightArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Distinct from the ivRightArrow lookup above; both ids must exist in the layout.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow1 == null) {
        break missingId;
      }

      id = R.id.llDevice;
      ConstraintLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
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

      // Arguments go in constructor parameter order. Many share a type, so swapping two of them
      // compiles and binds the wrong views.
      return new ItemChatTypeRobotAfterSaleUncommittedBinding((ConstraintLayout) rootView,
          addressTag, clDevice, clServiceAddress, clTimeAppointment, etContent, ivDevice,
          ivFaultRightArrow, ivRightArrow, ivRightArrow1, llDevice, llEdit, rvCredential, tvAddress,
          tvDesTag, tvDeviceName, tvDeviceType, tvFault, tvFaultDesc, tvLocation, tvServiceAddress,
          tvSubmit, tvTextCount, tvTime, tvTimeAppointment, tvUploadCredential, vLine, vLine1,
          vLine2, vLine3, vLine4, vLine5);
    }
    // getResourceName yields "package:id/name", so a missing et_content produces "Missing required
    // view with ID: <package>:id/et_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
