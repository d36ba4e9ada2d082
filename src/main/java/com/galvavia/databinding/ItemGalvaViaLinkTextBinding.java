/*
 * Binds item_chat_asst_link_text into an existing parent: inflate adds the layout's views to
 * parent and then binds against parent itself, so rootView and getRoot refer to that parent, not
 * to a view of this layout. Three required views, two ImageViews and a TextView, are looked up and
 * stored.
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

public final class ItemGalvaViaLinkTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final TextView tvLinkText;

  /**
   * rootView is a plain View because it is whatever view bind receives, not a fixed layout type.
   */
  private ItemGalvaViaLinkTextBinding(@NonNull View rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivStartIcon, @NonNull TextView tvLinkText) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivStartIcon = ivStartIcon;
    this.tvLinkText = tvLinkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalvaViaLinkTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The root is not cast, so bind accepts any View, but a view that is not a ViewGroup has no
    // children to search and fails at iv_right.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_link_text;
      TextView tvLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkText == null) {
        break missingId;
      }

      return new ItemGalvaViaLinkTextBinding(rootView, ivRight, ivStartIcon, tvLinkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGalvaViaLinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated @NonNull but is still checked, giving a NullPointerException with
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; bind then searches parent's children
    // in order, so if parent already held views with these ids, the earliest child holding them is
    // the one bound.
    inflater.inflate(R.layout.item_chat_asst_link_text, parent);
    return bind(parent);
  }
}
