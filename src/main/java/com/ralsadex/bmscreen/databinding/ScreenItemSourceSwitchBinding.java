/*
 * Wraps the source-switch item layout, whose root ConstraintLayout also serves as the
 * clTencentVideo field, together with three child views found by ID. inflate builds the tree from
 * screen_item_source_switch and passes it to bind. bind checks iv_choose, iv_tencent_video and
 * tv_tencent_video in that order, and throws a NullPointerException naming the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenItemSourceSwitchBinding implements
    ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so this field and getRoot return the same instance.
   */
  @NonNull public final ConstraintLayout clTencentVideo;

  @NonNull public final ImageView ivChoose;

  @NonNull public final ImageView ivTencentVideo;

  @NonNull public final TextView tvTencentVideo;

  private ScreenItemSourceSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTencentVideo, @NonNull ImageView ivChoose,
      @NonNull ImageView ivTencentVideo, @NonNull TextView tvTencentVideo) {
    this.rootView = rootView;
    this.clTencentVideo = clTencentVideo;
    this.ivChoose = ivChoose;
    this.ivTencentVideo = ivTencentVideo;
    this.tvTencentVideo = tvTencentVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemSourceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemSourceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_item_source_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemSourceSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is taken as the container without a lookup, so no ID is assigned before this
      // line. A root of another type fails this cast before any child is searched.
      ConstraintLayout clTencentVideo = (ConstraintLayout) rootView;

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_tencent_video;
      ImageView ivTencentVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTencentVideo == null) {
        break missingId;
      }

      id = R.id.tv_tencent_video;
      TextView tvTencentVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTencentVideo == null) {
        break missingId;
      }

      return new ScreenItemSourceSwitchBinding((ConstraintLayout) rootView, clTencentVideo, ivChoose,
          ivTencentVideo, tvTencentVideo);
    }
    // id names the lookup that broke out. For example, if iv_choose is present and
    // iv_tencent_video is not, the message names iv_tencent_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
