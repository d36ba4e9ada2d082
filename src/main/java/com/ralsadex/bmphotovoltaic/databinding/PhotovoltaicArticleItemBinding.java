/*
 * View binding for the photovoltaic_article_item layout. inflate builds the view tree and passes
 * it to bind, which looks up the cover image, cover player, name and title views and throws on the
 * first one it cannot find. The root view serves as both rootView and clContent, so the layout's
 * root must be a ConstraintLayout.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class PhotovoltaicArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FixedRatioImageView ivCover;

  @NonNull
  public final View ivCoverPlayer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static PhotovoltaicArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent;
    // attaching is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.photovoltaic_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PhotovoltaicArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FixedRatioImageView ivCover,
      @NonNull View ivCoverPlayer, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.ivCoverPlayer = ivCoverPlayer;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PhotovoltaicArticleItemBinding bind(@NonNull View rootView) {
    // The root itself is clContent, so it is cast here instead of being searched for among its
    // children; a root of any other type throws ClassCastException.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    // Each step sets id before its lookup, so after a break, id still names the first view that
    // was not found.
    missingId: {
      id = R.id.iv_cover;
      // The declared type of the variable fixes the cast, so a view with this id but another class
      // throws ClassCastException instead of reaching the missing-view path.
      FixedRatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_player;
      View ivCoverPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPlayer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PhotovoltaicArticleItemBinding((ConstraintLayout) rootView, clContent, ivCover,
          ivCoverPlayer, tvName, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
