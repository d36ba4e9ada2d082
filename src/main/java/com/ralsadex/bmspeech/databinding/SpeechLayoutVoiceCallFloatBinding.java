/*
 * Binds the voice-call float layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate loads the layout and passes its root to bind. bind looks up iv_call_icon and then
 * tv_call_time. It returns the binding when both are found and otherwise throws, naming the first
 * id that was missing.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechLayoutVoiceCallFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public static SpeechLayoutVoiceCallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates the root with no parent, so it is not attached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutVoiceCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root instead of the parent, which bind requires.
    // The addView step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.speech_layout_voice_call_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SpeechLayoutVoiceCallFloatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCallIcon, @NonNull TextView tvCallTime) {
    this.rootView = rootView;
    this.ivCallIcon = ivCallIcon;
    this.tvCallTime = tvCallTime;
  }

  @NonNull
  public static SpeechLayoutVoiceCallFloatBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return below and leads to the exception, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.iv_call_icon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      // Reached only after iv_call_icon was found. If both views are absent, iv_call_icon is the
      // one reported.
      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new SpeechLayoutVoiceCallFloatBinding((LinearLayout) rootView, ivCallIcon, tvCallTime);
    }
    // getResourceName converts the stored numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
