/*
 * Gives typed access to the views of the search-recommend screen so callers can reach them without
 * repeated id lookups. Both inflate overloads pass the inflated root to bind. bind resolves seven
 * child ids in a fixed order, then either returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find. The root must be a FrameLayout
 * because bind casts it to one.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenFragmentSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHistoryTop;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotRank;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryKey;

  @NonNull
  public final TextView tvHot;

  /**
   * Private, so instances come only from bind, which has already checked each view; the
   * constructor does no checks of its own.
   */
  private ScreenFragmentSearchRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHistoryTop, @NonNull ImageView ivClear,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHotRank,
      @NonNull TextView tvHistory, @NonNull TextView tvHistoryKey, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.clHistoryTop = clHistoryTop;
    this.ivClear = ivClear;
    this.rvHistory = rvHistory;
    this.rvHotRank = rvHotRank;
    this.tvHistory = tvHistory;
    this.tvHistoryKey = tvHistoryKey;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is left to the addView below, so bind always receives the inflated view and not the parent.
    View root = inflater.inflate(R.layout.screen_fragment_search_recommend, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFragmentSearchRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because the lookups run in this order, only the earliest absent id is reported. For
      // example, if both iv_clear and tv_hot are missing, the message names iv_clear.
      id = R.id.cl_history_top;
      ConstraintLayout clHistoryTop = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryTop == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot_rank;
      RecyclerView rvHotRank = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRank == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_key;
      TextView tvHistoryKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryKey == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. A root that is not a FrameLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ScreenFragmentSearchRecommendBinding((FrameLayout) rootView, clHistoryTop, ivClear,
          rvHistory, rvHotRank, tvHistory, tvHistoryKey, tvHot);
    }
    // id still holds the value assigned just before the lookup that failed. getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
