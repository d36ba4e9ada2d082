/*
 * Wraps the pvaftersale_item_upload_img layout: a LinearLayout root with two ImageViews, iv_phote
 * and iv_delete. bind resolves both under the root in that order and throws naming the first
 * missing one. The inflate overloads inflate detached, attach to the parent when asked, then go
 * through bind, so both fields are non-null in every instance.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmpvaftersale.R;

/**
 * Holds the views of pvaftersale_item_upload_img; written from its callers, as view binding generates it.
 */
public final class PvaftersaleItemUploadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the layout id iv_phote; bind looks it up by R.id.iv_phote, so the layout id and
   * this lookup must stay in step.
   */
  @NonNull
  public final ImageView ivPhote;

  @NonNull
  public final ImageView ivDelete;

  private PvaftersaleItemUploadImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhote, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivPhote = ivPhote;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleItemUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleItemUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pvaftersale_item_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the inflated root, not the parent, because the inflation above never attached it.
    return bind(root);
  }

  @NonNull
  public static PvaftersaleItemUploadImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_phote;
      ImageView ivPhote = ViewBindings.findChildViewById(rootView, id);
      if (ivPhote == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new PvaftersaleItemUploadImgBinding((LinearLayout) rootView, ivPhote, ivDelete);
    }
    // If both images are missing, the message names iv_phote, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
