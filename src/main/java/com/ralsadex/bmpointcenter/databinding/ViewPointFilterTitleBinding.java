/*
 * Plain view binding for a filter-dialog title, a FrameLayout root with one TextView found by id.
 * Inflation always produces an unattached view_point_filter_title root, which is added to the
 * parent only on request and then handed to bind. bind raises a NullPointerException naming the id
 * if the TextView is absent.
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

public final class ViewPointFilterTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtFilterDialogTitle;

  private ViewPointFilterTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtFilterDialogTitle) {
    this.rootView = rootView;
    this.txtFilterDialogTitle = txtFilterDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the title root are ignored until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the title's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.view_point_filter_title, parent, false);
    // Attaching manually only works with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointFilterTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was missing.
    missingId: {
      id = R.id.txt_filter_dialog_title;
      TextView txtFilterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterDialogTitle == null) {
        break missingId;
      }

      // Reached only after the TextView is found; the root must be a FrameLayout or the cast
      // fails.
      return new ViewPointFilterTitleBinding((FrameLayout) rootView, txtFilterDialogTitle);
    }
    // Resolves the id to its resource name, e.g. the qualified name of txt_filter_dialog_title,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
