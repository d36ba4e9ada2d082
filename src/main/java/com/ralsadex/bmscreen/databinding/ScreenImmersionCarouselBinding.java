/*
 * Binds a layout whose top view is itself the Banner carousel, so getRoot and the banner field
 * return the same object. bind does no child lookups; it only null-checks the root and casts it.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmscreen.R;
import com.youth.banner.Banner;

public final class ScreenImmersionCarouselBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ScreenImmersionCarouselBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenImmersionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenImmersionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_immersion_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenImmersionCarouselBinding bind(@NonNull View rootView) {
    // There are no ids to report here, so a null root fails immediately with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException at this cast.
    Banner banner = (Banner) rootView;

    return new ScreenImmersionCarouselBinding((Banner) rootView, banner);
  }
}
