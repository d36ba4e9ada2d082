/*
 * Gives typed access to the views of the dialog_shortcut_permission layout. inflate loads the
 * layout and hands its root to bind, which looks up each required child by id and builds the
 * binding only when all five are found. The first child that is missing stops the lookup, and a
 * NullPointerException is raised naming that id's resource name.
 */
package com.tortator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortator.R;

public final class DialogShortcutPermissionBinding implements ViewBinding {
  /**
   * The inflated layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final LinearLayout llDoubleBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogShortcutPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftBtn, @NonNull LinearLayout llDoubleBtn, @NonNull TextView rightBtn,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.llDoubleBtn = llDoubleBtn;
    this.rightBtn = rightBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a window or
   * dialog itself.
   */
  @NonNull
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortcutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView below gives the same result while
    // keeping the returned root as the layout itself rather than the parent; when attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_shortcut_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error: children are checked in a fixed order, and the first missing
   * one is reported.
   */
  @NonNull
  public static DialogShortcutPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path below; id is set before every lookup so
    // that, at that point, it holds the id that failed.
    missingId: {
      id = R.id.left_btn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.llDoubleBtn;
      LinearLayout llDoubleBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogShortcutPermissionBinding((ConstraintLayout) rootView, leftBtn, llDoubleBtn,
          rightBtn, tvContent, tvTitle);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name so the message
    // shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
