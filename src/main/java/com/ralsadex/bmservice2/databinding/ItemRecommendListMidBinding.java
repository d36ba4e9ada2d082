/*
 * View binding for item_recommend_list_mid, holding the CustomShadowLayout root and two
 * FixedRatioImageViews. inflate always inflates detached, attaches manually when requested, and
 * then calls bind. bind resolves both images by id in a fixed order and fails on the first one it
 * cannot find.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class ItemRecommendListMidBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final FixedRatioImageView ivRecommendMid1;

  @NonNull
  public final FixedRatioImageView ivRecommendMid2;

  @NonNull
  public static ItemRecommendListMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendListMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutParams still come from parent; attaching is done
    // explicitly, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_recommend_list_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  private ItemRecommendListMidBinding(@NonNull CustomShadowLayout rootView,
      @NonNull FixedRatioImageView ivRecommendMid1, @NonNull FixedRatioImageView ivRecommendMid2) {
    this.rootView = rootView;
    this.ivRecommendMid1 = ivRecommendMid1;
    this.ivRecommendMid2 = ivRecommendMid2;
  }

  @NonNull
  public static ItemRecommendListMidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order: if both images are missing, id still holds
      // iv_recommend_mid1 at the break, so only that name reaches the message.
      id = R.id.iv_recommend_mid1;
      FixedRatioImageView ivRecommendMid1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendMid1 == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being searched, which the
      // message after the block relies on.
      id = R.id.iv_recommend_mid2;
      FixedRatioImageView ivRecommendMid2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendMid2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must already be a CustomShadowLayout.
      return new ItemRecommendListMidBinding((CustomShadowLayout) rootView, ivRecommendMid1,
          ivRecommendMid2);
    }
    // For example, a missing second image gives "Missing required view with ID: " followed by the
    // name ending ":id/iv_recommend_mid2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
