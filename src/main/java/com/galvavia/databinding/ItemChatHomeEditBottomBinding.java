/*
 * Holds the bottom input bar of the chat home screen, a ConstraintLayout root holding a background
 * view, a voice icon and two text views, as final typed fields. inflate builds the tree and passes
 * it to bind. bind performs four child lookups and throws a NullPointerException naming the first
 * missing id.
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

public final class ItemChatHomeEditBottomBinding implements ViewBinding {
  /**
   * Same object as clEdittext; getRoot and that field return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdittext;

  @NonNull
  public final View editBgView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public static ItemChatHomeEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation; addView runs only when
   * attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ItemChatHomeEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_home_edit_bottom, parent, false);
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

  private ItemChatHomeEditBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdittext, @NonNull View editBgView, @NonNull ImageView ivVoice,
      @NonNull TextView tvInputTip, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.clEdittext = clEdittext;
    this.editBgView = editBgView;
    this.ivVoice = ivVoice;
    this.tvInputTip = tvInputTip;
    this.tvVoice = tvVoice;
  }

  @NonNull
  public static ItemChatHomeEditBottomBinding bind(@NonNull View rootView) {
    // clEdittext is the root itself, not a child, so it needs no lookup and cannot be missing; a
    // root that is not a ConstraintLayout throws ClassCastException here before any id is checked.
    int id;
    missingId: {
      ConstraintLayout clEdittext = (ConstraintLayout) rootView;

      id = R.id.edit_bg_view;
      View editBgView = ViewBindings.findChildViewById(rootView, id);
      if (editBgView == null) {
        break missingId;
      }

      // Each lookup first stores its id so the break below leaves the missing child's id for the
      // error message.
      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      return new ItemChatHomeEditBottomBinding((ConstraintLayout) rootView, clEdittext, editBgView,
          ivVoice, tvInputTip, tvVoice);
    }
    // Reached only after a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
