/*
 * Inflates the dialog_alert_remind_countdown_type layout, or wraps a copy already inflated, and
 * exposes its ConstraintLayout root plus five child views: a LinearLayout and four text views.
 * Unlike the other alert bindings, it looks up no head image, no tv_btn_center_line and no
 * tv_custom_dialog_Sure, so only these five ids must exist. bind resolves them in order and throws
 * on the first absent one.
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

public final class DialogAlertRemindCountdownTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvCenterLine1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCustomDialogCancel;

  /**
   * Only bind calls this private constructor, and only after all five lookups are non-null.
   */
  private DialogAlertRemindCountdownTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvCenterLine1,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvCustomDialogCancel) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvCenterLine1 = tvCenterLine1;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCustomDialogCancel = tvCustomDialogCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertRemindCountdownTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertRemindCountdownTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind casts.
    // Attaching to a non-null parent happens afterwards via addView.
    View root = inflater.inflate(R.layout.dialog_alert_remind_countdown_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertRemindCountdownTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With an empty layout the first lookup fails and the error names layout_content. Later ids
    // are reported only once every earlier one has been found.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      return new DialogAlertRemindCountdownTypeBinding((ConstraintLayout) rootView, layoutContent,
          tvCenterLine1, tvContent, tvContentTitle, tvCustomDialogCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
