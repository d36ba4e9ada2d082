/*
 * View binding for activity_wifi_switch, whose root is a LinearLayout. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then calls bind. bind
 * looks up the three required views in order and, at the first absent one, stops and throws with
 * that view's resource name. When all are found, it returns a binding holding them and the root.
 */
package com.ralsadex.bmwifiswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmwifiswitch.R;

/**
 * View binding of activity_wifi_switch: the page's info views go into resetLayoutInfo, under them
 * the secondary (stroke) and primary (solid) buttons.
 */
public final class ActivityWifiSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetButtonSolid;

  @NonNull
  public final TextView resetButtonStroke;

  @NonNull
  public final LinearLayout resetLayoutInfo;

  private ActivityWifiSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resetButtonSolid, @NonNull TextView resetButtonStroke,
      @NonNull LinearLayout resetLayoutInfo) {
    this.rootView = rootView;
    this.resetButtonSolid = resetButtonSolid;
    this.resetButtonStroke = resetButtonStroke;
    this.resetLayoutInfo = resetLayoutInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root rather than the
    // parent, which bind relies on; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_wifi_switch, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.reset_button_solid;
      TextView resetButtonSolid = rootView.findViewById(id);
      if (resetButtonSolid == null) {
        break missingId;
      }

      id = R.id.reset_button_stroke;
      TextView resetButtonStroke = rootView.findViewById(id);
      if (resetButtonStroke == null) {
        break missingId;
      }

      id = R.id.reset_layout_info;
      LinearLayout resetLayoutInfo = rootView.findViewById(id);
      if (resetLayoutInfo == null) {
        break missingId;
      }

      // The cast assumes the passed view is this layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new ActivityWifiSwitchBinding((LinearLayout) rootView, resetButtonSolid,
          resetButtonStroke, resetLayoutInfo);
    }
    // getResourceName gives the full resource name, so a missing solid button yields a message
    // ending in id/reset_button_solid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
