/*
 * Gives typed access to the apply-after-sale screen: a submit button, three shadow containers, the
 * notes and point inputs, goods info, three apply item rows, an image list and five text labels.
 * Either inflate overload builds the view tree from the layout resource and hands it to bind,
 * which is also the entry point for a tree inflated elsewhere. bind looks up all fifteen children
 * in a fixed order. It either returns a holder with every field set or throws, naming the first
 * absent ID.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;
import com.ralsadex.bmpvaftersale.ui.widget.PVApplyItemView;
import com.ralsadex.bmpvaftersale.ui.widget.PVGoodsInfoView;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public final class PvaftersaleActivityApplyAftersaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CustomShadowChildLayout clApply;

  @NonNull
  public final CustomShadowChildLayout clReturnPoint;

  @NonNull
  public final CustomShadowChildLayout clUploadCert;

  @NonNull
  public final EditText edNotes;

  @NonNull
  public final EditText edPoint;

  @NonNull
  public final PVGoodsInfoView goodsView;

  @NonNull
  public final PVApplyItemView itemAftersaleType;

  @NonNull
  public final PVApplyItemView itemReason;

  @NonNull
  public final PVApplyItemView itemState;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvMaxPointTip;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Argument order must match the call in bind, because many parameters share a type: a swapped
   * TextView or PVApplyItemView would still compile but bind the wrong view.
   */
  private PvaftersaleActivityApplyAftersaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull CustomShadowChildLayout clApply,
      @NonNull CustomShadowChildLayout clReturnPoint, @NonNull CustomShadowChildLayout clUploadCert,
      @NonNull EditText edNotes, @NonNull EditText edPoint, @NonNull PVGoodsInfoView goodsView,
      @NonNull PVApplyItemView itemAftersaleType, @NonNull PVApplyItemView itemReason,
      @NonNull PVApplyItemView itemState, @NonNull RecyclerView rvImg,
      @NonNull TextView tvMaxPointTip, @NonNull TextView tvNotes,
      @NonNull TextView tvReturnTitle, @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clApply = clApply;
    this.clReturnPoint = clReturnPoint;
    this.clUploadCert = clUploadCert;
    this.edNotes = edNotes;
    this.edPoint = edPoint;
    this.goodsView = goodsView;
    this.itemAftersaleType = itemAftersaleType;
    this.itemReason = itemReason;
    this.itemState = itemState;
    this.rvImg = rvImg;
    this.tvMaxPointTip = tvMaxPointTip;
    this.tvNotes = tvNotes;
    this.tvReturnTitle = tvReturnTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, the top of the tree whose children the other
   * fields reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until some caller
   * adds it to one.
   */
  @NonNull
  public static PvaftersaleActivityApplyAftersaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleActivityApplyAftersaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the holder be built from the root itself. Manual
    // attachment follows only when asked, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.pvaftersale_activity_apply_aftersale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleActivityApplyAftersaleBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this labelled block. The first null result jumps past the constructor call
    // with id still holding the ID just searched. For example, if btn_submit, cl_apply and
    // cl_return_point resolve but cl_upload_cert does not, id is R.id.cl_upload_cert and the
    // remaining eleven lookups are skipped.
    missingId: {
      // The same btn_submit ID resource appears in another layout of this module, but the search
      // covers only views under rootView, so it finds this layout's button.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_apply;
      CustomShadowChildLayout clApply = ViewBindings.findChildViewById(rootView, id);
      if (clApply == null) {
        break missingId;
      }

      id = R.id.cl_return_point;
      CustomShadowChildLayout clReturnPoint = ViewBindings.findChildViewById(rootView, id);
      if (clReturnPoint == null) {
        break missingId;
      }

      id = R.id.cl_upload_cert;
      CustomShadowChildLayout clUploadCert = ViewBindings.findChildViewById(rootView, id);
      if (clUploadCert == null) {
        break missingId;
      }

      id = R.id.ed_notes;
      EditText edNotes = ViewBindings.findChildViewById(rootView, id);
      if (edNotes == null) {
        break missingId;
      }

      id = R.id.ed_point;
      EditText edPoint = ViewBindings.findChildViewById(rootView, id);
      if (edPoint == null) {
        break missingId;
      }

      id = R.id.goods_view;
      PVGoodsInfoView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.item_aftersale_type;
      PVApplyItemView itemAftersaleType = ViewBindings.findChildViewById(rootView, id);
      if (itemAftersaleType == null) {
        break missingId;
      }

      id = R.id.item_reason;
      PVApplyItemView itemReason = ViewBindings.findChildViewById(rootView, id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_state;
      PVApplyItemView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_max_point_tip;
      TextView tvMaxPointTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPointTip == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_return_title;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast, not searched, so a root of
      // another type throws ClassCastException here.
      return new PvaftersaleActivityApplyAftersaleBinding((ConstraintLayout) rootView, btnSubmit,
          clApply, clReturnPoint, clUploadCert, edNotes, edPoint, goodsView, itemAftersaleType,
          itemReason, itemState, rvImg, tvMaxPointTip, tvNotes, tvReturnTitle, tvUploadTitle);
    }
    // getResourceName expands the stored ID into its full package:type/entry name, which makes the
    // NullPointerException message point at the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
