/*
 * Keeps final references to the seven child views of a media item: two images plus title, cover
 * title, subtitle, score and update text fields. Callers can fill these without searching the view
 * tree each time. bind resolves the views by ID under a root and fails on the first absent one;
 * inflate adds the layout into a parent and binds against that parent.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ViewCommMediaItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCover;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Reached only from bind once all seven lookups have returned non-null views. The constructor
   * just stores them.
   */
  private ViewCommMediaItemBinding(@NonNull View rootView, @NonNull ImageView ivPoster,
      @NonNull ImageView ivVip, @NonNull TextView tvScore, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCover, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.ivVip = ivVip;
    this.tvScore = tvScore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleCover = tvTitleCover;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the layout's views to parent and then binds parent itself, so getRoot on the result
   * returns the caller's parent rather than a newly created view. A null parent is rejected before
   * inflating, because the annotation alone does not stop it.
   */
  @NonNull
  public static ViewCommMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_comm_media_item, parent);
    return bind(parent);
  }

  /**
   * IDs are checked in the order iv_poster, iv_vip, tv_score, tv_sub_title, tv_title,
   * tv_title_cover, tv_update. If iv_vip and tv_update are both absent, the message names only
   * iv_vip, because the block is left at the first null.
   */
  @NonNull
  public static ViewCommMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_poster;
      // The typed assignment casts the found view. A view with this ID but of another class fails
      // here with ClassCastException, not with the missing-ID message.
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_cover;
      TextView tvTitleCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCover == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new ViewCommMediaItemBinding(rootView, ivPoster, ivVip, tvScore, tvSubTitle, tvTitle,
          tvTitleCover, tvUpdate);
    }
    // Reached only through a break, when id holds the ID of the first view that could not be
    // found. The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
