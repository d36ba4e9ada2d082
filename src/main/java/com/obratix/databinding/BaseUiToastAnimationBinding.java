/*
 * Wraps a layout holding two LottieAnimationView children, laToastAnimFail and laToastAnimSuccess,
 * under a ConstraintLayout root. inflate builds the tree and bind checks that both views exist
 * before exposing them as fields.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;

public final class BaseUiToastAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView laToastAnimFail;

  @NonNull
  public final LottieAnimationView laToastAnimSuccess;

  private BaseUiToastAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView laToastAnimFail,
      @NonNull LottieAnimationView laToastAnimSuccess) {
    this.rootView = rootView;
    this.laToastAnimFail = laToastAnimFail;
    this.laToastAnimSuccess = laToastAnimSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiToastAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params, then adds the view when
   * attachToParent is true. Passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static BaseUiToastAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_ui_toast_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUiToastAnimationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves the first missing view's ID for
    // the error message; the fail view is checked before the success view.
    missingId: {
      id = R.id.la_toast_anim_fail;
      LottieAnimationView laToastAnimFail = ViewBindings.findChildViewById(rootView, id);
      if (laToastAnimFail == null) {
        break missingId;
      }

      id = R.id.la_toast_anim_success;
      LottieAnimationView laToastAnimSuccess = ViewBindings.findChildViewById(rootView, id);
      if (laToastAnimSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new BaseUiToastAnimationBinding((ConstraintLayout) rootView, laToastAnimFail,
          laToastAnimSuccess);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
