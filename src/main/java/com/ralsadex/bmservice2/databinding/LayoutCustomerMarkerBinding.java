/*
 * Holds direct references to the four views of the customer-marker layout, all found under a
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, add it to the parent
 * when asked, and then hand the root to bind. bind looks up each required id in turn and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;

/**
 * This class implements {@link ViewBinding} to provide direct reference to each view in the layout with the IDs set.
 */
public final class LayoutCustomerMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public static LayoutCustomerMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so the view passed to
    // bind is the layout root itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_customer_marker, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutCustomerMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivMarker, @NonNull Space space, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMarker = ivMarker;
    this.space = space;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutCustomerMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view for the error
    // message below.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutCustomerMarkerBinding((ConstraintLayout) rootView, ivBg, ivMarker, space,
          tvContent);
    }
    // For example, if iv_marker is absent, id still holds R.id.iv_marker here, and its full
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
