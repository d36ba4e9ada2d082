/*
 * Holds typed references to the views of the dialog_item_chat_asst_history_top layout, resolving
 * the same six ids as the history-only binding but from its own layout resource. inflate creates
 * the tree and passes the root to bind. bind finds each descendant by id, stops at the first one
 * missing, and constructs the object only when all are present. All fields are final and set once,
 * so the holder never changes after bind returns.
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

public final class DialogItemGalvaViaHistoryTopBinding implements ViewBinding {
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
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  private DialogItemGalvaViaHistoryTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConversation, @NonNull LinearLayout llDelete,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvContent,
      @NonNull TextView tvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llConversation = llConversation;
    this.llDelete = llDelete;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemGalvaViaHistoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the caller must
    // attach the view and supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemGalvaViaHistoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here and attachment is applied afterward with addView, so
    // bind always receives the inflated root rather than the parent; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_item_chat_asst_history_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemGalvaViaHistoryTopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id at the view that was not found; checks run in declaration order, so
    // with swipeMenuLayout and tv_content both absent only swipeMenuLayout is reported.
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

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogItemGalvaViaHistoryTopBinding((LinearLayout) rootView, llConversation,
          llDelete, swipeMenuLayout, tvContent, tvData, tvTitle);
    }
    // Converts the int id to its resource name, for example "<package>:id/tv_title" when tv_title
    // is absent, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
