/*
 * Binds bmuser_message_acitive_notice: a FrameLayout root holding a content ConstraintLayout, a
 * LinearLayout, two images and three text views. bind checks seven children by id in a fixed order
 * and throws with the resource name of the first one missing. The root needs no lookup and is
 * stored twice, as the private rootLayout that getRoot returns and as the public rootView field.
 * inflate lets the parent supply layout params but attaches only on request, then delegates to
 * bind.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

public final class BmuserMessageAcitiveNoticeBinding implements ViewBinding {
  /**
   * The same object as rootView, kept separately because getRoot must return it under the
   * ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivActivePic;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Public alias of the root FrameLayout, the same instance getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvActiveContent;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvMsgTime;

  private BmuserMessageAcitiveNoticeBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivActivePic, @NonNull ImageView ivFinish, @NonNull FrameLayout rootView,
      @NonNull TextView tvActiveContent, @NonNull TextView tvActiveTitle,
      @NonNull TextView tvMsgTime) {
    this.rootLayout = rootLayout;
    this.clContent = clContent;
    this.contentLayout = contentLayout;
    this.ivActivePic = ivActivePic;
    this.ivFinish = ivFinish;
    this.rootView = rootView;
    this.tvActiveContent = tvActiveContent;
    this.tvActiveTitle = tvActiveTitle;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BmuserMessageAcitiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmuserMessageAcitiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The next step adds the root by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bmuser_message_acitive_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmuserMessageAcitiveNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run from cl_content to tv_msg_time, and that order decides which id is reported
      // when several children are absent.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_active_pic;
      ImageView ivActivePic = ViewBindings.findChildViewById(rootView, id);
      if (ivActivePic == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view passed in. A root that is
      // not a FrameLayout throws ClassCastException here, before the text views are checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tv_active_content;
      TextView tvActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveContent == null) {
        break missingId;
      }

      id = R.id.tv_active_title;
      TextView tvActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // rootView and rootFrame are the same object, filling both the private root and the public
      // rootView field.
      return new BmuserMessageAcitiveNoticeBinding((FrameLayout) rootView, clContent, contentLayout,
          ivActivePic, ivFinish, rootFrame, tvActiveContent, tvActiveTitle, tvMsgTime);
    }
    // Reached only through a break, so id still names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
