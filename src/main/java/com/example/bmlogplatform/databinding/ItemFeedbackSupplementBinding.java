/*
 * Binds the feedback supplement item layout, a LinearLayout root, to its child views. These are
 * the official and user reply containers, an images RecyclerView, three text views and a divider
 * view. The inflate overloads lead into bind, which resolves all seven children in declaration
 * order. bind either returns the holder or throws a NullPointerException naming the first id it
 * could not find. The holder only keeps references: nothing here sets text, an adapter or
 * visibility.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class ItemFeedbackSupplementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The official and user reply containers are separate fields, so each can be shown or hidden on
   * its own.
   */
  @NonNull
  public final LinearLayout llOfficialReply;

  @NonNull
  public final LinearLayout llUserReply;

  /**
   * Found like any other child; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvSupplementImages;

  @NonNull
  public final TextView tvSupplementContent;

  @NonNull
  public final TextView tvSupplementReplyContent;

  @NonNull
  public final TextView tvSupplementTime;

  /**
   * A plain View, so any widget class may draw the divider.
   */
  @NonNull
  public final View vLineCategory;

  private ItemFeedbackSupplementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOfficialReply, @NonNull LinearLayout llUserReply,
      @NonNull RecyclerView rvSupplementImages, @NonNull TextView tvSupplementContent,
      @NonNull TextView tvSupplementReplyContent, @NonNull TextView tvSupplementTime,
      @NonNull View vLineCategory) {
    this.rootView = rootView;
    this.llOfficialReply = llOfficialReply;
    this.llUserReply = llUserReply;
    this.rvSupplementImages = rvSupplementImages;
    this.tvSupplementContent = tvSupplementContent;
    this.tvSupplementReplyContent = tvSupplementReplyContent;
    this.tvSupplementTime = tvSupplementTime;
    this.vLineCategory = vLineCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout's own root rather than the parent, while
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_feedback_supplement, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackSupplementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order is ll_official_reply, ll_user_reply, rv_supplement_images,
    // tv_supplement_content, tv_supplement_reply_content, tv_supplement_time, v_line_category; the
    // first failure ends the search.
    missingId: {
      id = R.id.ll_official_reply;
      LinearLayout llOfficialReply = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialReply == null) {
        break missingId;
      }

      id = R.id.ll_user_reply;
      LinearLayout llUserReply = ViewBindings.findChildViewById(rootView, id);
      if (llUserReply == null) {
        break missingId;
      }

      id = R.id.rv_supplement_images;
      RecyclerView rvSupplementImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplementImages == null) {
        break missingId;
      }

      id = R.id.tv_supplement_content;
      TextView tvSupplementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementContent == null) {
        break missingId;
      }

      id = R.id.tv_supplement_reply_content;
      TextView tvSupplementReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_supplement_time;
      TextView tvSupplementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementTime == null) {
        break missingId;
      }

      id = R.id.v_line_category;
      View vLineCategory = ViewBindings.findChildViewById(rootView, id);
      if (vLineCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemFeedbackSupplementBinding((LinearLayout) rootView, llOfficialReply, llUserReply,
          rvSupplementImages, tvSupplementContent, tvSupplementReplyContent, tvSupplementTime,
          vLineCategory);
    }
    // If only v_line_category is missing, the first six lookups pass, id stays
    // R.id.v_line_category, and the message ends in id/v_line_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
