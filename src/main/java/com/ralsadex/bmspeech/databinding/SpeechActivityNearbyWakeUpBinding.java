/*
 * Looks up and holds the views of the speech_activity_nearby_wake_up layout, so callers can reach
 * them through typed fields instead of searching by id. Either inflate overload builds the layout
 * and hands its root to bind. bind finds every required child by id, and only when all are found
 * does it call the private constructor, which stores each view in a final field. A missing child
 * stops bind with a NullPointerException that names the resource of the first id it could not
 * find.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;
import com.ralsadex.bmspeech.widget.VoicePlayerView;

public final class SpeechActivityNearbyWakeUpBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the constructor, and is non-null because bind
   * checks each lookup before construction.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Group groupList;

  @NonNull
  public final ImageView listBg;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout singleLayout;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoPoster;

  @NonNull
  public final VoicePlayerView videoView;

  /**
   * Private, so bind is the only way to build an instance, and inflate also goes through bind.
   */
  private SpeechActivityNearbyWakeUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout contentView, @NonNull Group groupList,
      @NonNull ImageView listBg, @NonNull RecyclerView rvDeviceList,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout singleLayout,
      @NonNull TextView tvApp, @NonNull TextView tvAttention, @NonNull TextView tvBottomTip,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull ImageView videoPoster,
      @NonNull VoicePlayerView videoView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contentView = contentView;
    this.groupList = groupList;
    this.listBg = listBg;
    this.rvDeviceList = rvDeviceList;
    this.scrollView = scrollView;
    this.singleLayout = singleLayout;
    this.tvApp = tvApp;
    this.tvAttention = tvAttention;
    this.tvBottomTip = tvBottomTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.videoPoster = videoPoster;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static SpeechActivityNearbyWakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityNearbyWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs. Passing the parent still lets its LayoutParams apply,
    // and attachment is done by hand below.
    View root = inflater.inflate(R.layout.speech_activity_nearby_wake_up, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityNearbyWakeUpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. The checks
    // run in the order written, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.group_list;
      Group groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.list_bg;
      ImageView listBg = ViewBindings.findChildViewById(rootView, id);
      if (listBg == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.single_layout;
      ConstraintLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_poster;
      ImageView videoPoster = ViewBindings.findChildViewById(rootView, id);
      if (videoPoster == null) {
        break missingId;
      }

      id = R.id.video_view;
      VoicePlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. A top view that is not a ConstraintLayout
      // fails here with a ClassCastException, not the missing-view error.
      return new SpeechActivityNearbyWakeUpBinding((ConstraintLayout) rootView, checkbox,
          contentView, groupList, listBg, rvDeviceList, scrollView, singleLayout, tvApp,
          tvAttention, tvBottomTip, tvTip, tvTitle, videoPoster, videoView);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. It either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
