/*
 * Wraps the empty player layout, whose ConstraintLayout root is the only view it references, so
 * binding just checks and casts that root. Both inflate overloads inflate the layout and pass the
 * result to bind.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmreact.R;

public final class BmreactExoPlayerKtEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BmreactExoPlayerKtEmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmreactExoPlayerKtEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmreactExoPlayerKtEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bmreact_exo_player_kt_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmreactExoPlayerKtEmptyViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception that names the argument. A non-null root that is not a
    // ConstraintLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BmreactExoPlayerKtEmptyViewBinding((ConstraintLayout) rootView);
  }
}
