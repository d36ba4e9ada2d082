/*
 * Binds the chat_item_discover layout to its CardView root, an image and two text views for
 * content and title. Inflation ends in bind, which looks up each child by id and throws on the
 * first one missing, so a returned binding always holds all three.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ChatItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTitle;

  private ChatItemDiscoverBinding(@NonNull CardView rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. attachToParent is applied by the addView below, which
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.chat_item_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break carries the missing view's id. Views are
    // checked in the order iv_img, tv_item_content, tv_item_title, and the search stops at the
    // first miss.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException otherwise.
      return new ChatItemDiscoverBinding((CardView) rootView, ivImg, tvItemContent, tvItemTitle);
    }
    // The id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
