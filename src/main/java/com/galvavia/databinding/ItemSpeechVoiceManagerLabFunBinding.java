/*
 * Wraps the item_speech_voice_manager_lab_fun layout. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves five descendants by id, takes the root itself as a
 * sixth reference, and stores all of them in final fields of a new instance. If a looked-up view
 * is absent, bind stops at the first gap in lookup order and throws instead of returning a partial
 * binding.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ItemSpeechVoiceManagerLabFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVoiceChat;

  @NonNull
  public final ConstraintLayout clWakeUp;

  @NonNull
  public final ConstraintLayout clWidget;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout speechVoiceManager;

  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final TextView tvWidgetState;

  private ItemSpeechVoiceManagerLabFunBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVoiceChat, @NonNull ConstraintLayout clWakeUp,
      @NonNull ConstraintLayout clWidget, @NonNull LinearLayout speechVoiceManager,
      @NonNull TextView tvWidget, @NonNull TextView tvWidgetState) {
    this.rootView = rootView;
    this.clVoiceChat = clVoiceChat;
    this.clWakeUp = clWakeUp;
    this.clWidget = clWidget;
    this.speechVoiceManager = speechVoiceManager;
    this.tvWidget = tvWidget;
    this.tvWidgetState = tvWidgetState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeechVoiceManagerLabFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeechVoiceManagerLabFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach stays
    // false because inflating with attach returns the parent, not the new root that bind needs.
    View root = inflater.inflate(R.layout.item_speech_voice_manager_lab_fun, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeechVoiceManagerLabFunBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_voice_chat;
      ConstraintLayout clVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceChat == null) {
        break missingId;
      }

      id = R.id.cl_wake_up;
      ConstraintLayout clWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (clWakeUp == null) {
        break missingId;
      }

      id = R.id.clWidget;
      ConstraintLayout clWidget = ViewBindings.findChildViewById(rootView, id);
      if (clWidget == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout speechVoiceManager = (LinearLayout) rootView;

      id = R.id.tvWidget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      id = R.id.tvWidgetState;
      TextView tvWidgetState = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetState == null) {
        break missingId;
      }

      return new ItemSpeechVoiceManagerLabFunBinding((LinearLayout) rootView, clVoiceChat,
          clWakeUp, clWidget, speechVoiceManager, tvWidget, tvWidgetState);
    }
    // Runs only after a break, so id names the first missing view in lookup order; for example, if
    // cl_voice_chat is found but cl_wake_up is not, the message names the cl_wake_up resource in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
