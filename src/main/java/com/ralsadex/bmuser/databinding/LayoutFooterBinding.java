/*
 * Binds layout_footer and exposes only its FrameLayout root, so bind does no child lookups.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmuser.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step from inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return LayoutFooterBinding.bind(root);
  }

  @Override
  @NonNull

  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would pass the cast and be
    // stored. The check makes a null root fail here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFooterBinding((FrameLayout) rootView);
  }
}
