/*
 * Binds a layout whose root is a LinearLayout holding two FontWeightValueTextView children,
 * exposed as top and bottom fields. inflate builds the layout detached, optionally adds it to a
 * parent, then passes the new root to bind. bind looks up the two children and casts the root to
 * LinearLayout, throwing a NullPointerException with the resource name if either child is missing.
 * getRoot returns that LinearLayout.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.FontWeightValueTextView;

public final class LayoutVerticalTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontWeightValueTextView bottomTextView;

  @NonNull
  public final FontWeightValueTextView topTextView;

  private LayoutVerticalTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontWeightValueTextView bottomTextView,
      @NonNull FontWeightValueTextView topTextView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent is used only for layout
    // parameters. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_vertical_text_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalTextViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bottomTextView;
      FontWeightValueTextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.topTextView;
      FontWeightValueTextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException after both children were found.
      return new LayoutVerticalTextViewBinding((LinearLayout) rootView, bottomTextView,
          topTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
