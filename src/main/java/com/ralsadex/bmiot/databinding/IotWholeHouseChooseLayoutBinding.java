/*
 * Wraps the iot_whole_house_choose_layout layout, whose LinearLayout root holds two
 * ConstraintLayout sections with their title TextViews and a MaxHeightRecyclerView list. The
 * inflate overloads create the view tree and pass it to bind. bind resolves the five required ids
 * under the root one after another and calls the private constructor only when every one was
 * found, so no field is null once an instance exists.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.libbaseui.view.MaxHeightRecyclerView;

public final class IotWholeHouseChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout deviceClassify;

  @NonNull
  public final TextView deviceClassifyTitle;

  @NonNull
  public final ConstraintLayout roomManage;

  @NonNull
  public final TextView roomManageTitle;

  @NonNull
  public final MaxHeightRecyclerView wholeHouseList;

  @NonNull
  public static IotWholeHouseChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotWholeHouseChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for the root's layout params. The add below is separate,
    // so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.iot_whole_house_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private IotWholeHouseChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout deviceClassify, @NonNull TextView deviceClassifyTitle,
      @NonNull ConstraintLayout roomManage, @NonNull TextView roomManageTitle,
      @NonNull MaxHeightRecyclerView wholeHouseList) {
    this.rootView = rootView;
    this.deviceClassify = deviceClassify;
    this.deviceClassifyTitle = deviceClassifyTitle;
    this.roomManage = roomManage;
    this.roomManageTitle = roomManageTitle;
    this.wholeHouseList = wholeHouseList;
  }

  @NonNull
  public static IotWholeHouseChooseLayoutBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, when a lookup returns null and the labelled block is
    // left, the code below reports that id. For example, if device_classify and
    // device_classify_title exist but room_manage does not, the error is for room_manage and the
    // last two ids are not checked.
    int id;
    missingId: {
      id = R.id.device_classify;
      ConstraintLayout deviceClassify = ViewBindings.findChildViewById(rootView, id);
      if (deviceClassify == null) {
        break missingId;
      }

      id = R.id.device_classify_title;
      TextView deviceClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceClassifyTitle == null) {
        break missingId;
      }

      id = R.id.room_manage;
      ConstraintLayout roomManage = ViewBindings.findChildViewById(rootView, id);
      if (roomManage == null) {
        break missingId;
      }

      id = R.id.room_manage_title;
      TextView roomManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomManageTitle == null) {
        break missingId;
      }

      id = R.id.whole_house_list;
      MaxHeightRecyclerView wholeHouseList = ViewBindings.findChildViewById(rootView, id);
      if (wholeHouseList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IotWholeHouseChooseLayoutBinding((LinearLayout) rootView, deviceClassify,
          deviceClassifyTitle, roomManage, roomManageTitle, wholeHouseList);
    }
    // The missing id is reported by its resource name, for example "com.ralsadex.bmiot:id/room_manage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
