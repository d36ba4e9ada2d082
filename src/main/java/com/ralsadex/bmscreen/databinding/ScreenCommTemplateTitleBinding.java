/*
 * View binding for screen_comm_template_title, with a ConstraintLayout root and four children: an
 * ImageView, two TextViews and a plain View. inflate creates the tree detached, adds it to parent
 * when asked, and passes the root to bind. bind looks the children up by id in order and throws a
 * NullPointerException naming the first one that is missing. Otherwise it returns a binding
 * holding all four views.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenCommTemplateTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class under view_more fits the field.
   */
  @NonNull
  public final View viewMore;

  private ScreenCommTemplateTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleMore, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull View viewMore) {
    this.rootView = rootView;
    this.ivTitleMore = ivTitleMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCommTemplateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCommTemplateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_comm_template_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCommTemplateTitleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up; named in the exception when it is missing.
    int id;
    // id always names the last lookup tried, which is the missing view when the block is left
    // early.
    missingId: {
      id = R.id.iv_title_more;
      ImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // Each lookup is cast to its field type on assignment; a view of a different class under the
      // id throws ClassCastException.
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScreenCommTemplateTitleBinding((ConstraintLayout) rootView, ivTitleMore, tvMore,
          tvTitle, viewMore);
    }
    // getResourceName returns the full package:type/entry name; for example, a missing view_more
    // gives a message ending in id/view_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
