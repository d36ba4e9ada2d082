/*
 * Binds the views of the dialog_common_alert_input_type layout to typed fields, so callers use
 * them without their own findViewById calls. Callers either inflate the layout, which passes the
 * new tree to bind, or hand an already inflated root straight to bind. bind looks up the eleven
 * child views by resource ID in a fixed order, casts the root to ConstraintLayout and stores
 * everything in final fields through the private constructor. A binding object therefore exists
 * only when every view was found, and it holds no other state.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

/**
 * A view binding class for the layout res/layout/dialog_common_alert_input_type.xml.
 */
public final class DialogCommonAlertInputTypeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its ConstraintLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a direct reference to a view found under the root. They are final
   * and non-null because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgPwdShowHide;

  @NonNull
  public final ImageView ivRemoveAll;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBtnCenterLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomDialogCancel;

  @NonNull
  public final TextView tvCustomDialogSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public static DialogCommonAlertInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to produce layout params,
    // so the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlertInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so inflate never adds the view twice.
    View root = inflater.inflate(R.layout.dialog_common_alert_input_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added after
      // inflation but before bind runs.
      parent.addView(root);
    }
    // Binding the same root twice gives two objects that hold references to the same view
    // instances.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogCommonAlertInputTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearInput, @NonNull EditText editText, @NonNull ImageView imgPwdShowHide,
      @NonNull ImageView ivRemoveAll, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvBtnCenterLine, @NonNull TextView tvContent,
      @NonNull TextView tvCustomDialogCancel, @NonNull TextView tvCustomDialogSure,
      @NonNull TextView tvTitle, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.clearInput = clearInput;
    this.editText = editText;
    this.imgPwdShowHide = imgPwdShowHide;
    this.ivRemoveAll = ivRemoveAll;
    this.layoutContent = layoutContent;
    this.tvBtnCenterLine = tvBtnCenterLine;
    this.tvContent = tvContent;
    this.tvCustomDialogCancel = tvCustomDialogCancel;
    this.tvCustomDialogSure = tvCustomDialogSure;
    this.tvTitle = tvTitle;
    this.txtTip = txtTip;
  }

  @NonNull
  public static DialogCommonAlertInputTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code below with id
    // still holding that lookup's ID, so no per-view error branch is needed.
    missingId: {
      id = R.id.clear_input;
      ImageView clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_pwd_show_hide;
      ImageView imgPwdShowHide = ViewBindings.findChildViewById(rootView, id);
      if (imgPwdShowHide == null) {
        break missingId;
      }

      id = R.id.iv_remove_all;
      ImageView ivRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAll == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_btn_center_line;
      TextView tvBtnCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_dialog_cancel;
      TextView tvCustomDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogCancel == null) {
        break missingId;
      }

      // The ID name keeps its capital S, so code using R.id.tv_custom_dialog_Sure must match that
      // spelling.
      id = R.id.tv_custom_dialog_Sure;
      TextView tvCustomDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new DialogCommonAlertInputTypeBinding((ConstraintLayout) rootView, clearInput, editText,
          imgPwdShowHide, ivRemoveAll, layoutContent, tvBtnCenterLine, tvContent,
          tvCustomDialogCancel, tvCustomDialogSure, tvTitle, txtTip);
    }
    // The name has the "package:type/entry" form, so a failed first lookup reports
    // "com.obratix:id/clear_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
