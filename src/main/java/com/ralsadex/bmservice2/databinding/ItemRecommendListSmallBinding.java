/*
 * View binding for item_recommend_list_small, holding the CustomShadowLayout root and three
 * FixedRatioImageViews. One of these reuses the iv_recommend_mid1 id that the mid layout also
 * declares. Each inflate path inflates detached, adds the view to the parent only on request, and
 * then calls bind. bind checks the three ids in order and throws a NullPointerException naming the
 * first one missing.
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

public final class ItemRecommendListSmallBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final FixedRatioImageView ivRecommendMid1;

  @NonNull
  public final FixedRatioImageView ivRecommendSmall1;

  @NonNull
  public final FixedRatioImageView ivRecommendSmall2;

  @NonNull
  public static ItemRecommendListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached here; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_list_small, parent, false);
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

  private ItemRecommendListSmallBinding(@NonNull CustomShadowLayout rootView,
      @NonNull FixedRatioImageView ivRecommendMid1,
      @NonNull FixedRatioImageView ivRecommendSmall1,
      @NonNull FixedRatioImageView ivRecommendSmall2) {
    this.rootView = rootView;
    this.ivRecommendMid1 = ivRecommendMid1;
    this.ivRecommendSmall1 = ivRecommendSmall1;
    this.ivRecommendSmall2 = ivRecommendSmall2;
  }

  @NonNull
  public static ItemRecommendListSmallBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups share one labelled block, and each one sets id before searching so a break
    // leaves the failing id behind.
    missingId: {
      id = R.id.iv_recommend_mid1;
      FixedRatioImageView ivRecommendMid1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendMid1 == null) {
        break missingId;
      }

      // Reached only once iv_recommend_mid1 was found; if it had been missing, this lookup is
      // skipped and the message names iv_recommend_mid1.
      id = R.id.iv_recommend_small1;
      FixedRatioImageView ivRecommendSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendSmall1 == null) {
        break missingId;
      }

      id = R.id.iv_recommend_small2;
      FixedRatioImageView ivRecommendSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendSmall2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CustomShadowLayout; the three children are
      // already known to be non-null here.
      return new ItemRecommendListSmallBinding((CustomShadowLayout) rootView, ivRecommendMid1,
          ivRecommendSmall1, ivRecommendSmall2);
    }
    // For example, if only iv_recommend_small2 is absent, the first two lookups pass, id equals
    // R.id.iv_recommend_small2, and the message ends with ":id/iv_recommend_small2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
