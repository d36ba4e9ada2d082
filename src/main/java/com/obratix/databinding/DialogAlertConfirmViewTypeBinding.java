/*
 * Looks up an ImageView, a LinearLayout and four TextViews beneath a ConstraintLayout root and
 * keeps them as final fields. inflate builds the view tree and passes it to bind, and bind also
 * works on a view inflated elsewhere. If any view is absent, the result is a NullPointerException
 * naming it rather than a partly filled binding.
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

public final class DialogAlertConfirmViewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvDialogPictureView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvCenterLine1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCustomDialogSure;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogAlertConfirmViewTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvDialogPictureView, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvCenterLine1, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCustomDialogSure) {
    this.rootView = rootView;
    this.imvDialogPictureView = imvDialogPictureView;
    this.layoutContent = layoutContent;
    this.tvCenterLine1 = tvCenterLine1;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCustomDialogSure = tvCustomDialogSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertConfirmViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and addView runs only when attachToParent
   * is true, so that case needs a non-null parent.
   */
  @NonNull
  public static DialogAlertConfirmViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_confirm_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertConfirmViewTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. If both tv_content and
    // tv_custom_dialog_Sure are missing, only tv_content is reported, because id still holds it at
    // the break.
    missingId: {
      id = R.id.imv_dialog_pictureView;
      ImageView imvDialogPictureView = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogPictureView == null) {
        break missingId;
      }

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

      id = R.id.tv_custom_dialog_Sure;
      TextView tvCustomDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDialogSure == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new DialogAlertConfirmViewTypeBinding((ConstraintLayout) rootView, imvDialogPictureView,
          layoutContent, tvCenterLine1, tvContent, tvContentTitle, tvCustomDialogSure);
    }
    // Converts the ID left in id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
