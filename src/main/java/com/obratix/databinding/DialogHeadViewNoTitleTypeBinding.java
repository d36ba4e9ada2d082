/*
 * Binds the dialog_head_view_no_title_type layout's root LinearLayout and its five child views to
 * typed fields. Both inflate overloads end in bind, which looks up the children by ID in
 * declaration order. If one is absent, it throws a NullPointerException naming the first absent
 * view. Otherwise the private constructor stores them, and the object keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

/**
 * A view binding class for the layout res/layout/dialog_head_view_no_title_type.xml.
 */
public final class DialogHeadViewNoTitleTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout. bind casts the supplied root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind calls the constructor only after every lookup has
   * returned a view.
   */
  @NonNull
  public final ImageView imvHeadPicture;

  @NonNull
  public final TextView tvBtnCenterLine;

  @NonNull
  public final TextView tvContentView;

  @NonNull
  public final TextView tvCustomDialogCancel;

  @NonNull
  public final TextView tvCustomDialogSure;

  @NonNull
  public static DialogHeadViewNoTitleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadViewNoTitleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the addView below is the only attach step. parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_head_view_no_title_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogHeadViewNoTitleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvHeadPicture, @NonNull TextView tvBtnCenterLine,
      @NonNull TextView tvContentView, @NonNull TextView tvCustomDialogCancel,
      @NonNull TextView tvCustomDialogSure) {
    this.rootView = rootView;
    this.imvHeadPicture = imvHeadPicture;
    this.tvBtnCenterLine = tvBtnCenterLine;
    this.tvContentView = tvContentView;
    this.tvCustomDialogCancel = tvCustomDialogCancel;
    this.tvCustomDialogSure = tvCustomDialogSure;
  }

  @NonNull
  public static DialogHeadViewNoTitleTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.imv_head_picture;
      ImageView imvHeadPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvHeadPicture == null) {
        break missingId;
      }

      id = R.id.tv_btn_center_line;
      TextView tvBtnCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_content_view;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {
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

      // Throws ClassCastException if the root isn't a LinearLayout, even when all five children
      // were found.
      return new DialogHeadViewNoTitleTypeBinding((LinearLayout) rootView, imvHeadPicture,
          tvBtnCenterLine, tvContentView, tvCustomDialogCancel, tvCustomDialogSure);
    }
    // If tv_content_view is absent, the message ends with "com.obratix:id/tv_content_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
