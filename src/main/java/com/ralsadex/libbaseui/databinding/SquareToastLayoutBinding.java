/*
 * Binds the square_toast_layout layout: a LinearLayout root holding an inner LinearLayout, an
 * ImageView and a message TextView. inflate builds the root detached, optionally adds it to the
 * given parent, and passes it to bind. bind resolves the three children by id and wraps them
 * together with the root.
 */
package com.ralsadex.libbaseui.databinding;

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

import com.ralsadex.libbaseui.R;

public final class SquareToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view with id icon_lottie in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView iconLottie;

  @NonNull
  public final LinearLayout linearInside;

  @NonNull
  public final TextView tvMsg;

  private SquareToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLottie,
      @NonNull LinearLayout linearInside, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.iconLottie = iconLottie;
    this.linearInside = linearInside;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked for, is done by the
    // addView call that follows.
    View root = inflater.inflate(R.layout.square_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareToastLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.icon_lottie;
      ImageView iconLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconLottie == null) {
        break missingId;
      }

      id = R.id.linear_inside;
      LinearLayout linearInside = ViewBindings.findChildViewById(rootView, id);
      if (linearInside == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast requires a LinearLayout.
      return new SquareToastLayoutBinding((LinearLayout) rootView, iconLottie, linearInside, tvMsg);
    }
    // For example, a missing tv_msg leaves id at tv_msg, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
