/*
 * Binds five views of speech_layout_commands_empty under a ConstraintLayout root: an image, a
 * nested ConstraintLayout, and three text views. Either inflate overload produces the root and
 * calls bind. bind looks up apng_top_commands, bot_parent, bot_txt, content and tv_commands_list
 * in that sequence. The first lookup that returns null ends the search with a NullPointerException
 * naming that id, so a built binding holds all five views.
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

public final class SpeechLayoutCommandsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView apngTopCommands;

  /**
   * A nested ConstraintLayout found by id under the root; it is distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout botParent;

  @NonNull
  public final TextView botTxt;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvCommandsList;

  private SpeechLayoutCommandsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView apngTopCommands, @NonNull ConstraintLayout botParent,
      @NonNull TextView botTxt, @NonNull TextView content, @NonNull TextView tvCommandsList) {
    this.rootView = rootView;
    this.apngTopCommands = apngTopCommands;
    this.botParent = botParent;
    this.botTxt = botTxt;
    this.content = content;
    this.tvCommandsList = tvCommandsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechLayoutCommandsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutCommandsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root and not the parent; a non-null
    // parent still sets layout params.
    View root = inflater.inflate(R.layout.speech_layout_commands_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechLayoutCommandsEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // id always holds the id currently being resolved, so a break reports the first missing view.
    // For example, if apng_top_commands and bot_parent are found but bot_txt is not, id is
    // R.id.bot_txt.
    missingId: {
      id = R.id.apng_top_commands;
      ImageView apngTopCommands = ViewBindings.findChildViewById(rootView, id);
      if (apngTopCommands == null) {
        break missingId;
      }

      id = R.id.bot_parent;
      // The view with the bot_parent id is assigned to a ConstraintLayout variable, so it must be
      // a ConstraintLayout or a subclass.
      ConstraintLayout botParent = ViewBindings.findChildViewById(rootView, id);
      if (botParent == null) {
        break missingId;
      }

      id = R.id.bot_txt;
      TextView botTxt = ViewBindings.findChildViewById(rootView, id);
      if (botTxt == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_commands_list;
      TextView tvCommandsList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandsList == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself must also be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new SpeechLayoutCommandsEmptyBinding((ConstraintLayout) rootView, apngTopCommands,
          botParent, botTxt, content, tvCommandsList);
    }
    // Turns the numeric id into its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
