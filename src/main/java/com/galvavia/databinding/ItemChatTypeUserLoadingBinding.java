/*
 * Binds the item_chat_type_user_loading layout, exposing a Lottie animation view and a
 * ConstraintLayout held in tvQuestion. inflate builds the tree and calls bind, which looks up both
 * by id and either returns a complete binding or throws naming the missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galvavia.R;

public final class ItemChatTypeUserLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * tvQuestion is typed ConstraintLayout here, unlike the TextView of the same id in
   * ItemChatTypeUserBinding, so code shared between these bindings cannot treat the two fields
   * alike.
   */
  @NonNull
  public final ConstraintLayout tvQuestion;

  private ItemChatTypeUserLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull ConstraintLayout tvQuestion) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeUserLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeUserLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the root is attached by addView below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_type_user_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeUserLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // If lottie_loading is missing, the block exits at once and tv_question is never checked.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_question;
      ConstraintLayout tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemChatTypeUserLoadingBinding((ConstraintLayout) rootView, lottieLoading,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
