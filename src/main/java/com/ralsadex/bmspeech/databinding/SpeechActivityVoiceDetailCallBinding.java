/*
 * Gives typed access to the speech_activity_voice_detail_call layout, whose only required child is
 * a FragmentContainerView under a ConstraintLayout root. bind looks that child up once and throws
 * an exception naming it if it is absent.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityVoiceDetailCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView speechNavHostContainer;

  private SpeechActivityVoiceDetailCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView speechNavHostContainer) {
    this.rootView = rootView;
    this.speechNavHostContainer = speechNavHostContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityVoiceDetailCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityVoiceDetailCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attaching happens through addView, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.speech_activity_voice_detail_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityVoiceDetailCallBinding bind(@NonNull View rootView) {
    // With a single lookup, a plain if replaces the labeled block used when several views are
    // checked.
    int id = R.id.speech_nav_host_container;
    FragmentContainerView speechNavHostContainer = ViewBindings.findChildViewById(rootView, id);
    if (speechNavHostContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the root to be a ConstraintLayout.
    return new SpeechActivityVoiceDetailCallBinding((ConstraintLayout) rootView,
        speechNavHostContainer);
  }
}
