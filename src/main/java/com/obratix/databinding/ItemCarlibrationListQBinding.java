/*
 * Binds one item_carlibration_list_q tree into typed references: the LinearLayout root, an image,
 * a content row, a line view and three text views. Compared with ItemCarlibrationListBinding, it
 * has no rename view and uses the IDs tv_delete1 and tv_reset1. inflate creates the tree and
 * delegates to bind. bind checks every child before constructing the instance, so all public
 * fields are non-null once an object exists.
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

public final class ItemCarlibrationListQBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvDelete1;

  @NonNull
  public final AppCompatTextView tvRcName;

  @NonNull
  public final AppCompatTextView tvReset1;

  @NonNull
  public final View viewLine;

  private ItemCarlibrationListQBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull LinearLayout llContent,
      @NonNull AppCompatTextView tvDelete1, @NonNull AppCompatTextView tvRcName,
      @NonNull AppCompatTextView tvReset1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llContent = llContent;
    this.tvDelete1 = tvDelete1;
    this.tvRcName = tvRcName;
    this.tvReset1 = tvReset1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarlibrationListQBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the resulting root is left unattached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarlibrationListQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The manual addView keeps the return value
    // as the item root, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_carlibration_list_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarlibrationListQBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Leaving it with break skips the constructor
    // and falls through to the exception, with id still holding the lookup that failed.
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

      id = R.id.tv_delete1;
      AppCompatTextView tvDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete1 == null) {
        break missingId;
      }

      id = R.id.tv_rc_name;
      AppCompatTextView tvRcName = ViewBindings.findChildViewById(rootView, id);
      if (tvRcName == null) {
        break missingId;
      }

      id = R.id.tv_reset1;
      AppCompatTextView tvReset1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReset1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView is only checked here, after all child lookups have
      // succeeded.
      return new ItemCarlibrationListQBinding((LinearLayout) rootView, ivSelected, llContent,
          tvDelete1, tvRcName, tvReset1, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view, for example the tv_delete1 entry
    // if that child is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
