/*
 * Binds the view_center_tab_fault_tip_overlay layout to its background ImageView and tip TextView.
 * The layout is inflated directly into a required parent, which then serves as the binding root.
 * bind checks the background first and the text second, and throws a NullPointerException with the
 * resource name of the first one it cannot find.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ViewCenterTabFaultTipOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView centerTabFaultTipBg;

  @NonNull
  public final TextView centerTabFaultTipText;

  @NonNull
  public static ViewCenterTabFaultTipOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container) {
    if (container == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to container. A second call on the same container adds another
    // copy, and bind would then pick up the first copy for each ID.
    inflater.inflate(R.layout.view_center_tab_fault_tip_overlay, container);
    return ViewCenterTabFaultTipOverlayBinding.bind(container);
  }

  private ViewCenterTabFaultTipOverlayBinding(@NonNull View rootView,
      @NonNull ImageView centerTabFaultTipBg, @NonNull TextView centerTabFaultTipText) {
    this.rootView = rootView;
    this.centerTabFaultTipBg = centerTabFaultTipBg;
    this.centerTabFaultTipText = centerTabFaultTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCenterTabFaultTipOverlayBinding bind(@NonNull View view) {
    // CHECKSTYLE:OFF
    // ID of the first required child view that is missing
    int id;
    int id1 = R.id.center_tab_fault_tip_bg;
    ImageView centerTabFaultTipBg;
    centerTabFaultTipBg = ViewBindings.findChildViewById(view, id1);
    if (centerTabFaultTipBg != null) {
        int id2 = R.id.center_tab_fault_tip_text;
        TextView centerTabFaultTipText;
        centerTabFaultTipText = ViewBindings.findChildViewById(view, id2);
        if (centerTabFaultTipText != null) {
            return new ViewCenterTabFaultTipOverlayBinding((View)view, centerTabFaultTipBg, centerTabFaultTipText);
        }
        // Only the text view was missing. If both are absent, the background check fails first and
        // id1 is reported instead.
        id = id2;
    } else {
        id = id1;
    }
    // CHECKSTYLE:ON
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
