/*
 * Wraps the service2_optional_top_margin_layout layout, whose root is a ConstraintLayout, and
 * exposes only that root because no child view is bound. The inflate overloads inflate the layout
 * unattached, add it to the parent when asked, and pass it to bind, which casts it and stores it.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmservice2.R;

public final class Service2OptionalTopMarginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Service2OptionalTopMarginLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Service2OptionalTopMarginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service2OptionalTopMarginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params but leaves
    // the attaching to the caller's flag. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.service2_optional_top_margin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service2OptionalTopMarginLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check is the cast, so a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new Service2OptionalTopMarginLayoutBinding((ConstraintLayout) rootView);
  }
}
