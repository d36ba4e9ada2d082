/*
 * Gives typed access to the views of one settings row: a title, description and status text, a
 * next arrow, a switch image and a right-hand container. inflate creates the tree from
 * bmuser_setting_item and passes it to bind. bind resolves each child by id, throws on the first
 * one missing, and builds the binding through the private constructor. The root ConstraintLayout
 * is exposed both through getRoot and as clActiveRemind.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

@SuppressWarnings("unused")
public final class BmuserSettingItemBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the same object as clActiveRemind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbSwitch;

  @NonNull
  public final ConstraintLayout clActiveRemind;

  @NonNull
  public final FrameLayout flRightLayout;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static BmuserSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmuserSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives parent-derived layout params and
    // returns the new root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bmuser_setting_item, parent, false);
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

  private BmuserSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbSwitch,
      @NonNull ConstraintLayout clActiveRemind, @NonNull FrameLayout flRightLayout,
      @NonNull ImageView ivNext, @NonNull TextView tvDesc, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.clActiveRemind = clActiveRemind;
    this.flRightLayout = flRightLayout;
    this.ivNext = ivNext;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BmuserSettingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in source order, so if several ids are absent, only the first one is named in
    // the exception, starting with cb_switch.
    missingId: {
      id = R.id.cb_switch;
      ImageView cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      // clActiveRemind is the root itself, not a child. findChildViewById does not match the root,
      // so it is taken by cast. A root of any other type throws ClassCastException here, after
      // cb_switch has already been found.
      ConstraintLayout clActiveRemind = (ConstraintLayout) rootView;

      id = R.id.fl_right_layout;
      FrameLayout flRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flRightLayout == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and clActiveRemind hold one
      // object.
      return new BmuserSettingItemBinding((ConstraintLayout) rootView, cbSwitch, clActiveRemind,
          flRightLayout, ivNext, tvDesc, tvStatus, tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
