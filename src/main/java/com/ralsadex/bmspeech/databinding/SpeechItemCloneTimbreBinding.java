/*
 * Gives typed access to the nine child views of the speech_item_clone_timbre layout under a
 * ConstraintLayout root. Callers can inflate the layout, which hands the new view to bind, or they
 * can pass an already inflated view straight to bind. bind looks up each required child by id and
 * stops at the first one that is absent, throwing an exception that names it. Only when all nine
 * are found does it build the binding through the private constructor. The binding holds view
 * references and keeps no other state.
 */
package com.ralsadex.bmspeech.databinding;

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

import com.ralsadex.bmspeech.R;

/**
 * Typed handles to the views of speech_item_clone_timbre.
 */
public final class SpeechItemCloneTimbreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlayIc;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private SpeechItemCloneTimbreBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView, @NonNull ImageView deleteBtn, @NonNull ImageView ivIcon, @NonNull ImageView ivPlayIc, @NonNull ImageView ivState, @NonNull ImageView selectIcon, @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.deleteBtn = deleteBtn;
    this.ivIcon = ivIcon;
    this.ivPlayIc = ivPlayIc;
    this.ivState = ivState;
    this.selectIcon = selectIcon;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemCloneTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // sets layout params itself if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemCloneTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.speech_item_clone_timbre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemCloneTimbreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // first missing view. Lookups run in the order shown.
    missingId: {
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_ic;
      ImageView ivPlayIc = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIc == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new SpeechItemCloneTimbreBinding((ConstraintLayout) rootView, clickView, deleteBtn, ivIcon, ivPlayIc, ivState, selectIcon, tvState, tvTime, tvTitle);
    }
    // getResourceName turns the id into package:type/entry form. For example, a layout lacking
    // tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
