/*
 * Binds a recommendation row from the item_chat_asst_recommend layout. The ConstraintLayout root
 * also serves as the linkText field, beside an image and a text view found as children. inflate
 * passes the tree to bind, which throws a NullPointerException naming the first required child it
 * cannot find.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ItemGalvaViaRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linkText;

  @NonNull
  public final TextView tvLinkText;

  @NonNull
  public static ItemGalvaViaRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; attaching happens by hand and needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ItemGalvaViaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_asst_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemGalvaViaRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout linkText,
      @NonNull TextView tvLinkText) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.linkText = linkText;
    this.tvLinkText = tvLinkText;
  }

  /**
   * The two lookups run in order with id set before each, so a missing child ends the block with
   * its own id. The root cast for linkText sits between them and cannot break the block; it throws
   * ClassCastException instead when the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemGalvaViaRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      ConstraintLayout linkText = (ConstraintLayout) rootView;

      id = R.id.tv_link_text;
      TextView tvLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkText == null) {
        break missingId;
      }

      return new ItemGalvaViaRecommendBinding((ConstraintLayout) rootView, ivRight, linkText,
          tvLinkText);
    }
    // Only runs after a break, turning the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
