/*
 * Binds the item_product_detail_head_include_0 layout. inflate builds the tree, and bind finds the
 * four required children under its ConstraintLayout root and stores them in final fields.
 * ItemProductDetailHeadBinding also calls bind on the included view it finds in its own layout, so
 * the same lookups and the same missing-view exception apply there.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdiscover.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class ItemProductDetailHeadInclude0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View blurViewMore;

  @NonNull
  public final FixedRatioImageView ivDetailIcon;

  @NonNull
  public final TextView tvCommend2;

  @NonNull
  public final TextView tvCommendMore;

  private ItemProductDetailHeadInclude0Binding(@NonNull ConstraintLayout rootView,
      @NonNull View blurViewMore, @NonNull FixedRatioImageView ivDetailIcon,
      @NonNull TextView tvCommend2, @NonNull TextView tvCommendMore) {
    this.rootView = rootView;
    this.blurViewMore = blurViewMore;
    this.ivDetailIcon = ivDetailIcon;
    this.tvCommend2 = tvCommend2;
    this.tvCommendMore = tvCommendMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailHeadInclude0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailHeadInclude0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, so bind always receives this
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_head_include_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. That is checked only by the cast in the final return,
   * after all four lookups have succeeded.
   */
  @NonNull
  public static ItemProductDetailHeadInclude0Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Example: if blur_view_more is present but iv_detail_icon is absent, the break leaves id
    // equal to R.id.iv_detail_icon and the tv_commend lookups never run.
    missingId: {
      id = R.id.blur_view_more;
      View blurViewMore = ViewBindings.findChildViewById(rootView, id);
      if (blurViewMore == null) {
        break missingId;
      }

      id = R.id.iv_detail_icon;
      FixedRatioImageView ivDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon == null) {
        break missingId;
      }

      id = R.id.tv_commend_2;
      TextView tvCommend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend2 == null) {
        break missingId;
      }

      id = R.id.tv_commend_more;
      TextView tvCommendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendMore == null) {
        break missingId;
      }

      return new ItemProductDetailHeadInclude0Binding((ConstraintLayout) rootView, blurViewMore,
          ivDetailIcon, tvCommend2, tvCommendMore);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
