/*
 * Wraps the service2_repair_feed_back_item layout: a ConstraintLayout root that holds a delete
 * ImageView and a FixedRatioImageView. The inflate overloads inflate the layout without attaching
 * it, add it to the parent on request, and hand it to bind. bind looks up ivDelete and then ivPic,
 * stops at the first one that is missing, and throws with that view's resource name; the object is
 * built only when both are found.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class Service2RepairFeedBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FixedRatioImageView ivPic;

  private Service2RepairFeedBackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull FixedRatioImageView ivPic) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Service2RepairFeedBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service2RepairFeedBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the parent's layout params while the flag
    // controls attaching; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.service2_repair_feed_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service2RepairFeedBackItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    // A break jumps past the return to the error code, and id keeps the id of the view that was
    // not found.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // This lookup runs only after iv_delete was found, so at most one missing id is reported.
      id = R.id.iv_pic;
      FixedRatioImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root cast happens only once both children exist; a root of another type throws
      // ClassCastException.
      return new Service2RepairFeedBackItemBinding((ConstraintLayout) rootView, ivDelete, ivPic);
    }
    // Looks up the resource name of the failing id, so the message reads as a name and not as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
