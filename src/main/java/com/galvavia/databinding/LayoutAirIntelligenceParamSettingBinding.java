/*
 * Wraps the layout_air_intelligence_param_setting layout, a LinearLayout root holding a
 * SwitchButton, an icon and a name label. inflate creates the tree and forwards the root to bind,
 * which resolves the three views by id in order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public final class LayoutAirIntelligenceParamSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's lookup is generic, so a view with this id but of another class fails with
   * ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public final SwitchButton btParamSwitch;

  @NonNull
  public final ImageView ivParamIcon;

  @NonNull
  public final TextView tvParamName;

  private LayoutAirIntelligenceParamSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton btParamSwitch, @NonNull ImageView ivParamIcon,
      @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.btParamSwitch = btParamSwitch;
    this.ivParamIcon = ivParamIcon;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirIntelligenceParamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirIntelligenceParamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the returned View is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_air_intelligence_param_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirIntelligenceParamSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_param_switch;
      SwitchButton btParamSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btParamSwitch == null) {
        break missingId;
      }

      id = R.id.iv_param_icon;
      ImageView ivParamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParamIcon == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // The root is not looked up by id; casting it throws ClassCastException unless the layout
      // root is a LinearLayout.
      return new LayoutAirIntelligenceParamSettingBinding((LinearLayout) rootView, btParamSwitch,
          ivParamIcon, tvParamName);
    }
    // id still holds the failing lookup, for example R.id.iv_param_icon when the switch was found
    // but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
