/*
 * Binds the include_common_title layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which checks each required child and then either builds the binding or throws.
 * The root ConstraintLayout is exposed twice, as rootView through getRoot and as divToolbar,
 * because both fields are set from the same object.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class IncludeCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout divToolbar;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_common_title, parent, false);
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

  private IncludeCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout divToolbar, @NonNull ImageButton ibClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divToolbar = divToolbar;
    this.ibClose = ibClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the root's children, so the root's own view is taken by a
      // cast, and a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout divToolbar = (ConstraintLayout) rootView;

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeCommonTitleBinding((ConstraintLayout) rootView, divToolbar, ibClose,
          tvTitle);
    }
    // id still holds the id whose lookup failed, for example R.id.tv_title when ib_close was found
    // but tv_title was not, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
