/*
 * Builds a view-binding holder for a one-line history item, made of a FrameLayout root and a
 * single TextView. Inflating always goes through bind, which looks up the text view by id. If that
 * view is missing, bind throws an error that names the missing resource instead of returning a
 * partial binding.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpointcenter.R;

public final class ViewPointHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView psHistoryItem;

  private ViewPointHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView psHistoryItem) {
    this.rootView = rootView;
    this.psHistoryItem = psHistoryItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, which lets the parent's layout parameters apply, and
    // is added by hand afterwards. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_point_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to a single exception path. The only way out on
    // success is the return inside the block.
    missingId: {
      id = R.id.ps_history_item;
      TextView psHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (psHistoryItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ViewPointHistoryItemBinding((FrameLayout) rootView, psHistoryItem);
    }
    // Turns the numeric id into its resource name, so the exception message names the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
