/*
 * Holds typed references to the views of the activity_supplies_center layout: a FrameLayout root,
 * a device RecyclerView, a family area, arrow and name text, and a SmartRefreshLayout. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind. bind
 * looks each child up by id in order and throws NullPointerException naming the first one that is
 * missing. The root must be a FrameLayout.
 */
package com.ralsadex.bmsupplies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmsupplies.R;

public final class ActivitySuppliesCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView scDeviceList;

  @NonNull
  public final View scFamilyArea;

  @NonNull
  public final View scFamilyArrow;

  @NonNull
  public final TextView scFamilyName;

  @NonNull
  public final SmartRefreshLayout scSmartRefresh;

  private ActivitySuppliesCenterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView scDeviceList, @NonNull View scFamilyArea, @NonNull View scFamilyArrow,
      @NonNull TextView scFamilyName, @NonNull SmartRefreshLayout scSmartRefresh) {
    this.rootView = rootView;
    this.scDeviceList = scDeviceList;
    this.scFamilyArea = scFamilyArea;
    this.scFamilyArrow = scFamilyArrow;
    this.scFamilyName = scFamilyName;
    this.scSmartRefresh = scSmartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuppliesCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuppliesCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens in the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_supplies_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuppliesCenterBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the block with id still set to the missing view's id.
    missingId: {
      id = R.id.sc_device_list;
      RecyclerView scDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (scDeviceList == null) {
        break missingId;
      }

      id = R.id.sc_family_area;
      View scFamilyArea = ViewBindings.findChildViewById(rootView, id);
      if (scFamilyArea == null) {
        break missingId;
      }

      id = R.id.sc_family_arrow;
      View scFamilyArrow = ViewBindings.findChildViewById(rootView, id);
      if (scFamilyArrow == null) {
        break missingId;
      }

      id = R.id.sc_family_name;
      TextView scFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (scFamilyName == null) {
        break missingId;
      }

      id = R.id.sc_smart_refresh;
      SmartRefreshLayout scSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (scSmartRefresh == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ActivitySuppliesCenterBinding((FrameLayout) rootView, scDeviceList, scFamilyArea,
          scFamilyArrow, scFamilyName, scSmartRefresh);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
