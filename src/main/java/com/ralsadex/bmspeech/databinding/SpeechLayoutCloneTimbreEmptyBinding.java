/*
 * Binds the btn_create, iv_bg and tv_tips views of speech_layout_clone_timbre_empty under a
 * ConstraintLayout root. Both inflate overloads finish in bind. bind resolves the three ids in
 * that order and then either builds the binding holding all of them or throws a
 * NullPointerException naming the first id that was not found.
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

public final class SpeechLayoutCloneTimbreEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTips;

  private SpeechLayoutCloneTimbreEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreate, @NonNull ImageView ivBg, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivBg = ivBg;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechLayoutCloneTimbreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechLayoutCloneTimbreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below so the inflater returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.speech_layout_clone_timbre_empty, parent, false);
    if (attachToParent) {
      // attachToParent true demands a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechLayoutCloneTimbreEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // id is reassigned before each lookup, so on a break it names the missing view. For example,
    // if btn_create is found but iv_bg is not, id is R.id.iv_bg and tv_tips is never looked up.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Only reached with all three views found; a root that is not a ConstraintLayout causes
      // ClassCastException here.
      return new SpeechLayoutCloneTimbreEmptyBinding((ConstraintLayout) rootView, btnCreate, ivBg,
          tvTips);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
