/*
 * Gives typed access to the after-sale order detail layout: a progress view, a submit button, a
 * status frame with its icon and row, goods info, a status description and three text pairs named
 * with and without Key. inflate turns the layout resource into a view tree and hands its root to
 * bind. bind searches the tree for all thirteen children and returns a holder only when each one
 * is found; otherwise it throws, naming the first missing ID. Every field is final and assigned
 * once.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;
import com.ralsadex.bmpvaftersale.ui.widget.AfterSaleProgressView;
import com.ralsadex.bmpvaftersale.ui.widget.PVGoodsInfoView;

public final class PvaftersaleActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AfterSaleProgressView aspvProgress;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout flContainerStatus;

  @NonNull
  public final ImageView ivAfterSaleStatus;

  @NonNull
  public final LinearLayout llAfterSaleStatus;

  @NonNull
  public final PVGoodsInfoView pvGoodsView;

  @NonNull
  public final TextView tvAfterSaleReason;

  @NonNull
  public final TextView tvAfterSaleReasonKey;

  @NonNull
  public final TextView tvAfterSaleReturnPoint;

  @NonNull
  public final TextView tvAfterSaleReturnPointKey;

  @NonNull
  public final TextView tvAfterSaleStatusDesc;

  @NonNull
  public final TextView tvAfterSaleType;

  @NonNull
  public final TextView tvAfterSaleTypeKey;

  /**
   * Reachable only through bind. Because seven parameters are TextViews, the argument order in
   * bind's call must follow this list exactly, or labels and values would be bound to the wrong
   * fields without any compile error.
   */
  private PvaftersaleActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AfterSaleProgressView aspvProgress, @NonNull TextView btnSubmit,
      @NonNull FrameLayout flContainerStatus, @NonNull ImageView ivAfterSaleStatus,
      @NonNull LinearLayout llAfterSaleStatus, @NonNull PVGoodsInfoView pvGoodsView,
      @NonNull TextView tvAfterSaleReason, @NonNull TextView tvAfterSaleReasonKey,
      @NonNull TextView tvAfterSaleReturnPoint, @NonNull TextView tvAfterSaleReturnPointKey,
      @NonNull TextView tvAfterSaleStatusDesc, @NonNull TextView tvAfterSaleType,
      @NonNull TextView tvAfterSaleTypeKey) {
    this.rootView = rootView;
    this.aspvProgress = aspvProgress;
    this.btnSubmit = btnSubmit;
    this.flContainerStatus = flContainerStatus;
    this.ivAfterSaleStatus = ivAfterSaleStatus;
    this.llAfterSaleStatus = llAfterSaleStatus;
    this.pvGoodsView = pvGoodsView;
    this.tvAfterSaleReason = tvAfterSaleReason;
    this.tvAfterSaleReasonKey = tvAfterSaleReasonKey;
    this.tvAfterSaleReturnPoint = tvAfterSaleReturnPoint;
    this.tvAfterSaleReturnPointKey = tvAfterSaleReturnPointKey;
    this.tvAfterSaleStatusDesc = tvAfterSaleStatusDesc;
    this.tvAfterSaleType = tvAfterSaleType;
    this.tvAfterSaleTypeKey = tvAfterSaleTypeKey;
  }

  /**
   * Returns the ConstraintLayout at the top of the inflated tree, the view that holds every child
   * listed above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params at inflation time.
   */
  @NonNull
  public static PvaftersaleActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only shapes the root's layout params,
    // and attachment is done explicitly below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pvaftersale_activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out on a null view leaves it holding exactly
    // that view's ID. For example, if the first five views resolve but pv_goods_view does not, id
    // equals R.id.pv_goods_view and the seven text lookups after it never run.
    missingId: {
      id = R.id.aspv_progress;
      AfterSaleProgressView aspvProgress = ViewBindings.findChildViewById(rootView, id);
      if (aspvProgress == null) {
        break missingId;
      }

      // This btn_submit ID resource is the same one another layout in this module uses. The lookup
      // is limited to rootView's tree, so it returns this screen's button.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_container_status;
      FrameLayout flContainerStatus = ViewBindings.findChildViewById(rootView, id);
      if (flContainerStatus == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_status;
      ImageView ivAfterSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSaleStatus == null) {
        break missingId;
      }

      id = R.id.ll_after_sale_status;
      LinearLayout llAfterSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSaleStatus == null) {
        break missingId;
      }

      id = R.id.pv_goods_view;
      PVGoodsInfoView pvGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (pvGoodsView == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_reason;
      TextView tvAfterSaleReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleReason == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_reason_key;
      TextView tvAfterSaleReasonKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleReasonKey == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_return_point;
      TextView tvAfterSaleReturnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleReturnPoint == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_return_point_key;
      TextView tvAfterSaleReturnPointKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleReturnPointKey == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_status_desc;
      TextView tvAfterSaleStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_type;
      TextView tvAfterSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleType == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_type_key;
      TextView tvAfterSaleTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleTypeKey == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned non-null. The root is cast directly, so a
      // root that is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // error.
      return new PvaftersaleActivityOrderDetailBinding((ConstraintLayout) rootView, aspvProgress,
          btnSubmit, flContainerStatus, ivAfterSaleStatus, llAfterSaleStatus, pvGoodsView,
          tvAfterSaleReason, tvAfterSaleReasonKey, tvAfterSaleReturnPoint,
          tvAfterSaleReturnPointKey, tvAfterSaleStatusDesc, tvAfterSaleType, tvAfterSaleTypeKey);
    }
    // getResourceName maps the stored ID to its full package:type/entry name for the exception
    // message. An ID absent from the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
