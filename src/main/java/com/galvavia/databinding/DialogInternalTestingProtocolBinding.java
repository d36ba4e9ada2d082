/*
 * Gives typed access to the views of the dialog_internal_testing_protocol layout: a title, a
 * content text, an agree check box with its text, and two text views inside a button row. Callers
 * get an instance from either inflate overload, which creates the tree, or from bind on an
 * existing tree. bind checks the eight children in a fixed order and fails fast on the first
 * absent one.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class DialogInternalTestingProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final LinearLayout llDoubleBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadAndAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so bind accepts any view class under v_content and no cast can fail for
   * it.
   */
  @NonNull
  public final View vContent;

  private DialogInternalTestingProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull TextView leftBtn, @NonNull LinearLayout llDoubleBtn,
      @NonNull TextView rightBtn, @NonNull TextView tvContent, @NonNull TextView tvReadAndAgree,
      @NonNull TextView tvTitle, @NonNull View vContent) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.leftBtn = leftBtn;
    this.llDoubleBtn = llDoubleBtn;
    this.rightBtn = rightBtn;
    this.tvContent = tvContent;
    this.tvReadAndAgree = tvReadAndAgree;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static DialogInternalTestingProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternalTestingProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked, is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_internal_testing_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternalTestingProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so on a break it names the failed lookup; for
    // example, with cbAgree present but left_btn missing, id equals R.id.left_btn when the
    // exception is built.
    missingId: {
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.llDoubleBtn;
      LinearLayout llDoubleBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReadAndAgree;
      TextView tvReadAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAndAgree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // All eight fields are non-null at this point; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogInternalTestingProtocolBinding((ConstraintLayout) rootView, cbAgree,
          leftBtn, llDoubleBtn, rightBtn, tvContent, tvReadAndAgree, tvTitle, vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
