/*
 * Binds the item_product_detail_head layout, whose root is also exposed as clParent, together with
 * two included sub-layouts that are wrapped in their own binding objects. bind finds each
 * include's root by id and hands it to that include class's bind, then looks up the remaining
 * views directly. The nested bindings are therefore complete before this object is built, and a
 * failure inside either one stops the whole bind.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdiscover.R;

import eightbitlab.com.blurview.BlurView;

public final class ItemProductDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself rather than searching for it, because
   * findChildViewById looks only below the root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Nested binding over the first included view; its children are reached through it, for example
   * icRecommendDetailHead0.tvCommend2.
   */
  @NonNull
  public final ItemProductDetailHeadInclude0Binding icRecommendDetailHead0;

  @NonNull
  public final ItemProductDetailHeadInclude1Binding icRecommendDetailHead1;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final View vCover;

  @NonNull
  public final BlurView vMasking;

  private ItemProductDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent,
      @NonNull ItemProductDetailHeadInclude0Binding icRecommendDetailHead0,
      @NonNull ItemProductDetailHeadInclude1Binding icRecommendDetailHead1,
      @NonNull ImageView ivHeadBg, @NonNull View vCover, @NonNull BlurView vMasking) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.icRecommendDetailHead0 = icRecommendDetailHead0;
    this.icRecommendDetailHead1 = icRecommendDetailHead1;
    this.ivHeadBg = ivHeadBg;
    this.vCover = vCover;
    this.vMasking = vMasking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException immediately.
   */
  @NonNull
  public static ItemProductDetailHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ic_recommend_detail_head_0;
      View icRecommendDetailHead0 = ViewBindings.findChildViewById(rootView, id);
      if (icRecommendDetailHead0 == null) {
        break missingId;
      }
      // Delegates to the include's bind, which searches only under the view just found. If one of
      // the include's children is missing, that bind throws its own exception naming the child,
      // and none of the lookups after this point run.
      ItemProductDetailHeadInclude0Binding binding_icRecommendDetailHead0 = ItemProductDetailHeadInclude0Binding.bind(icRecommendDetailHead0);

      id = R.id.ic_recommend_detail_head_1;
      View icRecommendDetailHead1 = ViewBindings.findChildViewById(rootView, id);
      if (icRecommendDetailHead1 == null) {
        break missingId;
      }
      // Both includes contain a view with id tv_commend_2. Binding each from its own include root
      // keeps the two apart, whereas one search from this root would return only one of them.
      ItemProductDetailHeadInclude1Binding binding_icRecommendDetailHead1 = ItemProductDetailHeadInclude1Binding.bind(icRecommendDetailHead1);

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.v_masking;
      BlurView vMasking = ViewBindings.findChildViewById(rootView, id);
      if (vMasking == null) {
        break missingId;
      }

      // Casts rootView again for the private root field; it and clParent end up referring to the
      // same view.
      return new ItemProductDetailHeadBinding((ConstraintLayout) rootView, clParent,
          binding_icRecommendDetailHead0, binding_icRecommendDetailHead1, ivHeadBg, vCover,
          vMasking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
