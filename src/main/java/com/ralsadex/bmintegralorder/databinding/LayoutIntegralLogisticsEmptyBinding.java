/*
 * Wraps the logistics empty-state layout, a ConstraintLayout root with one required image found by
 * id in bind. inflate goes through bind, and a missing image raises a NullPointerException with
 * its resource name.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmintegralorder.R;

public final class LayoutIntegralLogisticsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  private LayoutIntegralLogisticsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegralLogisticsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralLogisticsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the view returned, so bind gets the layout root;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_integral_logistics_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralLogisticsEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only accepts a view whose root has
      // that type, as this layout's root does.
      return new LayoutIntegralLogisticsEmptyBinding((ConstraintLayout) rootView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
