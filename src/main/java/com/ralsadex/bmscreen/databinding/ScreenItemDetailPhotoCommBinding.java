/*
 * Binds the screen_item_detail_photo_comm layout, whose root is a LinearLayout, to typed fields:
 * three ImageViews, a TextView, a ScoreTextView, and the root itself again as llContent. Each
 * inflate variant inflates the layout detached and hands it to bind, which can also be used alone
 * on an existing tree. bind resolves the children one by one and throws on the first one absent,
 * so a constructed binding always has every field filled.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.widget.ScoreTextView;

public final class ScreenItemDetailPhotoCommBinding implements ViewBinding {
  /**
   * The same object as llContent; it is kept separately so getRoot can satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuessLike;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVip;

  /**
   * Not found by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGuessLike;

  @NonNull
  public final ScoreTextView tvScore1;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ScreenItemDetailPhotoCommBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuessLike, @NonNull ImageView ivSelect, @NonNull ImageView ivVip,
      @NonNull LinearLayout llContent, @NonNull TextView tvGuessLike,
      @NonNull ScoreTextView tvScore1) {
    this.rootView = rootView;
    this.ivGuessLike = ivGuessLike;
    this.ivSelect = ivSelect;
    this.ivVip = ivVip;
    this.llContent = llContent;
    this.tvGuessLike = tvGuessLike;
    this.tvScore1 = tvScore1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemDetailPhotoCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemDetailPhotoCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The view is added to the parent afterwards
    // only when asked, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.screen_item_detail_photo_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemDetailPhotoCommBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_guess_like, iv_select, iv_vip, tv_guess_like, tv_score_1. id is
    // updated before each lookup so a break reports exactly the one that failed.
    missingId: {
      id = R.id.iv_guess_like;
      ImageView ivGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessLike == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The root doubles as llContent, so this step cannot break out of the block. If the root is
      // some other type, the cast throws ClassCastException here instead.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_guess_like;
      TextView tvGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessLike == null) {
        break missingId;
      }

      id = R.id.tv_score_1;
      // Typed as ScoreTextView, so the view with this ID must be that class or a subclass for the
      // assignment to hold.
      ScoreTextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      return new ScreenItemDetailPhotoCommBinding((LinearLayout) rootView, ivGuessLike, ivSelect,
          ivVip, llContent, tvGuessLike, tvScore1);
    }
    // Only reachable by a break; id still names the missing view, and its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
