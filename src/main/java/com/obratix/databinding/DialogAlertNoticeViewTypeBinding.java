/*
 * Inflates the dialog_alert_notice_view_type layout, or wraps a copy already inflated, and keeps
 * direct references to its root and seven child views. It matches the head-view alert binding
 * except that no tv__center_line_1 view is looked up, so a layout lacking that view still binds
 * here. bind checks each id in a fixed order and throws on the first one not found.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class DialogAlertNoticeViewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are assigned once by the private constructor and are non-null, because bind
   * builds an instance only after all seven lookups succeed.
   */
  @NonNull
  public final ImageView imvDialogHeadView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBtnCenterLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCustomDialogCancel;

  @NonNull
  public final TextView tvCustomDialogSure;

  private DialogAlertNoticeViewTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvDialogHeadView, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvBtnCenterLine, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCustomDialogCancel,
      @NonNull TextView tvCustomDialogSure) {
    this.rootView = rootView;
    this.imvDialogHeadView = imvDialogHeadView;
    this.layoutContent = layoutContent;
    this.tvBtnCenterLine = tvBtnCenterLine;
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

  @NonNull
  public static DialogAlertNoticeViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertNoticeViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root that parent's layout params, while attachToRoot false
    // keeps the returned view as the layout root. Attachment, if asked for, is done separately
    // with addView.
    View root = inflater.inflate(R.layout.dialog_alert_notice_view_type, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertNoticeViewTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the view just searched. For a layout missing
    // tv_custom_dialog_cancel, five lookups pass and the error names that id;
    // tv_custom_dialog_Sure is never checked.
    missingId: {
      id = R.id.imv_dialog_headView;
      ImageView imvDialogHeadView = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogHeadView == null) {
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

      // This id is spelled with a capital S, a different resource name from the
      // tv_custom_dialog_sure used by the calibration bindings.
      id = R.id.tv_custom_dialog_Sure;
      TextView tvCustomDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogSure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogAlertNoticeViewTypeBinding((ConstraintLayout) rootView, imvDialogHeadView,
          layoutContent, tvBtnCenterLine, tvContent, tvContentTitle, tvCustomDialogCancel,
          tvCustomDialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
