/*
 * Wraps the layout_empty_view_inference_history layout in a ViewBinding that exposes only its
 * root, which must be a ConstraintLayout. Both inflate overloads end in bind, which checks for
 * null and casts, and no child views are looked up, so anything inside the layout is reached only
 * through getRoot.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvavia.R;

public final class LayoutEmptyViewInferenceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static LayoutEmptyViewInferenceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewInferenceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false makes the inflater return the layout root itself rather than the parent.
    // Attaching is done by hand below, and with attachToRoot true a null root makes addView throw.
    View view = inflater.inflate(R.layout.layout_empty_view_inference_history, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return LayoutEmptyViewInferenceHistoryBinding.bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutEmptyViewInferenceHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutEmptyViewInferenceHistoryBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new LayoutEmptyViewInferenceHistoryBinding((ConstraintLayout) view);
  }
}
