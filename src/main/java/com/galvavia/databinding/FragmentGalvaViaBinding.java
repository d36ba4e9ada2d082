/*
 * Binds the main chat layout, exposing its chat container, an included talk panel, a top
 * background view and the voice record view as typed fields. inflate builds the tree and passes it
 * to bind, which looks up each child by id and throws naming the first one not found. clChat is
 * not looked up because it is the root itself, so clChat and getRoot() return the same object.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView;

public final class FragmentGalvaViaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ChatLayoutTalkMainBinding talkMainLayout;

  /**
   * Typed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final GalvaViaVoiceRecordView voiceRecordView;

  private FragmentGalvaViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChat, @NonNull ChatLayoutTalkMainBinding talkMainLayout,
      @NonNull View topBg, @NonNull GalvaViaVoiceRecordView voiceRecordView) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.talkMainLayout = talkMainLayout;
    this.topBg = topBg;
    this.voiceRecordView = voiceRecordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalvaViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by calling addView after inflation, so a null parent with
   * attachToParent true fails at that call.
   */
  @NonNull
  public static FragmentGalvaViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_asst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalvaViaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout fails before any child
      // lookup, with a ClassCastException instead of the missing-view message.
      ConstraintLayout clChat = (ConstraintLayout) rootView;

      id = R.id.talk_main_layout;
      View talkMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkMainLayout == null) {
        break missingId;
      }
      ChatLayoutTalkMainBinding binding_talkMainLayout = ChatLayoutTalkMainBinding.bind(talkMainLayout);

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.voice_record_view;
      // findChildViewById is generic over its return type, so the assignment carries a cast; a
      // view with this id but of another class throws ClassCastException here.
      GalvaViaVoiceRecordView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      return new FragmentGalvaViaBinding((ConstraintLayout) rootView, clChat, binding_talkMainLayout,
          topBg, voiceRecordView);
    }
    // Reached only through a break, when id still holds the resource id of the lookup that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
