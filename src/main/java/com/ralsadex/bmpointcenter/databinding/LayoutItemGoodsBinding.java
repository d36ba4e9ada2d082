/*
 * Holds the views of a goods tile: a ConstraintLayout root with an image, a redeemed marker, an
 * ImageView and several text views. inflate creates the layout and hands the root to bind, which
 * fetches six children by id in a fixed order and stops at the first absent one, throwing with
 * that view's resource name. The root is exposed twice, as rootView through getRoot and as
 * rlItemGoods.
 */
package com.ralsadex.bmpointcenter.databinding;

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

import com.ralsadex.bmcomm.ui.view.CustomSpaceTextView;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class LayoutItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixedRatioImageView ivModuleGood;

  /**
   * Typed as a plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View ivRedeemed;

  /**
   * This is the same object as the root; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout rlItemGoods;

  @NonNull
  public final TextView tvConvertPoint;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final ImageView tvSerial;

  @NonNull
  public final TextView tvSpeedKill;

  @NonNull
  public final CustomSpaceTextView tvSpeedKillPoint;

  private LayoutItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedRatioImageView ivModuleGood, @NonNull View ivRedeemed,
      @NonNull ConstraintLayout rlItemGoods, @NonNull TextView tvConvertPoint,
      @NonNull TextView tvGoodName, @NonNull ImageView tvSerial, @NonNull TextView tvSpeedKill,
      @NonNull CustomSpaceTextView tvSpeedKillPoint) {
    this.rootView = rootView;
    this.ivModuleGood = ivModuleGood;
    this.ivRedeemed = ivRedeemed;
    this.rlItemGoods = rlItemGoods;
    this.tvConvertPoint = tvConvertPoint;
    this.tvGoodName = tvGoodName;
    this.tvSerial = tvSerial;
    this.tvSpeedKill = tvSpeedKill;
    this.tvSpeedKillPoint = tvSpeedKillPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply; attaching is done explicitly
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first of
      // them.
      id = R.id.iv_module_good;
      FixedRatioImageView ivModuleGood = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleGood == null) {
        break missingId;
      }

      id = R.id.iv_redeemed;
      View ivRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemed == null) {
        break missingId;
      }

      // Taken from the root itself, so this step can never reach the missing-id exit.
      ConstraintLayout rlItemGoods = (ConstraintLayout) rootView;

      id = R.id.tv_convert_point;
      TextView tvConvertPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertPoint == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      ImageView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_speed_kill;
      TextView tvSpeedKill = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedKill == null) {
        break missingId;
      }

      id = R.id.tv_speed_kill_point;
      CustomSpaceTextView tvSpeedKillPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedKillPoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails.
      return new LayoutItemGoodsBinding((ConstraintLayout) rootView, ivModuleGood, ivRedeemed,
          rlItemGoods, tvConvertPoint, tvGoodName, tvSerial, tvSpeedKill, tvSpeedKillPoint);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
