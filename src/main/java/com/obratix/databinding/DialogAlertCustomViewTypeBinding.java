/*
 * Looks up a LinearLayout and six TextViews by ID under a ConstraintLayout root and keeps them as
 * final fields. Five of these IDs also appear in DialogAlertConfirmViewTypeBinding, while
 * tv_btn_center_line and tv_custom_dialog_cancel appear only here. inflate hands its tree to bind,
 * which either returns a binding with every field set or throws NullPointerException naming the
 * first missing ID.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class DialogAlertCustomViewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBtnCenterLine;

  @NonNull
  public final TextView tvCenterLine1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCustomDialogCancel;

  @NonNull
  public final TextView tvCustomDialogSure;

  /**
   * Every argument is non-null when it arrives here, since bind breaks out before construction on
   * any failed lookup.
   */
  private DialogAlertCustomViewTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvBtnCenterLine,
      @NonNull TextView tvCenterLine1, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCustomDialogCancel,
      @NonNull TextView tvCustomDialogSure) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvBtnCenterLine = tvBtnCenterLine;
    this.tvCenterLine1 = tvCenterLine1;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCustomDialogCancel = tvCustomDialogCancel;
    this.tvCustomDialogSure = tvCustomDialogSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogAlertCustomViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the explicit addView below is the only attach step, and it needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogAlertCustomViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_custom_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertCustomViewTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: layout_content, tv_btn_center_line, tv__center_line_1,
    // tv_content, tv_content_title, tv_custom_dialog_cancel, tv_custom_dialog_Sure. If
    // tv_btn_center_line is missing, checking stops there and later views are never searched.
    missingId: {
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

      id = R.id.tv__center_line_1;
      TextView tvCenterLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLine1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_dialog_cancel;
      TextView tvCustomDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_custom_dialog_Sure;
      TextView tvCustomDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogSure == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; any other root type raises ClassCastException.
      return new DialogAlertCustomViewTypeBinding((ConstraintLayout) rootView, layoutContent,
          tvBtnCenterLine, tvCenterLine1, tvContent, tvContentTitle, tvCustomDialogCancel,
          tvCustomDialogSure);
    }
    // The name comes from whatever id held at the break, so the message matches the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
