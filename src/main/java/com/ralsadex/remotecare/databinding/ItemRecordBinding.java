/*
 * Holds typed references to the eight child views of the item_record layout and to its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each child by resource ID
 * and builds the instance only when every one is found; otherwise it throws. After that, callers
 * read the views from the public final fields, and those references never change.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.remotecare.R;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout llEventTypeIcon;

  @NonNull
  public final LottieAnimationView lottiePlaying;

  @NonNull
  public final LinearLayout playingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout selectedLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it
   * actually found; every field is therefore non-null.
   */
  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScreenshot,
      @NonNull LinearLayout llEventTypeIcon, @NonNull LottieAnimationView lottiePlaying,
      @NonNull LinearLayout playingLayout, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout selectedLayout, @NonNull TextView tvDate, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivScreenshot = ivScreenshot;
    this.llEventTypeIcon = llEventTypeIcon;
    this.lottiePlaying = lottiePlaying;
    this.playingLayout = playingLayout;
    this.progressBar = progressBar;
    this.selectedLayout = selectedLayout;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, and the new view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the new root rather than
    // the parent. The parent then only supplies layout params. The manual addView below attaches
    // the view, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id naming the first view not found, in the order listed; all eight lookups
    // follow this pattern.
    missingId: {
      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_eventType_icon;
      LinearLayout llEventTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (llEventTypeIcon == null) {
        break missingId;
      }

      id = R.id.lottie_playing;
      LottieAnimationView lottiePlaying = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlaying == null) {
        break missingId;
      }

      id = R.id.playing_layout;
      LinearLayout playingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playingLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      FrameLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails here with ClassCastException.
      return new ItemRecordBinding((LinearLayout) rootView, ivScreenshot, llEventTypeIcon,
          lottiePlaying, playingLayout, progressBar, selectedLayout, tvDate, tvDuration);
    }
    // Reached only through a break. It turns the ID into its full resource name for the message.
    // For example, a layout lacking tv_date passes six lookups, breaks at the seventh and reports
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
