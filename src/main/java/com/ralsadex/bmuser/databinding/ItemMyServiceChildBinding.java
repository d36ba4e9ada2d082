/*
 * Binds the item_my_service_child layout, whose ConstraintLayout root holds two ImageViews and a
 * title TextView. inflate always inflates detached, attaches only on request, and defers to bind.
 * bind looks up the three children in order and either returns the binding or throws naming the
 * first absent ID.
 */
package com.ralsadex.bmuser.databinding;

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

import com.ralsadex.bmuser.R;

public final class ItemMyServiceChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemMyServiceChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivService, @NonNull ImageView ivSmallIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.ivSmallIcon = ivSmallIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches. Attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_service_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceChildBinding bind(@NonNull View rootView) {
    int id;
    // The order iv_service, iv_small_icon, tv_title sets which view is reported when several are
    // missing: the earliest one wins, because the block exits at the first null.
    missingId: {
      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_small_icon;
      ImageView ivSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the three lookups succeed.
      return new ItemMyServiceChildBinding((ConstraintLayout) rootView, ivService, ivSmallIcon,
          tvTitle);
    }
    // id still holds the ID whose lookup returned null, and that ID is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
