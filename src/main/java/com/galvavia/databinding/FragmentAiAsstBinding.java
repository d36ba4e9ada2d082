/*
 * Wraps the fragment_ai_asst layout, whose ConstraintLayout root doubles as the clChat field, plus
 * a LinearLayout and an included chat sub-layout. bind looks up two descendants and wraps the
 * included one in its own ChatLayoutAiAsstTalkMainBinding. The holder is constructed only when
 * both lookups succeeded.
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

public final class FragmentAiAsstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final LinearLayout llNewMessage;

  /**
   * Holds the nested binding built from the talk_main_layout view rather than the view itself.
   */
  @NonNull
  public final ChatLayoutAiAsstTalkMainBinding talkMainLayout;

  private FragmentAiAsstBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChat,
      @NonNull LinearLayout llNewMessage, @NonNull ChatLayoutAiAsstTalkMainBinding talkMainLayout) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.llNewMessage = llNewMessage;
    this.talkMainLayout = talkMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiAsstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiAsstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_asst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiAsstBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // clChat is not looked up: it is the root itself, so clChat and getRoot() return the same
      // object, and the cast throws ClassCastException for any other root type.
      ConstraintLayout clChat = (ConstraintLayout) rootView;

      id = R.id.ll_new_message;
      LinearLayout llNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNewMessage == null) {
        break missingId;
      }

      id = R.id.talk_main_layout;
      // Typed as plain View because it is only passed on to ChatLayoutAiAsstTalkMainBinding.bind
      // below, which builds the nested binding from it.
      View talkMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkMainLayout == null) {
        break missingId;
      }
      ChatLayoutAiAsstTalkMainBinding binding_talkMainLayout = ChatLayoutAiAsstTalkMainBinding.bind(talkMainLayout);

      return new FragmentAiAsstBinding((ConstraintLayout) rootView, clChat, llNewMessage,
          binding_talkMainLayout);
    }
    // If ll_new_message is absent, id still equals R.id.ll_new_message and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
