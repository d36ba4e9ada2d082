package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

/**
 * Holds the single keyword view of item_screen_search_history.
 */
public final class ItemScreenSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHistoryKey;

  private ItemScreenSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHistoryKey) {
    this.rootView = rootView;
    this.tvHistoryKey = tvHistoryKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by hand, so bind gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_screen_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenSearchHistoryBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id, which is reported below.
    int id;
    // A missing tv_history_key throws NullPointerException with its resource name. A root of another
    // type throws ClassCastException on the cast below.
    missingId: {
      id = R.id.tv_history_key;
      TextView tvHistoryKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryKey == null) {
        break missingId;
      }

      return new ItemScreenSearchHistoryBinding((ConstraintLayout) rootView, tvHistoryKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
