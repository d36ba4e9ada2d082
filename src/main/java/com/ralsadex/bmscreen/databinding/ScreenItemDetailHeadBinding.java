/*
 * Gives typed access to the thirteen child views of the detail header, whose top view is a
 * ConstraintLayout. One of these views is the app's own ScoreTextView. Both inflate overloads pass
 * the root to bind. bind resolves the ids in a fixed order and calls the private constructor only
 * when every one is present. The lookups stop at the first missing id, and its resource name goes
 * into the thrown NullPointerException. A root of another class fails with a ClassCastException
 * when the instance is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.widget.ScoreTextView;

public final class ScreenItemDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScreenPlay;

  @NonNull
  public final ConstraintLayout clSourceSwitch;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llBrief;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Typed as ScoreTextView, so the view carrying tv_score must be that class or a subclass of it,
   * not a plain TextView.
   */
  @NonNull
  public final ScoreTextView tvScore;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ScreenItemDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenPlay, @NonNull ConstraintLayout clSourceSwitch,
      @NonNull ImageView ivPicture, @NonNull ImageView ivScore, @NonNull ImageView ivSource,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llBrief, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull ScoreTextView tvScore, @NonNull TextView tvSourceName,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clScreenPlay = clScreenPlay;
    this.clSourceSwitch = clSourceSwitch;
    this.ivPicture = ivPicture;
    this.ivScore = ivScore;
    this.ivSource = ivSource;
    this.ivSwitch = ivSwitch;
    this.llBrief = llBrief;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvScore = tvScore;
    this.tvSourceName = tvSourceName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The parent only supplies layout params, and bind always receives
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.screen_item_detail_head, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent id. For example, if both iv_source and tv_type are
      // missing, the exception names only iv_source.
      id = R.id.cl_screen_play;
      ConstraintLayout clScreenPlay = ViewBindings.findChildViewById(rootView, id);
      if (clScreenPlay == null) {
        break missingId;
      }

      id = R.id.cl_source_switch;
      ConstraintLayout clSourceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSourceSwitch == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_brief;
      LinearLayout llBrief = ViewBindings.findChildViewById(rootView, id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      // The lookup's generic result is cast on assignment. If the view with tv_score has a
      // different class, a ClassCastException is thrown here instead of the missing-view error.
      ScoreTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. Casting the root here is where a
      // layout whose top view is not a ConstraintLayout fails.
      return new ScreenItemDetailHeadBinding((ConstraintLayout) rootView, clScreenPlay,
          clSourceSwitch, ivPicture, ivScore, ivSource, ivSwitch, llBrief, tvDesc1, tvDesc2, tvScore,
          tvSourceName, tvTitle, tvType);
    }
    // The message carries the resource name of the id from the failed lookup, not its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
