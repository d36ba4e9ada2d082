/*
 * Binds the family chooser layout, a LinearLayout root holding one MaxHeightRecyclerView exposed
 * as familyList. inflate creates the view tree and hands it to bind. bind finds the list by
 * R.id.family_list and either returns a holder whose fields are non-null or throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.ralsadex.bmsupplies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmsupplies.R;
import com.ralsadex.libbaseui.view.MaxHeightRecyclerView;

public final class SuppliesFamilyChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView familyList;

  @NonNull
  public static SuppliesFamilyChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving layout params to whoever later adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuppliesFamilyChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the returned view is the layout root;
    // addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.supplies_family_choose_layout, parent, false);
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

  private SuppliesFamilyChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView familyList) {
    this.rootView = rootView;
    this.familyList = familyList;
  }

  @NonNull
  public static SuppliesFamilyChooseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with viewId set to the first missing view.
    int viewId;
    view:{
      // view: R.id.family_list
      viewId = R.id.family_list;
      MaxHeightRecyclerView familyList = ViewBindings.findChildViewById(rootView, viewId);
      if (familyList == null) {
        break view;
      }
      // rootView is cast to LinearLayout, so bind only accepts a root whose class is LinearLayout
      // or a subclass of it.
      return new SuppliesFamilyChooseLayoutBinding((LinearLayout) rootView, familyList);
    }
    // Reached only through break view; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
