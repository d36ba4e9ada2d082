/*
 * Inflates the dialog_calibration_source_error layout, or wraps a copy already inflated, and
 * exposes its RelativeLayout root with four child views. It uses the same ids as the rename
 * binding except tv_name_length and tv_repeat_tips. Unlike that binding, it binds edt_name as an
 * AppCompatTextView rather than an EditText. bind checks the four ids in order and throws on the
 * first missing one.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class DialogCalibrationSourceErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view with id edt_name in this layout is not an AppCompatTextView, the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView edtName;

  @NonNull
  public final View tvBtnCenterLine;

  @NonNull
  public final AppCompatTextView tvCustomDialogCancel;

  @NonNull
  public final AppCompatTextView tvCustomDialogSure;

  private DialogCalibrationSourceErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView edtName, @NonNull View tvBtnCenterLine,
      @NonNull AppCompatTextView tvCustomDialogCancel,
      @NonNull AppCompatTextView tvCustomDialogSure) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.tvBtnCenterLine = tvBtnCenterLine;
    this.tvCustomDialogCancel = tvCustomDialogCancel;
    this.tvCustomDialogSure = tvCustomDialogSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrationSourceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibrationSourceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so bind receives the layout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_calibration_source_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalibrationSourceErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If edt_name exists but tv_btn_center_line does not, the second lookup returns null, id holds
    // R.id.tv_btn_center_line, and the exception names that resource.
    missingId: {
      id = R.id.edt_name;
      AppCompatTextView edtName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_custom_dialog_sure;
      AppCompatTextView tvCustomDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogSure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogCalibrationSourceErrorBinding((RelativeLayout) rootView, edtName,
          tvBtnCenterLine, tvCustomDialogCancel, tvCustomDialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
