/*
 * Holds typed references to the four views that bind finds under a chat_view_deep_think_state
 * root: an ImageView, two TextViews and a plain View. inflate attaches the layout's views to the
 * given parent and then binds from that parent, so getRoot returns the parent. bind alone works on
 * any view that already contains those IDs. The object is built only after every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatViewDeepThinkStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRetract;

  @NonNull
  public final TextView tvStateText;

  @NonNull
  public final TextView tvThinkContent;

  /**
   * Typed as plain View, so view_bg may be any view class in the layout without the lookup
   * failing.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so only bind calls it, after each argument has passed its null check. Two TextView
   * parameters sit side by side, so swapping them would compile unnoticed.
   */
  private ChatViewDeepThinkStateBinding(@NonNull View rootView, @NonNull ImageView ivRetract,
      @NonNull TextView tvStateText, @NonNull TextView tvThinkContent, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivRetract = ivRetract;
    this.tvStateText = tvStateText;
    this.tvThinkContent = tvThinkContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewDeepThinkStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes inflate attach the views to parent, so bind then searches parent for
    // the IDs.
    inflater.inflate(R.layout.chat_view_deep_think_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatViewDeepThinkStateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A failed lookup leaves the block with id set to that ID. For example, if only
    // tv_think_content is absent, the message names tv_think_content.
    missingId: {
      id = R.id.iv_retract;
      ImageView ivRetract = ViewBindings.findChildViewById(rootView, id);
      if (ivRetract == null) {
        break missingId;
      }

      id = R.id.tv_state_text;
      TextView tvStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvStateText == null) {
        break missingId;
      }

      id = R.id.tv_think_content;
      TextView tvThinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkContent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ChatViewDeepThinkStateBinding(rootView, ivRetract, tvStateText, tvThinkContent,
          viewBg);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
