/*
 * Binds the iot_more_family_choose_layout, rooted at a LinearLayout, to typed fields for a
 * MaxHeightRecyclerView, a ConstraintLayout, a plain View and a TextView. inflate always inflates
 * detached, attaches the root to parent itself when asked, then calls bind. bind resolves each
 * child by id in a fixed order and constructs the binding only if every one is found. The first
 * missing id ends the search and is reported in a NullPointerException. All fields are final, so a
 * binding stays tied to the views it was built from.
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

public final class IotMoreFamilyChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView familyList;

  @NonNull
  public final ConstraintLayout familyManage;

  @NonNull
  public final View familyManagerDot;

  @NonNull
  public final TextView managerTitle;

  private IotMoreFamilyChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView familyList, @NonNull ConstraintLayout familyManage,
      @NonNull View familyManagerDot, @NonNull TextView managerTitle) {
    this.rootView = rootView;
    this.familyList = familyList;
    this.familyManage = familyManage;
    this.familyManagerDot = familyManagerDot;
    this.managerTitle = managerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotMoreFamilyChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotMoreFamilyChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root rather than parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.iot_more_family_choose_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotMoreFamilyChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this block on null, leaving id set to the one that failed,
    // so the error message names it.
    missingId: {
      id = R.id.family_list;
      // findChildViewById searches beneath rootView for the id and returns null when it is absent.
      MaxHeightRecyclerView familyList = ViewBindings.findChildViewById(rootView, id);
      if (familyList == null) {
        break missingId;
      }

      id = R.id.family_manage;
      ConstraintLayout familyManage = ViewBindings.findChildViewById(rootView, id);
      if (familyManage == null) {
        break missingId;
      }

      id = R.id.family_manager_dot;
      View familyManagerDot = ViewBindings.findChildViewById(rootView, id);
      if (familyManagerDot == null) {
        break missingId;
      }

      id = R.id.manager_title;
      TextView managerTitle = ViewBindings.findChildViewById(rootView, id);
      if (managerTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout, for example
      // when bind is given a view from another layout.
      return new IotMoreFamilyChooseLayoutBinding((LinearLayout) rootView, familyList, familyManage,
          familyManagerDot, managerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if family_manage is absent, id holds that id and the message ends with its full
    // resource name, of the form package:id/family_manage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
