/*
 * Wraps the item_service_list layout by inflating it or taking an existing root view, then finding
 * the logo image and the tips text by id and holding direct references to them. Both inflate
 * overloads end in bind, so every instance has passed the same lookups and none of its fields is
 * null.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class ItemServiceListBinding implements ViewBinding {

  /**
   * {@link ConstraintLayout } 根布局视图
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * {@link com.ralsadex.libbaseui.view.FixedRatioImageView } iv_logo
   */
  @NonNull
  public final FixedRatioImageView ivLogo;

  /**
   * {@link android.widget.TextView } tv_tips
   */
  @NonNull
  public final TextView tvTips;

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the new view detached, and no container's layout params are applied
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so that its layout params are applied.
    // Attaching happens below, and when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_service_list, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return ItemServiceListBinding.bind(root);
  }

  @Override
  @NonNull

  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedRatioImageView ivLogo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it still holds the first id that was not
    // found. If the logo is present but tv_tips is absent, the exception names tv_tips.
    missingId: {
      id = R.id.iv_logo;
      FixedRatioImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemServiceListBinding((ConstraintLayout) rootView, ivLogo, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
