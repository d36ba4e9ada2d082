/*
 * Holds typed references for the layout_dialog_version_info tree: a LinearLayout root with three
 * text views and a plain view. Both inflate overloads create the tree and hand it to bind. bind
 * finds each child by ID before the private constructor runs, so every field is set on a
 * successful return. A failed lookup instead raises an exception naming the missing ID.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class LayoutDialogVersionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View view;

  private LayoutDialogVersionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClosed, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvClosed = tvClosed;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The returned root is standalone until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the dialog's own root. Attaching when
    // requested is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVersionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_closed;
      TextView tvClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvClosed == null) {
        break missingId;
      }

      // This lookup uses the camelCase resource R.id.tvTitle, unlike the underscore names of the
      // other IDs. The layout's android:id must match that spelling exactly.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The child with ID view is typed only as View, so callers get no widget-specific methods on
      // the view field.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout root type. A different root fails with
      // ClassCastException here, after all lookups have passed.
      return new LayoutDialogVersionInfoBinding((LinearLayout) rootView, tvClosed, tvTitle,
          tvVersion, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the view tree does not match this binding. The resource
    // name identifies which child was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
