/*
 * Binds the item_product_detail_head_include_1 layout. inflate builds the tree, and bind finds
 * seven required children below the ConstraintLayout root and passes them to the private
 * constructor. ItemProductDetailHeadBinding reuses bind on the included view in its own layout, so
 * a missing child surfaces as an exception from that outer bind as well.
 */
package com.ralsadex.bmdiscover.databinding;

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

import com.ralsadex.bmdiscover.R;

public final class ItemProductDetailHeadInclude1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCommend1;

  @NonNull
  public final TextView tvCommend2;

  @NonNull
  public final TextView tvCommend3;

  @NonNull
  public final TextView tvCommendNumber;

  @NonNull
  public final TextView tvCommendScores;

  /**
   * Typed as plain View, so no subclass-specific methods are exposed through it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so only bind, after all its null checks, can create an instance.
   */
  private ItemProductDetailHeadInclude1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCommend1, @NonNull TextView tvCommend2,
      @NonNull TextView tvCommend3, @NonNull TextView tvCommendNumber,
      @NonNull TextView tvCommendScores, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCommend1 = tvCommend1;
    this.tvCommend2 = tvCommend2;
    this.tvCommend3 = tvCommend3;
    this.tvCommendNumber = tvCommendNumber;
    this.tvCommendScores = tvCommendScores;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailHeadInclude1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailHeadInclude1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout's root rather than
    // parent. Attaching is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_head_include_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout happens only in the final return, after every lookup
   * has succeeded.
   */
  @NonNull
  public static ItemProductDetailHeadInclude1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Example: with the seven lookups run in order, a layout that lacks both tv_commend_3 and
    // v_line reports tv_commend_3, because the break at the first failure skips the v_line lookup.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_commend_1;
      TextView tvCommend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend1 == null) {
        break missingId;
      }

      // The include_0 layout also has a tv_commend_2. The search here is limited to this
      // rootView's subtree, so it finds this layout's view even when bound through
      // ItemProductDetailHeadBinding.
      id = R.id.tv_commend_2;
      TextView tvCommend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend2 == null) {
        break missingId;
      }

      id = R.id.tv_commend_3;
      TextView tvCommend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend3 == null) {
        break missingId;
      }

      id = R.id.tv_commend_number;
      TextView tvCommendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendNumber == null) {
        break missingId;
      }

      id = R.id.tv_commend_scores;
      TextView tvCommendScores = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendScores == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemProductDetailHeadInclude1Binding((ConstraintLayout) rootView, ivIcon,
          tvCommend1, tvCommend2, tvCommend3, tvCommendNumber, tvCommendScores, vLine);
    }
    // Resolves the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
