/*
 * Wraps the screen_item_detail_photo_title layout, exposing its ConstraintLayout root as clContent
 * plus four children found by ID. Inflation by either inflate overload always ends in bind, and
 * bind may also be applied to a tree built elsewhere. If any child is missing, no binding is made
 * and a NullPointerException naming that child's resource is thrown.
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

public final class ScreenItemDetailPhotoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same view as rootView, since bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLifeStyle1;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLifeStyle1;

  @NonNull
  public final TextView tvLifeStyle1Time;

  /**
   * Reachable only from bind, which supplies views already confirmed non-null.
   */
  private ScreenItemDetailPhotoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLifeStyle1,
      @NonNull ImageView ivVip, @NonNull TextView tvLifeStyle1, @NonNull TextView tvLifeStyle1Time) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLifeStyle1 = ivLifeStyle1;
    this.ivVip = ivVip;
    this.tvLifeStyle1 = tvLifeStyle1;
    this.tvLifeStyle1Time = tvLifeStyle1Time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemDetailPhotoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemDetailPhotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only shapes layout params. attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.screen_item_detail_photo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemDetailPhotoTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Children are checked as iv_lifeStyle_1, iv_vip, tv_lifeStyle_1, then tv_lifeStyle_1_time.
      // Whichever fails first leaves its ID in id.
      id = R.id.iv_lifeStyle_1;
      ImageView ivLifeStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeStyle1 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_lifeStyle_1;
      TextView tvLifeStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyle1 == null) {
        break missingId;
      }

      id = R.id.tv_lifeStyle_1_time;
      TextView tvLifeStyle1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyle1Time == null) {
        break missingId;
      }

      return new ScreenItemDetailPhotoTitleBinding((ConstraintLayout) rootView, clContent,
          ivLifeStyle1, ivVip, tvLifeStyle1, tvLifeStyle1Time);
    }
    // Reached only via break; it maps the stored ID to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
