/*
 * Binds the layout_air_intelligence_param_setting_without_sub layout, whose root is a
 * ConstraintLayout rather than the LinearLayout of the similar param-setting binding. inflate
 * builds the tree and hands the root to bind. bind finds the switch, icon, description and name by
 * id in that order and fails on the first one that is missing.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public final class LayoutAirIntelligenceParamSettingWithoutSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btParamSwitch;

  @NonNull
  public final ImageView ivParamIcon;

  /**
   * tvParamDesc is the one view this binding adds over layout_air_intelligence_param_setting; the
   * other three use the same ids.
   */
  @NonNull
  public final TextView tvParamDesc;

  @NonNull
  public final TextView tvParamName;

  private LayoutAirIntelligenceParamSettingWithoutSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btParamSwitch, @NonNull ImageView ivParamIcon,
      @NonNull TextView tvParamDesc, @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.btParamSwitch = btParamSwitch;
    this.ivParamIcon = ivParamIcon;
    this.tvParamDesc = tvParamDesc;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirIntelligenceParamSettingWithoutSubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached instance; with no parent, the inflater does not apply the root's layout
    // params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirIntelligenceParamSettingWithoutSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_air_intelligence_param_setting_without_sub, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirIntelligenceParamSettingWithoutSubBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_param_desc;
      TextView tvParamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvParamDesc == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // Cast to ConstraintLayout to match getRoot's return type; a different root class throws
      // ClassCastException.
      return new LayoutAirIntelligenceParamSettingWithoutSubBinding((ConstraintLayout) rootView,
          btParamSwitch, ivParamIcon, tvParamDesc, tvParamName);
    }
    // Only reached after a break; with tv_param_desc missing, id is R.id.tv_param_desc, and
    // getResourceName turns it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
