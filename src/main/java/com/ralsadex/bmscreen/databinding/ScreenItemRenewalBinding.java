/*
 * Binds a renewal section layout: two ConstraintLayout groups, two images, two texts, a
 * RecyclerView and an included title section. bind is where every inflate path ends. It resolves
 * eight children in a fixed order and turns the view at layout_top into its own
 * ScreenCommTemplateTitleBinding along the way. The holder around the ConstraintLayout root is
 * built only after every lookup succeeds. The first absent child ends binding with a
 * NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenItemRenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clRenew;

  @NonNull
  public final ImageView ivRenewMore;

  @NonNull
  public final ImageView ivSubMore;

  /**
   * A nested binding over the included title view rather than a raw view, so that section's
   * children are reached through it.
   */
  @NonNull
  public final ScreenCommTemplateTitleBinding layoutTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSubMore;

  private ScreenItemRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ConstraintLayout clRenew,
      @NonNull ImageView ivRenewMore, @NonNull ImageView ivSubMore,
      @NonNull ScreenCommTemplateTitleBinding layoutTop, @NonNull RecyclerView rvContent,
      @NonNull TextView tvRenew, @NonNull TextView tvSubMore) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.clRenew = clRenew;
    this.ivRenewMore = ivRenewMore;
    this.ivSubMore = ivSubMore;
    this.layoutTop = layoutTop;
    this.rvContent = rvContent;
    this.tvRenew = tvRenew;
    this.tvSubMore = tvSubMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout params while making
    // attachment optional. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.screen_item_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemRenewalBinding bind(@NonNull View rootView) {
    // Each missing required child leaves the block with its id, which is reported below.
    int id;
    // Order is cl_more, cl_renew, iv_renew_more, iv_sub_more, layout_top, rv_content, tv_renew,
    // tv_sub_more. Only the first missing one is named in the exception.
    missingId: {
      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_renew;
      ConstraintLayout clRenew = ViewBindings.findChildViewById(rootView, id);
      if (clRenew == null) {
        break missingId;
      }

      id = R.id.iv_renew_more;
      ImageView ivRenewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRenewMore == null) {
        break missingId;
      }

      id = R.id.iv_sub_more;
      ImageView ivSubMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSubMore == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Looked up as a plain View, because its typed wrapper comes from the nested bind on the
      // following line.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // This runs before rv_content, tv_renew and tv_sub_more are checked. Any exception from the
      // nested bind therefore surfaces ahead of a missing-view error for those ids.
      ScreenCommTemplateTitleBinding binding_layoutTop = ScreenCommTemplateTitleBinding.bind(layoutTop);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_sub_more;
      TextView tvSubMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMore == null) {
        break missingId;
      }

      // Every child has been resolved by this point. The root cast is the last step that can fail,
      // if the root is not a ConstraintLayout.
      return new ScreenItemRenewalBinding((ConstraintLayout) rootView, clMore, clRenew, ivRenewMore,
          ivSubMore, binding_layoutTop, rvContent, tvRenew, tvSubMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
