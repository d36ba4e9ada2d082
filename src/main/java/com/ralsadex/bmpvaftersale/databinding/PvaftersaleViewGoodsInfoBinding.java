/*
 * Binds the goods-info layout, whose views are merged into a given parent, and exposes a poster
 * image plus text views for the count, goods name and goods point. inflate appends the layout's
 * children to the parent and binds against that parent, which therefore becomes getRoot's result.
 * bind checks the four child IDs in a fixed order and throws a NullPointerException naming the
 * first one missing.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;

public final class PvaftersaleViewGoodsInfoBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPoint;

  private PvaftersaleViewGoodsInfoBinding(@NonNull View rootView, @NonNull ImageView ivPoster,
      @NonNull TextView tvCount, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPoint) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPoint = tvGoodsPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleViewGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so that a null parent fails with the message "parent" before the inflater
    // is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pvaftersale_view_goods_info, parent);
    // parent now contains the inflated children, so binding it finds them; calling bind on any
    // view that already holds these IDs works the same way without inflating.
    return bind(parent);
  }

  @NonNull
  public static PvaftersaleViewGoodsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The order is iv_poster, tv_count, tv_goods_name, tv_goods_point; if only the last is absent,
    // three lookups succeed before its ID is reported.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_point;
      TextView tvGoodsPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPoint == null) {
        break missingId;
      }

      return new PvaftersaleViewGoodsInfoBinding(rootView, ivPoster, tvCount, tvGoodsName,
          tvGoodsPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
