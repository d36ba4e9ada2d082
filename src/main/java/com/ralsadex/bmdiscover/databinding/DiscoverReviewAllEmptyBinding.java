/*
 * Binds the discover_review_all_empty tree: a RelativeLayout root containing an error image, an
 * error LinearLayout and a TextView. bind checks those three children in that order and throws a
 * NullPointerException naming the first one absent. The root itself is exposed twice, as getRoot
 * and as rlRoot.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdiscover.R;

public final class DiscoverReviewAllEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * The same object as rootView. It comes from the root rather than a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public static DiscoverReviewAllEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverReviewAllEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; any attaching happens below.
    View root = inflater.inflate(R.layout.discover_review_all_empty, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DiscoverReviewAllEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgError, @NonNull LinearLayout layoutError,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.layoutError = layoutError;
    this.rlRoot = rlRoot;
    this.tv1 = tv1;
  }

  @NonNull
  public static DiscoverReviewAllEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // No lookup and no change to id: the cast alone fills rlRoot. A root that is not a
      // RelativeLayout throws ClassCastException here, before tv1 is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast repeats the one that filled rlRoot, so both fields hold the same root.
      return new DiscoverReviewAllEmptyBinding((RelativeLayout) rootView, imgError, layoutError,
          rlRoot, tv1);
    }
    // For example, with the image and error layout present but tv1 absent, id is R.id.tv1 and the
    // message ends with id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
