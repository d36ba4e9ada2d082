/*
 * Builds a typed holder for the dialog_item_chat_asst_history_bottom row, either by inflating it
 * or by binding an existing tree. bind looks up the five children in a fixed order and returns the
 * holder once all exist. Otherwise it throws a NullPointerException whose message names the first
 * id it failed to find.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.SwipeMenuLayout;

/**
 * Binding for dialog_item_chat_asst_history_bottom. It has the same views as
 * DialogItemGalvaViaHistoryBinding minus the v_line divider.
 */
public final class DialogItemGalvaViaHistoryBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConversation;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is the only caller and supplies already checked views, with the root
   * passed separately from the five children.
   */
  private DialogItemGalvaViaHistoryBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConversation, @NonNull LinearLayout llDelete,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llConversation = llConversation;
    this.llDelete = llDelete;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemGalvaViaHistoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and has no parent-derived layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemGalvaViaHistoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced false here and done by addView only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_item_chat_asst_history_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemGalvaViaHistoryBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message: with both ll_conversation and tv_title missing, the first
    // check breaks and the exception names ll_conversation only.
    missingId: {
      id = R.id.ll_conversation;
      LinearLayout llConversation = ViewBindings.findChildViewById(rootView, id);
      if (llConversation == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local here is non-null; the root is cast to LinearLayout to match getRoot().
      return new DialogItemGalvaViaHistoryBottomBinding((LinearLayout) rootView, llConversation,
          llDelete, swipeMenuLayout, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
