/*
 * Inflates the dialog_alert_head_view_type layout, or wraps a copy already inflated, and keeps
 * direct references to its root and eight child views. Both inflate overloads end in bind. bind
 * resolves every child by id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Fields are set once in the private constructor
 * and never change.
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

public final class DialogAlertHeadViewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view whose id matches its name, found under the root by bind, so none
   * is null once the binding is built.
   */
  @NonNull
  public final ImageView imvDialogHeadView;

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

  private DialogAlertHeadViewTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvDialogHeadView, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvBtnCenterLine, @NonNull TextView tvCenterLine1,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvCustomDialogCancel, @NonNull TextView tvCustomDialogSure) {
    this.rootView = rootView;
    this.imvDialogHeadView = imvDialogHeadView;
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

  @NonNull
  public static DialogAlertHeadViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertHeadViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching stays false so
    // that inflate returns the layout's own root for bind to cast, not the parent.
    View root = inflater.inflate(R.layout.dialog_alert_head_view_type, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertHeadViewTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the missing view. If
    // tv_content is absent, the first four lookups succeed, id becomes R.id.tv_content, and the
    // message names that resource.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogAlertHeadViewTypeBinding((ConstraintLayout) rootView, imvDialogHeadView,
          layoutContent, tvBtnCenterLine, tvCenterLine1, tvContent, tvContentTitle,
          tvCustomDialogCancel, tvCustomDialogSure);
    }
    // getResourceName turns the numeric id into its package:type/name string so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
