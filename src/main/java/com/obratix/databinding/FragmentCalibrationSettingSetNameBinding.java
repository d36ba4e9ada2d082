/*
 * Binds the fragment_calibration_setting_set_name layout, whose root is a ScrollView, to an edit
 * field, a button and three text views. Control passes from inflate to bind, which requires all
 * five children before it builds the binding. getRoot and every field are therefore usable as soon
 * as construction returns.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class FragmentCalibrationSettingSetNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvLengthLimitTips;

  @NonNull
  public final TextView tvNameLength;

  @NonNull
  public final TextView tvRepeatTips;

  private FragmentCalibrationSettingSetNameBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGoNext, @NonNull EditText edtName, @NonNull TextView tvLengthLimitTips,
      @NonNull TextView tvNameLength, @NonNull TextView tvRepeatTips) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.edtName = edtName;
    this.tvLengthLimitTips = tvLengthLimitTips;
    this.tvNameLength = tvNameLength;
    this.tvRepeatTips = tvRepeatTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationSettingSetNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationSettingSetNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calibration_setting_set_name, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationSettingSetNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in the order btn_go_next, edt_name, tv_length_limit_tips, tv_name_length,
    // tv_repeat_tips. id is overwritten before each one, so after a break it identifies exactly
    // the lookup that returned null.
    missingId: {
      id = R.id.btn_go_next;
      Button btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.tv_length_limit_tips;
      TextView tvLengthLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthLimitTips == null) {
        break missingId;
      }

      id = R.id.tv_name_length;
      TextView tvNameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLength == null) {
        break missingId;
      }

      id = R.id.tv_repeat_tips;
      TextView tvRepeatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTips == null) {
        break missingId;
      }

      return new FragmentCalibrationSettingSetNameBinding((ScrollView) rootView, btnGoNext, edtName,
          tvLengthLimitTips, tvNameLength, tvRepeatTips);
    }
    // Reached only through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
