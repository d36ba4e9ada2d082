/*
 * Binds bmuser_message_device_notice: a FrameLayout root with a LinearLayout and three text views.
 * bind finds ll_text, tv_content, tv_msg_time and tv_title in that order, stops at the first
 * missing one and throws with its resource name. The root is taken as passed and stored both as
 * rootLayout, which getRoot returns, and as the public rootView.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

public final class BmuserMessageDeviceNoticeBinding implements ViewBinding {
  /**
   * Same instance as rootView; this copy backs getRoot.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout llText;

  /**
   * Public alias of the root FrameLayout rather than a separately found child.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTitle;

  private BmuserMessageDeviceNoticeBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout llText, @NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvMsgTime, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.llText = llText;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMsgTime = tvMsgTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BmuserMessageDeviceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmuserMessageDeviceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added only below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bmuser_message_device_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmuserMessageDeviceNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so the error path reports exactly the first child
      // missing in this order.
      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root is the given view; a non-FrameLayout root
      // throws ClassCastException at this point.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root goes in twice, once as the private root and once as the public rootView field.
      return new BmuserMessageDeviceNoticeBinding((FrameLayout) rootView, llText, rootFrame,
          tvContent, tvMsgTime, tvTitle);
    }
    // Reached only through a break, with id naming the missing child; the message carries its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
