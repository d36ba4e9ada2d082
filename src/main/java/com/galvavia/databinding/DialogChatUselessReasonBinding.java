/*
 * Builds a typed holder for the dialog_chat_useless_reason layout: a reason list, a scrolling text
 * field with a count label, a title, the labels tvLeft and tvRight inside btnRoot, and two Space
 * views. inflate turns the layout into views and passes the root to bind, which looks up ten
 * children one after another. Only when all ten are found does it construct the holder, so a
 * partly filled holder is never returned. The root is exposed only through getRoot().
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.mm.michat.collect.widget.EditTextWithScrollView;

public final class DialogChatUselessReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final LinearLayout btnRoot;

  /**
   * Type from a separate library; bind's generic lookup assigns it directly, so a view with this
   * id of another class would fail with ClassCastException rather than return null.
   */
  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which passes every argument only after finding it
   * non-null.
   */
  private DialogChatUselessReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull LinearLayout btnRoot,
      @NonNull EditTextWithScrollView etContent, @NonNull LinearLayout llEdit,
      @NonNull RecyclerView rvReason, @NonNull Space space, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTextCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.btnRoot = btnRoot;
    this.etContent = etContent;
    this.llEdit = llEdit;
    this.rvReason = rvReason;
    this.space = space;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatUselessReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatUselessReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false keeps layout params from parent yet leaves
    // attaching to the explicit addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_chat_useless_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatUselessReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first miss; for example, if tv_left is
    // absent, bottom_space through space are found, id is left at R.id.tv_left, and the later
    // checks never run.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btn_root;
      LinearLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here after all lookups succeed.
      return new DialogChatUselessReasonBinding((ConstraintLayout) rootView, bottomSpace, btnRoot,
          etContent, llEdit, rvReason, space, tvLeft, tvRight, tvTextCount, tvTitle);
    }
    // Converts the remembered id to its resource name for the message; this NullPointerException
    // is how bind reports a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
