/*
 * Binds the feedback record item layout, whose root is a CustomShadowLayout. It holds the inner
 * ConstraintLayout and the arrow, unread marker, category, content and time views. Inflation runs
 * through bind, which needs all six children below the root and checks them in a fixed order. If
 * one is absent it throws a NullPointerException naming the first such view; otherwise it returns
 * a holder whose getRoot is the shadow layout, not itemRoot.
 */
package com.example.bmlogplatform.databinding;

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

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class ItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  /**
   * The inner container below the shadow root, kept apart from rootView so callers can reach the
   * content area on its own.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as a plain View, so the layout may use any widget class for the unread marker.
   */
  @NonNull
  public final View ivUnread;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemFeedbackRecordBinding(@NonNull CustomShadowLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivArrow, @NonNull View ivUnread,
      @NonNull TextView tvCategory, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivArrow = ivArrow;
    this.ivUnread = ivUnread;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order is item_root, iv_arrow, iv_unread, tv_category, tv_content, tv_time; a break at
    // any step skips the rest, so only the earliest missing view is reported.
    missingId: {
      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      View ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if
      // bind gets a view that is not a CustomShadowLayout.
      return new ItemFeedbackRecordBinding((CustomShadowLayout) rootView, itemRoot, ivArrow,
          ivUnread, tvCategory, tvContent, tvTime);
    }
    // If tv_content is missing while the first four views exist, id is R.id.tv_content and the
    // message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
