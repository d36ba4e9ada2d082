/*
 * View binding for item_recommend_list_big, holding the CustomShadowLayout root and one
 * FixedRatioImageView. Both inflate overloads inflate without attaching, add the view to the
 * parent themselves when asked, and then pass the view to bind. bind looks up the child by id and
 * throws if it is absent.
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

public final class ItemRecommendListBigBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final FixedRatioImageView ivRecommendOne;

  @NonNull
  public static ItemRecommendListBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendListBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while the adding is done below; if attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recommend_list_big, parent, false);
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

  private ItemRecommendListBigBinding(@NonNull CustomShadowLayout rootView,
      @NonNull FixedRatioImageView ivRecommendOne) {
    this.rootView = rootView;
    this.ivRecommendOne = ivRecommendOne;
  }

  @NonNull
  public static ItemRecommendListBigBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block with break keeps id holding the lookup that failed, and the code
    // after the block turns it into a readable resource name.
    missingId: {
      id = R.id.iv_recommend_one;
      FixedRatioImageView ivRecommendOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendOne == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a CustomShadowLayout; any other root type
      // throws ClassCastException.
      return new ItemRecommendListBigBinding((CustomShadowLayout) rootView, ivRecommendOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package-qualified form, ending in ":id/iv_recommend_one" for this
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
