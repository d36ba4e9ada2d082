/*
 * Wraps the after-sale history screen layout and exposes its empty-state container and image,
 * goods info view and history list as typed fields. inflate builds the view tree from the layout
 * resource and passes it to bind. bind finds each required child under the root and builds the
 * holder only when all four are present. getRoot then returns the shadow layout at the top of that
 * tree.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;
import com.ralsadex.bmpvaftersale.ui.widget.PVGoodsInfoView;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class PvaftersaleActivityAftersaleHistoryBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final CustomShadowChildLayout emptyView;

  @NonNull
  public final PVGoodsInfoView goodsInfoView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Private, so instances come only from bind after every view has been found. Fields are final
   * and set once, so a holder never carries a null view.
   */
  private PvaftersaleActivityAftersaleHistoryBinding(@NonNull CustomShadowLayout rootView,
      @NonNull CustomShadowChildLayout emptyView, @NonNull PVGoodsInfoView goodsInfoView,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goodsInfoView = goodsInfoView;
    this.ivEmpty = ivEmpty;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleActivityAftersaleHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleActivityAftersaleHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, but a non-null parent still gives the root matching
    // layout params. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.pvaftersale_activity_aftersale_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleActivityAftersaleHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break from any null result leaves id
    // set to the view that was not found. For example, if empty_view and goods_info_view resolve
    // but iv_empty does not, the block exits there and rv_history is never searched.
    missingId: {
      id = R.id.empty_view;
      CustomShadowChildLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goods_info_view;
      PVGoodsInfoView goodsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new PvaftersaleActivityAftersaleHistoryBinding((CustomShadowLayout) rootView,
          emptyView, goodsInfoView, ivEmpty, rvHistory);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // says which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
