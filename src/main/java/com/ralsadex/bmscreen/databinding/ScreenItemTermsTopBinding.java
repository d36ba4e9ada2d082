/*
 * Binding for a layout made of a single RecyclerView with no children to look up, so bind only
 * rejects null and casts the given view to fill both of its fields.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmscreen.R;

public final class ScreenItemTermsTopBinding implements ViewBinding {
  @NonNull private final RecyclerView rootView;

  /**
   * Same instance as rootView; both fields come from the one cast in bind.
   */
  @NonNull public final RecyclerView rvTerms;

  private ScreenItemTermsTopBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTerms) {
    this.rootView = rootView;
    this.rvTerms = rvTerms;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemTermsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemTermsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_item_terms_top, parent, false);
    // The root is attached by hand here, so passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemTermsTopBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail at once with the message "rootView", before
    // the cast and constructor run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvTerms = (RecyclerView) rootView;

    return new ScreenItemTermsTopBinding((RecyclerView) rootView, rvTerms);
  }
}
