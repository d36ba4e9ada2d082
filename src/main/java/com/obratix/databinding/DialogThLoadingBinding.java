/*
 * Binds the dialog_th_loading layout, a LinearLayout root with a Lottie animation view and a
 * loading-message TextView. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds icon_lottie and then tv_loading_msg, and builds the binding only when both are
 * present.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obratix.R;

/**
 * A view binding class for the layout res/layout/dialog_th_loading.xml.
 */
public final class DialogThLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers can use Lottie's animation methods on it without a
   * cast.
   */
  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final TextView tvLoadingMsg;

  @NonNull
  public static DialogThLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params have no container to apply to until a caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_th_loading, parent, false);
    // parent must be non-null here, since addView is called on it.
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

  private DialogThLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView iconLottie, @NonNull TextView tvLoadingMsg) {
    this.rootView = rootView;
    this.iconLottie = iconLottie;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @NonNull
  public static DialogThLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.icon_lottie;
      LottieAnimationView iconLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconLottie == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element
      // has another type.
      return new DialogThLoadingBinding((LinearLayout) rootView, iconLottie, tvLoadingMsg);
    }
    // If tv_loading_msg is absent, the message ends with "com.obratix:id/tv_loading_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
