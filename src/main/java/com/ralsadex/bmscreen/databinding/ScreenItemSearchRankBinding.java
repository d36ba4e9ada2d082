/*
 * Gives typed access to a search ranking row: a line view, a position text and a title text inside
 * a ConstraintLayout. Every inflate ends in bind, which checks line_view, then tv_position, then
 * tv_title. It constructs the holder only when all three are found. The first missing one is
 * reported by resource name in a NullPointerException.
 */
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

public final class ScreenItemSearchRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  private ScreenItemSearchRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView, @NonNull TextView tvPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemSearchRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemSearchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape layout params without adding the view.
    // The manual addView follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_item_search_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemSearchRankBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id, which is reported below.
    int id;
    // If line_view and tv_title are both missing, the message names line_view, because it is
    // checked first.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root that is not a ConstraintLayout.
      return new ScreenItemSearchRankBinding((ConstraintLayout) rootView, lineView, tvPosition,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
