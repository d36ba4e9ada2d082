/*
 * Holds typed references to the views of the system-notice message layout, so callers avoid
 * repeated lookups. inflate builds the view tree from the layout resource and passes it to bind.
 * bind finds each child by id, throws on the first one missing, and hands them all to the private
 * constructor. getRoot and the public rootView field both point at the same root FrameLayout.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;

@SuppressWarnings("unused")
public final class BmuserMessageSystemNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same FrameLayout object as the public rootView field,
   * because bind passes the root into both constructor slots.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivNoticeHeader;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public static BmuserMessageSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmuserMessageSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. With true it would return the parent instead of the new root, and
    // bind needs the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bmuser_message_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  private BmuserMessageSystemNoticeBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView ivNoticeHeader, @NonNull LinearLayout llCard,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout rootView,
      @NonNull TextView tvCardContent, @NonNull TextView tvContent, @NonNull TextView tvMsgTime) {
    this.rootLayout = rootView_;
    this.ivNoticeHeader = ivNoticeHeader;
    this.llCard = llCard;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.tvCardContent = tvCardContent;
    this.tvContent = tvContent;
    this.tvMsgTime = tvMsgTime;
  }

  @NonNull
  public static BmuserMessageSystemNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id.
    // Success returns inside the block, so control falls out of it only on a failure.
    missingId: {
      id = R.id.iv_notice_header;
      ImageView ivNoticeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeHeader == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only below the root. It is
      // taken by cast instead, which throws ClassCastException if the layout's root is not a
      // FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_card_content;
      TextView tvCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      return new BmuserMessageSystemNoticeBinding((FrameLayout) rootView, ivNoticeHeader, llCard,
          recyclerview, rootView_, tvCardContent, tvContent, tvMsgTime);
    }
    // Example: if tv_content is absent, the lookups before it succeed, id holds R.id.tv_content,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
