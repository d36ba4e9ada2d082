/*
 * Gives typed access to the speech_activity_voice_manager layout, whose ConstraintLayout root
 * holds two children that are each exposed through their own binding. bind finds each child as a
 * plain View and passes it to the matching binding's bind, list first and then pre. bind throws an
 * exception naming the first child ID it cannot find.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityVoiceManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpeechLayoutVoiceManagerListBinding layoutManagerList;

  @NonNull
  public final SpeechLayoutVoiceManagerPreBinding layoutManagerPre;

  private SpeechActivityVoiceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpeechLayoutVoiceManagerListBinding layoutManagerList,
      @NonNull SpeechLayoutVoiceManagerPreBinding layoutManagerPre) {
    this.rootView = rootView;
    this.layoutManagerList = layoutManagerList;
    this.layoutManagerPre = layoutManagerPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityVoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityVoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only sets layout params, and addView attaches the root
    // afterwards, so parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.speech_activity_voice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityVoiceManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If layout_manager_list is absent, the break leaves id on it and layout_manager_pre is never
    // searched, so the message names only the first missing child.
    missingId: {
      id = R.id.layout_manager_list;
      View layoutManagerList = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagerList == null) {
        break missingId;
      }
      // The list child is wrapped before the pre child is even looked up, so the nested bindings
      // are built in this order.
      SpeechLayoutVoiceManagerListBinding binding_layoutManagerList = SpeechLayoutVoiceManagerListBinding.bind(layoutManagerList);

      id = R.id.layout_manager_pre;
      View layoutManagerPre = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagerPre == null) {
        break missingId;
      }
      SpeechLayoutVoiceManagerPreBinding binding_layoutManagerPre = SpeechLayoutVoiceManagerPreBinding.bind(layoutManagerPre);

      // Holds the two nested bindings instead of their raw views; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new SpeechActivityVoiceManagerBinding((ConstraintLayout) rootView,
          binding_layoutManagerList, binding_layoutManagerPre);
    }
    // Reached only through a break, with id on the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
