/*
 * Holds the single TextView of speech_item_command_sub_list along with its ConstraintLayout root.
 * inflate builds the view and passes it to bind. bind finds tv_command by id and throws, naming
 * that id, if it is absent.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

/**
 * Typed handles to the views of speech_item_command_sub_list.
 */
public final class SpeechItemCommandSubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommand;

  /**
   * Only bind calls this, after checking that tvCommand is non-null.
   */
  private SpeechItemCommandSubListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCommand) {
    this.rootView = rootView;
    this.tvCommand = tvCommand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemCommandSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so no layout params are generated for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemCommandSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is invoked on it.
    View root = inflater.inflate(R.layout.speech_item_command_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemCommandSubListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, the block exits either by returning the binding or by breaking with id set
    // to R.id.tv_command.
    missingId: {
      id = R.id.tv_command;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      return new SpeechItemCommandSubListBinding((ConstraintLayout) rootView, tvCommand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
