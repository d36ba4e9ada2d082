/*
 * Binds a layout made of a single Banner view from the com.youth.banner library. The Banner is
 * both the root and the banner field, so bind has no child IDs to check and only rejects null
 * before casting.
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

public final class ScreenProviderCarouselBinding implements
    ViewBinding {
  @NonNull private final Banner rootView;

  /**
   * Same instance as rootView; both are set from the one cast in bind.
   */
  @NonNull public final Banner banner;

  private ScreenProviderCarouselBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProviderCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProviderCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_provider_carousel, parent, false);
    // Attaching is done by hand after inflation, so true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProviderCarouselBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" instead of producing a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Banner banner = (Banner) rootView;

    return new ScreenProviderCarouselBinding((Banner) rootView, banner);
  }
}
