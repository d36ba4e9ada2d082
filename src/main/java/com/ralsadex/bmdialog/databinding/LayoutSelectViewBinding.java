/*
 * Binds the layout_select_view layout: a LinearLayout root holding a title container, a wheel
 * content container and two plain indicator views. inflate creates the tree, optionally adds it to
 * a parent and passes the root to bind. bind resolves the four children in the order ll_title,
 * ll_wheel_content, view_indicator_bottom, view_indicator_top. It throws on the first one that is
 * absent, so a finished binding always has all four references set.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;

public final class LayoutSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWheelContent;

  /**
   * This is typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewIndicatorBottom;

  @NonNull
  public final View viewIndicatorTop;

  private LayoutSelectViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWheelContent, @NonNull View viewIndicatorBottom,
      @NonNull View viewIndicatorTop) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.llWheelContent = llWheelContent;
    this.viewIndicatorBottom = viewIndicatorBottom;
    this.viewIndicatorTop = viewIndicatorTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added manually, so the result wraps the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the error names the exact view that was missing.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wheel_content;
      LinearLayout llWheelContent = ViewBindings.findChildViewById(rootView, id);
      if (llWheelContent == null) {
        break missingId;
      }

      // The bottom indicator is checked before the top one. If both are missing, the error names
      // view_indicator_bottom.
      id = R.id.view_indicator_bottom;
      View viewIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorBottom == null) {
        break missingId;
      }

      id = R.id.view_indicator_top;
      View viewIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutSelectViewBinding((LinearLayout) rootView, llTitle, llWheelContent,
          viewIndicatorBottom, viewIndicatorTop);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
