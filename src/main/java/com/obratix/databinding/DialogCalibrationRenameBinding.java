/*
 * Inflates the dialog_calibration_rename layout, or wraps a copy already inflated, and exposes its
 * RelativeLayout root with six child views: an EditText, a plain View, two AppCompatTextViews and
 * two TextViews. bind resolves these ids in a fixed order and throws, naming the first one
 * missing. Otherwise every field is non-null and fixed for the life of the instance.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class DialogCalibrationRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast,
   * unlike the TextView bound to the same id in the alert bindings.
   */
  @NonNull
  public final View tvBtnCenterLine;

  @NonNull
  public final AppCompatTextView tvCustomDialogCancel;

  @NonNull
  public final AppCompatTextView tvCustomDialogSure;

  @NonNull
  public final TextView tvNameLength;

  @NonNull
  public final TextView tvRepeatTips;

  private DialogCalibrationRenameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull View tvBtnCenterLine,
      @NonNull AppCompatTextView tvCustomDialogCancel,
      @NonNull AppCompatTextView tvCustomDialogSure, @NonNull TextView tvNameLength,
      @NonNull TextView tvRepeatTips) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.tvBtnCenterLine = tvBtnCenterLine;
    this.tvCustomDialogCancel = tvCustomDialogCancel;
    this.tvCustomDialogSure = tvCustomDialogSure;
    this.tvNameLength = tvNameLength;
    this.tvRepeatTips = tvRepeatTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrationRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibrationRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root itself. The parent, when given,
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calibration_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalibrationRenameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor's arguments. If both tv_name_length and
    // tv_repeat_tips are missing, four lookups succeed, id holds R.id.tv_name_length, and
    // tv_repeat_tips goes unreported.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.tv_btn_center_line;
      View tvBtnCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_custom_dialog_cancel;
      AppCompatTextView tvCustomDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogCancel == null) {
        break missingId;
      }

      // The id is lowercase sure, unlike the tv_custom_dialog_Sure id the alert bindings look up;
      // the two names are separate resources.
      id = R.id.tv_custom_dialog_sure;
      AppCompatTextView tvCustomDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogSure == null) {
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

      return new DialogCalibrationRenameBinding((RelativeLayout) rootView, edtName, tvBtnCenterLine,
          tvCustomDialogCancel, tvCustomDialogSure, tvNameLength, tvRepeatTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
