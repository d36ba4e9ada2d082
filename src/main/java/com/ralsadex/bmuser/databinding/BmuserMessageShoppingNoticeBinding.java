/*
 * Binds bmuser_message_shopping_notice: a FrameLayout root holding a content ConstraintLayout, an
 * icon and three text views. bind checks content_layout, iv_icon, tv_content, tv_msg_time and
 * tv_title in that order, stops at the first absent one and throws with its resource name. The
 * root is not looked up; it is stored as the private rootLayout for getRoot and again as the
 * public rootView. inflate inflates without letting the inflater attach and adds the root to the
 * parent only when asked.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

public final class BmuserMessageShoppingNoticeBinding implements ViewBinding {
  /**
   * Same instance as rootView, held privately for getRoot.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Public alias of the root FrameLayout, identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTitle;

  private BmuserMessageShoppingNoticeBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivIcon,
      @NonNull FrameLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvMsgTime,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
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
  public static BmuserMessageShoppingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmuserMessageShoppingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bmuser_message_shopping_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmuserMessageShoppingNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The id is set before each lookup so a break reports the right view. With both
      // content_layout and tv_title missing, content_layout is the one named.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The given root is cast rather than searched for; a root of another type throws
      // ClassCastException before the text views are checked.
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

      // rootView and rootFrame are one object, filling both the private root and the public
      // rootView field.
      return new BmuserMessageShoppingNoticeBinding((FrameLayout) rootView, contentLayout, ivIcon,
          rootFrame, tvContent, tvMsgTime, tvTitle);
    }
    // Reached only through a break, with id holding the child that was not found, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
