/*
 * Binds the conversation-history variant of the chat screen: the root container, a new-message
 * row, an included talk panel and the voice record view. bind resolves the children in a fixed
 * order and either builds the instance or throws with the name of the first missing id. inflate
 * only inflates the layout before delegating to bind. The root is stored twice, as rootView and as
 * clChat, so both refer to one object.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView;

public final class FragmentGalvaViaConvHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final LinearLayout llNewMessage;

  /**
   * Nested binding over the included talk panel; its inner views are resolved by
   * ChatLayoutTalkMainBinding.bind, not here.
   */
  @NonNull
  public final ChatLayoutTalkMainBinding talkMainLayout;

  @NonNull
  public final GalvaViaVoiceRecordView voiceRecordView;

  private FragmentGalvaViaConvHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChat, @NonNull LinearLayout llNewMessage,
      @NonNull ChatLayoutTalkMainBinding talkMainLayout,
      @NonNull GalvaViaVoiceRecordView voiceRecordView) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.llNewMessage = llNewMessage;
    this.talkMainLayout = talkMainLayout;
    this.voiceRecordView = voiceRecordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalvaViaConvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout
    // parameters, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalvaViaConvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_asst_conv_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalvaViaConvHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed because the root is itself the chat container; the cast throws
      // ClassCastException if the layout root is of another type.
      ConstraintLayout clChat = (ConstraintLayout) rootView;

      id = R.id.ll_new_message;
      LinearLayout llNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNewMessage == null) {
        break missingId;
      }

      id = R.id.talk_main_layout;
      View talkMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkMainLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null.
      ChatLayoutTalkMainBinding binding_talkMainLayout = ChatLayoutTalkMainBinding.bind(talkMainLayout);

      id = R.id.voice_record_view;
      GalvaViaVoiceRecordView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      return new FragmentGalvaViaConvHistoryBinding((ConstraintLayout) rootView, clChat,
          llNewMessage, binding_talkMainLayout, voiceRecordView);
    }
    // Only the first missing view is named, so with ll_new_message and voice_record_view both
    // absent the message names ll_new_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
