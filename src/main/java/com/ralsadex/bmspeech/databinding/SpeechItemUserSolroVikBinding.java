/*
 * Binds the speech_item_user_voice_feature layout: clickVice, the tvVoiceName text and the root
 * layout. inflate creates that layout and passes its root to bind. bind looks up the two children
 * by id and builds the binding, or throws a NullPointerException naming the first missing id.
 * rootLayout is not looked up: it is the root cast to ConstraintLayout, the same object getRoot
 * returns.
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

public final class SpeechItemUserSolroVikBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickVice;

  /**
   * Filled by bind from the root view itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvVoiceName;

  private SpeechItemUserSolroVikBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickVice, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.clickVice = clickVice;
    this.rootLayout = rootLayout;
    this.tvVoiceName = tvVoiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemUserSolroVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemUserSolroVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the layout root is returned. addView below
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.speech_item_user_voice_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemUserSolroVikBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.click_vice;
      View clickVice = ViewBindings.findChildViewById(rootView, id);
      if (clickVice == null) {
        break missingId;
      }

      // No id is assigned here, so a missing tv_voice_name is still reported correctly. A root
      // that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_voice_name;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      return new SpeechItemUserSolroVikBinding((ConstraintLayout) rootView, clickVice,
          rootLayout, tvVoiceName);
    }
    // Only reached through a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
