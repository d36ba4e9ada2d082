/*
 * Binds the header row of a history list: a title container, an icon, edit and select-all texts, a
 * title text and a divider view. Every inflate ends in bind, which resolves all six children by id
 * in a fixed order and builds the holder only after all of them are found. Unlike the delete row's
 * container, cl_title is searched for as a child, so it has to sit below the root rather than be
 * the root. An absent child stops binding with an exception carrying its resource name.
 */
package com.ralsadex.bmscreen.databinding;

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

import com.ralsadex.bmscreen.R;

public final class ScreenItemHistoryHeadTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ScreenItemHistoryHeadTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivLeftIcon, @NonNull TextView tvEdit,
      @NonNull TextView tvSelectAll, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivLeftIcon = ivLeftIcon;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemHistoryHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemHistoryHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding manually still lets parent shape the
    // layout params. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.screen_item_history_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemHistoryHeadTitleBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id, which is reported below.
    int id;
    // Lookups run cl_title, iv_left_icon, tv_edit, tv_select_all, tv_title, v_line. The first
    // missing one sets id and is the one reported, even when later ones are missing too.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches below rootView, not rootView itself. It returns null when
      // nothing matches, which triggers the break.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all six
      // lookups have succeeded.
      return new ScreenItemHistoryHeadTitleBinding((ConstraintLayout) rootView, clTitle, ivLeftIcon,
          tvEdit, tvSelectAll, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
