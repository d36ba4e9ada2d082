/*
 * Gives typed access to the views of one item_carlibration_list tree: the LinearLayout root and
 * seven children, including an image, a content row, four text views and a line view. Both inflate
 * overloads build the tree and pass it to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each child by ID and only then calls the private constructor,
 * so an instance never holds a missing view.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class ItemCarlibrationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvRcName;

  @NonNull
  public final AppCompatTextView tvRename;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final View viewLine;

  private ItemCarlibrationListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull LinearLayout llContent,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvRcName,
      @NonNull AppCompatTextView tvRename, @NonNull AppCompatTextView tvReset,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llContent = llContent;
    this.tvDelete = tvDelete;
    this.tvRcName = tvRcName;
    this.tvRename = tvRename;
    this.tvReset = tvReset;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarlibrationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarlibrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the item root, not the parent. The parent is still used when building the item's layout
    // params. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_carlibration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarlibrationListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. A break therefore leaves id naming exactly
    // the first missing view, and views after it are not looked up.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rc_name;
      AppCompatTextView tvRcName = ViewBindings.findChildViewById(rootView, id);
      if (tvRcName == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      AppCompatTextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ItemCarlibrationListBinding((LinearLayout) rootView, ivSelected, llContent,
          tvDelete, tvRcName, tvRename, tvReset, viewLine);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so a missing
    // tv_reset is reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
