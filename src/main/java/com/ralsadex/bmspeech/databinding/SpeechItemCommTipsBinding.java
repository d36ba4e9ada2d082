/*
 * Binds the four views of speech_item_comm_tips, an image and three text views, under a
 * ConstraintLayout root. Both inflate overloads produce a view and pass it to bind. bind looks the
 * children up by id in a fixed order and throws on the first one not found, so a returned binding
 * has all four fields set.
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

/**
 * Typed handles to the views of speech_item_comm_tips.
 */
public final class SpeechItemCommTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepTitle;

  private SpeechItemCommTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPoster, @NonNull TextView tvContent, @NonNull TextView tvStep, @NonNull TextView tvStepTitle) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvContent = tvContent;
    this.tvStep = tvStep;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechItemCommTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemCommTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching is done by addView below, only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.speech_item_comm_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechItemCommTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. For example,
    // a missing tv_step leaves id equal to R.id.tv_step.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      return new SpeechItemCommTipsBinding((ConstraintLayout) rootView, ivPoster, tvContent, tvStep, tvStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
