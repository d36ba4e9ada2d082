/*
 * Gives typed access to the screen_item_detail_variety layout: the ConstraintLayout root, also
 * exposed as clContent, an ImageView, a TextView and a plain View. The inflate overloads inflate
 * the layout detached and delegate to bind, which can also wrap an existing tree. bind checks the
 * child IDs in a fixed order and throws a NullPointerException naming the first one not found, so
 * a returned binding is always complete.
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

public final class ScreenItemDetailVarietyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, since bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLifeStyle2;

  /**
   * Typed only as View, so anything more specific needs a cast by the caller.
   */
  @NonNull
  public final View vLifeStyle2;

  /**
   * Only bind constructs this, after confirming each view is non-null.
   */
  private ScreenItemDetailVarietyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivVip,
      @NonNull TextView tvLifeStyle2, @NonNull View vLifeStyle2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivVip = ivVip;
    this.tvLifeStyle2 = tvLifeStyle2;
    this.vLifeStyle2 = vLifeStyle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemDetailVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience call with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemDetailVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The optional parent just informs layout params, and addView
    // below is called on it only when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_item_detail_variety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemDetailVarietyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type fails with ClassCastException before
      // any missing child is detected.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Checks run as iv_vip, tv_lifeStyle_2, v_lifeStyle_2. id keeps the current one so a break
      // names it.
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_lifeStyle_2;
      TextView tvLifeStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyle2 == null) {
        break missingId;
      }

      id = R.id.v_lifeStyle_2;
      View vLifeStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (vLifeStyle2 == null) {
        break missingId;
      }

      return new ScreenItemDetailVarietyBinding((ConstraintLayout) rootView, clContent, ivVip,
          tvLifeStyle2, vLifeStyle2);
    }
    // Only reached after a break; the resource name of the missing child becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
