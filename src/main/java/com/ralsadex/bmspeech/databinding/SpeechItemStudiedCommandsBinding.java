/*
 * Binds the speech_item_studied_commands layout: the ivDelete image, two text views and a
 * separator view. inflate creates the layout and hands the root to bind. bind finds the four
 * children by id in order and builds the binding, or throws a NullPointerException naming the
 * first missing id.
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

public final class SpeechItemStudiedCommandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCommands;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as a plain View, and bind looks it up without requiring a TextView.
   */
  @NonNull
  public final View tvSplit;

  private SpeechItemStudiedCommandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvCommands, @NonNull TextView tvCount,
      @NonNull View tvSplit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCommands = tvCommands;
    this.tvCount = tvCount;
    this.tvSplit = tvSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemStudiedCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemStudiedCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. parent only supplies layout params,
    // and addView below attaches when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.speech_item_studied_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemStudiedCommandsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup first updates id, so a break leaves the failing id for the message. For example,
    // a missing tv_count is reported as tv_count even if tv_split is also absent.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_commands;
      TextView tvCommands = ViewBindings.findChildViewById(rootView, id);
      if (tvCommands == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_split;
      View tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      // All four children were found; the unchecked cast requires a ConstraintLayout root.
      return new SpeechItemStudiedCommandsBinding((ConstraintLayout) rootView, ivDelete, tvCommands,
          tvCount, tvSplit);
    }
    // getResourceName expands the int id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
