/*
 * Wraps the dialog_whole_house_temperature_source layout in an object with one typed field per
 * required child: a ConstraintLayout root, a RecyclerView and three TextViews. Both inflate
 * overloads end in bind. bind looks up every child by id, fails on the first one that is absent,
 * and only then calls the private constructor, so an existing instance always holds all four
 * views.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class DialogWholeHouseTemperatureSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSource;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static DialogWholeHouseTemperatureSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWholeHouseTemperatureSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params for the root without adding it.
    // The add happens below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_whole_house_temperature_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogWholeHouseTemperatureSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSource, @NonNull TextView tvSpace, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSource = rvSource;
    this.tvSpace = tvSpace;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWholeHouseTemperatureSourceBinding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup returns null, the block exits and the error names
    // exactly that id; later ids are not checked.
    int id;
    missingId: {
      id = R.id.rv_source;
      RecyclerView rvSource = ViewBindings.findChildViewById(rootView, id);
      if (rvSource == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogWholeHouseTemperatureSourceBinding((ConstraintLayout) rootView, rvSource,
          tvSpace, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
