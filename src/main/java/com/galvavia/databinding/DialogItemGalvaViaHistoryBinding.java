/*
 * Binds the dialog_item_chat_asst_history layout, a LinearLayout row with a SwipeMenuLayout,
 * conversation and delete containers, title and content texts, and a v_line view. bind finds each
 * child by id in order and wraps the v_line view in its own ItemVLineBinding before building the
 * holder. A missing id stops the search and becomes a NullPointerException naming that id.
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

public final class DialogItemGalvaViaHistoryBinding implements ViewBinding {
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
   * Holds a nested binding rather than the raw view, so callers reach the v_line view through
   * vLine.getRoot() and its own fields through vLine.
   */
  @NonNull
  public final ItemVLineBinding vLine;

  private DialogItemGalvaViaHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConversation, @NonNull LinearLayout llDelete,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ItemVLineBinding vLine) {
    this.rootView = rootView;
    this.llConversation = llConversation;
    this.llDelete = llDelete;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemGalvaViaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemGalvaViaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, since addView is then called on it;
    // passing it here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_item_chat_asst_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemGalvaViaHistoryBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.v_line;
      // Found as a plain View so the null check runs before it is handed to ItemVLineBinding.bind,
      // which builds the nested binding stored in vLine.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }
      ItemVLineBinding binding_vLine = ItemVLineBinding.bind(vLine);

      // The root is cast to LinearLayout, matching getRoot()'s return type; another root type
      // throws ClassCastException.
      return new DialogItemGalvaViaHistoryBinding((LinearLayout) rootView, llConversation,
          llDelete, swipeMenuLayout, tvContent, tvTitle, binding_vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
