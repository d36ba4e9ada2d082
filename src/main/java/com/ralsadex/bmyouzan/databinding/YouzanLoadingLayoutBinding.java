/*
 * Holds typed references to the views of the youzan_loading_layout layout: a RelativeLayout root,
 * a LottieAnimationView and a TextView. Both inflate overloads create the view tree and pass it to
 * bind, which looks up each required child by ID. It then either builds the holder or throws,
 * naming the first ID it could not find.
 */
package com.ralsadex.bmyouzan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmyouzan.R;

public final class YouzanLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so only bind creates an instance, after it has checked that every child exists; the
   * fields are therefore never null.
   */
  private YouzanLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView iconLottie, @NonNull RelativeLayout layoutLoading,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iconLottie = iconLottie;
    this.layoutLoading = layoutLoading;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouzanLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouzanLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches, and attaching is done by hand
    // below; when attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.youzan_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouzanLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.icon_lottie;
      LottieAnimationView iconLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconLottie == null) {
        break missingId;
      }

      // The root itself is exposed as layoutLoading, so no lookup is done for it; a root that is
      // not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout layoutLoading = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new YouzanLoadingLayoutBinding((RelativeLayout) rootView, iconLottie, layoutLoading,
          tv1);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view, for example tv1 when the animation view was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
