/*
 * Finds the content container, product image and product name under a FrameLayout root and keeps
 * them as typed fields. inflate builds the tree and passes its root to bind. bind looks the
 * children up one at a time and either returns a binding or throws an error that names the first
 * id it did not find.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdiscover.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of item_comment_banner (one banner of the comment tab). The module's data-binding mapper does not
 * list this layout, so it is a plain view binding.
 */
public final class ItemCommentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FixedRatioImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  private ItemCommentBannerBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull FixedRatioImageView ivProduct, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added by hand below; when attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_comment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBannerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and goes straight to the error below.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_product;
      FixedRatioImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemCommentBannerBinding((FrameLayout) rootView, clContent, ivProduct, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if clContent is found but iv_product is not, id is R.id.iv_product and the
    // message ends with that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
