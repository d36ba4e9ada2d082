/*
 * Binds layout_family_info, whose FrameLayout root holds one height-capped RecyclerView for the
 * family list. Both inflate paths end in bind, which fails at once if that list view is absent.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;
import com.ralsadex.libbaseui.view.MaxHeightRecyclerView;

public final class LayoutFamilyInfoBinding implements ViewBinding {
  /**
   * {@link android.widget.FrameLayout } 根布局
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * {@link com.ralsadex.libbaseui.view.MaxHeightRecyclerView } rv_family_list
   */
  @NonNull
  public final MaxHeightRecyclerView rvFamilyList;

  @NonNull
  public static LayoutFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with attaching done by hand below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_family_info, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return LayoutFamilyInfoBinding.bind(root);
  }

  @Override
  @NonNull

  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutFamilyInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecyclerView rvFamilyList) {
    this.rootView = rootView;
    this.rvFamilyList = rvFamilyList;
  }

  @NonNull
  public static LayoutFamilyInfoBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds R.id.rv_family_list, the only lookup, so the exception message
    // names that view.
    missingId: {
      id = R.id.rv_family_list;
      MaxHeightRecyclerView rvFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutFamilyInfoBinding((FrameLayout) rootView, rvFamilyList);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
