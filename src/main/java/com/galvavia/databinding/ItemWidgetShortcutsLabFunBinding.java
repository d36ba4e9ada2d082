/*
 * Wraps the item_widget_shortcuts_lab_fun layout, whose root LinearLayout holds three
 * ConstraintLayouts, two ImageViews, four TextViews and two plain Views. inflate builds the tree
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind looks
 * up eleven descendants by id in a fixed order and takes the root itself as a twelfth reference.
 * It builds a new instance only when every lookup succeeds.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ItemWidgetShortcutsLabFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNotificationControl;

  @NonNull
  public final ConstraintLayout clShortcuts;

  @NonNull
  public final ConstraintLayout clWidget;

  @NonNull
  public final ImageView ivNotificationControl;

  @NonNull
  public final ImageView ivShortcuts;

  /**
   * Same object as getRoot(), assigned from the root in bind without an id lookup.
   */
  @NonNull
  public final LinearLayout llItemLabFunWidgetShortcuts;

  @NonNull
  public final TextView tvNotificationControl;

  @NonNull
  public final TextView tvShortcuts;

  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final TextView tvWidgetState;

  /**
   * Typed only as View, so no narrowing cast is made and any view class with this id is accepted.
   */
  @NonNull
  public final View vNotificationLine;

  @NonNull
  public final View vShortCutsLine;

  private ItemWidgetShortcutsLabFunBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNotificationControl, @NonNull ConstraintLayout clShortcuts,
      @NonNull ConstraintLayout clWidget, @NonNull ImageView ivNotificationControl,
      @NonNull ImageView ivShortcuts, @NonNull LinearLayout llItemLabFunWidgetShortcuts,
      @NonNull TextView tvNotificationControl, @NonNull TextView tvShortcuts,
      @NonNull TextView tvWidget, @NonNull TextView tvWidgetState,
      @NonNull View vNotificationLine, @NonNull View vShortCutsLine) {
    this.rootView = rootView;
    this.clNotificationControl = clNotificationControl;
    this.clShortcuts = clShortcuts;
    this.clWidget = clWidget;
    this.ivNotificationControl = ivNotificationControl;
    this.ivShortcuts = ivShortcuts;
    this.llItemLabFunWidgetShortcuts = llItemLabFunWidgetShortcuts;
    this.tvNotificationControl = tvNotificationControl;
    this.tvShortcuts = tvShortcuts;
    this.tvWidget = tvWidget;
    this.tvWidgetState = tvWidgetState;
    this.vNotificationLine = vNotificationLine;
    this.vShortCutsLine = vShortCutsLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetShortcutsLabFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetShortcutsLabFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater apply the parent's layout params and
    // still return the new root, which bind requires.
    View root = inflater.inflate(R.layout.item_widget_shortcuts_lab_fun, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetShortcutsLabFunBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.clNotificationControl;
      // findChildViewById searches below the root and returns null when nothing matches; each null
      // is routed to the shared error path after the block.
      ConstraintLayout clNotificationControl = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationControl == null) {
        break missingId;
      }

      id = R.id.clShortcuts;
      ConstraintLayout clShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (clShortcuts == null) {
        break missingId;
      }

      id = R.id.clWidget;
      ConstraintLayout clWidget = ViewBindings.findChildViewById(rootView, id);
      if (clWidget == null) {
        break missingId;
      }

      id = R.id.ivNotificationControl;
      ImageView ivNotificationControl = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationControl == null) {
        break missingId;
      }

      id = R.id.ivShortcuts;
      ImageView ivShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcuts == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llItemLabFunWidgetShortcuts = (LinearLayout) rootView;

      id = R.id.tvNotificationControl;
      TextView tvNotificationControl = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationControl == null) {
        break missingId;
      }

      id = R.id.tvShortcuts;
      TextView tvShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcuts == null) {
        break missingId;
      }

      id = R.id.tvWidget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      id = R.id.tvWidgetState;
      TextView tvWidgetState = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetState == null) {
        break missingId;
      }

      id = R.id.vNotificationLine;
      View vNotificationLine = ViewBindings.findChildViewById(rootView, id);
      if (vNotificationLine == null) {
        break missingId;
      }

      id = R.id.vShortCutsLine;
      View vShortCutsLine = ViewBindings.findChildViewById(rootView, id);
      if (vShortCutsLine == null) {
        break missingId;
      }

      // The root is cast again for the private root field; both casts see the same object.
      return new ItemWidgetShortcutsLabFunBinding((LinearLayout) rootView, clNotificationControl,
          clShortcuts, clWidget, ivNotificationControl, ivShortcuts, llItemLabFunWidgetShortcuts,
          tvNotificationControl, tvShortcuts, tvWidget, tvWidgetState, vNotificationLine,
          vShortCutsLine);
    }
    // Reached only by a break, with id holding the first absent view; if ivShortcuts were missing,
    // the lookups before it succeed, id is R.id.ivShortcuts, and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
