/*
 * Binds the small screen_item_detail_title layout: its ConstraintLayout root, exposed also as
 * clContent, plus one ImageView and one TextView found by ID. Inflation through either inflate
 * method ends in bind, and bind also works on its own for a tree built elsewhere. A missing child
 * stops construction with a NullPointerException naming it.
 */
package com.ralsadex.bmscreen.databinding;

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

import com.ralsadex.bmscreen.R;

public final class ScreenItemDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view itself, assigned by a cast in bind rather than a search.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLifeStyleTitle;

  /**
   * Private; bind is the sole caller and supplies only non-null views.
   */
  private ScreenItemDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivVip,
      @NonNull TextView tvLifeStyleTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivVip = ivVip;
    this.tvLifeStyleTitle = tvLifeStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent is only used for layout params, and the addView
    // below needs it to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen_item_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemDetailTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before the lookups, so a wrong root type throws ClassCastException first.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // iv_vip is checked before tv_lifeStyle_title. If both are absent, only iv_vip is reported.
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_lifeStyle_title;
      TextView tvLifeStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyleTitle == null) {
        break missingId;
      }

      return new ScreenItemDetailTitleBinding((ConstraintLayout) rootView, clContent, ivVip,
          tvLifeStyleTitle);
    }
    // Reached by break only; it turns the stored ID into the resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
