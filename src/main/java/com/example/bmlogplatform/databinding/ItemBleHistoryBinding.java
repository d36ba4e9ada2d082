/*
 * Binds item_ble_history: a ConstraintLayout root holding one ImageView and four TextViews.
 * historyRoot is not looked up like the other children; bind takes it from the root itself, so
 * historyRoot and getRoot() return the same object. The five children are found by ID in a fixed
 * order, and the first missing one stops binding with an exception naming it.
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

public final class ItemBleHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root view itself here, so anything set through this
   * field, such as a click listener, applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout historyRoot;

  @NonNull
  public final ImageView ivLogCheck;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvIssue2;

  @NonNull
  public final TextView tvTime;

  /**
   * rootView and historyRoot are given the same object by bind; they differ only in name.
   */
  private ItemBleHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyRoot, @NonNull ImageView ivLogCheck,
      @NonNull TextView tvFeedback, @NonNull TextView tvIssue, @NonNull TextView tvIssue2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.historyRoot = historyRoot;
    this.ivLogCheck = ivLogCheck;
    this.tvFeedback = tvFeedback;
    this.tvIssue = tvIssue;
    this.tvIssue2 = tvIssue2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the item root comes back rather than the parent; a
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_ble_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before id is first set; it cannot take the break path, so a root of another
      // type throws ClassCastException immediately, before any child lookup.
      ConstraintLayout historyRoot = (ConstraintLayout) rootView;

      // From here on, id is set before each search so that a break leaves it on the child that was
      // not found.
      id = R.id.iv_log_check;
      ImageView ivLogCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLogCheck == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_issue2;
      TextView tvIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts yield the same object.
      return new ItemBleHistoryBinding((ConstraintLayout) rootView, historyRoot, ivLogCheck,
          tvFeedback, tvIssue, tvIssue2, tvTime);
    }
    // Only the break path reaches this, so id is set; getResourceName gives the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
