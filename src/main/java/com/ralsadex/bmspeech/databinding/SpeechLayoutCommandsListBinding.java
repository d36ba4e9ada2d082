/*
 * Binds five views of speech_layout_commands_list under a ConstraintLayout root: the btn_reset
 * text, a top image, the rv_commands list and two further text views. inflate produces the root
 * and passes it to bind. bind resolves btn_reset, iv_top_img_commands, rv_commands,
 * tv_commands_list and tv_study_tip in that order. On the first absent id it throws a
 * NullPointerException with that id's resource name, so an instance exists only when all five
 * views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutCommandsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView ivTopImgCommands;

  @NonNull
  public final RecyclerView rvCommands;

  @NonNull
  public final TextView tvCommandsList;

  @NonNull
  public final TextView tvStudyTip;

  private SpeechLayoutCommandsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReset, @NonNull ImageView ivTopImgCommands,
      @NonNull RecyclerView rvCommands, @NonNull TextView tvCommandsList,
      @NonNull TextView tvStudyTip) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.ivTopImgCommands = ivTopImgCommands;
    this.rvCommands = rvCommands;
    this.tvCommandsList = tvCommandsList;
    this.tvStudyTip = tvStudyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechLayoutCommandsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attach, so the result has no parent and no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutCommandsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because it would then return the parent; bind must
    // receive this layout's own root.
    View root = inflater.inflate(R.layout.speech_layout_commands_list, parent, false);
    if (attachToParent) {
      // A true attachToParent paired with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechLayoutCommandsListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // Each step sets id before searching, so a break carries the id that failed. For example, a
    // missing rv_commands leaves id as R.id.rv_commands, and tv_commands_list and tv_study_tip are
    // never searched.
    missingId: {
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_top_img_commands;
      ImageView ivTopImgCommands = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImgCommands == null) {
        break missingId;
      }

      id = R.id.rv_commands;
      // rv_commands must resolve to a RecyclerView to match this variable's type.
      RecyclerView rvCommands = ViewBindings.findChildViewById(rootView, id);
      if (rvCommands == null) {
        break missingId;
      }

      id = R.id.tv_commands_list;
      TextView tvCommandsList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandsList == null) {
        break missingId;
      }

      id = R.id.tv_study_tip;
      TextView tvStudyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTip == null) {
        break missingId;
      }

      // Runs only when all five views were found; if rootView is not a ConstraintLayout the cast
      // throws ClassCastException.
      return new SpeechLayoutCommandsListBinding((ConstraintLayout) rootView, btnReset,
          ivTopImgCommands, rvCommands, tvCommandsList, tvStudyTip);
    }
    // getResourceName yields the full name of the failing id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
