/*
 * Binds the bmuser_item_member_benefits layout, a ConstraintLayout root holding a background
 * image, an icon and a title text view. inflate never lets the inflater attach; it adds the root
 * to the parent itself when asked and then calls bind. bind looks up each child by id and fails
 * with the resource name of the first one it cannot find.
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

public final class BmuserItemMemberBenefitsBinding implements ViewBinding {
  /**
   * Returned by getRoot as required by ViewBinding and not otherwise exposed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private BmuserItemMemberBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgItem, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmuserItemMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmuserItemMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent supply layout
    // params. When attachToParent is true, parent must be non-null for the next step.
    View root = inflater.inflate(R.layout.bmuser_item_member_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmuserItemMemberBenefitsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup stores its id first so the error path can name it. The order bg_item, iv_icon,
      // tv_title decides which id is reported when several are missing.
      id = R.id.bg_item;
      ImageView bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new BmuserItemMemberBenefitsBinding((ConstraintLayout) rootView, bgItem, ivIcon,
          tvTitle);
    }
    // Reached only through a break, with id still holding the absent child. It is turned into a
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
